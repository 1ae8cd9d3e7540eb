// Stand-in for PayU's analytics (a billing service, not rebuilt): events go to the log only.
package com.payu.payuanalytics.analytics;

import android.content.Context;
import android.util.Log;

public class PayUAnalytics {
    private static PayUAnalytics instance;

    public static synchronized PayUAnalytics getInstance(Context context, String cacheName) {
        if (instance == null) instance = new PayUAnalytics();
        return instance;
    }

    public void log(String event) { Log.d("PayUAnalytics", event); }
}
