/*
 * Attaches the confirm view's click to FeedBackSuccessPopup.doClick and detaches it on unbind; no
 * fields of the popup are assigned.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class FeedBackSuccessPopup_ViewBinding implements Unbinder {
  private FeedBackSuccessPopup target;

  private View tvSureView;

  public FeedBackSuccessPopup_ViewBinding(FeedBackSuccessPopup target, View source) {
    this.target = target;

    View view;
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
    // The first unbind clears target, so any later call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
