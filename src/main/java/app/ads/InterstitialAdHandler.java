/*
 * Reacts to interstitial ad events and keeps a fresh interstitial coming by calling
 * AppClass.loadFbInterstitial after a display, a dismissal or an error. The Intent given at
 * construction is started only in onInterstitialDismissed, so the ad sits between the current
 * screen and the next one. Loading, click and impression callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quanevex.shutupcallblocker.Utils.AppClass;

public class InterstitialAdHandler implements InterstitialAdListener
{
    public final AppClass app;
    public final Context context;
    public final Intent intent;



    public InterstitialAdHandler(AppClass app, Context context, Intent intent)
    {
        this.app = app;
        this.context = context;
        this.intent = intent;
    }


    /**
     * A new load is requested as soon as this ad is on screen, not after it closes.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        // Interstitial ad displayed callback
        app.loadFbInterstitial(context);
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // Interstitial dismissed callback
        app.startActivity(intent);
        app.loadFbInterstitial(context);
    }

    /**
     * On failure only a reload is requested; the stored intent is started solely from
     * onInterstitialDismissed.
     */
    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Ad error callback
        app.loadFbInterstitial(context);
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        // Ad impression logged callback
    }
}
