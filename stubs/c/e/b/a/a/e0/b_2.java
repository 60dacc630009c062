// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the mediation
// listener interface.
package c.e.b.a.a.e0;

public interface b_2 {
}
