// Stand-in for the PayU custom-browser SDK (a billing service, not rebuilt): the base of the bridge in
// src/main/java/com/payu/custombrowser/b/b.java. It holds the callback that payments report to.
package com.payu.custombrowser.b;

import com.payu.custombrowser.PayuCustomBrowserCallback;

public class a {
    protected PayuCustomBrowserCallback a;
}
