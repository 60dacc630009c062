/*
 * Handles a loaded native ad for the home page. Each call to a first stores the ad in
 * app.adMobNativeAd and only then swaps the shimmer placeholder for the container. Code that reads
 * the field once the container is visible therefore finds it set.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import c.e.b.a.a.x.k;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Utils.AppClass;

/**
 * MainFragment's AdMob native ad listener: keeps the loaded ad in app.adMobNativeAd, ends the shimmer
 * placeholder and shows the ad's container.
 */
public class AdmobNativeAdListener implements k.a_2 {
    public final AppClass app;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
    public final Activity activity;

    public AdmobNativeAdListener(AppClass app, ShimmerFrameLayout shimmer, FrameLayout container, Activity activity) {
        this.app = app;
        this.shimmer = shimmer;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void a(k nativeAd) {
        app.adMobNativeAd = nativeAd;
        // The animation is stopped as well as hidden, and GONE gives up the placeholder's layout
        // space to the container.
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }
}
