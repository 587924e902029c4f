/*
 * Wires MyWebviewActivity to its layout. The constructor looks up the bar and right-title views,
 * stores them in the activity's fields, and gives both clickable views debouncing listeners that
 * call the activity's doClick. unbind clears those fields and listeners again. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be
 * set. The two listened views are kept here only so that unbind can remove their listeners.
 */
package com.ralvora.app.ui.web;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds MyWebviewActivity's title bar and routes the back and right-title views to doClick.
 */
public class MyWebviewActivity_ViewBinding implements Unbinder {
  private MyWebviewActivity target;

  private View titleBackView;

  private View tvRightTitleView;

  public MyWebviewActivity_ViewBinding(MyWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebviewActivity_ViewBinding(final MyWebviewActivity target, View source) {
    this.target = target;

    View view;
    target.layoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'layoutBar'", RelativeLayout.class);
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'doClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'doClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWebviewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws; each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBar = null;
    target.tvRightTitle = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
