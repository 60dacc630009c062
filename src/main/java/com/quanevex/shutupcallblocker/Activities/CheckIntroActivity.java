/*
 * Routes launch to the intro until the "1st" preference is true, and to Splash after that;
 * IntroActivity sets the flag when Done is pressed.
 */
package com.quanevex.shutupcallblocker.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quanevex.shutupcallblocker.R;

public class CheckIntroActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_intro);
        // The flag defaults to false, so a fresh install goes to the intro.
        boolean introSeen = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("1st", false);

        Intent intent;

        if (!introSeen) {

            // Launch app intro
            intent = new Intent(CheckIntroActivity.this, IntroActivity.class);

        }

        else {

            intent = new Intent(CheckIntroActivity.this, Splash.class);

        }

        startActivity(intent);
        // Finishing here keeps this routing screen off the back stack.
        finish();

    }
}
