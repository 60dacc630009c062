// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the client
// API factory.
package c.e.b.a.f.a;

public class fk2 {
}
