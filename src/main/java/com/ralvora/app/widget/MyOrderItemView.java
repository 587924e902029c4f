/*
 * Shows an order-status entry with an icon, a title and a count badge. init inflates
 * my_order_item_view, reads the icon and title from the MyOrderItemView styleable and applies them
 * to the child views. Only the badge view is kept in a field for later. setMarkNumber shows the
 * badge for positive counts and hides it otherwise.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvora.app.R;
import com.ralvora.app.util.StringUtil;

public class MyOrderItemView extends FrameLayout {
    private TextView tvOrderCount;

    public MyOrderItemView(@NonNull Context context) {
        super(context);
    }

    public MyOrderItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyOrderItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MyOrderItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.my_order_item_view, (ViewGroup) this, true);
        // Values are read by position in the styleable array: index 0 is the icon drawable and
        // index 2 the title. Index 1 is read as an int, but its result is discarded.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyOrderItemView);
        Drawable src = ta.getDrawable(0);
        ta.getInt(1, 0);
        String title = ta.getString(2);
        ImageView ivOrder = findViewById(R.id.iv_order);
        ivOrder.setImageDrawable(src);
        TextView tvOrderTitle = findViewById(R.id.tv_order_title);
        tvOrderCount = findViewById(R.id.tv_order_count);
        // getString returns null when the title attribute is absent, and that is shown as empty
        // text instead.
        tvOrderTitle.setText(title == null ? "" : title);
    }

    public void setMarkNumber(int number) {
        // The field is null when the one-argument constructor was used, since it skips init; in
        // that case the call does nothing.
        if (tvOrderCount != null) {
            if (number > 0) {
                tvOrderCount.setVisibility(VISIBLE);
                // The badge content is delegated to StringUtil.getTipByNum, which receives the
                // view and the count.
                StringUtil.getTipByNum(tvOrderCount, number);
            } else {
                // For example, 0 or -1 hides the badge with INVISIBLE, so its space in the layout
                // stays reserved.
                tvOrderCount.setVisibility(INVISIBLE);
            }
        }
    }
}
