/*
 * Connects the fragment's list and refresh-layout fields to views found in the inflated layout,
 * and clears them again on unbind. The constructor looks up view_main and refreshLayout in the
 * source view and casts them; a missing or wrongly typed view makes the lookup throw. unbind may
 * run only once.
 */
package com.ralvora.app.ui.thirdservices.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ThirdServicesOrderListFragment_ViewBinding implements Unbinder {
  private ThirdServicesOrderListFragment target;

  public ThirdServicesOrderListFragment_ViewBinding(ThirdServicesOrderListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ThirdServicesOrderListFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
