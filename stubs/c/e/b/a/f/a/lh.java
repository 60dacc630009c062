// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the mediation
// listener of a native ad.
package c.e.b.a.f.a;

import android.os.Bundle;
import android.os.RemoteException;

public class lh {
    public final a_2 a;

    public lh(a_2 listener) {
        this.a = listener;
    }

    public interface a_2 {
        /** The ad's metadata changed. */
        void S(Bundle metadata) throws RemoteException;
    }
}
