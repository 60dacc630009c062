/*
 * Checks how IncomingCallReceiver decides to end a ringing call under the block-all, whitelist and
 * blocklist modes. A shadow TelecomManager counts endCall calls. rejects feeds one ringing
 * PHONE_STATE intent straight to a new receiver and reports whether the count rose. setFlag turns
 * a mode on in QuasaVelPro, and the list tables are filled with SQL before numbers are tried.
 */
package com.quanevex.shutupcallblocker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import app.data.BlocklistDbHelper;
import app.data.WhitelistDbHelper;

import com.quanevex.shutupcallblocker.Utils.IncomingCallReceiver;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

import static com.quanevex.shutupcallblocker.Screens.app;
import static com.quanevex.shutupcallblocker.Screens.setFlag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IncomingCallReceiverTest.EndCallRecorder.class)
public class IncomingCallReceiverTest {

    /** Robolectric's TelecomManager does not record endCall: this one counts the calls ended. */
    @Implements(TelecomManager.class)
    public static class EndCallRecorder extends ShadowTelecomManager {
        /**
         * Static, so the shadow instance Robolectric creates and the test code share one count;
         * rejects zeroes it before each call, so a result reflects that call alone.
         */
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    @Before
    public void grantAnsweringCalls() {
        // Granted before every test so a rejection depends only on the flags and lists; the
        // block-all test revokes it to show that nothing is ended without it.
        shadowOf(app()).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
    }

    /** Whether a ringing call from the number was rejected, by a new receiver as Android makes one a call. */
    private static boolean rejects(String number) {
        EndCallRecorder.ended = 0;
        // onReceive is called directly, not through a broadcast, and the extras use the keys
        // TelephonyManager defines for the phone state broadcast.
        new IncomingCallReceiver().onReceive(app(), new Intent("android.intent.action.PHONE_STATE")
                .putExtra("state", TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra("incoming_number", number));
        return EndCallRecorder.ended > 0;
    }

    @Test
    public void blockAllRejectsEveryCallOnlyWithThePermission() {
        List<ResolveInfo> receivers = app().getPackageManager().queryBroadcastReceivers(
                new Intent("android.intent.action.PHONE_STATE"), 0);
        // The first receiver the manifest registers for PHONE_STATE must be IncomingCallReceiver,
        // tying the direct onReceive calls to the real broadcast.
        assertEquals(IncomingCallReceiver.class.getName(), receivers.get(0).activityInfo.name);
        assertFalse(rejects("5551234567"));
        setFlag("QuasaVelPro", "call_blocker", true);
        assertTrue(rejects("5551234567"));
        // Block-all also ends a call whose number is withheld, here null.
        assertTrue(rejects(null));

        shadowOf(app()).denyPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        // Without the permission nothing is ended, even in block-all mode.
        assertFalse(rejects("5551234567"));
    }

    @Test
    public void whitelistLetsThroughOnlyNumbersWhoseLastTenDigitsMatchARow() {
        setFlag("QuasaVelPro", "whitelist", true);
        // With the whitelist mode on and the table empty, every call is rejected.
        assertTrue(rejects("5551234567"));

        new WhitelistDbHelper(app()).getWritableDatabase().execSQL(
                "insert into Whitelisted (contact_name,contact_no) values(?,?)", new Object[]{"Ann", "+1 (555) 123-4567"});
        // Only the last ten digits count. The row +1 (555) 123-4567 gives 15551234567, ending
        // 5551234567. 555-123-4567 gives 5551234567, and +44 15551234567 gives 4415551234567, also
        // ending 5551234567, so both pass. 5559876543 matches nothing and is rejected.
        assertFalse(rejects("555-123-4567"));
        assertFalse(rejects("+44 15551234567"));
        assertTrue(rejects("5559876543"));
    }

    @Test
    public void blocklistRejectsOnlyNumbersWhoseLastTenDigitsMatchARow() {
        setFlag("QuasaVelPro", "blocklist", true);
        new BlocklistDbHelper(app()).getWritableDatabase().execSQL(
                "insert into Blocklisted (contact_name,contact_no) values(?,?)", new Object[]{"Bob", "0091 555 123 4567"});
        assertTrue(rejects("(555) 123-4567"));
        assertFalse(rejects("5559876543"));
        // A withheld number matches no blocklist row and is let through.
        assertFalse(rejects(null));
    }
}
