// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: the ad listener.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
