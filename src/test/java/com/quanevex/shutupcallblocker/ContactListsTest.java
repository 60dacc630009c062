/*
 * Drives the block list and white list screens end to end on Robolectric through one shared
 * routine, listJob. A content provider registered at the contacts authority answers every query
 * with one contact. pickContact taps Add Contact and answers the picker's intent with a uri under
 * that authority. listJob then checks the empty state, the duplicate check, the row's name,
 * deletion by button and the way back home.
 */
package com.quanevex.shutupcallblocker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quanevex.shutupcallblocker.Activities.BlackList;
import com.quanevex.shutupcallblocker.Activities.MainActivity;
import com.quanevex.shutupcallblocker.Activities.WhiteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.quanevex.shutupcallblocker.Screens.app;
import static com.quanevex.shutupcallblocker.Screens.idle;
import static com.quanevex.shutupcallblocker.Screens.target;
import static com.quanevex.shutupcallblocker.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactListsTest {

    /** The phone's contacts, as the picker hands one back: its number (data1) and name. */
    public static class PickedContact extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets this same one-row cursor whatever its uri, projection or selection,
            // so the screen's lookup of a picked uri always finds the number in data1 and the name
            // in display_name.
            MatrixCursor contact = new MatrixCursor(new String[]{"data1", "display_name"});
            contact.addRow(new Object[]{"+1 555 123 4567", "Ann"});
            return contact;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * insert, delete and update change nothing, so every pick sees the same single contact.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void pickContact(Activity screen) {
        withText(screen.getWindow().getDecorView(), "Add Contact").performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The screen must ask by ACTION_PICK; the test then plays the picker's part by sending
        // back a result.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The returned uri uses the authority PickedContact is registered under, so the screen's
        // query reaches that provider.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
    }

    /** A picked contact is added once, listed by name, deleted by its row's button; back goes home. */
    private static void listJob(Class<? extends Activity> type, int listId) {
        // Registered before the activity is built, so the authority resolves when the first pick
        // comes back.
        Robolectric.setupContentProvider(PickedContact.class, "com.android.contacts");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        Activity screen = controller.get();
        ListView list = screen.findViewById(listId);
        // With nothing listed, animation_view is visible: this pins the empty state before any
        // add.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.animation_view).getVisibility());

        pickContact(screen);
        // A first add raises no toast. The second pick of the same contact must give the duplicate
        // message, and the count below shows it was stored once.
        assertNull(ShadowToast.getLatestToast());
        pickContact(screen);
        assertEquals("Contact already added.", ShadowToast.getTextOfLatestToast());
        // The count is read only after a pause and resume, so a screen that reloads its list in
        // onResume still passes.
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getCount());
        // With no recycled view the adapter inflates and binds row 0, so the delete button clicked
        // next is wired to that row's position.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.findViewById(R.id.delete).performClick();
        assertEquals("Ann removed.", ShadowToast.getTextOfLatestToast());
        // The delete requeries the adapter's own cursor, so the count drops to zero without
        // another resume.
        assertEquals(0, list.getAdapter().getCount());

        // The system back key must start nothing here; only the on-screen Back button leads to
        // MainActivity, and that start is checked after idle(1000).
        screen.onBackPressed();
        assertNull(shadowOf(app()).getNextStartedActivity());
        withText(screen.getWindow().getDecorView(), "Back").performClick();
        idle(1000);
        assertEquals(MainActivity.class.getName(), target(shadowOf(app()).getNextStartedActivity()));
    }

    /**
     * Both screens run the same listJob; only the activity class and its ListView id differ.
     */
    @Test
    public void blocklistAddsListsAndDeletesPickedContacts() {
        listJob(BlackList.class, R.id.block_listview);
    }

    @Test
    public void whitelistAddsListsAndDeletesPickedContacts() {
        listJob(WhiteList.class, R.id.white_listView);
    }
}
