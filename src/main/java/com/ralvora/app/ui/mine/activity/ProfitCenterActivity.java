/*
 * Shows the earnings centre as two swipeable pages, red-envelope earnings and other earnings,
 * switched by a segmented tab strip above them. On start the pager is built straight from the
 * launching intent, and the presenter's showPtiprofitCenter callback can build it again once a
 * result with both sections arrives. The intent's profit_type picks the opening page, and
 * profit_date is handed to the red-envelope fragment. The tab strip and the pager each listen to
 * the other, so picking a tab moves the page and swiping moves the tab.
 */
package com.ralvora.app.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.ProfitCenterPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.ProfitCenterContract;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.ui.main.adapter.MyPagerAdapter;
import com.ralvora.app.ui.mine.fragment.OtherProfitFragment;
import com.ralvora.app.ui.mine.fragment.RedProfitFragment;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益中心：红包收益与其他收益两个标签页
 */
public class ProfitCenterActivity extends BaseActivity<ProfitCenterPresenter> implements ProfitCenterContract.View {
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    /**
     * Both lists are recreated on every setViewpage call, and entry i of fragmentList belongs with
     * title i of strList.
     */
    private List<Fragment> fragmentList;
    private List<String> strList;
    /**
     * Index 0 is the red-envelope page and index 1 the other-earnings page. The same array feeds
     * the tab strip and the pager titles, so its order must match fragmentList.
     */
    private String[] mTitles = {"红包收益", "其他收益"};

    @Override
    protected void initEventAndData() {
        // Builds the pager at once without server data. The null argument is never read inside
        // setViewpage.
        setViewpage(null);
    }

    /**
     * 返回
     */
    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void doClick(View view) {
        // A repeat click on the same view inside the AntiShake window is dropped here.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Only the back button has a branch here, and it closes the screen.
        if (view.getId() == R.id.iv_back) {
            onBackPressedSupport();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar by the status-bar height so it sits below the immersive status
        // bar.
        ImmersionBar.with(this).titleBar(toolbar, true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }



    @Override
    public void showContent(String result) {

    }

    @Override
    public void showMoreContent(String result) {

    }

    @Override
    public void showProfitCenterInfo(EarningsInfoBean result) {

    }

    @Override
    public void showProfitCenterInfoError() {

    }

    @Override
    public void showNewOtherListSuccess(RedBeanDetailsResponBean result) {

    }

    @Override
    public void showNewOtherListError() {

    }

    @Override
    public void showNewOtherDataError() {

    }

    @Override
    public void showNewOtherData(EarningsInfoBean result) {

    }

    @Override
    public void showPtiprofitCenter(EarningsInfoBean result) {
            // Closes the loading dialog before the check, so it closes even when the result is
            // incomplete.
            LoadingDialogUtils.dismissDialog_ios();
            // Rebuilds the pages only when both the red-envelope and the other-earnings sections
            // are present.
            if(result != null && result.getRed_envelope() != null
                    && result.getOther_profit() != null ){
                setViewpage(result);
            }
    }

    @Override
    public void showPtiprofitCenterError() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_shouyi_profit;
    }

    /**
     * 设置viewpage
     */
    private void setViewpage(EarningsInfoBean result) {
        // profit_type is the opening page index and defaults to 0. profit_date defaults to 0 and
        // is only passed on to the red-envelope fragment.
        int currentPosition = this.getIntent().getIntExtra("profit_type", 0);
        int redProfit = this.getIntent().getIntExtra("profit_date", 0);
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        strList.add(mTitles[0]);
        strList.add(mTitles[1]);
        // A limit of 2 keeps both fragments alive while swiping, so neither page is rebuilt when
        // it comes back into view.
        viewpage.setOffscreenPageLimit(2);
        RedProfitFragment redprofit = new RedProfitFragment();
        Bundle redBundle = new Bundle();
        redBundle.putInt("profit_date", redProfit);
        redprofit.setArguments(redBundle);

        Bundle otherBundle = new Bundle();
        OtherProfitFragment otherProfit = new OtherProfitFragment();
        otherProfit.setArguments(otherBundle);
        fragmentList.add(redprofit);
        fragmentList.add(otherProfit);
        viewpage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), 0, fragmentList, strList));
        segmentTabLayout.setTabData(mTitles);
        // Tab to pager: picking tab 1 shows page 1. Reselecting the current tab does nothing.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpage.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pager to tab: a swipe to page 1 highlights tab 1, keeping both controls on the same
            // index.
            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
            }
        });
        // Set last, after the listeners are attached. With profit_type 1 the pager moves to page
        // 1, onPageSelected fires, and the tab strip follows. With 0 the pager stays where it is
        // and the strip keeps its default first tab.
        viewpage.setCurrentItem(currentPosition);
    }
}
