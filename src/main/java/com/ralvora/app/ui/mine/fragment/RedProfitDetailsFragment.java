/*
 * Shows one period's red-envelope earnings: three totals and a vertical list of channel rows, all
 * taken from an EarningsInfoBean. The bean arrives either as the "profit_data" argument read in
 * initEventAndData or later through setData. Both paths fill the same views and call setNewData on
 * profitAdapter, so initRecyclerView must run first. Tapping a row opens
 * ProfitCenterDetailsActivity with that row's channel type and title.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.BaseImmersionFragment;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.ui.mine.activity.ProfitCenterDetailsActivity;
import com.ralvora.app.ui.mine.adapter.ProfitAdapter;
import com.ralvora.app.util.StartActivityUtil;

public class RedProfitDetailsFragment extends BaseImmersionFragment {


    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_red_envelope_prospect_sum)
    TextView tvRedEnvelopeProspectSum;
    @BindView(R.id.tv_red_envelope_sum)
    TextView tvRedEnvelopeSum;
    @BindView(R.id.rv_profit)
    RecyclerView rvProfit;

    /**
     * Created in initRecyclerView. It stays null until then, so any setNewData call made before
     * that point throws, and the exception is caught and printed.
     */
    private ProfitAdapter profitAdapter;

    @Override
    protected void initEventAndData() {
        // Runs before the arguments are read because the argument branch ends with
        // profitAdapter.setNewData, which needs the adapter to exist.
        initRecyclerView();
        try {
            if (getArguments()!=null){
                // RedProfitFragment stores one bean per tab under this key. If the key is missing
                // the cast yields null, and the method returns with the views left as the layout
                // defines them.
                EarningsInfoBean infoBean= (EarningsInfoBean) getArguments().getSerializable("profit_data");
                if (infoBean==null)return;
                tvOrderCount.setText(infoBean.getOrder_count ());
                tvRedEnvelopeProspectSum.setText(infoBean.getRed_envelope_prospect_sum ());
                tvRedEnvelopeSum.setText(infoBean.getRed_envelope_sum ());
                // Each channel row is itself an EarningsInfoBean, which is why the click handler
                // reads channel fields straight from getItem.
                profitAdapter.setNewData (infoBean.getChannel_list ());
            }
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    private void initRecyclerView() {//初始化列表
        profitAdapter = new ProfitAdapter(R.layout.item_profit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvProfit.setLayoutManager(linearLayoutManager);
        profitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                try {
                    // The null check ends the tap with nothing opened when the adapter returns no
                    // bean for this position.
                    EarningsInfoBean infoBean= profitAdapter.getItem (pos);
                    if (infoBean==null)return;
                    new StartActivityUtil(context, ProfitCenterDetailsActivity.class)
                            .putExtra("profit_channel_type",infoBean.getChannel_type ())
                            .putExtra("profit_channel_title",infoBean.getChannel_title ())
                            .startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace ();
                }
            }
        });
        rvProfit.setAdapter(profitAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_profit_details;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Refills a fragment that already exists with a new bean. The views must already be bound: if
     * they are not, setText throws on a null field, and the catch only prints the exception.
     */
    public void setData(EarningsInfoBean infoBean) {
        if (infoBean==null)return;
        try {
            tvOrderCount.setText(infoBean.getOrder_count ());
            tvRedEnvelopeProspectSum.setText(infoBean.getRed_envelope_prospect_sum ());
            tvRedEnvelopeSum.setText(infoBean.getRed_envelope_sum ());
            profitAdapter.setNewData (infoBean.getChannel_list ());
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }
}
