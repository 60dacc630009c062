// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: Repo. It keeps its event registrations and opens no connection.
package c.e.d.i.n;

import java.util.ArrayList;
import java.util.List;

public class n {
    public final List<j> registrations = new ArrayList<>();

    /** Runs the task now. */
    public void l(Runnable task) {
        // The real Repo queues the task on its run loop instead.
        task.run();
    }

    /** Adds an event registration. */
    public void a(j registration) {
        registrations.add(registration);
    }
}
