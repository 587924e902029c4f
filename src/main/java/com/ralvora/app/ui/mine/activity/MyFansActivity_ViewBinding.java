/*
 * Connects MyFansActivity's annotated view fields and click handler to its layout, and later
 * disconnects them. The constructor looks up each required view by id, stores it in the activity's
 * field, and for seven ids installs a DebouncingOnClickListener that calls target.doClick. The
 * views holding listeners are kept here so unbind can clear the fields and detach every listener
 * exactly once; a second unbind throws.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity until unbind so the listeners and field clearing have a target.
 */
public class MyFansActivity_ViewBinding implements Unbinder {
   private MyFansActivity target;
 
   private View recommenderView;
   private View backView;
   private View searchView;
   private View newAddedView;
   private View activeView;
   private View placeOrderView;
   private View drainView;
 
   public MyFansActivity_ViewBinding(MyFansActivity target) {
       // The window's decor view is used as the search root, so lookups cover the whole activity
       // layout.
       this(target, target.getWindow().getDecorView());
   }
 
   public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
       this.target = target;
 
       View view;
       // findRequiredViewAsType throws when the id is missing or the view has another type; the
       // quoted text names the field in that error.
       target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
       target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
       target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
       target.tvMyFansCount = Utils.findRequiredViewAsType(source, R.id.tv_my_fans_count, "field 'tvMyFansCount'", TextView.class);
       target.tvTodayNewAdded = Utils.findRequiredViewAsType(source, R.id.tv_today_new_added, "field 'tvTodayNewAdded'", TextView.class);
       target.tvTodayActive = Utils.findRequiredViewAsType(source, R.id.tv_today_active, "field 'tvTodayActive'", TextView.class);
       target.tvTodayPlaceOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_place_order, "field 'tvTodayPlaceOrder'", TextView.class);
       target.tvDrain = Utils.findRequiredViewAsType(source, R.id.tv_drain, "field 'tvDrain'", TextView.class);
       // This view is both a field and a click target, so it is found once untyped and then cast,
       // and the same view gets the listener.
       view = Utils.findRequiredView(source, R.id.tv_my_recommender, "field 'tvMyRecommender' and method 'doClick'");
       target.tvMyRecommender = Utils.castView(view, R.id.tv_my_recommender, "field 'tvMyRecommender'", RTextView.class);
       // Kept so unbind can detach the listener later.
       recommenderView = view;
       // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled
       // itself after the previous one.
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.doClick(v);
           }
       });
       target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
       // These ids are click targets only, so no activity field is assigned.
       view = Utils.findRequiredView(source, R.id.iv_back, "method 'doClick'");
       backView = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.doClick(v);
           }
       });
       view = Utils.findRequiredView(source, R.id.layout_search, "method 'doClick'");
       searchView = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.doClick(v);
           }
       });
       view = Utils.findRequiredView(source, R.id.layout_today_new_added, "method 'doClick'");
       newAddedView = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.doClick(v);
           }
       });
       view = Utils.findRequiredView(source, R.id.layout_today_active, "method 'doClick'");
       activeView = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.doClick(v);
           }
       });
       view = Utils.findRequiredView(source, R.id.layout_today_place_order, "method 'doClick'");
       placeOrderView = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.doClick(v);
           }
       });
       view = Utils.findRequiredView(source, R.id.layout_drain, "method 'doClick'");
       drainView = view;
       view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View v) {
               target.doClick(v);
           }
       });
   }
 
   @Override
   public void unbind() {
       MyFansActivity target = this.target;
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       // Cleared before the fields, so any later unbind fails the null check above.
       this.target = null;
 
       target.xtabLayout = null;
       target.viewpage = null;
       target.toolbar = null;
       target.tvMyFansCount = null;
       target.tvTodayNewAdded = null;
       target.tvTodayActive = null;
       target.tvTodayPlaceOrder = null;
       target.tvDrain = null;
       target.tvMyRecommender = null;
       target.refreshLayout = null;
 
       // Removing the listeners drops the views' references to the anonymous listeners, which hold
       // the activity.
       recommenderView.setOnClickListener(null);
       recommenderView = null;
       backView.setOnClickListener(null);
       backView = null;
       searchView.setOnClickListener(null);
       searchView = null;
       newAddedView.setOnClickListener(null);
       newAddedView = null;
       activeView.setOnClickListener(null);
       activeView = null;
       placeOrderView.setOnClickListener(null);
       placeOrderView = null;
       drainView.setOnClickListener(null);
       drainView = null;
   }
}
