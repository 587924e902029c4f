/*
 * Looks up the pager, the tab layout, the tip text and the tip container by id in the inflated
 * view and assigns them to the fragment's fields. Each lookup throws if its id is missing or has
 * another view type. unbind clears all four fields and drops the target reference.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;

public class TbkMyOrderListFragment_ViewBinding implements Unbinder {
  private TbkMyOrderListFragment target;

  public TbkMyOrderListFragment_ViewBinding(TbkMyOrderListFragment target, View source) {
    this.target = target;

    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layoutTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TbkMyOrderListFragment target = this.target;
    // A second call to unbind throws, because the target reference was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.xtabLayout = null;
    target.tvTip = null;
    target.layoutTip = null;
  }
}
