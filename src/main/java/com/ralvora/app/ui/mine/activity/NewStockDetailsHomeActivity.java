/*
 * Shows a header of stock and profit figures above two tabs, each holding a RedBeanFragment set up
 * through its arguments. initEventAndData styles the toolbar and builds the tabs. It then asks
 * RedBeanHomePresenter for the stock summary, which arrives in showStockDetail. The title-bar
 * button opens a rules web page and the conversion button opens the exchange screen. Most
 * RedBeanHomeContract.View callbacks are left empty here.
 */
package com.ralvora.app.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.RedBeanHomeContract;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.ui.main.adapter.MyPagerAdapter;
import com.ralvora.app.ui.mine.fragment.RedBeanFragment;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class NewStockDetailsHomeActivity extends BaseActivity<RedBeanHomePresenter> implements RedBeanHomeContract.View {
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_stocks_num)
    TextView tvStocksNum;
    @BindView(R.id.tv_stocks_total)
    TextView tvStocksTotal;
    @BindView(R.id.tv_month_profit)
    TextView tvMonthProfit;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_profit)
    RTextView tvProfit;
    private List<Fragment> fragmentList = null;//fragment页面的集合
    private List<String> strList;//title的集合
    /**
     * These are the tab titles; their count sets how many fragments initFragment builds.
     */
    private String[] list_Title = {"分红权明细","分红权收益"};

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_stock_details_home;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Removes the toolbar background and makes the back icon and title white.
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvTitle.setText("分红权");
        tvTitleRight.setText("规则");
        tvTitleRight.setVisibility(View.VISIBLE);
        // The tabs are built before the summary request and do not depend on its result.
        initFragment();

        mPresenter.getStockDetail();
    }


    @OnClick({R.id.tv_conversion, R.id.tv_title_right})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_conversion://兑换
                new StartActivityUtil(mContext, WaterAndRedbeanIncreaseActivity.class).putExtra("water_redbean_type", 1).startActivity(true);
                break;
            case R.id.tv_title_right://规则
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "https://app.example/rule/dividendRights").startActivity(true);
                break;
            default:
                break;
        }
    }


    private void initFragment() {
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        // Every tab gets diamonds_or_redbean 1 and redbean_type i+2, so the first tab receives 2
        // and the second receives 3.
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            RedBeanFragment fragment = new RedBeanFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("diamonds_or_redbean", 1);
            bundle.putInt("redbean_type", i+2);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // Titles in strList match fragments in fragmentList by index.
        viewpage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), 0, fragmentList, strList));
        // This runs after the adapter is attached, so the tabs take their titles from it.
        xtabLayout.setupWithViewPager(viewpage);
    }

    @Override
    public void showBonusBeanDetail(RedBeanDetailsResponBean data) {

    }

    @Override
    public void showWaterDetails(WaterDetailsResponBean data) {
        // Only a null response is reported; non-null data is not shown on this screen.
        if (null == data) {
            StyleableToast.makeText(mContext, "信息获取失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    @Override
    public void showConverseStockInfo(ConverseStockInfoResponBean data) {

    }

    @Override
    public void showStockDetail(RedBeanDetailsResponBean data) {
        // The loading dialog is closed even when data is null.
        LoadingDialogUtils.dismissDialog_ios();
        if (null == data) return;
        // If any setter throws, the exception is printed and the remaining fields keep their old
        // text.
        try {
            // Both profit values get a leading plus sign; for example, a month value of 12.5
            // appears as +12.5.
            tvMonthProfit.setText("+" + data.getMonth_benefits());
            tvTotalProfit.setText("+" + data.getAll_benefits());
            tvStocksTotal.setText(data.getAll_member_stock());
            tvStocksNum.setText(data.getMember_stock());
            tvProfit.setText(data.getProfit());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showContent(List<RedBeanDetailsResponBean> data) {
        // Rows are not displayed here; this callback only closes the loading dialog.
        LoadingDialogUtils.dismissDialog_ios();
    }

    @Override
    public void showWaterContent(List<RedBeanDetailsResponBean> data) {

    }

    @Override
    public void showContentError() {

    }

    @Override
    public void showPtiguize(RuleBean data) {

    }

    @Override
    public void increaseSuccess() {

    }

    @Override
    public void showIntegralDetail(ConverseOpenGroupInfoResponBean data) {

    }

    @Override
    public void showIntegralOutSuccess() {

    }

    @Override
    public void ptiredeanProportion(BaseResponse data) {

    }

    @Override
    public void refreshData() {
        // Refresh reloads the stock summary shown in the header.
        if (null != mPresenter) mPresenter.getStockDetail();
    }

    /**
     * Left empty; this screen attaches no refresh listener.
     */
    @Override
    protected void intSmartRefreshLayout() {

    }
}
