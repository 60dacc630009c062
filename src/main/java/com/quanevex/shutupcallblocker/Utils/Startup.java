/*
 * Restarts ExampleService in the foreground after the device finishes booting, but only when
 * block-all mode is on according to AdConfig.isBlockingEnabled.
 */
package com.quanevex.shutupcallblocker.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.config.AdConfig;

public class Startup extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isBlockingEnabled = AdConfig.isBlockingEnabled(context);
        if (isBlockingEnabled) {
            // Any other action delivered here is ignored. ContextCompat uses
            // startForegroundService on API 26+ and startService below that.
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                Intent serviceIntent = new Intent(context, ExampleService.class);
                // The blocker service runs again after a reboot, naming the block-all mode.
                serviceIntent.putExtra("inputExtra", "Call Blocker is Active");
                ContextCompat.startForegroundService(context, serviceIntent);
            }
        }
    }
}
