/*
 * Connects GoShoppingFragment's bound fields and its doClick handler to views under a layout root,
 * and later undoes this. The constructor finds each required view by id, casts it to the field's
 * type and assigns it. For the three clickable ids it installs a DebouncingOnClickListener that
 * forwards to target.doClick, and keeps those views so unbind can detach the listeners. unbind
 * clears every bound field and listener and can succeed only once.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GoShoppingFragment target;

  private View layoutSearchView;
  private View searchView;
  private View redEnvelopesView;

  public GoShoppingFragment_ViewBinding(final GoShoppingFragment target, View source) {
    this.target = target;

    View view;
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'mtoolbar'", Toolbar.class);
    // layout_search is both a bound field and a click target, so it is found once as a plain View
    // and then cast to RLinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'doClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RLinearLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.layoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'layoutBar'", RelativeLayout.class);
    target.tvHaveRedEnvelopess = Utils.findRequiredViewAsType(source, R.id.tv_have_red_envelopess, "field 'tvHaveRedEnvelopess'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // iv_search only receives clicks; no field of the fragment holds it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'doClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The red-envelope button routes to the same doClick, which tells the ids apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_goshopping_red_envelopess, "method 'doClick'");
    redEnvelopesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoShoppingFragment target = this.target;
    // A repeated unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewpage = null;
    target.mtoolbar = null;
    target.layoutSearch = null;
    target.appBarLayout = null;
    target.layoutBar = null;
    target.tvHaveRedEnvelopess = null;
    target.refreshLayout = null;

    // Removing the listeners stops clicks from reaching a fragment whose views are already
    // cleared.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    redEnvelopesView.setOnClickListener(null);
    redEnvelopesView = null;
  }
}
