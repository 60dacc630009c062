package app.ui.listener;

import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Activities.WhiteList;

import app.services.platform.api.ads.BannerLoadListener;

/**
 * Ends the shimmer placeholder once the banner finishes, whether it loaded or failed.
 */
public class WhiteListPlaceholder extends BannerLoadListener {
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The whiteList argument is not stored; only the two views are kept.
     */
    public WhiteListPlaceholder(WhiteList whiteList, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.contentLayout = linearLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public void onLoaded() {
        this.shimmerLayout.stopShimmer();
        // 8 is View.GONE, so the placeholder stops taking layout space; 0 is View.VISIBLE.
        this.shimmerLayout.setVisibility(8);
        this.contentLayout.setVisibility(0);
    }

    @Override
    public void onLoadFailed(int errorCode) {
        // On failure both views end up GONE.
        this.contentLayout.setVisibility(8);
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(8);
    }
}
