// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: an ad
// request.
package c.e.b.a.f.a;

public class bn2 {
    public final an2 a;

    public bn2(an2 builder) {
        this.a = builder;
    }
}
