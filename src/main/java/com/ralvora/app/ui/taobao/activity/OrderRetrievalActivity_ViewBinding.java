/*
 * Binds OrderRetrievalActivity's annotated fields to views found under a root view, and routes
 * clicks on the search, retrieve and retrieve-now views to the activity's doClick. unbind undoes
 * both. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the activity's content view is set. ButterKnife's findRequiredView helpers throw when an
 * id is missing or has the wrong type, so every listed id must exist in the layout.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class OrderRetrievalActivity_ViewBinding implements Unbinder {
    private OrderRetrievalActivity target;

    /**
     * The click targets are kept so unbind can remove their listeners after the activity's fields
     * are nulled.
     */
    private View viewRetrieveNow;
    private View viewSearch;
    private View viewRetrieve;

    public OrderRetrievalActivity_ViewBinding(OrderRetrievalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderRetrievalActivity_ViewBinding(final OrderRetrievalActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.layoutOrderRetrieval = Utils.findRequiredViewAsType(source, R.id.layout_order_retrieval, "field 'layoutOrderRetrieval'", LinearLayout.class);
        target.layoutOrderRetrievalEmpty = Utils.findRequiredViewAsType(source, R.id.layout_order_retrieval_empty, "field 'layoutOrderRetrievalEmpty'", RelativeLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundedImageView.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
        target.tvRedEnvelopNumber = Utils.findRequiredViewAsType(source, R.id.tv_red_envelop_number, "field 'tvRedEnvelopNumber'", TextView.class);
        target.layoutOrderDetails = Utils.findRequiredViewAsType(source, R.id.layout_order_details, "field 'layoutOrderDetails'", RRelativeLayout.class);
        // tv_retrieve_now is both a field and a click target, so it is looked up once as a plain
        // View, then cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_retrieve_now, "field 'tvRetrieveNow' and method 'doClick'");
        target.tvRetrieveNow = Utils.castView(view, R.id.tv_retrieve_now, "field 'tvRetrieveNow'", RTextView.class);
        viewRetrieveNow = view;
        // ButterKnife's debouncing listener ignores a click that arrives before clicks are
        // re-enabled on the main thread after the previous one; the activity's AntiShake check
        // filters again by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.layoutWebview = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'layoutWebview'", LinearLayout.class);
        // tv_search and tv_retrieve have no fields, so only the view is kept, for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'doClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_retrieve, "method 'doClick'");
        viewRetrieve = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderRetrievalActivity target = this.target;
        // target is cleared before the fields are nulled, so a second unbind fails fast with
        // IllegalStateException instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.layoutOrderRetrieval = null;
        target.layoutOrderRetrievalEmpty = null;
        target.tvDate = null;
        target.tvOrderState = null;
        target.ivGoodsImg = null;
        target.tvOrderTitle = null;
        target.tvPrice = null;
        target.ivOrderType = null;
        target.tvRedEnvelopNumber = null;
        target.layoutOrderDetails = null;
        target.tvRetrieveNow = null;
        target.layoutWebview = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        viewRetrieveNow.setOnClickListener(null);
        viewRetrieveNow = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewRetrieve.setOnClickListener(null);
        viewRetrieve = null;
    }
}
