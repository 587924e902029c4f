/*
 * A bottom-bar tab: a FrameLayout holding one centred 27dp icon, with the theme's borderless
 * selectable background. setSelected switches the icon tint between the primary and unselected
 * colours. setTabPosition records the tab's index and selects tab 0, so the first tab starts
 * highlighted. The position stays -1 until it is set.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvora.app.R;

public class BottomBarTab extends FrameLayout {
    private Context mContext;
    private ImageView mIcon;
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int res) {
        this(context, null,res);
    }

    public BottomBarTab(Context context, @Nullable AttributeSet attrs, int res) {
        this(context, attrs, 0, res);
    }

    public BottomBarTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int res) {
        super(context, attrs, defStyleAttr);
        init(context,res);
    }

    private void init(Context context, int res) {
        mContext = context;

        // Resolves the theme attribute into a drawable. The TypedArray must be recycled after
        // reading index 0.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();

        mIcon = new ImageView(context);
        // Converts 27 dp to pixels, and the cast truncates: at density 2.0 that is 54 px, and at
        // 1.5 it is 40.5, giving 40 px.
        int iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                getResources().getDisplayMetrics());
        LayoutParams iconParams = new LayoutParams(iconWidth, iconWidth);
        iconParams.gravity = Gravity.CENTER;
        mIcon.setImageResource(res);
        mIcon.setLayoutParams(iconParams);
        // Every tab starts with the unselected tint, the same one setSelected(false) applies.
        mIcon.setColorFilter(ContextCompat.getColor(context, R.color.tab_unselect));
        addView(mIcon);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.tab_unselect));
        }
    }

    /**
     * 设置底部按钮的位置
     */
    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 triggers selection; other positions never deselect, so the caller must
        // clear the selection on other tabs.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
