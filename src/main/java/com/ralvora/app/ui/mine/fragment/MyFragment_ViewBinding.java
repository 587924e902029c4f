/*
 * Binds MyFragment's view fields from its layout and routes clicks on fifteen views to the
 * fragment's doClick. Views that are both a field and clickable are found once, cast to the field
 * type and also kept in a private field. Click-only views are kept only in this class. Every click
 * goes through ButterKnife's DebouncingOnClickListener. unbind nulls the twenty-two target fields,
 * then detaches each listener through the stored views, and fails on a second call.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.FixedAspectRatioLinerLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled in unbind so that a repeated unbind can be detected.
   */
  private MyFragment target;

  /**
   * Each private View below keeps a clickable view so that unbind can remove its listener; for
   * click-only views it is the only reference held.
   */
  private View headView;

  private View inviteCodeView;

  private View bindWxView;

  private View becomeGuideView;

  private View monthRedView;

  private View monthEarningView;

  private View settingView;

  private View messageView;

  private View signinView;

  private View lookBillView;

  private View withdrawView;

  private View signRedView;

  private View moreProfitView;

  private View todayView;

  private View todayEarningView;

  /**
   * target is final because every anonymous listener below captures it.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view.
    View view;
    // Field-only bindings are looked up and type-checked in one call.
    target.layioutBar = Utils.findRequiredViewAsType(source, R.id.layiout_bar, "field 'layioutBar'", RelativeLayout.class);
    // The description names both the field and the method, so a missing view produces an error
    // that identifies both.
    view = Utils.findRequiredView(source, R.id.iv_my_head, "field 'ivMyHead' and method 'doClick'");
    // castView checks the found view against the field type before assigning it.
    target.ivMyHead = Utils.castView(view, R.id.iv_my_head, "field 'ivMyHead'", RoundedImageView.class);
    // Stored before the listener is attached so that unbind can detach it later.
    headView = view;
    // Every listener forwards the tapped view to the same target.doClick, so any per-view
    // behaviour rests on doClick inspecting v. The debouncing listener ignores clicks that arrive
    // before the previous click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Same field-plus-click pattern as the head image.
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode' and method 'doClick'");
    target.tvInviteCode = Utils.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvMyBanlance = Utils.findRequiredViewAsType(source, R.id.tv_my_banlance, "field 'tvMyBanlance'", TextView.class);
    target.fixAd = Utils.findRequiredViewAsType(source, R.id.fix_ad, "field 'fixAd'", FixedAspectRatioLinerLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.rvCygn = Utils.findRequiredViewAsType(source, R.id.rv_cygn, "field 'rvCygn'", RecyclerView.class);
    target.ivShoppingGuide = Utils.findRequiredViewAsType(source, R.id.iv_shopping_guide, "field 'ivShoppingGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWx' and method 'doClick'");
    target.tvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWx'", RTextView.class);
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rv_wallet, "field 'rvWallet'", RecyclerView.class);
    target.tvBecomeGuide = Utils.findRequiredViewAsType(source, R.id.tv_become_guide, "field 'tvBecomeGuide'", TextView.class);
    // The whole become-guide layout takes the click, while the TextView inside it is bound only as
    // a field.
    view = Utils.findRequiredView(source, R.id.layout_become_guide, "field 'layoutBecomeGuide' and method 'doClick'");
    target.layoutBecomeGuide = Utils.castView(view, R.id.layout_become_guide, "field 'layoutBecomeGuide'", RelativeLayout.class);
    becomeGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvTodayRed = Utils.findRequiredViewAsType(source, R.id.tv_today_red, "field 'tvTodayRed'", TextView.class);
    target.tvTodayEarning = Utils.findRequiredViewAsType(source, R.id.tv_today_earning, "field 'tvTodayEarning'", TextView.class);
    // The month figures are clickable, while the today figures above are bound only as fields; the
    // today area is clickable through its layouts further down.
    view = Utils.findRequiredView(source, R.id.tv_month_red, "field 'tvMonthRed' and method 'doClick'");
    target.tvMonthRed = Utils.castView(view, R.id.tv_month_red, "field 'tvMonthRed'", TextView.class);
    monthRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_earning, "field 'tvMonthEarning' and method 'doClick'");
    target.tvMonthEarning = Utils.castView(view, R.id.tv_month_earning, "field 'tvMonthEarning'", TextView.class);
    monthEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // layoutContent03 is bound as a CardView and the other two as RLinearLayout, so the layout
    // must use those types or the cast fails.
    target.layoutContent01 = Utils.findRequiredViewAsType(source, R.id.layout_content01, "field 'layoutContent01'", RLinearLayout.class);
    target.layoutContent02 = Utils.findRequiredViewAsType(source, R.id.layout_content02, "field 'layoutContent02'", RLinearLayout.class);
    target.layoutContent03 = Utils.findRequiredViewAsType(source, R.id.layout_content03, "field 'layoutContent03'", CardView.class);
    // From here on the views are click-only: the description names just the method, and nothing is
    // written to target.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'doClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'doClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signin, "method 'doClick'");
    signinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_bill, "method 'doClick'");
    lookBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljtx, "method 'doClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sign_red, "method 'doClick'");
    signRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_profit, "method 'doClick'");
    moreProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_today, "method 'doClick'");
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // Last clickable view; all fifteen stored references are released in unbind.
    view = Utils.findRequiredView(source, R.id.layout_today_earning, "method 'doClick'");
    todayEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  /**
   * Clears the target fields first, then removes the listeners. Because this.target is nulled up
   * front, a second call throws.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer references views of the discarded layout.
    target.layioutBar = null;
    target.ivMyHead = null;
    target.tvNickname = null;
    target.xbanner = null;
    target.refreshLayout = null;
    target.tvInviteCode = null;
    target.tvMyBanlance = null;
    target.fixAd = null;
    target.tvMessageCount = null;
    target.rvCygn = null;
    target.ivShoppingGuide = null;
    target.tvBindWx = null;
    target.rvWallet = null;
    target.tvBecomeGuide = null;
    target.layoutBecomeGuide = null;
    target.tvTodayRed = null;
    target.tvTodayEarning = null;
    target.tvMonthRed = null;
    target.tvMonthEarning = null;
    target.layoutContent01 = null;
    target.layoutContent02 = null;
    target.layoutContent03 = null;

    // Removing each listener drops the view's reference to its anonymous listener, which captured
    // target.
    headView.setOnClickListener(null);
    headView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    becomeGuideView.setOnClickListener(null);
    becomeGuideView = null;
    monthRedView.setOnClickListener(null);
    monthRedView = null;
    monthEarningView.setOnClickListener(null);
    monthEarningView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    signinView.setOnClickListener(null);
    signinView = null;
    lookBillView.setOnClickListener(null);
    lookBillView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    signRedView.setOnClickListener(null);
    signRedView = null;
    moreProfitView.setOnClickListener(null);
    moreProfitView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    // The stored views are nulled as well, so this binding holds no views after unbind.
    todayEarningView.setOnClickListener(null);
    todayEarningView = null;
  }
}
