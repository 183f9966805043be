/*
 * Supplies a view pager with tabbed pages, pairing each position from 0 to 7 with a fixed title
 * string and a newly built fragment. The page count comes only from the constructor argument,
 * while titles and fragments exist just for positions 0 to 7.
 */
package cyralia.com.vna.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cyralia.com.vna.btswallpapers.FragmentEight;
import cyralia.com.vna.btswallpapers.FragmentFive;
import cyralia.com.vna.btswallpapers.FragmentFour;
import cyralia.com.vna.btswallpapers.FragmentOne;
import cyralia.com.vna.btswallpapers.FragmentSeven;
import cyralia.com.vna.btswallpapers.FragmentSix;
import cyralia.com.vna.btswallpapers.FragmentThree;
import cyralia.com.vna.btswallpapers.FragmentTwo;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Returned unchanged by getCount; positions at or past 8 get a null title and a null fragment
     * from the switches below.
     */
    private int pageNumber;

    public FragmentAdapter(FragmentManager supportFragmentManager, int pageNumber) {
        super(supportFragmentManager);
        this.pageNumber = pageNumber;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "All Member";
            case 1:
                return "Jung Ho-seok";
            case 2:
                return "Park Ji-min";
            case 3:
                return "Kim Seok-jin";
            case 4:
                return "Jeon Jung-kook";
            case 5:
                return "Kim Nam-joon";
            case 6:
                return "Min Yoon-gi";
            case 7:
                return "Kim Tae-hyung";
        }
        // Any position outside 0 to 7 falls through to here with no title.
        return null;
    }

    /**
     * Builds a new fragment on every call and caches none; the state-saving pager base class calls
     * this again to rebuild a page it dropped while off screen.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fr = null;
        switch (position) {
            case 0:
                fr = new FragmentOne();
                break;
            case 1:
                fr = new FragmentTwo();
                break;
            case 2:
                fr = new FragmentThree();
                break;
            case 3:
                fr = new FragmentFour();
                break;
            case 4:
                fr = new FragmentFive();
                break;
            case 5:
                fr = new FragmentSix();
                break;
            case 6:
                fr = new FragmentSeven();
                break;
            case 7:
                fr = new FragmentEight();
                break;
        }
        return fr;
    }

    @Override
    public int getCount() {
        return pageNumber;
    }
}
