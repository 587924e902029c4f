/*
 * Lists StickyHeadEntity rows with one layout per item type. getItemViewType reads a row's item
 * type, and onCreateViewHolder inflates getItemLayoutId for that type into a RecyclerViewHolder.
 * onBindViewHolder then passes the row's payload to bindData together with the same type. The list
 * is held by reference and never copied, so changes made to it from outside need a notify call
 * before they show.
 */
package com.ralvora.app.widget.stickyitemdecoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over StickyHeadEntity rows: the view type of a row is its item type, subclasses give
 * the layout per type and bind each row's data.
 */
public abstract class RecyclerViewAdapter<T, V extends StickyHeadEntity<T>> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private List<V> mData;

    public RecyclerViewAdapter(List<V> data) {
        // A null list becomes an empty one, so size and get never run on null.
        mData = data == null ? new ArrayList<V>() : data;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, int itemType, T data);

    public List<V> getData() {
        return mData;
    }

    /**
     * Replaces all rows; null empties the list. Lists of raw StickyHeadEntity are taken as well,
     * as the screens build them.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends StickyHeadEntity> data) {
        mData = data == null ? new ArrayList<V>() : (List<V>) data;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void addMoreData(List<? extends StickyHeadEntity> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // start is the old size, so appending 3 rows to 10 notifies inserts at positions 10 to 12
        // instead of redrawing the whole list.
        int start = mData.size();
        mData.addAll((List<V>) data);
        notifyItemRangeInserted(start, data.size());
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The type is read again from the row itself rather than from the holder, so bindData
        // always gets the row's current type.
        bindData(holder, position, getItemViewType(position), mData.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
