// Stand-in for AppLovin MAX (an ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxAd {
}
