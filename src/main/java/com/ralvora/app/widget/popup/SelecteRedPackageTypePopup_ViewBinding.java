/*
 * Generated ButterKnife binder for SelecteRedPackageTypePopup. It fills the grid field and both
 * amount fields, then wires close, reset and confirm, each with its own debouncing listener
 * forwarding to the one doClick, which tells them apart by view id. unbind clears the three fields
 * and the three listeners, so the popup must not touch its views afterwards.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds SelecteRedPackageTypePopup's type grid and amount fields and routes close, reset and
 * confirm clicks to doClick.
 */
public class SelecteRedPackageTypePopup_ViewBinding implements Unbinder {
  private SelecteRedPackageTypePopup target;

  private View ivCloseView;

  private View tvResetView;

  private View tvSureView;

  public SelecteRedPackageTypePopup_ViewBinding(final SelecteRedPackageTypePopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its view is missing or of the wrong type, so the layout must contain
    // recyclerView, et_min_red and et_max_red.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etMinRed = Utils.findRequiredViewAsType(source, R.id.et_min_red, "field 'etMinRed'", EditText.class);
    target.etMaxRed = Utils.findRequiredViewAsType(source, R.id.et_max_red, "field 'etMaxRed'", EditText.class);
    // The click views are kept in fields only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'doClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'doClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelecteRedPackageTypePopup target = this.target;
    // Throws on a second unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etMinRed = null;
    target.etMaxRed = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
