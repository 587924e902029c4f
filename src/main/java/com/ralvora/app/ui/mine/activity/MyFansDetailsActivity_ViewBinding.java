/*
 * Connects MyFansDetailsActivity's profile, tag, tab and statistics views to its fields. It wires
 * four text fields so that a tap on any of them calls the activity's doClick with that view. The
 * constructor looks each id up in the source view and fails at once if one is missing or has the
 * wrong type, so the layout must contain every id listed. unbind is the one-time reverse: it drops
 * all field references and detaches the four listeners, so the activity no longer reaches its
 * views afterwards.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Binds MyFansDetailsActivity's fan details and routes the copyable fields to doClick.
 */
public class MyFansDetailsActivity_ViewBinding implements Unbinder {
  private MyFansDetailsActivity target;

  /**
   * The four tappable views are kept here only so unbind can detach their listeners; they are the
   * same objects stored in the target's tvInviteCode, tvName, tvPhoneNumber and tvWxCode.
   */
  private View tvInviteCodeView;

  private View tvNameView;

  private View tvPhoneNumberView;

  private View tvWxCodeView;

  public MyFansDetailsActivity_ViewBinding(MyFansDetailsActivity target) {
    // Without an explicit source the search starts at the window's decor view, which holds the
    // content only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public MyFansDetailsActivity_ViewBinding(final MyFansDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType casts to RoundedImageView and throws if the inflated view is of
    // another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    // For a view that is both a field and a click target, one findRequiredView call serves both:
    // castView checks the type for the field, and the raw view keeps the listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'doClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // Every listener is debounced, so a fast second tap arriving before the first is handled does
    // not reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable fields share doClick and pass the tapped view itself.
        target.doClick(p0);
      }
    });
    target.tvRegistAt = Utils.findRequiredViewAsType(source, R.id.tv_regist_at, "field 'tvRegistAt'", TextView.class);
    // Tag labels are bound as RTextView rather than plain TextView; the type passed here must
    // match the layout or the lookup throws.
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", RTextView.class);
    target.tvDistrictGeneration = Utils.findRequiredViewAsType(source, R.id.tv_district_generation, "field 'tvDistrictGeneration'", RTextView.class);
    target.tvStreetAgent = Utils.findRequiredViewAsType(source, R.id.tv_street_agent, "field 'tvStreetAgent'", RTextView.class);
    target.tvDrain = Utils.findRequiredViewAsType(source, R.id.tv_drain, "field 'tvDrain'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'doClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    tvPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_code, "field 'tvWxCode' and method 'doClick'");
    target.tvWxCode = Utils.castView(view, R.id.tv_wx_code, "field 'tvWxCode'", TextView.class);
    tvWxCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode' and method 'doClick'");
    target.tvInviteCode = Utils.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    tvInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The row containers for phone number, wx code and invite code are bound separately from the
    // text views inside them.
    target.layoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.layout_phone_number, "field 'layoutPhoneNumber'", LinearLayout.class);
    target.layoutWxCode = Utils.findRequiredViewAsType(source, R.id.layout_wx_code, "field 'layoutWxCode'", LinearLayout.class);
    target.layoutInviteCode = Utils.findRequiredViewAsType(source, R.id.layout_invite_code, "field 'layoutInviteCode'", LinearLayout.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    // Statistics come in groups that share a prefix. Tbk and Pdd each have red envelope earnings,
    // order count and view count, and Local has commission, order count, view count and share
    // count. tvRedEnvelopeEarnings and tvMoneyEarnings stand apart.
    target.tvRedEnvelopeEarnings = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_earnings, "field 'tvRedEnvelopeEarnings'", TextView.class);
    target.tvMoneyEarnings = Utils.findRequiredViewAsType(source, R.id.tv_money_earnings, "field 'tvMoneyEarnings'", TextView.class);
    target.tvTbkRedEnvelopeEarnings = Utils.findRequiredViewAsType(source, R.id.tv_tbk_red_envelope_earnings, "field 'tvTbkRedEnvelopeEarnings'", TextView.class);
    target.tvTbkOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_tbk_order_count, "field 'tvTbkOrderCount'", TextView.class);
    target.tvTbkViewCount = Utils.findRequiredViewAsType(source, R.id.tv_tbk_view_count, "field 'tvTbkViewCount'", TextView.class);
    target.tvPddRedEnvelopeEarnings = Utils.findRequiredViewAsType(source, R.id.tv_pdd_red_envelope_earnings, "field 'tvPddRedEnvelopeEarnings'", TextView.class);
    target.tvPddOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_pdd_order_count, "field 'tvPddOrderCount'", TextView.class);
    target.tvPddViewCount = Utils.findRequiredViewAsType(source, R.id.tv_pdd_view_count, "field 'tvPddViewCount'", TextView.class);
    target.tvLocalCommission = Utils.findRequiredViewAsType(source, R.id.tv_local_commission, "field 'tvLocalCommission'", TextView.class);
    target.tvLocalOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_local_order_count, "field 'tvLocalOrderCount'", TextView.class);
    target.tvLocalViewCount = Utils.findRequiredViewAsType(source, R.id.tv_local_view_count, "field 'tvLocalViewCount'", TextView.class);
    target.tvLocalShareCount = Utils.findRequiredViewAsType(source, R.id.tv_local_share_count, "field 'tvLocalShareCount'", TextView.class);
    // viewLeft and viewRight are RView instances, bound like the rest with a type check.
    target.viewLeft = Utils.findRequiredViewAsType(source, R.id.view_left, "field 'viewLeft'", RView.class);
    target.viewRight = Utils.findRequiredViewAsType(source, R.id.view_right, "field 'viewRight'", RView.class);
    // Each detail line is bound as a label and value pair, e.g. tvOrderAllCountLab with
    // tvOrderAllCount, so label and value are separate fields.
    target.tvLatelyCreateOrderLab = Utils.findRequiredViewAsType(source, R.id.tv_lately_create_order_lab, "field 'tvLatelyCreateOrderLab'", TextView.class);
    target.tvLatelyCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_lately_create_order, "field 'tvLatelyCreateOrder'", TextView.class);
    target.tvOrderAllCountLab = Utils.findRequiredViewAsType(source, R.id.tv_order_all_count_lab, "field 'tvOrderAllCountLab'", TextView.class);
    target.tvOrderAllCount = Utils.findRequiredViewAsType(source, R.id.tv_order_all_count, "field 'tvOrderAllCount'", TextView.class);
    target.tvLatelyYqAtLab = Utils.findRequiredViewAsType(source, R.id.tv_lately_yq_at_lab, "field 'tvLatelyYqAtLab'", TextView.class);
    target.tvLatelyYqAt = Utils.findRequiredViewAsType(source, R.id.tv_lately_yq_at, "field 'tvLatelyYqAt'", TextView.class);
    target.tvLastLoggedAtLab = Utils.findRequiredViewAsType(source, R.id.tv_last_logged_at_lab, "field 'tvLastLoggedAtLab'", TextView.class);
    target.tvLastLoggedAt = Utils.findRequiredViewAsType(source, R.id.tv_last_logged_at, "field 'tvLastLoggedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansDetailsActivity target = this.target;
    // target is read and cleared first, so a second unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on views from the layout; after this the
    // activity must not touch them.
    target.ivHead = null;
    target.tvName = null;
    target.tvRegistAt = null;
    target.tvGuide = null;
    target.tvDistrictGeneration = null;
    target.tvStreetAgent = null;
    target.tvDrain = null;
    target.tvPhoneNumber = null;
    target.tvWxCode = null;
    target.tvInviteCode = null;
    target.layoutPhoneNumber = null;
    target.layoutWxCode = null;
    target.layoutInviteCode = null;
    target.layoutTag = null;
    target.layoutMain = null;
    target.segmentTabLayout = null;
    target.layoutTab = null;
    target.tvRedEnvelopeEarnings = null;
    target.tvMoneyEarnings = null;
    target.tvTbkRedEnvelopeEarnings = null;
    target.tvTbkOrderCount = null;
    target.tvTbkViewCount = null;
    target.tvPddRedEnvelopeEarnings = null;
    target.tvPddOrderCount = null;
    target.tvPddViewCount = null;
    target.tvLocalCommission = null;
    target.tvLocalOrderCount = null;
    target.tvLocalViewCount = null;
    target.tvLocalShareCount = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.tvLatelyCreateOrderLab = null;
    target.tvLatelyCreateOrder = null;
    target.tvOrderAllCountLab = null;
    target.tvOrderAllCount = null;
    target.tvLatelyYqAtLab = null;
    target.tvLatelyYqAt = null;
    target.tvLastLoggedAtLab = null;
    target.tvLastLoggedAt = null;

    // Listeners are detached before the stored views are dropped; otherwise the views would keep
    // handlers that reference the activity.
    tvInviteCodeView.setOnClickListener(null);
    tvInviteCodeView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvPhoneNumberView.setOnClickListener(null);
    tvPhoneNumberView = null;
    tvWxCodeView.setOnClickListener(null);
    tvWxCodeView = null;
  }
}
