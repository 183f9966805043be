/*
 * Full-screen splash screen: styles two labels, then a background task waits three seconds and,
 * when it finishes, opens MainActivity, closes the splash and shows an interstitial if ads have
 * not been removed. The task is kept in a field so onDestroy can cancel it.
 */
package cyralia.com.vna.btswallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import cyralia.com.vna.common.FunctionCommon;
import cyralia.com.vna.mydatabase.PreferenceData;

public class PreloadActivity extends Activity {
    //Widget
    private TextView mTxtApp;
    private TextView mTxtDev;

    //Get Font
    private Typeface mFontBase;
    private Typeface mFontRoboto;

    private FunctionCommon mFunctionCommon;
    private PreferenceData mPreData;
    private AsyncTask<Void, Void, Void> mPreloadAsync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preload);
        onSetupInit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leaving the splash early must not open the main screen
        mPreloadAsync.cancel(true);
    }

    private void onSetupInit() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFunctionCommon = new FunctionCommon(this);
        mPreData = new PreferenceData(this);
        mFontBase = Typeface.createFromAsset(getAssets(), "fonts/BaseFutara.ttf");
        mFontRoboto = Typeface.createFromAsset(getAssets(), "fonts/Roboto.ttf");
        mTxtApp = (TextView) findViewById(R.id.txt_pre_app);
        mTxtDev = (TextView) findViewById(R.id.txt_pre_dev);
        mTxtApp.setTypeface(mFontBase);
        mTxtDev.setTypeface(mFontRoboto);

        // execute() starts the task at once, and the returned task is stored for cancellation in
        // onDestroy.
        mPreloadAsync = new PreloadActivity.PreloadAsync().execute();
    }

    private class PreloadAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // An interrupt from cancel lands in the catch below; the task still returns null,
                // but onPostExecute is skipped because the task was cancelled.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            startActivity(new Intent(PreloadActivity.this, MainActivity.class));
            // The splash is finished after MainActivity is launched, so Back from the main screen
            // does not return here.
            finish();
            // -1 means ads are still active, the same check MainActivity uses.
            if (mPreData.getNoAds("noads") == -1) {
                mFunctionCommon.onShowInterstitial();
            }
        }
    }
}
