// Stand-in for Facebook Audience Network's AdView (an ad service, not rebuilt); the app only declares fields of it.
package com.facebook.ads;

public class AdView {
}
