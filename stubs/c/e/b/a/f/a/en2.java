// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the SDK's
// settings manager. Nothing connects anywhere.
package c.e.b.a.f.a;

import android.content.Context;
import android.os.RemoteException;

import c.e.b.a.d.b_2;

public class en2 {
    private static en2 instance;

    /** The lock for initialisation. */
    public final Object b = new Object();
    /** Initialising, initialised. */
    public boolean d;
    public boolean e;
    public final a_2 c_4 = new a_2();
    public hn2 h;

    /** The one instance. */
    public static synchronized en2 c() {
        if (instance == null) {
            instance = new en2();
        }
        return instance;
    }

    /** Binds the manager to the application. */
    public void b(Context context) {
    }

    /** The SDK version. */
    public String a() {
        // A fixed string in this stub; the real manager reports the version of the linked SDK.
        return "20.0.0";
    }

    /** The manager's calls. */
    public static class a_2 {
        public void H4(ya adapterCreator) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void s6(String appId, b_2<?> runnable) throws RemoteException {
        }
    }
}
