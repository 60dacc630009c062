/*
 * Both overrides of c_2, k() and r(o), start the stored Intent through AppClass and then call
 * loadAdMobInterstitial with the stored Context. The app therefore moves to the next screen and
 * requests another interstitial whichever of the two is invoked.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import c.e.b.a.a.c_2;
import c.e.b.a.a.o;

import com.quanevex.shutupcallblocker.Utils.AppClass;

public class LaunchIntentCallback extends c_2
{
    public final AppClass app;
    public final Intent intent;
    public final Context context;


    public LaunchIntentCallback(AppClass app, Intent intent, Context context)
    {
        this.app = app;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void k()
    {
        app.startActivity(intent);
        app.loadAdMobInterstitial(context);
    }

    @Override
    public void r(o adError)
    {
        // The o argument is not read, so this path behaves exactly like k().
        app.startActivity(intent);
        app.loadAdMobInterstitial(context);
    }
}
