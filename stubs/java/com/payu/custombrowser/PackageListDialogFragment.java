// Stand-in for the PayU custom-browser SDK's UPI app picker (a billing service, not rebuilt).
package com.payu.custombrowser;

public class PackageListDialogFragment {
}
