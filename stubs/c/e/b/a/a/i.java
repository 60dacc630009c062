// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: AdView, a
// banner. Nothing ever loads: a load answers "no fill" on the main looper to the listener set by
// then.
package c.e.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner for the request. */
    public void a(f_2 request) {
        c_2.answerNoFill(() -> listener);
    }
}
