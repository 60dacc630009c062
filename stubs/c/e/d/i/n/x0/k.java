// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: QuerySpec: a path and its query parameters; none means the whole data at the path.
package c.e.d.i.n.x0;

import c.e.d.i.n.l;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class k {
    public final l a;
    public final Map<String, Object> params;

    public k(l path, Map<String, Object> params) {
        this.a = path;
        this.params = params;
    }

    /** The whole data at the path. */
    public static k a(l path) {
        return new k(path, new HashMap<>());
    }

    /** Whether it loads the whole data at its path. */
    public boolean b() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).a.equals(a) && ((k) other).params.equals(params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
