/*
 * Robolectric tests of LgActivity, the two-tab model picker. Each test starts the activity with
 * setupActivity and finds a remote's page through the fragment manager with page. It then clicks a
 * control and checks one of these: what ShadowConsumerIrManager recorded, the latest toast, the
 * visibility of the yes/no controls, table pets, or the next started activity. The @Before method
 * resets the static emitter flag and the last pattern, because statics outlive a single test. page
 * and sent are package-visible statics that TempleteActivityTest reuses.
 */
package com.quasanor.bosetvremote.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;
import com.quasanor.bosetvremote.stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LgActivityTest {
    /** From the remotes' IR table: BoseTV1 Power and BoseTV2 Mute. */
    private static final String BOSETV1_POWER = "9024,4512,564,564,564,1692,564,564,564,1692,564,1692,564,1692,564,564,564,1692,564,564,564,564,564,564,564,564,564,564,564,1692,564,564,564,1692,564,564,564,564,564,1692,564,1692,564,564,564,564,564,1692,564,564,564,1692,564,1692,564,564,564,564,564,1692,564,1692,564,564,564,1692,564,43992";
    /**
     * Compared as text against sent(), so the comma-joined form with no spaces must match exactly.
     */
    private static final String BOSETV2_MUTE = "9024,4512,564,564,564,1692,564,564,564,1692,564,1692,564,1692,564,564,564,1692,564,564,564,564,564,564,564,1692,564,564,564,564,564,564,564,1692,564,1692,564,564,564,564,564,564,564,564,564,564,564,564,564,564,564,564,564,1692,564,1692,564,1692,564,1692,564,1692,564,1692,564,1692,564,43992";

    /**
     * Runs before each test so that a pattern or an emitter flag left by an earlier test cannot
     * leak in.
     */
    @Before
    public void phoneWithEmitter() {
        ShadowConsumerIrManager.hasEmitter = true;
        ShadowConsumerIrManager.lastPattern = null;
    }

    /**
     * Matches by exact class, not by subclass. Returns that fragment's view, or fails the test
     * with an AssertionError when no fragment of that class was added.
     */
    static View page(FragmentActivity activity, Class<?> remote) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == remote) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page for " + remote);
    }

    /**
     * Arrays.toString gives "[1, 2]", and removing the brackets and spaces leaves "1,2". A null
     * pattern gives "null".
     */
    static String sent() {
        return Arrays.toString(ShadowConsumerIrManager.lastPattern).replaceAll("[\\[\\] ]", "");
    }

    @Test
    public void opensWithBothRemoteTabsAndTheBanner() {
        LgActivity activity = Robolectric.setupActivity(LgActivity.class);

        TabLayout tabs = activity.findViewById(R.id.tablayout_id);
        assertEquals(2, tabs.getTabCount());
        assertEquals("BoseTV1", tabs.getTabAt(0).getText());
        assertEquals("BoseTV2", tabs.getTabAt(1).getText());
        // The banner slot in the layout must inflate as a MaxAdView.
        assertTrue(activity.findViewById(R.id.banner_ad_view) instanceof MaxAdView);
    }

    @Test
    public void buttonsSendTheirRemotesFrames() {
        LgActivity activity = Robolectric.setupActivity(LgActivity.class);

        page(activity, BoseTV1.class).findViewById(R.id.Power).performClick();
        assertEquals(38400, ShadowConsumerIrManager.lastCarrier);
        assertEquals(BOSETV1_POWER, sent());

        View second = page(activity, BoseTV2.class);
        // The checking view starts hidden on the second remote's page and becomes visible after a
        // press there.
        assertEquals(View.GONE, second.findViewById(R.id.checking).getVisibility());
        second.findViewById(R.id.Mute).performClick();
        assertEquals(38400, ShadowConsumerIrManager.lastCarrier);
        assertEquals(BOSETV2_MUTE, sent());
        assertEquals(View.VISIBLE, second.findViewById(R.id.checking).getVisibility());
    }

    @Test
    public void aListenerGivenAnIRCommandSendsIt() {
        LgActivity activity = Robolectric.setupActivity(LgActivity.class);
        View power = page(activity, BoseTV1.class).findViewById(R.id.Power);

        // Replaces the button's own listener so ClickListener is tested alone: carrier 36000 and
        // pattern 889,889,1778 must reach the IR manager unchanged.
        power.setOnClickListener(new ClickListener(new IRCommand(36000, new int[]{889, 889, 1778})));
        power.performClick();

        assertEquals(36000, ShadowConsumerIrManager.lastCarrier);
        assertEquals("889,889,1778", sent());
    }

    @Test
    public void powerWithoutAnEmitterSaysSoAndHidesYesAndNo() {
        // Set before setupActivity so that the activity sees no emitter from its start.
        ShadowConsumerIrManager.hasEmitter = false;
        LgActivity activity = Robolectric.setupActivity(LgActivity.class);
        View page = page(activity, BoseTV1.class);

        page.findViewById(R.id.Power).performClick();

        assertEquals("IR Not Supported", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.working).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.notworking).getVisibility());
        // A null pattern shows that nothing was transmitted.
        assertNull(ShadowConsumerIrManager.lastPattern);
    }

    @Test
    public void yesSavesTheRemoteOnceAndOpensItInSavedRemotes() {
        LgActivity activity = Robolectric.setupActivity(LgActivity.class);
        View yes = page(activity, BoseTV1.class).findViewById(R.id.working);

        // The second tap must not add a second row, as the singleton list below checks.
        yes.performClick();
        yes.performClick();

        assertEquals(Collections.singletonList("BoseTV1"), SavedRemotes.names(activity));
        Intent saved = null;
        // Drains the queue of started activities and keeps the last one, which must be the
        // saved-remotes screen.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            saved = next;
        }
        assertEquals(TempleteActivity.class.getName(), saved.getComponent().getClassName());
        // Passes that intent to a fresh TempleteActivity, which must show the saved remote as its
        // only tab.
        TempleteActivity remotes = Robolectric.buildActivity(TempleteActivity.class, saved).setup().get();
        TabLayout tabs = remotes.findViewById(R.id.tablayout_id);
        assertEquals(1, tabs.getTabCount());
        assertEquals("BoseTV1", tabs.getTabAt(0).getText());
    }

    @Test
    public void noMovesOnToTheNextRemote() {
        LgActivity activity = Robolectric.setupActivity(LgActivity.class);

        page(activity, BoseTV1.class).findViewById(R.id.notworking).performClick();

        // Pressing No on page 0 must move the pager to page 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager_id)).getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwentySecondsReturnsToMainWithTheNameCleared() {
        LgActivity activity = Robolectric.setupActivity(LgActivity.class);
        // Stores a tab index, which the final back press must remove.
        activity.getSharedPreferences("Activity", 0).edit().putString("", "0").commit();

        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Advances the main looper 21 seconds, so the window opened by the first press has lapsed.
        // The next press therefore does not finish the activity, and a dialog is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // This press comes right after the previous one, inside the window. So the activity
        // finishes, starts MainActivity and removes the stored tab index.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.getSharedPreferences("Activity", 0).getString("", null));
    }
}
