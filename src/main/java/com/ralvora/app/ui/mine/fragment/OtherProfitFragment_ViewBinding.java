/*
 * Links OtherProfitFragment's annotated fields and its doClick handler to views in the inflated
 * layout, and undoes those links on unbind. The constructor finds each required view by id and
 * casts it to the field's type. It wraps tv_date and tv_to_withdrawal in
 * DebouncingOnClickListener, which forwards each click to target.doClick. unbind clears the fields
 * and both listeners, and only the first call succeeds.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OtherProfitFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private OtherProfitFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvDateView;

  private View tvToWithdrawalView;

  public OtherProfitFragment_ViewBinding(OtherProfitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type.
    target.tvMyBanlance = Utils.findRequiredViewAsType(source, R.id.tv_my_banlance, "field 'tvMyBanlance'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerview'", RecyclerView.class);
    target.tvHaveWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_have_withdrawal, "field 'tvHaveWithdrawal'", TextView.class);
    target.tvAllProfit = Utils.findRequiredViewAsType(source, R.id.tv_all_profit, "field 'tvAllProfit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_date is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'doClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.shc = Utils.findRequiredViewAsType(source, R.id.shc, "field 'shc'", StickyHeadContainer.class);
    // tv_to_withdrawal has no field in the fragment; only its view reference is kept here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_to_withdrawal, "method 'doClick'");
    tvToWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OtherProfitFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyBanlance = null;
    target.recyclerview = null;
    target.tvHaveWithdrawal = null;
    target.tvAllProfit = null;
    target.refreshLayout = null;
    target.tvDate = null;
    target.tvIncome = null;
    target.shc = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // click wrappers.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvToWithdrawalView.setOnClickListener(null);
    tvToWithdrawalView = null;
  }
}
