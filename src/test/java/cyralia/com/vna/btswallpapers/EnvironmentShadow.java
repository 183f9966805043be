package cyralia.com.vna.btswallpapers;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

// Host fix for android.os.Environment, registered in robolectric.properties.
// Robolectric puts the public folders (external-files) outside the external storage directory
// (external-cache); a device lays them out under it, as the app's FileProvider root expects.
@Implements(Environment.class)
public class EnvironmentShadow extends ShadowEnvironment {

    /**
     * Creates the folder on every call, so callers always get an existing directory, such as
     * Pictures/BTSWallpapers under the external storage directory.
     */
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        File dir = new File(getExternalStorageDirectory(), type);
        dir.mkdirs();
        return dir;
    }
}
