// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: an
// interstitial's internals.
package c.e.b.a.f.a;

public class fn2 {
    public hl2 e;
}
