// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: a parsed database URL.
package c.e.d.i.n.w0;

import c.e.d.i.n.l;
import c.e.d.i.n.o;

public class f_2 {
    public final o a;
    public final l b;

    public f_2(o repoInfo, l path) {
        this.a = repoInfo;
        this.b = path;
    }
}
