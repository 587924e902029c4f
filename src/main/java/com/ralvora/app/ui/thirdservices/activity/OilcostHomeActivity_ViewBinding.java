/*
 * Connects OilcostHomeActivity to its layout: it looks up the two image views, puts them in the
 * activity's fields, and passes clicks on tv_ljjy to the activity's doClick. unbind undoes all of
 * this and may run only once.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class OilcostHomeActivity_ViewBinding implements Unbinder {
  private OilcostHomeActivity target;

  private View tvLjjyView;

  /**
   * Uses the window's decor view as the root, so every id must exist in the activity's content.
   */
  public OilcostHomeActivity_ViewBinding(OilcostHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilcostHomeActivity_ViewBinding(final OilcostHomeActivity target, View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    // Keeps the clicked view in tvLjjyView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_ljjy, "method 'doClick'");
    tvLjjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OilcostHomeActivity target = this.target;
    // A second unbind call throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivBottom = null;

    // Removes the listener so the view no longer holds a reference to the activity through the
    // anonymous class.
    tvLjjyView.setOnClickListener(null);
    tvLjjyView = null;
  }
}
