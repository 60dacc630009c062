/*
 * Holds the AbstractAdViewAdapter passed at construction as the only state of this b_2
 * implementation.
 */
package c.e.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class i implements c.e.b.a.a.e0.b_2 {
    public final AbstractAdViewAdapter a;

    public i(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.a = abstractAdViewAdapter;
    }
}
