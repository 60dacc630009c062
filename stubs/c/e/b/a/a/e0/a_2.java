// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the unified
// native ad mapper.
package c.e.b.a.a.e0;

public abstract class a_2 {
}
