/*
 * Exercises MainActivity's first-run and navigation behaviour on Robolectric: the licence dialog
 * and its remembered answer, the permission rationale flow, the exit dialog, the navigation drawer
 * and the three-tab pager. Each test starts a fresh activity through the Screens helpers and
 * drives it by clicks or direct calls. Queued work is run with idle before dialogs, started
 * intents or view state are checked.
 */
package com.quanevex.shutupcallblocker;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.DexterActivity;
import com.quanevex.shutupcallblocker.Activities.BlackList;
import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.Activities.WhiteList;

import eu.long1.spacetablayout.SpaceTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.quanevex.shutupcallblocker.Screens.app;
import static com.quanevex.shutupcallblocker.Screens.frames;
import static com.quanevex.shutupcallblocker.Screens.idle;
import static com.quanevex.shutupcallblocker.Screens.startMain;
import static com.quanevex.shutupcallblocker.Screens.startMainController;
import static com.quanevex.shutupcallblocker.Screens.target;
import static com.quanevex.shutupcallblocker.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void acceptingTheLicenceIsRememberedSoItIsNotAskedAgain() {
        startMain();
        AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("License Agreement", shadowOf(licence).getTitle());
        licence.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Queued work from the click is run before the stored flag is read.
        idle(0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("agree", false));

        startMain();
        // The latest dialog is still the first one, so the second start built no new licence
        // dialog.
        assertSame(licence, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void decliningShowsTheLicenceAgainAndTheThirdDeclineCloses() {
        MainActivity main = startMain();
        for (int decline = 1; decline <= 3; decline++) {
            AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(main.isFinishing());
            licence.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(0);
            // Each of the first two declines must show a fresh dialog; after the third none is
            // expected, so only those are compared.
            if (decline < 3) {
                assertNotSame(licence, ShadowAlertDialog.getLatestAlertDialog());
            }
        }
        assertTrue(main.isFinishing());
        // Declining never stores agreement, so the licence would be asked again on the next start.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("agree", false));
    }

    @Test
    public void aPermissionDueForItsRationaleIsAskedAgainAndThenTheLicenceShows() {
        // Makes the permission library see READ_CONTACTS as due for a rationale before
        // MainActivity asks for it.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records started activities without launching them, so the library's own
        // activity is built from the intent MainActivity started.
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(0);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // A new int array is all zeros, which is PERMISSION_GRANTED, so every requested permission
        // comes back granted.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle(0);
        // The licence dialog appears only once the permissions have been answered.
        assertEquals("License Agreement", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void backAsksBeforeExitingAndOffersRating() {
        MainActivity main = startMain();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Exit Call Blocker Pro?", ((TextView) exit.findViewById(R.id.title)).getText().toString());
        exit.findViewById(R.id.negativeBtn).performClick();
        assertFalse(exit.isShowing());
        assertEquals("market://details?id=com.quanevex.shutupcallblocker",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // On the second back the Exit button, found by its label, is what finishes the activity.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Exit").performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheListsOrRateAndCloseTheDrawer() {
        MainActivity main = startMain();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_blocklist, R.id.nav_whitelist};
        Class<?>[] screens = {BlackList.class, WhiteList.class};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened by the on-screen Menu button, and frames is run before each
            // isDrawerOpen check so the drawer's movement has settled.
            withText(main.getWindow().getDecorView(), "Menu").performClick();
            frames(main.getWindow().getDecorView());
            assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
            // performIdentifierAction goes through the drawer's item listener as a tap would; the
            // list screen's start is read after idle(1000), and the drawer must be closed by then.
            drawer.getMenu().performIdentifierAction(items[i], 0);
            idle(1000);
            assertEquals(screens[i].getName(), target(shadowOf(app()).getNextStartedActivity()));
            frames(main.getWindow().getDecorView());
            assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        }
        drawer.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("market://details?id=com.quanevex.shutupcallblocker",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void threeTabsWithTheButtonMovingToTheSelectedOne() {
        ActivityController<MainActivity> controller = startMainController();
        MainActivity main = controller.get();
        SpaceTabLayout tabs = main.tabLayout;
        // tabLayout, tabTwoTextView, button, currentPosition and tabs are SpaceTabLayout fields
        // read directly.
        assertEquals(3, tabs.tabLayout.getTabCount());
        assertEquals("Home", tabs.tabTwoTextView.getText().toString());
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager opens on page 1, the middle of three, whose tab is labelled Home.
        assertEquals(1, pager.getCurrentItem());
        float home = tabs.button.getX();

        // Only the pager's page is set; the tabs must follow it without being tapped.
        pager.setCurrentItem(2);
        idle(1000);
        assertEquals(2, tabs.currentPosition);
        assertTrue(tabs.button.getX() > home);
        // The selected tab's own view is fully transparent while the button sits over it, and the
        // tab just left is opaque again.
        assertEquals(0f, tabs.tabs.get(2).view.getAlpha(), 0f);
        assertEquals(1f, tabs.tabs.get(1).view.getAlpha(), 0f);
        float settings = tabs.button.getX();

        // Turning the screen restores the pager's page before the tabs are first measured.
        main = controller.recreate().get();
        idle(0);
        tabs = main.tabLayout;
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(2, tabs.currentPosition);
        // The button must be exactly where it was before recreate, with zero tolerance, not back
        // at the Home position.
        assertEquals(settings, tabs.button.getX(), 0f);
    }
}
