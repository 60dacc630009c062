/*
 * Keeps the AppOpenManager passed at construction in a final field and adds nothing else to its
 * base class m.
 */
package app.ads;

import c.e.b.a.a.m;

import com.quanevex.shutupcallblocker.Utils.AppOpenManager;

public class AppOpenAdHelper extends m {

    public final AppOpenManager manager;
    public AppOpenAdHelper(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }
}
