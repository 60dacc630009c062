/*
 * Banner load callbacks that replace a shimmer placeholder with the content layout. A successful
 * load stops the shimmer, removes it and shows the content; a failed load stops the shimmer and
 * removes both views. The two layouts are supplied at construction and kept in final fields.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Activities.WhiteList;

import app.services.platform.api.ads.BannerLoadListener;

public class WhiteListPlaceholder extends BannerLoadListener {
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public WhiteListPlaceholder(WhiteList whiteList, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.contentLayout = linearLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public void onLoaded() {
        this.shimmerLayout.stopShimmer();
        // GONE rather than INVISIBLE, so the placeholder stops taking layout space.
        this.shimmerLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(int errorCode) {
        // Every error code leads to the same result: both views are hidden.
        this.contentLayout.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
    }
}
