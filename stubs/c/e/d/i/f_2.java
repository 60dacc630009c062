// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: FirebaseDatabase.
package c.e.d.i;

import c.e.d.a_2;
import c.e.d.i.n.n;
import c.e.d.i.n.o;

public class f_2 {
    public final o a;
    public final a_2 b;
    /** The repo, created on first use. */
    public n c;

    public f_2(o repoInfo, a_2 app) {
        this.a = repoInfo;
        this.b = app;
    }
}
