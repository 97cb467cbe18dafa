/*
 * Home screen that initialises the AppLovin SDK, checks for an IR emitter and stores the result
 * under "nmmber" in the "IrC" preferences. It prepares an interstitial ad only when no emitter was
 * found. It lists two destinations, opening them directly on IR devices and through ApplovinMax
 * otherwise, and wires buttons for a usage dialog, sharing and email. At the end of onCreate it
 * reads the saved remotes table and the stored last-activity entry to decide whether to jump
 * straight to TempleteActivity.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.quasanor.bosetvremote.data.PetDbHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Entries shown in the list; the clicked position indexes this list to find the target
     * activity class.
     */
    ArrayList<Word> listItem = new ArrayList<Word>();
    Intent intent;

    ConsumerIrManager mIrManager;
    Boolean haveIR;
    PetDbHelper mDbHelper;
    SQLiteDatabase db;
    ApplovinMax applovinMax;

    static Boolean facebookAdClick = false;

    static Boolean googleAdClick = false;
    int adNumber;

    int restoredText;
    int min= 2;
    int max = 3;
    /**
     * Set true on each list click and passed to ApplovinMax along with the target class.
     */
    Boolean checkError = false;
    SharedPreferences prefs1;
    int random;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration)
            {
            }
        } );

        // If the IR check throws, the stored flag is forced to false so the ad path is taken.
        try{
            CheckAds();
        }catch (Exception io){
            SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
            editor.putBoolean("nmmber", false);
            editor.apply();
        }

        SharedPreferences prefs1 = getSharedPreferences("IrC", MODE_PRIVATE);
        // AdsIntersitial below runs CheckAds again and re-reads this flag, so afterwards
        // applovinMax exists exactly when haveIR is false.
        haveIR =prefs1.getBoolean("nmmber",false);

        AdsIntersitial();
        listItem.add(new Word("Select Bose Model", R.drawable.ic_tv_black_24dp, LgActivity.class));

        listItem.add(new Word("My Saved Bose Remote", R.drawable.ic_save_black_24dp, TempleteActivity.class));
        WordAdapter itemsAdapter = new WordAdapter(this, listItem, R.layout.grade);
        ListView listView = findViewById(R.id.gridview);
        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                checkError = true;
                Class<?> cls = listItem.get(position).retrieveClassName();

                // The else branch runs only when haveIR is false, the same case in which
                // AdsIntersitial built applovinMax, so it is set here.
                if (haveIR) {
                    intent = new Intent(MainActivity.this, listItem.get(position).retrieveClassName());
                    startActivity(intent);
                } else {
                    applovinMax.ApplovinMaxShowInterstitial(cls,checkError);
                }
            }
        });

        final TextView textView = findViewById(R.id.info);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog builder = new Dialog(MainActivity.this);

                LinearLayout layout= new LinearLayout(MainActivity.this);
                layout.setOrientation(LinearLayout.VERTICAL);

                final TextView message = new TextView(MainActivity.this);
                String msg = "How to Use:\n----------------------\n\n" +
                        "Point Phone at TV.\n\nPress Power button and wait for TV to turn ON or OFF. \n\n" +
                        "If your TV is turned ON by \u201cRemote\u201d, Select \u201cYes and enjoy.\n\n" +
                        "If your TV is Not Turned ON by \u201cRemote\u201d, Select \u201cNo\u201d and Try next Remote.\n\n" +
                        "Try same process until your TV responds.\n\n" +
                        "For any enquiry feel free to Contact Us.";
                message.setText(msg);
                // setPadding takes pixels, so the visible margin changes with screen density.
                message.setPadding(114,114,114,114);

                layout.addView(message);
                builder.setContentView(layout);

                builder.show();
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "LG TV Remote Control");
                shareintent.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.lge.app1");
                startActivity(Intent.createChooser(shareintent, "Share via"));

            }
        });

        findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@mail.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support for Remote");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // resolveActivity returns null when no app handles mailto, so the toast is shown
                // instead of startActivity failing with ActivityNotFoundException.
                if (emailIntent.resolveActivity(getPackageManager()) != null)
                {
                    startActivity(emailIntent);
                } else {
                    Toast.makeText(MainActivity.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }

            }
        });
        checkAndSendLastFragmentString();
    }
    public void checkAndSendLastFragmentString() {
        SharedPreferences settings = getSharedPreferences("Activity", MODE_PRIVATE);
        // The key is the empty string; ActivityNull here and in LgActivity clear it by storing
        // null.
        String theClassNameRef = settings.getString("",null);
        Log.v("MainActivity","This is the Activity " +theClassNameRef);
        mDbHelper = new PetDbHelper(this);
        // Gets the data repository in read mode
        db = mDbHelper.getReadableDatabase();

        String[] projection = {
                "_id",
                "name"};

        // The selection "_ID" keeps rows whose _id is non-null and non-zero, since SQLite column
        // names ignore case and a bare column is tested for truth.
        Cursor check = db.query("pets", projection, "_ID", null, null, null, null);
        int cnt = check.getCount();
        // Only the count is used, so the cursor and then the database close here.
        check.close();
        db.close();
        // Three outcomes: rows plus a stored entry open TempleteActivity, no rows clear the entry
        // and show a toast, and rows without an entry stay on this screen.
        if(cnt>0 && theClassNameRef!= null){
            intent = new Intent(this, TempleteActivity.class);
            startActivity(intent);
        }else if(cnt == 0){
            ActivityNull();
            Toast.makeText(this,"No Remote Found, Tap LG  ",Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Storing null under the empty key removes it, so checkAndSendLastFragmentString then reads
     * null.
     */
    public void ActivityNull(){

        SharedPreferences.Editor editor = getSharedPreferences("Activity", MODE_PRIVATE).edit();
        editor.putString("", null);
        editor.apply();
    }

    /**
     * Ends with the flag equal to hasIrEmitter: it is first reset to false, then set true only
     * when the IR service exists and reports an emitter, and written false when the service is
     * null.
     */
    public void CheckAds(){

        Boolean storedHaveIR = getSharedPreferences("IrC", MODE_PRIVATE).getBoolean("nmmber", false);
        mIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        if (storedHaveIR) {
            SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
            editor.putBoolean("nmmber", false);
            editor.apply();
        }
        if(mIrManager != null){

            if(mIrManager.hasIrEmitter()==true){
                SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
                editor.putBoolean("nmmber", true);
                editor.apply();
            }
        }else{
            SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
            editor.putBoolean("nmmber", false);
            editor.apply();
        }
    }
    /**
     * Calls CheckAds again so the flag is fresh, then builds the interstitial through ApplovinMax
     * only for devices without an emitter; otherwise applovinMax stays null.
     */
    public void AdsIntersitial(){
        CheckAds();
        SharedPreferences prefs1 = getSharedPreferences("IrC", MODE_PRIVATE);
        haveIR = prefs1.getBoolean("nmmber", false);
        Log.v(">>>>",">>>>"+haveIR);
        if (!haveIR) {
            applovinMax = new ApplovinMax(this);
            applovinMax.ApplovinMaxCreateInterstitial(this);
        }
    }
}
