/*
 * Binds the user's own stores into list rows. Each row shows the head image, the name, this
 * month's fee and last month's water amount, both formatted through StringUtil.formatNumW, and a
 * business-status badge. The select button's look and behavior depend on the store's is_reset
 * flag. With 1 it offers reselection and reports the store id to OnStoreCallback; with any other
 * value it shows a fixed selected state with no listener. The callback is looked up at click time,
 * so it can be registered after rows are bound.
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

public class MyStoresAdapter extends BaseQuickAdapter<MyStoreBean, BaseViewHolder> {

    /**
     * Null until setOnStoreCallback is called; a reselect click with no callback does nothing.
     */
    private OnStoreCallback mOnStoreCallback;

    public void setOnStoreCallback(OnStoreCallback onStoreCallback) {
        mOnStoreCallback = onStoreCallback;
    }

    public MyStoresAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyStoreBean item) {
        // Exceptions during binding are printed and ignored, and the row keeps whatever was set
        // before the failure.
        try {
            RoundedImageView mRoundedImageView = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getStore_head_image_url(), mRoundedImageView);
            helper.setText(R.id.tv_store_name, StringUtil.getNoNullString(item.getStore_name()));

            helper.setText(R.id.tv_current_month_profit, StringUtil.formatNumW(item.getMonth_fee()));
            helper.setText(R.id.tv_last_month_flowing_water, StringUtil.formatNumW(item.getLast_month_water()));

            RTextView rbusinessTextView = helper.getView(R.id.tv_business_type);
            RTextViewHelper rHelperBusinessView = rbusinessTextView.getHelper();
            // Only the exact text 営業中 is not what is checked here; the check is for the exact text
            // 营业中, which gives the green badge, while null or any other value falls to grey.
            if (item.getBusiness() != null && item.getBusiness().equals("营业中")) {
                //营业中
                rHelperBusinessView.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_00bd1b));
                rbusinessTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00bd1b));
            } else {
                //歇业中
                rHelperBusinessView.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_a0a0a0));
                rbusinessTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_a0a0a0));
            }
            rbusinessTextView.setText(StringUtil.getNoNullString(item.getBusiness()));

            RTextView rTextView = helper.getView(R.id.tv_select);
            RTextViewHelper rTextViewHelper = rTextView.getHelper();

            // Only is_reset equal to 1 enables reselection; 0 and every other value show the
            // selected state. For example, is_reset 2 gives the grey selected button with no
            // listener.
            if (item.getIs_reset() == 1) {
                rTextViewHelper.setBackgroundColorNormalArray(mContext.getResources().getIntArray(R.array.array_ff9f39_ff7e00));
                rTextView.setText("重新选择");
                // The store id comes from the item this row is bound to, so the callback gets the
                // id of the store currently shown.
                rTextView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (mOnStoreCallback != null) {
                            mOnStoreCallback.onStoreReselect(item.getStore_id());
                        }
                    }
                });
            } else {
                // The listener is cleared here, so a recycled view does not keep the reselect
                // listener of the row it showed before.
                rTextViewHelper.setBackgroundColorNormalArray(mContext.getResources().getIntArray(R.array.array_dddddd_ababab));
                rTextView.setText("已选择");
                rTextView.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Implemented by the hosting screen to start reselection for the given store id.
     */
    public interface OnStoreCallback {
        void onStoreReselect(String storeId);
    }
}
