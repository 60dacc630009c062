// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: Query: a path of a repo, with its query parameters (none for a plain reference).
package c.e.d.i;

import c.e.d.i.n.l;
import c.e.d.i.n.n;

import java.util.HashMap;
import java.util.Map;

public class i {
    public final n a;
    public final l b;
    public final Map<String, Object> c_4 = new HashMap<>();

    public i(n repo, l path) {
        this.a = repo;
        this.b = path;
    }
}
