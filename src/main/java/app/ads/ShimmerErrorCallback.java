/*
 * When the m(int) override of c_2 is invoked, it stops the shimmer animation and hides the
 * placeholder; the AppClass argument is not stored.
 */
package app.ads;

import android.view.View;

import c.e.b.a.a.c_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Utils.AppClass;

public class ShimmerErrorCallback extends c_2
{
    public final ShimmerFrameLayout shimmer;

    public ShimmerErrorCallback(AppClass appClass, ShimmerFrameLayout shimmer)
    {
        this.shimmer = shimmer;
    }

    @Override
    public void m(int i)
    {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
