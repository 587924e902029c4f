/*
 * Shows two tabbed pages, both DiamondsIncreaseFragment instances that differ only by a type
 * index, and passes each page its service fee rate once the presenter replies. initEventAndData
 * reads the "water_number" extra and then builds the pages, the pager and the tab styling. It then
 * shows a loading dialog and asks the presenter for the fee configuration. The reply arrives in
 * showConfigIntegralServiceFee, which relies on fragmentList already holding both pages in title
 * order.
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
import com.ralvora.app.presenter.mine.WaterIncreasePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.WaterIncreaseContract;
import com.ralvora.app.model.bean.response.ConfigIntegralResponBean;
import com.ralvora.app.ui.mine.fragment.DiamondsIncreaseFragment;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分增值
 */

public class DiamondsIncreaseActivity extends BaseActivity<WaterIncreasePresenter> implements WaterIncreaseContract.View {

    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Tab titles, copied from list_Title in the same order as fragmentList, so index i names page
     * i.
     */
    private List<String> strList;
    /**
     * Pages in tab order; index 0 receives the give fee rate and index 1 the out fee rate.
     */
    private List<Fragment> fragmentList;
    /**
     * Its length decides how many pages and tabs are built.
     */
    private String[] list_Title = {"转赠", "转出"};
    /**
     * Value of the "water_number" extra, passed unchanged to every page; null when the extra is
     * absent.
     */
    private String integral;

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_increase;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mToolbar.setNavigationIcon(R.mipmap.icon_fan_black);
        // Must be read before initFragment, which copies it into each page's arguments.
        integral = getIntent().getStringExtra("water_number");
        initFragment();
    }


    private void initFragment() {
        String current_integral_worth = getIntent().getStringExtra("current_integral_worth");
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            Fragment fragment = new DiamondsIncreaseFragment();
            Bundle bundle = new Bundle();
            // The loop index becomes the page type, so the first title's page gets 0 and the
            // second gets 1.
            bundle.putInt("water_increase_type", i);
            bundle.putString("water_number", integral);
            bundle.putString("current_integral_worth", current_integral_worth);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // The adapter takes both lists; its getOrderTabView(i) later supplies the custom view for
        // tab i.
        MyCustomPagerAdapter myCustomPagerAdapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, strList);
        viewpage.setAdapter(myCustomPagerAdapter);
        // The tabs are created from the adapter here, so custom views can only be attached after
        // this call.
        xtabLayout.setupWithViewPager(viewpage);
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tabAt = xtabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(myCustomPagerAdapter.getOrderTabView(i));
            }
        }
        // The first tab is styled as selected by hand because the listener is registered below and
        // does not see the initial selection; getTabAt(0) exists because list_Title is never
        // empty.
        View tabView = xtabLayout.getTabAt(0).getCustomView();
        TextView txt_Name = tabView.findViewById(R.id.tv_title);
        ImageView iv_tab_icon = tabView.findViewById(R.id.iv_tab_icon);
        txt_Name.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
        txt_Name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        iv_tab_icon.setVisibility(View.VISIBLE);
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A selected tab gets the accent colour, a bold title and a visible icon;
                // onTabUnselected reverses all three.
                View tabView = tab.getCustomView();
                TextView txt_Name = tabView.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = tabView.findViewById(R.id.iv_tab_icon);
                txt_Name.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
                txt_Name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_tab_icon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView txt_Name = tabView.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = tabView.findViewById(R.id.iv_tab_icon);
                txt_Name.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                txt_Name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                iv_tab_icon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // This dialog is closed at the start of showConfigIntegralServiceFee.
        LoadingDialogUtils.show(mContext);
        mPresenter.configIntegralServiceFee();
    }

    @Override
    protected int getTitleIntText() {
        return R.string.water_increase_title;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showConfigIntegralServiceFee(ConfigIntegralResponBean data) {
        // Dismissed first, so the dialog closes even if updating the pages throws.
        LoadingDialogUtils.dismissDialog_ios();
        try {
            // A null response or an empty rate falls back to "0". For example, a give rate of ""
            // becomes "0", while a non-empty out rate is passed through as it is.
            if (data == null) {
                ((DiamondsIncreaseFragment) fragmentList.get(0)).setGiveServiceFeeRate("0");
                ((DiamondsIncreaseFragment) fragmentList.get(1)).setOutServiceFeeRate("0");
            } else {
                ((DiamondsIncreaseFragment) fragmentList.get(0)).setGiveServiceFeeRate(TextUtils.isEmpty(data.getGive_service_fee_rate()) ? "0" : data.getGive_service_fee_rate());
                ((DiamondsIncreaseFragment) fragmentList.get(1)).setOutServiceFeeRate(TextUtils.isEmpty(data.getOut_service_fee_rate()) ? "0" : data.getOut_service_fee_rate());
            }
        } catch (Exception e) {
            // A failed cast or a missing page is printed and swallowed, leaving the pages' rates
            // unset.
            e.printStackTrace();
        }
    }
}
