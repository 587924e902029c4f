/*
 * Connects a ShareGoodPopup to its content view. The constructor first looks up six poster views
 * into the popup's fields. It then gives the close, WeChat, friend, save and copy-URL views each a
 * debounced listener, and all of them forward to the popup's single doClick, which tells them
 * apart by view id. Those five clickable views are kept in fields only so unbind can detach their
 * listeners later. unbind may run once; it clears the popup's fields and this object's references.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

/**
 * Binds ShareGoodPopup's poster views and routes the share buttons to doClick.
 */
public class ShareGoodPopup_ViewBinding implements Unbinder {
  /**
   * Receives the looked-up views and the forwarded clicks. It is set to null by unbind, which is
   * how a second unbind is detected.
   */
  private ShareGoodPopup target;

  private View popupCloseView;

  private View tvWxView;

  private View tvFriendView;

  private View tvSaveView;

  private View tvCopyurlView;

  public ShareGoodPopup_ViewBinding(final ShareGoodPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if source lacks the id or the
    // view is not of the requested type, so a mismatched layout fails at bind time.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_sale_volume, "field 'tvSaleVolume'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
    popupCloseView = view;
    // The debouncing listener drops a click that comes while an earlier click from any such
    // listener is still pending its posted reset, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'doClick'");
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'doClick'");
    tvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'doClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyurl, "method 'doClick'");
    tvCopyurlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareGoodPopup target = this.target;
    // Checked before anything is cleared, so a repeated call throws without touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.ivGoods = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvSaleVolume = null;
    target.ivQrcode = null;

    popupCloseView.setOnClickListener(null);
    popupCloseView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvFriendView.setOnClickListener(null);
    tvFriendView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCopyurlView.setOnClickListener(null);
    tvCopyurlView = null;
  }
}
