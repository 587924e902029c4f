/*
 * Connects an OildTobeSettledOrderPopup to its tv_know view, sending that click through a
 * debouncing listener to doClick; unbind detaches the listener.
 */
package com.ralvora.app.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Routes OildTobeSettledOrderPopup's tv_know click to doClick; the popup keeps no view fields.
 */
public class OildTobeSettledOrderPopup_ViewBinding implements Unbinder {
  private OildTobeSettledOrderPopup target;

  private View tvKnowView;

  public OildTobeSettledOrderPopup_ViewBinding(final OildTobeSettledOrderPopup target, View source) {
    this.target = target;

    View view;
    // Fails with an exception at bind time if tv_know is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'doClick'");
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OildTobeSettledOrderPopup target = this.target;
    // A second unbind throws here rather than failing on the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
