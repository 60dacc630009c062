// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the wrapper
// of an AdListener.
package c.e.b.a.f.a;

import c.e.b.a.a.c_2;

public class mj2 {
    public final c_2 a;

    public mj2(c_2 listener) {
        this.a = listener;
    }
}
