// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: ValueEventRegistration.
package c.e.d.i.n;

import c.e.d.i.n.x0.k;

import java.util.Objects;

/**
 * Unlike the SDK's registration, this one never fires or cancels events; it only holds and
 * compares its listener, repo and query.
 */
public class p0 extends j {
    public final n repo;
    public final c.e.d.i.j listener;
    public final k querySpec;

    public p0(n repo, c.e.d.i.j listener, k querySpec) {
        this.repo = repo;
        this.listener = listener;
        this.querySpec = querySpec;
    }

    @Override
    public k e() {
        return querySpec;
    }

    @Override
    public j a(k querySpec) {
        return new p0(repo, listener, querySpec);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0 && ((p0) other).listener.equals(listener) && ((p0) other).repo == repo
                && ((p0) other).querySpec.equals(querySpec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, repo, querySpec);
    }
}
