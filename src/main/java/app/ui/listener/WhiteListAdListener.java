/*
 * Ad callbacks that swap a shimmer placeholder for the content layout once an ad loads. On load
 * the shimmer is stopped and removed from layout, and the content is shown. Clicks and impressions
 * change nothing. Both views are supplied at construction and kept for the life of the listener.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Activities.WhiteList;

public class WhiteListAdListener implements AdListener {

    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public WhiteListAdListener(WhiteList whiteList, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.contentLayout = linearLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }

    /**
     * Clicks need no layout change, so this is left empty.
     */
    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Stopping the animation before hiding keeps it from running while the view is gone.
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On error, both the content and the shimmer are set to GONE.
        this.contentLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
    }

    /**
     * Impressions need no layout change, so this is left empty.
     */
    @Override
    public void onLoggingImpression(Ad ad) {}
}
