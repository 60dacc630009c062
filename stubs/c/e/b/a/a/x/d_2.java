// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names:
// NativeAdOptions and its builder.
package c.e.b.a.a.x;

import c.e.b.a.a.u;

public class d_2 {
    public final u a;

    public d_2(a_2 builder) {
        this.a = builder.e;
    }

    public static class a_2 {
        /** The video options. */
        public u e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
