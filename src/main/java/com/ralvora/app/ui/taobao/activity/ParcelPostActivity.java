/*
 * Shows a two-tab screen whose header comes from the presenter. initEventAndData records a view
 * event and requests the low-price index; showLowPriceIndex then sets the title and cover image
 * and builds the tabs. Each tab is a ParcelPostFragment that receives its index through the
 * "parcel_post_key" argument. Tab views come from MyCustomPagerAdapter and are restyled on
 * selection. startTime and endTime bracket each visible stretch: onResume stamps the start, and
 * onPause stamps the end and records the duration.
 */
package com.ralvora.app.ui.taobao.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.TrendFanPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.TrendFanContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.ui.taobao.fragment.ParcelPostFragment;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ParcelPostActivity extends BaseActivity<TrendFanPresenter> implements TrendFanContract.View{

    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * Millisecond stamps set in onResume and onPause; both stay 0 until the first onResume.
     */
    private long startTime = 0;
    private long endTime = 0;
    private List<Fragment> fragmentList;
    private List<String> list_Title;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_parcel_post;
    }

    @Override
    protected void initEventAndData() {
        // Placeholder title, replaced by showLowPriceIndex with the title from the returned bean.
        tvTitle.setText("9.9包邮");
        // Uses the same page code "7" as the record written in onPause, which passes "2" instead
        // of "3" and adds the times.
        MmkvUtils.encodeRecordBehaviorDetail("3","7","","","","","");
        mPresenter.getLowPriceIndex();
    }

    @Override
    public void refreshData(String data) {

    }

    @Override
    public void showLowPriceIndex(TaokeListHeadInfoResponBean bean) {
        try {
            // A null bean leaves the placeholder title and no tabs. An exception while filling the
            // header or tabs is printed, and the remaining steps are skipped.
            if (bean == null) return;

            tvTitle.setText(bean.getTitle());
            ImageLoader.load(mContext,bean.getCover_img(),ivHead);
            initFragment(bean.getH_json());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds new lists on every call, so a later showLowPriceIndex replaces the adapter and tabs.
     * The tab count is fixed by the two titles added here.
     */
    private void initFragment(List<ShoppingIndexResponBean> lowPriceList) {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("淘宝");
        list_Title.add("拼多多");

        for (int i = 0; i < list_Title.size(); i++) {
            ParcelPostFragment myCustomPagerFragment = new ParcelPostFragment();
            Bundle bundle = new Bundle();
            // Index 0 or 1 tells each fragment which of the two tabs it serves.
            bundle.putInt("parcel_post_key", i);
            myCustomPagerFragment.setArguments(bundle);
            fragmentList.add(myCustomPagerFragment);
        }

        MyCustomPagerAdapter pagerAdapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, list_Title);
        viewpage.setAdapter(pagerAdapter);
        xtabLayout.setupWithViewPager(viewpage);

        // Each tab's view is replaced with the adapter's custom view for that position; null tabs
        // are skipped.
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = xtabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabaoOrPddTabView(i));
            }
        }

        // Tab 0 starts selected, but the listener is added only afterwards and never sees that
        // selection. Its selected look is therefore applied here by hand: dark bold title, visible
        // icon and the first tab's logo.
        View currentTabView = xtabLayout.getTabAt(0).getCustomView();
        TextView tv_title = currentTabView.findViewById(R.id.tv_title);
        ImageView iv_tab_icon = currentTabView.findViewById(R.id.iv_tab_icon);
        ImageView iv_tab_logo = currentTabView.findViewById(R.id.iv_tab_logo);
        tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        iv_tab_icon.setVisibility(View.VISIBLE);
        iv_tab_logo.setImageResource(R.mipmap.icon_tab_taobao);
        iv_tab_logo.setVisibility(View.VISIBLE);

        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                View currentTabView = tab.getCustomView();
                TextView tv_title = currentTabView.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = currentTabView.findViewById(R.id.iv_tab_icon);
                ImageView iv_tab_logo = currentTabView.findViewById(R.id.iv_tab_logo);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                iv_tab_icon.setVisibility(View.VISIBLE);
                // Position 1 gets the second tab's logo; every other position gets the first tab's
                // logo.
                iv_tab_logo.setImageResource(tab.getPosition() == 1 ? R.mipmap.icon_tab_pdd : R.mipmap.icon_tab_taobao);
                iv_tab_logo.setVisibility(View.VISIBLE);


            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View currentTabView = tab.getCustomView();
                TextView tv_title = currentTabView.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = currentTabView.findViewById(R.id.iv_tab_icon);
                ImageView iv_tab_logo = currentTabView.findViewById(R.id.iv_tab_logo);
                // Unselected tabs use color_666 at normal weight. They hide icon and logo with
                // INVISIBLE, which keeps the layout space, so the tab keeps its size.
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                iv_tab_icon.setVisibility(View.INVISIBLE);
                iv_tab_logo.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        endTime = TimeUtils.getNowMillisecond();
        // Example: resumed at 1000 ms and paused at 4500 ms records start 1000, end 4500 and
        // duration 3500, all as strings.
        MmkvUtils.encodeRecordBehaviorDetail("2","7","",""+startTime, ""+endTime,""+(endTime-startTime),"");
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = TimeUtils.getNowMillisecond();
    }

    @Override
    public void showHotSale(TaokeListHeadInfoResponBean bean) {

    }

    @Override
    public void showTrendFan(TaokeListHeadInfoResponBean bean) {

    }

    @Override
    public void showDailyBotStyle(TaokeListHeadInfoResponBean bean) {

    }

    @Override
    public void showTrendFanGoodListSuccess(List<CouponGoodsResponseDetailsBean> listSuccess) {

    }

    @Override
    public void showTrendFanGoodListError() {

    }

    @Override
    public void showHotSaleGoodListSuccess(CouponGoodsResponseDetailsBean listSuccess) {

    }

    @Override
    public void showHotSaleGoodListError() {

    }

    @Override
    public void showLowPriceGoodIndexSuccess(CouponGoodsResponseDetailsBean listSuccess) {

    }

    @Override
    public void showLowPriceGoodIndexError() {

    }

    @Override
    public void showDailyBotStyleGoodListSuccess(CouponGoodsResponseDetailsBean listSuccess) {

    }

    @Override
    public void showDailyBotStyleGoodListError() {

    }
}
