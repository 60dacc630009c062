// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: EventRegistration.
package c.e.d.i.n;

import c.e.d.i.n.x0.k;

public abstract class j {
    /** Made by the user. */
    public boolean c_4;
    /** Told when the registration is removed. */
    public t0 b;
    public boolean zombied;

    /** The query it listens to. */
    public abstract k e();

    /** The same registration on another query. */
    public abstract j a(k querySpec);

    /** Removed. */
    public boolean g() {
        return zombied;
    }
}
