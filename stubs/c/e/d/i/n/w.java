// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: RepoManager.
package c.e.d.i.n;

import c.e.d.a_2;
import c.e.d.i.f_2;

public class w {
    public static n a(a_2 app, o repoInfo, f_2 database) {
        // The arguments are ignored; the real RepoManager builds from them.
        return new n();
    }
}
