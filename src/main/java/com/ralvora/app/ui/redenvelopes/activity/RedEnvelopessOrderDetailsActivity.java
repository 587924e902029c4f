/*
 * Shows the details of one order paid in red envelopes and lets the user confirm receipt, delete
 * it, copy its number, view logistics or reach support. initEventAndData reads the order id from
 * the intent and asks the presenter for the details. The presenter answers in showContent, which
 * fills the views and picks the title and bottom buttons from the order status. When there is an
 * express number, showContent also requests logistics, and the first entry comes back through
 * showLogisticsInfo. The confirm-receipt and delete actions go through a confirmation popup, then
 * the presenter; their success callbacks post an RxBus event and either refetch or close the page.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.pay.PayResult;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesOrderDetailsPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessOrderDetailsContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Acts as the View side of the red-envelope order contract; mPresenter, mContext and mToolbar are
 * used as inherited from BaseActivity, and most of the contract's payment and share callbacks are
 * left empty here.
 */
public class RedEnvelopessOrderDetailsActivity extends BaseActivity<RedEnvelopesOrderDetailsPresenter> implements RedEnvelopessOrderDetailsContract.View {


    @BindView(R.id.rv_shop)
    RoundedImageView rvShop; //商品头像
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_guige)
    TextView tvOrderGuige;
    @BindView(R.id.tv_spe_price)
    TextView tvSpePrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_sure_sh)
    TextView tvSureSh;
    @BindView(R.id.tv_true_price)
    TextView tvTruePrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName; //收货人姓名
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber; //收货人手机号
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails; //收货人详细地址
    @BindView(R.id.tv_distribution_title)
    TextView tvDistributionTitle;//快递配送 第一条
    @BindView(R.id.layout_distribution_info)
    RRelativeLayout layoutDistributionInfo;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.layout_pay_type)
    LinearLayout layoutPayType;
    @BindView(R.id.layout_create_time)
    LinearLayout layoutCreateTime;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.tv_look_wuliu)
    TextView tvLookWuliu;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_order_remarks)
    RelativeLayout layoutOrderRemarks;
    @BindView(R.id.tv_order_remarks)
    TextView tvOrderRemarks;

    /**
     * Set to 2 in initEventAndData and passed again on the refresh after receipt, so both fetches
     * ask for the same kind of order.
     */
    private int orderType;
    /**
     * Read from the "pintuanorder_no" extra and reused for fetching, confirming receipt, deleting
     * and querying logistics.
     */
    private String orderId;
    /**
     * Holds the last non-null response from showContent; it stays null until then, which is why
     * the logistics and copy branches check it first.
     */
    private PintuanOrderDetailsResponBean pintuanOrderDetailsResponBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_red_envelopess_order_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // titleBar(mToolbar) lets ImmersionBar offset the toolbar for the status bar height, and
        // dark status bar icons are requested.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initEventAndData() {
        // The toolbar background is cleared and both the back icon and the title are drawn white.
        orderType = 2;
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_fan_white_new);
        tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.white));

        orderId = getIntent().getStringExtra("pintuanorder_no");
        // With no order id, a toast is shown and no request is made, so the page stays unfilled
        // and no loading dialog is opened.
        if (TextUtils.isEmpty(orderId)) {
            StyleableToast.makeText(mContext, "未获取到订单信息", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // This dialog is closed again at the top of showContent.
        LoadingDialogUtils.show(mContext);
        mPresenter.getData(orderType, orderId);
    }

    @OnClick({R.id.tv_order_no_copy,
            R.id.layout_play_phone,
            R.id.layout_kefu,
            R.id.tv_look_more,
            R.id.tv_delete_order,
            R.id.tv_sure_sh,
            R.id.tv_look_wuliu,
            R.id.layout_distribution_info,
            R.id.tv_distribution_title})
    public void doClick(View view) {
        // When AntiShake.check reports true for this view id, the tap is dropped before any branch
        // runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_play_phone:
                // The popup has only a confirm button; confirming dials the number through
                // StringUtil.callPhone, and cancelling does nothing.
                CustomBasePopup popupWindow_phone = new CustomBasePopup(mContext, "客服电话：000-0000-0000", "　拨打　", "", new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        StringUtil.callPhone(mContext, "000-0000 0000");
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
                popupWindow_phone.setContentText("工作时间（周一至周五 09:00-18:00）");
                popupWindow_phone.setPopupGravity(Gravity.CENTER);
                popupWindow_phone.showPopupWindow();

                break;

            case R.id.layout_kefu:
                // Opens the support page in the in-app web view with a title and web_type 100,
                // passing true to startActivity.
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://service.example/serverCenter")
                        .putExtra("weburl_title", "客服")
                        .putExtra("web_type", 100)
                        .startActivity(true);
                break;

            case R.id.tv_look_more://查看更多

                // Reveals the creation time and pay type rows, which showContent may have hidden,
                // and hides the link itself while keeping its space.
                try {
                    tvLookMore.setVisibility(View.INVISIBLE);
                    layoutCreateTime.setVisibility(View.VISIBLE);
                    layoutPayType.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_sure_sh: //确认收货
                toSureSh();
                break;

            case R.id.layout_distribution_info://物流信息
            case R.id.tv_look_wuliu://查看物流
            case R.id.tv_distribution_title://物流信息标题
                // Before the details have loaded, tapping any logistics view does nothing;
                // afterwards the product title, image and spec are passed along with kuaidi_type
                // 1, the same type showContent uses to request logistics.
                if (pintuanOrderDetailsResponBean != null) {
                    if (TextUtils.isEmpty(orderId)) {
                        StyleableToast.makeText(mContext, "订单不存在", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    new StartActivityUtil(mContext, LogisticsInfoActivity.class)
                            .putExtra("order_id", "" + orderId)//订单id 查询物流
                            .putExtra("good_title", pintuanOrderDetailsResponBean.getGood_title())
                            .putExtra("good_main_image", pintuanOrderDetailsResponBean.getGood_main_media_url())
                            .putExtra("good_spec", pintuanOrderDetailsResponBean.getSpec_title())
                            .putExtra("kuaidi_type", 1)
                            .startActivity(true);
                }
                break;

            // Deletion only happens after the user confirms in the popup that orderDelete shows.
            case R.id.tv_delete_order://删除订单
                orderDelete("" + orderId);
                break;


            case R.id.tv_order_no_copy://复制订单号
                // Copying needs loaded details with a non-empty order number; otherwise a toast
                // reports that it is empty.
                if (pintuanOrderDetailsResponBean == null || TextUtils.isEmpty(pintuanOrderDetailsResponBean.getOrder_no())) {
                    StyleableToast.makeText(mContext, "订单号为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                ClipboardUtils.copyText(pintuanOrderDetailsResponBean.getOrder_no(), "复制成功");
                break;
        }
    }

    /**
     * 确认收货
     */
    public void toSureSh() {

        // Only the "是" button shows the loading dialog and asks the presenter to confirm receipt;
        // the result comes back through ptitakeDelivery.
        CustomBasePopup popupWindow_sure = new CustomBasePopup(mContext, "是否确认收货？", "　 是　", "　否　 ", new CustomBasePopup.PopupWindowCallback() {
            @Override
            public void sureClickCallback() {
                LoadingDialogUtils.show(mContext);
                mPresenter.ptitakeDelivery(orderId);
            }

            @Override
            public void cancelClickCallback() {
            }
        });
        popupWindow_sure.setPopupGravity(Gravity.CENTER);
        popupWindow_sure.showPopupWindow();
    }

    /**
     * 删除订单
     */
    public void orderDelete(String orderId) {
        // The orderId parameter hides the field; the presenter's success answer arrives in
        // showOrderDeleteSuccess.
        CustomBasePopup popupWindow_sure = new CustomBasePopup(mContext, "是否确认删除订单？", "　 是　", "　否　 ", new CustomBasePopup.PopupWindowCallback() {
            @Override
            public void sureClickCallback() {
                LoadingDialogUtils.show(mContext);
                mPresenter.orderDelete(orderId);
            }

            @Override
            public void cancelClickCallback() {
            }
        });
        popupWindow_sure.setPopupGravity(Gravity.CENTER);
        popupWindow_sure.showPopupWindow();

    }

    @Override
    public void showContent(PintuanOrderDetailsResponBean mOrderRefundDetailsModel) {
        // The dialog is dismissed before the null check, so a null response still clears it.
        LoadingDialogUtils.dismissDialog_ios();
        if (mOrderRefundDetailsModel == null) {
            return;
        }
        try {
            // Stored before any view is filled, so the click handlers see the data even if a later
            // line throws and the catch below swallows it.
            this.pintuanOrderDetailsResponBean = mOrderRefundDetailsModel;

            tvOrderName.setText(TextUtils.isEmpty(this.pintuanOrderDetailsResponBean.getAddress_receiver()) ? "" : this.pintuanOrderDetailsResponBean.getAddress_receiver());//收货人姓名
            tvOrderNumber.setText(TextUtils.isEmpty(this.pintuanOrderDetailsResponBean.getAddress_mobile()) ? "" : this.pintuanOrderDetailsResponBean.getAddress_mobile());//收货人手机号
            // If the area detail is empty, the whole address line is blank even when the street
            // detail exists; otherwise the two are concatenated.
            tvAddressDetails.setText(TextUtils.isEmpty(this.pintuanOrderDetailsResponBean.getAddress_area_detail()) ? "" : this.pintuanOrderDetailsResponBean.getAddress_area_detail() + this.pintuanOrderDetailsResponBean.getAddress_detail());//收货人详细地址

            ImageLoader.load(mContext, this.pintuanOrderDetailsResponBean.getGood_main_media_url(), rvShop);
            tvOrderTitle.setText(this.pintuanOrderDetailsResponBean.getGood_title());
            tvOrderGuige.setText(this.pintuanOrderDetailsResponBean.getSpec_title());// 商品规格

            tvSpePrice.setText(this.pintuanOrderDetailsResponBean.getPay_unit_fee());// 商品单价
            tvTruePrice.setText(this.pintuanOrderDetailsResponBean.getPay_fee() + "红包"); //实付款

            // A fee that StringUtil.getFloatByString reads as 0 or less shows "免运费"; any other fee
            // is shown as its raw string plus "红包".
            tvYunfei.setText(StringUtil.getFloatByString(this.pintuanOrderDetailsResponBean.getPay_express_fee()) <= 0 ? "免运费" : this.pintuanOrderDetailsResponBean.getPay_express_fee() + "红包"); //运费

            tvOrderNo.setText(TextUtils.isEmpty(this.pintuanOrderDetailsResponBean.getOrder_no()) ? "" : this.pintuanOrderDetailsResponBean.getOrder_no()); //订单号
            tvCreateTime.setText(TextUtils.isEmpty(this.pintuanOrderDetailsResponBean.getCreated_at()) ? "" : this.pintuanOrderDetailsResponBean.getCreated_at()); //创建时间
            // The purchase count is prefixed with "x", so 3 shows as "x3".
            tvOrderNum.setText("x" + this.pintuanOrderDetailsResponBean.getPurchase_count());//购买份数
            // Every action view is hidden before the status switch, so on a refresh from status 3
            // to 4 the confirm-receipt button does not stay visible.
            tvSureSh.setVisibility(View.GONE);


            tvLookWuliu.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);

            layoutDistributionInfo.setVisibility(View.GONE);
            tvLookMore.setVisibility(View.VISIBLE);

            // When a remark exists, the creation time row is hidden; tapping tv_look_more shows it
            // again.
            if (TextUtils.isEmpty(this.pintuanOrderDetailsResponBean.getOrder_remark())) {
                layoutOrderRemarks.setVisibility(View.GONE);
            } else {
                layoutOrderRemarks.setVisibility(View.VISIBLE);
                tvOrderRemarks.setText(this.pintuanOrderDetailsResponBean.getOrder_remark());//订单备注
                layoutCreateTime.setVisibility(View.GONE);
            }

            // Only statuses 2, 3 and 4 set a title; any other status keeps the default title and
            // leaves the bottom bar hidden.
            switch (this.pintuanOrderDetailsResponBean.getOrder_status()) {
                case 2: //待发货
                    tvTitle.setText("待发货");
                    break;
                case 3://待收货
                    tvTitle.setText("待收货");
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvSureSh.setVisibility(View.VISIBLE);
                    tvLookWuliu.setVisibility(View.VISIBLE);

                    break;
                case 4:
                    tvTitle.setText("已完成");
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvLookWuliu.setVisibility(View.VISIBLE);
                    tvDeleteOrder.setVisibility(View.VISIBLE);
                    break;
            }
            // Logistics are queried only when an express number is present; a success fills the
            // distribution row through showLogisticsInfo.
            if (!TextUtils.isEmpty(this.pintuanOrderDetailsResponBean.getExpress_no())) {
                mPresenter.getLogisticsInfo(1, "" + orderId);
            }


            // The pay type row ends up hidden for every status; only tapping tv_look_more reveals
            // it.
            layoutPayType.setVisibility(View.GONE);//红包不显示支付方式
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * These contract callbacks do nothing on this page.
     */
    @Override
    public void showMoreContent(String s) {
    }

    @Override
    public void showOrderPaySucess(NewBaseResponse baseResponse) {
    }

    @Override
    public void showPayInfo(RechargeInfoResponBean rechargeInfoResponBean) {
    }

    @Override
    public void showPaySuccess(PayResult payResult) {
    }

    @Override
    public void showOrderCancelSuccess() {
    }

    @Override
    public void ptitakeDelivery() {
        // After the confirm-receipt succeeds, the page posts a SendEvent with code 1005 and
        // refetches the order. The refetch does not reopen the loading dialog, and showContent
        // rebuilds the buttons for the new status.
        LoadingDialogUtils.dismissDialog_ios();

        StyleableToast.makeText(mContext, "收货成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        RxBus.getDefault().post(new SendEvent<>("", 1005));

        mPresenter.getData(orderType, orderId);//刷新
    }

    @Override
    public void showOrderDeleteSuccess() {//订单删除成功
        // The same 1005 event is posted as after receipt, then the page closes, since the deleted
        // order has nothing left to show.
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        RxBus.getDefault().post(new SendEvent<>("", 1005));
        onBackPressedSupport();
    }

    @Override
    public void showPtiptGoodsShare(ShareResponBean shareResponBean) {//拿到分享信息
    }

    @Override
    public void showLogisticsInfo(LogisticsInfoBean logisticsInfoBean) {
        // A null bean, a null list or an empty list leaves the distribution row hidden as
        // showContent set it.
        if (logisticsInfoBean == null || logisticsInfoBean.getExpress() == null || logisticsInfoBean.getExpress().size() <= 0) {
            return;
        }
        // Only the first express entry is shown; its context text becomes the one-line
        // distribution title.
        LogisticsInfoBean logisticsInfoBean_ = logisticsInfoBean.getExpress().get(0);//拿到一条
        layoutDistributionInfo.setVisibility(View.VISIBLE);
        tvDistributionTitle.setText(TextUtils.isEmpty(logisticsInfoBean_.getContext()) ? "" : logisticsInfoBean_.getContext());
    }

    @Override
    public void showOrderPayFail(int type, String message) {
    }

    /**
     * A failed logistics lookup is ignored, so the distribution row simply stays hidden.
     */
    @Override
    public void showErrorLogisticsInfo(int type, String message) {//快递信息获取失败
    }

    @Override
    protected void onDestroy() {
        // Nothing is released here beyond what the superclass does.
        super.onDestroy();
    }


}
