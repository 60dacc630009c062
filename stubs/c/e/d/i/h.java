// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: the task that adds an event registration to the reference's repo.
package c.e.d.i;

public class h implements Runnable {
    private final i reference;
    private final c.e.d.i.n.j registration;

    public h(i reference, c.e.d.i.n.j registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.a(registration);
    }
}
