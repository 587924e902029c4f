/*
 * Wires the fragment's two @BindView fields to views in the inflated layout and clears them again
 * when unbinding. The constructor does all the lookups, and unbind may be called only once.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedEnvelopessOrderListFragment_ViewBinding implements Unbinder {
  private RedEnvelopessOrderListFragment target;

  public RedEnvelopessOrderListFragment_ViewBinding(RedEnvelopessOrderListFragment target,
      View source) {
    this.target = target;

    // Each lookup fails straight away if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedEnvelopessOrderListFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
