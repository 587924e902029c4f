/*
 * Binds the verification screen's views with ButterKnife. tv_code becomes the tvCode field and a
 * click target, tv_verification_code and splitEdit are plain fields, and
 * tv_no_get_verification_code is only a click target. Both click targets forward to doClick
 * through debouncing listeners. unbind clears the three activity fields and detaches both
 * listeners, and it throws if called twice.
 */
package com.ralvora.app.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.ralvora.app.R;

public class EnterVerificationCodeActivity_ViewBinding implements Unbinder {
  private EnterVerificationCodeActivity target;

  private View tvCodeView;

  private View noGetCodeView;

  public EnterVerificationCodeActivity_ViewBinding(EnterVerificationCodeActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public EnterVerificationCodeActivity_ViewBinding(final EnterVerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvCode field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'doClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.splitEdit = Utils.findRequiredViewAsType(source, R.id.splitEdit, "field 'splitEdit'", SplitEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_get_verification_code, "method 'doClick'");
    noGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterVerificationCodeActivity target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvVerificationCode = null;
    target.splitEdit = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    noGetCodeView.setOnClickListener(null);
    noGetCodeView = null;
  }
}
