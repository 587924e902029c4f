/*
 * Wires the order tab's entry views to their list screens through one shared click handler, which
 * maps each view id to a target activity and an int extra. Badge counts come from the presenter's
 * order index each time the tab becomes visible. showOrderIndex writes them into the four badge
 * views kept as fields. The rebate block's visibility is read from the stored version lock on
 * start. It is then recomputed when the presenter returns the RSA info, or re-applied from the
 * stored value when that request fails.
 */
package com.ralvora.app.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.mine.OrderTabContract;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.presenter.mine.OrderTabPresenter;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderListActivity;
import com.ralvora.app.ui.taobao.activity.OrderRetrievalActivity;
import com.ralvora.app.ui.taobao.activity.TbkOrderListActivity;
import com.ralvora.app.ui.thirdservices.activity.ThirdServicesOrderListActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.MyOrderItemView;

/**
 * 订单 tab of MainActivity: entries to the red-envelope orders by status (badges from the order
 * index), the Taobao/PDD rebate orders and the phone-bill and fuel orders. The rebate block
 * follows the same version lock as the Mine tab.
 */
public class OrderTabFragment extends BaseFragment<OrderTabPresenter> implements OrderTabContract.View {

    /**
     * Only these four views are kept as fields because showOrderIndex updates them after each
     * request; the other entries need nothing but a click listener.
     */
    private MyOrderItemView moivWaitSend;
    private MyOrderItemView moivWaitReceive;
    private MyOrderItemView moivTaobao;
    private MyOrderItemView moivPdd;

    /**
     * Carries an empty argument bundle; nothing in this class reads arguments.
     */
    public static OrderTabFragment newInstance() {
        Bundle args = new Bundle();

        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_tab;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        moivWaitSend = mRootView.findViewById(R.id.moiv_wait_send);
        moivWaitReceive = mRootView.findViewById(R.id.moiv_wait_receive);
        moivTaobao = mRootView.findViewById(R.id.moiv_taobao);
        moivPdd = mRootView.findViewById(R.id.moiv_pdd);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClick(view);
            }
        };
        // Every id here must exist in fragment_order_tab, since findViewById on a missing id
        // returns null and setOnClickListener would then throw; an id also needs a case in doClick
        // to do anything.
        int[] ids = {R.id.layout_red_order_all, R.id.moiv_wait_send, R.id.moiv_wait_receive, R.id.moiv_completed,
                R.id.moiv_taobao, R.id.moiv_pdd, R.id.moiv_retrieval, R.id.moiv_huafei, R.id.moiv_oil};
        for (int id : ids) {
            mRootView.findViewById(id).setOnClickListener(onClick);
        }
        // Applies the last stored lock at once so the block has a state before the network
        // answers; getRsaInfo then refreshes it through showRsaInfo or showRsaInfoError.
        showThirdOrder();
        mPresenter.getRsaInfo();
    }

    /**
     * The order badges are reloaded each time the tab is shown.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The request is made only once a presenter is present.
        if (mPresenter != null) {
            mPresenter.getOrderIndex();
        }
    }

    public void doClick(View view) {
        // A tap that AntiShake.check reports as a repeat for the same id is dropped, so one tap
        // opens one screen.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            // The status tab positions of RedEnvelopessOrderListActivity: 0 all, 1 to ship,
            // 2 to receive, 3 done.
            case R.id.layout_red_order_all:
                toRedOrderList(0);
                break;
            case R.id.moiv_wait_send:
                toRedOrderList(1);
                break;
            case R.id.moiv_wait_receive:
                toRedOrderList(2);
                break;
            case R.id.moiv_completed:
                toRedOrderList(3);
                break;
            case R.id.moiv_taobao:
                // Taobao and PDD open the same list screen, told apart only by good_type 1 and 2.
                new StartActivityUtil(context, TbkOrderListActivity.class).putExtra("good_type", 1).startActivity(true);
                break;
            case R.id.moiv_pdd:
                new StartActivityUtil(context, TbkOrderListActivity.class).putExtra("good_type", 2).startActivity(true);
                break;
            case R.id.moiv_retrieval:
                new StartActivityUtil(context, OrderRetrievalActivity.class).startActivity(true);
                break;
            case R.id.moiv_huafei:
                // Phone bill and fuel share one list screen, told apart by third_services_type 1
                // and 2.
                new StartActivityUtil(context, ThirdServicesOrderListActivity.class).putExtra("third_services_type", 1).startActivity(true);
                break;
            case R.id.moiv_oil:
                new StartActivityUtil(context, ThirdServicesOrderListActivity.class).putExtra("third_services_type", 2).startActivity(true);
                break;
        }
    }

    /**
     * position travels as "red_envelopes_type" and picks the starting status tab listed in
     * doClick.
     */
    private void toRedOrderList(int position) {
        new StartActivityUtil(context, RedEnvelopessOrderListActivity.class)
                .putExtra("red_envelopes_type", position)
                .startActivity(true);
    }

    /**
     * The rebate orders are hidden while the stored version lock is on.
     */
    private void showThirdOrder() {
        // Reads the value written by showRsaInfo; GONE removes the block from the layout instead
        // of leaving an empty gap.
        boolean locked = App.getAppComponent().getPreferencesHelper().getIsVersion();
        mRootView.findViewById(R.id.layout_third_order).setVisibility(locked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showOrderIndex(NewBaseResponse newBaseResponse) {
        // A null response leaves the previous badges and tip as they were.
        if (newBaseResponse == null) {
            return;
        }
        // The to-ship badge takes red_order_count_2 and the to-receive badge red_order_count_3;
        // the completed entry gets no badge.
        moivWaitSend.setMarkNumber(newBaseResponse.getRed_order_count_2());
        moivWaitReceive.setMarkNumber(newBaseResponse.getRed_order_count_3());
        moivTaobao.setMarkNumber(newBaseResponse.getTbk_order_status());
        moivPdd.setMarkNumber(newBaseResponse.getPdd_order_status());
        TextView tvHuafeiTip = mRootView.findViewById(R.id.tv_huafei_tip);
        // The tip is hidden when empty, and its text is set either way.
        tvHuafeiTip.setVisibility(TextUtils.isEmpty(newBaseResponse.getHuafei_tip()) ? View.GONE : View.VISIBLE);
        tvHuafeiTip.setText(newBaseResponse.getHuafei_tip());
    }

    @Override
    public void showRsaInfo(RsaInfoCbean rsaInfoCbean) {
        // Same rule as the Mine tab: locked only for Android version "5.3.0" with locking 1.
        ImplPreferencesHelper helper = App.getAppComponent().getPreferencesHelper();
        // Any missing level in the response, or a different version or locking value, stores
        // false, so the block shows; for example version "5.3.0" with locking 0 stores false and
        // the block stays visible.
        helper.setIsVersion(rsaInfoCbean != null && rsaInfoCbean.getLocking_version() != null
                && rsaInfoCbean.getLocking_version().getAndroid() != null
                && "5.3.0".equals(rsaInfoCbean.getLocking_version().getAndroid().getVersion())
                && rsaInfoCbean.getLocking_version().getAndroid().getLocking() == 1);
        // Re-applies visibility from the value just stored.
        showThirdOrder();
    }

    @Override
    public void showRsaInfoError() {
        // On failure the value stored by an earlier answer stays in force.
        showThirdOrder();
    }
}
