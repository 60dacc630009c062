// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the
// initialisation runnable.
package c.e.b.a.f.a;

import android.content.Context;

public class gn2 {
    public gn2(en2 manager, Context context) {
    }
}
