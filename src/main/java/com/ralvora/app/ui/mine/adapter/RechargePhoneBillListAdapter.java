/*
 * Binds each saved phone number to a row showing the number and its home location text, using
 * empty text for a null number.
 */
package com.ralvora.app.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ralvora.app.util.StringUtil;

public class RechargePhoneBillListAdapter extends BaseQuickAdapter<TelephoneChargesResponBean, BaseViewHolder> {

    public RechargePhoneBillListAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelephoneChargesResponBean bean) {
        helper.setText(R.id.tv_moblie,StringUtil. getNoNullString(bean.getMobile()));
        TextView tv_mobile_home_location = helper.getView(R.id.tv_mobile_home_location);
        // When the flag is 1, the location is wrapped in the account-bound-number label, so
        // location X shows as that label followed by (X). Any other flag value shows the bare
        // location.
        if(bean.getIs_mobile_home_location() == 1){
            tv_mobile_home_location.setText("账号绑定号码("+bean.getMobile_home_location()+")");
        }else{
            tv_mobile_home_location.setText(StringUtil. getNoNullString(bean.getMobile_home_location()));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
