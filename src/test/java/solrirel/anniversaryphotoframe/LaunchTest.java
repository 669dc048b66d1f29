/*
 * Robolectric tests of startup. The launcher intent must lead to SplashActivity and then to
 * StartActivity, and Util.dpToPx must truncate its result.
 */
package solrirel.anniversaryphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Starts the app as Android does: the launcher intent, the splash, then the start screen. */
    @Test
    public void launcherOpensSplashThenStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash may finish some time after setup, so this polls up to 100 times every 50 ms,
        // about five seconds in all. If it never finishes, the next-activity check below fails.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertNotNull(start.findViewById(R.id.bstart));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxTruncates() {
        // hdpi has a density of 1.5, so 3 dp gives 4.5 px. Truncation yields 4, while rounding
        // would give 5.
        assertEquals(4, Util.dpToPx(RuntimeEnvironment.getApplication().getResources(), 3));
    }
}
