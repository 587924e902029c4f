/*
 * Builds a two-line tab in code: a title TextView, and under it a smaller subtitle, both centred
 * in a vertical stack. setTitle fills in the text and drops the subtitle line when it has none.
 * setTabSelected restyles both lines and keeps no selection state of its own. The owner must
 * therefore call it on every tab whenever the selection changes. Each tab starts in the unselected
 * style.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvora.app.R;

/**
 * One tab of the home page's Taobao / Pinduoduo switch: a title with an optional subtitle under
 * it. The selected tab shows a bold red title and its subtitle on a red pill.
 */
public class HomePddTbTabView extends LinearLayout {

    /**
     * Both text views are created in init, so they are never null after construction.
     */
    private TextView tvTitle;
    private TextView tvSubTitle;

    public HomePddTbTabView(Context context) {
        super(context);
        init(context);
    }

    public HomePddTbTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomePddTbTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvSubTitle = new TextView(context);
        tvSubTitle.setGravity(Gravity.CENTER);
        // The subtitle's size is fixed here; the title's size depends on state and is set in
        // setTabSelected.
        tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        int padH = dp(8);
        // The horizontal padding keeps the text away from the rounded ends of the selected pill.
        // At density 3 it is 24px on each side.
        tvSubTitle.setPadding(padH, dp(1), padH, dp(1));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(2);
        addView(tvSubTitle, lp);
        // Gives the tab its unselected colours and fonts before any owner selects one.
        setTabSelected(context, false);
    }

    /**
     * An empty subtitle hides the subtitle line.
     */
    public void setTitle(String title, String subTitle) {
        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);
        // TextUtils.isEmpty also treats null as empty. GONE frees the line's space as well, so the
        // title is centred on its own.
        tvSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    public void setTabSelected(Context context, boolean selected) {
        // The selected title grows from 15sp to 16sp and turns bold, so a tab's measured width can
        // change when it is selected.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 15);
        tvTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvTitle.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorPrimaryNew : R.color.color_333));
        if (selected) {
            // A new drawable is made on every call, so no background is shared between tabs.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(ContextCompat.getColor(context, R.color.colorPrimaryNew));
            bg.setCornerRadius(dp(8));
            tvSubTitle.setBackground(bg);
            tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            // The pill is removed completely rather than recoloured, leaving grey text on the
            // tab's own background.
            tvSubTitle.setBackground(null);
            tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        }
    }

    private int dp(float dp) {
        // Converts dp to pixels, rounded to the nearest pixel: 8dp at density 2.75 is 22.0, plus
        // 0.5, giving 22.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
