/*
 * Screen that shows the remote layouts as two tabbed fragment pages, with a banner ad loaded at
 * start. The selected tab index is kept in the static field slide for other code to read. The back
 * key needs two presses within 20 seconds to leave; the second finishes this screen, clears the
 * stored last-activity preference and opens MainActivity. On the first press, devices whose stored
 * IR flag is false are passed to the rating prompt.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;
import com.morsebyte.shailesh.twostagerating.FeedbackReceivedListener;
import com.morsebyte.shailesh.twostagerating.TwoStageRate;

public class LgActivity extends AppCompatActivity implements MaxAdViewAdListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CustomFragmentAdapter adapter;
    /**
     * Static, so it is shared by every instance and starts at 0 until a tab event sets it from the
     * tab position.
     */
    static public int slide;
    private Context mcontext;

    Boolean haveIR;
    private ConsumerIrManager irManager;
    private MaxAdView adViewMax;

    boolean doubleBackToExitPressedOnce = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair);

        // Consumer IR Present
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        // The listener is set before loadAd so the load callbacks reach this activity.
        this.adViewMax = findViewById( R.id.banner_ad_view );
        this.adViewMax.setListener(this);
        // Load the first ad
        adViewMax.loadAd();

        SharedPreferences prefs = getSharedPreferences("IrC", MODE_PRIVATE);
        // Read from the "nmmber" entry of the "IrC" preferences, which MainActivity writes from
        // its IR emitter check; false when the entry is missing.
        haveIR = prefs.getBoolean("nmmber", false);


        tabLayout = findViewById(R.id.tablayout_id);
        viewPager = findViewById(R.id.viewpager_id);
        adapter = new CustomFragmentAdapter(getSupportFragmentManager());

        adapter.AddFragment(new BoseTV1(), "BoseTV1");
        adapter.AddFragment(new BoseTV2(), "BoseTV2");


        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Reselecting the current tab also writes slide, so it holds the tab position after either
        // event.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                slide = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                slide = tab.getPosition();
            }
        });

    }

    /**
     * item is an offset from the current page, not an index: with page 0 showing,
     * setCurrentItem(1, true) moves to page 1 and -1 moves back.
     */
    public void setCurrentItem (int item, boolean smoothScroll) {
        item = viewPager.getCurrentItem() + item;

        viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void onBackPressed() {
        // Second press inside the window: the screen finishes, the "Activity" entry is cleared so
        // MainActivity does not forward straight to TempleteActivity, and MainActivity is started.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            Intent i = new Intent(LgActivity.this, MainActivity.class);
            ActivityNull();
            startActivity(i);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        if(!haveIR){

            AppRater();
        }

        // Resets the flag 20000 ms later on the looper of the thread handling the back press, so a
        // press after that counts as a first press again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 20000);

    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) { }

    @Override
    public void onAdClicked(final MaxAd maxAd) { }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {


    }

    @Override
    public void onAdHidden(final MaxAd maxAd) { }

    @Override
    public void onAdCollapsed(final MaxAd maxAd) { }

    @Override
    public void onAdExpanded(final MaxAd maxAd) { }


    /**
     * Putting null for a key removes it from SharedPreferences, so a later getString("", null) in
     * MainActivity returns null.
     */
    public void ActivityNull(){
        SharedPreferences.Editor editor = getSharedPreferences("Activity", MODE_PRIVATE).edit();
        editor.putString("", null);
        editor.apply();
    }

    public void AppRater(){
        TwoStageRate rate = TwoStageRate.with(this);
        rate.setInstallDays(0).setEventsTimes(0).setLaunchTimes(2);
        rate.resetOnDismiss(true);

        rate.setFeedbackReceivedListener(new FeedbackReceivedListener() {
            @Override
            public void onFeedbackReceived(String s) {

                //Show the Toast Message when feedback is received
                Toast.makeText(LgActivity.this,s,Toast.LENGTH_SHORT).show();
            }
        });

        TwoStageRate.with(this).setRatePromptTitle("How do you like our App")
                .setRatePromptLaterText("LATER_TEXT")
                .setRatePromptNeverText("NEVER_TEXT")
                .setRatePromptDismissible(false);

        TwoStageRate.with(this).setConfirmRateDialogTitle("Thanks You!")
                .setConfirmRateDialogDescription("Do you like to post the review.")
                .setConfirmRateDialogPositiveText("Sure")
                .setConfirmRateDialogNegativeText("No Thanks!")
                .setConfirmRateDialogDismissible(false);

        TwoStageRate.with(this).setFeedbackDialogTitle("We're Really Sorry")
                .setFeedbackDialogDescription("Could You tell us what problem did you face. It will Help us improve.")
                .setFeedbackDialogPositiveText("Submit")
                .setFeedbackDialogNegativeText("No Thanks!")
                .setFeedbackDialogDismissible(false);
        // Runs only after the listener and all dialog texts are set, and shows the prompt only if
        // the TwoStageRate conditions configured above are met.
        rate.showIfMeetsConditions();
    }
}
