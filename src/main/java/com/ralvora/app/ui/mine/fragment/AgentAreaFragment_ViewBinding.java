/*
 * Finds the agent fragment's four views by id in the root view and assigns them to its fields.
 * Clicks on the date text and the triangle icon are routed to the fragment's doClick through
 * debouncing listeners. unbind clears those fields and listeners, and it may run only once per
 * binding.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgentAreaFragment_ViewBinding implements Unbinder {
  private AgentAreaFragment target;

  private View viewTvDate;

  private View viewTriangle;

  public AgentAreaFragment_ViewBinding(final AgentAreaFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field when the layout lacks the id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'doClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The clicked view is kept so unbind can remove its listener later.
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_triangle, "method 'doClick'");
    viewTriangle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgentAreaFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvDate = null;
    target.recyclerView = null;
    target.tvMoney = null;

    // Removing the listeners drops their references back to the fragment, whose views may outlive
    // this binding.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTriangle.setOnClickListener(null);
    viewTriangle = null;
  }
}
