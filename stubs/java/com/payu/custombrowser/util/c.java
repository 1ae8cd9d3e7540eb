// Stand-in for the PayU custom-browser SDK's helpers (a billing service, not rebuilt): reads a field
// of the urlencoded post data and formats an analytics event.
package com.payu.custombrowser.util;

import android.content.Context;

public class c {
    public String a(String postData, String key) {
        if (postData == null) return null;
        for (String pair : postData.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && pair.substring(0, i).equals(key)) return pair.substring(i + 1);
        }
        return null;
    }

    public static String a(Context context, String key, String value, String bank, String merchantKey, String txnId, String pageType) {
        return key + "=" + value + "&merchant_key=" + merchantKey + "&txnid=" + txnId;
    }
}
