/*
 * Links two feedback buttons in a fragment's view to an SQLite table named "pets" that stores
 * fragment names. The caller builds it with the view, a host activity name, the fragment and the
 * activity, then calls sameCode(), which hides the rating widgets for TempleteActivity and
 * installs both click handlers. The "working" handler reads the table through dataBase(), removes
 * a matching entry through deleteFragment(), saves one through saveFragment() and starts
 * TempleteActivity. The "notworking" handler pages the host LgActivity. The methods pass their
 * cursor, database and name through shared fields, so each call replaces what the previous one
 * left there.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quasanor.bosetvremote.data.PetDbHelper;

import java.util.StringTokenizer;

public class RepeatedCode {
    ClickListener clickListener;
    Cursor cursor;
    SQLiteDatabase db;
    String fragmentName;
    private PetDbHelper mDbHelper;
    LinearLayout mLinearLayout;
    View mView;
    int x = 0;
    Activity mActivity;
    String mActivityName;
    Fragment mFragment;

    /**
     * Only stores references; nothing is looked up until sameCode() runs. The activity is the
     * Context for the database helper, toasts, preferences and intents.
     */
    public RepeatedCode(View view, String activityName, Fragment fragment, Activity activity) {
        this.mActivity = activity;
        this.mView = view;
        this.mActivityName = activityName;
        this.mFragment = fragment;
    }

    /**
     * mView must already hold a layout with working, notworking and text1; findViewById returns
     * null otherwise and the calls throw NullPointerException.
     */
    public void sameCode() {
        if ("TempleteActivity".equals(this.mActivityName)) {
            // The rating buttons and text take no space on this screen.
            this.mView.findViewById(R.id.notworking).setVisibility(View.GONE);
            this.mView.findViewById(R.id.working).setVisibility(View.GONE);
            this.mView.findViewById(R.id.text1).setVisibility(View.GONE);
        } else if ("LgActivity".equals(this.mActivityName)) {
        }
        this.mView.findViewById(R.id.working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepeatedCode.this.dataBase();
                // The cursor is copied to a local because deleteFragment, called inside the loop,
                // replaces this.cursor with a new one.
                Cursor rows = RepeatedCode.this.cursor;
                // Any stored row whose name equals the fragment's simple class name is deleted
                // first; the loop keeps going over the rows read before, so saveFragment below
                // still adds one fresh row and TempleteActivity opens after MainActivity.
                while (rows.moveToNext()) {
                    String name = rows.getString(rows.getColumnIndex("name"));
                    // Compared against the simple class name, while save and delete use the
                    // toString() prefix; a fragment whose toString() begins "Foo{" yields "Foo"
                    // both ways.
                    RepeatedCode.this.fragmentName = RepeatedCode.this.mFragment.getClass().getSimpleName();
                    if (name.equals(RepeatedCode.this.fragmentName)) {
                        Toast.makeText(RepeatedCode.this.mActivity, "Already store: ", Toast.LENGTH_LONG).show();
                        RepeatedCode.this.deleteFragment();
                    }
                }
                rows.close();
                RepeatedCode.this.saveFragment();
                Intent intent = new Intent(RepeatedCode.this.mActivity, TempleteActivity.class);
                RepeatedCode.this.mActivity.startActivity(intent);
            }
        });
        // The host activity must be an LgActivity, or the cast throws ClassCastException; it calls
        // setCurrentItem with 1 and true.
        this.mView.findViewById(R.id.notworking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LgActivity) RepeatedCode.this.mActivity).setCurrentItem(1, true);
            }
        });
    }

    /**
     * Opens a new helper and readable database and leaves an open cursor over the _id and name
     * columns in this.cursor; the caller must close it.
     */
    public void dataBase() {
        this.mDbHelper = new PetDbHelper(this.mActivity);
        this.db = this.mDbHelper.getReadableDatabase();
        this.cursor = this.db.query("pets", new String[]{"_id", "name"}, "_ID", null, null, null, null);
    }

    /**
     * Deletes every pets row whose name matches the fragment's toString() prefix, stores "0" in
     * the Activity preferences and starts MainActivity.
     */
    public void deleteFragment() {
        this.mDbHelper = new PetDbHelper(this.mActivity);
        this.db = this.mDbHelper.getWritableDatabase();
        // For a toString() of "Foo{1a2b} (id=3)", nextToken() returns "Foo", the text before the
        // first '{'.
        StringTokenizer stringTokenizer = new StringTokenizer(this.mFragment.toString(), "{");
        this.fragmentName = stringTokenizer.nextToken();
        this.cursor = this.db.query("pets", new String[]{"_id", "name"}, "_ID", null, null, null, null);
        this.db.delete("pets", "name = ?", new String[]{this.fragmentName});
        this.cursor.close();
        // apply() writes in the background without blocking the click.
        SharedPreferences.Editor edit = this.mActivity.getSharedPreferences("Activity", Context.MODE_PRIVATE).edit();
        edit.putString("", "0");
        edit.apply();
        Intent intent = new Intent(this.mActivity, MainActivity.class);
        this.mActivity.startActivity(intent);
    }

    /**
     * Inserts one new row holding the fragment's toString() prefix; it does not itself check
     * whether that name is already stored.
     */
    public void saveFragment() {
        this.mDbHelper = new PetDbHelper(this.mActivity);
        SQLiteDatabase writableDatabase = this.mDbHelper.getWritableDatabase();
        this.cursor = writableDatabase.query("pets", new String[]{"_id", "name"}, "_ID", null, null, null, null);
        ContentValues contentValues = new ContentValues();
        StringTokenizer stringTokenizer = new StringTokenizer(this.mFragment.toString(), "{");
        this.fragmentName = stringTokenizer.nextToken();
        Log.v("Haier1", "ID is: " + this.fragmentName);
        contentValues.put("name", this.fragmentName);
        writableDatabase.insert("pets", null, contentValues);
        this.cursor.close();
        SharedPreferences.Editor edit = this.mActivity.getSharedPreferences("Activity", Context.MODE_PRIVATE).edit();
        edit.putString("", "0");
        edit.apply();
    }
}
