// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: DatabaseException.
package c.e.d.i;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
