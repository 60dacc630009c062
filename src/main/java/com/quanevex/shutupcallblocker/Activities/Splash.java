/*
 * Starts MainActivity and finishes itself within onCreate, so it never shows a layout and back
 * from MainActivity does not return to it.
 */
package com.quanevex.shutupcallblocker.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown once the intro was seen; it goes straight on to MainActivity.
 */
public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Splash.this, MainActivity.class));
        finish();
    }
}
