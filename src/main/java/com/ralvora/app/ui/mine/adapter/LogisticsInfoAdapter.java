/*
 * Binds one logistics tracking entry per row. The entry's time string is converted to milliseconds
 * once per view and shown as a date part "yyyy.MM.dd" and a clock part "HH:mm:ss". Its text goes
 * into the untitled content view. The icon, status-name and titled content views are hidden on
 * every bind, so all rows share one plain layout.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;

/**
 * 描述：物流的adapter
 */
public class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticsInfoBean, BaseViewHolder> {

    public LogisticsInfoAdapter(int layoutResId, int activityStatus) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final LogisticsInfoBean item) {
        TextView tvData = holder.getView(R.id.tv_data);
        TextView tvTime = holder.getView(R.id.tv_time);
        ImageView ivIcon = holder.getView(R.id.tv_icon);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvContentWithoutTitle = holder.getView(R.id.tv_content_without_title);
        TextView tvStatusName = holder.getView(R.id.tv_status_name);

        // Hidden on every bind, including rows recycled from other adapters' states, so the icon
        // never appears.
        ivIcon.setVisibility(View.GONE);

        // With an empty or null time, neither date nor time text is set, so a recycled row keeps
        // whatever those views last showed.
        if (!TextUtils.isEmpty(item.getTime())){
            tvData.setText(TimeUtils.millis2String(TimeUtils.string2Millis(item.getTime()),"yyyy.MM.dd"));
            tvTime.setText(TimeUtils.millis2String(TimeUtils.string2Millis(item.getTime()),"HH:mm:ss"));
        }




        // Set visible on every bind because this is the only content view the row uses.
        tvContentWithoutTitle.setVisibility(View.VISIBLE);
        tvContentWithoutTitle.setText(StringUtil.getNoNullString(item.getContext()));

        tvStatusName.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
    }
}
