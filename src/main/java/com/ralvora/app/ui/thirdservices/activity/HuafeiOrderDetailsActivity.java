/*
 * Fetches one phone recharge order by the id in the intent and fills the detail views when the
 * presenter calls showOrderInfo. A loading dialog stays up for the whole request. The status code
 * is turned into a label, the remark shows only when present, and the other fields are written
 * with their captions.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.thirdservices.HuafeiOrderDetailsContract;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.thirdservices.HuafeiOrderDetailsPresenter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 话费订单详情 for the order id in "huafei_order_id". Status 1 is settled, 2 waiting for settlement
 * and 3 a failed recharge, as in the order list.
 */
public class HuafeiOrderDetailsActivity extends BaseActivity<HuafeiOrderDetailsPresenter> implements HuafeiOrderDetailsContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_huafei_order_details;
    }

    @Override
    protected String getTitleStrText() {
        return "订单详情";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Dismissed at the start of showOrderInfo, including when the result is null.
        LoadingDialogUtils.show(mContext);
        // The id is passed as read, so it is null if the extra is missing.
        mPresenter.getOrderInfo(getIntent().getStringExtra("huafei_order_id"));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showOrderInfo(ThirdServicesOrderListResponBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        if (bean == null) {
            showShortToast("未获取到订单信息");
            return;
        }
        TextView tvOrderState = findViewById(R.id.tv_order_state);
        // Any status other than 1, 2 or 3 leaves the state text as the layout sets it.
        if (bean.getStatus() == 1) {
            tvOrderState.setText("已结算");
        } else if (bean.getStatus() == 2) {
            tvOrderState.setText("待结算");
        } else if (bean.getStatus() == 3) {
            tvOrderState.setText("充值失败");
        }
        TextView tvRemark = findViewById(R.id.tv_remark);
        // The remark view is only ever made visible here and never hidden, so an empty remark
        // keeps the layout's default visibility.
        if (!TextUtils.isEmpty(bean.getT_desc())) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(bean.getT_desc());
        }
        ((TextView) findViewById(R.id.tv_weike_mobile)).setText("充值号码：" + StringUtil.getNoNullString(bean.getWeike_mobile()));
        ((TextView) findViewById(R.id.tv_weike_money)).setText("充值金额：" + StringUtil.getNoNullString(bean.getWeike_money()));
        ((TextView) findViewById(R.id.tv_red_envelope)).setText("获得红包：" + StringUtil.getNoNullString(bean.getRed_envelope()));
        ((TextView) findViewById(R.id.tv_order_number)).setText("订单号：" + StringUtil.getNoNullString(bean.getOrder_no()));
        ((TextView) findViewById(R.id.tv_date)).setText("下单时间：" + StringUtil.getNoNullString(bean.getCreated_at()));
    }
}
