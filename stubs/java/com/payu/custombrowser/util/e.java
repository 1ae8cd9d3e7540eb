// Stand-in for the PayU custom-browser SDK's logger (a billing service, not rebuilt).
package com.payu.custombrowser.util;

import android.util.Log;

public class e {
    public static void a(String message) { Log.d("PayU", message); }
}
