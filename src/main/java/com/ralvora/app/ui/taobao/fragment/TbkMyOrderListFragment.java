/*
 * Hosts a four-tab pager of order lists, one TbkMyOrderStatusListFragment per title. The order
 * type and goods type from the arguments are copied into each page, together with the tab index as
 * its status type. Each tab gets a custom view from the pager adapter. The selection listener
 * switches a tab between a selected style (bold 16sp title in color_ff7e00, visible icon) and an
 * unselected style (normal 15sp title in color_666, hidden icon). setTip fills and shows a tip
 * bar.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralvora.app.base.BaseImmersionFragment;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TbkMyOrderListFragment extends BaseImmersionFragment {
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.layout_tip)
    LinearLayout layoutTip;
    private int mType;
    private List<Fragment> fragmentList;
    private List<String> strList;
    /**
     * The position of each title fixes the status type that its page receives, from 0 for the
     * first title to 3 for the last.
     */
    private String[] list_Title = {"全部", "待结算", "已结算", "已失效"};
    private int goodType;


    @Override
    protected void initEventAndData() {
        // Without arguments, both types stay 0 and are passed on to every page as 0.
        if (getArguments() != null) {
            mType = getArguments().getInt("taobao_order_type");
            goodType = getArguments().getInt("good_type");
        }
        xtabLayout.setTabMode(XTabLayout.MODE_FIXED);
        initFragment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tbk_order_list;
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            TbkMyOrderStatusListFragment listFragment = new TbkMyOrderStatusListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("taobao_order_type", mType);
            bundle.putInt("good_type", goodType);
            bundle.putInt("taobao_order_status_type", i);
            listFragment.setArguments(bundle);
            fragmentList.add(listFragment);
        }
        // Keeps up to two pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their lists.
        viewpage.setOffscreenPageLimit(2);
        MyCustomPagerAdapter adapter = new MyCustomPagerAdapter(getChildFragmentManager(), context, 0, fragmentList, strList);

        viewpage.setAdapter(adapter);
        xtabLayout.setupWithViewPager(viewpage);

        // Custom views are set after setupWithViewPager, because that call creates the tabs from
        // the adapter's titles.
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = xtabLayout.getTabAt(i);
            if (tab != null) {
                View customView = adapter.getNewOrderTabView(i);
                tab.setCustomView(customView);
            }
        }
        // Tab 0 is styled by hand because the listener is added only after setup, so it is never
        // told about the initial selection.
        View customView = xtabLayout.getTabAt(0).getCustomView();
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        ImageView ivTabIcon = customView.findViewById(R.id.iv_tab_icon);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_ff7e00));
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setTextSize(16f);
        ivTabIcon.setVisibility(View.VISIBLE);

        // The selected and unselected branches must stay mirror images; otherwise a tab keeps part
        // of the selected look after focus leaves it.
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                ImageView ivTabIcon = customView.findViewById(R.id.iv_tab_icon);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_ff7e00));
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle.setTextSize(16f);
                ivTabIcon.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTitle = customView.findViewById(R.id.tv_title);
                ImageView ivTabIcon = customView.findViewById(R.id.iv_tab_icon);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_666));
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTitle.setTextSize(15f);
                ivTabIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Shows the tip bar with the given text only when the text is non-empty; an empty value leaves
     * the bar as it was rather than hiding it. Exceptions, such as those from views not yet bound,
     * are caught and printed.
     */
    public void setTip(String orderName) {
        try {
            if (!TextUtils.isEmpty(orderName)) {
                layoutTip.setVisibility(View.VISIBLE);
                tvTip.setText(orderName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
