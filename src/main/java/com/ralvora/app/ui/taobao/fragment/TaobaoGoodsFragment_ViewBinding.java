/*
 * Looks up the fragment's recycler view and refresh layout by id in the inflated view and assigns
 * them to its fields; unbind clears them again.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaobaoGoodsFragment_ViewBinding implements Unbinder {
  private TaobaoGoodsFragment target;

  public TaobaoGoodsFragment_ViewBinding(TaobaoGoodsFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has another type.
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'mainRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaobaoGoodsFragment target = this.target;
    // Only the first unbind works; a second one throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerView = null;
    target.refreshLayout = null;
  }
}
