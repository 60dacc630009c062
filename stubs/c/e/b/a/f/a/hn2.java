// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the
// initialisation status kept when the feature is off.
package c.e.b.a.f.a;

public class hn2 {
    public hn2(en2 manager) {
    }
}
