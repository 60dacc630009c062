// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: the interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
