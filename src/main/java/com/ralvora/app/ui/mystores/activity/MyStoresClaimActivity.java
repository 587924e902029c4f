/*
 * Lists candidate stores fetched for one store id and lets the user pick one to pair with it. The
 * id arrives as the "store_id" intent extra, and the screen closes at once without it.
 * initEventAndData sets up the list and pull-to-refresh, which both call the presenter's
 * getResetStoreList with that id. The presenter answers through showResetStoreList or
 * showResetStoreLisError. Tapping claim on a row opens a confirm popup whose confirm calls
 * resetSelectStore, and on success resetSelectStoreSuccess posts an RxBus event and closes the
 * screen.
 */
package com.ralvora.app.ui.mystores.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.mystores.MyStoresHomePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mystores.MyStoresHomeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.MyStoreBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.mystores.adapter.MyStoreClaimAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popupwindow.ClaimStorePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Shares the home screen's contract, so only the reset-list and reset-select callbacks do work
 * here; the claim-list callbacks and refreshData are left empty.
 */
public class MyStoresClaimActivity extends BaseActivity<MyStoresHomePresenter> implements MyStoresHomeContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_main)
    RecyclerView viewMain;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.layout_store_list)
    RLinearLayout layoutStoreList;

    private MyStoreClaimAdapter myStoreClaimAdapter;
    /**
     * Read from the intent in initEventAndData and passed to every presenter call on this screen,
     * so it must be set before initRecyclerView and initRefreshLayout run.
     */
    private String storeId;



    @Override
    protected int getLayout() {
        return R.layout.activity_mystores_claim;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar for the status bar height and switches the status bar text and icons to
        // dark.
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
    }

    @Override
    protected void intSmartRefreshLayout() {
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("门店认领");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        tvTitleRight.setText("认领规则");

        storeId = getIntent().getStringExtra("store_id");
        // Returning before the list and refresh setup means no presenter request is ever sent with
        // a null or empty id.
        if (TextUtils.isEmpty(storeId)) {
            showShortToast("获取店铺数据失败!");
            onBackPressedSupport();
            return;
        }

        initRecyclerView();
        initRefreshLayout();

    }

    private void initRecyclerView() {
        // Nested scrolling is off for the list, which sits inside the refresh layout.
        viewMain.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        viewMain.setLayoutManager(linearLayoutManager);
        myStoreClaimAdapter = new MyStoreClaimAdapter(R.layout.adapter_store_claim);
        myStoreClaimAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item lookup and cast are wrapped so that a bad position or item type is only
                // logged.
                try {
                    MyStoreBean bean = (MyStoreBean) adapter.getItem(position);
                    if (bean == null) {
                        return;
                    }

                    // Opens details for the tapped row's own store id, not the screen's storeId.
                    ShareUtils.jumpStoreDetailsMin(mContext, bean.getStore_id());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        myStoreClaimAdapter.setOnStoreClaimCallback(new MyStoreClaimAdapter.OnStoreClaimCallback() {
            @Override
            public void onClaim(MyStoreBean bean) {
                // A new popup is built on each tap and filled with the tapped row through
                // setMyStoreData before it is shown.
                ClaimStorePopup claimStorePopup = new ClaimStorePopup(mContext);
                claimStorePopup.setPopupGravity(Gravity.CENTER);
                claimStorePopup.setPopupItemClickCallback(new PopupItemClickCallback() {
                    @Override
                    public void onTextChangedCallback(String text) {

                    }

                    @Override
                    public void onSureCallback(String text) {
                        //确定
                        LoadingDialogUtils.show(mContext);
                        // Pairs the screen's storeId with the tapped row's store id; the loading
                        // dialog shown just above is dismissed in resetSelectStoreSuccess.
                        mPresenter.resetSelectStore(storeId, bean.getStore_id());

                    }
                });
                claimStorePopup.setMyStoreData(bean);
                claimStorePopup.showPopupWindow();
            }
        });
        viewMain.setAdapter(myStoreClaimAdapter);

    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off because each response replaces the whole list through setNewData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getResetStoreList(storeId);
            }
        });
        // Only the first load shows the loading dialog; a pull-to-refresh relies on the refresh
        // header, and showResetStoreList dismisses both.
        LoadingDialogUtils.show(mContext);
        mPresenter.getResetStoreList(storeId);
    }

    @Override
    public void showClaimStoreList(MyStoreBean bean) {

    }

    @Override
    public void showClaimStoreListError() {

    }

    /**
     * Dismisses the loading dialog, ends the refresh animation and replaces the adapter rows with
     * the given list.
     */
    @Override
    public void showResetStoreList(List<MyStoreBean> list) {
        try {
            //关闭加载
            LoadingDialogUtils.dismissDialog_ios();
            //刷新完成
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (myStoreClaimAdapter != null) {
                myStoreClaimAdapter.setNewData(list);
            }
            // A null or zero-size list hides the container with INVISIBLE, which keeps its space
            // in the layout; a list of one or more rows shows it again.
            if (list == null || list.size() == 0) {
                layoutStoreList.setVisibility(View.INVISIBLE);
            } else {
                layoutStoreList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResetStoreLisError() {
        try {
            //刷新完成
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (myStoreClaimAdapter.getData().size() == 0) {
                layoutStoreList.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void resetSelectStoreSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        // Posts a SendEvent with an empty payload and the code 2020 for RxBus subscribers before
        // this screen closes.
        RxBus.getDefault().post(new SendEvent<>("", 2020));
        onBackPressedSupport();
    }


    @OnClick({R.id.tv_title_right})
    public void doClick(View v) {
        // A tap is dropped whenever AntiShake.check reports true for this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        int id = v.getId();
        // Opens the claim rules page in the in-app web view.
        if (id == R.id.tv_title_right) {
            //认领规则
            new StartActivityUtil(mContext, MyWebviewActivity.class)
                    .putExtra("url", "https://app.example/rule/storeClaim")
                    .startActivity(true);
        }

    }


}
