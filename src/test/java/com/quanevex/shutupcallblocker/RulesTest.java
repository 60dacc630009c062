/*
 * Pins small utility rules by their results: Version's packed code and bounds, the map capacity
 * and Kotlin-to-Java class helpers in AppContextUtils, Pair equality, and when SnackbarUtils can
 * show a snackbar. Each test stands alone; only the last needs an activity, to give the snackbar a
 * real parent.
 */
package com.quanevex.shutupcallblocker;

import android.view.View;
import android.widget.FrameLayout;

import app.lang.Pair;
import app.lang.Version;
import app.tabs.AppContextUtils;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.listener.SnackbarUtils;
import com.quanevex.shutupcallblocker.Activities.CheckIntroActivity;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.quanevex.shutupcallblocker.Screens.app;
import static com.quanevex.shutupcallblocker.Screens.idle;
import static com.quanevex.shutupcallblocker.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void versionsPackEightBitsAComponentAndRefuseLargerOnes() {
        // 1.4.21 packs as 1·65536 + 4·256 + 21 = 66581: eight bits for each component, with major
        // highest.
        assertEquals(66581, new Version(1, 4, 21).packedCode);
        assertEquals(new Version(1, 4, 21), Version.runtimeVersion);
        // Packed codes keep version order: 1.5.0 is 66816 and 1.4.255 is 66815, so a middle bump
        // outranks any last component.
        assertTrue(new Version(1, 5, 0).compareTo(new Version(1, 4, 255)) > 0);
        // 256 would need a ninth bit and -1 is negative; both are refused at construction instead
        // of spilling into a neighbouring component.
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(0, 0, -1));
    }

    @Test
    public void capacityLeavesRoomForTheLoadFactor() {
        // A negative size comes back unchanged.
        assertEquals(-1, AppContextUtils.calculateCapacity(-1));
        assertEquals(3, AppContextUtils.calculateCapacity(2));
        // 17 exceeds 12 / 0.75 = 16, so twelve entries fit under HashMap's default 0.75 load
        // factor without a resize; 2 gets 3.
        assertEquals(17, AppContextUtils.calculateCapacity(12));
        // At 1 << 30, the largest int power of two, the result is capped at Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, AppContextUtils.calculateCapacity(1 << 30));
        // A primitive Kotlin class maps to its boxed Java class, and a reference class maps to
        // itself.
        assertEquals(Integer.class, AppContextUtils.toJavaObjectClass(Reflection.getOrCreateKotlinClass(int.class)));
        assertEquals(String.class, AppContextUtils.toJavaObjectClass(Reflection.getOrCreateKotlinClass(String.class)));
    }

    @Test
    public void pairsAreEqualWhenBothComponentsAre() {
        // Null components count as equal to null.
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertEquals(new Pair<>("a", 1).hashCode(), new Pair<>("a", 1).hashCode());
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        // Order counts: the same two values swapped form a different pair.
        assertNotEquals(new Pair<>("a", 1), new Pair<>(1, "a"));
    }

    @Test
    public void snackbarsNeedAFrameOrCoordinatorAbove() {
        // A bare View has no FrameLayout or CoordinatorLayout above it, so Snackbar finds no
        // parent to attach to and show throws.
        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(new View(app()), "Denied", Snackbar.LENGTH_LONG, "Settings", v -> { }, null));

        CheckIntroActivity screen = Robolectric.setupActivity(CheckIntroActivity.class);
        FrameLayout content = screen.findViewById(android.R.id.content);
        // The first child of the activity's content frame has that frame above it, which is enough
        // to show.
        SnackbarUtils.show(content.getChildAt(0), "Denied", Snackbar.LENGTH_LONG, "Settings", v -> { }, null);
        idle(1000);
        // Both the message and the action label must be on screen after the snackbar has had time
        // to appear.
        assertNotNull(withText(content, "Denied"));
        assertNotNull(withText(content, "Settings"));
    }
}
