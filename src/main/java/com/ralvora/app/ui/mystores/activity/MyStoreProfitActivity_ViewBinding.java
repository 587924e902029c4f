/*
 * Connects the views of MyStoreProfitActivity's layout to its fields and routes clicks on the date
 * view to its doClick method. unbind undoes this, and calling it a second time throws.
 */
package com.ralvora.app.ui.mystores.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyStoreProfitActivity_ViewBinding implements Unbinder {
  private MyStoreProfitActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewTvDate;

  @UiThread
  public MyStoreProfitActivity_ViewBinding(MyStoreProfitActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreProfitActivity_ViewBinding(final MyStoreProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The date view serves as both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'doClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, adding to the AntiShake check in doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.shc = Utils.findRequiredViewAsType(source, R.id.shc, "field 'shc'", StickyHeadContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreProfitActivity target = this.target;
    // target is cleared next, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDate = null;
    target.tvIncome = null;
    target.shc = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // callback.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
  }
}
