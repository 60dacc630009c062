// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: the native ad listener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
