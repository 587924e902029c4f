/*
 * Shows a tab header with a title and an underline, where selection recolours the title and shows
 * the line. Only the two-argument constructor inflates view_custom_tab and finds the two text
 * views. With the other constructors the fields stay null, and the try blocks in the setters catch
 * the resulting exception and print it.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvora.app.R;

public class MyCustomTabView extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvLine;

    public MyCustomTabView(Context context) {
        super(context);
    }

    public MyCustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate adds the layout's children to this view and returns this
        // view, so the lookups search its own children.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater
                .from(context).inflate(R.layout.view_custom_tab, this, true);
        tvTitle = (TextView) relativeLayout.findViewById(R.id.tv_title);
        tvLine = (TextView) relativeLayout.findViewById(R.id.tv_line);
    }

    public MyCustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        try {
            tvTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context supplies the colours. Selected uses color_4378ff and shows the line; unselected
     * uses color_333 and makes the line INVISIBLE, so the tab keeps its height.
     */
    public void setTabSelected(Context context, boolean isSelect) {
        try {
            if (isSelect) {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_4378ff));
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                tvLine.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
