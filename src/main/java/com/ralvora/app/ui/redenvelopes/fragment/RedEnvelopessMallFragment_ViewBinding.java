/*
 * Binds the fragment's recycler view and refresh layout by view id from the inflated layout.
 * Construction fails if either view is missing or has the wrong type, and unbind clears both
 * fields.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedEnvelopessMallFragment_ViewBinding implements Unbinder {
  private RedEnvelopessMallFragment target;

  public RedEnvelopessMallFragment_ViewBinding(RedEnvelopessMallFragment target, View source) {
    this.target = target;

    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'mainRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedEnvelopessMallFragment target = this.target;
    // A second call to unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerView = null;
    target.refreshLayout = null;
  }
}
