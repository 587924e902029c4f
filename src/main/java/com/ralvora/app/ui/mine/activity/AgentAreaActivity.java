/*
 * Shows an agent's area screen: a header with avatar, name, agent areas and three sales figures,
 * above a two-tab pager of AgentAreaFragment pages. initEventAndData styles the toolbar, wires
 * pull-to-refresh, builds the pager and then asks the presenter for data. The presenter answers
 * through showAreaAgentData or showAreaAgentDataError, and both stop the refresh spinner. A
 * pull-down reruns the same request, and the apply button opens a web page carrying the session
 * token.
 */
package com.ralvora.app.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.AgentAreaPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.AgentAreaContract;
import com.ralvora.app.model.bean.response.AgentAreaBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.ui.main.adapter.MyPagerAdapter;
import com.ralvora.app.ui.mine.fragment.AgentAreaFragment;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AgentAreaActivity extends BaseActivity<AgentAreaPresenter> implements AgentAreaContract.View {
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_red_package_details)
    TextView tvRedPackageDetails;
    @BindView(R.id.tv_last_month_sales)
    TextView tvLastMonthSales;
    @BindView(R.id.tv_current_month_sales)
    TextView tvCurrentMonthSales;
    @BindView(R.id.tv_yesterday_sales)
    TextView tvYesterdaySales;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_to_apply)
    RTextView tvToApply;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_township_agent)
    RTextView tvTownshipAgent;
    @BindView(R.id.tv_agent_agent)
    RTextView tvAgentAgent;


    /**
     * Filled from list_Title in initFragment, so entry i is the title for fragmentList entry i.
     */
    private List<String> strList;
    /**
     * The order sets the agentarea_type index each fragment gets: the first title pairs with 0 and
     * the second with 1.
     */
    private String[] list_Title = {"销售额结算明细", "门店收益"};
    private List<Fragment> fragmentList;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar. Light status-bar icons match the white
        // back icon and title set in initEventAndData.
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_area;
    }

    @Override
    protected String getTitleStrText() {
        return "代理中心";
    }

    @Override
    protected void initEventAndData() {
        // With no toolbar background the header shows through, which is why the icon and title are
        // switched to white.
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        // The refresh listener and pager are set up before the first request. That request is made
        // directly rather than through the refresh layout, so no spinner shows on first load.
        initRefreshLayout();
        initFragment();
        mPresenter.getAreaAgentData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    public void refreshData() {

    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Only pull-down is offered. It reruns the same request, and the presenter callback closes
        // the spinner.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getAreaAgentData();
            }
        });
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        // Builds one fragment per title and passes its index as "agentarea_type".
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            AgentAreaFragment fragment = new AgentAreaFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("agentarea_type", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        viewpage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), 0, fragmentList, strList));
        // Tabs are built from the pager's adapter, so the adapter has to be set first.
        xtabLayout.setupWithViewPager(viewpage);
    }

    @OnClick({R.id.tv_to_apply})
    public void doClick(View view) {
        // A true result from AntiShake.check for this id drops the click. This sits on top of the
        // debouncing listener that the binding installs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_to_apply://加入我们
                // The token is read at click time so the page gets the current session. The "et"
                // value adds the current millis, so each opened URL differs.
                String token = App.getAppComponent().getDataManager().getToken();
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://www.shop.example/joinUs?token=" + token +
                                "&et=" + TimeUtils.getNowMills())
                        .putExtra("weburl_title", "加入我们")
                        .putExtra("web_type", 2)
                        .startActivity(true);
                break;
        }
    }

    @Override
    public void showAreaAgentData(AgentAreaBean data) {
        // The null check covers a callback that arrives after the binding's unbind has cleared
        // this field. The spinner is stopped before the null-data return, so it always ends.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (data == null) {
            return;
        }

        // Memory and disk caching are both off, so the avatar is fetched anew each time. The same
        // icon serves as placeholder and error image.
        Glide.with(mContext).load(data.getHead_image_url())
                .placeholder(R.mipmap.icon_ewhj_big)
                .error(R.mipmap.icon_ewhj_big)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHeader);
        // A null or empty nickname is replaced by the fixed fallback text. Either way the text
        // goes through getLengthTextByStr with a limit of 20.
        String name = StringUtil.getLengthTextByStr(TextUtils.isEmpty(data.getNickname()) ? "优选商城" :
                data.getNickname(), 20);
        tvName.setText(name);

        // This is only the starting text; the branches below overwrite it or hide the view.
        tvTownshipAgent.setText(StringUtil.getNoNullString(data.getAgent_area()));

        // If both areas are set, the apply button hides and both labels show, with street area in
        // the township label and agent area in the other. If only one is set, the apply button
        // shows, the second label hides and the township label shows whichever exists. For
        // example, agent_area "X" with an empty street area shows "X" alone. If neither is set,
        // both labels hide.
        if (!TextUtils.isEmpty(data.getAgent_area()) && !TextUtils.isEmpty(data.getStreet_agent_area())) {
            tvToApply.setVisibility(View.GONE);
            tvTownshipAgent.setVisibility(View.VISIBLE);
            tvAgentAgent.setVisibility(View.VISIBLE);
            tvTownshipAgent.setText(data.getStreet_agent_area());
            tvAgentAgent.setText(data.getAgent_area());
        } else {
            tvToApply.setVisibility(View.VISIBLE);
            tvAgentAgent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getAgent_area())) {
                tvTownshipAgent.setVisibility(View.VISIBLE);
                tvTownshipAgent.setText(data.getAgent_area());
            } else if (!TextUtils.isEmpty(data.getStreet_agent_area())) {
                tvTownshipAgent.setVisibility(View.VISIBLE);
                tvTownshipAgent.setText(data.getStreet_agent_area());
            } else {
                tvTownshipAgent.setVisibility(View.GONE);
            }
        }

        // The sales values pass through getNoNullString so a null from the response does not reach
        // setText.
        tvLastMonthSales.setText(StringUtil.getNoNullString(data.getLast_month_sales()));
        tvCurrentMonthSales.setText(StringUtil.getNoNullString(data.getMonth_sales()));
        tvYesterdaySales.setText(StringUtil.getNoNullString(data.getYesterday_sales()));
    }

    @Override
    public void showAreaAgentDataError() {
        // On failure only the spinner stops; the header keeps whatever it showed before.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showAreaAgentList(RedBeanDetailsResponBean data) {
    }

    @Override
    public void showAreaAgentListError() {
    }
}
