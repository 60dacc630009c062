package com.quanevex.shutupcallblocker.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config.AdConfig;

/**
 * Acts only when blocking is enabled and the action is BOOT_COMPLETED; other broadcasts are
 * ignored.
 */
public class Startup extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isBlockingEnabled = AdConfig.isBlockingEnabled(context);
        if (isBlockingEnabled) {
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                Intent intent1 = new Intent(context, IncomingCallReceiver.class);
                // NEW_TASK is needed to start from a receiver context, which is not an Activity.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        }
    }
}
