/*
 * Connects MainActivity's bottom-bar views to its fields and hooks the four tab containers to one
 * click handler. The constructor looks up each view in the source view and fails fast if a
 * required id is missing or has the wrong type. It also keeps each clickable container for later.
 * unbind reverses this: it clears the fields and listeners so the activity's views are no longer
 * held, and it can run only once.
 */
package com.ralvora.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds MainActivity's four bottom tabs and routes their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove each tab container's listener; the home, order and my
   * containers have no matching activity field.
   */
  private View llMainTabHomeView;

  private View llMainTabShoppingView;

  private View llMainTabOrderView;

  private View llMainTabMyView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivMainTabHome = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_home, "field 'ivMainTabHome'", ImageView.class);
    target.layoutGoshopping = Utils.findRequiredViewAsType(source, R.id.layout_goshopping, "field 'layoutGoshopping'", LinearLayout.class);
    // The shopping container is both stored in llMaintabShopping and given the click listener,
    // hence one lookup followed by castView.
    view = Utils.findRequiredView(source, R.id.ll_main_tab_shopping, "field 'llMaintabShopping' and method 'onViewClicked'");
    target.llMaintabShopping = Utils.castView(view, R.id.ll_main_tab_shopping, "field 'llMaintabShopping'", LinearLayout.class);
    llMainTabShoppingView = view;
    // DebouncingOnClickListener drops a repeat click that lands before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share onViewClicked and pass the tapped container itself.
        target.onViewClicked(p0);
      }
    });
    target.ivMainTabShopping = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_shopping, "field 'ivMainTabShopping'", ImageView.class);
    target.tvMainTabHome = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_home, "field 'tvMainTabHome'", TextView.class);
    target.tvMainTabShopping = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_shopping, "field 'tvMainTabShopping'", TextView.class);
    target.tvMainTabOrder = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_order, "field 'tvMainTabOrder'", TextView.class);
    target.ivMainTabMy = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_my, "field 'ivMainTabMy'", ImageView.class);
    target.tvMainTabMy = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_my, "field 'tvMainTabMy'", TextView.class);
    target.ivMainTabOrder = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_order, "field 'ivMainTabOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_tab_home, "method 'onViewClicked'");
    llMainTabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_order, "method 'onViewClicked'");
    llMainTabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_my, "method 'onViewClicked'");
    llMainTabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainTabHome = null;
    target.layoutGoshopping = null;
    target.llMaintabShopping = null;
    target.ivMainTabShopping = null;
    target.tvMainTabHome = null;
    target.tvMainTabShopping = null;
    target.tvMainTabOrder = null;
    target.ivMainTabMy = null;
    target.tvMainTabMy = null;
    target.ivMainTabOrder = null;

    // Listeners are removed before the references are dropped, so the containers no longer point
    // back at the activity.
    llMainTabHomeView.setOnClickListener(null);
    llMainTabHomeView = null;
    llMainTabShoppingView.setOnClickListener(null);
    llMainTabShoppingView = null;
    llMainTabOrderView.setOnClickListener(null);
    llMainTabOrderView = null;
    llMainTabMyView.setOnClickListener(null);
    llMainTabMyView = null;
  }
}
