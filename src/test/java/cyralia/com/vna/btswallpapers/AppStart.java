package cyralia.com.vna.btswallpapers;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

// Starts the app on Robolectric as a launcher would (README: "Start"); not part of the test run.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // frames only as the clock moves: the donate icon pulses without end
        ShadowChoreographer.setPaused(true);
        // Runs the splash, then opens MainActivity with the intent the splash starts, as a
        // launcher would.
        PreloadActivity preload = Robolectric.setupActivity(PreloadActivity.class);
        Intent next = PreloadActivityTest.onWaitForSplash(preload);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // Prints the bar title and each tab's title. Output only: nothing here is asserted.
        TextView title = main.getSupportActionBar().getCustomView().findViewById(R.id.txt_bar_app);
        System.out.println(main.getClass().getSimpleName() + ": " + title.getText());
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("  tab " + (i + 1) + ": " + pager.getAdapter().getPageTitle(i));
        }
    }
}
