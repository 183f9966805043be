/*
 * Robolectric tests of the wallpaper viewer, opened the way the main screen grid opens it. They
 * check the swipe limits, that set, save and share act on the wallpaper currently shown, how the
 * option buttons show and hide, and the failure toasts when the save folder cannot be made. Saved
 * files are checked on disk under the name of their drawable id, and wallpaper targets are read
 * from the WallpaperManager shadow's per-flag map.
 */
package cyralia.com.vna.btswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    /**
     * The same path the viewer builds for saving, so the tests can read the files it writes.
     */
    private static File onSaveDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/BTSWallpapers");
    }

    // Opens the viewer as the main screen does when a cell of that grid is tapped
    @SuppressWarnings("unchecked")
    private static Activity onOpenViewer(int gridId, int position) throws Exception {
        // The viewer class comes from the intent of the tapped cell, so each grid can open its own
        // activity; 100 ms of looper time then lets startup work run.
        Intent intent = WallpaperGridTest.onTapWallpaper(MainActivityTest.onStartMain(), gridId, position);
        Class<? extends Activity> viewer =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(viewer, intent).setup().get();
        MainActivityTest.onIdle(100);
        return activity;
    }

    // Swipes across the wallpaper, above the buttons that Options opens
    private static void onSwipe(Activity viewer, float fromX, float toX) {
        View layout = viewer.findViewById(R.id.layout_set);
        // Y stays at 100 while x changes, so only horizontal distance counts; e.g. 100 to 300 is a
        // 200 px swipe to the right.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    private static void onClick(Activity viewer, int id) {
        viewer.findViewById(id).performClick();
        // A full second of looper time lets posted work finish, such as the button show and hide
        // animations, before visibility is checked.
        MainActivityTest.onIdle(1000);
    }

    // Saves the shown wallpaper and returns whether it was written under this drawable's name
    private static boolean onSavedAs(Activity viewer, int drawable) {
        onClick(viewer, R.id.fab_select_save);
        // A length of zero also covers a missing file, since File.length returns 0 in that case.
        return new File(onSaveDir(), drawable + ".jpg").length() > 0;
    }

    @Test
    public void swipesMoveBetweenWallpapers() throws Exception {
        Activity viewer = onOpenViewer(R.id.rcv_main_wallpaper_one, 0);

        // Swiping right on the first entry stays there and shows a toast.
        onSwipe(viewer, 100, 300);
        assertEquals("This is the first Wallpaper!", ShadowToast.getTextOfLatestToast());

        // This moves only 100 px, below the 150 px threshold, so the first wallpaper is still
        // shown and the second was never saved.
        onSwipe(viewer, 300, 200);
        assertTrue(onSavedAs(viewer, R.drawable.wall_001));
        assertFalse(new File(onSaveDir(), R.drawable.wall_002 + ".jpg").exists());

        // 200 px to the left moves forward, and save now writes the second wallpaper.
        onSwipe(viewer, 300, 100);
        assertTrue(onSavedAs(viewer, R.drawable.wall_002));
    }

    @Test
    public void parkJiminViewerStopsAtTheLastWallpaper() throws Exception {
        // Position 33 of the third grid opens SelectThreeActivity at its last entry.
        Activity viewer = onOpenViewer(R.id.rcv_main_wallpaper_three, 33);
        assertEquals(SelectThreeActivity.class, viewer.getClass());
        // Picasso loads in the background, so the test waits up to 40 rounds of looper time and
        // real sleep for the drawable to appear.
        for (int i = 0; i < 40 && ((ImageView) viewer.findViewById(R.id.img_select)).getDrawable() == null; i++) {
            MainActivityTest.onIdle(250);
            Thread.sleep(50);
        }
        assertNotNull(((ImageView) viewer.findViewById(R.id.img_select)).getDrawable());

        // A left swipe at index 33 is refused with a toast, and the shown wallpaper stays the
        // same.
        onSwipe(viewer, 300, 100);

        assertEquals("This is the last Wallpaper!", ShadowToast.getTextOfLatestToast());
        assertTrue(onSavedAs(viewer, R.drawable.wall_jimin_34));
    }

    @Test
    public void setsTheShownWallpaperForHomeLockOrBoth() throws Exception {
        Activity viewer = onOpenViewer(R.id.rcv_main_wallpaper_one, 0);
        // The shadow records the resource id set for each flag; 0 means that target was never set.
        WallpaperShadow wallpapers = Shadow.extract(WallpaperManager.getInstance(viewer.getApplicationContext()));

        onClick(viewer, R.id.fab_select);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.fab_select_set).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.lnl_select_share).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.lnl_select_save).getVisibility());
        // the open rows stand one above the other, clear of the Options button
        Set<Integer> tops = new HashSet<>();
        for (int id : new int[] {R.id.fab_select, R.id.lnl_select_set, R.id.lnl_select_share, R.id.lnl_select_save}) {
            tops.add(viewer.findViewById(id).getTop());
        }
        // Four different top positions mean that no two of these views share a row.
        assertEquals(4, tops.size());
        onClick(viewer, R.id.fab_select_set);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.fab_select_set_home).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.lnl_select_set_lock).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.lnl_select_set_all).getVisibility());

        // Home sets only the system wallpaper and closes the submenu.
        onClick(viewer, R.id.fab_select_set_home);
        assertEquals(R.drawable.wall_001, wallpapers.mWallpapers.get(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0, wallpapers.mWallpapers.get(WallpaperManager.FLAG_LOCK));
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.lnl_select_set_home).getVisibility());

        // After a swipe forward, Lock sets the second wallpaper on the lock screen and leaves the
        // home screen unchanged.
        onSwipe(viewer, 300, 100);
        onClick(viewer, R.id.fab_select_set);
        onClick(viewer, R.id.fab_select_set_lock);
        assertEquals(R.drawable.wall_001, wallpapers.mWallpapers.get(WallpaperManager.FLAG_SYSTEM));
        assertEquals(R.drawable.wall_002, wallpapers.mWallpapers.get(WallpaperManager.FLAG_LOCK));

        onSwipe(viewer, 300, 100);
        onClick(viewer, R.id.fab_select_set);
        // After another swipe, All sets the third wallpaper on both targets.
        onClick(viewer, R.id.fab_select_set_all);
        assertEquals(R.drawable.wall_003, wallpapers.mWallpapers.get(WallpaperManager.FLAG_SYSTEM));
        assertEquals(R.drawable.wall_003, wallpapers.mWallpapers.get(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void saveWritesTheWallpaperAndToastsWhere() throws Exception {
        Activity viewer = onOpenViewer(R.id.rcv_main_wallpaper_one, 0);
        onClick(viewer, R.id.fab_select);

        assertTrue(onSavedAs(viewer, R.drawable.wall_001));
        assertEquals("Wallpaper saved to: " + onSaveDir().getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAndShareSaySoWhenTheFolderCantBeMade() throws Exception {
        Activity viewer = onOpenViewer(R.id.rcv_main_wallpaper_one, 0);
        // a file stands where the wallpapers' folder goes
        File folder = onSaveDir();
        // With a plain file in place of the folder, mkdirs fails and the file write throws.
        assertTrue(folder.delete() && folder.createNewFile());
        onClick(viewer, R.id.fab_select);

        onClick(viewer, R.id.fab_select_save);
        assertEquals("Wallpaper could not be saved", ShadowToast.getTextOfLatestToast());

        // Clears intents started earlier, so the null check below sees only what share started.
        shadowOf(viewer).clearNextStartedActivities();
        onClick(viewer, R.id.fab_select_share);
        assertEquals("Wallpaper could not be shared", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheSavedFileThroughTheProvider() throws Exception {
        Activity viewer = onOpenViewer(R.id.rcv_main_wallpaper_one, 0);
        onClick(viewer, R.id.fab_select);
        onClick(viewer, R.id.fab_select_share);

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the ACTION_SEND intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's provider, not a file path, and it ends with
        // the drawable id plus .jpg.
        assertEquals("content", stream.getScheme());
        assertEquals("cyralia.com.vna.btswallpapers.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + R.drawable.wall_001 + ".jpg"));
    }
}
