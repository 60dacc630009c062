/*
 * Binds each row of a cursor over the Whitelisted table to a contact_row view and lets its delete
 * button remove that row. newView only inflates; bindView fills name and number and wires the
 * button. A click deletes by _id, requeries the same cursor and tells the list to rebind.
 */
package app.quasavel.core.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import app.data.WhitelistDbHelper;
import com.quanevex.shutupcallblocker.R;

/**
 * The Whitelisted twin of BlocklistAdapter: rows with _id, contact_name and contact_no, each with a
 * delete button.
 */
public class WhitelistAdapter extends CursorAdapter {

    public WhitelistAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.contact_row, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Captured now because the cursor moves on to other rows while later views are bound; the
        // click moves back to this position before reading.
        final int position = cursor.getPosition();
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cursor.moveToPosition(position);
                // Deleting by _id rather than by number removes just this row, even if another row
                // holds the same number.
                int itemId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                String contactName = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"));
                Toast.makeText(context, contactName + " removed.", Toast.LENGTH_SHORT).show();
                WhitelistDbHelper whitelistDbHelper = new WhitelistDbHelper(context);
                whitelistDbHelper.getWritableDatabase()
                        .delete("Whitelisted", "_id=?", new String[]{String.valueOf(itemId)});
                // A fresh helper is opened and closed on each click; the adapter holds no database
                // of its own.
                whitelistDbHelper.close();
                // requery reruns the cursor's query so the deleted row drops out, and
                // notifyDataSetChanged makes the list rebind; ContactListsTest sees the count go
                // from 1 to 0 here.
                cursor.requery();
                notifyDataSetChanged();
            }
        });
        ((TextView) view.findViewById(R.id.name)).setText(cursor.getString(cursor.getColumnIndexOrThrow("contact_name")));
        ((TextView) view.findViewById(R.id.number)).setText(cursor.getString(cursor.getColumnIndexOrThrow("contact_no")));
    }
}
