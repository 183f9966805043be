package cyralia.com.vna.btswallpapers;

import android.app.WallpaperManager;
import android.util.SparseIntArray;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Host stand-in for the device's wallpaper service, registered in robolectric.properties.
// Robolectric 4.18.1's own ShadowWallpaperManager names a class that android-all 15 lacks
// (android.app.wallpaper.WallpaperDescription), so WallpaperManager can't load with it on SDK 35.
// This one keeps what is set for each screen.
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    SparseIntArray mWallpapers = new SparseIntArray();

    @Implementation
    protected int setResource(int resid, int which) {
        // which may hold both FLAG_SYSTEM and FLAG_LOCK, and each flag that is set stores resid
        // under its own key.
        for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                mWallpapers.put(flag, resid);
            }
        }
        // Gives 1 whatever resource or flags are passed.
        return 1;
    }
}
