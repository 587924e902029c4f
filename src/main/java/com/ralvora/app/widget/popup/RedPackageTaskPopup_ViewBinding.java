/*
 * Generated ButterKnife binder for RedPackageTaskPopup. It assigns the recyclerView field and
 * wires a debouncing click listener on iv_close to doClick, and unbind reverses both. The popup's
 * constructor relies on recyclerView being set here before it attaches a layout manager.
 */
package com.ralvora.app.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds RedPackageTaskPopup's task list and routes the close click to doClick.
 */
public class RedPackageTaskPopup_ViewBinding implements Unbinder {
  private RedPackageTaskPopup target;

  private View ivCloseView;

  public RedPackageTaskPopup_ViewBinding(final RedPackageTaskPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPackageTaskPopup target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
