/*
 * Binds each address record into a list row showing the receiver's name, its first character, the
 * phone, and the area plus detailed address, and marks the default address with a selected icon
 * and a visible default label. Each row has three click targets that report to the registered
 * EditClickCallback. The edit icon calls onEdit and then opens AddAddressActivity, passing the
 * whole record under "address_info". The default toggle and the delete button pass only the
 * address id. With no callback set, only the edit icon still does something, which is the screen
 * launch.
 */
package com.ralvora.app.ui.mine.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.ui.mine.activity.AddAddressActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.stx.xhb.androidx.OnDoubleClickListener;

public class AddressListAdapter extends BaseQuickAdapter<AddressListResponBean, BaseViewHolder> {

    public AddressListAdapter( int layoutResId) {
        super(layoutResId);
    }

    /**
     * Host listener for row actions; it may stay null, and each click handler checks for that
     * before calling it.
     */
    private EditClickCallback mEditClickCallback;

    public void setOnEditClickCallback(EditClickCallback editClickCallback) {
        this.mEditClickCallback = editClickCallback;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AddressListResponBean info) {
        // One try covers all four text fields, so if the receiver is null or empty, substring
        // throws and the phone and address lines are left unset for this row while the icon and
        // click binding below still run.
        try {
            holder.setText(R.id.tv_nickname, StringUtil.getNoNullString(info.getAddress_receiver()));
            // Shows only the first character of the receiver, e.g. "Lee" gives "L".
            holder.setText(R.id.tv_surname, info.getAddress_receiver().substring(0,1));
            holder.setText(R.id.tv_phone_no, StringUtil.getNoNullString(info.getAddress_mobile()));
            // Area and detail are joined with no separator, e.g. "District A" + "No. 5" gives
            // "District ANo. 5".
            holder.setText(R.id.tv_address_details, info.getAddress_area_detail()+info.getAddress_detail());
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvSelecteDefault=holder.getView(R.id.tv_selecte_default);


        Drawable drawableLeft = null;
        try {
            drawableLeft = mContext.getResources()
                    .getDrawable(  StringUtil.getNumberByString( info.getIs_default())==1? R.mipmap.icon_defaule_address_selected: R.mipmap.icon_defaule_address_unselected);

            // Bounds must be set by hand because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws a drawable at whatever bounds it holds; here they come from the
            // drawable's minimum size.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvSelecteDefault.setCompoundDrawables(drawableLeft, null, null, null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Same rule as the icon: only a parsed value of exactly 1 shows the default label, and any
        // other value hides it, so recycled rows are reset either way.
        if (StringUtil.getNumberByString( info.getIs_default())==1){
            holder.setVisible(R.id.tv_default,true);
        }else {
            holder.setVisible(R.id.tv_default,false);
        }
        //编辑
        ((ImageView) holder.getView(R.id.iv_change)).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mEditClickCallback != null) {
                    mEditClickCallback.onEdit();
                }
                // The launch runs after onEdit whether or not a callback is registered.
                new StartActivityUtil(mContext, AddAddressActivity.class)
                        .putExtra("address_info",info)
                        .startActivity(true);

            }
        });
        //选择default地址
        tvSelecteDefault.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mEditClickCallback != null) {
                    mEditClickCallback.onSelect(info.getAddress_id());
                }
            }
        });
        //删除
        ((TextView) holder.getView(R.id.tv_delete)).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mEditClickCallback != null) {
                    mEditClickCallback.onDelete(info.getAddress_id());
                }
            }
        });
    }

    /**
     * Uses the adapter position as the item id, so an id follows the slot rather than the address
     * and changes when rows move.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Row actions reported to the host: onEdit carries no data, while onSelect and onDelete
     * receive the address id of the tapped row.
     */
    public interface EditClickCallback {
        void onEdit();
        void onSelect(int id);
        void onDelete(int id);

    }
}
