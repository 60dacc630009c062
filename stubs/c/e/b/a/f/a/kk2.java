// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the task that
// creates an app-open ad manager.
package c.e.b.a.f.a;

import android.content.Context;

public class kk2 {
    public kk2(fk2 clientApi, Context context, vj2 adSize, String adUnitId, ya adapterCreator) {
    }

    public hl2 b(Context context, boolean remote) {
        return new hl2();
    }
}
