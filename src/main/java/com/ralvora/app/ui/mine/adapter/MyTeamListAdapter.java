/*
 * Binds one team member row: display name, registration and last-login times, order and direct
 * counts, up to five role tags, and an avatar loaded with Glide. The avatar shows the same image
 * as its placeholder and error image. The name prefers the member's remark over the nickname and
 * is passed through StringUtil.getLengthTextByStr with a limit of 20. Tapping the name reports the
 * row's current layout position to an optional EditRemarkListener. Binding sits in one try block,
 * so an exception skips the rest of that row, including the click listener, and is only printed.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.stx.xhb.androidx.OnDoubleClickListener;

public class MyTeamListAdapter extends BaseQuickAdapter<TeamInfoResponBean, BaseViewHolder> {

    public MyTeamListAdapter( int layoutResId) {
        super(layoutResId);
    }

    /**
     * Optional; the click handler checks for null before calling it.
     */
    private EditRemarkListener mEditRemarkListener;

    public void setEditRemarkListener(EditRemarkListener editRemarkListener) {
        mEditRemarkListener = editRemarkListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TeamInfoResponBean info) {
        try {

            TextView tvName=holder.getView(R.id.tv_name);

            // E.g. remark "" with nickname "Sam" shows "Sam", and remark "Boss" shows "Boss"; a
            // null remark also falls back to the nickname.
            tvName.setText(StringUtil.getLengthTextByStr(TextUtils.isEmpty(info.getRemark())?info.getNickname():info.getRemark(),20));

            holder.setText(R.id.tv_regist_at, StringUtil.getTrueTime(info.getCreated_at()));
            holder.setText(R.id.tv_last_logged_at, StringUtil.getTrueTime(info.getLast_logged_at()));
            holder.setText(R.id.tv_today_profit, StringUtil.getTrueNumber(info.getAll_order_count()));
            holder.setText(R.id.tv_today_zt, StringUtil.getTrueNumber(info.getToday_zt()));
            holder.setText(R.id.tv_month_zt, StringUtil.getTrueNumber(info.getMonth_zt()));


            RTextView tvGuide=holder.getView(R.id.tv_guide);
            RTextView tvZt=holder.getView(R.id.tv_zt);
            RTextView tvDistrictGeneration=holder.getView(R.id.tv_district_generation);
            RTextView tvStreetAgent=holder.getView(R.id.tv_street_agent);
            RTextView tvDrain=holder.getView(R.id.tv_drain);

            // All five tags follow the same rule: a null or empty string hides the tag; otherwise
            // the server text is shown as is, so tag wording comes from the response, not
            // resources.
            if (TextUtils.isEmpty(info.getRelation())){
                tvZt.setVisibility(View.GONE);
            }else{
                tvZt.setVisibility(View.VISIBLE);
                tvZt.setText(info.getRelation());
            }
            if (TextUtils.isEmpty(info.getIs_shoppers())){
                tvGuide.setVisibility(View.GONE);
            }else{
                tvGuide.setVisibility(View.VISIBLE);
                tvGuide.setText(info.getIs_shoppers());
            }
            if (TextUtils.isEmpty(info.getIs_area_agent())){
                tvDistrictGeneration.setVisibility(View.GONE);
            }else{
                tvDistrictGeneration.setVisibility(View.VISIBLE);
                tvDistrictGeneration.setText(info.getIs_area_agent());
            }
            if (TextUtils.isEmpty(info.getIs_street_agent())){
                tvStreetAgent.setVisibility(View.GONE);
            }else{
                tvStreetAgent.setVisibility(View.VISIBLE);
                tvStreetAgent.setText(info.getIs_street_agent());
            }
            if (TextUtils.isEmpty(info.getIs_ls())){
                tvDrain.setVisibility(View.GONE);
            }else{
                tvDrain.setVisibility(View.VISIBLE);
                tvDrain.setText(info.getIs_ls());
            }

            // The same image is used while loading and when the load fails.
            RoundedImageView headImg=holder.getView(R.id.iv_head);
            ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(info.getHead_image_url()).placeholder(R.mipmap.icon_ewhj_big)).error(R.mipmap.icon_ewhj_big)).into(headImg);
            tvName.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mEditRemarkListener!=null){
                        // Reads the layout position at click time rather than one captured while
                        // binding, so the index stays current after rows are inserted or removed
                        // above.
                        mEditRemarkListener.onEditRemark(holder.getLayoutPosition());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Carries only the position; the host looks up the record itself.
     */
    public interface EditRemarkListener {
        void onEditRemark(int position);
    }
    /**
     * Position doubles as item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
