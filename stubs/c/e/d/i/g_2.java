// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: the database component: one FirebaseDatabase for each database.
package c.e.d.i;

import c.e.d.a_2;
import c.e.d.i.n.o;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private final Map<o, f_2> instances = new HashMap<>();
    private final a_2 app;

    public g_2(a_2 app) {
        this.app = app;
    }

    public synchronized f_2 a(o repoInfo) {
        f_2 database = instances.get(repoInfo);
        if (database == null) {
            database = new f_2(repoInfo, app);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
