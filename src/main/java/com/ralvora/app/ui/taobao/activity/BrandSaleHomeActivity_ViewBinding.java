/*
 * Binds BrandSaleHomeActivity's title text, tab layout and recycler view by id under a source
 * view, throwing if any is missing or of another type, and nulls them in unbind. The one-argument
 * constructor searches the decor view, so the content view must already be set.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;

public class BrandSaleHomeActivity_ViewBinding implements Unbinder {
  private BrandSaleHomeActivity target;

  public BrandSaleHomeActivity_ViewBinding(BrandSaleHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandSaleHomeActivity_ViewBinding(BrandSaleHomeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainRecyclerView, "field 'mainRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandSaleHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind call throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.xtabLayout = null;
    target.mainRecyclerView = null;
  }
}
