/*
 * Makes a single-line text view that scrolls overflowing text sideways as a marquee, with a
 * settable number of repeats. Each constructor applies the marquee settings, and isFocused always
 * reports true so the marquee can run without the view holding real focus.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @desc 具有滚动功能的TextView，滚动次数可以设置
 */

public class MarqueeTextView extends AppCompatTextView {
    /**
     * Starts at -1, so the setAttr call in the constructors passes the forever value until
     * setMarqueeNum overrides the repeat limit.
     */
    private int marqueeNum = -1;

    public MarqueeTextView(Context context) {
        super(context);
        this.setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setAttr();
    }

    /**
     * 设置Marquee循环的次数
     */
    public void setMarqueeNum(int marqueeNum){
        this.marqueeNum = marqueeNum;
        this.setMarqueeRepeatLimit(marqueeNum);
    }
    /**
     * 设置TextView的一些属性
     */
    private void setAttr() {
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means forever
        this.setMarqueeRepeatLimit(marqueeNum);
        this.setSingleLine(true);
    }
    /**
     * 重写isFocused，让获取焦点
     */
    @Override
    public boolean isFocused() {
        // TextView only runs its marquee for a focused or selected view, so answering true here
        // keeps the text scrolling whatever the real focus state.
        return true;
    }

}
