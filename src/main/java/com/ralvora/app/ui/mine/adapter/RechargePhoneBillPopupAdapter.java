/*
 * A plain ListView adapter for a popup that renders the same number-and-location rows as the list
 * adapter, over a list the caller passes in. getView inflates the popup row once per new view,
 * caches its two text views in a holder kept as the view tag, and fills them through getBean.
 * setBeans swaps the list and redraws, while getBeanSafely is the lookup that tolerates a missing
 * list or a bad index.
 */
package com.ralvora.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ralvora.app.util.StringUtil;

import java.util.List;

public class RechargePhoneBillPopupAdapter extends BaseAdapter {

    Context context;
    /**
     * The reference is kept as given rather than copied, so the caller's later edits show up after
     * the next notifyDataSetChanged.
     */
    List<TelephoneChargesResponBean> bills;
    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public RechargePhoneBillPopupAdapter(Context context, List<TelephoneChargesResponBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public int getCount() {
            return bills.size();
    }

    public TelephoneChargesResponBean getBean(int position) {
        return bills.get(position);
    }

    public void setBeans(List<TelephoneChargesResponBean> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when the list is null or the position is out of range, and
     * prints the caught exception. For a 3-item list, position 5 gives null.
     */
    public TelephoneChargesResponBean getBeanSafely(int position) {
        try {
            if (bills == null) {
                return null;
            } else {
                return bills.get(position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupViewHolder holder;

        // A new view has its holder built here, while a recycled view takes the holder from its
        // tag, so the findViewById lookups run once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_recharge_phone_bill_list, parent, false);
            holder = new PopupViewHolder();
            holder.mobileView = convertView.findViewById(R.id.tv_moblie);
            holder.locationView = convertView.findViewById(R.id.tv_mobile_home_location);

            convertView.setTag(holder);
        } else {
            holder = (PopupViewHolder) convertView.getTag();
        }
        TelephoneChargesResponBean item =  getBean(position);
        holder.mobileView.setText(StringUtil. getNoNullString(item.getMobile()));
        if(item.getIs_mobile_home_location() == 1){
            holder.locationView.setText("账号绑定号码("+item.getMobile_home_location()+")");
        }else{
            holder.locationView.setText(StringUtil. getNoNullString(item.getMobile_home_location()));
        }
        return convertView;
    }

    class PopupViewHolder{
        TextView mobileView;
        TextView locationView;
    }

}
