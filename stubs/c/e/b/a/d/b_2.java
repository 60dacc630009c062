// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names:
// ObjectWrapper.
package c.e.b.a.d;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
