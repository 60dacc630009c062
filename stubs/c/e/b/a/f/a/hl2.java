// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: an ad
// manager. Nothing ever loads, so an app-open load calls nothing back.
package c.e.b.a.f.a;

import android.os.Bundle;
import android.os.RemoteException;

import c.e.b.a.d.b_2;

public class hl2 {
    public void A3(ak2 orientation) throws RemoteException {
    }

    public void t3(sf2 callback) throws RemoteException {
    }

    /** Loads an ad for the request. */
    public void G2(tj2 request) throws RemoteException {
    }

    /** Shows the ad in the activity. */
    public void O3(b_2<?> activity, uf2.a_3 callback) throws RemoteException {
    }

    /** The ad's metadata. */
    public Bundle P() throws RemoteException {
        return new Bundle();
    }
}
