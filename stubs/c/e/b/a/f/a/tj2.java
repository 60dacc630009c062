// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: an ad request
// as sent to the SDK.
package c.e.b.a.f.a;

import android.content.Context;

public class tj2 {
    public final bn2 a;

    public tj2(bn2 request) {
        this.a = request;
    }

    public static tj2 a(Context context, bn2 request) {
        return new tj2(request);
    }
}
