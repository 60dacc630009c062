// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: a feature
// flag with its value.
package c.e.b.a.f.a;

public class y<T> {
    public final T a;

    public y(T value) {
        this.a = value;
    }
}
