/*
 * Compact address row for a popup. It shows the receiver, the phone, and the address prefixed with
 * "地址：". A default label appears when the parsed default flag equals 1. The edit button calls the
 * optional callback's onEdit and then opens AddAddressActivity with the record under
 * "address_info". This row has no select or delete action.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.ui.mine.activity.AddAddressActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.stx.xhb.androidx.OnDoubleClickListener;

public class PopupAddressListAdapter extends BaseQuickAdapter<AddressListResponBean, BaseViewHolder> {

    public PopupAddressListAdapter( int layoutResId) {
        super(layoutResId);
    }

    private EditClickCallback mEditClickCallback;

    public void setOnEditClickCallback(EditClickCallback editClickCallback) {
        this.mEditClickCallback = editClickCallback;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AddressListResponBean info) {
        // Null or empty receiver and phone are set as "", so a recycled row never keeps old text.
        holder.setText(R.id.tv_nickname, TextUtils.isEmpty(info.getAddress_receiver()) ? "" : info.getAddress_receiver());
        holder.setText(R.id.tv_phone_no, !TextUtils.isEmpty(info.getAddress_mobile()) ? info.getAddress_mobile(): "");
        // Area and detail are joined with no separator after the prefix.
        holder.setText(R.id.tv_address_details, "地址："+info.getAddress_area_detail()+info.getAddress_detail());


        // Only a parsed value of exactly 1 shows the label; both branches run so recycled rows are
        // reset.
        if (StringUtil.getNumberByString( info.getIs_default())==1){
            holder.setVisible(R.id.tv_default,true);
        }else {
            holder.setVisible(R.id.tv_default,false);
        }
        //编辑
        ((TextView) holder.getView(R.id.tv_edit)).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mEditClickCallback != null) {
                    mEditClickCallback.onEdit();
                }
                // The launch happens whether or not a callback is registered.
                new StartActivityUtil(mContext, AddAddressActivity.class)
                        .putExtra("address_info",info)
                        .startActivity(true);

            }
        });
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Reports only the edit tap, with no address data.
     */
    public interface EditClickCallback {
        void onEdit();
    }
}
