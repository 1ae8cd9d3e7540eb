// Stand-in for AppLovin MAX (an ad service, not rebuilt): the ad formats the app names.
package com.applovin.mediation;

public enum MaxAdFormat { MREC }
