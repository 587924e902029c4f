/*
 * Red-envelope earnings screen. On start, and again on each pull-to-refresh, it asks the presenter
 * for data with the key "red". Both result callbacks close the loading dialog and end the refresh.
 * On success it shows the balance and rebuilds a ViewPager of four RedProfitDetailsFragment tabs,
 * each given one period's bean. The two buttons either post a bus event and change the activity
 * stack, or open RedPackageHomeActivity. The other contract callbacks have empty bodies.
 */
package com.ralvora.app.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.ProfitCenterPresenter;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.mine.ProfitCenterContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.main.adapter.MyPagerAdapter;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 我的红包
 */
public class RedProfitFragment extends BaseFragment<ProfitCenterPresenter> implements ProfitCenterContract.View {


    @BindView(R.id.tv_my_red_package)
    TextView tvMyRedPackage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    //列表标题
    private String[] list_Title = {"今日收益", "昨日收益", "本月收益", "上月收益",};
    /**
     * Tab titles, copied from list_Title each time the pager is rebuilt and passed to
     * MyPagerAdapter for setupWithViewPager.
     */
    private List<String> strList;
    private List<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_profit;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initRefreshLayout();

        // The dialog is shown only for the first request; refreshes rely on the pull header
        // instead. showPtiprofitCenter and showPtiprofitCenterError both dismiss it.
        LoadingDialogUtils.show (activity);
        mPresenter.getPtiprofitCenter ("red");
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled, because each response replaces the whole screen and
        // there is nothing to page in.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Repeats the first request. A successful reply rebuilds every tab through
                // showPtiprofitCenter and initFragment.
                mPresenter.getPtiprofitCenter ("red");
            }
        });

    }

    /**
     * Called on each successful response. It builds four new fragments and a new adapter each time
     * instead of calling setData on the old tabs. Any exception, such as missing arguments, is
     * printed and leaves the pager as it was.
     */
    private void initFragment(EarningsInfoBean infoBean) {
        try {
            // getInt gives 0 when the key is absent, which later selects the first tab.
            int profit_date=getArguments().getInt("profit_date");

            fragmentList = new ArrayList<>();//数据集合
            strList = new ArrayList<>();//标题
            int profit_type=0;
            for (int i = 0; i < list_Title.length; i++) {
                strList.add(list_Title[i]);
                RedProfitDetailsFragment fragment = new RedProfitDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("profit_type", i);

                // The default of getToday is replaced for each index from 0 to 3. For example, i =
                // 2 takes getMonth and i = 3 takes getLast_month. If list_Title grew past four
                // entries, the extra tabs would keep today's bean.
                EarningsInfoBean infoBean_new = infoBean.getToday();
                if (i == 0) {//今日
                    infoBean_new = infoBean.getToday();
                } else if (i == 1) {//昨日
                    infoBean_new = infoBean.getYesterday();
                } else if (i == 2) {//本月
                    infoBean_new = infoBean.getMonth();
                } else if (i == 3) {//上月
                    infoBean_new = infoBean.getLast_month();
                }
                bundle.putSerializable("profit_data", infoBean_new);


                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            viewpage.setAdapter(new MyPagerAdapter(getChildFragmentManager(), 0, fragmentList, strList));
            xtabLayout.setupWithViewPager(viewpage);

            // Only profit_date 2 opens the third tab, the month tab. Any other value, including a
            // missing key, opens tab 0.
            if (profit_date==2){
                profit_type=2;
            }
            viewpage.setCurrentItem(profit_type);
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    @Override
    public void showContent(String from) {

    }

    @Override
    public void showMoreContent(String from) {

    }

    @Override
    public void showProfitCenterInfo(EarningsInfoBean infoBean) {

    }

    @Override
    public void showProfitCenterInfoError() {

    }

    @Override
    public void showPtiprofitCenter(EarningsInfoBean infoBean) {
        LoadingDialogUtils.dismissDialog_ios ();
        refreshLayout.finishRefresh();
        // The dialog and refresh are ended before this check, so a null reply still clears the
        // loading state.
        if (infoBean == null) return;
        try {
            tvMyRedPackage.setText(infoBean.getRed_envelope());
            initFragment(infoBean);
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    @Override
    public void showNewOtherData(EarningsInfoBean infoBean) {

    }

    @Override
    public void showNewOtherDataError() {

    }

    @Override
    public void showNewOtherListSuccess(RedBeanDetailsResponBean infoBean) {

    }

    @Override
    public void showNewOtherListError() {

    }

    @Override
    public void showPtiprofitCenterError() {
        LoadingDialogUtils.dismissDialog_ios ();
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.tv_exchange_goods, R.id.tv_js_info})
    public void doClick(View view) {
        // When AntiShake.check returns true for this id, the click is dropped before either action
        // runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_exchange_goods:
                // Posts event code 2011 with an empty payload, then calls App's
                // finishActivityNoIncloud with MainActivity. What the code triggers is up to the
                // RxBus subscribers.
                RxBus.getDefault ().post(new SendEvent<String>("",  2011));
                App.getInstance().finishActivityNoIncloud (MainActivity.class);
                break;
            case R.id.tv_js_info:
                new StartActivityUtil(activity, RedPackageHomeActivity.class).startActivity(true);
                break;
        }
    }
}
