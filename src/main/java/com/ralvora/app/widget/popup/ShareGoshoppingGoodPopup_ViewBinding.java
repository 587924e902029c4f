/*
 * Connects ShareGoshoppingGoodPopup to its layout: the constructor looks up the four @BindView
 * fields in source and gives each of the five clickable views a DebouncingOnClickListener that
 * forwards to target.doClick. ButterKnife.bind in the popup's constructor creates it. unbind
 * reverses the work, nulling the target's view fields and removing every listener, and can run
 * only once.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ruffian.library.widget.RRelativeLayout;

public class ShareGoshoppingGoodPopup_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; null here marks the bindings as cleared.
   */
  private ShareGoshoppingGoodPopup target;

  /**
   * Each clicked view is kept in its own field so unbind can remove the listener from that same
   * view.
   */
  private View view2131298173;

  private View view2131298949;

  private View view2131299078;

  private View view2131298684;

  private View view2131298642;

  @UiThread
  public ShareGoshoppingGoodPopup_ViewBinding(final ShareGoshoppingGoodPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout that drops one of these ids fails here when the popup is built.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RRelativeLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
    view2131298173 = view;
    // All five listeners call the same target.doClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'doClick'");
    view2131298949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'doClick'");
    view2131299078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'doClick'");
    view2131298684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyurl, "method 'doClick'");
    view2131298642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoshoppingGoodPopup target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.layoutContent = null;
    target.rvGoodsList = null;
    target.tvContent = null;

    // Listeners are removed so the views stop referring to the popup.
    view2131298173.setOnClickListener(null);
    view2131298173 = null;
    view2131298949.setOnClickListener(null);
    view2131298949 = null;
    view2131299078.setOnClickListener(null);
    view2131299078 = null;
    view2131298684.setOnClickListener(null);
    view2131298684 = null;
    view2131298642.setOnClickListener(null);
    view2131298642 = null;
  }
}
