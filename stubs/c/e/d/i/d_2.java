// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: DatabaseReference.
package c.e.d.i;

import c.e.d.i.n.l;
import c.e.d.i.n.n;

public class d_2 extends i {
    public d_2(n repo, l path) {
        super(repo, path);
    }
}
