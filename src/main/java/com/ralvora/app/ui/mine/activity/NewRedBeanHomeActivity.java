/*
 * Shows a red bean balance above a paged list of red bean detail rows, with buttons that open the
 * rules page and the exchange screen. On start it asks RedBeanHomePresenter for the balance and
 * for page 1 of the list. Pull-to-refresh and load-more call getData again using the shared fields
 * currentPage, cursorId, mType and detailsType. Replies come back through the
 * RedBeanHomeContract.View callbacks: showBonusBeanDetail fills the balance, showContent replaces
 * or appends rows, and showContentError rolls the page back so it can be requested again.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.mine.RedBeanHomeContract;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.ui.home.activity.RuleActivity;
import com.ralvora.app.ui.mine.adapter.RedBeanListAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewRedBeanHomeActivity extends RootActivity<RedBeanHomePresenter> implements RedBeanHomeContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_my_red_bean)
    TextView tvMyRedBean;
    /**
     * currentPage holds the page last requested; showContent reads it to choose between replacing
     * and appending rows, and showContentError reads it to roll back.
     */
    private int currentPage = 1, mType; //信息列表的type
    /**
     * Holds the page reached before the latest refresh. showContentError restores it if the
     * refresh fails, so the next load-more continues after the rows still shown.
     */
    private int pageBeforeRefresh = 1;
    private int detailsType = 1;
    private RedBeanListAdapter redBeanListAdapter;
    /**
     * This class only ever sets it to 0, so every getData call sends 0.
     */
    private int cursorId = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_red_bean_home;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Left empty; the refresh and load-more listener is attached in intList instead.
     */
    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Both type values must be set before intList runs, because the adapter is built with them
        // and every getData call sends them.
        mType = 1;//明细消息列表的type
        detailsType = 1;
        tvTitle.setText(getString(R.string.pintuan_order_fhd));
        tvTitleRight.setText("规则");
        tvTitleRight.setVisibility(View.VISIBLE);

        mPresenter.getBonusBeanDetail();

        intList();
    }

    //初始化列表
    private void intList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);//管理器  衡向竖向
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);//设置管理器
        // The adapter receives copies of these int values, so later changes to mType or
        // detailsType do not reach it.
        redBeanListAdapter = new RedBeanListAdapter(R.layout.item_new_wallet_bill_list, mType, detailsType);
        recyclerView.setAdapter(redBeanListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before the request is made; if the request fails,
                // showContentError steps it back.
                LoadingDialogUtils.show(mContext);
                currentPage++;
                mPresenter.getData(mType, currentPage, cursorId, detailsType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // Example: with pages 1 to 3 loaded, pageBeforeRefresh becomes 3. If the refresh
                // fails, currentPage returns to 3 and the next load-more asks for page 4.
                pageBeforeRefresh = currentPage;
                currentPage = 1;//每次刷新将当前页设置为1
                cursorId = 0;
                // Clears the no-more-data state that showContent sets after a short page, so
                // load-more works again after a refresh.
                refreshLayout.resetNoMoreData();//将“没有更多”重置
                mPresenter.getData(mType, currentPage, cursorId, detailsType);
            }
        });
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        mPresenter.getData(mType, currentPage, cursorId, detailsType);
    }

    @OnClick({R.id.tv_title_right, R.id.tv_increase_red_bean})
    public void doClick(View view) {
        // When AntiShake.check returns true for this view id, the tap is dropped.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_increase_red_bean://红豆兑换
                new StartActivityUtil(mContext, WaterAndRedbeanIncreaseActivity.class).putExtra("water_redbean_type", 1).startActivity(true);
                break;
            case R.id.tv_title_right://规则
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "https://app.example/rule/redBean").putExtra("weburl_title", "规则").startActivity(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void increaseSuccess() {

    }

    @Override
    public void showConverseStockInfo(ConverseStockInfoResponBean data) {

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
    public void showBonusBeanDetail(RedBeanDetailsResponBean data) {
        // A null response leaves the balance text unchanged; a null or empty bonus value is shown
        // as blank.
        if (null == data) return;
        tvMyRedBean.setText(TextUtils.isEmpty(data.getBonus_bean()) ? "" : data.getBonus_bean());

    }

    @Override
    public void showWaterDetails(WaterDetailsResponBean data) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showPtiguize(RuleBean data) {
        // The dialog is closed first so it goes away on both the empty path and the success path.
        LoadingDialogUtils.dismissDialog_ios();
        if (null == data) {
            StyleableToast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        new StartActivityUtil(mContext, RuleActivity.class).putExtra("rule_title", data.getTitle()).putExtra("rule_content", StringUtil.getStringByStringList(data.getContent())).startActivity(true);
    }

    @Override
    public void showStockDetail(RedBeanDetailsResponBean data) {

    }

    @Override
    public void showContent(List<RedBeanDetailsResponBean> data) {
        LoadingDialogUtils.dismissDialog_ios();
        List<RedBeanDetailsResponBean> beanList;
        // Null is treated as an empty page so the size checks and adapter calls below still work.
        if (null == data) {
            beanList = new ArrayList<>();
        } else {
            beanList = data;
        }
        if (currentPage == 1) {
            // A page with fewer than 20 rows is taken as the last one. Example: page 1 returns 7
            // rows, so refresh and load-more both finish with no more data, and load-more stays
            // off until the next refresh resets it.
            if (beanList.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            redBeanListAdapter.setNewData(beanList);
        } else {
            if (beanList.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            redBeanListAdapter.addData(beanList);
        }

        // The empty state depends on all rows the adapter holds, not just this page, so an empty
        // later page keeps the list visible.
        if (redBeanListAdapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }

    @Override
    public void showWaterContent(List<RedBeanDetailsResponBean> data) {

    }

    @Override
    public void showContentError() {
        // A page 1 failure comes from the first load or from a refresh; restoring
        // pageBeforeRefresh keeps paging in step with the rows still on screen.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // Example: loading page 3 fails, currentPage goes back to 2, and the next load-more
            // asks for page 3 again.
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        // The error state only replaces the screen when no rows have been loaded; otherwise the
        // existing rows stay.
        if (redBeanListAdapter.getData().size() == 0) super.stateError();
    }

    @Override
    public void refreshData() {
        // Only the balance is reloaded; the list is left as it is.
        mPresenter.getBonusBeanDetail();
    }
}
