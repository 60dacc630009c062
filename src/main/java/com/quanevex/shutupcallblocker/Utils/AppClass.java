/*
 * Sets up the app process at launch: it initialises Firebase, Audience Network and the mobile ads
 * SDK, preloads one interstitial per network, creates an AppOpenManager, registers a notification
 * channel and attaches a listener at the root of the Realtime Database. The loaders store their
 * ads in fbInterstitial and the static adMobInterstitial, and the show methods read those fields,
 * so a loader must run before any show call. In most branches a show method calls a loader again,
 * so a later call finds a new ad. AdConfig.getAdNetwork picks the network for each show or banner
 * call. Ad unit ids come from the "quasavel pro" preferences, with fixed defaults when a key is
 * absent.
 */
package com.quanevex.shutupcallblocker.Utils;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.BannerAdListener;
import app.ads.InterstitialAdHandler;
import app.ads.LaunchIntentCallback;
import app.ads.ShimmerHideCallback;
import app.config.AdConfig;
import app.util.StringUtils;

import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;
import c.e.b.a.a.i;
import c.e.b.a.a.n;
import c.e.b.a.a.x.k;
import c.e.b.a.d.b_2;
import c.e.b.a.f.a.en2;
import c.e.b.a.f.a.gn2;
import c.e.b.a.f.a.hn2;
import c.e.b.a.f.a.l0;
import c.e.b.a.f.a.qk2;
import c.e.b.a.f.a.ra;
import c.e.b.a.f.a.y;
import c.e.b.a.f.a.ya;
import c.e.d.i.c_2;
import c.e.d.i.h;
import c.e.d.i.n.l;
import c.e.d.i.n.p0;
import c.e.d.i.n.t0;
import c.e.d.i.n.w;
import c.e.d.i.n.w0.j;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.R;

import java.util.ArrayList;
import java.util.List;

public class AppClass extends Application {

    public NativeAd nativeAd;
    /**
     * Replaced on each loadFbInterstitial call; onCreate fills it before any show method can read
     * it.
     */
    public InterstitialAd fbInterstitial;
    public k adMobNativeAd;
    /**
     * Static, so every AppClass reference shares one object; each loadAdMobInterstitial call
     * replaces it.
     */
    public static n adMobInterstitial;

    @Override
    public void onCreate() {
        super.onCreate();
        c.e.d.a_2.d(this);
        AudienceNetworkAds.initialize(this);
        // Mobile Ads SDK initialisation
        en2 mobileAdsSettings = en2.c();
        // The lock plus flags d and e keep this block from running twice. d is set to true before
        // the work begins, so a second entry skips the block even if the first attempt threw.
        synchronized (mobileAdsSettings.b) {
            if (!mobileAdsSettings.d && !mobileAdsSettings.e) {
                mobileAdsSettings.d = true;
                try {
                    // ra.b is created lazily and only once, then reused.
                    if (ra.b == null) {
                        ra.b = new ra();
                    }
                    ra.b.a(this, null);
                    mobileAdsSettings.b(this);
                    mobileAdsSettings.c_4.H4(new ya());
                    mobileAdsSettings.c_4.initialize();
                    mobileAdsSettings.c_4.s6(null, new b_2<>(new gn2(mobileAdsSettings, this)));
                    l0.a(this);
                    y<Boolean> initialisationFlag = l0.R2;
                    // When the l0.R2 flag reads false and mobileAdsSettings.a() does not end in
                    // "0", a message is logged and an hn2 is stored in field h.
                    if (!qk2.j.f.a(initialisationFlag).booleanValue() && !mobileAdsSettings.a().endsWith("0")) {
                        c.e.b.a.b.a_2.j2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsSettings.h = new hn2(mobileAdsSettings);
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged; the rest of onCreate still runs, including
                    // both interstitial loads.
                    c.e.b.a.b.a_2.Z1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Both networks are loaded whatever AdConfig selects, so fbInterstitial is non-null when a
        // show method reads it.
        loadAdMobInterstitial(this);
        loadFbInterstitial(this);
        // The constructor registers the manager for activity and process lifecycle callbacks, and
        // those registrations hold it even though this local is not used again.
        AppOpenManager appOpenManager = new AppOpenManager(this);
        // Channels exist only from API 26; this id must match the one ExampleService passes to its
        // notification builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "exampleServiceChannel",
                    "Example Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
        Intent serviceIntent = new Intent(this, MainActivity.class);
        startService(serviceIntent);

        try {

            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Stores the "admob_interstitial" preference, or a default that differs from the
            // loader's default, in the metadata Bundle that the package manager returns. As a side
            // effect it assigns AdConfig.sharedPreferences.
            applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID",
                    (AdConfig.sharedPreferences = getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                            .getString("admob_interstitial", "ca-app-pub-3940256099942544~3347511713"));

        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException is only printed, and startup continues to the database
            // setup.
            e.printStackTrace();
        }

        // Attach a listener to the root of the Realtime Database
        c.e.d.a_2 firebaseApp = c.e.d.a_2.b();
        firebaseApp.a();
        // When the options hold no database URL, one is derived from the project id g and the
        // "-default-rtdb.firebaseio.com" suffix. A missing project id throws c_2 instead.
        String databaseUrl = firebaseApp.c_4.c_4;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c_4.g == null) {
                throw new c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.a();
            databaseUrl = StringUtils.appendTwoStrings(builder, firebaseApp.c_4.g, "-default-rtdb.firebaseio.com");
        }
        c.e.d.i.f_2 database;
        // Under the class lock, the lookup rejects an empty URL and any URL that carries a path
        // below the root. It then asks the app's database component for the instance that matches
        // the parsed root.
        synchronized (c.e.d.i.f_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            c.e.b.a.b.a_2.j(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            c.e.d.i.g_2 databaseComponent = firebaseApp.d.a(c.e.d.i.g_2.class);
            c.e.b.a.b.a_2.j(databaseComponent, "Firebase Database component is not present.");
            c.e.d.i.n.w0.f_2 parsedUrl = j.c(databaseUrl);
            if (!parsedUrl.b.isEmpty()) {
                throw new c_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = databaseComponent.a(parsedUrl.a);
        }
        // The repo c is created lazily, at most once per database instance, under that instance's
        // lock.
        synchronized (database) {
            if (database.c == null) {
                database.c = w.a(database.b, database.a, database);
            }
        }
        c.e.d.i.n.n repo = database.c;
        l rootPath = l.f;
        c.e.d.i.i reference = new c.e.d.i.d_2(repo, rootPath);
        c.e.d.i.j listener = new c.e.d.i.j() {};
        p0 registration = new p0(repo, listener, new c.e.d.i.n.x0.k(rootPath, reference.c_4));
        t0 eventRegistrar = t0.b;
        // Under the registrar's lock, the registration is filed in map a under its own key. When
        // registration.e().b() is false, it is also filed under the key built from
        // registration.a(k.a(e().a)), so it can be found by either key. It is then flagged c_4 =
        // true and bound to this registrar. The two j.b checks require that g() is false and that
        // no registrar was bound before.
        synchronized (eventRegistrar.a) {
            List<c.e.d.i.n.j> registrations = eventRegistrar.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                eventRegistrar.a.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.e().b()) {
                c.e.d.i.n.j defaultRegistration = registration.a(c.e.d.i.n.x0.k.a(registration.e().a));
                List<c.e.d.i.n.j> defaultRegistrations = eventRegistrar.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    eventRegistrar.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c_4 = true;
            j.b(!registration.g(), "");
            j.b(registration.b == null, "");
            registration.b = eventRegistrar;
        }
        // Only after the registrar holds the registration is an h that wraps it passed to
        // reference.a.l.
        reference.a.l(new h(reference, registration));
    }

    /**
     * Starts a load with an empty request built from f_2.a_2. The unit id comes from the
     * "admob_interstitial" preference, and the call reassigns AdConfig.sharedPreferences.
     */
    public  void loadAdMobInterstitial(Context context){
        adMobInterstitial = new n(context);
        adMobInterstitial.d((AdConfig.sharedPreferences = context.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                .getString("admob_interstitial", "ca-app-pub-3940256099942544/1033173712"));
        f_2 adRequest = new f_2(new f_2.a_2());
        adMobInterstitial.b(adRequest);
    }

    /**
     * Shows a non-cancelable spinner for one second, then the current interstitial of the
     * configured network, handing the intent to the ad's callback. With no ad loaded, it starts
     * the intent at once and loads a new ad. If the network is neither "fb" nor "admob", only the
     * dialog is dismissed and the intent is not started.
     */
    public void showInterstitialThenStart(Context context, Intent intent) {

        // startActivity here runs on the Application context, which needs FLAG_ACTIVITY_NEW_TASK
        // outside an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Ad Showing...");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
        dialog.setCancelable(false);

        // onTick is empty, so the 300 ms ticks do nothing and only onFinish, after 1000 ms, acts.
        new CountDownTimer(1000, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                String whichAd = AdConfig.getAdNetwork(context);
                if (whichAd.equals("fb")) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                        // After showing, the same object starts its next load with an
                        // InterstitialAdHandler that holds the app, context and intent.
                        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdHandler(AppClass.this, context, intent));
                        fbInterstitial.loadAd(loadAdConfig.build());
                    } else {
                        startActivity(intent);
                        loadFbInterstitial(context);
                    }
                } else if (whichAd.equals("admob")) {
                    if (adMobInterstitial.a()) {
                        adMobInterstitial.f();
                        // The LaunchIntentCallback, given the intent and context, is set on the ad
                        // after f() is called.
                        adMobInterstitial.c(new LaunchIntentCallback(AppClass.this, intent, context));
                    } else {
                        startActivity(intent);
                        loadAdMobInterstitial(context);
                    }
                }
                dialog.dismiss();
            }
        }.start();
    }

    /**
     * Uses the same one-second spinner but takes no intent. It shows the configured network's ad
     * if one is loaded, then always starts a replacement load, whether or not an ad was shown.
     */
    public void showInterstitialAndReload(Context context) {

        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Ad Showing...");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
        dialog.setCancelable(false);

        new CountDownTimer(1000, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                String whichAd = AdConfig.getAdNetwork(context);
                if (whichAd.equals("fb")) {
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    }
                    loadFbInterstitial(context);
                } else if (whichAd.equals("admob")) {
                    if (adMobInterstitial.a()) {
                        adMobInterstitial.f();
                    }
                    loadAdMobInterstitial(context);
                }
                dialog.dismiss();
            }
        }.start();
    }

    /**
     * Makes the shimmer placeholder visible, adds a banner view for the chosen network to
     * adContainer and loads it. The listener receives the container and shimmer. For any network
     * value other than "fb" or "admob", nothing is touched.
     */
    public void loadBanner(Activity activity, LinearLayout adContainer, View view) {

        String whichAd = AdConfig.getAdNetwork(activity);
        if (whichAd.equals("fb")) {
            ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmer_Banner);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            AdView adView = new AdView(this, AdConfig.getFacebookBannerId(activity), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            BannerAdListener listener = new BannerAdListener(this, adContainer, shimmerFrameLayout);
            AdView.AdViewLoadConfigBuilder loadConfig = adView.buildLoadAdConfig().withAdListener(listener);
            adView.loadAd(loadConfig.build());
        } else if (whichAd.equals("admob")) {
            ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmer_Banner);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            try {
                i adView = new i(activity);
                adView.setAdUnitId(AdConfig.getAdMobBannerId(activity));
                adContainer.addView(adView);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Width in dp is pixels over density: 1080 px at density 2.75 gives 392.7, which
                // the int cast cuts to 392.
                int adWidth = (int) (widthPixels / density);
                g_2 adSize = g_2.a(activity, adWidth);
                adView.setAdSize(adSize);
                f_2 adRequest = new f_2(new f_2.a_2());
                adView.a(adRequest);
                adView.setAdListener(new ShimmerHideCallback(AppClass.this, adContainer, shimmerFrameLayout));
            } catch (Exception e) {
                // Any exception is printed. The shimmer was started before the try, so it keeps
                // running.
                e.printStackTrace();
            }
        }

    }

    /**
     * Replaces fbInterstitial and loads it without a listener, using the "fb_interstitial"
     * preference or its default as the placement id.
     */
    public void loadFbInterstitial(Context context) {
        fbInterstitial = new InterstitialAd(context,
                (AdConfig.sharedPreferences = context.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                        .getString("fb_interstitial", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"));
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbInterstitial.buildLoadAdConfig();
        fbInterstitial.loadAd(loadAdConfig.build());
    }

}
