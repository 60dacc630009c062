// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: an interstitial. Nothing ever loads: a load answers "no fill" on the main
// looper.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    /**
     * The context and placement ID are dropped; the real ad keeps both.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialAdLoadConfigBuilder config) {
        AdError.answerNoFill(this, config.listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public static class InterstitialAdLoadConfigBuilder {
        public InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder build() {
            return this;
        }
    }
}
