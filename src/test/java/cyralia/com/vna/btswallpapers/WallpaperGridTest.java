/*
 * Robolectric tests for the main activity's eight wallpaper tabs, checking that each tab's grid
 * holds a fixed number of cells in two columns and that tapping a cell starts that tab's viewer
 * with the wallpaper attached. The three arrays are parallel, so index i describes one tab.
 */
package cyralia.com.vna.btswallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import cyralia.com.vna.model.MainModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridTest {
    /**
     * Keep GRIDS, COUNTS and VIEWERS the same length and order, since the loops index all three by
     * i.
     */
    private static final int[] GRIDS = {R.id.rcv_main_wallpaper_one, R.id.rcv_main_wallpaper_two,
            R.id.rcv_main_wallpaper_three, R.id.rcv_main_wallpaper_four, R.id.rcv_main_wallpaper_five,
            R.id.rcv_main_wallpaper_six, R.id.rcv_main_wallpaper_seven, R.id.rcv_main_wallpaper_eight};
    private static final int[] COUNTS = {100, 34, 34, 26, 36, 38, 34, 32};
    private static final Class<?>[] VIEWERS = {SelectOneActivity.class, SelectTwoActivity.class,
            SelectThreeActivity.class, SelectFourActivity.class, SelectFiveActivity.class,
            SelectSixActivity.class, SelectSevenActivity.class, SelectEightActivity.class};

    // Taps the cell at that position of a tab's grid and returns the intent it starts
    static Intent onTapWallpaper(MainActivity activity, int gridId, int position) {
        RecyclerView grid = activity.findViewById(gridId);
        // findViewHolderForAdapterPosition returns null for a cell not laid out, so the grid
        // scrolls and idles first to bind it.
        grid.scrollToPosition(position);
        MainActivityTest.onIdle(100);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void onAssertGrids(MainActivity activity) {
        for (int i = 0; i < GRIDS.length; i++) {
            RecyclerView grid = activity.findViewById(GRIDS[i]);
            assertEquals(COUNTS[i], grid.getAdapter().getItemCount());
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void eachTabFillsItsGridOnce() {
        onAssertGrids(MainActivityTest.onStartMain());
        // A second start must give the same counts, so a fill that appended items on each start
        // would fail here.
        onAssertGrids(MainActivityTest.onStartMain());
    }

    @Test
    public void tappingACellOpensThatTabsViewer() {
        MainActivity activity = MainActivityTest.onStartMain();
        for (int i = 0; i < GRIDS.length; i++) {
            // Position 1 is each grid's second cell.
            Intent intent = onTapWallpaper(activity, GRIDS[i], 1);

            assertEquals(VIEWERS[i].getName(), intent.getComponent().getClassName());
            // The wallpaper travels as a Serializable under "vna_obj" inside the "vna_data"
            // bundle.
            MainModel wallpaper = (MainModel) intent.getBundleExtra("vna_data").getSerializable("vna_obj");
            // Tapping position 1 expects id 2.
            assertEquals(2, wallpaper.getIdMain());
        }
    }
}
