/*
 * Connects a pay-status screen's layout to its activity through ButterKnife: the constructor looks
 * up each required view by id, stores it in the activity's fields, and sends taps on two views to
 * the activity's doClick. The two tapped views are also kept here so unbind can detach their
 * listeners, then it nulls every field it set.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.FixedAspectRatioLinerLayout;
import com.ralvora.app.widget.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class NewAloneOrderPaystatusActivity_ViewBinding implements Unbinder {
  private NewAloneOrderPaystatusActivity activity;

  /**
   * Kept only so unbind can remove its click listener, since the activity holds no field for this
   * view.
   */
  private View tvAgain;

  private View tvLookOrder;

  public NewAloneOrderPaystatusActivity_ViewBinding(NewAloneOrderPaystatusActivity activity) {
    // Binds against the window's decor view, so each id is searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  public NewAloneOrderPaystatusActivity_ViewBinding(final NewAloneOrderPaystatusActivity activity,
      View source) {
    this.activity = activity;

    activity.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    activity.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    activity.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", XRecyclerView.class);
    activity.fixAd = Utils.findRequiredViewAsType(source, R.id.fix_ad, "field 'fixAd'", FixedAspectRatioLinerLayout.class);
    activity.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    View view;
    // The description string names the doClick target and appears in the error thrown when the
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'doClick'");
    tvAgain = view;
    // The debouncing listener ignores a repeat tap arriving before the first has been handled, so
    // a quick double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'doClick'");
    tvLookOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewAloneOrderPaystatusActivity activity = this.activity;
    // A second call finds activity already null and throws, so each binding can be unbound only
    // once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvTitleRight = null;
    activity.ivStatus = null;
    activity.tvPayStatus = null;
    activity.tvContent = null;
    activity.refreshLayout = null;
    activity.recyclerViewRecommend = null;
    activity.fixAd = null;
    activity.xbanner = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    tvAgain.setOnClickListener(null);
    tvAgain = null;
    tvLookOrder.setOnClickListener(null);
    tvLookOrder = null;
  }
}
