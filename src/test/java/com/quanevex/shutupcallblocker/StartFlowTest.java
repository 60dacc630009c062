/*
 * Tests the first-run path through real activities built by Robolectric. CheckIntroActivity picks
 * the intro or the splash from a boolean stored under "1st" in the default preferences, and the
 * splash forwards to MainActivity. The five-slide intro either sets that flag and opens
 * MainActivity on Done, or closes without it on Skip. Each test reads the intents an activity
 * started from its shadow instead of launching the targets.
 */
package com.quanevex.shutupcallblocker;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quanevex.shutupcallblocker.Activities.CheckIntroActivity;
import com.quanevex.shutupcallblocker.Activities.IntroActivity;
import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.quanevex.shutupcallblocker.Screens.app;
import static com.quanevex.shutupcallblocker.Screens.find;
import static com.quanevex.shutupcallblocker.Screens.idle;
import static com.quanevex.shutupcallblocker.Screens.target;
import static com.quanevex.shutupcallblocker.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * The flag the intro's Done button sets; false until written.
     */
    private static boolean introSeen() {
        return PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("1st", false);
    }

    @Test
    public void firstLaunchShowsTheIntroAndLaterOnesGoThroughSplashToMain() {
        // Nothing is stored under "1st" yet, so the check must send the user to the intro.
        CheckIntroActivity check = Robolectric.setupActivity(CheckIntroActivity.class);
        assertEquals(IntroActivity.class.getName(), target(shadowOf(check).getNextStartedActivity()));

        // Marking the intro seen before starting the check a second time makes it take the other
        // branch; commit makes the write land before setupActivity.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("1st", true).commit();
        check = Robolectric.setupActivity(CheckIntroActivity.class);
        Intent splashIntent = shadowOf(check).getNextStartedActivity();
        assertEquals(Splash.class.getName(), target(splashIntent));
        // The splash is built with the exact intent the check sent, so anything that intent
        // carries reaches it.
        Splash splash = Robolectric.buildActivity(Splash.class, splashIntent).setup().get();
        assertEquals(MainActivity.class.getName(), target(shadowOf(splash).getNextStartedActivity()));
        // Splash must finish itself after starting MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void doneOnTheLastOfFiveSlidesMarksTheIntroSeenAndOpensMain() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        View root = intro.getWindow().getDecorView();
        // The pager has no text to search by, so it is found by type.
        ViewPager pager = (ViewPager) find(root, view -> view instanceof ViewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // withText finds Done even on the first slide because it matches hidden views, so isShown
        // is what tells that the button is not yet displayed.
        assertFalse(withText(root, "Done").isShown());

        // Index 4 is the fifth and last of the five slides counted above. idle lets work posted by
        // the page change run before the click.
        pager.setCurrentItem(4);
        idle(0);
        withText(root, "Done").performClick();
        assertTrue(introSeen());
        assertEquals(MainActivity.class.getName(), target(shadowOf(intro).getNextStartedActivity()));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipClosesTheIntroWithoutMarkingItSeen() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        withText(intro.getWindow().getDecorView(), "Skip").performClick();
        assertTrue(intro.isFinishing());
        assertFalse(introSeen());
        // Skip starts nothing, so the shadow's queue of started activities is empty.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
