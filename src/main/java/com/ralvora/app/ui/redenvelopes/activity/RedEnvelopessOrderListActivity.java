/*
 * Shows a tabbed list of red-envelope orders, with one RedEnvelopessOrderListFragment for each
 * status title. initEventAndData builds the fragments and titles in the same order, gives them to
 * a pager, links the tab strip and opens the tab the caller asked for. setViewpageCurrentItem is
 * public, so other code can switch tabs later.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.ui.redenvelopes.fragment.RedEnvelopessOrderListFragment;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包订单: one RedEnvelopessOrderListFragment per status tab. Each fragment gets its tab position
 * as "red_envelopes_type"; the same extra picks the tab that opens first.
 */
public class RedEnvelopessOrderListActivity extends SimpleActivity {

    /**
     * The index of each title is the type its fragment receives, so reordering this array changes
     * which list each tab loads.
     */
    private String[] list_Title = {"全部", "待发货", "待收货", "已完成"};
    private ViewPager viewpage;

    @Override
    protected int getLayout() {
        return R.layout.activity_red_envelopess_order_list;
    }

    @Override
    protected String getTitleStrText() {
        return "红包订单";
    }

    @Override
    protected void initEventAndData() {
        XTabLayout xtabLayout = findViewById(R.id.xtabLayout);
        viewpage = findViewById(R.id.viewpage);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> strList = new ArrayList<>();
        // Titles and fragments are added in one loop, so tab i always shows list_Title[i] above
        // the fragment given type i.
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            RedEnvelopessOrderListFragment fragment = new RedEnvelopessOrderListFragment();
            Bundle bundle = new Bundle();
            // Fragment i reads its own status from this int argument; 0 stands for 全部.
            bundle.putInt("red_envelopes_type", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        viewpage.setAdapter(new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, strList));
        // With four pages, a limit of 3 keeps every fragment alive once it has been created, so
        // switching tabs does not rebuild their lists.
        viewpage.setOffscreenPageLimit(3);
        xtabLayout.setTabMode(XTabLayout.MODE_FIXED);
        xtabLayout.setupWithViewPager(viewpage);
        // An intent with no extra opens tab 0, 全部; a caller passing 3 opens 已完成.
        setViewpageCurrentItem(getIntent().getIntExtra("red_envelopes_type", 0));
    }

    /**
     * Switches to the tab at position, e.g. to 已完成 after a receipt was confirmed.
     */
    public void setViewpageCurrentItem(int position) {
        // viewpage is null until initEventAndData runs, so a call made before then does nothing.
        if (viewpage != null) {
            viewpage.setCurrentItem(position);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}
