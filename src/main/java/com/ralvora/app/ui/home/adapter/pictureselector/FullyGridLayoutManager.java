/*
 * Wraps GridLayoutManager with vertical scrolling turned off, so vertical drags over the grid
 * reach the enclosing scroll container instead of the grid.
 */
package com.ralvora.app.ui.home.adapter.pictureselector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout for the picked-image grid; it lays out all cells so the grid can sit in a
 * scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
