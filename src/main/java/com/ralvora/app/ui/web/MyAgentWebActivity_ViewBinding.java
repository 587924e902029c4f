/*
 * Connects the web activity's title bar views and the web container to the inflated layout, and
 * routes taps on titleBack to the activity's doClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the root for the lookups. titleBackView
 * is kept so unbind can remove the click listener after it has cleared the activity's fields.
 */
package com.ralvora.app.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class MyAgentWebActivity_ViewBinding implements Unbinder {
  private MyAgentWebActivity target;

  private View titleBackView;

  public MyAgentWebActivity_ViewBinding(MyAgentWebActivity target) {
    // The whole window is searched, because an activity has no separate root view passed in.
    this(target, target.getWindow().getDecorView());
  }

  public MyAgentWebActivity_ViewBinding(final MyAgentWebActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both bindings
    // in one error.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'doClick'");
    target.titleBack = Utils.castView(view, R.id.titleBack, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before target.doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.layoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'layoutBar'", RelativeLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAgentWebActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.barTitle = null;
    target.layoutBar = null;
    target.layoutContainer = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
