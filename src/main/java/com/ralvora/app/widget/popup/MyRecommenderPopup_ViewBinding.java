/*
 * Connects a MyRecommenderPopup to its views: the avatar and four text rows are looked up as typed
 * views and written into the popup's fields, and the close icon gets a debouncing listener calling
 * doClick. unbind reverses all of it.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds MyRecommenderPopup's recommender fields and routes the close click to doClick.
 */
public class MyRecommenderPopup_ViewBinding implements Unbinder {
  private MyRecommenderPopup target;

  private View ivCloseView;

  public MyRecommenderPopup_ViewBinding(final MyRecommenderPopup target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view has another type, naming the field
    // in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecommenderPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above instead of null views.
    this.target = null;

    target.ivHead = null;
    target.tvNickname = null;
    target.tvMobile = null;
    target.tvWechat = null;
    target.tvTime = null;

    // Removing the listener stops a late click from reaching the unbound popup.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
