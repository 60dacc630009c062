// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: RepoInfo: which database.
package c.e.d.i.n;

import java.util.Objects;

public class o {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public o(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o && ((o) other).host.equals(host) && ((o) other).namespace.equals(namespace)
                && ((o) other).secure == secure;
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, namespace, secure);
    }
}
