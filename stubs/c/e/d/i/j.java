// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: ValueEventListener.
package c.e.d.i;

public interface j {
}
