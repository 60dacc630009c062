/*
 * G() passes a Bundle of extras from the adapter's objects to the listener returned by zza(a). It
 * does nothing unless both zzb(a) and zza(a) are non-null. The Bundle comes from P() on field e of
 * zzb(a).a. It falls back to an empty Bundle when e is null or the remote call throws, and the
 * result is then handed to listener.a.S.
 */
package c.e.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import c.e.b.a.f.a.fn2;
import c.e.b.a.f.a.hl2;
import c.e.b.a.f.a.lh;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class j extends c.e.b.a.a.e0.a_2 {
    public final AbstractAdViewAdapter a;

    public j(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.a = abstractAdViewAdapter;
    }

    public final void G() {
        // Both static accessors are called again below, so each is expected to return the same
        // non-null object it returned during this check.
        if (!(AbstractAdViewAdapter.zzb(a) == null || AbstractAdViewAdapter.zza(a) == null)) {
            fn2 internalAdapter = AbstractAdViewAdapter.zzb(a).a;
            Bundle extras;
            try {
                hl2 response = internalAdapter.e;
                if (response != null) {
                    extras = response.P();
                } else {
                    extras = new Bundle();
                }
            } catch (RemoteException e) {
                // The RemoteException is logged and replaced by an empty Bundle, so the listener
                // is still notified.
                c.e.b.a.b.a_2.e2("#007 Could not call remote method.", e);
                extras = new Bundle();
            }

            // The listener object is cast to lh, so anything zza(a) returns that is not an lh
            // throws ClassCastException here.
            lh listener = (lh) AbstractAdViewAdapter.zza(a);
            c.e.b.a.b.a_2.g("#008 Must be called on the main UI thread.");
            c.e.b.a.b.a_2.c2("Adapter called onAdMetadataChanged.");
            try {
                // A RemoteException from forwarding is only logged, and G() returns normally
                // either way.
                listener.a.S(extras);
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.e2("#007 Could not call remote method.", e);
            }
        }
    }
}
