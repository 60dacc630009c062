/*
 * Adapts the two overridden callbacks to named abstract methods: A forwards to onLoaded and m
 * passes its int unchanged to onLoadFailed, so subclasses implement only those two.
 */
package app.services.platform.api.ads;

import c.e.b.a.a.c_2;

/**
 * An AdMob banner listener that names its two outcomes: onLoaded, or onLoadFailed with the
 * error code.
 */
public abstract class BannerLoadListener extends c_2 {

    public abstract void onLoaded();

    public abstract void onLoadFailed(int errorCode);

    @Override
    public void A() {
        onLoaded();
    }

    @Override
    public void m(int errorCode) {
        onLoadFailed(errorCode);
    }
}
