// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: FirebaseApp. Its options come from the app's string resources "project_id" and
// "firebase_database_url"; nothing connects anywhere.
package c.e.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static a_2 instance;

    public final a_3 c_4;
    public final b_3 d = new b_3();

    private a_2(Context context) {
        c_4 = new a_3(string(context, "firebase_database_url"), string(context, "project_id"));
        d.components.put(c.e.d.i.g_2.class, new c.e.d.i.g_2(this));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Starts the default app. */
    public static synchronized a_2 d(Context context) {
        // Always builds an app in this stub, even when neither resource exists; the real
        // initializeApp returns null when no default options are found.
        if (instance == null) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }

    /** The default app. */
    public static synchronized a_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that the app is not deleted; it never is. */
    public void a() {
    }

    /** FirebaseOptions: the database URL and the project id, each null when not given. */
    public static class a_3 {
        public final String c_4;
        public final String g;

        public a_3(String databaseUrl, String projectId) {
            this.c_4 = databaseUrl;
            this.g = projectId;
        }
    }

    /** The app's components by type. */
    public static class b_3 {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
