/*
 * Binds a grouped list in which each StickyHeadEntity row is either a date header or a detail row,
 * in four styles chosen by view type: 2 with 1, profit 3 with 4, bill 5 with 6, and store 7 with
 * 8. getItemLayoutId picks a layout for each view type. bindData switches on the holder's view
 * type to fill a header's date, totals and tap callback, or passes a detail row to setData,
 * setBillData or setStoreData. Those helpers read the adapter's own data list on either side of
 * the holder's layout position to find out whether the row is next to a header. They then set
 * rounded backgrounds and a divider to match.
 */
package com.ralvora.app.widget.stickyitemdecoration;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StringUtil;
import com.wuhenzhizao.sku.utils.ScreenUtils;

import java.util.List;

public class StockAdapter extends RecyclerViewAdapter<RedBeanDetailsResponBean, StickyHeadEntity<RedBeanDetailsResponBean>> {

    /**
     * Header and detail view types come in pairs: 5 with 6, 7 with 8, and 3 with 4; the plain pair
     * is written as the bare values 2 and 1 in the switches below.
     */
    public static final int TYPE_BILL_HEAD = 5;
    public static final int TYPE_BILL_DATA = 6;
    public static final int TYPE_MYSTORE_HEAD = 7;
    public static final int TYPE_MYSTORE_DATA = 8;
    public static final int TYPE_PROFIT_HEAD = 3;
    public static final int TYPE_PROFIT_DATA = 4;


    /**
     * Can be null; every header tap checks it before calling.
     */
    private OnItemClickListener mOnItemClickListener;

    public StockAdapter(List<StickyHeadEntity<RedBeanDetailsResponBean>> data, OnItemClickListener onItemClickListener) {
        super(data);
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passes this adapter and view type 2 to FullSpanUtil on attach, and does the same again
        // for each holder as it attaches.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, int itemType, RedBeanDetailsResponBean data) {
        // Switches on the holder's own view type, not on the itemType argument, so the two must
        // agree for a row to bind.
        switch (viewHolder.getItemViewType()) {
            case 2:
                TextView tvHead = viewHolder.getTextView(R.id.tv_date);
                tvHead.setText(StringUtil.getTrueDate(data.getYeay_month()));
                // The tap reports null views and position 0, so the listener cannot tell which
                // header was tapped.
                tvHead.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(null, null, 0);
                        }
                    }
                });
                viewHolder.setText(R.id.tv_expenditure, "支出 " + StringUtil.formatNum(data.getAll_expend(),false));
                viewHolder.setText(R.id.tv_income, "收入 "+StringUtil.formatNum(data.getAll_income(),false));
                RelativeLayout layoutItem = (RelativeLayout) viewHolder.getView(R.id.layout_item);
                // The header at layout position 0 keeps its space but is hidden with INVISIBLE.
                // The else branch is needed because a recycled holder may have been hidden
                // earlier.
                if (viewHolder.getLayoutPosition() == 0) {
                    layoutItem.setVisibility(View.INVISIBLE);
                } else {
                    layoutItem.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                // Passing type 1 rather than TYPE_PROFIT_DATA makes setData use desc and the red
                // envelope fields.
                setData(viewHolder, data, 1);
                break;
            case TYPE_MYSTORE_HEAD:
                TextView tvStoreHead = viewHolder.getTextView(R.id.tv_date);
                tvStoreHead.setText(StringUtil.getTrueDate(data.getYeay_month()));
                tvStoreHead.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(null, null, 0);
                        }
                    }
                });
                // The store header shows only total income and has no expenditure text.
                viewHolder.setText(R.id.tv_income, "总收益："+StringUtil.formatNum(data.getAll_income(),false));
                RelativeLayout layoutItemStore = (RelativeLayout) viewHolder.getView(R.id.layout_item);
                if (viewHolder.getLayoutPosition() == 0) {
                    layoutItemStore.setVisibility(View.INVISIBLE);
                } else {
                    layoutItemStore.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_MYSTORE_DATA:
                setStoreData(viewHolder, data);
                break;
            // Unlike the other headers, the bill header sets no tap listener and puts income and
            // expenditure in one text.
            case TYPE_BILL_HEAD:
                RelativeLayout layoutClassifyMain = (RelativeLayout) viewHolder.getView(R.id.layout_classify_main);
                viewHolder.getTextView(R.id.tv_date).setText(StringUtil.getTrueDate(data.getYeay_month()));
                viewHolder.setText(R.id.tv_income, "收入¥" + StringUtil.formatNum(data.getAll_income(),false) + "  支出¥" + StringUtil.formatNum(data.getAll_expend(),false));
                if (viewHolder.getLayoutPosition() == 0) {
                    layoutClassifyMain.setVisibility(View.INVISIBLE);
                } else {
                    layoutClassifyMain.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_BILL_DATA:
                setBillData(viewHolder, data);
                break;
            case TYPE_PROFIT_HEAD:
                TextView tvProfitHead = viewHolder.getTextView(R.id.tv_date);
                tvProfitHead.setText(StringUtil.getTrueDate(data.getYeay_month()));
                tvProfitHead.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(null, null, 0);
                        }
                    }
                });
                viewHolder.setText(R.id.tv_income, "总收入¥" + StringUtil.formatNum(data.getAll_income(),false));
                RelativeLayout layoutClassify = (RelativeLayout) viewHolder.getView(R.id.layout_classify_main);
                if (viewHolder.getLayoutPosition() == 0) {
                    layoutClassify.setVisibility(View.INVISIBLE);
                } else {
                    layoutClassify.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_PROFIT_DATA:
                setData(viewHolder, data, TYPE_PROFIT_DATA);
                break;

            default:
                break;
        }
    }

    /**
     * Fills a detail row for view types 1 and 4: date, intro and signed amount, then the row's
     * background and divider from its neighbours. tv_info is always hidden here.
     */
    private void setData(RecyclerViewHolder viewHolder, RedBeanDetailsResponBean data, int type) {
        TextView tvInfo = viewHolder.getTextView(R.id.tv_info);
        TextView tvAmount = viewHolder.getTextView(R.id.tv_amount);
        View viewLine = viewHolder.getView(R.id.view_line);
        LinearLayout layoutItem = (LinearLayout) viewHolder.getView(R.id.layout_item);

        tvInfo.setVisibility(View.GONE);

        //收支明细
        viewHolder.setText(R.id.tv_date, StringUtil.getNoNullString(data.getCreated_at()));
        // Profit rows show the title and other rows show desc; null values become whatever
        // getNoNullString returns.
        viewHolder.setText(R.id.tv_intro, StringUtil.getNoNullString(type == TYPE_PROFIT_DATA ? data.getTitle() : data.getDesc()));
        if (type == TYPE_PROFIT_DATA) {
            tvAmount.setTextColor(ContextCompat.getColor(tvAmount.getContext(), R.color.color_ff7e00));
            // Profit rows are always shown as a gain in color_ff7e00, with no check on status.
            tvAmount.setText("+" + data.getFund_fee());
        } else {
            // A red_status of 1 shows "+" in color_ff7e00, and any other value shows "-" in
            // color_333.
            if (data.getRed_status() == 1) {
                tvAmount.setTextColor(ContextCompat.getColor(tvAmount.getContext(), R.color.color_ff7e00));
                tvAmount.setText("+" + data.getRed_envelope_num());
            } else {
                tvAmount.setTextColor(ContextCompat.getColor(tvAmount.getContext(), R.color.color_333));
                tvAmount.setText("-" + data.getRed_envelope_num());
            }

        }
        // Background corners and divider depend on whether the neighbouring items are headers
        try {
            // The divider starts hidden and is shown only when the next row is another detail row.
            viewLine.setVisibility(View.INVISIBLE);
            // Only types 3 and 2 count as headers here. For example, with data [header 2, row,
            // row, header 2, row]: position 1 has a header before and a row after, so it gets top
            // corners and a divider. Position 2 has a row before and a header after, so it gets
            // bottom corners and no divider. Position 4 has a header before and nothing after, so
            // it gets all corners. At layout position 0, get(-1) throws and the catch leaves the
            // divider hidden and the background unset.
            if (this.getData().get(viewHolder.getLayoutPosition() - 1).getItemType() == TYPE_PROFIT_HEAD
                    || this.getData().get(viewHolder.getLayoutPosition() - 1).getItemType() == 2) {
                if (viewHolder.getLayoutPosition() + 1 < this.getData().size()) {
                    if (this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == TYPE_PROFIT_HEAD
                            || this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == 2) {
                        // The row is alone between two headers, so all four corners are rounded.
                        layoutItem.setBackgroundResource(R.drawable.corner_white_9);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                        layoutItem.setBackgroundResource(R.drawable.corner_white_top_9);
                    }
                } else {
                    layoutItem.setBackgroundResource(R.drawable.corner_white_9);
                }
            } else {
                if (viewHolder.getLayoutPosition() + 1 < this.getData().size()) {
                    if (this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == TYPE_PROFIT_HEAD
                            || this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == 2) {
                        layoutItem.setBackgroundResource(R.drawable.corner_white_bottom_9);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                        // The row is between two detail rows, so it gets a square white background
                        // with the divider shown.
                        layoutItem.setBackgroundResource(R.color.white);
                    }
                } else {
                    layoutItem.setBackgroundResource(R.drawable.corner_white_bottom_9);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills a bill detail row. Unlike setData, it never changes the background; it only decides
     * whether the divider shows.
     */
    private void setBillData(RecyclerViewHolder viewHolder, RedBeanDetailsResponBean data) {

        viewHolder.setText(R.id.tv_intro, StringUtil.getNoNullString(data.getTitle()));
        TextView tvAmount = viewHolder.getTextView(R.id.tv_amount);
        View viewLine = viewHolder.getView(R.id.view_line);

        String date = data.getCreated_at();
        // A non-empty desc is added after two spaces. For example, created_at "A" and desc "B"
        // give "A  B".
        if (!TextUtils.isEmpty(data.getDesc())) {
            date += "  " + data.getDesc();
        }
        TextView tvInfo = viewHolder.getTextView(R.id.tv_info);
        // The remake text line appears only when fund_target_type is 108 and remake is non-empty.
        // Otherwise it is hidden, so a recycled holder does not keep an older remark.
        if ((data.getFund_target_type() == 108) && !TextUtils.isEmpty(data.getRemake())) {
            tvInfo.setVisibility(View.VISIBLE);
            // The left padding is computed from 34 through ScreenUtils.dp2PxInt, using this view's context.
            tvInfo.setPadding(ScreenUtils.dp2PxInt(tvInfo.getContext(), 34), 0, 0, 0);
            tvInfo.setText(data.getRemake());
        } else {
            tvInfo.setVisibility(View.GONE);
        }


        viewHolder.setText(R.id.tv_date, StringUtil.getNoNullString(date));

        // Unlike setData, the sign and colour come from status, and the amount is always fund_fee.
        if (data.getStatus() == 1) {
            tvAmount.setTextColor(ContextCompat.getColor(tvAmount.getContext(), R.color.color_ff7e00));
            tvAmount.setText("+" + data.getFund_fee());
        } else {
            tvAmount.setTextColor(ContextCompat.getColor(tvAmount.getContext(), R.color.color_333));
            tvAmount.setText("-" + data.getFund_fee());
        }

        try {
            viewLine.setVisibility(View.INVISIBLE);
            // Both branches do the same thing: the divider shows only when a next row exists and
            // it is not type 3 or 2. At position 0 the get(-1) exception is caught and the divider
            // stays hidden.
            if (this.getData().get(viewHolder.getLayoutPosition() - 1).getItemType() == TYPE_PROFIT_HEAD
                    || this.getData().get(viewHolder.getLayoutPosition() - 1).getItemType() == 2) {
                if (viewHolder.getLayoutPosition() + 1 < this.getData().size()) {
                    if (this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == TYPE_PROFIT_HEAD
                            || this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == 2) {

                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (viewHolder.getLayoutPosition() + 1 < this.getData().size()) {
                    if (this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == TYPE_PROFIT_HEAD
                            || this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == 2) {

                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills a store detail row. The background and divider use the same four cases as setData, but
     * only TYPE_MYSTORE_HEAD counts as a header.
     */
    private void setStoreData(RecyclerViewHolder viewHolder, RedBeanDetailsResponBean data) {
        // The whole body is inside the try. At layout position 0 the texts are already set before
        // get(-1) throws, so only the background is left unset.
        try {
            TextView tvInfo = viewHolder.getTextView(R.id.tv_info);
            TextView tvAmount = viewHolder.getTextView(R.id.tv_amount);
            View viewLine = viewHolder.getView(R.id.view_line);
            LinearLayout layoutItem = (LinearLayout) viewHolder.getView(R.id.layout_item);

            tvInfo.setVisibility(View.GONE);

            //收支明细
            viewHolder.setText(R.id.tv_date, StringUtil.getNoNullString(data.getMonth_day()) + "   " + StringUtil.getNoNullString(data.getStore_name()));
            viewHolder.setText(R.id.tv_intro, StringUtil.getNoNullString(data.getTitle()));
            tvAmount.setTextColor(ContextCompat.getColor(tvAmount.getContext(), R.color.color_ff7e00));
            // Store rows are always shown as a gain in color_ff7e00.
            tvAmount.setText("+" + data.getFund_fee());

            viewLine.setVisibility(View.INVISIBLE);
            // Header types 2 and 3 are not checked here, so in this style only store headers
            // affect the corners.
            if (this.getData().get(viewHolder.getLayoutPosition() - 1).getItemType() == TYPE_MYSTORE_HEAD) {
                if (viewHolder.getLayoutPosition() + 1 < this.getData().size()) {
                    if (this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == TYPE_MYSTORE_HEAD) {
                        layoutItem.setBackgroundResource(R.drawable.corner_white_9);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                        layoutItem.setBackgroundResource(R.drawable.corner_white_top_9);
                    }
                } else {
                    layoutItem.setBackgroundResource(R.drawable.corner_white_9);
                }
            } else {
                if (viewHolder.getLayoutPosition() + 1 < this.getData().size()) {
                    if (this.getData().get(viewHolder.getLayoutPosition() + 1).getItemType() == TYPE_MYSTORE_HEAD) {
                        layoutItem.setBackgroundResource(R.drawable.corner_white_bottom_9);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                        layoutItem.setBackgroundResource(R.color.white);
                    }
                } else {
                    layoutItem.setBackgroundResource(R.drawable.corner_white_bottom_9);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        int layoutId;
        // View types 1, 8 and 4 share item_bill_sticky_list. That is why setData and setStoreData
        // look up the same view ids.
        switch (viewType) {
            case 2:
                layoutId = R.layout.item_stock_head;
                break;
            case 1:
                layoutId = R.layout.item_bill_sticky_list;
                break;
            case TYPE_MYSTORE_HEAD:
                layoutId = R.layout.item_stock_mystore_head;
                break;
            case TYPE_MYSTORE_DATA:
                layoutId = R.layout.item_bill_sticky_list;
                break;
            case TYPE_BILL_HEAD:
                layoutId = R.layout.item_bill_stock_head;
                break;
            case TYPE_BILL_DATA:
                layoutId = R.layout.item_stock_bill_list;
                break;
            case TYPE_PROFIT_HEAD:
                layoutId = R.layout.item_profit_stock_head;
                break;
            case TYPE_PROFIT_DATA:
                layoutId = R.layout.item_bill_sticky_list;
                break;
            default:
                // An unknown view type returns layout id 0.
                layoutId = 0;
        }
        return layoutId;
    }
}
