// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: a loaded app-
// open ad.
package c.e.b.a.f.a;

import c.e.b.a.a.m;
import c.e.b.a.a.v.a_2;

public class uf2 extends a_2 {
    public final hl2 a = new hl2();
    public final a_3 b = new a_3();

    /** Holds the full-screen content callback. */
    public static class a_3 {
        public m c;
    }
}
