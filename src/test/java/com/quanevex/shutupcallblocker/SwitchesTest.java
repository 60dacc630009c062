/*
 * Tests the switches on MainFragment of a started MainActivity. Each of the three blocking modes
 * stores its flag in the "QuasaVelPro" preferences, makes the other two unclickable while it is
 * on, and starts ExampleService with a matching notification text. The do-not-disturb switch sets
 * the interruption filter when the app has policy access, and opens the access settings when it
 * does not. Results come from preferences, from the shadows' records of started and stopped
 * services and activities, and from NotificationManager, whose shadow lets a test grant or refuse
 * access.
 */
package com.quanevex.shutupcallblocker;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;

import app.quasavel.fragments.MainFragment;

import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.Utils.ExampleService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.quanevex.shutupcallblocker.Screens.app;
import static com.quanevex.shutupcallblocker.Screens.flag;
import static com.quanevex.shutupcallblocker.Screens.idle;
import static com.quanevex.shutupcallblocker.Screens.page;
import static com.quanevex.shutupcallblocker.Screens.startMain;
import static com.quanevex.shutupcallblocker.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwitchesTest {

    @Test
    public void eachBlockingModeStoresItsFlagLocksTheOthersAndRunsTheService() {
        MainFragment home = page(startMain(), MainFragment.class);
        // The three arrays line up by index: index 1 is the whitelist switch, whose key is
        // "whitelist" and whose service shows "Whitelist is Active".
        SwitchCompat[] modes = {home.quasaVelSwitch, home.whiteListSwitch, home.blockListSwitch};
        String[] flags = {"call_blocker", "whitelist", "blocklist"};
        String[] statuses = {"Call Blocker is Active", "Whitelist is Active", "Blocklist is Active"};
        for (int mode = 0; mode < modes.length; mode++) {
            modes[mode].performClick();
            // A second of looper time lets any delayed work the click posted run before the
            // checks.
            idle(1000);
            assertTrue(flag("QuasaVelPro", flags[mode]));
            // The static MainActivity.callBlockSwitch must be on only for mode 0, the call
            // blocker, and off for modes 1 and 2.
            assertEquals(mode == 0, MainActivity.callBlockSwitch.isChecked());
            for (int other = 0; other < modes.length; other++) {
                // While a mode is on, only its own switch stays clickable; with mode 1 on the
                // expected values are false, true, false.
                assertEquals(other == mode, modes[other].isClickable());
            }
            // Starts from earlier passes stay in this list, so the last entry is the one this mode
            // just made.
            List<Intent> started = shadowOf(app()).getAllStartedServices();
            Intent start = started.get(started.size() - 1);
            assertEquals(ExampleService.class.getName(), target(start));
            // Robolectric does not run a started service by itself, so the test builds one from
            // the same intent and calls onStartCommand with flags 0 and start id 1 to get its
            // foreground notification.
            ExampleService service = Robolectric.buildService(ExampleService.class, start).create().startCommand(0, 1).get();
            Notification notification = shadowOf(service).getLastForegroundNotification();
            assertEquals(statuses[mode], shadowOf(notification).getContentText().toString());

            // Turning the mode off must clear its flag, stop the service and make all three
            // switches clickable again, which leaves a clean state for the next pass.
            modes[mode].performClick();
            assertFalse(flag("QuasaVelPro", flags[mode]));
            // getNextStoppedService removes the record it returns, so each pass sees only its own
            // stop.
            assertEquals(ExampleService.class.getName(), target(shadowOf(app()).getNextStoppedService()));
            for (SwitchCompat other : modes) {
                assertTrue(other.isClickable());
            }
        }
    }

    @Test
    public void doNotDisturbSetsTheFilterWithAccessAndOpensTheAccessSettingsWithout() {
        MainActivity main = startMain();
        MainFragment home = page(main, MainFragment.class);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        // With access refused, the switch has to open the settings screen instead of changing the
        // filter.
        shadowOf(notifications).setNotificationPolicyAccessGranted(false);
        home.notificationSwitch.performClick();
        // The flag is stored even though access was refused, while the filter stays at ALL.
        assertTrue(flag("QuasaVelPro", "block_notification"));
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
        // Turns the switch back off before access is granted, so the next click turns it on again.
        home.notificationSwitch.performClick();

        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        // With access granted, the same click must now set the filter to NONE.
        home.notificationSwitch.performClick();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notifications.getCurrentInterruptionFilter());
        home.notificationSwitch.performClick();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
        assertFalse(flag("QuasaVelPro", "block_notification"));
    }

    @Test
    public void doNotDisturbOffKeepsTheServiceAndStateOfABlockingModeThatIsOn() {
        MainFragment home = page(startMain(), MainFragment.class);
        home.whiteListSwitch.performClick();
        home.notificationSwitch.performClick();
        home.notificationSwitch.performClick();
        // Turning do-not-disturb on and off must not stop the service the whitelist mode started;
        // null means no stop was recorded at all.
        assertNull(shadowOf(app()).getNextStoppedService());
        // This state flag is read from a second file, "QuasaVel", not from "QuasaVelPro" where the
        // mode flags live.
        assertTrue(flag("QuasaVel", "switch_state"));
    }
}
