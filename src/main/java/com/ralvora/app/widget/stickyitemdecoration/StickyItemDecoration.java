/*
 * Works out on every draw which header row belongs at the top of a RecyclerView and how far the
 * next header pushes it up. onDraw finds the header position and hands it to the
 * StickyHeadContainer, then reports either hidden or an offset to the OnStickyChangeListener. The
 * only state is the container, the header view type and the listener; the listener may be left
 * unset, and then only the container receives anything.
 */
package com.ralvora.app.widget.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the rows on screen stuck to the top of the list, shown in a
 * StickyHeadContainer. Header rows are the rows whose view type is stickyHeadType.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyHeadType;
    private OnStickyChangeListener mOnStickyChangeListener;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        mOnStickyChangeListener = onStickyChangeListener;
    }

    /**
     * Finds the header row at or above the first visible row. With none, the sticky header is
     * hidden (onInVisible). Otherwise the container shows that header, pushed up by the next
     * header row when that row reaches the container's bottom edge (onScrollable).
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A list without an adapter, items or children reports hidden, and that report reaches
        // nobody unless a listener was set.
        if (adapter == null || adapter.getItemCount() == 0 || parent.getChildCount() == 0) {
            notifyInVisible();
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        // When the first child is not yet bound to a position, the method returns without
        // notifying, so whatever the last draw reported stays.
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headPosition = -1;
        // Walks back from the first visible position with one getItemViewType call per row. With
        // headers at 3 and 10 and the first visible row at 7, headPosition is 3.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.getItemViewType(i) == mStickyHeadType) {
                headPosition = i;
                break;
            }
        }
        if (headPosition < 0) {
            notifyInVisible();
            return;
        }
        mStickyHeadContainer.onDataChange(headPosition);

        int offset = 0;
        int containerHeight = mStickyHeadContainer.getHeight();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == mStickyHeadType) {
                // Only the first header below the top child counts. With a container 100 high and
                // that header's top at 60, the offset is 60 - 100 = -40; with its top at 100 or
                // lower, the offset stays 0.
                if (child.getTop() < containerHeight) {
                    offset = child.getTop() - containerHeight;
                }
                break;
            }
        }
        if (mOnStickyChangeListener != null) {
            mOnStickyChangeListener.onScrollable(offset);
        }
    }

    private void notifyInVisible() {
        if (mOnStickyChangeListener != null) {
            mOnStickyChangeListener.onInVisible();
        }
    }
}
