/*
 * Builds the main settings screen: four switches (a general blocker, a whitelist mode, a blocklist
 * mode and notification blocking) whose states are saved in the "QuasaVelPro" preferences, plus
 * links to the two list screens and a native ad slot. onCreateView first starts loading an ad from
 * whichever network AdConfig reports, then restores each switch from preferences before any
 * listener is attached, so restoring writes nothing back and starts nothing. The three blocking
 * switches are kept mutually exclusive: turning one on unchecks the other two, which runs their
 * off paths, then locks them and starts ExampleService. AdConfig.preferences and AdConfig.editor
 * are static fields that each read or write here reassigns, and MainActivity.callBlockSwitch is
 * re-synced from AdConfig.isBlockingEnabled after every change.
 */
package app.quasavel.fragments;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.AdConfig;
import c.e.b.a.a.u;
import c.e.b.a.f.a.an2;
import c.e.b.a.f.a.bn2;
import c.e.b.a.f.a.el2;
import c.e.b.a.f.a.fk2;
import c.e.b.a.f.a.lk2;
import c.e.b.a.f.a.mj2;
import c.e.b.a.f.a.p5;
import c.e.b.a.f.a.qk2;
import c.e.b.a.f.a.tj2;
import c.e.b.a.f.a.x2;
import c.e.b.a.f.a.ya;

import app.ads.AdmobNativeAdListener;
import app.ads.NativeAdLoadListener;
import app.ads.ShimmerErrorCallback;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.Activities.BlackList;
import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.Activities.WhiteList;
import com.quanevex.shutupcallblocker.R;
import com.quanevex.shutupcallblocker.Utils.AppClass;
import com.quanevex.shutupcallblocker.Utils.ExampleService;

public class MainFragment extends Fragment {

    /**
     * Obtained in onCreateView and used only by setNotificationFilter to change the interruption
     * filter.
     */
    public NotificationManager notificationManager;
    /**
     * All four are bound in onCreateView; quasaVel, blockList and whiteList are the mutually
     * exclusive blocking modes, while notificationSwitch stays outside that exclusion.
     */
    public SwitchCompat notificationSwitch, quasaVelSwitch,
            blockListSwitch, whiteListSwitch;
    public TextView blockListLink, whiteListLink;

    /**
     * Points at the separate "QuasaVel" file; nothing in this class reads a value from it after it
     * is opened.
     */
    public SharedPreferences preferences;
    public AppClass app;

    public MainFragment() {
        // Required empty public constructor
    }


    /**
     * Starts ExampleService in the foreground, passing the stored "blocker_status" text as
     * "inputExtra", or "Call Blocker Active" when none is stored. Each blocking listener calls
     * this last, after unchecking the other modes, so the service ends up running even when those
     * nested off paths called stopBlockerService first.
     */
    public void startBlockerService() {
        String input = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE))
                .getString("blocker_status", "Call Blocker Active");
        Intent serviceIntent = new Intent(getActivity(), ExampleService.class);
        serviceIntent.putExtra("inputExtra", input);
        // On Android O and later a service started this way must call startForeground soon after
        // it starts.
        ContextCompat.startForegroundService(getActivity(), serviceIntent);


    }

    /**
     * The three blocking switches' off paths call this, and the notification switch's while none of
     * them is on: all of them share one service.
     */
    public void stopBlockerService() {
        Intent serviceIntent = new Intent(getActivity(), ExampleService.class);
        getActivity().stopService(serviceIntent);
    }

    /**
     * Order matters here: saved states are applied with setChecked before the listeners are set,
     * so those calls fire no listener; attaching the listeners earlier would rewrite preferences
     * and start or stop the service every time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        notificationManager = (NotificationManager) getActivity().
                getSystemService(Context.NOTIFICATION_SERVICE);

        notificationSwitch = rootView.findViewById(R.id.switch_blocknotification);
        quasaVelSwitch = rootView.findViewById(R.id.switch_quasavel);
        whiteListSwitch = rootView.findViewById(R.id.switch_whitelist);
        blockListSwitch = rootView.findViewById(R.id.switch_blocklist);
        blockListLink = rootView.findViewById(R.id.viewblocklist);
        whiteListLink = rootView.findViewById(R.id.viewwhiteklist);


        // The application object is cast to AppClass; it holds the loaded native ad and shows the
        // interstitials that the links and switches ask for.
        app = (AppClass) getActivity().getApplication();

        NativeAdLayout nativeAdContainer = rootView.findViewById(R.id.fb_native);
        FrameLayout admobNativeAdContainer = rootView.findViewById(R.id.admob_native);
        // Only "fb" and "admob" load an ad; for any other value neither container's visibility is
        // changed and no shimmer is started.
        String adNetwork = AdConfig.getAdNetwork(getActivity());

        if(adNetwork.equals("fb")){
            nativeAdContainer.setVisibility(View.VISIBLE);
            admobNativeAdContainer.setVisibility(View.GONE);
            FragmentActivity activity = getActivity();
            ShimmerFrameLayout shimmerContainer = rootView.findViewById(R.id.shimmer_container);
            shimmerContainer.setVisibility(View.VISIBLE);
            // Each branch shows exactly one container and starts the shared shimmer_container,
            // which is then handed to that branch's load listener along with the container.
            shimmerContainer.startShimmer();
            // The placement ID comes from the "quasavel pro" preferences file, which is not the
            // "QuasaVelPro" file that holds the switch states. The placeholder is used when
            // nothing is stored.
            NativeAd nativeAd = new NativeAd(app,
                    (AdConfig.adPreferences = activity.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                    .getString("fb_native", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"));
            // The ad is stored on the shared AppClass as well as being loaded here.
            app.nativeAd = nativeAd;
            NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(app, shimmerContainer, activity, nativeAdContainer);
            // Loading runs asynchronously, so onCreateView returns without waiting, and the result
            // reaches the views only through nativeAdListener.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
        else if(adNetwork.equals("admob")){
            admobNativeAdContainer.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
            FragmentActivity activity = getActivity();
            ShimmerFrameLayout shimmerContainer = rootView.findViewById(R.id.shimmer_container);
            shimmerContainer.setVisibility(View.VISIBLE);
            shimmerContainer.startShimmer();

            // video options with sound on, wrapped into the native ad options
            u.a_2 videoOptionsBuilder = new u.a_2();
            videoOptionsBuilder.a = false;
            u videoOptions = new u(videoOptionsBuilder, null);
            c.e.b.a.a.x.d_2.a_2 adOptionsBuilder = new c.e.b.a.a.x.d_2.a_2();
            adOptionsBuilder.e = videoOptions;
            c.e.b.a.a.x.d_2 adOptions = adOptionsBuilder.a();
            // The ad unit ID is read from the same "quasavel pro" file as the other network's
            // ID, with a fixed fallback.
            String adUnitId = (AdConfig.adPreferences = activity.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                    .getString("admob_native", "ca-app-pub-3940256099942544/2247696110");

            // build the ad loader and attach the listeners and options
            c.e.b.a.b.a_2.j(activity, "context cannot be null");
            fk2 builderFactory = qk2.j.b;
            ya adapterCreator = new ya();
            el2 adLoaderBuilder = (el2) new lk2(builderFactory, activity, adUnitId, adapterCreator).b(activity, false);
            AdmobNativeAdListener nativeAdListener = new AdmobNativeAdListener(app, shimmerContainer, admobNativeAdContainer, activity);
            // Each step on the builder sits in its own try, so a RemoteException is only logged
            // and the following steps still run.
            try {
                adLoaderBuilder.e5(new p5(nativeAdListener));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.Z1("Failed to add google native ad listener", e);
            }
            ShimmerErrorCallback adListener = new ShimmerErrorCallback(app, shimmerContainer);
            try {
                adLoaderBuilder.v0(new mj2(adListener));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.Z1("Failed to set AdListener.", e);
            }
            try {
                adLoaderBuilder.q3(new x2(adOptions));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.Z1("Failed to specify native ad options", e);
            }
            c.e.b.a.a.e_2 adLoader;
            try {
                adLoader = new c.e.b.a.a.e_2(activity, adLoaderBuilder.d4());
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.V1("Failed to build AdLoader.", e);
                adLoader = null;
            }

            // load the ad with an empty request
            an2 requestBuilder = new an2();
            bn2 adRequest = new bn2(requestBuilder);
            try {
                adLoader.b.W0(tj2.a(adLoader.a, adRequest));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.V1("Failed to load ad.", e);
            }
        }

        // The activity's static callBlockSwitch is set from the same AdConfig.isBlockingEnabled
        // value that is used to restore quasaVelSwitch below.
        MainActivity.callBlockSwitch.setChecked(AdConfig.isBlockingEnabled(getActivity()));

        // Both links pass their target intent to AppClass.showInterstitialThenStart instead of
        // starting it directly, so the list screens open through that method.
        blockListLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent blocklist = new Intent(getActivity(), BlackList.class);
                app.showInterstitialThenStart(getActivity(), blocklist);
            }
        });

        whiteListLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent whitelist = new Intent(getActivity(), WhiteList.class);
                app.showInterstitialThenStart(getActivity(), whitelist);

            }
        });


        // "QuasaVel" is a third preferences file, separate from the two used above.
        preferences = getActivity().getApplicationContext().getSharedPreferences("QuasaVel", Context.MODE_PRIVATE);
        preferences.edit();

        //checking states
        boolean quasaVelState = AdConfig.isBlockingEnabled(getActivity());
        boolean blockNotificationState = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE))
                .getBoolean("block_notification", false);
        boolean blockListState = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE))
                .getBoolean("blocklist", false);
        boolean whiteListState = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE))
                .getBoolean("whitelist", false);
        quasaVelSwitch.setChecked(quasaVelState);
        // Restoring an active mode locks the other two mode switches, as the listener does when
        // that mode is turned on; any exception from registering or showing status is only
        // printed.
        if (quasaVelState) {
            whiteListSwitch.setClickable(false);
            blockListSwitch.setClickable(false);
            IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
            try {
                getActivity().registerReceiver(null, filter);
                AdConfig.showStatus(getActivity(), "Call Blocker is Active");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // unregister incoming call receiver
            try {
                // Any exception here is caught and printed, and showStatus is then skipped because
                // it follows the call inside the same try.
                getActivity().unregisterReceiver(null);
                AdConfig.showStatus(getActivity(), "Blocking State");
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        notificationSwitch.setChecked(blockNotificationState);
        // Notification blocking is reapplied on M and later only; during restore the service is
        // not started for this switch or for any mode.
        if (blockNotificationState) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setNotificationFilter(NotificationManager.INTERRUPTION_FILTER_NONE);

            }

        }

        blockListSwitch.setChecked(blockListState);
        if (blockListState) {
            quasaVelSwitch.setClickable(false);
            whiteListSwitch.setClickable(false);
            IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
            try {
                getActivity().registerReceiver(null, filter);
                AdConfig.showStatus(getActivity(), "Blocklist is Active");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // unregister incoming call receiver
            try {
                getActivity().unregisterReceiver(null);
                AdConfig.showStatus(getActivity(), "Blocking State");
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // The whitelist block runs last of the three, so its status call comes after the other
        // two.
        whiteListSwitch.setChecked(whiteListState);
        if (whiteListState) {
            quasaVelSwitch.setClickable(false);
            blockListSwitch.setClickable(false);
            IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
            try {
                getActivity().registerReceiver(null, filter);
                AdConfig.showStatus(getActivity(), "Whitelist is Active");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // unregister incoming call receiver
            try {
                getActivity().unregisterReceiver(null);
                AdConfig.showStatus(getActivity(), "Blocking State");
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // setting listeners on switches
        quasaVelSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                (AdConfig.editor = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE)).edit())
                        .putBoolean("call_blocker", isChecked);
                AdConfig.editor.apply();
                AdConfig.updateBlockingState(getActivity(), isChecked);
                // Re-syncs the activity's switch after every change so both screens show the same
                // state.
                MainActivity.callBlockSwitch.setChecked(AdConfig.isBlockingEnabled(getActivity()));
                if (isChecked) {

                    IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
                    try {
                        getActivity().registerReceiver(null, filter);
                        AdConfig.showStatus(getActivity(), "Call Blocker is Active");
                        // An interstitial is shown only when the general and blocklist modes turn
                        // on; the whitelist path does not call it.
                        app.showInterstitialAndReload(getActivity());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Worked case: with blocklist on, turning this on unchecks blocklist, whose
                    // listener stores false, unlocks this switch and the whitelist and stops the
                    // service; the next lines lock both again and startBlockerService starts it
                    // once more.
                    whiteListSwitch.setChecked(false);
                    blockListSwitch.setChecked(false);
                    whiteListSwitch.setClickable(false);

                    blockListSwitch.setClickable(false);

                    startBlockerService();

                } else {


                    try {
                        getActivity().unregisterReceiver(null);
                        AdConfig.showStatus(getActivity(), "Blocking State");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Turning a mode off unlocks the other two and stops the service without
                    // checking the notification switch.
                    whiteListSwitch.setClickable(true);
                    blockListSwitch.setClickable(true);

                    stopBlockerService();
                }
            }
        });


        whiteListSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                (AdConfig.editor = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE)).edit())
                        .putBoolean("whitelist", isChecked);
                AdConfig.editor.apply();
                AdConfig.updateBlockingState(getActivity(), isChecked);
                MainActivity.callBlockSwitch.setChecked(AdConfig.isBlockingEnabled(getActivity()));
                if (isChecked) {
                    IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
                    try {
                        getActivity().registerReceiver(null, filter);
                        AdConfig.showStatus(getActivity(), "Whitelist is Active");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both switches are unchecked first so their listeners run while they are
                    // still clickable, then they are locked.
                    quasaVelSwitch.setChecked(false);
                    blockListSwitch.setChecked(false);

                    quasaVelSwitch.setClickable(false);

                    blockListSwitch.setClickable(false);

                    // Called after the unchecks above for the same reason as in the general
                    // switch's listener.
                    startBlockerService();

                } else {
                    try {
                        getActivity().unregisterReceiver(null);
                        AdConfig.showStatus(getActivity(), "Blocking State");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    quasaVelSwitch.setClickable(true);
                    blockListSwitch.setClickable(true);

                    stopBlockerService();
                }
            }
        });

        blockListSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                (AdConfig.editor = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE)).edit())
                        .putBoolean("blocklist", isChecked);
                AdConfig.editor.apply();
                AdConfig.updateBlockingState(getActivity(), isChecked);
                MainActivity.callBlockSwitch.setChecked(AdConfig.isBlockingEnabled(getActivity()));
                if (isChecked) {
                    IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
                    try {
                        getActivity().registerReceiver(null, filter);
                        AdConfig.showStatus(getActivity(), "Blocklist is Active");
                        app.showInterstitialAndReload(getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same order as the other two modes: uncheck, lock, then start, so the service
                    // is running after the nested off paths finish.
                    quasaVelSwitch.setChecked(false);
                    whiteListSwitch.setChecked(false);
                    quasaVelSwitch.setClickable(false);

                    whiteListSwitch.setClickable(false);
                    startBlockerService();

                } else {


                    try {
                        getActivity().unregisterReceiver(null);
                        AdConfig.showStatus(getActivity(), "Blocking State");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    quasaVelSwitch.setClickable(true);
                    whiteListSwitch.setClickable(true);
                    stopBlockerService();
                }
            }
        });

        // This switch is outside the mutual exclusion, but it still starts the shared service, and
        // stops it and clears the blocking state only while no blocking mode is on.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // modeOn is read before anything is written, so it reflects only the three mode
                // switches; with the whitelist on and this switch turned off, updateBlockingState
                // gets true and the service keeps running.
                boolean modeOn = quasaVelSwitch.isChecked() || whiteListSwitch.isChecked() || blockListSwitch.isChecked();
                (AdConfig.editor = (AdConfig.preferences = getActivity().getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE)).edit())
                        .putBoolean("block_notification", isChecked);
                AdConfig.editor.apply();
                AdConfig.updateBlockingState(getActivity(), isChecked || modeOn);
                MainActivity.callBlockSwitch.setChecked(AdConfig.isBlockingEnabled(getActivity()));

                if (isChecked) {

                    // Below M the filter and status are left alone, but the preference, blocking
                    // state and service are still updated.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        setNotificationFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                        AdConfig.showStatus(getActivity(), "Block Notifications is Active");
                    }


                    // Starting the service while it already runs delivers the intent to the
                    // running instance again instead of creating a second one.
                    startBlockerService();


                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setNotificationFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                        AdConfig.showStatus(getActivity(), "Blocking State");
                    }


                    if (!modeOn) {
                        stopBlockerService();
                    }
                }

            }
        });


        return rootView;
    }

    /**
     * Acts only on M and later. With notification policy access granted the filter is applied at
     * once; otherwise the settings screen for that access opens and this call applies nothing, so
     * the filter takes effect only on a later call made after access is granted.
     */
    public void setNotificationFilter(int interruptionFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                notificationManager.setInterruptionFilter(interruptionFilter);
            } else {
                // to open settings activity from where user can turn on notification access
                startActivity(new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));

            }
        }
    }
}
