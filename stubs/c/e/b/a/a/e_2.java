// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: AdLoader.
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.f.a.el2;

public class e_2 {
    public final Context a;
    public final el2 b;

    public e_2(Context context, el2 loader) {
        this.a = context;
        this.b = loader;
    }
}
