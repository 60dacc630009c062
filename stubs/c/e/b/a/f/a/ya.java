// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the mediation
// adapter creator.
package c.e.b.a.f.a;

public class ya {
}
