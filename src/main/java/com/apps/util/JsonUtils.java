/*
 * Small Android helpers. An instance bound to an Activity copies that activity's right-to-left
 * layout direction onto a window, and a static method reports whether a network connection is up.
 */
package com.apps.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;

public class JsonUtils {
    private final Activity activity;

    public JsonUtils(Activity activity) {
        this.activity = activity;
    }

    // Lays the window out right to left when the device's language is written so.
    public void forceRTLIfSupported(Window window) {
        if (activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // Only switches to right-to-left; a left-to-right configuration leaves the decor
            // view's direction as it was.
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, so the manager is checked first. No active network
        // also gives null info and so false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
