// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names:
// InterstitialAd. Nothing ever loads: a load answers "no fill" on the main looper to the listener
// set by then.
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.f.a.fn2;

public class n {
    public final fn2 a = new fn2();
    public c_2 listener;

    public n(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void b(f_2 request) {
        c_2.answerNoFill(() -> listener);
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        // Always false in this stub; the real one turns true once an ad has loaded.
        return false;
    }

    /** Shows the loaded ad. */
    public void f() {
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }
}
