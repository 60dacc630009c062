/*
 * Handles PHONE_STATE broadcasts while the phone rings and decides whether to end the call. Three
 * settings act in turn: block-all from AdConfig.isBlockingEnabled, whitelist mode, and blocklist
 * mode. Whitelist mode ends calls from numbers with no match in the Whitelisted table, and
 * blocklist mode ends calls from numbers that match the Blocklisted table. rejectCall ends a call
 * by reflection: through TelecomManager from API 28, and through the hidden telephony interface
 * below that.
 */
package com.quanevex.shutupcallblocker.Utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import app.config.AdConfig;
import app.data.BlocklistDbHelper;
import app.data.WhitelistDbHelper;

import java.lang.reflect.Method;

public class IncomingCallReceiver extends BroadcastReceiver {

    /**
     * Holds the raw number, then its last ten digits once the loops have rewritten it.
     */
    public String incomingNumber;
    public boolean  isWhitelisted = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            String state = intent.getStringExtra("state");
            // Only the ringing state is handled. The number extra may be absent, so both list
            // checks require it to be non-null.
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                incomingNumber = intent.getStringExtra("incoming_number");
                boolean isBlockingEnabled = AdConfig.isBlockingEnabled(context);
                // Both list switches come from the "QuasaVelPro" file and default to false.
                boolean allowWhitelisted = (AdConfig.blockerPreferences = context.getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE))
                        .getBoolean("whitelist", false);
                boolean allowBlockListed = (AdConfig.blockerPreferences = context.getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE))
                        .getBoolean("blocklist", false);
                // Block-all ends the call first, and the list checks below still run afterward.
                if(isBlockingEnabled) {
                    rejectCall(context);
                }
                try {
                    if(allowWhitelisted && incomingNumber != null) {
                        WhitelistDbHelper whitelistDbHelper = new WhitelistDbHelper(context);
                        whitelistDbHelper.db = whitelistDbHelper.getReadableDatabase();
                        String whitelistQuery = "select contact_no from Whitelisted";
                        Cursor cursor = whitelistDbHelper.db.rawQuery(whitelistQuery, null);
                        // Trace: "+1 (555) 123-4567" becomes "15551234567", then "5551234567".
                        // Matching uses contains, so a stored "1234567" also matches.
                        while(cursor.moveToNext()) {
                            String contact_no = cursor.getString(cursor.getColumnIndexOrThrow("contact_no"));
                            // Compare digits only, keeping the last ten
                            contact_no = contact_no.replaceAll("\\D+","");
                            if(contact_no.length() > 10)
                            {
                                int length = contact_no.length();
                                contact_no = contact_no.substring(length - 10);
                            }
                            // The incoming number is normalised inside the loop; after the first
                            // row it has at most ten digits, so later passes leave it unchanged.
                            incomingNumber = incomingNumber.replaceAll("\\D+","");
                            if(incomingNumber.length() > 10)
                            {
                                int length = incomingNumber.length();
                                incomingNumber = incomingNumber.substring(length - 10);
                            }
                            if(incomingNumber.contains(contact_no)) {
                                isWhitelisted = true;
                            }
                        }
                        cursor.close();
                        whitelistDbHelper.close();
                        // Runs after all rows are scanned, so an empty table means no match and
                        // every call is ended.
                        if(!isWhitelisted) {
                            rejectCall(context);
                        }
                    }
                }catch (Exception e) {
                    // The exception is printed, and the blocklist check below still runs.
                    e.printStackTrace();
                }

                try {
                    if(allowBlockListed && incomingNumber != null) {
                        BlocklistDbHelper blocklistDbHelper = new BlocklistDbHelper(context);
                        blocklistDbHelper.db = blocklistDbHelper.getReadableDatabase();
                        String blocklistQuery = "select contact_no from Blocklisted";
                        Cursor cursor = blocklistDbHelper.db.rawQuery(blocklistQuery, null);
                        while (cursor.moveToNext()) {
                            String contact_no = cursor.getString(cursor.getColumnIndexOrThrow("contact_no"));
                            contact_no = contact_no.replaceAll("\\D+","");
                            if(contact_no.length() > 10)
                            {
                                int length = contact_no.length();
                                contact_no = contact_no.substring(length - 10);
                            }
                            incomingNumber = incomingNumber.replaceAll("\\D+","");
                            if(incomingNumber.length() > 10)
                            {
                                int length = incomingNumber.length();
                                incomingNumber = incomingNumber.substring(length - 10);
                            }
                            if (incomingNumber.contains(contact_no)) {
                                // rejectCall runs once for each matching row.
                                rejectCall(context);
                            }
                        }
                        cursor.close();
                        blocklistDbHelper.close();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * From API 26, it returns silently unless ANSWER_PHONE_CALLS is granted. Any failure in either
     * path is only logged.
     */
    public final void rejectCall(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if (context.checkPermission(Manifest.permission.ANSWER_PHONE_CALLS, android.os.Process.myPid(),
                    android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // On API 28+, endCall is found on TelecomManager by reflection. Older versions make
        // getITelephony accessible on TelephonyManager and invoke endCall on the object it
        // returns.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            TelecomManager tm = (TelecomManager) context
                    .getSystemService(Context.TELECOM_SERVICE);
            try {
                Method method;
                method = tm.getClass().getMethod("endCall");
                method.invoke(tm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                Class<?> c = Class.forName(tm.getClass().getName());
                Method m = c.getDeclaredMethod("getITelephony");
                m.setAccessible(true);
                Object telephonyService = m.invoke(tm);
                m.getReturnType().getMethod("endCall").invoke(telephonyService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
