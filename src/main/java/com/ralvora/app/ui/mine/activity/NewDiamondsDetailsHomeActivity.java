/*
 * Shows the user's diamond balance and profit figures above three tabbed lists, and links to a
 * rules page, an increase screen and a purchase web page. initEventAndData styles the toolbar,
 * builds one RedBeanFragment per tab title and then asks the presenter for the balance.
 * showIntegralDetail fills the header and keeps the balance and net value, which the increase
 * button passes on. refreshData repeats the same request, and several contract callbacks are left
 * empty.
 */
package com.ralvora.app.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.RedBeanHomeContract;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.ui.home.activity.RuleActivity;
import com.ralvora.app.ui.main.adapter.MyPagerAdapter;
import com.ralvora.app.ui.mine.fragment.RedBeanFragment;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 新钻石明细首页
 */
public class NewDiamondsDetailsHomeActivity extends BaseActivity<RedBeanHomePresenter> implements RedBeanHomeContract.View {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.tv_my_diamonds)
    TextView tvMyDiamonds;
    @BindView(R.id.tv_netvalue)
    TextView tvNetvalue;

    @BindView(R.id.tv_today_profit)
    TextView tvTodayProfit;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_yesterday_sales)
    RTextView tvYesterdaySales;

    /**
     * Parallel lists: the title at index i names the tab for the fragment at index i.
     */
    private List<Fragment> fragmentList;
    private List<String> strList;

    /**
     * Tab titles; their order sets each tab fragment's redbean_type, so the first tab gets 1 and
     * the third gets 3.
     */
    private String[] list_Title = {"钻石明细", "钻石收益", "历史净值"};
    /**
     * Balance text from the last showIntegralDetail; it stays null until that arrives, and the
     * increase button then passes null on.
     */
    private String integral;
    /**
     * Net value formatted by StringUtil.getFiveByFloat, kept to be handed to the increase screen.
     */
    private String current_integral_worth;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_diamonds_details_home;
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The inherited toolbar is made transparent with a white back icon and title so it sits
        // over the header background.
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_fan_white_new);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvTitle.setText(getString(R.string.pintuan_order_water));
        tvTitleRight.setText("规则");
        tvTitleRight.setVisibility(View.VISIBLE);
        initFragment();
        // Requested after the tabs are built; the header fields stay as laid out until
        // showIntegralDetail answers.
        mPresenter.integralDetail();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            RedBeanFragment fragment = new RedBeanFragment();
            Bundle bundle = new Bundle();
            // Every tab receives the same diamonds_or_redbean value of 2, and only redbean_type,
            // its 1-based index, tells the fragments apart.
            bundle.putInt("diamonds_or_redbean", 2);
            bundle.putInt("redbean_type", i + 1);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks on the fragments
        // as pages change, instead of limiting only off-screen pages to the started state.
        viewpage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragmentList, strList));
        // Builds one tab per pager page, taking the tab labels from the adapter's page titles.
        xtabLayout.setupWithViewPager(viewpage);
    }

    @OnClick({R.id.tv_title_right, R.id.tv_increase, R.id.tv_buy})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://shop.example/rule/masonry")
                        .putExtra("weburl_title", "规则")
                        .startActivity(true);
                break;
            case R.id.tv_increase:
                // Passes the values kept by showIntegralDetail, so the figures are those of the
                // last successful load.
                new StartActivityUtil(mContext, DiamondsIncreaseActivity.class)
                        .putExtra("water_number", integral)
                        .putExtra("current_integral_worth", current_integral_worth)
                        .startActivity(true);
                break;
            case R.id.tv_buy:
                // The token is read at click time, and the current time in milliseconds is
                // appended to the page address as the et parameter.
                String token = App.getAppComponent().getDataManager().getToken();
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://shop.example/masonryMall?token=" + token + "&et=" + TimeUtils.getNowMills())
                        .putExtra("weburl_title", "钻石购买")
                        .startActivity(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshData() {
        // Guards against a call made before injection has provided the presenter.
        if (mPresenter != null) {
            mPresenter.integralDetail();
        }
    }

    @Override
    public void showStockDetail(RedBeanDetailsResponBean redBeanDetailsResponBean) {

    }

    @Override
    public void showBonusBeanDetail(RedBeanDetailsResponBean redBeanDetailsResponBean) {

    }

    @Override
    public void showPtiguize(RuleBean ruleBean) {
        // Closes the loading dialog. With no rule data it shows a toast and opens nothing.
        LoadingDialogUtils.dismissDialog_ios();
        if (ruleBean == null) {
            StyleableToast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        new StartActivityUtil(mContext, RuleActivity.class)
                .putExtra("rule_title", ruleBean.getTitle())
                .putExtra("rule_content", StringUtil.getStringByStringList(ruleBean.getContent()))
                .startActivity(true);
    }

    @Override
    public void showWaterContent(List<RedBeanDetailsResponBean> list) {

    }

    @Override
    public void showWaterDetails(WaterDetailsResponBean waterDetailsResponBean) {
        // Only a null response gets a toast; a non-null one changes nothing on screen.
        if (waterDetailsResponBean == null) {
            StyleableToast.makeText(mContext, "信息获取失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    @Override
    public void showContent(List<RedBeanDetailsResponBean> list) {
        // Only closes the loading dialog; the list data is not shown by this activity.
        LoadingDialogUtils.dismissDialog_ios();
    }

    @Override
    public void showContentError() {

    }

    @Override
    public void ptiredeanProportion(BaseResponse baseResponse) {

    }

    @Override
    public void showIntegralDetail(ConverseOpenGroupInfoResponBean converseOpenGroupInfoResponBean) {
        // A null response leaves the header and the cached values unchanged.
        if (converseOpenGroupInfoResponBean == null) {
            return;
        }
        // An exception here stops the remaining setters, but it is caught, so fields set before it
        // keep their new values and the screen stays open.
        try {
            integral = converseOpenGroupInfoResponBean.getIntegral();
            // The net value is formatted once here for the increase screen and again below for the
            // label.
            current_integral_worth = StringUtil.getFiveByFloat(converseOpenGroupInfoResponBean.getCurrent_integral_worth());
            tvMyDiamonds.setText(converseOpenGroupInfoResponBean.getIntegral());
            tvNetvalue.setText(StringUtil.getFiveByFloat(converseOpenGroupInfoResponBean.getCurrent_integral_worth()) + "");
            // The plus sign is added to the text regardless of the value received.
            tvTodayProfit.setText("+" + converseOpenGroupInfoResponBean.getToday_integral_profit());
            tvTotalProfit.setText("+" + converseOpenGroupInfoResponBean.getAll_integral_profit());
            tvYesterdaySales.setText(StringUtil.getNoNullString(converseOpenGroupInfoResponBean.getYesterday_sales()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void increaseSuccess() {

    }

    @Override
    public void showConverseStockInfo(ConverseStockInfoResponBean converseStockInfoResponBean) {

    }

    @Override
    public void showIntegralOutSuccess() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the inherited toolbar by the status bar height so it doesn't slide under
        // the status bar.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .init();
    }

}
