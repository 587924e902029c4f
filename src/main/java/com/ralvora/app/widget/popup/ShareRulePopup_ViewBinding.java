/*
 * Binds ShareRulePopup: it finds tv_red_envelope_num for tvRedEnvelopeNum and routes popup_close
 * clicks through a debouncing listener to target.doClick. unbind clears both.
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

public class ShareRulePopup_ViewBinding implements Unbinder {
  private ShareRulePopup target;

  /**
   * The close view is kept so unbind can detach its listener.
   */
  private View view2131298173;

  @UiThread
  public ShareRulePopup_ViewBinding(final ShareRulePopup target, View source) {
    this.target = target;

    View view;
    target.tvRedEnvelopeNum = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_num, "field 'tvRedEnvelopeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
    view2131298173 = view;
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
    ShareRulePopup target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedEnvelopeNum = null;

    view2131298173.setOnClickListener(null);
    view2131298173 = null;
  }
}
