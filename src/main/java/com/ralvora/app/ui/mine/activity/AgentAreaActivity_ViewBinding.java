/*
 * Connects AgentAreaActivity's view fields to views found by id under a root view, and sends
 * clicks on the apply button to the activity's doClick. The constructor does all binding at once.
 * unbind clears the fields and the listener, and a second call throws IllegalStateException. The
 * one-argument form searches the window's decor view, so it only finds views once the content
 * layout is in place.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgentAreaActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private AgentAreaActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after nulling that
   * field.
   */
  private View tvToApplyView;

  public AgentAreaActivity_ViewBinding(AgentAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentAreaActivity_ViewBinding(final AgentAreaActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type. The quoted text names
    // the field in the error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRedPackageDetails = Utils.findRequiredViewAsType(source, R.id.tv_red_package_details, "field 'tvRedPackageDetails'", TextView.class);
    target.tvLastMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_last_month_sales, "field 'tvLastMonthSales'", TextView.class);
    target.tvCurrentMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_current_month_sales, "field 'tvCurrentMonthSales'", TextView.class);
    target.tvYesterdaySales = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_sales, "field 'tvYesterdaySales'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_to_apply, "field 'tvToApply' and method 'doClick'");
    target.tvToApply = Utils.castView(view, R.id.tv_to_apply, "field 'tvToApply'", RTextView.class);
    tvToApplyView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to target.doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tvTownshipAgent = Utils.findRequiredViewAsType(source, R.id.tv_township_agent, "field 'tvTownshipAgent'", RTextView.class);
    target.tvAgentAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent_agent, "field 'tvAgentAgent'", RTextView.class);
  }

  @Override
  public void unbind() {
    AgentAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is cleared first, so a repeat unbind trips the check above even though the
    // field nulling below has not failed.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvRedPackageDetails = null;
    target.tvLastMonthSales = null;
    target.tvCurrentMonthSales = null;
    target.tvYesterdaySales = null;
    target.refreshLayout = null;
    target.tvToApply = null;
    target.xtabLayout = null;
    target.viewpage = null;
    target.tvTownshipAgent = null;
    target.tvAgentAgent = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvToApplyView.setOnClickListener(null);
    tvToApplyView = null;
  }
}
