/*
 * Shows a confirmation screen for an order paid in red envelopes. It reads the goods, spec,
 * address and red-envelope ids from the launching intent, asks the presenter for order details,
 * and fills the goods, price and address views in showConfirmOrderSuccess. Quantity edits,
 * plus/minus clicks and address changes all lead to changeNumberAndMoney, which recomputes freight
 * and the total from the shared fields buyCount, spec_price, express and addressListResponBean.
 * Pressing pay checks that an address is chosen and then asks the presenter about the pay
 * password; isbindPwd submits the order from a password keyboard, and nobindPwd offers to set a
 * password. showPay posts a refresh event, opens the result page and closes this screen.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesSureOrderPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessSureOrderContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.mine.activity.AddressListActivity;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.ralvora.app.widget.popupwindow.PswKeyboardPopup;
import com.ralvora.app.widget.pswkeyboard.OnPasswordInputFinish;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 红包兑换确认订单页面
 */
public class RedEnvelopessSureOrderActivity extends BaseActivity<RedEnvelopesSureOrderPresenter> implements RedEnvelopessSureOrderContract.View {
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.et_order_remarks)
    EditText etOrderRemarks;
    @BindView(R.id.tv_address_text)
    TextView tvAddressText;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.rv_shop)
    RoundedImageView rvShop;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_paymoney)
    TextView tvOrderPaymoney;
    @BindView(R.id.layout_address_phone)
    LinearLayout layoutAddressPhone;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_spec_price)
    TextView tvSpecPrice;
    @BindView(R.id.tv_spec_title)
    TextView tvSpecTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_true_price)
    TextView tvTruePrice;
    @BindView(R.id.tv_order_yunfei)
    TextView tvOrderYunfei;
    @BindView(R.id.tv_distribution_tip)
    TextView tvDistributionTip;
    @BindView(R.id.tv_order_topay)
    TextView tvOrderTopay;

    @BindView(R.id.btn_sku_quantity_minus)
    TextView btnSkuQuantityMinus;
    @BindView(R.id.btn_sku_quantity_plus)
    TextView btnSkuQuantityPlus;
    /**
     * Created on the first nobindPwd call and reused by later calls, so repeated taps show one
     * dialog instead of building a new one each time.
     */
    private CustomBasePopup customBasePopup;
    /**
     * Quantity entered. It starts from the intent extra (default 1). The quantity watcher sets it
     * to 0 when the field is empty and rewrites any value above 99 to 99.
     */
    private int buyCount = 1;
    /**
     * Freight string from the last StringUtil.getFreight call. setAddressInfo resets it to "0"
     * before recomputing.
     */
    private String expressFee;
    private String good_id;  //商品id
    private String spec_id; //规格id
    private String address_id; //地址id
    /**
     * Per-unit cost in red envelopes, kept as a string from the spec info and parsed each time the
     * total is computed.
     */
    private String spec_price;  //规格价格
    private String good_title;

    /**
     * Freight template from the order response. It is used both for the freight amount and for the
     * check whether the address can be delivered to.
     */
    private RedEnvelopesGoodsResponBean.Express express;
    private AddressListResponBean addressListResponBean; //地址

    /**
     * The empty default is overwritten in initEventAndData. getStringExtra returns null when the
     * extra is absent.
     */
    private String redId="";//红包id


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Ids arrive as string extras. address_id is only the starting value, because
        // setAddressInfo replaces it with the id of whichever address is shown.
        good_id = getIntent().getStringExtra("red_envelopes_goods_id");
        spec_id = getIntent().getStringExtra("red_envelopes_specsid");
        address_id = getIntent().getStringExtra("red_envelopes_addressid");

        buyCount = getIntent().getIntExtra("red_envelopes_purchase_count", 1);
        redId=getIntent().getStringExtra("red_envelopes_redid");
        // Placeholder texts for when no address exists. setAddressInfo restores them if the
        // response carries no address.
        tvOrderName.setText("暂无地址可选");
        tvAddressText.setText("请添加收货地址");
        etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String value = s.toString();
                    // An empty field counts as quantity 0, and minus is disabled so the count
                    // cannot be lowered further from the buttons.
                    if (TextUtils.isEmpty(value)) {
                        btnSkuQuantityMinus.setEnabled(false);
                        btnSkuQuantityPlus.setEnabled(true);
                        buyCount = 0;
                        changeNumberAndMoney();
                        return;
                    }
                    // Input too long for an int throws NumberFormatException here. That is caught
                    // below, so buyCount keeps its previous value.
                    int intValue = Integer.parseInt(value);
                    buyCount = intValue;
                    if (intValue <= 1) {
                        btnSkuQuantityMinus.setEnabled(false);
                        btnSkuQuantityPlus.setEnabled(true);
                    } else if (intValue > 99) {
                        etSkuQuantityInput.setText("99");
                        StyleableToast.makeText(mContext, " 最大兑换数量为99，超出无法兑换！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        btnSkuQuantityMinus.setEnabled(true);
                        btnSkuQuantityPlus.setEnabled(false);
                    } else if (intValue == 99) {
                        btnSkuQuantityMinus.setEnabled(true);
                        btnSkuQuantityPlus.setEnabled(false);
                    } else {
                        btnSkuQuantityMinus.setEnabled(true);
                        btnSkuQuantityPlus.setEnabled(true);
                    }
                    changeNumberAndMoney();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


            }
        });
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText triggers the quantity watcher, which re-parses the value and updates
                // button states. changeNumberAndMoney therefore runs twice per click, with the
                // same result.
                buyCount--;
                etSkuQuantityInput.setText(buyCount + "");
                changeNumberAndMoney();
            }
        });
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyCount++;
                etSkuQuantityInput.setText(buyCount + "");
                changeNumberAndMoney();
            }
        });

        etOrderRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Only a toast is shown at 30 or more characters. The text is not shortened
                    // here, and the full remark is sent with the order.
                    if (s.toString().length() >= 30) {
                        StyleableToast.makeText(mContext, "备注不能超过30字", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                }
            }
        });
        // Set after the watchers are attached, so afterTextChanged runs once with the intent's
        // count and syncs the button states and labels.
        etSkuQuantityInput.setText(buyCount + "");

        // This loading dialog is dismissed when showConfirmOrderSuccess arrives.
        LoadingDialogUtils.show(mContext);
        mPresenter.getConfirmOrder(good_id, spec_id, address_id,redId);
    }

    /**
     * 计算方法
     */
    public void changeNumberAndMoney() {
        try {

            tvTotal.setText("共计" + buyCount + "件,合计:");
            tvOrderNum.setText("x" + buyCount);
            // The count labels above are set before this lookup, so they still update if it
            // throws, for example when addressListResponBean is null before any address is loaded.
            // The exception is caught below and the remaining labels keep their old values.
            expressFee = StringUtil.getFreight(buyCount, express,
                    addressListResponBean.getProvince(), addressListResponBean.getCity(), addressListResponBean.getDistrict());
            tvOrderYunfei.setText(StringUtil.getFloatByString(expressFee) == 0f ? "免运费" : (expressFee + "红包"));
            float pay = buyCount * StringUtil.getFloatByString(spec_price) + StringUtil.getFloatByString(expressFee);
            String payStr = StringUtil.getNoZeroByFloat(pay);
            tvTruePrice.setText(payStr);
            tvOrderPaymoney.setText(payStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //获取确认订单数据并填充
    @Override
    public void showConfirmOrderSuccess(RedEnvelopesGoodsResponBean responBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // The response, its goods info and its spec info must all be non-null. Otherwise only the
        // dialog is dismissed and the screen keeps its placeholders.
        if (responBean != null && responBean.getRed_good_info() != null && responBean.getSpec_info() != null) {
            try {
                // express and spec_price are stored before setAddressInfo and changeNumberAndMoney
                // run, because both of those read them.
                express = responBean.getExpress_template();
                spec_price = responBean.getSpec_info().getRed_envelope_num(); //规格价格
                good_title = responBean.getRed_good_info().getGood_title();
                tvOrderTitle.setText(StringUtil.getNoNullString(good_title));
                ImageLoader.load(mContext, responBean.getRed_good_info().getGood_main_media_url(), rvShop);
                tvSpecPrice.setText(StringUtil.getNoNullString(spec_price));
                tvSpecTitle.setText(responBean.getSpec_info().getSpec_bind_title());
                addressListResponBean = responBean.getAddress();
                setAddressInfo();
                changeNumberAndMoney();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 点击地址 返回数据
     *
     * @param addressListResponBean 选中的地址
     */
    @Override
    public void showSelectedAddress(AddressListResponBean addressListResponBean) {

        // Replaces the shared address and reruns setAddressInfo. That updates address_id, which
        // createRedOrder later sends, and recomputes deliverability and totals.
        this.addressListResponBean = addressListResponBean;
        setAddressInfo();
    }

    //处理地址逻辑
    public void setAddressInfo() {
        // Freight is reset before any recompute. If the address has no province,
        // changeNumberAndMoney is not called from here, so the total shown is not refreshed by
        // this call.
        expressFee = "0";
        if (addressListResponBean != null) {
            address_id = addressListResponBean.getAddress_id() + "";
            // is_default is parsed as a number, and only the value 1 shows the default badge.
            tvDefault.setVisibility( StringUtil.getNumberByString(addressListResponBean.getIs_default()) == 1 ?
                    View.VISIBLE: View.GONE);
            tvOrderName.setText(addressListResponBean.getAddress_receiver());
            tvOrderNumber.setText(addressListResponBean.getAddress_mobile());
            tvAddressText.setText(addressListResponBean.getAddress_area_detail() + addressListResponBean.getAddress_detail());
            boolean canDistribution = false;
            // Without a province, canDistribution stays false, which shows the tip and disables
            // the pay button.
            if (!TextUtils.isEmpty(addressListResponBean.getProvince())) {
                canDistribution = StringUtil.getIsCanDistributionByCode(express,
                        addressListResponBean.getProvince(), addressListResponBean.getCity(), addressListResponBean.getDistrict());
                changeNumberAndMoney();
            }
            //显示配送
            setCanDistributionShow(canDistribution);
        } else {
            // With no address, the pay button state is left as it was. doClick still blocks
            // payment because addressListResponBean is null.
            tvOrderName.setText("暂无地址可选");
            tvAddressText.setText("请添加收货地址");
            tvDefault.setVisibility( View.GONE);
            tvOrderNumber.setText("");
        }


    }


    /**
     * 根据是否可以配送，设置立即支付按钮颜色背景
     *
     * @param canDistribution 是否可以配送
     */
    public void setCanDistributionShow(boolean canDistribution) {
        // Clickability is toggled together with the styling, so the pay branch of doClick runs
        // only when the address can be delivered to.
        if (canDistribution) {
            tvDistributionTip.setVisibility(View.GONE);
            tvOrderTopay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvOrderTopay.setBackgroundResource(R.drawable.corner_4378ff_50);
            tvOrderTopay.setClickable(true);
        } else {
            tvDistributionTip.setVisibility(View.VISIBLE);
            tvOrderTopay.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            tvOrderTopay.setBackgroundResource(R.drawable.corner_eee_50);
            tvOrderTopay.setClickable(false);

        }
    }

    @Override
    public void showPay(NewBaseResponse createOrderResponBean) {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            // Posts a SendEvent with code 1011 on the shared RxBus before opening the result page.
            RxBus.getDefault().post(new SendEvent<>("", 1011));//发送刷新当前页面
            //查询结果页面
            new StartActivityUtil(mContext, NewAloneOrderPaystatusActivity.class)
                    .putExtra("order_status", 1)
                    .putExtra("good_title", good_title)
                    .putExtra("order_id", createOrderResponBean.getOrder_id())
                    .startActivity(false);//查询成功


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so this screen closes even if starting the result page threw.
        super.onBackPressedSupport();
        slideRightIn();
    }

    @Override
    public void showPayError(int code, String msg) {

    }


    //点击购买
    @OnClick({R.id.tv_order_topay, R.id.layout_address_main})
    public void doClick(View v) {
        // When AntiShake.check reports a repeated click on this view id, the click is dropped.
        if (AntiShake.check(v.getId())) {                //判断是否多次点击
            return;
        }
        switch (v.getId()) {

            case R.id.layout_address_main://点击选择收货地址
                // Opens the address list with type 2.
                new StartActivityUtil(mContext, AddressListActivity.class)
                        .putExtra("to_address_list_type_", 2)
                        .startActivity(true);
                break;

            // An address with a positive id is required. After that, the presenter is asked about
            // the pay password, and isbindPwd and nobindPwd are the View callbacks for the two
            // outcomes.
            case R.id.tv_order_topay:
                //判断地址是否为空
                if (addressListResponBean == null || addressListResponBean.getAddress_id() <= 0) {
                    StyleableToast.makeText(mContext, "请选择地址", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                mPresenter.getIsbindPwd();
                break;


        }
    }

    //已绑定支付密码，弹出密码键盘
    @Override
    public void isbindPwd() {
        // A new keyboard popup is built for each payment attempt.
        final PswKeyboardPopup popup = new PswKeyboardPopup(mContext);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                popup.dismiss();
                // A password that StringUtil.isInteger rejects ends the attempt with a toast and
                // sends no order.
                if (!StringUtil.isInteger(psw)) {
                    StyleableToast.makeText(mContext, "密码输入格式错误", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    popup.dismiss();
                    return;
                }
                String remark = etOrderRemarks.getText().toString();
                LoadingDialogUtils.show(mContext);
                // Sends the current buyCount as a string, the address_id set by setAddressInfo,
                // and an empty string when there is no remark. The loading dialog shown here is
                // dismissed in showPay.
                mPresenter.createRedOrder(good_id, spec_id, buyCount + "", address_id, psw, TextUtils.isEmpty(remark) ? "" : remark,redId);

            }
        });
        popup.showPopupWindow();

    }

    @Override
    public void nobindPwd() {
        if (customBasePopup != null) {
            customBasePopup.showPopupWindow();
            return;
        }
        customBasePopup = new CustomBasePopup(mContext, "前往设置支付密码？", "", "", new CustomBasePopup.PopupWindowCallback() {
            @Override
            public void sureClickCallback() {
                // Confirming opens ChangeBodyWithCodeActivity with setting_type 2. Cancelling only
                // closes the dialog.
                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 2)
                        .startActivity(true);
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

        // Offsets the toolbar under the status bar and uses dark status-bar icons.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_red_envelops_sure_order;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.water_sure_title;
    }

}
