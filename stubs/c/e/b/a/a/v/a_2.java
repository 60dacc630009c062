// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: AppOpenAd and
// its load callback.
package c.e.b.a.a.v;

public abstract class a_2 {
    public abstract static class a_3 {
    }
}
