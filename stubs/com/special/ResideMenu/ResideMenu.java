// A small working replacement for the ResideMenu library, which no registry here serves; written
// from MainActivity's calls. It holds the items in a column over a background, behind the activity's
// content, and shows them by shrinking that content. It opens only through openMenu(): no swiping.
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ResideMenu extends FrameLayout {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private ImageView mImageBackground;
    private LinearLayout[] mLayoutMenus = new LinearLayout[2];
    private View mViewContent;
    private OnMenuListener mMenuListener;
    private float mScaleValue = 0.5f;

    public ResideMenu(Context context) {
        super(context);
        mImageBackground = new ImageView(context);
        mImageBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int direction = DIRECTION_LEFT; direction <= DIRECTION_RIGHT; direction++) {
            mLayoutMenus[direction] = new LinearLayout(context);
            mLayoutMenus[direction].setOrientation(LinearLayout.VERTICAL);
            mLayoutMenus[direction].setVisibility(GONE);
            addView(mLayoutMenus[direction], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL | (direction == DIRECTION_LEFT ? Gravity.START : Gravity.END)));
        }
        setVisibility(GONE);
    }

    public void setBackground(int imageResource) {
        mImageBackground.setImageResource(imageResource);
    }

    // Put the menu behind the activity's content
    public void attachToActivity(Activity activity) {
        ViewGroup viewDecor = (ViewGroup) activity.getWindow().getDecorView();
        mViewContent = viewDecor.getChildAt(0);
        viewDecor.addView(this, 0);
    }

    public void setMenuListener(OnMenuListener menuListener) {
        mMenuListener = menuListener;
    }

    public void setScaleValue(float scaleValue) {
        mScaleValue = scaleValue;
    }

    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        mLayoutMenus[direction].addView(menuItem);
    }

    public void setSwipeDirectionDisable(int direction) {
        // swiping is never on here
    }

    // Show the items of that side and shrink the content towards the other side
    public void openMenu(int direction) {
        setVisibility(VISIBLE);
        mLayoutMenus[direction].setVisibility(VISIBLE);
        mViewContent.setPivotX(direction == DIRECTION_LEFT ? mViewContent.getWidth() : 0);
        mViewContent.setPivotY(mViewContent.getHeight() / 2f);
        mViewContent.setScaleX(mScaleValue);
        mViewContent.setScaleY(mScaleValue);
        mMenuListener.openMenu();
    }

    public void closeMenu() {
        mViewContent.setScaleX(1f);
        mViewContent.setScaleY(1f);
        mLayoutMenus[DIRECTION_LEFT].setVisibility(GONE);
        mLayoutMenus[DIRECTION_RIGHT].setVisibility(GONE);
        setVisibility(GONE);
        mMenuListener.closeMenu();
    }

    public interface OnMenuListener {
        void openMenu();

        void closeMenu();
    }
}
