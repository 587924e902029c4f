/*
 * Shows flash-sale time slots as tabs over a ViewPager of FlashSaleFragment pages. The presenter's
 * getFlashInfo result arrives in showFlashInfo, which hands the slot list to initFragment.
 * initFragment builds one fragment and one tab per slot and tags each slot as finished, upcoming
 * or running by comparing the server timestamp with the slot's start and end times. It opens on
 * the last running slot and switches tab colours through a selection listener.
 */
package com.ralvora.app.ui.taobao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.FlashSalePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.FlashSaleContract;
import com.ralvora.app.model.bean.local.PageTabInfo;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.FlsahSaleIndexResponBean;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.ui.taobao.fragment.FlashSaleFragment;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleActivity extends BaseActivity<FlashSalePresenter> implements FlashSaleContract.View {

    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Both lists are rebuilt on each initFragment call, with one fragment and one tab title per
     * slot at the same index.
     */
    private List<Fragment> fragmentList;
    private List<String> list_Title;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        // Setting the white colour and navigation icon first suits the title to a toolbar with no
        // background.
        tvTitle.setText("限时抢购");

        LoadingDialogUtils.show(mContext);
        mPresenter.getFlashInfo();
    }

    @Override
    public void showFlashInfo(FlsahSaleIndexResponBean bean) {
        // The dialog is closed before the checks, so a null bean or an empty h_json list still
        // clears it and just shows no tabs.
        LoadingDialogUtils.dismissDialog_ios();
        if(bean != null){
            if(bean.getH_json() != null && !bean.getH_json().isEmpty()){
                initFragment(bean.getAid(), bean.getTimestamp(), bean.getH_json());
            }
        }
    }

    @Override
    public void openFlashRemindSuccess() {

    }

    @Override
    public void showFlashGoodListSuccess(List<CouponGoodsResponseDetailsBean> list) {

    }

    @Override
    public void showFlashGoodListError() {

    }

    @Override
    public void refreshData(String goodsId) {

    }

    private void initFragment(String aid, String timestamp, List<FlsahSaleIndexResponBean> list) {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();

        // Holds the tab to open. It stays 0 unless a slot is running, and with several running
        // slots the last one wins.
        int currentPage = 0;//默认显示tab
        List<PageTabInfo> pageTabInfos = new ArrayList<>();

        for(int i = 0;i < list.size(); i++){
            FlsahSaleIndexResponBean bean = list.get(i);
            PageTabInfo pageTabInfo = new PageTabInfo();
            pageTabInfo.setTitle(bean.getTitle());
            // The pager gets the slot's desc as its title, and the custom tab gets the slot's
            // title through PageTabInfo.
            list_Title.add(bean.getDesc());

            long startTime = TimeUtils.string2Millis(bean.getStart_time());
            long endTime = TimeUtils.string2Millis(bean.getEnd_time());
            // Appending "000" turns a timestamp in seconds into milliseconds so it can be compared
            // with the slot times. For example, "100" becomes 100000.
            long currentTime = StringUtil.getLongByString(timestamp + "000");

            FlashSaleFragment fragment = new FlashSaleFragment();
            Bundle argument = new Bundle();
            // A slot ending before now and a running slot both get flash_sale_is_rush 1, and only
            // a slot not yet started gets 0. For example, with now = 5000 and a slot from 6000 to
            // 9000, the slot is upcoming and gets 0.
            if(currentTime > endTime){//已抢购
                argument.putInt("flash_sale_is_rush", 1);//是否抢购中
                pageTabInfo.setSubTitle("已开抢");
            }else{
                if(currentTime < startTime){//即将开始
                    argument.putInt("flash_sale_is_rush", 0);
                    pageTabInfo.setSubTitle("即将开抢");
                }else{//抢购中
                    argument.putInt("flash_sale_is_rush", 1);
                    pageTabInfo.setSubTitle("抢购中");
                    currentPage = i;
                }
            }
            pageTabInfos.add(pageTabInfo);
            argument.putString("flash_sale_aid", aid);
            argument.putString("flash_sale_key", bean.getKey());

            fragment.setArguments(argument);
            fragmentList.add(fragment);
        }
        try {
            // More than 4 slots use mode 0 and up to 4 use mode 1. For example, 5 slots use mode
            // 0.
            if(fragmentList.size() > 4){
                xtabLayout.setTabMode(0);//可滚动
            }else{
                xtabLayout.setTabMode(1);//固定
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MyCustomPagerAdapter fragment_adapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, list_Title, pageTabInfos);
        viewpage.setAdapter(fragment_adapter);
        // Keeps two pages on each side of the current one alive, so nearby fragments are not
        // rebuilt when the user swipes.
        viewpage.setOffscreenPageLimit(2);
        xtabLayout.setupWithViewPager(viewpage);

        // Each tab gets the adapter's custom view for its index, which holds the tv_time and
        // tv_status views that are styled below.
        for(int i=0;i<xtabLayout.getTabCount();i++){
            XTabLayout.Tab tab = xtabLayout.getTabAt(i);
            if(tab != null){
                tab.setCustomView(fragment_adapter.getTabView(i));
            }
        }

        //第一个tab
        View view = xtabLayout.getTabAt(0).getCustomView();
        // Tab 0 is the selected tab right after setupWithViewPager, and the listener below is
        // added later, so tab 0 gets its selected look by hand here.
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvTitle = view.findViewById(R.id.tv_status);
        tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.white));//设置字体颜色
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));//设置字体颜色
        tvTitle.setBackgroundResource(R.drawable.corner_white_50);//设置背景

        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {//选中
                View view = tab.getCustomView();
                TextView tvTime = view.findViewById(R.id.tv_time);
                TextView tvTitle = view.findViewById(R.id.tv_status);
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.white));//设置字体颜色
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));//设置字体颜色
                tvTitle.setBackgroundResource(R.drawable.corner_white_50);//设置背景
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {//未选中
                // Unselected tabs switch to the color_c5d5ff text and the corner_5e8bff_50
                // background, the reverse of onTabSelected.
                View view = tab.getCustomView();
                TextView tvTime = view.findViewById(R.id.tv_time);
                TextView tvTitle = view.findViewById(R.id.tv_status);
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_c5d5ff));//设置字体颜色
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_c5d5ff));//设置字体颜色
                tvTitle.setBackgroundResource(R.drawable.corner_5e8bff_50);//设置背景
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        try {
            // This runs after the listener is attached, so moving to a running slot restyles both
            // the old tab and the new one. With currentPage 0 nothing changes and tab 0 keeps the
            // look set above.
            viewpage.setCurrentItem(currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_flash_sale;
    }
}
