// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the task that
// creates a native ad loader.
package c.e.b.a.f.a;

import android.content.Context;

public class lk2 {
    public lk2(fk2 clientApi, Context context, String adUnitId, ya adapterCreator) {
    }

    public el2 b(Context context, boolean remote) {
        return new el2();
    }
}
