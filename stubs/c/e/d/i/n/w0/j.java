// Stand-in for the Firebase Realtime Database, a cloud server that no registry serves under these
// names: its utilities.
package c.e.d.i.n.w0;

import c.e.d.i.c_2;
import c.e.d.i.n.l;
import c.e.d.i.n.o;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class j {
    /** Throws with the message when the condition is false. */
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /** Parses a database URL into the database and the path within it. */
    public static f_2 c(String url) {
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            if (uri.getScheme() == null || host == null) {
                throw new c_2("Invalid Firebase Database url specified: " + url);
            }
            // The namespace is always the first host label; the real parser lets an ns query
            // parameter set it.
            String namespace = host.split("\\.", 2)[0].toLowerCase(Locale.US);
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new f_2(new o(host.toLowerCase(Locale.US), namespace, "https".equals(uri.getScheme())), new l(path));
        } catch (URISyntaxException e) {
            throw new c_2("Invalid Firebase Database url specified: " + url);
        }
    }
}
