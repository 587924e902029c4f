/*
 * Hosts the red-envelope shopping screen: a tab strip bound to a view pager whose pages are child
 * fragments, one per category returned by the presenter. Each time the fragment becomes visible it
 * asks for the unread-message count, requests the index only while no pages exist, and requests
 * the share reward if a share was confirmed in the popup; the presenter answers through the show
 * callbacks. showRedIndexData builds pages and tabs, toExchge switches to the first page and then
 * calls into its child fragment, and clicks on the header open search, messages or the category
 * list.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.badoo.mobile.util.WeakHandler;
import com.ralvora.app.R;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessShoppingContract;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesShoppingPresenter;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.message.activity.NewMessageCenterActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessClassifyActivity;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MediaPlayerUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popup.ShareGoshoppingGoodPopup;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RedEvnvelopessShoppingFragment extends BaseFragment<RedEnvelopesShoppingPresenter>
        implements RedEnvelopessShoppingContract.View {
    /**
     * Static, so it is shared by every instance of this fragment; toExchge sets it back to false
     * after forwarding to the first page.
     */
    public static boolean isShow = false;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tab_home)
    XTabLayout mTabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * Stays null or empty until a non-empty category list arrives; onSupportVisible uses that to
     * decide whether the index still needs loading, and toExchge to decide whether there is a page
     * to open.
     */
    private List<Fragment> fragmentList;
    private List<String> strList;
    /**
     * Also serves as the page counter while initTabview builds the pages, ending equal to the
     * number of pages built.
     */
    private int currentPosition = 0;
    /**
     * Set when the share popup is confirmed and consumed on the next onSupportVisible, which then
     * requests the share reward.
     */
    private boolean isShare;//到 分享界面

    public RedEvnvelopessShoppingFragment() {
        // Required empty public constructor
    }

    public static RedEvnvelopessShoppingFragment newInstance() {
        // Attaches an empty arguments bundle; no values are passed in.
        Bundle args = new Bundle();

        RedEvnvelopessShoppingFragment fragment = new RedEvnvelopessShoppingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initEventAndData() {
        // Each load starts with no pending share reward.
        isShare = false;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redenvelopess_shopping;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void refreshData(String news) {

    }



    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Any failure in these presenter calls is caught and only printed, so visibility handling
        // never throws out of this method.
        try {
            //查询未读消息
            mPresenter.getUnreadMessageCount();

            //判断是否 需要更新 tabview
            if (fragmentList == null || fragmentList.size() == 0) {
                currentPosition = 0;
                mPresenter.getRedIndex();
            }
            if (isShare) {
                //如果是分享过来 就获取红包金额
                LoadingDialogUtils.dismissDialog_ios();
                // The flag is cleared before the request so the reward is asked for once per
                // confirmed share.
                isShare = false;
                mPresenter.shareRedEnvelope();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRedIndexDataError() {

    }

    @Override
    public void showRedIndexData(IndexResponseBean indexResponseBean) {
        // A null response only hides the loading dialog and leaves any existing pages in place.
        if (indexResponseBean == null) {
            LoadingDialogUtils.dismissDialog_ios();
            return;
        }

        try {

            initTabview(indexResponseBean);


        } catch (Exception e) {
            e.printStackTrace();
        }
        //隐藏整体 loading
        LoadingDialogUtils.dismissDialog_ios();
    }
    /**
     * Builds one child fragment and one tab title per category, then binds the pager and tabs and
     * styles the first tab as selected; a null or empty category list changes nothing.
     */
    private void initTabview(IndexResponseBean indexResponseBean) {
        final List<IndexCategoryResponseBean> data = indexResponseBean.getCategory();

        if (data != null && data.size() > 0) {
            // New lists replace any pages from an earlier call, and the adapter set below is built
            // from them.
            fragmentList = new ArrayList<>();
            strList = new ArrayList<>();
            currentPosition = 0;
            for (IndexCategoryResponseBean bean : data) {
                try {
                    strList.add(bean.getCategory_title());

                    // 创建fragment
                    RedEvnvelopessShoppingChildFragment fragment1 = new RedEvnvelopessShoppingChildFragment();
                    Bundle mBundle = new Bundle();

                    // currentPosition indexes data in step with the loop. Each bundle gets that
                    // index, the category, and the red_envelope value, and only the first page
                    // also gets the whole response under data_all. For three categories the pages
                    // get positions 0, 1 and 2, and only page 0 carries data_all.
                    IndexCategoryResponseBean indexCategoryResponseBean = data.get(currentPosition);

                    // 添加数据
                    mBundle.putInt("currentPosition", currentPosition);
                    mBundle.putSerializable("data", indexCategoryResponseBean);

                    mBundle.putString("red_envelope", indexResponseBean.getRed_envelope());
                    if (currentPosition == 0) {
                        //设置跳转兑换时所需数据
                        mBundle.putSerializable("data_all", indexResponseBean);
                    }
                    fragment1.setArguments(mBundle);
                    fragmentList.add(fragment1);

                    currentPosition++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The child fragment manager is used so the pages are nested inside this fragment.
            viewpage.setAdapter(new MyCustomPagerAdapter(getChildFragmentManager(), context, 0, fragmentList, strList));
            mTabLayout.setupWithViewPager(viewpage);

            // Custom tab views replace the default labels; titles are read from data by tab index,
            // which matches the order the pages were added.
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                XTabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null)
                    tab.setCustomView(getTabView(data.get(i).getCategory_title()));
            }
            // The selection listener is only added below, so the selected style for tab 0 is
            // applied directly here: a bold 17sp title with its icon shown.
            View customView = mTabLayout.getTabAt(0).getCustomView();
            TextView tv_title = customView.findViewById(R.id.tv_title);
            ImageView iv_tab_icon = customView.findViewById(R.id.iv_tab_icon);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_title.setTextSize(17);
            iv_tab_icon.setVisibility(View.VISIBLE);

            //切换回调

            mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    try {
                        View customView = tab.getCustomView();
                        TextView tv_title = customView.findViewById(R.id.tv_title);
                        ImageView iv_tab_icon = customView.findViewById(R.id.iv_tab_icon);
                        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_title.setTextSize(17);
                        iv_tab_icon.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView tv_title = customView.findViewById(R.id.tv_title);
                    ImageView iv_tab_icon = customView.findViewById(R.id.iv_tab_icon);
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_title.setTextSize(14);
                    iv_tab_icon.setVisibility(View.INVISIBLE);


                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Inflates the tab layout without a parent and sets only its title; the selected or unselected
     * styling is applied by the caller.
     */
    public View getTabView(String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_custom_page_head, null);
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(title);
        return view;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses the view with id view as the status-bar spacer, with dark status-bar icons and a
        // white navigation bar.
        ImmersionBar.with(this).statusBarView(R.id.view).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @OnClick({R.id.go_search, R.id.iv_message,R.id.iv_more})
    public void doClick(View view) {
        // A true result from AntiShake.check for this id ends the click without any action.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {

            case R.id.go_search:
                //进入商品搜索
                new StartActivityUtil(context, SearchActivity.class).putExtra("search_type", 2).startActivity(true);
                break;
            case R.id.iv_message:
                //进入消息中心
                new StartActivityUtil(context, NewMessageCenterActivity.class).startActivity(true);
                break;
            case R.id.iv_more:
                //进入全部分类
                new StartActivityUtil(context, RedEnvelopessClassifyActivity.class).startActivity(true);
                break;

        }
    }

    /**
     * 未读消息数量
     */
    @Override
    public void showUnreadMessageCount(NewBaseResponse data) {

        try {

            // A null response or a count of zero or less hides the badge; otherwise the badge is
            // shown and StringUtil writes the count into it.
            if (data != null && data.getUnread_message_count() > 0) {
                tvMessageCount.setVisibility(View.VISIBLE);
                StringUtil.getTipByMsgNum(tvMessageCount, data.getUnread_message_count());

            } else {
                tvMessageCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    @Override
    public void toExchge() {
        //跳转到兑换模块

        if (fragmentList != null && fragmentList.size() > 0) {
            if (viewpage != null) {
                viewpage.setCurrentItem(0);
            }

            //延迟300毫秒跳转
            new WeakHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((RedEvnvelopessShoppingChildFragment) fragmentList.get(0)).goToEx();
                    isShow = false;
                }
            }, 300);

        }
    }


    @Override
    public void showTbkActivityShopping(NewBaseResponse data) {
        //获取淘宝联盟单个领取红包

    }

    @Override
    public void showTbkActivityShoppingError() {
        //获取淘宝联盟单个领取红包
    }

    @Override
    public void showShareRandRedRnvelopeGood(RedRnvelopeGoodsResponseDetailsBean beans) {
        // The loading dialog is hidden whether or not data arrived; a null result shows no popup.
        LoadingDialogUtils.dismissDialog_ios();
        if (beans == null) {
            return;
        }
        ShareGoshoppingGoodPopup pwGoshoppingGoodPopup = new ShareGoshoppingGoodPopup(context, activity, new PopupItemClickCallback() {
            @Override
            public void onSureCallback(String title) {
                //去分享 需要领取红包
                isShare = true;

            }

            @Override
            public void onTextChangedCallback(String title) {

            }
        });

        pwGoshoppingGoodPopup.setData(beans);
        pwGoshoppingGoodPopup.setPopupGravity(Gravity.BOTTOM);
        pwGoshoppingGoodPopup.showPopupWindow();
    }

    @Override
    public void showShareRedEnvelope(NewBaseResponse data) {
        // Hides the loading dialog and plays a sound through MediaPlayerUtils; the response
        // content is not read.
        LoadingDialogUtils.dismissDialog_ios();
        MediaPlayerUtils.audioPlay(activity);
    }

    @Override
    public void showRedRedRecommendSuccess(List<RedEnvelopesGoodsDetailsBean> list) {

    }

    @Override
    public void showRedRedRecommendError() {

    }

}
