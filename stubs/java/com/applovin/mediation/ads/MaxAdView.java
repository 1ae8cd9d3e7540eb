// Stand-in for AppLovin MAX's ad view (an ad service, not rebuilt): an empty view that shows no ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) { }
    public void loadAd() { }
    public void startAutoRefresh() { }
    public void destroy() { }
}
