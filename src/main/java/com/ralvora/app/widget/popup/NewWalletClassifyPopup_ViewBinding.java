/*
 * Connects a NewWalletClassifyPopup to its layout. The constructor stores the RecyclerView in the
 * popup's field and routes taps on the close icon to the popup's doClick. unbind, allowed once,
 * clears that field and that listener.
 */
package com.ralvora.app.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class NewWalletClassifyPopup_ViewBinding implements Unbinder {
  private NewWalletClassifyPopup target;

  private View closeView;

  @UiThread
  public NewWalletClassifyPopup_ViewBinding(final NewWalletClassifyPopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws with the quoted description if the layout has no close icon id.
    View iv_close = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    closeView = iv_close;
    iv_close.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWalletClassifyPopup target = this.target;
    // A second call throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
