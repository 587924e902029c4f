/*
 * Binds one ledger entry per row for several kinds of account history. Two codes fixed at
 * construction pick the fields, labels, signs and colours: mType chooses the asset kind and
 * detailsType the sub-list. Because neither code changes after the constructor, every row of one
 * adapter takes the same branch of convert. The amount sign comes either from a status flag, where
 * 1 is a credit shown with '+' and any other value a debit shown with '-', or from the sign of a
 * parsed string value.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.util.StringUtil;

public class RedBeanListAdapter extends BaseQuickAdapter<RedBeanDetailsResponBean, BaseViewHolder> {


    /**
     * Values 1, 3, 4 and 8 have branches of their own, and any other value falls to the last
     * branch.
     */
    private int mType;
    /**
     * Read only inside the mType 1, mType 4 and fallback branches.
     */
    private int detailsType;
    public RedBeanListAdapter(int layout, int type,int detailsType) {
        super(layout);
        this.mType = type;
        this.detailsType = detailsType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBeanDetailsResponBean item) {
        TextView  tv_intro = helper.getView(R.id.tv_intro);
        TextView  tv_info = helper.getView(R.id.tv_info);
        TextView  tv_amount = helper.getView(R.id.tv_amount);
        TextView   tv_date = helper.getView(R.id.tv_date);
        // Only mType 8 shows this line, so it is hidden first on every bind to undo that on a
        // recycled view.
        tv_info.setVisibility(View.GONE);
        if(mType == 1){
            if(detailsType == 3){
                tv_intro.setText("分红权收益");
                tv_date.setText(item.getCreated_at());
                // A zero or positive parsed value gets '+' and the primary colour, so a fund fee
                // of "12.5" shows "+12.5". An empty fee shows empty text in either case.
                if(StringUtil.getFloatByString(item.getFund_fee()) >= 0){
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                    tv_amount.setText(!TextUtils.isEmpty(item.getFund_fee())?"+"+item.getFund_fee():"");
                }else{
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                    // a negative value already carries its minus sign
                    tv_amount.setText(!TextUtils.isEmpty(item.getFund_fee())?item.getFund_fee():"");
                }
            }else if(detailsType == 2){
                // Each entry is one conversion, so the amount is a fixed +1 and the date line
                // appends the stock number.
                tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                tv_amount.setText("+1");
                tv_intro.setText("成功转化1个分红股");
                tv_date.setText(item.getCreated_at()+"  分红权号"+item.getStock_no());
            }else{
                // Title and date are set only when the nested bean info object is present.
                if(item.getBean_info() != null){
                    tv_intro.setText(TextUtils.isEmpty(item.getBean_info().getTitle())?"":item.getBean_info().getTitle());
                    tv_date.setText(item.getCreated_at());
                }

                // Both the credit and the debit use grey. A bean fee of "20" shows "+20" for
                // status 1 and "-20" otherwise.
                if(item.getBean_status() == 1){
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                    tv_amount.setText(!TextUtils.isEmpty(item.getBean_fee())?"+"+item.getBean_fee():"");
                }else{
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                    tv_amount.setText(!TextUtils.isEmpty(item.getBean_fee())?"-"+item.getBean_fee():"");
                }
            }
        }else if(mType == 3){
            // For water drops, status 1 shows '+' in red and any other status shows '-' in grey.
            // An empty count gives empty text.
            tv_intro.setText(StringUtil.getNoNullString(item.getDesc()));
            tv_date.setText(item.getCreated_at());
            if(item.getWater_status() == 1){
                tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_fa2c19));
                tv_amount.setText(!TextUtils.isEmpty(item.getWater_drop_num())?"+"+item.getWater_drop_num():"");
            }else{
                tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                tv_amount.setText(!TextUtils.isEmpty(item.getWater_drop_num())?"-"+item.getWater_drop_num():"");
            }
        }else if(mType == 4){
            tv_date.setText(item.getCreated_at());

            // Sub-type 8 uses the title and the fund fee, and always prefixes '+' in orange.
            if(detailsType == 8){
                tv_intro.setText(!TextUtils.isEmpty(item.getTitle())?item.getTitle():"");
                tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff7e00));
                tv_amount.setText("+"+item.getFund_fee());
            } else{
                tv_intro.setText(!TextUtils.isEmpty(item.getDesc())?item.getDesc():"");
                if(item.getRed_status() == 1){
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff7e00));
                    // Sub-type 6 reads the locked envelope count instead of the plain count.
                    // Status 2 with 5 locked shows "-5" in grey.
                    tv_amount.setText("+"+(detailsType == 6?item.getLock_red_envelope_num():item.getRed_envelope_num()));
                }else{
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                    tv_amount.setText("-"+(detailsType == 6?item.getLock_red_envelope_num():item.getRed_envelope_num()));
                }
            }
        }else if(mType == 8){
            // Goods orders are the only branch that shows the order number line and uses the
            // receive time as the date. A negative fee keeps its own minus sign.
            tv_intro.setText(StringUtil.getNoNullString(item.getGood_title()));
            tv_info.setVisibility(View.VISIBLE);
            tv_info.setText(StringUtil. getNoNullString(item.getOrder_no()));
            tv_date.setText(item.getReceive_at());
            tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
            if(StringUtil.getFloatByString(item.getPay_good_fee()) >= 0){
                tv_amount.setText("+"+item.getPay_good_fee());
            }else{
                tv_amount.setText(""+item.getPay_good_fee());
            }
        }else{
            // Points entries follow the bean branch: the title comes from the nested info object,
            // and status 1 is a credit in the primary colour.
            if(detailsType == 1){
                if(item.getIntegral_info() != null){
                    tv_intro.setText(TextUtils.isEmpty(item.getIntegral_info().getTitle())?"":item.getIntegral_info().getTitle());
                    tv_date.setText(item.getCreated_at());
                }

                if(item.getIntegral_status() == 1){
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                    tv_amount.setText(!TextUtils.isEmpty(item.getIntegral_fee())?"+"+item.getIntegral_fee():"");
                }else{
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                    tv_amount.setText(!TextUtils.isEmpty(item.getIntegral_fee())?"-"+item.getIntegral_fee():"");
                }
            }else if(detailsType == 2){
                // An empty title falls back to the fixed profit label. The amount's sign follows
                // the parsed value, as in the dividend branch.
                tv_intro.setText(TextUtils.isEmpty(item.getTitle())?"钻石收益":item.getTitle());
                tv_date.setText(item.getCreated_at());
                if(StringUtil.getFloatByString(item.getIntegral_profit()) >= 0){
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                    tv_amount.setText(!TextUtils.isEmpty(item.getIntegral_profit())?"+"+item.getIntegral_profit():"");
                }else{
                    tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                    // a negative value already carries its minus sign
                    tv_amount.setText(!TextUtils.isEmpty(item.getIntegral_profit())?item.getIntegral_profit():"");
                }
            }else {
                // Summary rows hide the date, show the data date as the intro in lighter grey, and
                // use the worth string as the amount.
                tv_date.setVisibility(View.GONE);
                tv_intro.setTextColor(ContextCompat.getColor(mContext,R.color.color_666));
                tv_intro.setText(item.getData_date());
                tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
                tv_amount.setText(item.getIntegral_worth());
            }
        }
    }

}
