/* Stand-in for BubbleView (not served): only the members the app calls. */
package com.cpiz.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows the bubble's content view next to an anchor, with the bubble's arrow pointing at the
 * anchor's centre.
 */
public class BubblePopupWindow extends PopupWindow {

    private final View mContentView;
    private final BubbleStyle mBubbleView;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView.getContext());
        mContentView = contentView;
        mBubbleView = bubbleView;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * True: a touch on the bubble closes it.
     */
    public void setCancelOnTouch(boolean cancel) {
        mContentView.setOnClickListener(cancel ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
    }

    /**
     * True: a touch outside the bubble closes it.
     */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /**
     * Up puts the bubble below the anchor, centred on it as far as the screen allows.
     */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        mBubbleView.setArrowDirection(direction);
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mContentView.getMeasuredWidth();
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorCenterX = location[0] + anchor.getWidth() / 2;
        int x = Math.max(0, Math.min(anchorCenterX - width / 2, screenWidth - width));
        int y = location[1] + anchor.getHeight();
        mBubbleView.setArrowPosDelta(anchorCenterX - (x + width / 2f));
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
