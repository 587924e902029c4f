/*
 * Shows a clear button in the end compound-drawable slot only while the field is focused and holds
 * text, and empties the field when that button is tapped. Two triggers recompute visibility: the
 * text watcher after every edit and onFocusChanged when focus moves. Both go through
 * setDelVisible, which rewrites only the end slot. onTouchEvent checks that the slot is filled
 * before it treats an ACTION_UP over it as a tap.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Input field with a clear button at its end, shown while the field has focus and text. Tapping
 * the button empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {

    /**
     * Loaded once in init and reused for every show. If it cannot be resolved it stays null, and
     * showing it simply leaves the end slot empty.
     */
    private Drawable mDelDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mDelDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mDelDrawable != null) {
            // getTextSize is in pixels, so a 40px text size gives a 48px square icon.
            // setCompoundDrawables draws with the bounds already set, so these bounds must be in
            // place before the first show.
            int size = (int) (getTextSize() * 1.2f);
            mDelDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDelVisible(hasFocus() && s.length() > 0);
            }
        });
        // A newly built field has no focus yet, so it starts without the button.
        setDelVisible(false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Here length() is read from the view, because a focus change comes with no Editable to
        // inspect.
        setDelVisible(focused && length() > 0);
    }

    private void setDelVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The array is ordered left, top, right, bottom, and only index 2 is replaced, so the
        // other three drawables are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mDelDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon column runs from the total right padding (padding, icon and drawable
            // padding) in to the plain right padding. With width 600, total padding 80 and padding
            // 20, a tap counts for x from 520 to 580.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                // Emptying the text fires the watcher, which hides the button again. Returning
                // true keeps the superclass from also handling this up event.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
