/*
 * Binds each row of a cursor over blocklist entries to a contact_row view, showing the contact's
 * name and number and wiring up a delete icon. A tap on the icon opens the database, deletes that
 * row by _id from the Blocklisted table and closes the helper. It then requeries the cursor and
 * notifies the list so it redraws without the row. Each tap overwrites the databaseHelper and
 * database fields.
 */
package app.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.data.BlocklistDbHelper;
import com.quanevex.shutupcallblocker.R;

public class BlocklistAdapter extends CursorAdapter {

    public BlocklistDbHelper databaseHelper;
    public SQLiteDatabase database;

    public BlocklistAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing false leaves attaching the row to the list, which places the returned view
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.contact_row, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView name = view.findViewById(R.id.name);
        TextView number = view.findViewById(R.id.number);
        ImageView deleteButton = view.findViewById(R.id.delete);

        // The cursor is shared and moves on as other rows bind, so the position is captured as a
        // final value for the click handler to return to later.
        final int position = cursor.getPosition();
        Log.i("PositionMessage", String.valueOf(position));

        // Removes the row bound at this position from the blocklist table.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click opens a new helper and writable database and stores them in the
                // adapter fields; the helper is closed after the delete.
                databaseHelper = new BlocklistDbHelper(context);
                database = databaseHelper.getWritableDatabase();

                // By click time the cursor may sit on any row, so it is moved back first;
                // otherwise the _id and name would belong to whichever row bound last.
                cursor.moveToPosition(position);
                int itemId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                String contactName = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"));
                Toast.makeText(context, contactName + " removed.", Toast.LENGTH_SHORT).show();

                database.delete("Blocklisted", "_id=?", new String[]{String.valueOf(itemId)});
                databaseHelper.close();
                // The requery reloads the cursor so the deleted row drops out, and the notify call
                // makes the list rebind its visible rows.
                cursor.requery();
                notifyDataSetChanged();
            }
        });

        // These are read at the cursor's current position during binding, not at the saved one.
        String nameText = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"));
        String numberText = cursor.getString(cursor.getColumnIndexOrThrow("contact_no"));
        name.setText(nameText);
        number.setText(numberText);
    }
}
