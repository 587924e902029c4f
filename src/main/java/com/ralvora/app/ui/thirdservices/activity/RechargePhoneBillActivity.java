/*
 * Runs the phone top-up screen. On start it asks the presenter for the charge config, then fills a
 * two-column grid of amounts and the default number. A watcher on the phone field either looks up
 * the number's home location or shows stored past numbers in an overlay list. Tapping an amount
 * opens a pay-type popup, and confirming it asks the presenter to create an order; the order
 * callback then branches on the chosen pay type. For external payments a flag makes the next
 * return to the foreground query the order, and a paid result saves the number to local history.
 * The fields mMobile, huafeiFee, payType, orderId and isTothreePay carry values between these
 * asynchronous callbacks, so the order in which they are written matters.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.pay.PayUtil;
import com.ralvora.app.app.App;
import com.ralvora.app.app.ForegroundCallbacks;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.thirdservices.RechargePhoneBillContract;
import com.ralvora.app.model.bean.request.TelephoneChargesRequestBean;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.thirdservices.RechargePhoneBillPresenter;
import com.ralvora.app.ui.mine.adapter.RechargePhoneBillAdapter;
import com.ralvora.app.ui.mine.adapter.RechargePhoneBillPopupAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.ToastUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.LockableNestedScrollView;
import com.ralvora.app.widget.LockableRecyleView;
import com.ralvora.app.widget.NumberFormatEditText;
import com.ralvora.app.widget.dialog.pullselect.AnimationUtil;
import com.ralvora.app.widget.popup.NewPayTypePopup;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 话费充值
 */
public class RechargePhoneBillActivity extends BaseActivity<RechargePhoneBillPresenter> implements ForegroundCallbacks.Listener, RechargePhoneBillContract.View {

    /**
     * Holds the static reminder notes, followed by a clickable hotline span that initEventAndData
     * appends.
     */
    @BindView(R.id.tv_wxts)
    TextView tvWxts;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter for the amount grid; each item's selected flag is the single-choice state, and every
     * tap resets it.
     */
    private RechargePhoneBillAdapter rechargePhoneBillAdapter;
    @BindView(R.id.tv_tip)
    RTextView tvTip;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_phone)
    NumberFormatEditText etPhone;
    @BindView(R.id.layout_input_phone)
    RelativeLayout layoutInputPhone;
    /**
     * Wired in initPopupList with an AdapterView-style item listener; it lists the stored history
     * numbers.
     */
    @BindView(R.id.popup_recyclerView)
    LockableRecyleView popupRecyclerView;
    /**
     * Overlay for the history list; showHistoryPhone and dimissPopup test its visibility so the
     * open animation plays only when it goes from hidden to shown.
     */
    @BindView(R.id.layout_popup)
    LinearLayout layoutPopup;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    /**
     * Outer scroll container; scrolling is locked while the history overlay is open and unlocked
     * whenever dimissPopup runs.
     */
    @BindView(R.id.Lockable_nes)
    LockableNestedScrollView LockableNes;
    /**
     * History adapter, created with an empty list in initPopupList; showHistoryPhone replaces its
     * beans.
     */
    private RechargePhoneBillPopupAdapter adapter;
    /**
     * Posts the delayed caret move in setSelection.
     */
    private WeakHandler weakHandler = new WeakHandler();
    /**
     * Request code for the contact picker, matched again in onActivityResult.
     */
    public static final int RESULT_DATA = 1008;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_phonebill;
    }

    /**
     * Compared with the number returned by a location lookup to decide whether the label gets the
     * default-number wording.
     */
    private String defaultMobile;//默认充值号码
    private String mobile_home_location;//号码归属地
    private String balance;//账户余额
    /**
     * Fee of the amount tapped last; read again later when the payment body string is built.
     */
    private String huafeiFee;
    /**
     * Number read from the field when payment is confirmed; reused for the payment body and for
     * the history record after payment.
     */
    private String mMobile;
    /**
     * Set by createWeikeMobileOrderSuccess and read by onBecameForeground to query the payment
     * result.
     */
    private String orderId;//订单号

    @Override
    protected void initEventAndData() {
        // Registers for foreground changes; onDestroy removes the listener so it does not outlive
        // the activity.
        ForegroundCallbacks.get(this).addListener(this);
        LockableNes.setScrollingEnabled(true);

        String text = "1.充值72小时内到账，急用勿拍。\n" +
                "2.充值前请核对充值号码，一经充值成功，无法退还。每个手机号/每个用户每月送全额红包上限为100，超出上限部分送20%的红包。\n" +
                "3.充值高峰期，到账时间可能延迟，部分订单可能失败，失败的订单，金额将原路退回，\n" +
                "4.如对本次充值相关内容有疑问，请拨打客服热线：";
        SpannableString spannableString = new SpannableString(text);
        tvWxts.setText(spannableString);

        /**
         * 客服电话
         */
        String kefuPhone = "021-55501234";
        // The whole hotline string becomes one clickable span, drawn in a resource colour with an
        // underline, and tapping it dials through StringUtil.callPhone.
        SpannableString spannableString1 = new SpannableString(kefuPhone);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_ff7e00));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                StringUtil.callPhone(mContext, kefuPhone);
            }
        };
        spannableString1.setSpan(clickableSpan, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tap from leaving a coloured background behind the span.
        tvWxts.setHighlightColor(Color.TRANSPARENT);
        tvWxts.append(spannableString1);
        tvWxts.append("联系我们");
        // Without LinkMovementMethod the ClickableSpan would receive no clicks.
        tvWxts.setMovementMethod(LinkMovementMethod.getInstance());

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        rechargePhoneBillAdapter = new RechargePhoneBillAdapter(R.layout.adapter_recharge_phonebill_item);
        // Clears the selected flag on every item and then sets it on the tapped one, so only one
        // amount is marked. It stores that fee and opens the pay popup.
        rechargePhoneBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<TelephoneChargesResponBean> beanList = adapter.getData();
                    for (TelephoneChargesResponBean bean : beanList) {
                        bean.setSelected(false);
                    }
                    TelephoneChargesResponBean bean = beanList.get(position);
                    bean.setSelected(true);
                    adapter.notifyDataSetChanged();
                    huafeiFee = bean.getHuafei_fee();
                    // balance is assigned only in showHuafeiConfig, so it is still null if the
                    // user taps an amount before the config arrives.
                    showPayTypePopup(balance, bean.getHuafei_fee());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the outer LockableNes does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(rechargePhoneBillAdapter);

        // Has to run before any text change, because showHistoryPhone calls adapter.setBeans and
        // adapter is null until this call.
        initPopupList();

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    int length = s.length();
                    // The length counts the displayed, formatted text, while getRealNumber returns
                    // the number used for requests. At 13 or more characters the overlay closes
                    // and a location lookup starts; shorter input shows matching history instead.
                    if (length >= 13) {
                        //手机号输入完成
                        dimissPopup();
                        mPresenter.getMobileHomeLocation(etPhone.getRealNumber());
                    } else {
                        showHistoryPhone(etPhone.getRealNumber());
                    }
                } else {
                    dimissPopup();
                }
            }
        });

        // The result arrives in showHuafeiConfig.
        mPresenter.getHuafeiConfig();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar with = ImmersionBar.with(this);
        with.titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    protected String getTitleStrText() {
        return "话费充值";
    }

    @OnClick({R.id.tv_title_right, R.id.iv_txl, R.id.view_out, R.id.tv_clear, R.id.iv_rule})
    public void doClick(View view) {
        // When AntiShake.check reports a repeat tap on the same id, the click is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Opens the order list filtered to type 1.
                new StartActivityUtil(mContext, ThirdServicesOrderListActivity.class)
                        .putExtra("third_services_type", 1)//话费
                        .startActivity(true);
                break;
            case R.id.iv_txl:
                // The contact picker opens only after the read-contacts permission is granted; a
                // denial shows a toast.
                PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
                    @Override
                    public void permissionGranted() {
                        intentToContact();
                    }

                    @Override
                    public void permissionDenied() {
                        ToastUtil.show("权限被拒绝,请设置应用权限");
                    }
                }, "权限被拒绝,请设置应用权限", PermissionUtil.read_contacts_permissions);
                break;
            case R.id.view_out:
                dimissPopup();
                break;
            case R.id.tv_clear:
                //清空缓存
                try {
                    // Wipes the stored history numbers and closes the overlay that showed them.
                    MmkvUtils.clearRechargePhonebillRecord();
                    dimissPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_rule:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/rule/telephoneCharges")
                        .putExtra("weburl_title", "规则")
                        .startActivity(true);
                break;
        }
    }

    /**
     * 调用系统通讯录界面
     */
    private void intentToContact() {
        // Opens the system picker for phone entries, and the result comes back to onActivityResult
        // under RESULT_DATA. Any exception while starting it, such as no app handling the pick, is
        // caught and logged.
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(i, RESULT_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取系统通讯录信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, picks without data and other request codes are ignored.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == RESULT_DATA) {
                Uri uri;
                try {
                    uri = data.getData();
                    // 获取手机contentprovider字段
                    String[] contacts = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME};
                    // 通过Content://URI方式获取内容
                    Cursor cursor = mContext.getContentResolver().query(uri, contacts, null, null, null);
                    if (null == cursor) {
                        return;
                    }
                    try {
                        // An empty cursor returns early; the finally block still closes the cursor
                        // on that return path.
                        if (cursor.getCount() == 0) {
                            return;
                        }
                        cursor.moveToNext();
                        String phoeStr = cursor.getString(0);
                        // Setting the text fires the field's watcher, which starts a location
                        // lookup or shows history, just as typing would.
                        etPhone.setText(StringUtil.getNoNullString(phoeStr));
                        setSelection();
                    } finally {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Moves the caret to the end 500 ms later and reads the text at that moment, not when the call
     * is made.
     */
    public void setSelection() {
        try {
            weakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Editable etext = etPhone.getText();
                    if (etext != null) {
                        int position = etext.length();
                        etPhone.setSelection(position);
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showHistoryPhone(String phone) {
        // Empty input closes the overlay. Otherwise the stored records MmkvUtils returns for the
        // partial number fill the list, and an empty result also closes the overlay.
        if (TextUtils.isEmpty(phone)) {
            dimissPopup();
            return;
        }
        List<TelephoneChargesResponBean> beanList = MmkvUtils.getRechargePhonebillRecord(phone);
        if (beanList != null && beanList.size() > 0) {
            adapter.setBeans(beanList);
            if (layoutPopup.getVisibility() != View.VISIBLE) {
                layoutPopup.setVisibility(View.VISIBLE);
                AnimationUtil.createAnimation(true, layoutPopup, layoutContent, null);
                // Scrolling is locked only when the overlay actually opens, matching the unlock in
                // dimissPopup.
                LockableNes.setScrollingEnabled(false);
            }

        } else {
            dimissPopup();
        }
    }

    /**
     * 隐藏popup
     */
    public void dimissPopup() {
        // The overlay is hidden only if it is visible, but scrolling is re-enabled on every call,
        // so repeated calls have no further effect.
        if (layoutPopup.getVisibility() == View.VISIBLE) {
            try {
                layoutPopup.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LockableNes.setScrollingEnabled(true);
    }

    /**
     * 初始化popup的ListView
     */
    private void initPopupList() {
        try {
            adapter = new RechargePhoneBillPopupAdapter(mContext, new ArrayList<>());
            popupRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // A tapped history entry puts its number into the field; the watcher then
                        // runs the location lookup. A null bean is skipped.
                        TelephoneChargesResponBean bean = adapter.getBeanSafely(position);
                        if (bean != null) {
                            etPhone.setText(StringUtil.getNoNullString(bean.getMobile()));
                            setSelection();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            popupRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Kept in a field so queryWeikeMobileOrderSuccess can close the popup after a paid result.
     */
    private NewPayTypePopup payTypePopup;

    public void showPayTypePopup(String keyongBalance, final String szFee) {
        // A new popup is built on every call. Its confirm callback reads the number from the field
        // at that moment and fixes pay_type and type_of.
        payTypePopup = new NewPayTypePopup(mContext, new PopupItemClickCallback() {
            @Override
            public void onSureCallback(String itemMsg) {
                try {
                    mMobile = etPhone.getRealNumber();
                    // A non-numeric itemMsg throws here and is caught, so no order is sent.
                    // payType is set before the request so that createWeikeMobileOrderSuccess can
                    // branch on it.
                    payType = Integer.parseInt(itemMsg);
                    TelephoneChargesRequestBean bean = new TelephoneChargesRequestBean();
                    bean.setMobile(mMobile);
                    bean.setPay_fee(szFee);
                    bean.setPay_method(itemMsg);
                    bean.setPay_type("3");
                    bean.setType_of("app_wechat_pay");
                    // The loading dialog shown here is closed by the presenter's result callbacks.
                    LoadingDialogUtils.show(mContext);
                    mPresenter.createWeikeMobileOrder(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChangedCallback(String editText) {

            }
        });
        payTypePopup.setData(keyongBalance, szFee);
        payTypePopup.setPopupGravity(Gravity.BOTTOM);
        payTypePopup.showPopupWindow();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void showHuafeiConfig(TelephoneChargesResponBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null config leaves the grid, balance and default number unset.
        if (bean == null) {
            return;
        }
        balance = bean.getBalance();
        rechargePhoneBillAdapter.setNewData(bean.getList());
        tvTip.setText(StringUtil.getNoNullString(bean.getDesc()));
        if (!TextUtils.isEmpty(bean.getMobile())) {
            //默认号码
            defaultMobile = bean.getMobile();
            // Setting the default number fires the watcher, which may start a location lookup that
            // relabels tvLocation.
            etPhone.setText(StringUtil.getNoNullString(bean.getMobile()));
        }
        if (!TextUtils.isEmpty(bean.getMobile_home_location())) {
            mobile_home_location = bean.getMobile_home_location();
            tvLocation.setText("默认号码（" + bean.getMobile_home_location() + "）");
        }
    }

    /**
     * 根据手机号获取归属地
     */
    @Override
    public void showMobileHomeLocation(TelephoneChargesResponBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        // When the looked-up number equals defaultMobile, the label reads 默认号码（location）;
        // otherwise it shows the location alone. A missing result sets a single space.
        if (bean != null && !TextUtils.isEmpty(bean.getMobile_home_location())) {
            mobile_home_location = bean.getMobile_home_location();
            if (defaultMobile != null && defaultMobile.equals(bean.getMobile())) {
                tvLocation.setText("默认号码（" + bean.getMobile_home_location() + "）");
            } else {
                tvLocation.setText(bean.getMobile_home_location());
            }

        } else {
            tvLocation.setText(" ");
        }
    }

    @Override
    public void showMobileHomeLocationError() {
        // Only closes the loading dialog, so the previous location label stays.
        LoadingDialogUtils.dismissDialog_ios();
    }

    /**
     * 创建话费订单
     */
    @Override
    public void createWeikeMobileOrderSuccess(NewBaseResponse createMobileOrderBean) {
        LoadingDialogUtils.dismissDialog_ios();
        if (createMobileOrderBean == null) {
            return;
        }
        // orderId is stored for every response that is not null, and the later foreground query
        // uses it.
        orderId = createMobileOrderBean.getOrder_id();
        // payType 1 shows success at once, without an order query, so that path does not write a
        // history record. Values other than 1, 5 and 3 do nothing more.
        if (payType == 1) {
            //余额支付
            showShortToast("充值成功");
        } else if (payType == 5) {
            //微信支付
            isTothreePay = true;
            // Query-string body made of the token, order id, mMobile and huafeiFee; huafeiFee
            // equals the szFee passed to the popup, because both come from the same tap.
            String body = "token=" + App.getAppComponent().getDataManager().getToken() + "&order_id=" + orderId +
                    "&mobile=" + mMobile + "&pay_fee=" + huafeiFee + "&pay_method=5&orderType=createCallOrder&type_of=app_wechat_pay&pay_type=3";
            ShareUtils.minWxPay(mContext, body);
        } else if (payType == 3) {

            try {
                if (!TextUtils.isEmpty(createMobileOrderBean.getForm_data())) {
                    // The flag is set before the external payment starts, so coming back to the
                    // foreground triggers the order query. Nothing starts when the form data is
                    // empty.
                    isTothreePay = true;
                    PayUtil.startPay(mContext, 2, createMobileOrderBean.getForm_data());
                }
            } catch (Exception e) {
                e.printStackTrace();
                StyleableToast.makeText(mContext, "获取支付签名失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
            }

        }

    }


    /**
     * Set when payment is handed to another app; onBecameForeground consumes it once.
     */
    private boolean isTothreePay;
    /**
     * Starts at 1 and is overwritten on every confirm.
     */
    private int payType = 1;//1:余额支付；5：微信支付

    /**
     * 根据订单号查询订单信息
     */
    @Override
    public void queryWeikeMobileOrderSuccess(NewBaseResponse bean) {
        LoadingDialogUtils.dismissDialog_ios();
        if (bean != null) {
            try {
                // Only pay_status 1 counts as paid: the popup closes, a toast shows, and the
                // number with its location (an empty string if null) is saved for
                // showHistoryPhone. Any other status does nothing.
                if (bean.getPay_status() == 1) {
                    if (payTypePopup != null) {
                        payTypePopup.dismiss();
                    }
                    showShortToast("充值成功");
                    MmkvUtils.setRechargePhonebillRecord(mMobile, StringUtil.getNoNullString(mobile_home_location));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBecameForeground() {
        if (isTothreePay) {
            // The flag is cleared before the query, so a later foreground event does not query the
            // order again.
            isTothreePay = false;
            LoadingDialogUtils.show(mContext);
            mPresenter.queryWeikeMobileOrder(orderId);
        }
    }

    @Override
    public void onBecameBackground() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ForegroundCallbacks.get(this).removeListener(this);
    }


}
