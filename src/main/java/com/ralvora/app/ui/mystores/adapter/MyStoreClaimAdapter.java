/*
 * Binds store rows for a list where each store can be claimed: each row shows the store's head
 * image, its name, its fund fee formatted through StringUtil.formatNumW, and a business-status
 * badge. The claim button hands the row's whole MyStoreBean to the callback registered through
 * setOnStoreClaimCallback. That callback is read when the button is clicked, not when the row is
 * bound, so it may be set after the adapter is attached.
 */
package com.ralvora.app.ui.mystores.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.MyStoreBean;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class MyStoreClaimAdapter extends BaseQuickAdapter<MyStoreBean, BaseViewHolder> {

    /**
     * Receives claim clicks; while it is null, clicks on the claim button do nothing.
     */
    private OnStoreClaimCallback mOnStoreClaimCallback;

    public void setOnStoreClaimCallback(OnStoreClaimCallback onStoreClaimCallback) {
        mOnStoreClaimCallback = onStoreClaimCallback;
    }

    public MyStoreClaimAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyStoreBean item) {
        // Any exception while binding is printed and swallowed, so a row with bad data keeps
        // whatever was set before the failure instead of crashing the list.
        try {
            RoundedImageView mRoundedImageView = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getStore_head_image_url(), mRoundedImageView);
            helper.setText(R.id.tv_store_name, StringUtil.getNoNullString(item.getStore_name()));

            helper.setText(R.id.tv_last_month_flowing_water, StringUtil.formatNumW(item.getFund_fee()));

            RTextView rbusinessTextView = helper.getView(R.id.tv_business_type);
            RTextViewHelper rHelperBusinessView = rbusinessTextView.getHelper();

            // The badge is green only when the business text equals 营业中 exactly; a null value or
            // any other text gets the grey border and grey text.
            if (item.getBusiness()!=null&&item.getBusiness().equals("营业中")){
                //营业中
                rHelperBusinessView.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_00bd1b));
                rbusinessTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00bd1b));
            }else {
                //歇业中
                rHelperBusinessView.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_a0a0a0));
                rbusinessTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_a0a0a0));
            }
            rbusinessTextView.setText(StringUtil.getNoNullString(item.getBusiness()));


            RTextView rNowClaimTextView = helper.getView(R.id.tv_now_claim);
            // A new listener is set on every bind, replacing the one a recycled view carried, so a
            // click always reports the item that row shows now.
            rNowClaimTextView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mOnStoreClaimCallback != null) {
                        mOnStoreClaimCallback.onClaim(item);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row position serves as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Implemented by the hosting screen that performs the claim; it receives the bean of the
     * clicked row.
     */
    public interface OnStoreClaimCallback {
        void onClaim(MyStoreBean item);
    }
}
