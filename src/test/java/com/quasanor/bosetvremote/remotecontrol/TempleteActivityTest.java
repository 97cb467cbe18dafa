/*
 * Robolectric tests of TempleteActivity, the saved-remotes screen. @Before turns the emitter on
 * and saves BoseTV1 and then BoseTV2 in table pets, so the screen opens with two tabs. Tests cover
 * tab order, the stored selected tab, an empty table, the add button, the delayed rating prompt
 * with an emitter, and the back-press flow without one. emitterRecorded writes the IrC flag that
 * MainActivity records at start.
 */
package com.quasanor.bosetvremote.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quasanor.bosetvremote.data.PetDbHelper;
import com.quasanor.bosetvremote.stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TempleteActivityTest {
    private Context context;

    @Before
    public void twoSavedRemotes() {
        ShadowConsumerIrManager.hasEmitter = true;
        context = RuntimeEnvironment.getApplication();
        SavedRemotes.add(context, "BoseTV1");
        SavedRemotes.add(context, "BoseTV2");
    }

    private static String nextScreen(TempleteActivity activity) {
        // Throws a NullPointerException if no activity was started, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void emitterRecorded(boolean haveIR) {
        context.getSharedPreferences("IrC", 0).edit().putBoolean("nmmber", haveIR).commit();
    }

    @Test
    public void oneTabPerSavedRemoteNewestFirstWithWorkingButtons() {
        TempleteActivity activity = Robolectric.setupActivity(TempleteActivity.class);

        TabLayout tabs = activity.findViewById(R.id.tablayout_id);
        assertEquals(2, tabs.getTabCount());
        // Tabs come newest first: the second row inserted is tab 0.
        assertEquals("BoseTV2", tabs.getTabAt(0).getText());
        assertEquals("BoseTV1", tabs.getTabAt(1).getText());
        View page = LgActivityTest.page(activity, BoseTV2.class);
        for (int id : new int[]{R.id.text1, R.id.working, R.id.notworking}) {
            // On saved-remote pages the prompt text and the yes/no controls are hidden.
            assertEquals(View.GONE, page.findViewById(id).getVisibility());
        }
        page.findViewById(R.id.Volume_Up).performClick();
        // BoseTV2's Volume_Up sends BoseTV1.FREQUENCY as its carrier and the third entry of
        // BoseTV2's frames() as its pattern.
        assertEquals(BoseTV1.FREQUENCY, ShadowConsumerIrManager.lastCarrier);
        assertEquals(new BoseTV2().frames()[2], LgActivityTest.sent());
    }

    @Test
    public void selectedTabIsStoredAndOpenedNextTime() {
        TempleteActivity activity = Robolectric.setupActivity(TempleteActivity.class);

        ((TabLayout) activity.findViewById(R.id.tablayout_id)).getTabAt(1).select();

        // Selecting tab 1 stores "1" in preferences Activity, and a new instance then opens on
        // that page.
        assertEquals("1", context.getSharedPreferences("Activity", 0).getString("", null));
        TempleteActivity again = Robolectric.setupActivity(TempleteActivity.class);
        assertEquals(1, ((ViewPager) again.findViewById(R.id.viewpager_id)).getCurrentItem());
    }

    @Test
    public void withNoSavedRemoteItClearsTheTabAndOpensMain() {
        // Empties the table and stores a tab index, which the screen must remove before it opens
        // MainActivity.
        new PetDbHelper(context).getWritableDatabase().delete("pets", null, null);
        context.getSharedPreferences("Activity", 0).edit().putString("", "1").commit();

        TempleteActivity activity = Robolectric.setupActivity(TempleteActivity.class);

        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        assertNull(context.getSharedPreferences("Activity", 0).getString("", null));
    }

    @Test
    public void addOpensTheModelPicker() {
        TempleteActivity activity = Robolectric.setupActivity(TempleteActivity.class);

        activity.findViewById(R.id.add).performClick();

        assertEquals(LgActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void withAnEmitterAppRaterAsksAfterFifteenSecondsOnceDue() {
        emitterRecorded(true);
        // A count of 4 and a first launch at time 1 make this start the fifth launch, long past
        // three days, so the AppRater prompt is due now.
        context.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 4).putLong("date_firstlaunch", 1).commit();
        Robolectric.setupActivity(TempleteActivity.class);
        // No dialog yet: the prompt appears only once 15 seconds have passed.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Rate this app", shadowOf(prompt).getTitle().toString());
    }

    @Test
    public void withoutAnEmitterBackAsksForARatingThenBackAgainOpensMain() {
        emitterRecorded(false);
        TempleteActivity activity = Robolectric.setupActivity(TempleteActivity.class);
        // Without an emitter, no rating prompt appears even after 15 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The first back press shows the exit toast and a different, rating dialog.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("How do you like our App", shadowOf(prompt).getTitle().toString());

        // A second press right after finishes the activity, opens MainActivity and removes the
        // stored tab index.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        assertNull(context.getSharedPreferences("Activity", 0).getString("", null));
    }
}
