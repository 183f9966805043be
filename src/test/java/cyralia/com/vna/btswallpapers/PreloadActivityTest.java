/*
 * Checks that the splash screen, once its delay passes, starts MainActivity and finishes itself;
 * other test classes reuse its waiting helper.
 */
package cyralia.com.vna.btswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreloadActivityTest {

    // Lets the 3-second splash end and returns what it starts
    static Intent onWaitForSplash(PreloadActivity activity) throws InterruptedException {
        Intent next = null;
        // Polls up to 100 times with 100 ms of real sleep between rounds, so it gives up after
        // about ten seconds and returns null. Each round runs the due main looper tasks before
        // checking for a started activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void splashEndsInMainActivity() throws Exception {
        PreloadActivity activity = Robolectric.setupActivity(PreloadActivity.class);

        Intent next = onWaitForSplash(activity);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
