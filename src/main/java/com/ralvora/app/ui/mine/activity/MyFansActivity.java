/*
 * Shows a fans summary screen: a header of counts filled from the presenter's team-info response,
 * and four MyFansFragment pages in a ViewPager with matching tabs, all sharing one
 * SmartRefreshLayout. initEventAndData installs the refresh listener, builds the fragments and
 * tabs, then requests team info, and the answer arrives in showMyteamInfo or showMyteamInfoError.
 * A pull-to-refresh re-requests the header and forwards to the fragment at currentPosition, which
 * the tab listener keeps in step with the selected tab; load-more is forwarded the same way. Taps
 * on the header counters open MyFansReportActivity with a report index from 0 to 3.
 */
package com.ralvora.app.ui.mine.activity;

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
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.MyTeamContract;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.presenter.mine.MyTeamPresenter;
import com.ralvora.app.ui.home.activity.InviteFriendActivity;
import com.ralvora.app.ui.mine.fragment.MyFansFragment;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.MyRecommenderPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View {
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_my_fans_count)
    TextView tvMyFansCount;
    @BindView(R.id.tv_today_new_added)
    TextView tvTodayNewAdded;
    @BindView(R.id.tv_today_active)
    TextView tvTodayActive;
    @BindView(R.id.tv_today_place_order)
    TextView tvTodayPlaceOrder;
    @BindView(R.id.tv_drain)
    TextView tvDrain;
    @BindView(R.id.tv_my_recommender)
    RTextView tvMyRecommender;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Index into fragmentList of the selected tab. It is set to 0 in initFragment and updated in
     * onTabSelected, and both refresh callbacks use it to choose the fragment to forward to.
     */
    private int currentPosition;
    private List<Fragment> fragmentList;
    private List<String> list_Title;
    /**
     * Last team-info response, or null before one arrives or after a null response; the
     * recommender popup in doClick is shown only when this is non-null.
     */
    private TeamInfoResponBean mTeamInfoResponBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getTitleIntText() {
        return R.string.my_team_title;
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected void initEventAndData() {
        // The listener only reads fragmentList when a gesture fires, and initFragment fills it
        // straight after; the request goes out last, so the header views it fills are already
        // bound.
        initRefreshLayout();
        initFragment();
        mPresenter.getMyteamInfo();
    }

    /**
     * Public accessors for the shared refresh layout and the pager.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public ViewPager getViewpage() {
        return viewpage;
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                try {
                    // The cast holds because initFragment adds only MyFansFragment instances; any
                    // exception is printed and the gesture is otherwise ignored.
                    MyFansFragment fragment = (MyFansFragment) fragmentList.get(currentPosition);
                    fragment.onLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                try {
                    // A refresh reloads both parts: the header through the presenter, whose reply
                    // calls finishRefresh, and the list of the tab now shown.
                    mPresenter.getMyteamInfo();
                    MyFansFragment fragment = (MyFansFragment) fragmentList.get(currentPosition);
                    fragment.onRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Starts at 0 because the pager opens on its first page.
        currentPosition = 0;
        // Fragment管理者
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("全部粉丝");
        list_Title.add("直推粉丝");
        list_Title.add("普通会员");
        list_Title.add("e网导购");
        // 代码添加四个Fragment
        for (int i = 0; i < list_Title.size(); i++) {
            MyFansFragment fragment = new MyFansFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("my_fans", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        //viewpage适配器
        MyCustomPagerAdapter adapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext, 0, fragmentList, list_Title);
        viewpage.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive; from page 0 that retains
        // pages 1 and 2, and page 3 is created when it is approached.
        viewpage.setOffscreenPageLimit(2);
        xtabLayout.setupWithViewPager(viewpage);
        //自定义设置
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = xtabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getNewFansTabView(i));
            }
        }
        // Tab 0 is styled as selected by hand because the listener is attached only afterwards and
        // so never sees tab 0 become selected.
        View customView = xtabLayout.getTabAt(0).getCustomView();

        TextView tvTab = (TextView) customView.findViewById(R.id.tv_title);
        ImageView ivTabIcon = (ImageView) customView.findViewById(R.id.iv_tab_icon);
        tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5500));
        tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTab.setTextSize(18);
        ivTabIcon.setVisibility(View.VISIBLE);

        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // resetNoMoreData clears a no-more-data state left by the previous tab, so
                // load-more works again on the new tab.
                currentPosition = tab.getPosition();
                refreshLayout.resetNoMoreData();
                View customView = tab.getCustomView();
                TextView tvTab = (TextView) customView.findViewById(R.id.tv_title);
                ImageView ivTabIcon = (ImageView) customView.findViewById(R.id.iv_tab_icon);
                tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5500));
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTab.setTextSize(18);
                ivTabIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Mirrors onTabSelected in reverse: grey colour, normal weight, size 15 instead of
                // 18, and the icon hidden while still taking its space.
                View customView = tab.getCustomView();
                TextView tvTab = (TextView) customView.findViewById(R.id.tv_title);
                ImageView ivTabIcon = (ImageView) customView.findViewById(R.id.iv_tab_icon);
                tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
                tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTab.setTextSize(15);
                ivTabIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    /**
     * Opens the invite screen; its view id is not among those bound to doClick.
     */
    public void invite(View view) {
        new StartActivityUtil(mContext, InviteFriendActivity.class)
                .startActivity(true);
    }

    @OnClick({R.id.tv_my_recommender, R.id.iv_back, R.id.layout_today_new_added, R.id.layout_today_active,
            R.id.layout_today_place_order, R.id.layout_drain, R.id.layout_search})
    public void doClick(View view) {
        // When AntiShake.check reports true for this view id, the tap is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.layout_today_new_added:
                // The four counters map to report indexes in their on-screen order: new added 0,
                // active 1, placed order 2, drain 3, passed as "my_fans_report".
                new StartActivityUtil(mContext, MyFansReportActivity.class)
                        .putExtra("my_fans_report", 0)
                        .startActivity(true);
                break;
            case R.id.layout_today_active:
                new StartActivityUtil(mContext, MyFansReportActivity.class)
                        .putExtra("my_fans_report", 1)
                        .startActivity(true);
                break;
            case R.id.layout_today_place_order:
                new StartActivityUtil(mContext, MyFansReportActivity.class)
                        .putExtra("my_fans_report", 2)
                        .startActivity(true);
                break;
            case R.id.layout_drain:
                new StartActivityUtil(mContext, MyFansReportActivity.class)
                        .putExtra("my_fans_report", 3)
                        .startActivity(true);
                break;
            case R.id.tv_my_recommender: {
                //我的直推上级
                if (mTeamInfoResponBean == null) {
                    return;
                }
                MyRecommenderPopup popup = new MyRecommenderPopup(mContext);
                popup.setMyRecommenderInfo(mTeamInfoResponBean);
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            }
            break;
            case R.id.layout_search:
                new StartActivityUtil(mContext, MyFansSearchActivity.class)
                        .startActivity(true);
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar is applied after the base setup so the toolbar is laid out below the status
        // bar.
        ImmersionBar.with(this)
                .titleBar(toolbar, true)
                .init();
    }

    @Override
    public void showMyteamList(TeamInfoResponBean beans) {

    }

    @Override
    public void showMyteamListError() {

    }

    @Override
    public void showMyteamInfo(TeamInfoResponBean bean) {
        // The spinner is stopped first, so it ends even when the bean turns out null;
        // refreshLayout is checked because its field is cleared on unbind.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Stored even when null, which keeps the recommender popup disabled until a later non-null
        // response.
        mTeamInfoResponBean = bean;
        if (mTeamInfoResponBean == null) {
            return;
        }
        try {
            tvMyFansCount.setText(StringUtil.getNoNullString(mTeamInfoResponBean.getFans_count()));
            tvTodayNewAdded.setText(StringUtil.getNoNullString(mTeamInfoResponBean.getToday_new()));
            tvTodayActive.setText(StringUtil.getNoNullString(mTeamInfoResponBean.getToday_active()));
            tvTodayPlaceOrder.setText(StringUtil.getNoNullString(mTeamInfoResponBean.getFans_order_count()));
            tvDrain.setText(StringUtil.getNoNullString(mTeamInfoResponBean.getLs_count()));
            //是否有上级粉丝
            if (TextUtils.isEmpty(mTeamInfoResponBean.getParent_created_at())) {
                tvMyRecommender.setVisibility(View.INVISIBLE);
            } else {
                tvMyRecommender.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMyteamInfoError() {
        // The error path only stops the spinner; the header keeps whatever values it showed
        // before.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showFansInfo(TeamInfoResponBean Beans) {

    }

    @Override
    public void showFansReportSuccess(List<TeamInfoResponBean> beans) {

    }

    @Override
    public void showFansReportError() {

    }

    @Override
    public void showEditFansRemarkSuccess(int position, String remark) {

    }

    @Override
    public void refreshData() {
        try {
            if (refreshLayout != null) {
                // autoRefresh plays the refresh animation and fires onRefresh above, so this
                // reloads both the header and the current tab's list.
                refreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
