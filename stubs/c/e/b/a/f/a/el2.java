// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the native ad
// loader and its builder. Nothing ever loads: a load answers "no fill" on the main looper to the ad
// listener set on the builder.
package c.e.b.a.f.a;

import android.os.RemoteException;

import c.e.b.a.a.c_2;

public class el2 {
    public mj2 adListener;

    public void e5(p5 listener) throws RemoteException {
    }

    public void v0(mj2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public void q3(x2 options) throws RemoteException {
    }

    /** Builds the loader. */
    public el2 d4() throws RemoteException {
        // Returns the builder itself in this stub; the real builder makes a separate loader.
        return this;
    }

    /** Loads an ad for the request. */
    public void W0(tj2 request) throws RemoteException {
        c_2.answerNoFill(() -> adListener == null ? null : adListener.a);
    }
}
