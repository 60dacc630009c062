// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names:
// FullScreenContentCallback.
package c.e.b.a.a;

public class m {
}
