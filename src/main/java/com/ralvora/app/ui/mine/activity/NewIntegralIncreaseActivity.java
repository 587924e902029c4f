/*
 * Shows a two-page pager of NewIntegralIncreaseFragment pages under an XTabLayout whose tabs use
 * custom views. Values read from the launching intent are copied into each page's arguments, along
 * with that page's index. Selected and unselected tab styling is kept by hand. The first tab is
 * styled once during setup, and a listener restyles tabs after that as the selection moves.
 */
package com.ralvora.app.ui.mine.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.ui.mine.fragment.NewIntegralIncreaseFragment;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class NewIntegralIncreaseActivity extends SimpleActivity {

    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * fragmentList and strList are filled in parallel in initFragment, so index i of each list
     * belongs to the same page.
     */
    private List<Fragment> fragmentList;
    private List<String> strList;
    /**
     * Tab titles; the array length sets the page count, and each index becomes that page's
     * water_increase_type (0 for the first title, 1 for the second).
     */
    private String[] list_Title = {"转赠", "转出"};
    /**
     * Raw string extra that is null when the intent lacks it; it is passed to the pages unchanged.
     */
    private String waterDrop;

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_increase;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.new_water_increase_title;
    }

    @Override
    protected void initEventAndData() {
        mToolbar.setNavigationIcon(R.mipmap.icon_fan_black);
        // This must be read before initFragment runs, because that method copies waterDrop into
        // every page's arguments; in the other order the pages would get null.
        waterDrop = getIntent().getStringExtra("water_number");
        initFragment();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar keeps the toolbar below the status bar, and statusBarDarkFont(true) switches
        // the status bar icons to dark.
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    private void initFragment() {
        // Unlike the two rates below, current_integral_worth gets no default and may reach the
        // fragments as null.
        String current_integral_worth = getIntent().getStringExtra("current_integral_worth");
        String waterDropGiveRate = getIntent().getStringExtra("WATER_DROP_GIVE_RATE");
        String waterDropOutRate = getIntent().getStringExtra("WATER_DROP_OUT_RATE");
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            NewIntegralIncreaseFragment fragment = new NewIntegralIncreaseFragment();
            Bundle bundle = new Bundle();
            // i is the page index, so the first page gets type 0 and the second gets type 1.
            bundle.putInt("water_increase_type", i);
            bundle.putString("water_number", waterDrop);
            // TextUtils.isEmpty treats null and "" alike, so a missing or empty rate reaches the
            // fragment as "0" rather than null.
            bundle.putString("WATER_DROP_GIVE_RATE", TextUtils.isEmpty(waterDropGiveRate) ? "0" : waterDropGiveRate);
            bundle.putString("WATER_DROP_OUT_RATE", TextUtils.isEmpty(waterDropOutRate) ? "0" : waterDropOutRate);
            bundle.putString("current_integral_worth", current_integral_worth);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }


        // The adapter receives both lists, so titles and fragments must stay the same length and
        // in the same order.
        MyCustomPagerAdapter adapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, strList);
        viewpage.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page. The loop after it swaps each tab's
        // content for the adapter's custom view and skips any index that has no tab.
        xtabLayout.setupWithViewPager(viewpage);
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = xtabLayout.getTabAt(i);
            if (tab != null) {
                View customView = adapter.getOrderTabView(i);
                tab.setCustomView(customView);
            }
        }
        // The listener is added only after this point, so the selection made during setup never
        // reaches onTabSelected, and tab 0 is styled here by hand. This assumes tab 0 exists and
        // got a custom view above; otherwise getCustomView returns null and findViewById throws.
        View tabCustomViwe = xtabLayout.getTabAt(0).getCustomView();
        TextView tvTitle = tabCustomViwe.findViewById(R.id.tv_title);
        ImageView ivTabIcon = tabCustomViwe.findViewById(R.id.iv_tab_icon);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  // 加粗
        ivTabIcon.setVisibility(View.VISIBLE);
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                View selectedView = tab.getCustomView();
                TextView tvSelectediTitle = selectedView.findViewById(R.id.tv_title);
                ImageView ivTabIcon = selectedView.findViewById(R.id.iv_tab_icon);
                tvSelectediTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
                tvSelectediTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  // 加粗
                ivTabIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View selectedView = tab.getCustomView();
                TextView tvSelectediTitle = selectedView.findViewById(R.id.tv_title);
                ImageView ivTabIcon = selectedView.findViewById(R.id.iv_tab_icon);
                tvSelectediTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                tvSelectediTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 默认
                // INVISIBLE instead of GONE keeps the icon's space, so the tab layout does not
                // shift between states.
                ivTabIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }
}
