/*
 * Drives a layout and its shimmer placeholder from two c_2 overrides, in the same way
 * BannerAdListener does. A() ends loading by hiding the shimmer and revealing the layout, and
 * m(int) hides both.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import c.e.b.a.a.c_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Utils.AppClass;

public class ShimmerHideCallback extends c_2
{
    public final LinearLayout layout;
    public final ShimmerFrameLayout shimmer;


    public ShimmerHideCallback(AppClass appClass, LinearLayout layout, ShimmerFrameLayout shimmer)
    {
        this.layout = layout;
        this.shimmer = shimmer;
    }

    @Override
    public void A()
    {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void m(int i)
    {
        // The int argument is ignored; every call collapses the slot entirely, leaving neither the
        // placeholder nor the layout visible.
        layout.setVisibility(View.GONE);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
