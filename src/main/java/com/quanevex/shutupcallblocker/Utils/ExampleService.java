/*
 * Runs as a foreground service whose notification uses the "exampleServiceChannel" channel
 * (created in AppClass on API 26+). The notification shows the "inputExtra" text and opens
 * MainActivity when tapped. The service is restarted as sticky and refuses binding.
 */
package com.quanevex.shutupcallblocker.Utils;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.R;

public class ExampleService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        String input = intent != null ? intent.getStringExtra("inputExtra") : null;
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Request code 0 with no flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "exampleServiceChannel");
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(input);
        builder.setSmallIcon(R.drawable.appicon);
        builder.setContentIntent(pendingIntent);

        // Startup launches this service through startForegroundService, which requires
        // startForeground to follow soon; it runs on every start command with notification id 1.
        startForeground(1, builder.build());
        return  START_STICKY;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind.
        return null;
    }
}
