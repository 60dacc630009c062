/*
 * Screen that lists blocklisted contacts from the Blocklisted table and lets the user add one
 * through the system contact picker. add_toblocklist starts the picker with request code 1.
 * onActivityResult reads the chosen phone row and inserts it unless the same name and number
 * already exist. onResume then rebuilds the list from a fresh sorted cursor. onCreate also fills a
 * banner container from one of two ad providers chosen by AdConfig, showing a shimmer placeholder
 * while it loads. The system back key is ignored, so back() is the route to MainActivity.
 */
package com.quanevex.shutupcallblocker.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;

import app.config.AdConfig;
import app.data.BlocklistDbHelper;
import app.ui.adapter.BlocklistAdapter;
import app.ui.listener.BlackListAdListener;
import app.ui.listener.BlackListPlaceholder;

import com.facebook.ads.AdSize;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.R;
import com.quanevex.shutupcallblocker.Utils.AppClass;

import java.util.Objects;

public class BlackList extends AppCompatActivity {

    /**
     * Shared by onActivityResult and onResume, each of which reassigns its db field before
     * querying.
     */
    public BlocklistDbHelper databaseHelper;
    public ListView blockListView;
    public RelativeLayout animationView;
    public AppClass appClass;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed by add_toblocklist; other codes and cancelled
        // picks are ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String name, phoneNo;
                Uri uri = data.getData();
                // The picker was limited to phone entries, so the returned URI names one phone row
                // holding both of these columns.
                String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };
                Cursor cursor = getContentResolver().query(uri, projection, null,
                        null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int numberidx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    name = cursor.getString(nameIdx);
                    phoneNo = cursor.getString(numberidx);
                    databaseHelper.db = databaseHelper.getWritableDatabase();
                    // A duplicate means an exact match on both columns: the same name with a
                    // different number is inserted as a new row.
                    Cursor duplicate = databaseHelper.db.rawQuery("select* from Blocklisted WHERE contact_name=? AND contact_no=?",
                            new String[]{name, phoneNo});
                    boolean alreadyAdded = duplicate.moveToFirst();
                    duplicate.close();
                    if (alreadyAdded) {
                        Toast.makeText(databaseHelper.context, "Contact already added.", Toast.LENGTH_SHORT).show();
                    } else {
                        databaseHelper.db.execSQL("insert into Blocklisted (contact_name,contact_no) values(?,?);",
                                new Object[]{name, phoneNo});
                    }
                }
                Objects.requireNonNull(cursor);
                cursor.close();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press does nothing on this screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);

        databaseHelper = new BlocklistDbHelper(this);
        blockListView = findViewById(R.id.block_listview);
        animationView = findViewById(R.id.animation_view);
        // While the adapter has no rows, the animation view is shown in place of the list.
        blockListView.setEmptyView(animationView);
        findViewById(R.id.blacklistroot);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        appClass = (AppClass) getApplication();

        // Any value other than "fb" or "admob" leaves the banner container empty, and no shimmer
        // is started.
        final String adProvider = AdConfig.getAdNetwork(BlackList.this);

        if(adProvider.equals("fb")) {
            ShimmerFrameLayout shimmerFrame = findViewById(R.id.shimmer_Banner);
            shimmerFrame.setVisibility(View.VISIBLE);
            shimmerFrame.startShimmer();
            com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(this, AdConfig.getFacebookBannerId(BlackList.this), AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(mAdView);
            BlackListAdListener blackListAdListener = new BlackListAdListener(this, bannerContainer, shimmerFrame);
            mAdView.loadAd(mAdView.buildLoadAdConfig().withAdListener(blackListAdListener).build());

        } else if(adProvider.equals("admob")) {

            ShimmerFrameLayout shimmerFrame = findViewById(R.id.shimmer_Banner);
            shimmerFrame.setVisibility(View.VISIBLE);
            shimmerFrame.startShimmer();
            try {

                c.e.b.a.a.i mAdView = new c.e.b.a.a.i(this);
                mAdView.setAdUnitId(AdConfig.getAdMobBannerId(BlackList.this));
                bannerContainer.addView(mAdView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);

                float density  = outMetrics.density;

                float adWidthPixels = outMetrics.widthPixels;

                // Converts the screen width to density-independent units, e.g. 1080 px at density
                // 3.0 gives 360; the int cast drops any fraction.
                int adWidth = (int) (adWidthPixels / density);

                mAdView.setAdSize(g_2.a(this, adWidth));

                f_2.a_2 adRequestBuilder = new f_2.a_2();

                f_2 adRequest = new f_2(adRequestBuilder);
                mAdView.a(adRequest);
                mAdView.setAdListener(new BlackListPlaceholder(this, bannerContainer, shimmerFrame));
            }
            catch (Exception e)
            {
                // Any failure while building the banner is only printed, so the screen still opens
                // without an ad.
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning from the picker, onActivityResult runs before onResume, so a contact just
        // inserted appears in this query.
        databaseHelper.db = databaseHelper.getReadableDatabase();
        // Rows are sorted by contact_name on every resume.
        BlocklistAdapter blocklistAdapter = new BlocklistAdapter(this, databaseHelper.db.rawQuery
                ("select* from Blocklisted order by contact_name", null), true);
        // The previous resume's cursor is closed before its adapter is replaced.
        if (blockListView.getAdapter() != null) {
            ((BlocklistAdapter) blockListView.getAdapter()).getCursor().close();
        }
        blockListView.setAdapter(blocklistAdapter);
    }

    public void add_toblocklist(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Restricting the type to phone entries makes the picker return a single number rather
        // than a whole contact.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 1);
    }

    public void back(View view) {
        // This is the screen's only route back to MainActivity, and the start goes through
        // AppClass.showInterstitialThenStart rather than startActivity.
        Intent intent = new Intent(BlackList.this, MainActivity.class);
        appClass.showInterstitialThenStart(this,intent);

    }
}
