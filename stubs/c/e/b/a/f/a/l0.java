// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the feature
// flags.
package c.e.b.a.f.a;

import android.content.Context;

public class l0 {
    /** Initialisation functionality is available. */
    public static final y<Boolean> R2 = new y<>(true);

    /** Loads the flags. */
    public static void a(Context context) {
    }
}
