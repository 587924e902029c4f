/*
 * Binds the activity's five view fields by looking up their ids under a root view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as that root. The
 * binding holds the activity only until unbind, so a second unbind fails.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedEnvelopessGoodsListActivity_ViewBinding implements Unbinder {
    private RedEnvelopessGoodsListActivity activity;

    public RedEnvelopessGoodsListActivity_ViewBinding(RedEnvelopessGoodsListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public RedEnvelopessGoodsListActivity_ViewBinding(RedEnvelopessGoodsListActivity activity, View view) {
        this.activity = activity;
        // Required lookups fail if a view is missing or has the wrong type; the quoted text names
        // the field in that error.
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.viewMain = Utils.findRequiredViewAsType(view, R.id.view_main, "field 'viewMain'", RecyclerView.class);
        activity.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        activity.layoutRoot = Utils.findRequiredViewAsType(view, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RedEnvelopessGoodsListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity reference is cleared first, so a later unbind call hits the check above and
        // throws.
        this.activity = null;
        activity.tvTitle = null;
        activity.refreshLayout = null;
        activity.viewMain = null;
        activity.ivHead = null;
        activity.layoutRoot = null;
    }
}
