// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the ad
// request builder.
package c.e.b.a.f.a;

import java.util.HashSet;
import java.util.Set;

public class an2 {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
