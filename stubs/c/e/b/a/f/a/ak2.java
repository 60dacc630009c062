// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the
// orientation of an app-open ad.
package c.e.b.a.f.a;

public class ak2 {
    public final int a;

    public ak2(int orientation) {
        this.a = orientation;
    }
}
