// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the size of
// an app-open ad.
package c.e.b.a.f.a;

public class vj2 {
    public static vj2 d() {
        return new vj2();
    }
}
