/*
 * Shows a phone-credit or fuel order list screen as three ViewPager pages with a custom-styled tab
 * strip; the int extra third_services_type picks the kind, where 2 means fuel and anything else
 * phone credit. initEventAndData reads the type and adjusts the title and the two fuel-only icons.
 * It then builds one ThirdServicesOrderListFragment per tab through initFragment and asks the
 * presenter for a tip banner, which comes back through showTip. Both initFragment and showTip read
 * the thirdServicesType field, so it must be set before either runs. Tab looks are kept by a
 * selection listener plus manual styling of the first tab, and the two icons open a popup or the
 * upload screen.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.thirdservices.ThirdServicesOrderListPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.thirdservices.ThirdServicesOrderListContract;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.ui.thirdservices.fragment.ThirdServicesOrderListFragment;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.OildTobeSettledOrderPopup;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 话费油卡订单列表页
 *
 */

public class ThirdServicesOrderListActivity extends BaseActivity<ThirdServicesOrderListPresenter> implements ThirdServicesOrderListContract.View {

    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;

    @BindView(R.id.iv_third_services_order_tip)
    ImageView ivThirdServicesOrderTip;
    @BindView(R.id.layout_tip)
    LinearLayout layoutTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_oilcost_order_upload)
    ImageView ivOilcostOrderUpload;
    /**
     * Tab titles; array index i becomes status i + 1 in each fragment's arguments, so reordering
     * them changes which status each page asks for.
     */
    private String[] list_Title = {"全部", "待结算", "已结算"};
    private List<Fragment> fragmentList;
    private List<String> strList;

    /**
     * Copied from the intent extra; it defaults to 1 when the extra is absent, and any value other
     * than 2 is handled as the phone credit case.
     */
    private int thirdServicesType;


    @Override
    protected void initEventAndData() {
        xtabLayout.setTabMode(XTabLayout.MODE_FIXED);
        thirdServicesType = getIntent().getIntExtra("third_services_type", 1);

        tvTitle.setText(thirdServicesType == 2 ? "油费订单" : "话费订单");
        // The tip icon uses INVISIBLE rather than GONE for non-fuel orders, so it still takes its
        // layout space, whereas the upload icon below is removed from layout.
        ivThirdServicesOrderTip.setVisibility(thirdServicesType == 2 ? View.VISIBLE : View.INVISIBLE);

        ivOilcostOrderUpload.setVisibility(thirdServicesType == 2 ? View.VISIBLE : View.GONE);

        // Fragments must be built after thirdServicesType is read, since each fragment's arguments
        // copy it.
        initFragment();

        // The answer arrives in showTip, which picks the fuel or phone tip by this same type.
        mPresenter.getTip(thirdServicesType);
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();

        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            ThirdServicesOrderListFragment thirdServicesOrderListFragment = new ThirdServicesOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("third_services_type", thirdServicesType);
            bundle.putInt("third_services_status", i + 1);//1全部，2待结算，3已结算
            thirdServicesOrderListFragment.setArguments(bundle);
            fragmentList.add(thirdServicesOrderListFragment);
        }
        // fragmentList and strList are filled in the same loop, so page i and title i always
        // match.
        MyCustomPagerAdapter customPagerAdapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, strList);
        viewpage.setAdapter(customPagerAdapter);
        xtabLayout.setupWithViewPager(viewpage);

        //新订单里面加入自定义view
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = xtabLayout.getTabAt(i);
            // Each tab gets the adapter's custom view; the selection callbacks below look up
            // tv_title and iv_tab_icon inside it, so that view must contain both ids.
            if (null != tab) {
                View view = customPagerAdapter.getNewOrderTabView(i);
                tab.setCustomView(view);
            }
        }

        // The listener is added after setupWithViewPager, so the initially selected first tab gets
        // no onTabSelected call and is given the selected look here by hand: the same color, bold
        // 16sp text and visible icon.
        View defaultView = xtabLayout.getTabAt(0).getCustomView();
        TextView tv_title = defaultView.findViewById(R.id.tv_title);
        ImageView iv_tab_icon = defaultView.findViewById(R.id.iv_tab_icon);
        tv_title.setTextColor(ContextCompat.getColor(
                mContext, R.color.color_ff7e00));
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_title.setTextSize(16);
        iv_tab_icon.setVisibility(View.VISIBLE);
        // These styles must stay mirrored with the manual styling above; unselected tabs go back
        // to color_666, normal 15sp text and an icon that is hidden but keeps its space.
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv_title = view.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = view.findViewById(R.id.iv_tab_icon);
                tv_title.setTextColor(ContextCompat.getColor(
                        mContext, R.color.color_ff7e00));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_title.setTextSize(16);
                iv_tab_icon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv_title = view.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = view.findViewById(R.id.iv_tab_icon);
                tv_title.setTextColor(ContextCompat.getColor(
                        mContext, R.color.color_666));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_title.setTextSize(15);
                iv_tab_icon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        try {
            // ORDER_TYPE is a page index; the default 0 stays on the first tab, while for example
            // 2 opens the third tab, which the listener restyles because it is already attached.
            int type = getIntent().getIntExtra("ORDER_TYPE",0);
            viewpage.setCurrentItem(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_third_services_order_list;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.iv_third_services_order_tip, R.id.iv_oilcost_order_upload})
    public void doClick(View v) {
        // Returns early when AntiShake.check flags this view id, so such clicks open nothing.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_third_services_order_tip:
                OildTobeSettledOrderPopup oildTobeSettledOrderPopup = new OildTobeSettledOrderPopup(mContext);
                oildTobeSettledOrderPopup.setPopupGravity(Gravity.CENTER);
                oildTobeSettledOrderPopup.showPopupWindow();
                break;
            case R.id.iv_oilcost_order_upload:
                //加油订单上传
                new StartActivityUtil(mContext, OilcostUploadActivity.class)
                        .startActivity(true);
                break;
        }
    }

    @Override
    public void showTip(NewBaseResponse result) {
        // A null response leaves the tip banner untouched.
        if (null == result) return;
        try {
            // Fuel pages show getTip and the others show getHuafei_tip; the banner is only ever
            // made visible here, so an empty tip leaves it as the layout declares it.
            if (thirdServicesType == 2) {
                if (!TextUtils.isEmpty(result.getTip())) {
                    layoutTip.setVisibility(View.VISIBLE);
                    tvTip.setText(result.getTip());
                }
            } else {
                if (!TextUtils.isEmpty(result.getHuafei_tip())) {
                    layoutTip.setVisibility(View.VISIBLE);
                    tvTip.setText(result.getHuafei_tip());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent() {

    }

    /**
     * Left empty: the activity draws no list itself, only the pager of fragments from
     * initFragment.
     */
    @Override
    public void showThirdServicesOrderList(List<ThirdServicesOrderListResponBean> result) {

    }

    @Override
    public void showThirdServicesOrderListError() {

    }
}
