// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names:
// UnifiedNativeAd and its loaded-listener.
package c.e.b.a.a.x;

public abstract class k {
    public interface a_2 {
        /** Called with the loaded ad. */
        void a(k nativeAd);
    }
}
