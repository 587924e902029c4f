/*
 * Looks up the fragment's RecyclerView and refresh layout in the inflated view and stores them in
 * its fields; findRequiredViewAsType fails when either id is missing or has another type.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotSaleFragment_ViewBinding implements Unbinder {
  private HotSaleFragment target;

  public HotSaleFragment_ViewBinding(HotSaleFragment target, View source) {
    this.target = target;

    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotSaleFragment target = this.target;
    // A second unbind throws; the first one nulls both fields so the fragment keeps no stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMain = null;
    target.refreshLayout = null;
  }
}
