// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: AdRequest and
// its builder.
package c.e.b.a.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
