/*
 * Binds the views of a share-shop popup layout into the fields of a ShareShopPopup and routes
 * clicks on five of them to its doClick method. The constructor looks up ten views in source and
 * stores them on the target. It then gives each of the five click views a debouncing listener and
 * keeps its own reference to each view. unbind must run at most once: it clears the target's
 * fields, then removes and forgets each listener.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class ShareShopPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks the bindings as already cleared.
     */
    private ShareShopPopup target;

    /**
     * The click views are held here only so unbind can detach their listeners; the target has no
     * fields for them.
     */
    private View popupCloseView;
    private View tvBaocunView;
    private View tvWxView;
    private View tvFriendView;
    private View tvCopyurlView;

    public ShareShopPopup_ViewBinding(final ShareShopPopup target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at once, with the quoted description
        // naming the field in the message.
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.cvShareImage = Utils.findRequiredViewAsType(source, R.id.cv_share_image, "field 'cvShareImage'", CardView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
        target.tvAlonePrice = Utils.findRequiredViewAsType(source, R.id.tv_alone_price, "field 'tvAlonePrice'", TextView.class);
        target.layoutGroupPrice = Utils.findRequiredViewAsType(source, R.id.layout_group_price, "field 'layoutGroupPrice'", LinearLayout.class);
        target.layoutAlonePrice = Utils.findRequiredViewAsType(source, R.id.layout_alone_price, "field 'layoutAlonePrice'", LinearLayout.class);
        // One local variable is reused for each of the five click views in turn.
        View view;
        view = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
        popupCloseView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five views call the same doClick, so the target must tell them apart by the
                // id of v.
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baocun, "method 'doClick'");
        tvBaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx, "method 'doClick'");
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friend, "method 'doClick'");
        tvFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copyurl, "method 'doClick'");
        tvCopyurlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareShopPopup target = this.target;
        // A second call fails here rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above holds on any later call even if a step below throws.
        this.target = null;

        target.ivShop = null;
        target.ivCode = null;
        target.cvShareImage = null;
        target.layoutContent = null;
        target.tvShopTitle = null;
        target.tvShopPrice = null;
        target.tvGroupNumber = null;
        target.tvAlonePrice = null;
        target.layoutGroupPrice = null;
        target.layoutAlonePrice = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // popup reachable.
        popupCloseView.setOnClickListener(null);
        popupCloseView = null;
        tvBaocunView.setOnClickListener(null);
        tvBaocunView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
        tvFriendView.setOnClickListener(null);
        tvFriendView = null;
        tvCopyurlView.setOnClickListener(null);
        tvCopyurlView = null;
    }
}
