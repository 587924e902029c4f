/*
 * Butter Knife binding that fills the activity's view fields and click handler from a root view
 * and later clears them. The constructors look up each required view by id. The two clickable
 * icons get debounced listeners that forward to doClick. unbind undoes all of it and may run only
 * once.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;

public class ThirdServicesOrderListActivity_ViewBinding implements Unbinder {
  private ThirdServicesOrderListActivity target;

  private View viewOrderTip;

  private View viewOilcostUpload;

  public ThirdServicesOrderListActivity_ViewBinding(ThirdServicesOrderListActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdServicesOrderListActivity_ViewBinding(final ThirdServicesOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing or has the wrong type, and the message
    // names the field.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_third_services_order_tip, "field 'ivThirdServicesOrderTip' and method 'doClick'");
    target.ivThirdServicesOrderTip = Utils.castView(view, R.id.iv_third_services_order_tip, "field 'ivThirdServicesOrderTip'", ImageView.class);
    // Kept so unbind can remove the click listener from this exact view.
    viewOrderTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layoutTip'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_oilcost_order_upload, "field 'ivOilcostOrderUpload' and method 'doClick'");
    target.ivOilcostOrderUpload = Utils.castView(view, R.id.iv_oilcost_order_upload, "field 'ivOilcostOrderUpload'", ImageView.class);
    viewOilcostUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdServicesOrderListActivity target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.xtabLayout = null;
    target.ivThirdServicesOrderTip = null;
    target.layoutTip = null;
    target.tvTip = null;
    target.ivOilcostOrderUpload = null;

    // Listeners are removed so the views no longer call back into the activity after unbind.
    viewOrderTip.setOnClickListener(null);
    viewOrderTip = null;
    viewOilcostUpload.setOnClickListener(null);
    viewOilcostUpload = null;
  }
}
