/*
 * Fills the fragment's grid, refresh layout and tab layout fields from the inflated root by id,
 * and nulls them again on unbind.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoShoppingChildFragment_ViewBinding implements Unbinder {
  private GoShoppingChildFragment target;

  public GoShoppingChildFragment_ViewBinding(GoShoppingChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or has
    // the wrong view type.
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'mainRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    GoShoppingChildFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerView = null;
    target.refreshLayout = null;
    target.xtabLayout = null;
  }
}
