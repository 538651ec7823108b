/*
 * Stores word entries in one SQLite table named Words and turns its rows into ListItem objects.
 * SQLiteOpenHelper calls onCreate when the Dictionary database is first opened and onUpgrade when
 * DATABASE_VERSION goes up; onUpgrade drops and recreates the table, so the stored rows are lost.
 * Each read method opens the database, keeps it in the public myDataBase field, walks a cursor
 * that copies all six columns into ListItem setters, and then closes the cursor. insertNewWord
 * adds a row, and updateTable rewrites only the Fav column of the row with a given Id.
 */
package com.quavelin.translator.SqliteDatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.quavelin.translator.model.ListItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String LOG = DatabaseHelper.class.getName();
    public static final String TABLE_NAME = "Words";
    private static final String KEY_ID = "Id";
    private static final String KEY_ENGLISH = "English";
    private static final String KEY_HINDI = "Hindi";
    private static final String KEY_FAV = "Fav";
    private static final String KEY_FROM = "fromValue";
    private static final String KEY_TO = "toValue";
    private static final String DATABASE_NAME = "Dictionary";
    private static final int DATABASE_VERSION = 1;
    /**
     * Id is AUTOINCREMENT, so inserts leave it out. Every other column is TEXT, so Fav holds
     * strings such as "1" rather than a boolean.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            KEY_ENGLISH + " TEXT," +
            KEY_HINDI + " TEXT," +
            KEY_FAV + " TEXT," +
            KEY_FROM + " TEXT," +
            KEY_TO + " TEXT" +
            ")";
    /**
     * Each query method and updateTable reassign this field, so it holds whatever handle the last
     * of those calls got.
     */
    public SQLiteDatabase myDataBase;

    public DatabaseHelper(Context context) throws IOException {
        // A null CursorFactory gives the default cursor type. The version passed here is the
        // number SQLiteOpenHelper compares with the one stored in the file to decide whether to
        // call onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when the table was never created.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Returns every row with all its columns. An empty table gives an empty list.
     */
    public List<ListItem> getWordsList() {
        List<ListItem> wordsList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + DatabaseHelper.TABLE_NAME;
        Log.e(LOG, selectQuery);
        myDataBase = this.getReadableDatabase();
        Cursor c = myDataBase.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                ListItem listItem = new ListItem();
                listItem.setFav(c.getString(c.getColumnIndex(KEY_FAV)));
                listItem.setId(c.getString(c.getColumnIndex(KEY_ID)));
                listItem.setEnglish(c.getString(c.getColumnIndex(KEY_ENGLISH)));
                listItem.setHindi(c.getString(c.getColumnIndex(KEY_HINDI)));
                listItem.setFrom(c.getString(c.getColumnIndex(KEY_FROM)));
                listItem.setTo(c.getString(c.getColumnIndex(KEY_TO)));
                wordsList.add(listItem);
            } while (c.moveToNext());
        }
        c.close();
        return wordsList;
    }


    /**
     * Fav has TEXT affinity, so SQLite converts the literal 1 to the text "1" before comparing.
     * Only rows stored as exactly "1" match, not "01" or "true".
     */
    public List<ListItem> getFavWordsList() {
        List<ListItem> wordsList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + DatabaseHelper.TABLE_NAME + " WHERE " + KEY_FAV + " = " + "1";
        Log.e(LOG, selectQuery);
        myDataBase = this.getReadableDatabase();
        Cursor c = myDataBase.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                ListItem listItem = new ListItem();
                listItem.setFav(c.getString(c.getColumnIndex(KEY_FAV)));
                listItem.setId(c.getString(c.getColumnIndex(KEY_ID)));
                listItem.setEnglish(c.getString(c.getColumnIndex(KEY_ENGLISH)));
                listItem.setHindi(c.getString(c.getColumnIndex(KEY_HINDI)));
                listItem.setFrom(c.getString(c.getColumnIndex(KEY_FROM)));
                listItem.setTo(c.getString(c.getColumnIndex(KEY_TO)));
                wordsList.add(listItem);
            } while (c.moveToNext());
        }
        c.close();
        return wordsList;
    }

    /**
     * Id is the primary key, so at most one row matches. If there is no match, the method returns
     * a ListItem with no fields set rather than null.
     */
    public ListItem getWordDetail(String id) {
        ListItem listItem = new ListItem();
        String selectQuery = "SELECT  * FROM " + DatabaseHelper.TABLE_NAME + " WHERE " + KEY_ID + " = ?";
        Log.e(LOG, selectQuery);
        myDataBase = this.getReadableDatabase();
        Cursor c = myDataBase.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (c.moveToFirst()) {
            do {
                listItem.setFav(c.getString(c.getColumnIndex(KEY_FAV)));
                listItem.setId(c.getString(c.getColumnIndex(KEY_ID)));
                listItem.setEnglish(c.getString(c.getColumnIndex(KEY_ENGLISH)));
                listItem.setHindi(c.getString(c.getColumnIndex(KEY_HINDI)));
                listItem.setFrom(c.getString(c.getColumnIndex(KEY_FROM)));
                listItem.setTo(c.getString(c.getColumnIndex(KEY_TO)));
            } while (c.moveToNext());
        }
        c.close();
        return listItem;
    }

    /**
     * Id is omitted so that SQLite assigns the next AUTOINCREMENT value. The row id returned by
     * insert is not passed back to the caller.
     */
    public void insertNewWord(String english, String hindi, String fav, String fromValue, String toValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ENGLISH, english);
        values.put(KEY_HINDI, hindi);
        values.put(KEY_FAV, fav);
        values.put(KEY_FROM, fromValue);
        values.put(KEY_TO, toValue);
        // insert row
        db.insert(TABLE_NAME, null, values);
    }

    /**
     * Only Fav changes, and only on the row whose Id equals id. An id that matches no row updates
     * nothing and raises no error.
     */
    public void updateTable(String id, String fav) {
        ContentValues values = new ContentValues();
        values.put(KEY_FAV, fav);
        myDataBase = this.getReadableDatabase();
        myDataBase.update(TABLE_NAME, values, KEY_ID + " = ? ",
                new String[]{String.valueOf(id)});

    }
}
