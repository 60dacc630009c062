/*
 * Main screen of the call blocker: a navigation drawer, a three-page pager driven by a custom
 * space tab layout, and a blocker switch whose state is read from AdConfig. onCreate wires the
 * drawer toggle, builds the fragment pages, binds the tab views and their icons and texts, then
 * asks for the phone and contact permissions through Dexter. When that check completes, the
 * license dialog is shown if the "agree" preference is still false. Back opens a custom exit
 * dialog configured through DialogConfig. Drawer items start the list screens through the
 * application's interstitial helper or open the store page. The tab layout's current position is
 * saved in onSaveInstanceState and comes back through the bundle handed to TabLayoutListener.
 */
package com.quanevex.shutupcallblocker.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.config.AdConfig;
import app.quasavel.fragments.MainFragment;
import app.quasavel.fragments.PrivacyFragment;
import app.quasavel.core.fragments.SettingsFragment;
import app.ui.listener.AgreePreferenceListener;
import app.ui.listener.MainAgreeClickListener;
import app.ui.listener.MainAgreeListener;
import app.ui.listener.MainExitListener;

import app.dialog.DialogConfig;
import app.dialog.DismissClickListener;
import app.dialog.NegativeClickListener;
import app.dialog.PositiveClickListener;
import app.tabs.TabFragmentAdapter;
import app.tabs.TabLayoutListener;
import app.tabs.TabPageChangeListener;

import com.quanevex.shutupcallblocker.R;
import com.quanevex.shutupcallblocker.Utils.AppClass;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import eu.long1.spacetablayout.SpaceTabLayout;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public int declineCount = 0;
    public SpaceTabLayout tabLayout;

    /**
     * Static, so it holds the switch of the most recently created MainActivity; it stays null
     * until onCreate has run.
     */
    public static SwitchCompat callBlockSwitch;

    /**
     * Reads "agree" from the default shared preferences, with false as the default. While it is
     * false, a dialog that cannot be cancelled is shown. It is called from the permission
     * callback, so the check repeats on every onCreate until the preference becomes true.
     */
    public static  void  showLicenseAgreement(MainActivity mainActivity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mainActivity.getApplicationContext());
        if (!preferences.getBoolean("agree",false)) {
            String message = "By Using This Application, You Agree To The  " +
                    "<a href='https://apps-policy.example/2020/07/call-blocker-pro-ultimate-game-mode.html'> Privacy Policy </a>" +
                    "  &  " +
                    "<a href='https://apps-policy.example/2020/07/call-blocker-pro-terms-and-conditions.html'> "
                    +"Terms and Conditions </a>" + "  of This Application.";
            AlertDialog alertDialog = new AlertDialog.Builder(mainActivity)
                    .setTitle("License Agreement")
                    .setIcon(R.drawable.appicon)
                    .setMessage(Html.fromHtml(message))
                    .setPositiveButton("ACCEPT", new AgreePreferenceListener(mainActivity))
                    .setNegativeButton("DECLINE", new MainAgreeClickListener(mainActivity))
                    .setCancelable(false)
                    .create();
            alertDialog.show();
            // The message view can only be looked up after show(), because the dialog builds its
            // content views while it is being shown.
            TextView textView = alertDialog.findViewById(android.R.id.message);
            textView.setLinksClickable(true);
            textView.setClickable(true);
            // Without LinkMovementMethod, the link spans would be drawn but would not react to
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Back never finishes directly; it opens an exit dialog. The positive button takes the text in
     * positiveText ("Exit") and positiveColor, and the negative button takes negativeText ("Rate")
     * and negativeColor.
     */
    @Override
    public void onBackPressed() {
        // Every DialogConfig field is filled in first and then read back while the dialog is
        // built, so a new option has to be set before the build steps below.
        DialogConfig dialogConfig = new DialogConfig(MainActivity.this);
        dialogConfig.title = "Exit Call Blocker Pro?";
        dialogConfig.message = "Are You Sure Want To Exit Call Blocker Pro?";
        dialogConfig.negativeText = "Rate";
        dialogConfig.positiveColor = R.color.colorPrimary;
        dialogConfig.positiveText = "Exit";
        dialogConfig.negativeColor = R.color.negativebtn;
        dialogConfig.iconResId = R.drawable.exit;
        dialogConfig.cancelable = true;
        dialogConfig.positiveCallback = new MainExitListener(MainActivity.this);
        dialogConfig.negativeCallback = new MainAgreeListener(MainActivity.this);

        // Build the exit dialog from the configured texts, colors and listeners.
        Dialog dialog = new Dialog(dialogConfig.context);
        // Must run before setContentView; Android rejects window features requested after the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(dialogConfig.cancelable);
        // The layout has to contain the title, message, negativeBtn, positiveBtn and gifImageView
        // ids, because each lookup below is used without a null check.
        dialog.setContentView(R.layout.fancygifdialog);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        Button negativeButton = dialog.findViewById(R.id.negativeBtn);
        Button positiveButton = dialog.findViewById(R.id.positiveBtn);
        ((GifImageView) dialog.findViewById(R.id.gifImageView)).setImageResource(dialogConfig.iconResId);
        titleView.setText(dialogConfig.title);
        messageView.setText(dialogConfig.message);
        String positiveText = dialogConfig.positiveText;
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        String negativeText = dialogConfig.negativeText;
        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }
        ((GradientDrawable) positiveButton.getBackground()).setColor(ContextCompat.getColor(dialogConfig.context, dialogConfig.positiveColor));
        ((GradientDrawable) negativeButton.getBackground()).setColor(ContextCompat.getColor(dialogConfig.context, dialogConfig.negativeColor));
        // positiveCallback is assigned just above, so the first listener is the one always used
        // here.
        positiveButton.setOnClickListener(dialogConfig.positiveCallback != null ? new PositiveClickListener(dialogConfig, dialog) : new DismissClickListener(dialogConfig, dialog));
        // The negative button is shown only when negativeCallback is set. It is always set above,
        // so "Rate" always appears.
        if (dialogConfig.negativeCallback != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new NegativeClickListener(dialogConfig, dialog));
        }
        dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        // This constructor takes no toolbar; the drawer is opened through nav_open instead.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Register the toggle as a drawer listener.
        this.drawerLayout.addDrawerListener(toggle);

        // Sync the toggle's indicator with the current drawer state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Insertion order sets the page order: index 0 is privacy, 1 is main and 2 is settings.
        ArrayList<Fragment> fragments = new ArrayList<>();
        PrivacyFragment privacyFragment = new PrivacyFragment();
        MainFragment mainFragment = new MainFragment();
        SettingsFragment settingsFragment = new SettingsFragment();

        fragments.add(privacyFragment);
        fragments.add(mainFragment);
        fragments.add(settingsFragment);

        ViewPager viewPager = findViewById(R.id.viewPager);
        this.tabLayout = findViewById(R.id.spaceTabLayout);
        SpaceTabLayout spaceTabLayout = this.tabLayout;

        // Set up the tab layout with the pager; the tab count must match the fragment count.
        if (spaceTabLayout.numberOfTabs != fragments.size()) {
            // For example, a layout declaring 4 tabs with these 3 fragments throws "You have 4
            // tabs.". With this list, the check pins numberOfTabs to 3.
            throw new IllegalArgumentException("You have " + spaceTabLayout.numberOfTabs + " tabs.");
        }
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments));
        spaceTabLayout.tabLayout.setupWithViewPager(viewPager);
        // The saved bundle goes to the listener so that, once layout has happened, it can use the
        // position stored under "buttonPosition".
        spaceTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TabLayoutListener(spaceTabLayout, bundle));
        viewPager.setCurrentItem(spaceTabLayout.startingPosition);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(spaceTabLayout));
        // getTabAt returns null for an index past the last tab. Because of the size check, indexes
        // 0 to 2 always exist here.
        spaceTabLayout.tabOne = spaceTabLayout.tabLayout.getTabAt(0);
        spaceTabLayout.tabTwo = spaceTabLayout.tabLayout.getTabAt(1);
        spaceTabLayout.tabThree = spaceTabLayout.tabLayout.getTabAt(2);
        // The fourth and fifth tabs are fetched only when there are more than 3 or 4 tabs.
        // Otherwise tabFour and tabFive are left untouched.
        if (spaceTabLayout.numberOfTabs > 3) {
            spaceTabLayout.tabFour = spaceTabLayout.tabLayout.getTabAt(3);
        }
        if (spaceTabLayout.numberOfTabs > 4) {
            spaceTabLayout.tabFive = spaceTabLayout.tabLayout.getTabAt(4);
        }
        // The icon-and-text layout is used only with exactly three tabs and iconOnly false. Every
        // other case gets icon-only tabs.
        if (spaceTabLayout.numberOfTabs == 3 && !spaceTabLayout.iconOnly) {
            spaceTabLayout.tabOne.setCustomView(R.layout.icon_text_tab_layout);
            spaceTabLayout.tabTwo.setCustomView(R.layout.icon_text_tab_layout);
            spaceTabLayout.tabThree.setCustomView(R.layout.icon_text_tab_layout);
            spaceTabLayout.tabs.add(spaceTabLayout.tabOne);
            spaceTabLayout.tabs.add(spaceTabLayout.tabTwo);
            spaceTabLayout.tabs.add(spaceTabLayout.tabThree);
            // Each tab's view is searched for the ids inside the custom layout set just above, so
            // the setCustomView calls must come first.
            spaceTabLayout.tabOneTextView = spaceTabLayout.tabOne.view.findViewById(R.id.tabTextView);
            spaceTabLayout.tabTwoTextView = spaceTabLayout.tabTwo.view.findViewById(R.id.tabTextView);
            spaceTabLayout.tabThreeTextView = spaceTabLayout.tabThree.view.findViewById(R.id.tabTextView);
            spaceTabLayout.tabOneImageView = spaceTabLayout.tabOne.view.findViewById(R.id.tabImageView);
            spaceTabLayout.tabTwoImageView = spaceTabLayout.tabTwo.view.findViewById(R.id.tabImageView);
            spaceTabLayout.tabThreeImageView = spaceTabLayout.tabThree.view.findViewById(R.id.tabImageView);
        } else {
            spaceTabLayout.tabOne.setCustomView(R.layout.icon_tab_layout);
            spaceTabLayout.tabTwo.setCustomView(R.layout.icon_tab_layout);
            spaceTabLayout.tabThree.setCustomView(R.layout.icon_tab_layout);
            if (spaceTabLayout.numberOfTabs > 3) {
                spaceTabLayout.tabFour.setCustomView(R.layout.icon_tab_layout);
            }
            if (spaceTabLayout.numberOfTabs > 4) {
                spaceTabLayout.tabFive.setCustomView(R.layout.icon_tab_layout);
            }
            spaceTabLayout.tabs.add(spaceTabLayout.tabOne);
            spaceTabLayout.tabs.add(spaceTabLayout.tabTwo);
            spaceTabLayout.tabs.add(spaceTabLayout.tabThree);
            if (spaceTabLayout.numberOfTabs > 3) {
                spaceTabLayout.tabs.add(spaceTabLayout.tabFour);
            }
            if (spaceTabLayout.numberOfTabs > 4) {
                spaceTabLayout.tabs.add(spaceTabLayout.tabFive);
            }
            spaceTabLayout.tabOneImageView = spaceTabLayout.tabOne.view.findViewById(R.id.tabImageView);
            spaceTabLayout.tabTwoImageView = spaceTabLayout.tabTwo.view.findViewById(R.id.tabImageView);
            spaceTabLayout.tabThreeImageView = spaceTabLayout.tabThree.view.findViewById(R.id.tabImageView);
            if (spaceTabLayout.numberOfTabs > 3) {
                spaceTabLayout.tabFourImageView = spaceTabLayout.tabFour.view.findViewById(R.id.tabImageView);
            }
            if (spaceTabLayout.numberOfTabs > 4) {
                spaceTabLayout.tabFiveImageView = spaceTabLayout.tabFive.view.findViewById(R.id.tabImageView);
            }
        }
        // Keeps the floating button drawn above the tab strip.
        spaceTabLayout.button.bringToFront();
        // A height of 0 hides the standard tab underline, leaving only the custom views.
        spaceTabLayout.tabLayout.setSelectedTabIndicatorHeight(0);
        spaceTabLayout.setTabColor(spaceTabLayout.tabColor);
        spaceTabLayout.setButtonColor(spaceTabLayout.buttonColor);
        // Text is set only in that same case, because the three text views are bound only there.
        if (spaceTabLayout.numberOfTabs == 3 && !spaceTabLayout.iconOnly) {
            if (spaceTabLayout.tabOneText != null) {
                spaceTabLayout.setTabOneText(spaceTabLayout.tabOneText);
            }
            if (spaceTabLayout.tabTwoText != null) {
                spaceTabLayout.setTabTwoText(spaceTabLayout.tabTwoText);
            }
            if (spaceTabLayout.tabThreeText != null) {
                spaceTabLayout.setTabThreeText(spaceTabLayout.tabThreeText);
            }
            spaceTabLayout.setTabOneTextColor(spaceTabLayout.textColor);
            spaceTabLayout.setTabTwoTextColor(spaceTabLayout.textColor);
            spaceTabLayout.setTabThreeTextColor(spaceTabLayout.textColor);
        }
        spaceTabLayout.setTabOneIcon(spaceTabLayout.tabOneIcon);
        spaceTabLayout.setTabTwoIcon(spaceTabLayout.tabTwoIcon);
        spaceTabLayout.setTabThreeIcon(spaceTabLayout.tabThreeIcon);
        if (spaceTabLayout.numberOfTabs > 3) {
            spaceTabLayout.setTabFourIcon(spaceTabLayout.tabFourIcon);
        }
        if (spaceTabLayout.numberOfTabs > 4) {
            spaceTabLayout.setTabFiveIcon(spaceTabLayout.tabFiveIcon);
        }

        // The switch only mirrors the stored blocker state here; no change listener is attached in
        // this method.
        callBlockSwitch = findViewById(R.id.switch_state);
        callBlockSwitch.setChecked(AdConfig.isBlockerEnabled(this));
        // All six permissions are requested together. onPermissionsChecked fires whether they are
        // granted or denied, and the report is not read, so the license dialog follows in either
        // case.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ANSWER_PHONE_CALLS,
                        Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                        Manifest.permission.FOREGROUND_SERVICE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                MainActivity.showLicenseAgreement(MainActivity.this);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Skips any rationale UI and goes straight on to the system prompt; without this
                // call the request would stall.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stores the current position under "buttonPosition". onCreate passes this bundle back to the tab layout.
        bundle.putInt("buttonPosition", this.tabLayout.currentPosition);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Tries the market: scheme first. If no installed app handles it, startActivity throws
     * ActivityNotFoundException and the web store page opens instead.
     */
    public void rateApp() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Each drawer item opens its screen as MainFragment's links do, or rates the app, and closes
     * the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The cast only works when the manifest declares AppClass as the application class;
        // otherwise it throws ClassCastException.
        AppClass appClass = (AppClass) getApplication();
        int id = item.getItemId();
        if (id == R.id.nav_blocklist) {
            appClass.showInterstitialThenStart(this, new Intent(this, BlackList.class));
        } else if (id == R.id.nav_whitelist) {
            appClass.showInterstitialThenStart(this, new Intent(this, WhiteList.class));
        } else if (id == R.id.nav_rate) {
            rateApp();
        }
        // The drawer closes for every item, including ids not matched above. Returning true marks
        // the item as selected.
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The View parameter lets this method be bound as an XML onClick handler; the drawer opens
     * with animation.
     */
    public void nav_open(View view) {
        this.drawerLayout.openDrawer(GravityCompat.START, true);
    }
}
