/*
 * Binds the right-hand panel: each item is a section whose header is the category title and whose
 * body is a three-column grid of its children, drawn by RedEjClassifyRightAdapter. Tapping a child
 * opens SearchResultActivity with search_type 2 and the child's title, id and level.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.ui.home.activity.SearchResultActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;

public class RedClassifyRightAdapter extends BaseQuickAdapter<IndexCategoryResponseBean, BaseViewHolder> {

    public RedClassifyRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCategoryResponseBean item) {

        try {
            helper.setText(R.id.header, StringUtil.getNoNullString(item.getCategory_title()));
            RecyclerView rvEjClassify = helper.getView(R.id.rv_ej_classify);
            // A new layout manager and child adapter are built on every bind, so a recycled row
            // keeps neither the previous section's children nor its click handler.
            rvEjClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
            RedEjClassifyRightAdapter ejAdapter = new RedEjClassifyRightAdapter(R.layout.item_pintuan_ejclassify_right);
            ejAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapterok, View view, int position) {

                    try {
                        IndexCategoryResponseBean bean = (IndexCategoryResponseBean) adapterok.getItem(position);

                        // getItem returns null for a position outside the data, and then the tap
                        // is ignored.
                        if (bean == null) return;

                        new StartActivityUtil(mContext, SearchResultActivity.class).putExtra("search_type", 2).putExtra("search_body", bean.getCategory_title()).putExtra("search_id", bean.getCategory_id()).putExtra("search_level", bean.getLevel()).startActivity(true);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            rvEjClassify.setAdapter(ejAdapter);

            // The children are set only after the child adapter is attached to the grid.
            ejAdapter.setNewData(item.getChildren());

        }catch (Exception e){
            // Any exception while binding is printed, which leaves the row partly bound instead of
            // stopping the list.
            e.printStackTrace();
        }
    }
}
