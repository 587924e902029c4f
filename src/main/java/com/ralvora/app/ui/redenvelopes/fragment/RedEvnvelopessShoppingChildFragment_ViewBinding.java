/*
 * Wires the child fragment's layout to its fields and listeners. The constructor looks up each
 * required view in the source hierarchy by id, casts it to the field's type and stores it on the
 * target. For views that also carry a handler, it keeps the view in a field of its own and
 * attaches a listener that forwards to the target: four recycler views forward touch events to
 * onRvTouch, and seven layouts or labels forward clicks to doClick. unbind must follow the
 * constructor exactly once to clear the target's fields and detach those listeners, because a
 * second call throws.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.FixedAspectRatioRelativeLayout;
import com.ralvora.app.widget.MyPageGridView;
import com.ralvora.app.widget.XRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class RedEvnvelopessShoppingChildFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared, which is the condition
   * unbind checks before doing anything.
   */
  private RedEvnvelopessShoppingChildFragment target;

  /**
   * Views with handlers are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after it has nulled the target's fields.
   */
  private View rvNewPeopleView;

  private View rvHotRecommendView;

  private View rvNewPeopleTwoView;

  private View rvHotRecommendTwoView;

  private View layoutNewPeopleView;

  private View layoutHotRecommendView;

  private View layoutNewPeopleTwoView;

  private View layoutHotRecommendTwoView;

  private View tvJxhhView;

  private View tvWkdhView;

  private View layoutRedEnvelopeView;

  public RedEvnvelopessShoppingChildFragment_ViewBinding(
      final RedEvnvelopessShoppingChildFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is of another type,
    // and the message names the field, so the inflated layout must contain every id bound below.
    target.vpGridView = Utils.findRequiredViewAsType(source, R.id.vp_grid_view, "field 'vpGridView'", MyPageGridView.class);
    target.vpGridView5 = Utils.findRequiredViewAsType(source, R.id.vp_grid_view_5, "field 'vpGridView5'", MyPageGridView.class);
    target.fxbanner = Utils.findRequiredViewAsType(source, R.id.fxbanner, "field 'fxbanner'", XBanner.class);
    target.tvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope, "field 'tvRedEnvelope'", TextView.class);
    target.layoutVpGridView = Utils.findRequiredViewAsType(source, R.id.layout_vp_grid_view, "field 'layoutVpGridView'", RLinearLayout.class);
    // The view is looked up once and then cast, because the same object is also stored for
    // listener removal and receives the touch listener; the description names both the field and
    // the handler that need it.
    view = Utils.findRequiredView(source, R.id.rv_new_people, "field 'rvNewPeople' and method 'onRvTouch'");
    target.rvNewPeople = Utils.castView(view, R.id.rv_new_people, "field 'rvNewPeople'", RecyclerView.class);
    rvNewPeopleView = view;
    // Returns whatever onRvTouch returns, so a true result consumes the event and the recycler
    // view's own touch handling does not see it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onRvTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_hot_recommend, "field 'rvHotRecommend' and method 'onRvTouch'");
    target.rvHotRecommend = Utils.castView(view, R.id.rv_hot_recommend, "field 'rvHotRecommend'", RecyclerView.class);
    rvHotRecommendView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onRvTouch(v, event);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", XRecyclerView.class);
    target.layoutRedIndex = Utils.findRequiredViewAsType(source, R.id.layout_red_index, "field 'layoutRedIndex'", RelativeLayout.class);
    // The second pair of recycler views shares the same onRvTouch handler as the first pair, so
    // that method can tell them apart only by the view argument.
    view = Utils.findRequiredView(source, R.id.rv_new_people_two, "field 'rvNewPeopleTwo' and method 'onRvTouch'");
    target.rvNewPeopleTwo = Utils.castView(view, R.id.rv_new_people_two, "field 'rvNewPeopleTwo'", RecyclerView.class);
    rvNewPeopleTwoView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onRvTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_hot_recommend_two, "field 'rvHotRecommendTwo' and method 'onRvTouch'");
    target.rvHotRecommendTwo = Utils.castView(view, R.id.rv_hot_recommend_two, "field 'rvHotRecommendTwo'", RecyclerView.class);
    rvHotRecommendTwoView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onRvTouch(v, event);
      }
    });
    target.layoutRedIndexTwo = Utils.findRequiredViewAsType(source, R.id.layout_red_index_two, "field 'layoutRedIndexTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_new_people, "field 'layoutNewPeople' and method 'doClick'");
    target.layoutNewPeople = Utils.castView(view, R.id.layout_new_people, "field 'layoutNewPeople'", FixedAspectRatioRelativeLayout.class);
    layoutNewPeopleView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches doClick once; all seven click targets share doClick and are told apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hot_recommend, "field 'layoutHotRecommend' and method 'doClick'");
    target.layoutHotRecommend = Utils.castView(view, R.id.layout_hot_recommend, "field 'layoutHotRecommend'", FixedAspectRatioRelativeLayout.class);
    layoutHotRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_new_people_two, "field 'layoutNewPeopleTwo' and method 'doClick'");
    target.layoutNewPeopleTwo = Utils.castView(view, R.id.layout_new_people_two, "field 'layoutNewPeopleTwo'", FixedAspectRatioRelativeLayout.class);
    layoutNewPeopleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hot_recommend_two, "field 'layoutHotRecommendTwo' and method 'doClick'");
    target.layoutHotRecommendTwo = Utils.castView(view, R.id.layout_hot_recommend_two, "field 'layoutHotRecommendTwo'", FixedAspectRatioRelativeLayout.class);
    layoutHotRecommendTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jxhh, "field 'tvJxhh' and method 'doClick'");
    target.tvJxhh = Utils.castView(view, R.id.tv_jxhh, "field 'tvJxhh'", TextView.class);
    tvJxhhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wkdh, "field 'tvWkdh' and method 'doClick'");
    target.tvWkdh = Utils.castView(view, R.id.tv_wkdh, "field 'tvWkdh'", TextView.class);
    tvWkdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.layoutRedIndexRoot = Utils.findRequiredViewAsType(source, R.id.layout_red_index_root, "field 'layoutRedIndexRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_red_envelope, "field 'layoutRedEnvelope' and method 'doClick'");
    target.layoutRedEnvelope = Utils.castView(view, R.id.layout_red_envelope, "field 'layoutRedEnvelope'", FixedAspectRatioRelativeLayout.class);
    layoutRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedEvnvelopessShoppingChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the fragment so it no longer holds views after unbind; any later
    // use of these fields sees null.
    target.vpGridView = null;
    target.vpGridView5 = null;
    target.fxbanner = null;
    target.tvRedEnvelope = null;
    target.layoutVpGridView = null;
    target.rvNewPeople = null;
    target.rvHotRecommend = null;
    target.refreshLayout = null;
    target.recyclerViewRecommend = null;
    target.layoutRedIndex = null;
    target.rvNewPeopleTwo = null;
    target.rvHotRecommendTwo = null;
    target.layoutRedIndexTwo = null;
    target.layoutNewPeople = null;
    target.layoutHotRecommend = null;
    target.layoutNewPeopleTwo = null;
    target.layoutHotRecommendTwo = null;
    target.tvJxhh = null;
    target.tvWkdh = null;
    target.layoutRedIndexRoot = null;
    target.layoutRedEnvelope = null;
    target.layoutTitle = null;

    // Each listener is removed before its saved view is dropped, since the anonymous listeners
    // reference the target and would otherwise keep the fragment reachable from the view.
    rvNewPeopleView.setOnTouchListener(null);
    rvNewPeopleView = null;
    rvHotRecommendView.setOnTouchListener(null);
    rvHotRecommendView = null;
    rvNewPeopleTwoView.setOnTouchListener(null);
    rvNewPeopleTwoView = null;
    rvHotRecommendTwoView.setOnTouchListener(null);
    rvHotRecommendTwoView = null;
    layoutNewPeopleView.setOnClickListener(null);
    layoutNewPeopleView = null;
    layoutHotRecommendView.setOnClickListener(null);
    layoutHotRecommendView = null;
    layoutNewPeopleTwoView.setOnClickListener(null);
    layoutNewPeopleTwoView = null;
    layoutHotRecommendTwoView.setOnClickListener(null);
    layoutHotRecommendTwoView = null;
    tvJxhhView.setOnClickListener(null);
    tvJxhhView = null;
    tvWkdhView.setOnClickListener(null);
    tvWkdhView = null;
    layoutRedEnvelopeView.setOnClickListener(null);
    layoutRedEnvelopeView = null;
  }
}
