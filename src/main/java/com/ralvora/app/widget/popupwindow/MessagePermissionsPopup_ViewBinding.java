/*
 * Routes taps on the cancel and confirm views of MessagePermissionsPopup's layout to its doClick,
 * and keeps both views so unbind can remove the listeners.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class MessagePermissionsPopup_ViewBinding implements Unbinder {
  private MessagePermissionsPopup target;

  private View tvCancelView;

  private View tvSureView;

  public MessagePermissionsPopup_ViewBinding(final MessagePermissionsPopup target, View source) {
    this.target = target;

    View view;
    // Binding throws if the layout has no view with this id; the confirm view below follows the
    // same rule.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doClick'");
    tvCancelView = view;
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
    // Only the first unbind succeeds; a later one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
