/*
 * Binds ThirdAppOrderPopup: it looks up tv_title as tvTitle and forwards tv_wait and
 * tv_go_third_app clicks through debouncing listeners to target.doClick, which branches on the
 * view id. unbind nulls tvTitle, removes both listeners, and throws if called again.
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

public class ThirdAppOrderPopup_ViewBinding implements Unbinder {
  private ThirdAppOrderPopup target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View view2131299069;

  private View view2131298694;

  @UiThread
  public ThirdAppOrderPopup_ViewBinding(final ThirdAppOrderPopup target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title is missing from source or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wait, "method 'doClick'");
    view2131299069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_third_app, "method 'doClick'");
    view2131298694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdAppOrderPopup target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131299069.setOnClickListener(null);
    view2131299069 = null;
    view2131298694.setOnClickListener(null);
    view2131298694 = null;
  }
}
