// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the wrapper
// of a native ad's loaded-listener.
package c.e.b.a.f.a;

import c.e.b.a.a.x.k;

public class p5 {
    public final k.a_2 a;

    public p5(k.a_2 listener) {
        this.a = listener;
    }
}
