/*
 * Screen that lists whitelisted contacts from the "Whitelisted" SQLite table through
 * WhitelistDbHelper, re-querying and rebinding the list on every resume. The add button opens the
 * contact phone picker with request code 0, and onActivityResult inserts the picked name and
 * number unless that exact pair is already stored. onCreate also loads a banner, choosing the code
 * path by the ad network string "fb" or "admob". The on-screen back button returns to MainActivity
 * through the application's interstitial helper, while the system back key does nothing.
 */
package com.quanevex.shutupcallblocker.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AdConfig;
import app.quasavel.core.adapters.WhitelistAdapter;
import app.data.WhitelistDbHelper;
import app.ui.listener.WhiteListAdListener;
import app.ui.listener.WhiteListPlaceholder;

import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.R;
import com.quanevex.shutupcallblocker.Utils.AppClass;

import java.util.Objects;

public class WhiteList extends AppCompatActivity {

    /**
     * Its db field is reassigned from getWritableDatabase or getReadableDatabase right before each
     * use.
     */
    public WhitelistDbHelper whitelistDbHelper;
    public ListView whitelistView;
    public RelativeLayout animationView;
    public AppClass appClass;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used in add_towhitelist; other results are ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // "data1" is the number column of a phone data row, and "display_name" is the
            // contact's name.
            Cursor cursor = getContentResolver().query(uri, new String[]{"data1", "display_name"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String name = cursor.getString(cursor.getColumnIndex("display_name"));
                    String phoneNo = cursor.getString(cursor.getColumnIndex("data1"));
                    whitelistDbHelper.db= whitelistDbHelper.getWritableDatabase();
                    // A match needs both the name and the number. The same number stored under a
                    // different name, for example, counts as new and is inserted again.
                    Cursor duplicate = whitelistDbHelper.db.rawQuery("select*"+" from "+"Whitelisted"+" WHERE "+"contact_name"+"=? AND "+"contact_no"+"=?", new String[]{name, phoneNo});
                    boolean alreadyAdded = duplicate.moveToFirst();
                    duplicate.close();
                    if (alreadyAdded)
                    {
                        Toast.makeText(whitelistDbHelper.context,"Contact already added.",Toast.LENGTH_SHORT).show();
                    }else {
                        // Values go through ? placeholders, so quotes in a name do not break the
                        // statement. No list refresh is needed here, because onResume runs after
                        // this result and re-queries.
                        whitelistDbHelper.db.execSQL("insert into "+"Whitelisted"+" ("+"contact_name"+","+"contact_no"+") values(?,?);", new Object[]{name, phoneNo});
                    }

                }
            }
            Objects.requireNonNull(cursor);
            cursor.close();
        }
    }



    @Override
    public void onBackPressed() {
        // The system back button is ignored on this screen.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list);

        whitelistDbHelper = new WhitelistDbHelper(this);
        whitelistView = findViewById(R.id.white_listView);
        animationView = findViewById(R.id.animation_view);

        // The animation view takes the list's place while the adapter has no rows.
        whitelistView.setEmptyView(animationView);

        findViewById(R.id.whitelistroot);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);

        appClass = (AppClass)getApplication();

        // Only "fb" and "admob" load a banner; any other value leaves the shimmer hidden and the
        // container empty.
        String ad_type = AdConfig.getAdNetwork(this);

        if (ad_type.equals("fb")){

            // The shimmer acts as a placeholder, and the listener receives it together with the
            // container to handle the load outcome.
            final ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_Banner);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();

            AdView adView = new AdView(this, AdConfig.getFacebookBannerId(this),AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(adView);


            WhiteListAdListener adListener = new WhiteListAdListener(this,bannerContainer,shimmerFrameLayout);

            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }else if (ad_type.equals("admob")){
            final ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_Banner);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();

            // Any exception in this branch is printed and swallowed, so the screen still opens
            // without a banner.
            try{
                c.e.b.a.a.i adView= new c.e.b.a.a.i(this);
                adView.setAdUnitId(AdConfig.getAdMobBannerId(this));
                bannerContainer.addView(adView);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Pixel width is converted to dp: for example, 1080 px at density 2.75 gives
                // 392.7, truncated to 392.
                int adWidth = (int) (widthPixels / density);

                adView.setAdSize(g_2.a(this, adWidth));
                f_2.a_2 builder = new f_2.a_2();

                f_2 request = new f_2(builder);
                // Start loading the ad in the background.

                adView.a(request);
                adView.setAdListener(new WhiteListPlaceholder(this,bannerContainer,shimmerFrameLayout));


            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }



    @Override
    public void onResume() {
        super.onResume();
        Cursor cursor;
        whitelistDbHelper.db= whitelistDbHelper.getReadableDatabase();
        cursor = whitelistDbHelper.db.rawQuery("select* from Whitelisted order by contact_name", null);
        WhitelistAdapter whitelistAdapter = new WhitelistAdapter(this, cursor, true);
        // The previous resume's cursor is closed before its adapter is replaced.
        if (whitelistView.getAdapter() != null) {
            ((WhitelistAdapter) whitelistView.getAdapter()).getCursor().close();
        }
        whitelistView.setAdapter(whitelistAdapter);
    }

    /**
     * The phone_v2 directory type makes the picker return a single phone row, whose URI
     * onActivityResult queries.
     */
    public void add_towhitelist(View view) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 0);
    }

    /**
     * Goes back through the application's interstitial helper instead of the system back key,
     * which is ignored on this screen.
     */
    public void back(View view) {
        Intent intent = new Intent(WhiteList.this, MainActivity.class);
        appClass.showInterstitialThenStart(WhiteList.this,intent);
    }
}
