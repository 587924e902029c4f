/*
 * Binds MyStoresHomeActivity's ten annotated view fields to views found under a root view and
 * sends clicks on the buy and look-info views to the activity's doClick. Those two views are kept
 * only as click targets and are never assigned to activity fields. The one-argument constructor
 * searches the window's decor view, so the activity's content must already be inflated. unbind
 * nulls each field, removes both listeners and throws if it is called a second time.
 */
package com.ralvora.app.ui.mystores.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyStoresHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, where null marks the bindings as cleared.
     */
    private MyStoresHomeActivity target;

    /**
     * Both click views are kept here only so that unbind can remove their listeners.
     */
    private View viewNowBuy;
    private View viewLookInfo;

    public MyStoresHomeActivity_ViewBinding(MyStoresHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyStoresHomeActivity_ViewBinding(final MyStoresHomeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field name when the id is missing from the layout or
        // the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
        target.tvStoreIncome = Utils.findRequiredViewAsType(source, R.id.tv_store_income, "field 'tvStoreIncome'", TextView.class);
        target.tvLastDayProfit = Utils.findRequiredViewAsType(source, R.id.tv_last_day_profit, "field 'tvLastDayProfit'", TextView.class);
        target.tvLastMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_last_month_profit, "field 'tvLastMonthProfit'", TextView.class);
        target.tvAllTobalance = Utils.findRequiredViewAsType(source, R.id.tv_all_tobalance, "field 'tvAllTobalance'", TextView.class);
        target.tvStoreNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_num_title, "field 'tvStoreNumTitle'", TextView.class);
        target.layoutStoreList = Utils.findRequiredViewAsType(source, R.id.layout_store_list, "field 'layoutStoreList'", RLinearLayout.class);
        target.layoutNoStock = Utils.findRequiredViewAsType(source, R.id.layout_no_stock, "field 'layoutNoStock'", LinearLayout.class);
        // This lookup names only the method in its failure message because the view is not bound
        // to any field.
        view = Utils.findRequiredView(source, R.id.tv_now_buy, "method 'doClick'");
        viewNowBuy = view;
        // The debouncing listener collapses rapid repeat clicks before doClick applies its own
        // AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // The look-info view is bound the same way and shares the same doClick, which tells the
        // two views apart by id.
        view = Utils.findRequiredView(source, R.id.tv_look_info, "method 'doClick'");
        viewLookInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyStoresHomeActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.refreshLayout = null;
        target.viewMain = null;
        target.tvStoreIncome = null;
        target.tvLastDayProfit = null;
        target.tvLastMonthProfit = null;
        target.tvAllTobalance = null;
        target.tvStoreNumTitle = null;
        target.layoutStoreList = null;
        target.layoutNoStock = null;

        // Removing the listeners stops them from holding the activity through the captured target
        // once bindings are cleared.
        viewNowBuy.setOnClickListener(null);
        viewNowBuy = null;
        viewLookInfo.setOnClickListener(null);
        viewLookInfo = null;
    }
}
