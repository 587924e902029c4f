/*
 * Connects NewRedBeanHomeActivity's annotated fields and its click handler to views in the layout.
 * The constructor looks up each view by id, stores it into the activity, and routes clicks on the
 * rules view and the exchange view to doClick. unbind reverses this; a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewRedBeanHomeActivity_ViewBinding implements Unbinder {
  private NewRedBeanHomeActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewTitleRight;

  private View viewIncreaseRedBean;

  public NewRedBeanHomeActivity_ViewBinding(NewRedBeanHomeActivity target) {
    // When no root is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewRedBeanHomeActivity_ViewBinding(final NewRedBeanHomeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is missing or the
    // view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // DebouncingOnClickListener drops a click that follows too closely after one it has just
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvMyRedBean = Utils.findRequiredViewAsType(source, R.id.tv_my_red_bean, "field 'tvMyRedBean'", TextView.class);
    // Only the click handler is bound for this id; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_increase_red_bean, "method 'doClick'");
    viewIncreaseRedBean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewRedBeanHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvTitleRight = null;
    target.tvMyRedBean = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewIncreaseRedBean.setOnClickListener(null);
    viewIncreaseRedBean = null;
  }
}
