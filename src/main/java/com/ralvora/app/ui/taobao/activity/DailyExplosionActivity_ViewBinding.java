/*
 * Connects DailyExplosionActivity's view fields to views found by id under a root view, and sends
 * clicks on tv_left and layout_pdd to the activity's doClick. unbind reverses this by clearing the
 * fields and both click listeners.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DailyExplosionActivity_ViewBinding implements Unbinder {
  private DailyExplosionActivity target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners.
   */
  private View pddView;

  private View leftView;

  public DailyExplosionActivity_ViewBinding(DailyExplosionActivity target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DailyExplosionActivity_ViewBinding(final DailyExplosionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, so the binding fails at once instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'doClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, and the
    // activity's AntiShake check filters them a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.layoutTopBg = Utils.findRequiredViewAsType(source, R.id.layout_top_bg, "field 'layoutTopBg'", RLinearLayout.class);
    // layout_pdd has no field in the activity; only its click is bound, and doClick treats it as
    // the right-hand tab.
    view = Utils.findRequiredView(source, R.id.layout_pdd, "method 'doClick'");
    pddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyExplosionActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLayout = null;
    target.viewMain = null;
    target.ivHead = null;
    target.layoutRoot = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.viewRight = null;
    target.layoutTopBg = null;

    // Removing the listeners drops their references to the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    pddView.setOnClickListener(null);
    pddView = null;
  }
}
