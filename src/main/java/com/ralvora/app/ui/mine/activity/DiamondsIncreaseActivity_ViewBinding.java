/*
 * Finds the activity's tab layout and view pager by id and assigns them to its fields; unbind
 * clears them again.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;

public class DiamondsIncreaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private DiamondsIncreaseActivity target;

  public DiamondsIncreaseActivity_ViewBinding(DiamondsIncreaseActivity target) {
    // The window's decor view is the root searched for both views.
    this(target, target.getWindow().getDecorView());
  }

  public DiamondsIncreaseActivity_ViewBinding(DiamondsIncreaseActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or has the wrong type; the message names the field.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DiamondsIncreaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the check above.
    this.target = null;

    target.xtabLayout = null;
    target.viewpage = null;
  }
}
