/*
 * Tests three adapters and an IR conversion without starting an activity. PetCursorAdapter deletes
 * a saved remote when its row image is tapped, WordAdapter filters by prefix, and IRCommand.hex2ir
 * turns a hex string into a carrier and a microsecond pattern. The filter helper waits for the
 * asynchronous filter result by idling the main looper.
 */
package com.quasanor.bosetvremote.remotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasanor.bosetvremote.data.PetDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class RowsFilterProntoTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Used as the parent in getView so that rows inflate against a real view group.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void tappingARowsImageDeletesThatRowFromTableAndList() {
        SavedRemotes.add(context, "BoseTV1");
        SavedRemotes.add(context, "BoseTV2");
        // The cursor is ordered by _id, so row 0 is the first remote inserted.
        PetCursorAdapter adapter = new PetCursorAdapter(context, new PetDbHelper(context).getReadableDatabase()
                .query("pets", new String[]{"_id", "name"}, null, null, null, null, "_id"));
        View first = adapter.getView(0, null, parent);
        assertEquals("BoseTV1", ((TextView) first.findViewById(R.id.name)).getText().toString());

        // Tapping the image must delete the row from the table and also refresh the adapter,
        // leaving one row.
        first.findViewById(R.id.image).performClick();

        assertEquals(Collections.singletonList("BoseTV2"), SavedRemotes.names(context));
        assertEquals(1, adapter.getCount());
        assertEquals("BoseTV2", ((TextView) adapter.getView(0, null, parent).findViewById(R.id.name)).getText().toString());
    }

    private WordAdapter words() {
        ArrayList<Word> words = new ArrayList<Word>();
        words.add(new Word("Select Bose Model", R.drawable.ic_tv_black_24dp, LgActivity.class));
        words.add(new Word("My Saved Bose Remote", R.drawable.ic_save_black_24dp, TempleteActivity.class));
        return new WordAdapter(context, words, R.layout.grade);
    }

    /**
     * Filtering posts its result to the main looper. The loop sleeps and idles up to 500 times,
     * about five seconds, and then fails if the listener never ran.
     */
    private static void filter(WordAdapter adapter, String text) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        adapter.getFilter().filter(text, count -> done.countDown());
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, done.getCount());
    }

    @Test
    public void filterKeepsWordsThatStartWithTheTextIgnoringCase() throws InterruptedException {
        WordAdapter adapter = words();

        // Matching is by case-insensitive prefix, so "mY sA" keeps only "My Saved Bose Remote".
        // "Bose" keeps neither word, because in both it appears only after the start.
        filter(adapter, "mY sA");

        assertEquals(1, adapter.getCount());
        assertEquals("My Saved Bose Remote", adapter.getItem(0).getmText());
        filter(adapter, "Bose");
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void emptyFilterTextBringsTheWholeListBack() throws InterruptedException {
        WordAdapter adapter = words();
        filter(adapter, "select");

        // Empty text restores the full list, not the last filtered one.
        filter(adapter, "");

        assertEquals(2, adapter.getCount());
    }

    @Test
    public void prontoHexGivesCarrierAndMicroseconds() {
        // The expected pattern works out to 26 microseconds per cycle count: 0x22, 0x11, 0x15 and
        // 0x40 are 34, 17, 21 and 64, which give 884, 442, 546 and 1664.
        IRCommand command = new IRCommand("0000 006D 0002 0000 0022 0011 0015 0040").hex2ir();

        assertEquals(38028, command.getmFreq());
        assertArrayEquals(new int[]{884, 442, 546, 1664}, command.getmPattern());
    }
}
