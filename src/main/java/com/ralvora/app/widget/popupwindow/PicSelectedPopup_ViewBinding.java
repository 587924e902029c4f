/*
 * Connects a PicSelectedPopup to its content view. The camera, album and cancel views each get a
 * debounced listener that forwards to the popup's doClick, and the three views are kept so unbind
 * can remove those listeners. No popup fields are filled, because the popup declares no bound
 * views.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Routes PicSelectedPopup's camera, album and cancel clicks to doClick.
 */
public class PicSelectedPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; checking it makes a second unbind throw IllegalStateException.
   */
  private PicSelectedPopup target;

  private View tvCameraView;

  private View tvAlbumView;

  private View tvCancelView;

  public PicSelectedPopup_ViewBinding(final PicSelectedPopup target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source has no tv_camera, so a missing button fails at bind
    // time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'doClick'");
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'doClick'");
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicSelectedPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
