/*
 * Stores and reads integer values in the private shared-preferences file "preference_data",
 * reusing one editor, created at construction, for every write.
 */
package cyralia.com.vna.mydatabase;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceData {
    private SharedPreferences mSharePreferences;
    private SharedPreferences.Editor mEditor;

    public PreferenceData(Context context) {
        mSharePreferences = context.getSharedPreferences("preference_data", Context.MODE_PRIVATE);
        mEditor = mSharePreferences.edit();
    }

    public void addNoAds(String noAds, int value) {
        this.mEditor.putInt(noAds, value);
        // commit writes synchronously, so the value is saved before addNoAds returns.
        this.mEditor.commit();
    }

    public int getNoAds(String noAds) {
        // Returns -1 when no value is stored under the key.
        return this.mSharePreferences.getInt(noAds, -1);
    }
}
