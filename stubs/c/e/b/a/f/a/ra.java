// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the SDK's
// adapter registry.
package c.e.b.a.f.a;

import android.content.Context;

public class ra {
    public static ra b;

    public void a(Context context, String appId) {
    }
}
