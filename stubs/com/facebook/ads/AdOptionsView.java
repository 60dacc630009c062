// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: the ad choices view of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Stays empty; the real view shows AdChoices.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
