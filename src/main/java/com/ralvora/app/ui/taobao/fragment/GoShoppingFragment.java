/*
 * Shows a tabbed shopping page. The presenter fetches a block list, and showTbkActivityShopping
 * builds one GoShoppingChildFragment per block behind a ViewPager and XTabLayout. As the app bar
 * collapses, the toolbar fades in and the search box gives way to a compact bar. initEventAndData
 * and pull-to-refresh ask for a full reload (isRefresh true), while refreshData and a finished
 * red-envelope share ask with false, which only updates the red-envelope total. currentPosition is
 * shared by tab selection, refreshData and the rebuild, so the selected tab survives a reload.
 * Sharing takes two steps: the popup's confirm sets isShare, and the next onSupportVisible sends
 * the share request.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter2.GoShoppingPresenter;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.taobao.GoShoppingContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.PageTabInfo;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MediaPlayerUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popup.ShareGoshoppingGoodPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：逛商品Fragment
 */
public class GoShoppingFragment extends BaseFragment<GoShoppingPresenter> implements GoShoppingContract.View {

    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    @BindView(R.id.layout_search)
    RLinearLayout layoutSearch;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layout_bar)
    RelativeLayout layoutBar;
    @BindView(R.id.tv_have_red_envelopess)
    TextView tvHaveRedEnvelopess;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Index of the selected tab. onTabSelected sets it, initFragment uses it to restore the
     * selection, and refreshData uses it to pick the child to update; only initEventAndData resets
     * it to 0.
     */
    private int currentPosition;

    /**
     * Parallel to list_Title, with one entry per PageTabInfo in the same order. It stays null
     * until the first full load, which refreshData checks before using it.
     */
    private List<Fragment> fragmentList;
    private List<String> list_Title;
    private MyCustomPagerAdapter myCustomPagerAdapter;
    public static boolean isWXLogin = false;

    //是否去了分享
    private boolean isShare;

    public static GoShoppingFragment newInstance() {
        Bundle args = new Bundle();
        GoShoppingFragment fragment = new GoShoppingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_go_shopping;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Resetting both fields means a recreated view starts on the first tab with no share
        // pending; the first request is then a full reload that builds the tabs.
        currentPosition =0;
        isShare = false;
        initListener();
        initRefreshLayout();
        mPresenter.getTbkActivityShopping(true);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Load-more is off, so the page only refreshes as a whole, passing isRefresh true so the
        // tabs are rebuilt.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getTbkActivityShopping(true);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // isShare is only set by confirming the share popup. When the fragment becomes visible
        // again after that, the loading dialog is closed, the flag is cleared first, and the
        // server is told once.
        if (isShare){
            LoadingDialogUtils.dismissDialog_ios();
            isShare = false;
            mPresenter.shareRedEnvelope();
        }
    }

    private void initListener() {
        layoutSearch.setVisibility(View.VISIBLE);
        //监听顶部栏的滑动偏移
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The offset is zero when the bar is fully expanded and negative as it collapses, so
            // its absolute value is the distance scrolled.
            verticalOffset = Math.abs(verticalOffset);
            //计算比例
            float f = (verticalOffset * 1.0f) / (appBarLayout.getHeight() - mtoolbar.getHeight());
            setToolbarBackgroundColor(f);

            // The search box stays shown while the collapsible space left still fits it. For
            // example, 600 − 150 − 100 − 300 = 50 > 0 keeps it, while an offset of 350 gives 0 and
            // swaps in layoutBar. INVISIBLE keeps each view's layout space while it is hidden.
            if (appBarLayout.getHeight() - mtoolbar.getHeight() - layoutSearch.getHeight() - verticalOffset > 0) {
                layoutSearch.setVisibility(View.VISIBLE);
                layoutBar.setVisibility(View.INVISIBLE);
            } else {
                layoutSearch.setVisibility(View.INVISIBLE);
                layoutBar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setToolbarBackgroundColor(float f) {
        //设置toolbar背景
        mtoolbar.setBackgroundColor(getGradientOverlayColor(ContextCompat.getColor(context, R.color.white), f > 1 ? 1 : f));
    }

    /**
     * Keeps the colour's RGB and scales its own alpha. For example, opaque white (alpha 255) at
     * 0.5 gives (int) 127.5 = 127.
     */
    private int getGradientOverlayColor(int baseColor, float alpha) {
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        int alphaInt = (int) (Color.alpha(baseColor) * alpha);
        return Color.argb(alphaInt, red, green, blue);
    }

    @OnClick({R.id.iv_search, R.id.layout_search,R.id.iv_goshopping_red_envelopess})
    public void doClick(View view) {
        // When AntiShake.check returns true for this id, the click is dropped; this is on top of
        // the debouncing listener the binding installs.
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_goshopping_red_envelopess:
                // showShareRandRedRnvelopeGood closes this dialog, even when its bean is null.
                LoadingDialogUtils.show(activity);
                mPresenter.getShareRandRedRnvelopeGood();
                break;
            case R.id.iv_search:
            case R.id.layout_search:
                new StartActivityUtil(context, SearchActivity.class).startActivity(true);
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(mtoolbar)
                .init();
    }

    @Override
    public void showTbkActivityShoppingGoodListSuccess(List<CouponGoodsResponseDetailsBean> beanList) {

    }

    @Override
    public void showTbkActivityShoppingGoodListError() {

    }

    @Override
    public void showTbkActivityShopping(ShoppingIndexResponBean responBean,boolean isRefresh) {
        // The null check covers a callback that arrives after unbind has cleared the bound views.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Only a full refresh rebuilds the tabs; a false refresh just sets the red-envelope total.
        // Exceptions are logged, so a bad response leaves the current UI as it is.
        if (responBean !=null && responBean.getBlock_list()!=null){
            try {
                if (isRefresh){
                    initFragment(responBean.getBlock_list(),responBean.getTimestamp());
                }
                tvHaveRedEnvelopess.setText(StringUtil.getNoNullString(responBean.getRecord_red_sum()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showTbkActivityShoppingError() {
        // Stops the refresh spinner even when loading fails.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void refreshData(String messageEvent) {
        try {
            // The cast holds because initFragment only adds GoShoppingChildFragment. Afterwards
            // the total is refreshed without rebuilding the tabs, so the child keeps its state.
            if (fragmentList !=null && fragmentList.size()>0){
                GoShoppingChildFragment fragment = (GoShoppingChildFragment)fragmentList.get(currentPosition);
                fragment.changeData(messageEvent);
            }
            mPresenter.getTbkActivityShopping(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShareRandRedRnvelopeGood(RedRnvelopeGoodsResponseDetailsBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        if (bean ==null){
            return;
        }
        // Confirming only marks isShare. The actual share request waits until onSupportVisible.
        ShareGoshoppingGoodPopup popup = new ShareGoshoppingGoodPopup(context, activity, new PopupItemClickCallback() {
            @Override
            public void onTextChangedCallback(String content) {
            }

            @Override
            public void onSureCallback(String content) {
                isShare = true;
            }
        });
        popup.setData(bean);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.showPopupWindow();
    }

    @Override
    public void showShareRedEnvelope(NewBaseResponse newBaseResponse) {
        LoadingDialogUtils.dismissDialog_ios();
        // Reloads with isRefresh false so that only the total changes, then plays a sound.
        mPresenter.getTbkActivityShopping(false);
        MediaPlayerUtils.audioPlay(activity);
    }

    @Override
    public void showWechatcode(String code) {
        // A non-empty code is sent as a WECHAT_CODE member-base request; its success arrives in
        // setMemberbaseSuccess, which closes the dialog.
        if (TextUtils.isEmpty(code)) {
            showShortToast("微信授权失败!");
            return;
        }
        LoadingDialogUtils.show(activity);
        MemberbaseRequestBean requestBean = new MemberbaseRequestBean();
        requestBean.setType(LoginRequestBean.WECHAT_CODE);
        requestBean.setWechat_code(code);
        mPresenter.setMemberbase(requestBean);
    }

    @Override
    public void setMemberbaseSuccess() {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            showShortToast("绑定成功");
            DataManager dataManager = App.getAppComponent().getDataManager();
            UserInfoResponBean userInfoResponBean = dataManager.getUserInfoResponBean();
            // Marks the stored user with is_unionid 1 without a fetch; this is skipped when no
            // user is stored.
            if (userInfoResponBean !=null){
                userInfoResponBean.setIs_unionid(1);
                dataManager.insertUserInfoResponBean(userInfoResponBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 描述：初始化Tab
     */
    private void initFragment( List<PageTabInfo> tabList, String timestamp) {

        // Each rebuild starts from new lists and an empty tab strip; the strip is then filled
        // again from the pager.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        xtabLayout.removeAllTabs();

        for (PageTabInfo tabBean : tabList) {
            ShoppingIndexResponBean shopping_info = tabBean.getShopping_info();
            list_Title.add(tabBean.getTitle());
            GoShoppingChildFragment goShoppingChildFragment = new GoShoppingChildFragment();
            Bundle bundle = new Bundle();
            // Each child receives the response timestamp, its block's bid and its shopping_info as
            // arguments.
            bundle.putString("shopping_timestamp",timestamp);
            bundle.putString("shopping_bid",tabBean.getBid());
            bundle.putSerializable("shopping_shopping_info",shopping_info);
            goShoppingChildFragment.setArguments(bundle);
            fragmentList.add(goShoppingChildFragment);
        }

        //设置是否滚动
        if (fragmentList.size() > 4) {
            // More than four tabs scroll, and four or fewer share the width. For example, 5 blocks
            // scroll and 4 are fixed.
            xtabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        } else {
            xtabLayout.setTabMode(XTabLayout.MODE_FIXED);
        }

        // The adapter and the tab-to-pager link are created once; later rebuilds hand the new
        // lists to updateData instead.
        if (myCustomPagerAdapter == null) {
            myCustomPagerAdapter = new MyCustomPagerAdapter(getChildFragmentManager(), context,
                    0, fragmentList, list_Title);
            viewpage.setAdapter(myCustomPagerAdapter);
            xtabLayout.setupWithViewPager(viewpage);
        } else {
            myCustomPagerAdapter.updateData(fragmentList, list_Title);
        }


        //设置自定义Tab视图
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tabAt = xtabLayout.getTabAt(i);
            if (tabAt != null) {
                // Indexing tabList by tab position relies on the tabs matching tabList one to one,
                // as both come from the same blocks.
                View customView = getGoShoppingTabView(tabList.get(i));
                tabAt.setCustomView(customView);
            }
        }

        try {
            // Styles the restored tab as selected at once, because the listener below is added
            // after the tabs exist. If currentPosition is past the new tab count, getTabAt returns
            // null and the catch skips the styling.
            XTabLayout.Tab tabAt = xtabLayout.getTabAt(currentPosition);
            View customView = tabAt.getCustomView();

            TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);
            TextView tvStatus = (TextView) customView.findViewById(R.id.tv_status);
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_4378ff));
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvStatus.setBackgroundResource(R.drawable.corner_4378ff_50);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A selected tab gets a blue title and a white-on-blue status pill and updates
        // currentPosition. An unselected tab goes back to grey text with no background.
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                try {
                    View customView = tab.getCustomView();

                    TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);
                    TextView tvStatus = (TextView) customView.findViewById(R.id.tv_status);
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_4378ff));
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvStatus.setBackgroundResource(R.drawable.corner_4378ff_50);

                    currentPosition = tab.getPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                try {
                    View customView = tab.getCustomView();

                    TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);
                    TextView tvStatus = (TextView) customView.findViewById(R.id.tv_status);
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999));
                    tvStatus.setBackground(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        try {
            // Moves the pager back to the remembered tab after a rebuild; errors are only logged.
            viewpage.setCurrentItem(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public View getGoShoppingTabView(PageTabInfo pageTabInfo) {
        // Inflated without a parent, so the item's root layout params are not applied until
        // setCustomView attaches the view.
        View mView = LayoutInflater.from(activity)
                .inflate(R.layout.item_go_shopping_custom_page_head, null);

        try {
            TextView tvTitle = (TextView) mView.findViewById(R.id.tv_title);
            TextView tvStatus = (TextView) mView.findViewById(R.id.tv_status);

            tvTitle.setText(pageTabInfo.getTitle());
            tvStatus.setText(pageTabInfo.getDesc());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mView;
    }

}
