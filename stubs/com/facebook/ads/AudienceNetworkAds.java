// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: the SDK's start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the real call initialises the SDK.
     */
    public static void initialize(Context context) {
    }
}
