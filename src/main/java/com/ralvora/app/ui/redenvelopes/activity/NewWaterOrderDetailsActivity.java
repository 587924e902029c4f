/*
 * Shows one exchange order: the order number arrives as an intent extra, the presenter is asked
 * for details, and the view callbacks fill the screen and refresh it after each order action.
 * showContent caches the nested order bean, and the click handlers read that cache, so copy and
 * logistics actions do nothing useful until the first load succeeds. Confirming receipt runs in a
 * fixed order: a confirm popup, then the presenter call, then the ptitakeDelivery callback, which
 * posts an RxBus event and reloads the details. Saving the share image starts a
 * LoadImageDataThread that reports back through mHandler, and onDestroy clears that thread
 * reference.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralvora.app.ui.mine.activity.WalletRechargeActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.ToastUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.thread.LoadImageDataThread;
import com.ralvora.app.widget.popup.NewCustomBasePopup;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.ralvora.app.widget.popupwindow.ShareShopPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;

import java.io.File;

public class NewWaterOrderDetailsActivity extends BaseActivity<RedEnvelopesOrderDetailsPresenter> implements RedEnvelopessOrderDetailsContract.View {

    /**
     * Filled only from the "pintuanorder_no" extra and reused unchanged for every presenter
     * request and for the logistics screen; when the extra is missing or empty, initEventAndData
     * stops early and nothing is ever loaded.
     */
    private String orderId;

    /**
     * Holds the inner order returned by getOrder(), not the outer response; it stays null until
     * showContent succeeds, which is why every click handler null-checks it before use.
     */
    private PintuanOrderDetailsResponBean pintuanOrderDetailsResponBean;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;
    @BindView(R.id.tv_address_text)
    TextView tvAddressText;
    @BindView(R.id.rv_shop)
    RoundedImageView rvShop;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_guige)
    TextView tvOrderGuige;
    @BindView(R.id.tv_spe_price)
    TextView tvSpePrice;
    @BindView(R.id.tv_true_price)
    TextView tvTruePrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_sure_sh)
    TextView tvSureSh;
    @BindView(R.id.tv_look_wuliu)
    TextView tvLookWuliu;
    @BindView(R.id.tv_kd_name)
    TextView tvKdName;
    @BindView(R.id.tv_kd_no)
    TextView tvKdNo;
    @BindView(R.id.tv_kd_fhtime)
    TextView tvKdFhtime;

    //店铺分享
    private ShareShopPopup shareShopPopup;
    /**
     * Only the most recently started download thread is kept, since each save replaces the
     * reference; onDestroy uses it to clear pending handler posts.
     */
    private LoadImageDataThread mLoadDataThread;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_order_remarks)
    RelativeLayout layoutOrderRemarks;
    @BindView(R.id.tv_order_remarks)
    TextView tvOrderRemarks;
    @BindView(R.id.layout_pay_type)
    LinearLayout layoutPayType;
    @BindView(R.id.layout_pay_time)
    LinearLayout layoutPayTime;
    @BindView(R.id.layout_order_remarks_line)
    LinearLayout layoutOrderRemarksLine;
    @BindView(R.id.layout_kd)
    LinearLayout layoutKd;

    @Override
    protected void initEventAndData() {
        orderId = getIntent().getStringExtra("pintuanorder_no");
        // On a missing order number only a toast is shown: the title stays unset and no loading
        // dialog is opened, so there is nothing left to dismiss.
        if (TextUtils.isEmpty(orderId)) {
            StyleableToast.makeText(mContext, "未获取到订单信息", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        tvTitle.setText("兑换详情");
        // The loading dialog opened here is closed by showContent, which dismisses it first thing
        // even when the response is null.
        LoadingDialogUtils.show(mContext);
        // The literal 3 is passed unchanged to every details request in this class, including the
        // refreshes after receipt, cancel and payment.
        mPresenter.getData(3, orderId);
    }


    @OnClick({R.id.tv_sure_sh, R.id.tv_look_wuliu, R.id.tv_kdno_copy, R.id.tv_order_no_copy, R.id.tv_kefu, R.id.back})
    public void doClick(View view) {
        // When AntiShake.check reports this view id as a repeated click, the whole switch is
        // skipped and the click does nothing.
        if (!AntiShake.check(view.getId())) {     //判断是否多次点击
            switch (view.getId()) {
                case R.id.tv_kefu:
                    // Opens the in-app web page for customer service, passing its URL, the page
                    // title and a web_type of 100.
                    new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "https://app.example/serverCenter").putExtra("weburl_title", "客服").putExtra("web_type", 100).startActivity(true);
                    break;
                case R.id.tv_sure_sh:
                    toSureSh();
                    break;
                case R.id.tv_look_wuliu:
                    //查物流
                    if (pintuanOrderDetailsResponBean != null) {
                        // Because of this check, orderId is always non-empty when it is
                        // concatenated below, so the logistics screen never receives an empty id.
                        if (TextUtils.isEmpty(orderId)) {
                            StyleableToast.makeText(mContext, "订单不存在", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            return;
                        }
                        // The logistics screen takes its goods title, image and spec from the
                        // cached bean rather than loading them again, together with kuaidi_type 1.
                        new StartActivityUtil(mContext, LogisticsInfoActivity.class).putExtra("good_title", pintuanOrderDetailsResponBean.getGood_title()).putExtra("good_main_image", pintuanOrderDetailsResponBean.getGood_main_media_url()).putExtra("good_spec", pintuanOrderDetailsResponBean.getSpec_title()).putExtra("order_id", orderId + "").putExtra("kuaidi_type", 1).startActivity(true);
                    }
                    break;
                case R.id.tv_kdno_copy:
                    //复制快递单号
                    if (pintuanOrderDetailsResponBean != null && !TextUtils.isEmpty(pintuanOrderDetailsResponBean.getExpress_no())) {
                        // The same toast covers both an unloaded order and an order with no
                        // express number yet.
                        ClipboardUtils.copyText(pintuanOrderDetailsResponBean.getExpress_no(), "复制成功");
                    } else {
                        StyleableToast.makeText(mContext, "快递号为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                    break;
                case R.id.tv_order_no_copy:
                    //复制订单编号
                    if (pintuanOrderDetailsResponBean != null && !TextUtils.isEmpty(pintuanOrderDetailsResponBean.getOrder_no())) {
                        ClipboardUtils.copyText(pintuanOrderDetailsResponBean.getOrder_no(), "复制成功");
                    } else {
                        StyleableToast.makeText(mContext, "订单号为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                    break;
            }
        }
    }

    //确认收货
    public void toSureSh() {
        // Only the yes button does any work: it opens the loading dialog and asks the presenter to
        // confirm receipt; the result arrives through ptitakeDelivery(), which closes the dialog.
        CustomBasePopup popupWindow = new CustomBasePopup(mContext, "是否确认收货？", "　 是　", "　否　 ", new CustomBasePopup.PopupWindowCallback() {
            @Override
            public void sureClickCallback() {
                //确认收货
                LoadingDialogUtils.show(mContext);
                mPresenter.ptitakeDelivery(orderId);
            }

            @Override
            public void cancelClickCallback() {

            }
        });
        popupWindow.setPopupGravity(Gravity.CENTER);
        popupWindow.showPopupWindow();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches the status bar icons to dark so they
        // show on a light background.
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_water_order_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showContent(PintuanOrderDetailsResponBean pintuanOrderDetailsResponBean1) {
        // The dialog is dismissed before the null checks, so it closes even when the response or
        // its inner order is missing.
        LoadingDialogUtils.dismissDialog_ios();
        if (pintuanOrderDetailsResponBean1 != null && pintuanOrderDetailsResponBean1.getOrder() != null) {
            PintuanOrderDetailsResponBean orderBean = pintuanOrderDetailsResponBean1.getOrder();
            if (orderBean == null) return;
            // The cache is assigned before any view is filled, so an exception inside the try
            // still leaves the click handlers with current data.
            pintuanOrderDetailsResponBean = orderBean;
            // An exception stops the remaining views from being filled and is only printed, so
            // part of the screen can show the previous order's values.
            try {
                //收货信息
                tvOrderName.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getAddress_receiver()) ? "" : pintuanOrderDetailsResponBean.getAddress_receiver());
                tvOrderNumber.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getAddress_mobile()) ? "" : pintuanOrderDetailsResponBean.getAddress_mobile());
                tvAddressDetails.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getAddress_area_detail()) ? "" : pintuanOrderDetailsResponBean.getAddress_area_detail());
                tvAddressText.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getAddress_detail()) ? "" : pintuanOrderDetailsResponBean.getAddress_detail());
                //产品信息
                ImageLoader.load(mContext, pintuanOrderDetailsResponBean.getGood_main_media_url(), rvShop);
                tvOrderTitle.setText(pintuanOrderDetailsResponBean.getGood_title());
                tvOrderGuige.setText(pintuanOrderDetailsResponBean.getSpec_title());//规格说明
                tvSpePrice.setText(pintuanOrderDetailsResponBean.getPay_unit_fee());//产品标价
                // The paid amount is shown with a 积分 suffix, and the payment type is fixed text;
                // for example, a pay fee of 100 displays as "100积分".
                tvTruePrice.setText(pintuanOrderDetailsResponBean.getPay_fee() + "积分");
                //基本信息
                tvOrderNo.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getOrder_no()) ? "" : pintuanOrderDetailsResponBean.getOrder_no());
                tvCreateTime.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getCreated_at()) ? "" : pintuanOrderDetailsResponBean.getCreated_at());
                // The pay time row shows created_at as well, so it always matches the creation
                // time row.
                tvPayTime.setText(!TextUtils.isEmpty(pintuanOrderDetailsResponBean.getCreated_at()) ? pintuanOrderDetailsResponBean.getCreated_at() : "");
                tvPayType.setText("积分支付");
                // The quantity is shown with an X prefix; a purchase count of 2 displays as "X2".
                tvOrderNum.setText("X" + pintuanOrderDetailsResponBean.getPurchase_count());
                //是否显示订单备注
                if (TextUtils.isEmpty(pintuanOrderDetailsResponBean.getOrder_remark())) {
                    layoutOrderRemarks.setVisibility(View.GONE);
                    layoutOrderRemarksLine.setVisibility(View.GONE);
                } else {
                    layoutOrderRemarks.setVisibility(View.VISIBLE);
                    tvOrderRemarks.setText(pintuanOrderDetailsResponBean.getOrder_remark());
                    layoutOrderRemarksLine.setVisibility(View.VISIBLE);
                }

                // Both buttons are hidden first, so a refresh after a status change does not leave
                // a stale button visible; for example, after confirming receipt, a status move
                // from 3 to 4 leaves only the logistics button.
                tvSureSh.setVisibility(View.GONE);
                tvLookWuliu.setVisibility(View.GONE);
                // Status 3 shows both buttons, statuses 4 and 5 show only logistics, and status 2
                // or any other value shows neither.
                switch (pintuanOrderDetailsResponBean.getOrder_status()) {
                    case 2:
                        break;
                    case 3:
                        //确认收货 查物流
                        tvSureSh.setVisibility(View.VISIBLE);
                        tvLookWuliu.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        //查物流
                        tvLookWuliu.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        //查物流
                        tvLookWuliu.setVisibility(View.VISIBLE);
                        break;
                }
                // The express block is only made visible here and never hidden, so an order
                // without an express number keeps the layout's default visibility.
                if (!TextUtils.isEmpty(pintuanOrderDetailsResponBean.getExpress_no())) {
                    //展示快递信息
                    layoutKd.setVisibility(View.VISIBLE);
                    tvKdName.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getExpress_company_name()) ? "暂无" : pintuanOrderDetailsResponBean.getExpress_company_name());
                    tvKdNo.setText(TextUtils.isEmpty(pintuanOrderDetailsResponBean.getExpress_no()) ? "暂无" : pintuanOrderDetailsResponBean.getExpress_no());
                    tvKdFhtime.setText(!TextUtils.isEmpty(pintuanOrderDetailsResponBean.getSend_express_at()) ? pintuanOrderDetailsResponBean.getSend_express_at() : "暂无");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLogisticsInfo(LogisticsInfoBean logisticsInfoBean) {

    }

    @Override
    public void showErrorLogisticsInfo(int code, String msg) {

    }

    @Override
    public void ptitakeDelivery() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "收货成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        // The SendEvent with code 1005 goes to the default RxBus so other subscribers can react;
        // the details request that follows redraws this screen's buttons for the new status.
        RxBus.getDefault().post(new SendEvent("", 1005));
        mPresenter.getData(3, orderId);
    }

    @Override
    public void showPtiptGoodsShare(ShareResponBean shareText) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null response or an empty share image ends with a toast and no popup; the loading
        // dialog is closed in both cases.
        if (shareText == null || TextUtils.isEmpty(shareText.getShare_image())) {
            StyleableToast.makeText(mContext, "获取分享信息失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        String shareImageUrl = shareText.getShare_image();
        // The popup is built once, on the first call, with that call's image URL; later calls only
        // show the same instance again.
        if (shareShopPopup == null) {
            shareShopPopup = new ShareShopPopup(mContext, mContext, shareImageUrl, new ShareShopPopup.ItemClickCallback() {
                @Override
                public void saveImage(String imageUrl) {
                    //检查权限
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // When the permission in PermissionUtil.scan_permissions is already held,
                        // the image is saved at once; otherwise a dialog asks first, and only its
                        // confirm button starts the system request.
                        if (PermissionUtil.hasOpsPermission(mContext, PermissionUtil.scan_permissions)) {
                            saveNetImageToLoacl(imageUrl);
                        } else {
                            NewCustomBasePopup popup = new NewCustomBasePopup(mContext, "该功能需要申请相册权限，是否申请权限？", "", "", new NewCustomBasePopup.PopupWindowCallback() {
                                @Override
                                public void sureClickCallback() {
                                    //点击申请权限
                                    PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
                                        @Override
                                        public void permissionGranted() {
                                            saveNetImageToLoacl(imageUrl);
                                        }

                                        @Override
                                        public void permissionDenied() {
                                            ToastUtil.show("权限被拒绝,请设置应用权限");
                                        }
                                    }, "权限被拒绝,请设置应用权限", PermissionUtil.scan_permissions);
                                }

                                @Override
                                public void cancelClickCallback() {

                                }
                            });
                            popup.setPopupGravity(Gravity.CENTER);
                            popup.showPopupWindow();
                        }
                    }
                }
            });
            shareShopPopup.setPopupGravity(Gravity.BOTTOM);
        }
        shareShopPopup.showPopupWindow();
    }

    @Override
    public void showMoreContent(String head) {

    }

    @Override
    public void showPayInfo(RechargeInfoResponBean rechargeInfoResponBean) {
        // Only the loading dialog is closed here; nothing is read from the recharge info.
        LoadingDialogUtils.dismissDialog_ios();
    }

    @Override
    public void showPaySuccess(PayResult payResult) {

    }

    @Override
    public void showOrderDeleteSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        // After a delete, the same 1005 event is posted, and then the screen closes instead of
        // reloading, since the order no longer exists.
        RxBus.getDefault().post(new SendEvent("", 1005));
        onBackPressedSupport();
    }

    @Override
    public void showOrderCancelSuccess() {
        // Cancel and pay success follow the receipt pattern: close the dialog, show a toast, post
        // the 1005 event, then reload with the same arguments; any exception is only printed.
        try {
            LoadingDialogUtils.dismissDialog_ios();
            StyleableToast.makeText(mContext, "取消成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
            RxBus.getDefault().post(new SendEvent("", 1005));
            mPresenter.getData(3, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderPaySucess(NewBaseResponse response) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            StyleableToast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
            RxBus.getDefault().post(new SendEvent("", 1005));
            mPresenter.getData(3, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderPayFail(int code, String msg) {
        // Code 9002 opens a centered dialog with the server message as its body, and its confirm
        // button opens WalletRechargeActivity; any other code shows a toast instead.
        if (code == 9002) {
            CustomBasePopup popupWindow = new CustomBasePopup(mContext, "温馨提示", " 去充值 ", "　取消　", new CustomBasePopup.PopupWindowCallback() {
                @Override
                public void sureClickCallback() {
                    //跳转到充值页面
                    new StartActivityUtil(mContext, WalletRechargeActivity.class).startActivity(true);
                }

                @Override
                public void cancelClickCallback() {

                }
            });
            popupWindow.setContentText(TextUtils.isEmpty(msg) ? "" : msg);
            popupWindow.setPopupGravity(Gravity.CENTER);
            popupWindow.showPopupWindow();
        } else {
            try {
                // A message equal to this fixed marker string is shown to no one; an empty message
                // falls back to a generic network-failure toast.
                if (!"#########".equals(msg)) {
                    StyleableToast.makeText(mContext, TextUtils.isEmpty(msg) ? "网络加载失败" : msg, Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Created while the activity is being constructed, so it runs on the main thread's looper and
     * may touch views. It expects what 0 with a local file path string in obj, or what -1 for a
     * failed save; other what values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        String data = (String) msg.obj;
                        // An empty path shows no success toast, but the loading dialog is still
                        // dismissed below.
                        if (!TextUtils.isEmpty(data)) {
                            // Below Android Q the saved file is inserted into the MediaStore image
                            // table and passed to a media scanner with an empty callback; on Q and
                            // later only the success toast is shown.
                            if (!SdkVersionUtils.checkedAndroid_Q()) {
                                // 把文件插入到系统图库
                                File file = new File(data);
                                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(),
                                        file.getName(), null);
                                //通知相册更新
                                new PictureMediaScannerConnection(mContext, file.getAbsolutePath(), () -> {

                                });
                            }
                            StyleableToast.makeText(mContext, "图片保存成功", R.style.mytoast).show();
                        }
                        LoadingDialogUtils.dismissDialog_ios();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case -1:
                    ToastUtils.s(mContext, getString(R.string.picture_save_error));
                    LoadingDialogUtils.dismissDialog_ios();
                    break;
            }
        }
    };

    public void saveNetImageToLoacl(String imageurl) {
        // Only URLs that PictureMimeType.isHttp accepts start a download thread; the handler's
        // answer is what closes the "保存中" loading dialog.
        boolean netImage = PictureMimeType.isHttp(imageurl);
        LoadingDialogUtils.show(mContext, "保存中");
        if (netImage) {
            // 网络图片
            mLoadDataThread = new LoadImageDataThread(imageurl, mHandler, mContext);
            mLoadDataThread.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeCallbacks only removes queued posts of this Runnable object; it does not stop a
        // thread that is already running, and the reference is dropped afterwards.
        if (this.mLoadDataThread != null) {
            this.mHandler.removeCallbacks(mLoadDataThread);
            this.mLoadDataThread = null;
        }
    }
}
