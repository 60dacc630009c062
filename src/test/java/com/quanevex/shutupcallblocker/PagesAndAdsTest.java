/*
 * Covers the boot broadcast, the privacy page and the ad paths: slots that must close when nothing
 * fills, the delayed start behind an interstitial, and which native ad is rendered. useAdNetwork
 * writes the ad_network key that AdConfig.getAdNetwork reads. Each loop pass therefore starts the
 * app under one chosen network.
 */
package com.quanevex.shutupcallblocker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.ads.NativeAdLoadListener;
import app.quasavel.core.fragments.SettingsFragment;
import app.quasavel.fragments.MainFragment;
import app.quasavel.fragments.PrivacyFragment;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Activities.BlackList;
import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.Activities.WhiteList;
import com.quanevex.shutupcallblocker.Utils.AppClass;
import com.quanevex.shutupcallblocker.Utils.ExampleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Arrays;

import static com.quanevex.shutupcallblocker.Screens.app;
import static com.quanevex.shutupcallblocker.Screens.idle;
import static com.quanevex.shutupcallblocker.Screens.page;
import static com.quanevex.shutupcallblocker.Screens.setFlag;
import static com.quanevex.shutupcallblocker.Screens.startMain;
import static com.quanevex.shutupcallblocker.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PagesAndAdsTest {

    private static void useAdNetwork(String network) {
        // commit writes synchronously, so the value is in place before the next activity is
        // started.
        app().getSharedPreferences("quasavel pro", Context.MODE_PRIVATE).edit().putString("ad_network", network).commit();
    }

    private static void assertBannerSlotClosed(View page) {
        // A closed slot hides both the shimmer placeholder and the container, so the page keeps no
        // empty space for it.
        assertEquals(View.GONE, page.findViewById(R.id.shimmer_Banner).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void bootStartsTheBlockerServiceOnlyInBlockAllMode() {
        // Services started by earlier setup are cleared, so the first check sees only what the
        // boot broadcast did.
        shadowOf(app()).clearStartedServices();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        // With block-all off, booting starts no service.
        assertNull(shadowOf(app()).getNextStartedService());

        setFlag("QuasaVelPro", "call_blocker", true);
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(ExampleService.class.getName(), target(start));
        // The status text travels in the inputExtra extra, and booting must open no activity.
        assertEquals("Call Blocker is Active", start.getStringExtra("inputExtra"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void privacyPageShowsTheBundledPolicy() throws Exception {
        WebView web = page(startMain(), PrivacyFragment.class).getView().findViewById(R.id.webview);
        // The page must load a file from the app's assets, and that asset must exist and contain
        // the heading.
        assertEquals("file:///android_asset/Privacy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream html = app().getAssets().open("Privacy.html")) {
            assertTrue(new String(html.readAllBytes()).contains("Privacy Policy"));
        }
    }

    @Test
    public void everyAdSlotClosesOnNoFillWithEitherNetwork() {
        // Both networks run in one test, and every slot must close when no ad fills.
        for (String network : new String[]{"admob", "fb"}) {
            useAdNetwork(network);
            MainActivity main = startMain();
            // The home page's native slot is checked by its shimmer alone; the other pages and the
            // two list screens carry banners.
            assertEquals(View.GONE, page(main, MainFragment.class).getView().findViewById(R.id.shimmer_container).getVisibility());
            assertBannerSlotClosed(page(main, PrivacyFragment.class).getView());
            assertBannerSlotClosed(page(main, SettingsFragment.class).getView());
            for (Class<? extends Activity> list : Arrays.asList(BlackList.class, WhiteList.class)) {
                Activity screen = Robolectric.setupActivity(list);
                // Queued work is run so the list screen's banner outcome is handled before the
                // slot is checked.
                idle(0);
                assertBannerSlotClosed(screen.getWindow().getDecorView());
            }
        }
    }

    @Test
    public void aScreenOpensAfterTheAdWaitWhenNoInterstitialIsLoaded() {
        for (String network : new String[]{"admob", "fb"}) {
            useAdNetwork(network);
            MainActivity main = startMain();
            ((AppClass) app()).showInterstitialThenStart(main, new Intent(main, BlackList.class));
            idle(500);
            // Nothing has started at 500 ms and the screen has started by 1000 ms, so the wait
            // lies between the two.
            assertNull(shadowOf(app()).getNextStartedActivity());
            idle(500);
            assertEquals(BlackList.class.getName(), target(shadowOf(app()).getNextStartedActivity()));
        }
    }

    @Test
    public void onlyTheNativeAdTheAppHoldsIsRendered() {
        useAdNetwork("fb");
        MainActivity main = startMain();
        AppClass appClass = (AppClass) app();
        View home = page(main, MainFragment.class).getView();
        NativeAdLayout slot = home.findViewById(R.id.fb_native);
        ShimmerFrameLayout shimmer = home.findViewById(R.id.shimmer_container);
        shimmer.setVisibility(View.VISIBLE);
        NativeAdLoadListener listener = new NativeAdLoadListener(appClass, shimmer, main, slot);

        // An ad other than appClass.nativeAd is ignored: the slot gets no child and the shimmer
        // stays visible.
        listener.onAdLoaded(new NativeAd(main, "other"));
        assertEquals(0, slot.getChildCount());
        assertEquals(View.VISIBLE, shimmer.getVisibility());

        // The app's held ad is rendered into the slot as one child that includes the ad choices
        // container, and only then is the shimmer hidden.
        listener.onAdLoaded(appClass.nativeAd);
        assertEquals(1, slot.getChildCount());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertTrue(slot.getChildAt(0).findViewById(R.id.ad_choices_container) != null);
    }
}
