/*
 * Shows one order's details, fetched through the presenter with the order id and goods type from
 * the intent, and lets the user copy the order id, confirm receipt or delete the order. Every
 * presenter request opens a loading dialog, and the matching view callback dismisses it. The last
 * fetched status decides which buttons show: 12 shows confirm receipt, and 3 or 13 shows delete.
 * After a receipt the details are fetched again, and after a delete the screen closes; both post
 * an RxBus SendEvent with code 1005.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.TbkOrderDetailsContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.presenter2.TbkOrderDetailsPresenter;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One Taobao/PDD order ("tbk_order_id", "good_type"). Status 12 (待收货) offers confirming receipt;
 * 3 (已结算) and 13 (已失效) offer deleting. Both changes post event 1005 for the order lists.
 */
public class TbkOrderDetailsActivity extends BaseActivity<TbkOrderDetailsPresenter> implements TbkOrderDetailsContract.View {

    /**
     * Read from the intent and reused for the copy, delete, receipt and refetch calls.
     */
    private String orderId;
    private int goodType;

    @Override
    protected int getLayout() {
        return R.layout.activity_tbk_order_details;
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
        orderId = getIntent().getStringExtra("tbk_order_id");
        // Defaults to 1 when the extra is missing; it is sent to the presenter as a string.
        goodType = getIntent().getIntExtra("good_type", 1);
        // One listener serves all three buttons, so they share the repeat-click check in doClick.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClick(view);
            }
        };
        findViewById(R.id.tv_copy_order).setOnClickListener(onClick);
        findViewById(R.id.tv_delete_order).setOnClickListener(onClick);
        findViewById(R.id.tv_sure_sh).setOnClickListener(onClick);
        // The dialog stays open until showTbkOrderInfo dismisses it.
        LoadingDialogUtils.show(mContext);
        mPresenter.getTbkOrderInfo(orderId, "" + goodType);
    }

    public void doClick(View view) {
        // A repeated click on the same view id is ignored.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_copy_order:
                ClipboardUtils.copyText(StringUtil.getNoNullString(orderId), "复制成功");
                break;
            case R.id.tv_delete_order:
                confirm("是否确认删除订单？", true);
                break;
            case R.id.tv_sure_sh:
                confirm("是否确认收货？", false);
                break;
        }
    }

    /**
     * Shared yes/no dialog, where delete picks which presenter call the yes button makes; the no
     * button does nothing.
     */
    private void confirm(String title, final boolean delete) {
        CustomBasePopup customBasePopup = new CustomBasePopup(mContext, title, "\u3000 是\u3000", "\u3000否\u3000 ",
                new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        // Dismissed later in ptitakeDelivery or showOrderDeleteSuccess.
                        LoadingDialogUtils.show(mContext);
                        if (delete) {
                            mPresenter.orderDelete(orderId);
                        } else {
                            mPresenter.ptitakeDelivery(orderId);
                        }
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showTbkOrderInfo(TbkOrderListResponBean data) {
        LoadingDialogUtils.dismissDialog_ios();
        // The dialog is dismissed first, so a null result does not leave it showing; whatever was
        // on screen stays.
        if (data == null) {
            showShortToast("未获取到订单信息");
            return;
        }
        ((TextView) findViewById(R.id.tv_order_state)).setText(StringUtil.getNoNullString(data.getTk_status_desc()));
        ((ImageView) findViewById(R.id.iv_order_type)).setImageResource(StringUtil.getTbkIconByType(data.getOrder_type()));
        ((TextView) findViewById(R.id.tv_order_title)).setText(StringUtil.getNoNullString(data.getItem_title()));
        ImageLoader.load(mContext, data.getItem_img(), (RoundedImageView) findViewById(R.id.iv_goods_img));
        ((TextView) findViewById(R.id.tv_price)).setText("实付：¥" + StringUtil.getNoNullString(data.getAlipay_total_price()));
        ((TextView) findViewById(R.id.tv_red_envelope_desc)).setText(StringUtil.getNoNullString(data.getRed_envelope_desc()));
        ((TextView) findViewById(R.id.tv_order_number)).setText("订单号：" + StringUtil.getNoNullString(data.getOrder_id()));
        ((TextView) findViewById(R.id.tv_date)).setText("下单时间：" + StringUtil.getNoNullString(data.getTb_paid_time()));
        // Visibility is set again on every load, so after a receipt and refetch the button hides
        // once the status is no longer 12.
        findViewById(R.id.tv_sure_sh).setVisibility(data.getTk_status() == 12 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_delete_order).setVisibility(data.getTk_status() == 3 || data.getTk_status() == 13 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void ptitakeDelivery() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("收货成功");
        // Event 1005 carries an empty payload; listeners react to the code alone.
        RxBus.getDefault().post(new SendEvent<>("", 1005));
        mPresenter.getTbkOrderInfo(orderId, "" + goodType);
    }

    @Override
    public void showOrderDeleteSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("删除成功");
        RxBus.getDefault().post(new SendEvent<>("", 1005));
        // The order is gone, so the details are not fetched again.
        onBackPressedSupport();
    }
}
