// Stand-in for Google Mobile Ads' PublisherAdView (an ad service, not rebuilt); the app only declares fields of it.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdView {
}
