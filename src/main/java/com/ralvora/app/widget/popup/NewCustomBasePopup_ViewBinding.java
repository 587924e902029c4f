/*
 * Connects a NewCustomBasePopup to its layout. The constructor looks up the title, content,
 * confirm and cancel TextViews in the given root, stores them in the popup's fields, and routes
 * both buttons' clicks to the popup's doClick. unbind reverses this once, nulling the fields and
 * removing the listeners.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class NewCustomBasePopup_ViewBinding implements Unbinder {
  private NewCustomBasePopup target;

  private View sureView;
  private View cancelView;

  @UiThread
  public NewCustomBasePopup_ViewBinding(final NewCustomBasePopup target, View source) {
    this.target = target;

    target.tvPopupTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_title, "field 'tvPopupTitle'", TextView.class);
    target.tvPopupContent = Utils.findRequiredViewAsType(source, R.id.tv_popup_content, "field 'tvPopupContent'", TextView.class);
    // The lookup throws if the id is missing from the layout, and the quoted description names the
    // field and method that needed it.
    View tvSure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'doClick'");
    target.tvSure = Utils.castView(tvSure, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = tvSure;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a fast
    // double tap cannot dismiss and call back twice.
    tvSure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    View tvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'doClick'");
    target.tvCancel = Utils.castView(tvCancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = tvCancel;
    tvCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomBasePopup target = this.target;
    // A second unbind fails here, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopupTitle = null;
    target.tvPopupContent = null;
    target.tvSure = null;
    target.tvCancel = null;

    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
