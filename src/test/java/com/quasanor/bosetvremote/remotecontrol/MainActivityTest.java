/*
 * Robolectric tests of MainActivity, the launch screen. They cover its two-row list, how a tapped
 * row opens a screen with and without an IR emitter, the info, share and email buttons, and
 * reopening the last saved remote. @Before sets the shadow's emitter flag before each test starts
 * the activity with setupActivity. nextScreen reads the next intent the activity started, and
 * tapRow clicks a row of the list by position.
 */
package com.quasanor.bosetvremote.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quasanor.bosetvremote.stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void phoneWithEmitter() {
        ShadowConsumerIrManager.hasEmitter = true;
    }

    /**
     * Returns null when nothing was started, so tests can check that no screen opened. Each call
     * uses up one queued intent.
     */
    private static String nextScreen(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void tapRow(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.gridview);
        // Passes null as the row view, so only the position and the id reach the listener.
        list.performItemClick(null, position, position);
    }

    @Test
    public void startRecordsTheEmitterAndListsTheTwoRows() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // At start the activity records whether an emitter exists in preferences IrC under nmmber;
        // TempleteActivityTest writes the same flag.
        assertTrue(activity.getSharedPreferences("IrC", 0).getBoolean("nmmber", false));
        ListView list = activity.findViewById(R.id.gridview);
        assertEquals(2, list.getAdapter().getCount());
        String[] texts = {"Select Bose Model", "My Saved Bose Remote"};
        int[] icons = {R.drawable.ic_tv_black_24dp, R.drawable.ic_save_black_24dp};
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.default_text_view)).getText().toString());
            ImageView icon = row.findViewById(R.id.image);
            // getCreatedFromResId checks that the icon was made from the expected drawable
            // resource.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void rowOpensItsScreenAtOnceWithAnEmitter() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        tapRow(activity, 0);

        assertEquals(LgActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void rowOpensItsScreenWhenTheAdClosesWithoutAnEmitter() {
        ShadowConsumerIrManager.hasEmitter = false;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Without an emitter, haveIR stays false and an ApplovinMax is built.
        assertFalse(activity.haveIR);
        assertNotNull(activity.applovinMax);

        // Row 1 shows the interstitial first. MaxInterstitialAd reports the ad hidden as soon as
        // it is shown, so onAdHidden starts TempleteActivity before this call returns.
        tapRow(activity, 1);

        assertEquals(TempleteActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void infoShowsHowToUse() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.info).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Walks from the dialog's content frame to its first layout, and from there to that
        // layout's first text view.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) layout.getChildAt(0)).getText().toString().startsWith("How to Use:"));
    }

    @Test
    public void shareOpensTheChooserWithTheShareText() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.lge.app1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emailOpensOnlyTheMailAppOrSaysNoneIsConfigured() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // No activity handles mailto yet, so nothing is started and a toast is shown instead.
        activity.findViewById(R.id.email).performClick();
        assertNull(nextScreen(activity));
        assertEquals("You do not have any Email Configured", ShadowToast.getTextOfLatestToast());

        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        // Registers a mail activity with an ACTION_SENDTO mailto filter so that the second click
        // finds a handler.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);
        activity.findViewById(R.id.email).performClick();

        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("support@mail.example", email.getData().getSchemeSpecificPart());
        // Only the email intent was started; no chooser or other screen follows it.
        assertNull(nextScreen(activity));
    }

    @Test
    public void lastSavedRemoteReopensOrItsNameIsCleared() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Stores a tab index while table pets is still empty.
        activity.getSharedPreferences("Activity", 0).edit().putString("", "0").commit();

        // With no saved remote, the stored index is removed, a toast is shown and no screen opens.
        activity.checkAndSendLastFragmentString();
        assertNull(activity.getSharedPreferences("Activity", 0).getString("", null));
        assertEquals("No Remote Found, Tap LG  ", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(activity));

        // With one saved remote, the same stored index now opens TempleteActivity.
        SavedRemotes.add(activity, "BoseTV1");
        activity.getSharedPreferences("Activity", 0).edit().putString("", "0").commit();
        activity.checkAndSendLastFragmentString();
        assertEquals(TempleteActivity.class.getName(), nextScreen(activity));
    }
}
