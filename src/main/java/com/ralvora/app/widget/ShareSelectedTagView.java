/*
 * A text option with a check mark in front, switched between selected and unselected looks by
 * setTabSelected, which also records the state read by getIsSelected.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralvora.app.R;

/**
 * A share-text option (its label is the view's text) with a check mark in front; selected shows
 * the filled mark and orange text.
 */
public class ShareSelectedTagView extends AppCompatTextView {

    /**
     * Kept apart from the framework's selected state: View.setSelected does not touch it, and only
     * setTabSelected changes it.
     */
    private boolean isSelected;

    public ShareSelectedTagView(Context context) {
        super(context);
        init();
    }

    public ShareSelectedTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareSelectedTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        // A 4dp gap between the mark and the label, truncated: at density 2.75 it is 11px.
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        setTabSelected(false);
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setTabSelected(boolean selected) {
        isSelected = selected;
        // Intrinsic bounds size the mark to its own image. All four slots are set at once, so any
        // other compound drawable is cleared.
        setCompoundDrawablesWithIntrinsicBounds(selected ? R.mipmap.icon_share_tag_selected
                : R.mipmap.icon_share_tag_unselected, 0, 0, 0);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_ff7e00 : R.color.color_333));
    }
}
