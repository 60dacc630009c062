// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the wrapper
// of an app-open ad's load callback.
package c.e.b.a.f.a;

import c.e.b.a.a.v.a_2;

public class sf2 {
    public final a_2.a_3 a;

    public sf2(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
