/*
 * Supplies fragments and titles to a ViewPager and builds custom tab views for several screens.
 * The page count comes from the title list, while pages come from the fragment list by the same
 * index, so both lists must line up. updateData replaces the contents of both lists. Because
 * getItemPosition reports every page as gone, the pager then rebuilds all pages from getItem. The
 * tab-view methods each inflate a different layout and fill it from the title list, or, for
 * getTabView, from the PageTabInfo list.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvora.app.R;
import com.ralvora.app.model.bean.local.PageTabInfo;

import java.util.List;

/**
 * 限时抢购页面标签页面适配器
 *
 */
public class MyCustomPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<Fragment> mFragments;
    private List<String> list_Title;//标题
    private List<PageTabInfo> mPageTabInfo;//标题与副标题
    private FragmentManager mFragmentManager;//碎片管理器

    /**
     * Keeps the given lists by reference rather than copying them. It leaves mPageTabInfo null, so
     * getTabView fills no text for adapters built with this constructor.
     */
    public MyCustomPagerAdapter(FragmentManager fm, Context context, int behavior, List<Fragment> fragments, List<String> mTitleList) {
        super(fm,behavior);
        this.mContext=context;
        this.mFragments=fragments;
        this.list_Title = mTitleList;
        this.mFragmentManager=fm;
    }

    public MyCustomPagerAdapter(FragmentManager fm, Context context, int behavior, List<Fragment> fragments, List<String> mTitleList,List<PageTabInfo> pageTabInfo ) {
        super(fm,behavior);
        this.mContext=context;
        this.mFragments=fragments;
        this.list_Title = mTitleList;
        this.mPageTabInfo = pageTabInfo;
        this.mFragmentManager=fm;
    }

    /**
     * 更新数据
     *
     * @param list_Fragment fragment列表
     * @param list_Title     标题
     */
    public void updateData(List<Fragment> list_Fragment, List<String> list_Title) {
        // A null fragment list leaves everything unchanged; otherwise list_Title must be non-null
        // too. The clear and addAll calls act on the lists passed to the constructor, so the
        // caller's lists change as well.
        if (list_Fragment == null) {
            return;
        }
        mFragments.clear();
        mFragments.addAll(list_Fragment);
        this.list_Title.clear();
        this.list_Title.addAll(list_Title);
        notifyDataSetChanged();
    }
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object){
        // POSITION_NONE makes the pager drop every current page on notifyDataSetChanged and
        // request fresh ones, which is what lets updateData show new fragments.
        return POSITION_NONE;
    };

    @Override
    public int getCount() {
         // A null title list gives zero pages. getItem indexes mFragments with these positions, so
         // mFragments needs at least as many entries as there are titles.
         return list_Title == null ? 0 : list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }



    /**
     * 获取限时抢购标签view
     * @param position
     * @return view
     */
    public View getTabView(int position) {
        // The layout is inflated with a null root, so its own root layout parameters are not
        // applied. Any failure while filling, such as a null mPageTabInfo or a list shorter than
        // position, is printed, and the view is returned with whatever text the layout already
        // holds.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_flash_sale_custom_page_head, null);
        try {
            TextView tv_time= v.findViewById(R.id.tv_time);
            TextView tv_status= v.findViewById(R.id.tv_status);
            tv_time.setText(mPageTabInfo.get(position).getTitle());
            tv_status.setText(mPageTabInfo.get(position).getSubTitle());
        }catch (Exception e){e.printStackTrace();}
        return v;
    };
    /**
     * 获取水商城标签view
     * @param position
     * @return view
     */
    public View getWaterTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_water_mall_custom_page_head, null);
        TextView tv_title= v.findViewById(R.id.tv_title);
        tv_title.setText(list_Title.get(position));
        return v;
    };
    /**
     * 获取我的订单标签view
     * @param position
     * @return view
     */
    public View getOrderTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_order_custom_page_head, null);
        TextView tv_title= v.findViewById(R.id.tv_title);
        tv_title.setText(list_Title.get(position));
        return v;
    };
    /**
     * 获取新粉丝标签view
     * @param position
     * @return view
     */
    public View getNewFansTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_new_fans_custom_page_head, null);
        TextView tv_title= v.findViewById(R.id.tv_title);
        tv_title.setText(list_Title.get(position));
        return v;
    };
    /**
     * 获取新订单标签view
     * @param position
     * @return view
     */
    public View getNewOrderTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_new_order_custom_page_head, null);
        TextView tv_title= v.findViewById(R.id.tv_title);
        tv_title.setText(list_Title.get(position));
        return v;
    };

    /**
     * 获取淘宝拼多多标签view
     * @param position
     * @return view
     */
    public View getTabaoOrPddTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tborpdd_custom_page_head, null);
        TextView tv_title= v.findViewById(R.id.tv_title);
        tv_title.setText(list_Title.get(position));
        return v;
    };

}
