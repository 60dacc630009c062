// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: a banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
