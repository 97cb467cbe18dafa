/*
 * Binds each row of the saved remotes cursor to a list item showing its name column. Each item's
 * delete icon removes that row from the pets table by _id and swaps in a freshly queried cursor,
 * which refreshes the list.
 */
package com.quasanor.bosetvremote.remotecontrol;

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

import com.quasanor.bosetvremote.data.PetDbHelper;

public class PetCursorAdapter extends CursorAdapter {

    public PetCursorAdapter(Context context, Cursor c) {
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        return LayoutInflater.from(context).inflate(R.layout.list_view, parent, false);
    }

    @Override
    public void bindView(View view, final Context context, final Cursor cursor) {
        TextView nameTextView = view.findViewById(R.id.name);

        String petName = cursor.getString(cursor.getColumnIndex("name"));
        nameTextView.setText(petName);


        // Captured at bind time because the shared cursor moves as other rows bind; the click
        // handler seeks back to it before reading _id.
        final int position = cursor.getPosition();

        ImageView deleteItem = view.findViewById(R.id.image);

        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                PetDbHelper mDbHelper = new PetDbHelper(context);
                SQLiteDatabase db = mDbHelper.getWritableDatabase();

                cursor.moveToPosition(position);
                String rowId = cursor.getString(cursor.getColumnIndex("_id"));
                Log.w("getPos", rowId);
                db.delete("pets", "_ID = ?",
                        new String[]{rowId});

                // changeCursor closes the previous cursor and redraws the list from the new query,
                // which uses the same _ID selection as MainActivity.
                changeCursor(db.query("pets", new String[]{"_id", "name"}, "_ID", null, null, null, null));
            }
        });
    }
}
