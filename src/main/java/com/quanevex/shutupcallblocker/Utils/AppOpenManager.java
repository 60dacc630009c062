/*
 * Shows an app-open ad when the process comes to the foreground. The constructor registers the
 * manager for per-activity callbacks, which keep currentActivity pointing at the started or
 * resumed activity, and for process lifecycle events. onStart shows appOpenAd when it is set,
 * fresh and no ad is showing; otherwise it calls loadAd. Freshness compares loadTime with the
 * current time over a four-hour window.
 */
package com.quanevex.shutupcallblocker.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AppOpenAdHelper;
import app.config.AdConfig;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.e.b.a.a.v.a_2;
import c.e.b.a.d.b_2;
import c.e.b.a.f.a.ak2;
import c.e.b.a.f.a.an2;
import c.e.b.a.f.a.bn2;
import c.e.b.a.f.a.fk2;
import c.e.b.a.f.a.hl2;
import c.e.b.a.f.a.kk2;
import c.e.b.a.f.a.qk2;
import c.e.b.a.f.a.sf2;
import c.e.b.a.f.a.tj2;
import c.e.b.a.f.a.uf2;
import c.e.b.a.f.a.vj2;
import c.e.b.a.f.a.ya;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;
    public Activity currentActivity;
    public final AppClass app;
    /**
     * Milliseconds since the epoch; at 0 with a non-null ad, isAdAvailable is false.
     */
    public long loadTime = 0;


    /**
     * Static, so it is shared across instances; onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;

    /**
     * Registers with the Application and ProcessLifecycleOwner; AppClass.onCreate builds one
     * instance.
     */
    public AppOpenManager(AppClass app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * Returns at once while isAdAvailable() is true. Otherwise it builds a request with one entry
     * in requestBuilder.d and reads the unit id from "admob_openad". It then sends the request
     * through an hl2 built by kk2, with an sf2 that wraps a new loadCallback, replaced on every
     * call.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new a_2.a_3() {};

        an2 requestBuilder = new an2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        bn2 adRequest = new bn2(requestBuilder);
        Context context = this.app;
        String adUnitId = (AdConfig.sharedPreferences = context.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                .getString("admob_openad", "ca-app-pub-3940256099942544/3419835294");
        a_2.a_3 callback = loadCallback;
        c.e.b.a.b.a_2.j(context, "Context cannot be null.");
        c.e.b.a.b.a_2.j(adUnitId, "adUnitId cannot be null.");
        ya adapterCreator = new ya();
        try {
            vj2 adSize = vj2.d();
            fk2 clientApi = qk2.j.b;
            hl2 adManager = (hl2) new kk2(clientApi, context, adSize, adUnitId, adapterCreator).b(context, false);
            adManager.A3(new ak2(1));
            adManager.t3(new sf2(callback, adUnitId));
            adManager.G2(tj2.a(context, adRequest));
        } catch (RemoteException e) {
            // A failed remote call is only logged; the next onStart tries again through loadAd.
            c.e.b.a.b.a_2.e2("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // A loaded ad is only considered fresh for four hours
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    /**
     * Runs on the process ON_START. It sets an AppOpenAdHelper into ad.b.c before O3 so that
     * full-screen callbacks reach this manager, and it only logs when currentActivity is null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdHelper fullScreenContentCallback = new AppOpenAdHelper(this);
            uf2 ad = (uf2) appOpenAd;
            Activity activity = currentActivity;
            ad.b.c = fullScreenContentCallback;
            if (activity == null) {
                c.e.b.a.b.a_2.l2("The activity for show is null, will proceed with show using the context provided when loading the ad.");
            }
            try {
                ad.a.O3(new b_2<>(activity), ad.b);
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.e2("#007 Could not call remote method.", e);
            }
        } else {

            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity's destruction clears the field.
        if (currentActivity == activity) {
            // A stale activity is never kept for a later show.
            currentActivity = null;
        }
    }
}
