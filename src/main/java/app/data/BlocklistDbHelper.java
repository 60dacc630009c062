/*
 * Opens the SQLite database "Blocklist" at schema version 1 through SQLiteOpenHelper, which calls
 * onCreate the first time the file is opened. onCreate builds the Blocklisted table, with an
 * autoincrement _id and text columns for a contact name and number.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class BlocklistDbHelper extends SQLiteOpenHelper
{
    public SQLiteDatabase db;
    public Context context;


    public BlocklistDbHelper(Context context)
    {
        // A null CursorFactory uses the default cursors; the 1 is the schema version that decides
        // whether onUpgrade runs.
        super(context,"Blocklist",null,1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        /*----- SQL Table -----*/
        String table_create  ="create table Blocklisted ("+
        "_id integer primary key autoincrement,"+
                "contact_name text,"+
                "contact_no text"+
                ");";
        String TAG = "Database";
        db.execSQL(table_create);
        Log.i(TAG,"Created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // When the version passed to super is raised above the stored one, the table is dropped
        // and rebuilt empty, so stored entries are discarded rather than migrated.
        String sql = "drop table if exists "+"Blocklisted";
        db.execSQL(sql);
        onCreate(db);
    }


}
