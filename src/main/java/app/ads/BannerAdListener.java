/*
 * Switches a banner container and its shimmer placeholder between the loading and final states in
 * response to ad SDK callbacks. The shimmer keeps running until the ad either loads or fails. On
 * load the shimmer is stopped and hidden and the layout is shown. On failure both are hidden.
 * Click and impression callbacks change nothing.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Utils.AppClass;

public class BannerAdListener implements AdListener
{
    public final LinearLayout layout;
    public final ShimmerFrameLayout shimmer;

    public BannerAdListener(AppClass app, LinearLayout layout, ShimmerFrameLayout shimmer)
    {
        this.layout = layout;
        this.shimmer = shimmer;
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Ad error callback
        layout.setVisibility(View.GONE);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // The layout becomes visible only after the placeholder is gone, so the two never show at
        // the same time.
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        // Ad impression logged callback
    }
}
