package com.quasanor.bosetvremote.remotecontrol;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher would, and prints the rows of its main screen.
 * Not named like a test, so `mvn test` leaves it out; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        // setupActivity runs create, start and resume, so the rows exist as they would after a
        // real launch.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView rows = activity.findViewById(R.id.gridview);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // One line is printed per row, in adapter order.
            System.out.println(((TextView) row.findViewById(R.id.default_text_view)).getText());
        }
    }
}
