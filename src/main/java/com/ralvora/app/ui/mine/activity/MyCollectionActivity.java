/*
 * Loads the member's collected goods page by page into a list. Pull-to-refresh and load-more drive
 * currentPage, and the presenter reports back through showCollectionList or
 * showCollectionListError. An edit toggle switches the adapter between opening goods details and
 * marking rows. Delete gathers the marked rows, asks for confirmation and, on success, reloads
 * from page one. The error path uses currentPage and pageBeforeRefresh to undo a page change whose
 * data never arrived.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.MyCollectionContract;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.MyCollectionResponBean;
import com.ralvora.app.presenter.mine.MyCollectionPresenter;
import com.ralvora.app.ui.mine.adapter.MyCollectionListAdapter;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: paged list of collected goods. "管理" switches to picking rows, and the picked
 * collections are deleted together (ids joined by commas). good_type 3 rows are red-envelope goods,
 * the others coupon goods.
 */
public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView tvCollectionEdit;
    private TextView tvCollectionDelete;
    private TextView tvEmpty;
    private MyCollectionListAdapter adapter;
    /**
     * Page last requested; load-more raises it before asking and the error path lowers it again,
     * so after a failure it names the last page that arrived.
     */
    private int currentPage = 1;
    /**
     * Page held before a refresh reset currentPage to 1; it is restored if that refresh fails.
     */
    private int pageBeforeRefresh = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected String getTitleStrText() {
        return "我的收藏";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        recyclerView = findViewById(R.id.view_main);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvCollectionEdit = findViewById(R.id.tv_collection_edit);
        tvCollectionDelete = findViewById(R.id.tv_collection_delete);
        tvEmpty = findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new MyCollectionListAdapter(R.layout.item_my_collection);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MyCollectionResponBean bean = (MyCollectionResponBean) baseQuickAdapter.getItem(position);
                if (bean == null) return;
                // In edit mode a tap only flips the row's mark and redraws that row; outside edit
                // mode the tap opens details.
                if (adapter.getImageShow()) {
                    bean.setSelected(!bean.isSelected());
                    adapter.notifyItemChanged(position);
                } else {
                    toGoodsDetails(bean);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the presenter gets the next page;
                // showCollectionListError undoes it on failure.
                currentPage++;
                mPresenter.getCollectionList(currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClick(view);
            }
        };
        tvCollectionEdit.setOnClickListener(onClick);
        tvCollectionDelete.setOnClickListener(onClick);
        // The loading dialog is dismissed in both showCollectionList and showCollectionListError.
        LoadingDialogUtils.show(mContext);
        mPresenter.getCollectionList(currentPage);
    }

    public void doClick(View view) {
        // A click that AntiShake.check flags for this view id is dropped before any state changes.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_collection_edit:
                boolean edit = !adapter.getImageShow();
                adapter.setImageShow(edit);
                // A full redraw is needed because every row's marker visibility follows the edit
                // flag.
                adapter.notifyDataSetChanged();
                tvCollectionEdit.setText(edit ? R.string.my_collection_done : R.string.my_collection_edit);
                tvCollectionDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_collection_delete:
                deleteSelected();
                break;
        }
    }

    private void deleteSelected() {
        final StringBuilder ids = new StringBuilder();
        for (MyCollectionResponBean bean : adapter.getData()) {
            if (bean.isSelected()) {
                // Marked ids are joined with commas, e.g. rows with ids 12 and 40 give "12,40";
                // with none marked a toast is shown and nothing is sent.
                if (ids.length() > 0) ids.append(",");
                ids.append(bean.getId());
            }
        }
        if (ids.length() == 0) {
            showShortToast("请选择要删除的收藏");
            return;
        }
        // The full-width spaces pad the button labels; the ids string is read only when confirm is
        // tapped.
        CustomBasePopup customBasePopup = new CustomBasePopup(mContext, "是否确认删除所选收藏？", "\u3000 是\u3000", "\u3000否\u3000 ",
                new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        LoadingDialogUtils.show(mContext);
                        mPresenter.deleteMemberGoodCollect(ids.toString());
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();
    }

    private void toGoodsDetails(MyCollectionResponBean bean) {
        // is_failure 1 stops here with a toast before the type check, so no details screen opens
        // for that row.
        if (bean.getIs_failure() == 1) {
            showShortToast("该商品已失效");
            return;
        }
        if (bean.getGood_type() == 3) {
            new StartActivityUtil(mContext, RedEnvelopessGoodsDetailsActivity.class)
                    .putExtra("red_envelopes_goods_id", bean.getGoods_id())
                    .startActivity(true);
        } else {
            // Only identifiers and the title are copied into a fresh bean, and good_type becomes a
            // string, e.g. 1 becomes "1".
            CouponGoodsResponseDetailsBean goods = new CouponGoodsResponseDetailsBean();
            goods.setGoods_id(bean.getGoods_id());
            goods.setGood_type("" + bean.getGood_type());
            goods.setGoods_sign(bean.getGoods_sign());
            goods.setSearch_id(bean.getSearch_id());
            goods.setGood_title(bean.getItem_title());
            new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                    .putExtra("coupon_goods_info", goods)
                    .startActivity(true);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showCollectionList(List<MyCollectionResponBean> list) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null result is treated as an empty page, so the end-of-data and empty-view paths still
        // run.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the list and later pages append. A page with fewer than 20 rows marks
        // the end, e.g. a first page of 7 rows finishes the refresh with no more data.
        if (currentPage == 1) {
            if (list.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
            adapter.setNewData(list);
        } else {
            if (list.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        }
        // The empty label follows the whole list, not the latest page, so an empty later page
        // leaves it hidden.
        tvEmpty.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCollectionListError() {
        LoadingDialogUtils.dismissDialog_ios();
        // A failed refresh puts back the page held before it, since the old rows stay on screen.
        // For example, at page 3 a failed refresh returns currentPage to 3, so the next load-more
        // asks for page 4. A failed load-more steps back so that a retry asks for the same page.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void refreshList() {
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        // Clears an earlier no-more-data state so load-more works again after the reload.
        refreshLayout.resetNoMoreData();
        mPresenter.getCollectionList(currentPage);
    }

    @Override
    public void refreshData(String message) {
        // A refresh request from the presenter runs the same reload as a pull-down.
        refreshList();
    }

    @Override
    public void deleteMemberGoodCollectSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("删除成功");
        // After a delete the list reloads from page 1, which drops the removed rows; edit mode
        // stays as it was.
        refreshList();
    }
}
