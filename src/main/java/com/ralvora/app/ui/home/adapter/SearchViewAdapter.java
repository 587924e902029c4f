/*
 * In each suggestion row, highlights the first occurrence of the current search text by laying a
 * colour span over that range.
 */
package com.ralvora.app.ui.home.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;

/**
 * Search suggestions; the part that matches what was typed is shown in red.
 */
public class SearchViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String searchText;

    public SearchViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only rows bound after this call use the new text; the caller has to notify the adapter to
     * recolour rows already on screen.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        String text = item == null ? "" : item;
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(searchText)) {
            // indexOf is case-sensitive and finds only the first match: for "red apple" and
            // "apple", start is 4 and the span covers 4 to 9.
            int start = text.indexOf(searchText);
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimaryNew)),
                        start, start + searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        helper.setText(R.id.tv_search_text, span);
    }
}
