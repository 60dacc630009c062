// Stand-in for Facebook Audience Network, whose served package only loads the real SDK as Android
// dex at run time: a native ad's media.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    /**
     * Stays empty; the real view renders media.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
