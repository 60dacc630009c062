// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: the manager of event registrations, filed by registration.
package c.e.d.i.n;

import java.util.HashMap;
import java.util.List;

public class t0 {
    public static final t0 b = new t0();

    public final HashMap<j, List<j>> a = new HashMap<>();
}
