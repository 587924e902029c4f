/*
 * Builds a tabbed fan report screen with one MyFansReportFragment per title. Each fragment's
 * "my_fans" argument tells it which report type to load. The fragments and titles go to a pager
 * adapter, and the tab strip follows that pager. The page shown first comes from the launching
 * intent.
 */
package com.ralvora.app.ui.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.ui.mine.fragment.MyFansReportFragment;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝报表: four tabs in the order of MyFansActivity's summary blocks (new, active, ordered today,
 * drained). "my_fans_report" picks the open tab; the fragments get the report types 4 to 7.
 */
public class MyFansReportActivity extends SimpleActivity {

    /**
     * Order matters because the loop turns index i into report type i + 4, so "今日新增" gets 4 and
     * "流失粉丝" gets 7; reordering the titles changes which type each tab loads.
     */
    private String[] list_Title = {"今日新增", "今日活跃", "今日下单", "流失粉丝"};

    @Override
    protected int getLayout() {
        return R.layout.activity_my_fans_report;
    }

    @Override
    protected String getTitleStrText() {
        return "粉丝报表";
    }

    @Override
    protected void initEventAndData() {
        XTabLayout xtabLayout = findViewById(R.id.xtabLayout);
        ViewPager viewpage = findViewById(R.id.viewpage);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            MyFansReportFragment fragment = new MyFansReportFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("my_fans", i + 4);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        viewpage.setAdapter(new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, strList));
        // From the first tab, pages 1 and 2 are kept alive and only page 3 is built on demand.
        viewpage.setOffscreenPageLimit(2);
        xtabLayout.setTabMode(XTabLayout.MODE_FIXED);
        xtabLayout.setupWithViewPager(viewpage);
        // Runs after setupWithViewPager so the tab strip marks the chosen page; with no extra the
        // first tab opens.
        viewpage.setCurrentItem(getIntent().getIntExtra("my_fans_report", 0));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}
