// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: VideoOptions
// and its builder.
package c.e.b.a.a;

public class u {
    public final boolean a;

    public u(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class a_2 {
        /** Start muted. */
        public boolean a = true;
    }
}
