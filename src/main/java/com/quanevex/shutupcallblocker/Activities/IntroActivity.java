/*
 * First-run walkthrough built on AppIntro2: onCreate adds five slides, each with the app logo and
 * its own background color, and sets a depth page transition. Done stores the "1st" preference
 * that CheckIntroActivity checks and opens MainActivity directly. Skip closes the task without
 * storing it, so the intro appears again on the next pass through CheckIntroActivity. Back opens
 * an exit confirmation instead of leaving.
 */
package com.quanevex.shutupcallblocker.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import app.ui.listener.CancelClickListener;
import app.ui.listener.IntroExitListener;

import com.quanevex.shutupcallblocker.R;
import com.github.appintro.AppIntro2;
import com.github.appintro.AppIntroFragment;
import com.github.appintro.AppIntroPageTransformerType;

public class IntroActivity extends AppIntro2 {

    @Override
    public void onBackPressed() {

        // The superclass back handling is never called, so back alone cannot leave the intro; it
        // only shows this dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);


        alertDialogBuilder.setIcon(R.drawable.appicon);
        alertDialogBuilder.setTitle("Do You Want to Exit The App?");
        // Button behaviour lives in IntroExitListener and CancelClickListener, each given this
        // activity.
        alertDialogBuilder.setPositiveButton("Exit", new IntroExitListener(this));
        alertDialogBuilder.setNegativeButton("Cancel", new CancelClickListener(this));

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(AppIntroFragment.newInstance(
                "Welcome To\n Call Blocker Pro | Ultimate Game Mode Experiences",
                "A Working App for Automatically Call Blocking specially Designed For Game Lovers Who Don't Want interception Durring game. ",
                R.drawable.logowhite,
                Color.parseColor("#3f51b5")));

        addSlide(AppIntroFragment.newInstance(
                "Automatic Call Blocker",
                "If you Want to Block all Unwanted Call's then Just Activate Call Blocker Pro | Ultimate Game Mode Experiences and enjoy.",
                R.drawable.logowhite,
                Color.parseColor("#02A58F")));

        addSlide(AppIntroFragment.newInstance(
                "BlockList Contact's",
                "If you want to BlockCalls of Some Specific Contact's then just Add them in BlockList of this App.",
                R.drawable.logowhite,
                Color.parseColor("#03AC49")));

        addSlide(AppIntroFragment.newInstance(
                "WhiteList Contact's",
                "If you want to WhiteList Some Specific Contact's then just Add them in WhiteList of this App.",
                R.drawable.logowhite,
                Color.parseColor("#AA00FF")));


        addSlide(AppIntroFragment.newInstance(
                "Almost Ready to Use.",
                "Just Open the App and Explore Some new Feature's of Call Blocker Pro | Ultimate Game Mode Experiences. Share your Experience About this App By a Valuable Review in Play Store. Thanks",
                R.drawable.logowhite,
                Color.parseColor("#0091EA")));


        // Depth animates each page change between slides.
        setTransformer(AppIntroPageTransformerType.Depth.INSTANCE);

    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // apply() writes the flag asynchronously, so MainActivity can start before it reaches
        // disk.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .edit()
                .putBoolean("1st", true)
                .apply();
        // Done skips Splash and goes straight to MainActivity, unlike later launches routed by
        // CheckIntroActivity.
        Intent intent =new Intent(IntroActivity.this, MainActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, while "1st" stays false.
        finishAffinity();
    }
}
