/*
 * Hosts a tabbed pager whose pages are fragments rebuilt by reflection from class names stored in
 * the pets table, along with a banner ad and a delayed rating prompt. onCreate creates the
 * adapter, fills it through dataBase(), attaches it to the pager, and then restores the last tab
 * index. The tab listener saves that index as a string under the empty key in the "Activity"
 * preferences. ActivityNull() removes it whenever the user is sent to MainActivity, either because
 * the table is empty or after a double back press, so the next visit opens on the first tab.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;
import com.morsebyte.shailesh.twostagerating.FeedbackReceivedListener;
import com.morsebyte.shailesh.twostagerating.TwoStageRate;
import com.quasanor.bosetvremote.data.PetDbHelper;

public class TempleteActivity extends AppCompatActivity implements MaxAdViewAdListener {

    private TabLayout tabLayout;
    private CustomFragmentAdapter adapter;
    private ViewPager viewPager;
    Cursor cursor;
    private PetDbHelper mDbHelper;
    SQLiteDatabase db;
    Fragment fragment;
    Intent intent;
    private ConsumerIrManager irManager;
    Bundle savedInstanceState;
    TabLayout.Tab tab;
    /**
     * Chooses between AppRater.app_launched and the local AppRater() prompt, both in the timer and
     * on the first back press.
     */
    Boolean haveIR;

    private MaxAdView adViewMax;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair);


        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        adViewMax = findViewById(R.id.banner_ad_view);
        adViewMax.setListener(this);
        adViewMax.loadAd();




        FragmentManager fm = getSupportFragmentManager();

        tabLayout = findViewById(R.id.tablayout_id);
        viewPager = findViewById(R.id.viewpager_id);
        adapter = new CustomFragmentAdapter(fm);

        SharedPreferences IRCheck = getSharedPreferences("IrC", MODE_PRIVATE);
        // Defaults to false when the key was never written, which sends both prompt paths to the
        // local TwoStageRate setup.
        haveIR = IRCheck.getBoolean("nmmber", false);

        // Must run after the adapter is created and before setAdapter, so the pager is built with
        // every saved page already added.
        dataBase();

        // Only onFinish does work: 15 seconds after creation it shows a rating prompt, unless the
        // activity is already finishing, so no dialog is opened on a closing window.
        new CountDownTimer(15000, 50000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (!isFinishing()) {
                    if (haveIR) {
                        AppRater.app_launched(TempleteActivity.this);
                    } else {
                        AppRater();
                    }
                }
            }
        }.start();


        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TempleteActivity.this, LgActivity.class);
                startActivity(intent);
            }
        });
        // Jumps to the page saved by the tab listener: a stored "2" reopens the third tab, and
        // with nothing stored it stays on page 0.
        viewPager.setCurrentItem(moveToNextPosition());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPager.setCurrentItem(moveToNextPosition());


        // Selecting and reselecting a tab both persist its index, so the choice survives leaving
        // and reopening this screen; apply() writes the value asynchronously.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Toast.makeText(TempleteActivity.this, "tabSelected:  " + tab.getText(),
                        Toast.LENGTH_SHORT).show();
                SharedPreferences tabPosition = getSharedPreferences("Activity", MODE_PRIVATE);
                SharedPreferences.Editor editor = tabPosition.edit();
                editor.putString("", "" + tab.getPosition());
                editor.apply();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Toast.makeText(TempleteActivity.this, "tabSelected:  " + tab.getText(),
                        Toast.LENGTH_SHORT).show();
                SharedPreferences tabPosition = getSharedPreferences("Activity", MODE_PRIVATE);
                SharedPreferences.Editor editor = tabPosition.edit();
                editor.putString("", "" + tab.getPosition());
                editor.apply();

                Log.v("tessssst", ">>>>>>" + tab.getClass());

            }


        });


    }


    /**
     * Passing null to putString removes the key, so moveToNextPosition falls back to 0 on the next
     * visit.
     */
    public void ActivityNull() {

        SharedPreferences tabPosition = getSharedPreferences("Activity", MODE_PRIVATE);
        SharedPreferences.Editor editor = tabPosition.edit();
        editor.putString("", null);
        editor.apply();
    }

    /**
     * Returns the tab index that the listener stored as text, or 0 when the key is absent, such as
     * after ActivityNull().
     */
    public int moveToNextPosition() {
        SharedPreferences prefs = getSharedPreferences("Activity", MODE_PRIVATE);
        String restoredText = prefs.getString("", null);

        Log.v("MainActivity", "This is the Activity " + restoredText);

        if (restoredText != null) {
            return Integer.parseInt(restoredText);
        } else
            return 0;

    }

    /**
     * Builds one page per row of the pets table, treating each name as a Fragment class name
     * relative to app_package_name and using it as the tab title; an empty table instead clears
     * the saved tab and opens MainActivity.
     */
    public void dataBase() {
        mDbHelper = new PetDbHelper(this);
        db = mDbHelper.getReadableDatabase();
        cursor = db.query("pets", new String[]{"_id", "name"}, "_ID", null, null, null, null);
        if (cursor.getCount() > 0) {

            // Saved fragment class names are added newest first
            cursor.moveToLast();
            // Walking from the last row backwards, rows A, B, C become tabs C, B, A.
            do {

                String value = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                Fragment fragment = null;

                try {
                    // The class needs a public no-argument constructor; any of the three
                    // reflection exceptions is only printed, and AddFragment then receives a null
                    // fragment for that name.
                    Class<?> clazz = Class.forName(getString(R.string.app_package_name) + "." + value);
                    fragment = (Fragment) clazz.newInstance();
                    Log.v("packagename>>>", ">>>>>>>>>>>" + getPackageName());

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }


                adapter.AddFragment(fragment, value);
                Log.v("test fragment>>>>>>", ">>>>>>>>>>" + value);


            } while (cursor.moveToPrevious());

        } else {
            ActivityNull();
            // finish() is not called, so this activity stays beneath MainActivity on the back
            // stack.
            startActivity(new Intent(TempleteActivity.this, MainActivity.class));
        }
        cursor.close();
    }

    /**
     * Set by the first back press and cleared by a runnable 20 seconds later; a second press
     * inside that window leaves the screen.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // On the second press the screen finishes through super, the saved tab is cleared and
            // MainActivity is started.
            super.onBackPressed();
            intent = new Intent(TempleteActivity.this, MainActivity.class);
            ActivityNull();
            startActivity(intent);
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Each first press also triggers a rating prompt, chosen by haveIR in the same way as the
        // timer.
        if (haveIR) {
            AppRater.app_launched(TempleteActivity.this);
        } else {
            AppRater();

        }
        // The Handler is created on the UI thread, so the flag is reset on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 20000);
    }

    /**
     * Zero install days, zero events and two launches make the prompt eligible from the second
     * launch onward.
     */
    public void AppRater() {
        TwoStageRate twoStageRate = TwoStageRate.with(this);
        twoStageRate.setInstallDays(0)
                .setEventsTimes(0)
                .setLaunchTimes(2);

        twoStageRate.resetOnDismiss(true);

        // Text typed into the feedback dialog is only echoed back as a toast.
        twoStageRate.setFeedbackReceivedListener(new FeedbackReceivedListener() {
            @Override
            public void onFeedbackReceived(String feedback) {
                Toast.makeText(TempleteActivity.this, feedback, Toast.LENGTH_SHORT).show();
            }
        });


        TwoStageRate.with(this)
                .setRatePromptTitle("How do you like our App")
                .setRatePromptLaterText("LATER_TEXT")
                .setRatePromptNeverText("NEVER_TEXT")
                .setRatePromptDismissible(false);


        TwoStageRate.with(this)
                .setConfirmRateDialogTitle("Thanks You!")
                .setConfirmRateDialogDescription("Do you like to post the review.")
                .setConfirmRateDialogPositiveText("Sure")
                .setConfirmRateDialogNegativeText("No Thanks!")
                .setConfirmRateDialogDismissible(false);


        TwoStageRate.with(this)
                .setFeedbackDialogTitle("We're Really Sorry")
                .setFeedbackDialogDescription("Could You tell us what problem did you face. It will Help us improve.")
                .setFeedbackDialogPositiveText("Submit")
                .setFeedbackDialogNegativeText("No Thanks!")
                .setFeedbackDialogDismissible(false);
        // Dialogs appear only if the library's launch, day and event thresholds set above are met;
        // otherwise this call shows nothing.
        twoStageRate.showIfMeetsConditions();
    }

    /**
     * All eight ad callbacks are empty, so load failures, clicks and display changes leave the
     * screen unchanged.
     */
    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }
}
