// Stand-in for the PayU custom-browser SDK's checkout (a billing service, not rebuilt). No payment can be
// made here: every checkout answers unpaid through onPaymentFailure. Nothing here sets `paid`: only test code
// may (by reflection), to follow what the app does after a payment.
package com.payu.custombrowser;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.custombrowser.bean.CustomBrowserConfig;

public class CustomBrowser {
    private static boolean paid;

    /** Runs the checkout of the post data in config and reports its outcome to callback on the main thread. */
    public void addCustomBrowser(Activity activity, CustomBrowserConfig config, final PayuCustomBrowserCallback callback) {
        final boolean success = paid;
        final String response = "{\"status\":\"" + (success ? "success" : "failure") + "\",\"txnid\":\"" + config.getTransactionID()
                + "\",\"key\":\"" + config.getMerchantKey() + "\"}";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) callback.onPaymentSuccess(response, null);
                else callback.onPaymentFailure(response, null);
            }
        });
    }
}
