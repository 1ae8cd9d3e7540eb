// Stand-in for the PayU custom-browser SDK's callback type (a billing service, not rebuilt).
package com.payu.custombrowser;

import android.app.AlertDialog;

import com.payu.custombrowser.bean.CustomBrowserResultData;

public class PayuCustomBrowserCallback {
    public void onPaymentSuccess(String payuResponse, String merchantResponse) { }
    public void onPaymentFailure(String payuResponse, String merchantResponse) { }
    public void onCBErrorReceived(int code, String errormsg) { }
    public void isPaymentOptionAvailable(CustomBrowserResultData resultData) { }
    public void onPaymentTerminate() { }
    public void onVpaEntered(String vpa, PackageListDialogFragment fragment) { }
    public void onBackApprove() { }
    public void onBackDismiss() { }
    public void onBackButton(AlertDialog.Builder builder) { }
}
