/*
 * Looks up TrendFanActivity's five view fields by id under a root view and clears them in unbind.
 * The one-argument constructor uses the window's decor view as the root. Each lookup fails if the
 * layout lacks the id or the view has a different type. No click listeners are set, so unbind only
 * nulls the fields.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrendFanActivity_ViewBinding implements Unbinder {
    private TrendFanActivity target;

    public TrendFanActivity_ViewBinding(TrendFanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrendFanActivity_ViewBinding(TrendFanActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrendFanActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.refreshLayout = null;
        target.viewMain = null;
        target.ivHead = null;
        target.layoutRoot = null;
    }
}
