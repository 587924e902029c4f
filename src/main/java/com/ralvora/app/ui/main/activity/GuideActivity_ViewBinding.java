/*
 * Connects GuideActivity's xbanner field to the view with id xbanner and disconnects it on unbind.
 * The one-argument constructor searches the window's decor view, and unbind clears both the field
 * and its own target reference.
 */
package com.ralvora.app.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.stx.xhb.androidx.XBanner;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // The lookup covers the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Fails at once if the id is missing or the view is not an XBanner.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
  }
}
