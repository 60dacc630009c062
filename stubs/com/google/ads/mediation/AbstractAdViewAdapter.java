// Stand-in for the Google Mobile Ads mediation adapter, which no registry serves.
package com.google.ads.mediation;

import c.e.b.a.a.n;
import c.e.b.a.f.a.lh;

public abstract class AbstractAdViewAdapter {
    public n interstitial;
    public lh listener;

    public static lh zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static n zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }
}
