// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: an ad.
package com.facebook.ads;

public interface Ad {
}
