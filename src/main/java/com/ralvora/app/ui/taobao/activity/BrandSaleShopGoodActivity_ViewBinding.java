/*
 * Looks up the brand activity's four views by resource id and assigns them straight to its fields.
 * The root searched is the given view, or the window's decor view for the one-argument
 * constructor. findRequiredViewAsType fails on a missing or wrongly typed view, naming the quoted
 * field. unbind nulls those fields and the held activity.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.RegularPolygonView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandSaleShopGoodActivity_ViewBinding implements Unbinder {
    public BrandSaleShopGoodActivity_ViewBinding(BrandSaleShopGoodActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    private BrandSaleShopGoodActivity activity;

    public BrandSaleShopGoodActivity_ViewBinding(BrandSaleShopGoodActivity activity, View source) {
        this.activity = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
        activity.imageBrand = Utils.findRequiredViewAsType(source, R.id.image_brand, "field 'imageBrand'", RegularPolygonView.class);
    }

    @Override
    public void unbind() {
        BrandSaleShopGoodActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call throws instead of passing
        // silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitle = null;
        activity.refreshLayout = null;
        activity.viewMain = null;
        activity.imageBrand = null;
    }
}
