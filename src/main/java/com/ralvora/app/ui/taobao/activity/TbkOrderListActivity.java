/*
 * Builds a two-tab order screen. setViewpage creates one TbkMyOrderListFragment per title, passes
 * each the intent's good_type and its tab index, and wires the segmented tab bar to the pager.
 * Once the fragments exist it asks the presenter for a tip, which comes back through
 * showTbkOrdeTip and goes to the first tab only. The search button sends the same good_type on to
 * OrderSearchActivity. goShopping posts a bus event and calls App with MainActivity.
 */
package com.ralvora.app.ui.taobao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter2.TbkOrderListPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.TbkOrderListContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.main.adapter.MyPagerAdapter;
import com.ralvora.app.ui.redenvelopes.activity.OrderSearchActivity;
import com.ralvora.app.ui.taobao.fragment.TbkMyOrderListFragment;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.NoScrollViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class TbkOrderListActivity extends BaseActivity<TbkOrderListPresenter> implements TbkOrderListContract.View {

    /**
     * Read from the launching intent's good_type extra, defaulting to 1. It is set in setViewpage,
     * so it stays 0 until initEventAndData has run.
     */
    private int goodType;
    /**
     * The order of these labels gives each fragment its taobao_order_type index, so the title at
     * index 0 is the tab that receives the tip.
     */
    private String[] mTitles = {"我的订单", "粉丝订单"};
    /**
     * Filled in setViewpage. showTbkOrdeTip reads element 0 and casts it to
     * TbkMyOrderListFragment.
     */
    private List<Fragment> fragmentList;
    private List<String> strList;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;


    @Override
    protected int getLayout() {
        return R.layout.activity_tbk_order_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setViewpage();
    }

    @OnClick({R.id.iv_back, R.id.iv_order_search})
    public void doClick(View view) {
        // When AntiShake.check returns true the click does nothing.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.iv_order_search:
                // Passes goodType under the ORDER_TYPE key, so the search uses the same order type
                // as the lists.
                new StartActivityUtil(mContext, OrderSearchActivity.class)
                        .putExtra("ORDER_TYPE", goodType)
                        .startActivity(true);
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(toolbar, true)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void showTbkOrderListError() {
    }


    @Override
    public void showTbkOrderList(List<TbkOrderListResponBean> responBeanList) {
    }

    /**
     * Handler that takes a View. Any exception from posting the event or from the App call is
     * printed rather than thrown.
     */
    public void goShopping(View view) {
        try {
            RxBus.getDefault().post(new SendEvent<>("", 2009));
            App.getInstance().finishActivityNoIncloud(MainActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderDeleteSuccess() {

    }


    private void setViewpage() {
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();

        // Hides the plain title and shows the tab bar in its place.
        tvTitle.setVisibility(View.GONE);
        segmentTabLayout.setVisibility(View.VISIBLE);
        goodType = getIntent().getIntExtra("good_type", 1);

        // Iteration i builds one fragment with i as taobao_order_type, for example 0 for the first
        // title and 1 for the second. strList and fragmentList stay index-aligned with mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            strList.add(mTitles[i]);
            TbkMyOrderListFragment fragment = new TbkMyOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("good_type", goodType);
            bundle.putInt("taobao_order_type", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // The adapter gets both lists in the same order, so pager page i matches tab i.
        viewpage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), 0, fragmentList, strList));

        segmentTabLayout.setTabData(mTitles);
        // Only selecting a tab moves the pager; reselecting the current tab does nothing.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Requested last because the reply is delivered to fragmentList.get(0), which must already
        // exist.
        mPresenter.getTbkOrdeTip();
    }

    @Override
    public void showTbkOrdeTip(NewBaseResponse responseTip) {
        // A null response leaves the first tab unchanged. An exception from the cast or from
        // getTip is printed.
        if (responseTip == null) return;
        try {
            ((TbkMyOrderListFragment) fragmentList.get(0)).setTip(responseTip.getTip());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent() {

    }

}
