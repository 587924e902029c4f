/*
 * Connects a RealnameAuthenticationPopup to its cancel and confirm views, both routed through
 * debouncing listeners to the popup's doClick; unbind removes the listeners and drops the
 * references.
 */
package com.ralvora.app.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Routes RealnameAuthenticationPopup's cancel and confirm clicks to doClick.
 */
public class RealnameAuthenticationPopup_ViewBinding implements Unbinder {
  private RealnameAuthenticationPopup target;

  private View tvCancelView;

  private View tvSureView;

  public RealnameAuthenticationPopup_ViewBinding(final RealnameAuthenticationPopup target, View source) {
    this.target = target;

    View view;
    // A missing tv_cancel or tv_sure makes the required lookup throw when the popup is built.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Both listeners call the same method, which switches on the view id.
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
    RealnameAuthenticationPopup target = this.target;
    // Calling unbind twice throws; the target is cleared first so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
