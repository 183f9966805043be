// Part of the ResideMenu replacement (see ResideMenu.java): one row of the menu, an icon and a
// title, or an empty spacer.
package com.special.ResideMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResideMenuItem extends LinearLayout {

    public ResideMenuItem(Context context) {
        super(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public ResideMenuItem(Context context, int icon, String title) {
        this(context);
        ImageView imageIcon = new ImageView(context);
        imageIcon.setImageResource(icon);
        addView(imageIcon);
        TextView textTitle = new TextView(context);
        textTitle.setText(title);
        textTitle.setTextColor(Color.WHITE);
        textTitle.setPadding(getPaddingLeft(), 0, 0, 0);
        addView(textTitle);
    }
}
