/*
 * Connects NewStockDetailsHomeActivity's annotated fields and its click handler to views in the
 * layout. The constructor looks up each header, tab and pager view by id and stores it into the
 * activity. Clicks on the rules view and the conversion view are routed to doClick through
 * debouncing listeners. unbind nulls the fields and removes the listeners, and it throws
 * IllegalStateException if called again.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ruffian.library.widget.RTextView;

public class NewStockDetailsHomeActivity_ViewBinding implements Unbinder {
  private NewStockDetailsHomeActivity target;

  /**
   * The clickable views are kept here so unbind can clear their listeners.
   */
  private View viewTitleRight;

  private View viewConversion;

  public NewStockDetailsHomeActivity_ViewBinding(NewStockDetailsHomeActivity target) {
    // When no root is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewStockDetailsHomeActivity_ViewBinding(final NewStockDetailsHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method in the exception thrown when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // DebouncingOnClickListener drops a click that follows too closely after one it has just
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // Lookups run in this order, so a missing id stops binding with an exception before any later
    // field is set.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tvStocksNum = Utils.findRequiredViewAsType(source, R.id.tv_stocks_num, "field 'tvStocksNum'", TextView.class);
    target.tvStocksTotal = Utils.findRequiredViewAsType(source, R.id.tv_stocks_total, "field 'tvStocksTotal'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", RTextView.class);
    // Only the click handler is bound for this id; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_conversion, "method 'doClick'");
    viewConversion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewStockDetailsHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind throw.
    this.target = null;

    target.tvTitleRight = null;
    target.xtabLayout = null;
    target.viewpage = null;
    target.tvStocksNum = null;
    target.tvStocksTotal = null;
    target.tvTotalProfit = null;
    target.tvMonthProfit = null;
    target.tvProfit = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewConversion.setOnClickListener(null);
    viewConversion = null;
  }
}
