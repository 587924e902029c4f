/*
 * Wires WalletBillActivity's view fields to views found by id in a root view. It also attaches
 * debouncing click listeners on the date text and the classify layout, and both forward to the
 * activity's doClick. unbind clears the fields and listeners, and it may run only once.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WalletBillActivity_ViewBinding implements Unbinder {
  private WalletBillActivity target;

  private View tvDateView;

  private View layoutClassifyView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public WalletBillActivity_ViewBinding(WalletBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    // tv_date is both a bound field and a click target, so the raw view is kept to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'doClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.layoutClassifyMain = Utils.findRequiredViewAsType(source, R.id.layout_classify_main, "field 'layoutClassifyMain'", RelativeLayout.class);
    target.tvIncomeExpend = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncomeExpend'", TextView.class);
    target.shc = Utils.findRequiredViewAsType(source, R.id.shc, "field 'shc'", StickyHeadContainer.class);
    // layout_classify has no field, only a click handler, so its view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.layout_classify, "method 'doClick'");
    layoutClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletBillActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvClassify = null;
    target.tvDate = null;
    target.layoutClassifyMain = null;
    target.tvIncomeExpend = null;
    target.shc = null;

    // Listeners are removed before the views are released so they no longer reach the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    layoutClassifyView.setOnClickListener(null);
    layoutClassifyView = null;
  }
}
