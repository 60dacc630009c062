// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the wrapper
// of native ad options.
package c.e.b.a.f.a;

import c.e.b.a.a.x.d_2;

public class x2 {
    public final d_2 a;

    public x2(d_2 options) {
        this.a = options;
    }
}
