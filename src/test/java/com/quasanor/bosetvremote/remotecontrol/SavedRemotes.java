/*
 * Test helper over table pets, opened through PetDbHelper. add inserts a row with only name set,
 * leaving _id to autoincrement. names returns every name ordered by _id, so it preserves insertion
 * order.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.quasanor.bosetvremote.data.PetDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes table pets for the tests, as the app's own helper opens it.
 */
class SavedRemotes {
    static void add(Context context, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Rows added twice are kept twice; nothing here checks for duplicates.
        new PetDbHelper(context).getWritableDatabase().insert("pets", null, values);
    }

    static List<String> names(Context context) {
        List<String> names = new ArrayList<String>();
        // Only column name is requested, so index 0 reads it. The cursor is closed once the loop
        // ends.
        Cursor cursor = new PetDbHelper(context).getReadableDatabase().query("pets", new String[]{"name"}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }
}
