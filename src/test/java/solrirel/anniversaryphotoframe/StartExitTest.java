/*
 * Robolectric tests of the start and exit screens. They cover the start screen's navigation, the
 * app list in ExitActivity with its market links, and the exit dialog, whose answers finish the
 * screens. The helper next is shared with PhotoFrameTest and returns the class name of the latest
 * activity an activity started.
 */
package solrirel.anniversaryphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartExitTest {
    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next start. If
     * nothing was started, the call throws NullPointerException, which fails the test.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startScreen() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.bstart).performClick();
        assertEquals(GalleryCameraActivity.class.getName(), next(start));
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(start));
        // Back must not finish StartActivity. The exit screen opens on top of it.
        assertFalse(start.isFinishing());
        start.sendBroadcast(new Intent("ACTION_CLOSE"));
        // The broadcast reaches the receiver only when the main looper runs, so isFinishing would
        // still be false without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void moreAppsList() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        ListView list = exit.findViewById(R.id.listapp);
        // The list holds 15 apps. Item 14 is the last one, and its icon must have been loaded.
        assertEquals(15, list.getAdapter().getCount());
        assertNotNull(((AppInfo) list.getAdapter().getItem(14)).getIcon());
        View row = list.getAdapter().getView(8, null, list);
        assertEquals("Flash On Clap", ((TextView) row.findViewById(R.id.appname)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.appdescription)).getText().toString().contains("Clap"));
        // Clicking row 8 must open that app's appurl entry with ACTION_VIEW.
        list.performItemClick(row, 8, 8);
        Intent market = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(ExitActivity.appurl[8], market.getDataString());
        // With checkActivities(true), starting an intent that no activity can handle throws. The
        // second click therefore takes the path that shows the toast.
        shadowOf(exit.getApplication()).checkActivities(true);
        list.performItemClick(row, 8, 8);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialog() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        exit.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You Want to Exit?", shadowOf(dialog).getMessage().toString());
        // Yes must start StartActivity and finish the exit screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), next(exit));
        assertTrue(exit.isFinishing());

        // The second half checks that No finishes both the exit screen and the live StartActivity
        // created here.
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        exit = Robolectric.setupActivity(ExitActivity.class);
        exit.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
        assertTrue(start.isFinishing());
    }
}
