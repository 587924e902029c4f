/*
 * Runs one of two flows on a single screen, chosen by an integer mode flag in the intent. Mode 1
 * converts a typed number of weighted dividend shares into a dividend-bean total, computed locally
 * from a tiered price ladder. Mode 2 transfers an amount to another account and shows a percentage
 * fee as the user types. initEventAndData relabels the shared views and installs the watcher for
 * the chosen mode; mode 1 also requests stock info, and the showConverseStockInfo callback caches
 * the ladder that the share watcher needs. doClick validates input and calls the presenter, and
 * increaseSuccess posts an event and closes the screen.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.RedBeanHomeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.List;

/**
 * Of the view callbacks it overrides, only increaseSuccess, ptiredeanProportion and
 * showConverseStockInfo have bodies; the others are empty.
 */
public class WaterAndRedbeanIncreaseActivity extends BaseActivity<RedBeanHomePresenter>
        implements RedBeanHomeContract.View{


    @BindView(R.id.et_shares_num)
    EditText etSharesNum;

    @BindView(R.id.et_red_bean_num)
    EditText etRedBeanNum;

    @BindView(R.id.tv_number_text)
    TextView tvNumberText;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;

    @BindView(R.id.tv_receive_lab)
    TextView tvReceiveLab;

    @BindView(R.id.tv_number_lab)
    TextView tvNumberLab;

    @BindView(R.id.tv_sure_increase)
    TextView tvSureIncrease;

    @BindView(R.id.tv_tip_text)
    TextView tvTipText;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_water_sum)
    TextView tvWaterSum;

    @BindView(R.id.layout_water_number)
    LinearLayout layoutWaterNumber;

    @BindView(R.id.tv_water_number)
    TextView tvWaterNumber;

    @BindView(R.id.tv_water_number_lab)
    TextView tvWaterNumberLab;

    /**
     * The mode is read once from the intent. Any value other than 1 or 2 keeps the layout defaults
     * and makes the confirm button do nothing.
     */
    private int mType;//1-分红豆；2-水
    /**
     * Fee percentage used only in mode 2; it is 0 when the intent extra is absent.
     */
    private float waterPoundage;
    /**
     * Last ladder total as a decimal string, written only by the two calculation methods and sent
     * with the mode 1 request.
     */
    private String bonus_bean_num;

    /**
     * Available balance passed in by the caller; mode 2 shows it, and the all button copies it
     * into the amount field.
     */
    private String numberText;

    /**
     * Holds the ladder and the member stock already held. It stays null until a non-null response
     * arrives, and while it is null the share watcher does nothing.
     */
    private ConverseStockInfoResponBean mConverseStockInfoResponBean;//分红股数详情

    @Override
    protected int getLayout() {
        return R.layout.activity_water_redbean_increase;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mType = getIntent().getIntExtra("water_redbean_type", 1);
        numberText = getIntent().getStringExtra("water_increase_number");
        if (mType == 1) {
            layoutWaterNumber.setVisibility(View.GONE);
            tvTitle.setText("加权分红");
            etRedBeanNum.setHint("系统自动计算");
            tvWaterNumber.setHint("系统自动计算");
            etRedBeanNum.setFocusable(false);
            tvWaterNumber.setFocusable(false);
            etSharesNum.setHint("请输入转化加权分红股数");
            tvTipText.setText(getString(R.string.red_bean_tip));

            // Recalculates on every edit of the share count. The bean field is cleared first, so
            // an empty entry, missing stock info or an unparsable number leaves it blank rather
            // than stale.
            etSharesNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    etRedBeanNum.setText("");
                    if (TextUtils.isEmpty(editable.toString())) return;
                    if (mConverseStockInfoResponBean == null) return;
                    try {
                        // parseLong throws NumberFormatException on decimals or values outside the
                        // long range; the catch below absorbs it and the field stays cleared.
                        long numberText = Long.parseLong(editable.toString());
                        // The typed count is the number of new shares, and getAll_member_stock is
                        // the stock already held, so pricing starts at the tier containing the
                        // next share.
                        getNeedUnitBonusBean(mConverseStockInfoResponBean.getLadder_bonus_bean(),
                                numberText, mConverseStockInfoResponBean.getAll_member_stock());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // showConverseStockInfo dismisses this dialog when the response arrives.
            LoadingDialogUtils.show(mContext);
            mPresenter.getConverseStockInfo();

        } else if (mType == 2) {//水
            waterPoundage = getIntent().getFloatExtra("water_increase_poundage",0);
            tvWaterNumberLab.setText("手续费");
            tvWaterNumber.setHint("系统自动计算");
            tvWaterNumber.setFocusable(false);
            tvWaterSum.setText("* 手续费" + waterPoundage + "%，自动计算");
            tvServiceCharge.setVisibility(View.VISIBLE);
            tvTitle.setText("钻石转赠");
            tvTipText.setText(getString(R.string.popup_tip_water_content));
            tvReceiveLab.setText("接收方账号");
            tvNumberLab.setText("转赠数量");
            tvSureIncrease.setText("确认转赠");
            etSharesNum.setHint("请输入接收人示例平台账号");
            etRedBeanNum.setHint("请输入转赠数量最少1个起");
            tvNumberText.setText("当前可用钻石" + (TextUtils.isEmpty(numberText) ? "0" : numberText));

            etRedBeanNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        // Fee = amount × percentage / 100, turned into text by float
                        // concatenation. For example, an amount of 50 with a poundage of 2 gives
                        // 50 × 2 / 100 = 1.0, shown as "1.0".
                        tvWaterNumber.setText(StringUtil.getFloatByString(editable.toString()) * waterPoundage / 100 + "");
                    } else {
                        tvWaterNumber.setText("");
                    }
                }
            });

        }
    }

    @OnClick({R.id.tv_sure_increase, R.id.tv_all})
    public void doClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // branch runs.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_all:

                // An empty balance stops here with a toast instead of filling the field with empty
                // text.
                if (TextUtils.isEmpty(numberText)) {
                    StyleableToast.makeText(mContext, "没有额度", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }

                // In mode 2, setting this text fires the amount watcher, so the fee is
                // recalculated for the full balance.
                etRedBeanNum.setText(numberText);
                break;
            case R.id.tv_sure_increase:
                String shareStr = etSharesNum.getText().toString();
                String strRedBean = etRedBeanNum.getText().toString();
                if (mType == 1) {
                    // Mode 1 checks only that a share count was entered. The bean total sent is
                    // whatever bonus_bean_num the last ladder calculation stored.
                    if (TextUtils.isEmpty(shareStr)) {
                        StyleableToast.makeText(mContext, "请输入转化加权分红股数", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    LoadingDialogUtils.show(mContext);
                    mPresenter.increase(shareStr, bonus_bean_num);
                } else if (mType == 2) {//水
                    // The checks run in order: empty account, empty amount, then account format,
                    // so each failure gets its own toast. The amount itself is not range-checked
                    // here.
                    if (TextUtils.isEmpty(shareStr)) {
                        StyleableToast.makeText(mContext, "请输入接收人账号", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    if (TextUtils.isEmpty(strRedBean)) {
                        StyleableToast.makeText(mContext, "请输入转赠数量最少1个起", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    if (!StringUtil.isPhone(shareStr)) {
                        StyleableToast.makeText(mContext, "请输入正确的账号", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    LoadingDialogUtils.show(mContext);
                    // The amount comes first and the receiving account second.
                    mPresenter.ptitransferIntegral(strRedBean, shareStr);
                }
                break;


        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
    }


    @Override
    protected void intSmartRefreshLayout() {
        super.intSmartRefreshLayout();

    }


    @Override
    public void refreshData() {

    }

    @Override
    public void showWaterContent(List<RedBeanDetailsResponBean> redBeanLists) {

    }

    @Override
    public void showWaterDetails(WaterDetailsResponBean responBean) {

    }

    @Override
    public void showContent(List<RedBeanDetailsResponBean> redBeanLists) {

    }

    @Override
    public void showBonusBeanDetail(RedBeanDetailsResponBean redBeanDetailsResponBean) {

    }


    @Override
    public void showStockDetail(RedBeanDetailsResponBean redBeanDetailsResponBean) {

    }

    @Override
    public void showIntegralDetail(ConverseOpenGroupInfoResponBean responBean) {

    }

    @Override
    public void showIntegralOutSuccess() {

    }

    @Override
    public void increaseSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        // Posts event code 1007 with an empty payload before closing, so RxBus subscribers
        // elsewhere can react to the finished operation.
        RxBus.getDefault().post(new SendEvent<>("", 1007));
        if (mType == 1) {
            StyleableToast.makeText(mContext, "转化成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
            onBackPressedSupport();
        } else if (mType == 2) {
            StyleableToast.makeText(mContext, "转赠成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
            onBackPressedSupport();
        }
    }

    @Override
    public void showContentError() {
    }

    @Override
    public void ptiredeanProportion(BaseResponse responBean) {
        // The bean field takes the response's stocks value and the fee field its integral value,
        // each blank when missing; a null response only dismisses the dialog.
        LoadingDialogUtils.dismissDialog_ios();
        if (responBean == null) return;
        etRedBeanNum.setText(TextUtils.isEmpty(responBean.getStocks()) ? "" : responBean.getStocks());
        tvWaterNumber.setText(TextUtils.isEmpty(responBean.getIntegral()) ? "" : responBean.getIntegral());
    }


    @Override
    public void showConverseStockInfo(ConverseStockInfoResponBean converseStockInfoResponBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // On a null response the cache stays null, so the share watcher keeps returning early and
        // no total is computed.
        if (converseStockInfoResponBean == null) return;
        mConverseStockInfoResponBean = converseStockInfoResponBean;
        try {
            tvAll.setText("当前可用分红豆" + (TextUtils.isEmpty(converseStockInfoResponBean.getBonus_bean()) ?
                    "0" : converseStockInfoResponBean.getBonus_bean()));
            tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showPtiguize(RuleBean responBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mConverseStockInfoResponBean = null;
    }

    /**
     *
     * 计算分配股权的总分红豆
     */
    public void getUnitBonusBean(long all_bonus_beans, List<ConverseStockInfoResponBean.LadderBonusBean> ladderBonusBeans, long stock_num, long member_stock_num) {
        // Finds the tier containing the next share, member_stock_num + 1; a tier covers
        // start_section inclusive to end_section exclusive. If no tier matches, the total passed
        // in is written unchanged.
        for (ConverseStockInfoResponBean.LadderBonusBean item : ladderBonusBeans) {

            if (member_stock_num + 1 >= item.getStart_section() &&
                    member_stock_num + 1 < item.getEnd_section()){

                long unit_bonus_bean = item.getUnit_bonus_bean();

                // When the purchase reaches end_section, only end_section - member_stock_num - 1
                // shares fit in this tier, and the rest recurse with end_section - 1 treated as
                // held. Example with tiers [1,101) at 2 and [101,201) at 3, 95 held and 10 new:
                // this tier takes 101-95-1 = 5 shares for 10, the recursion prices 95+10+1-101 = 5
                // shares at 3 for 15, and 25 is written.
                if ((member_stock_num + stock_num) >= item.getEnd_section()){

                    all_bonus_beans +=  ( (item.getEnd_section() - member_stock_num - 1) *
                            unit_bonus_bean);

                    // 跨过当前阶梯的部分按下一阶梯继续计算
                    getUnitBonusBean(all_bonus_beans, ladderBonusBeans, member_stock_num + stock_num +1- item.getEnd_section(), item.getEnd_section() - 1);
                    // Returning here keeps this frame from overwriting the result the deepest call
                    // already wrote.
                    return;

                }else {
                    // The whole purchase fits, because shares member_stock_num + 1 through
                    // member_stock_num + stock_num all lie below end_section.
                    all_bonus_beans += ((stock_num ) * unit_bonus_bean);
                }

                // Stops at the first matching tier, so the total is written once.
                break;
            }

        }

        // The deepest call stores the result, and the confirm button later sends it.
        bonus_bean_num =  "" + all_bonus_beans ;
        etRedBeanNum.setText(bonus_bean_num);
    }


    public void getNeedUnitBonusBean(List<ConverseStockInfoResponBean.LadderBonusBean> ladderBonusBeans,
                                     long stock_num, long member_stock_num){

        // An empty ladder or zero shares short-circuits to 0. A null ladder throws here instead,
        // which the share watcher's catch absorbs, leaving the field blank.
        if (ladderBonusBeans.isEmpty() || stock_num == 0){
            bonus_bean_num = "0";
            etRedBeanNum.setText(bonus_bean_num);
            return;
        }
        getUnitBonusBean(0, ladderBonusBeans,stock_num, member_stock_num );
    }

}
