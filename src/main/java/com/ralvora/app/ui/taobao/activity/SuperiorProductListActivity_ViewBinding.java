/*
 * Binds the activity's two view fields by id. Each view is looked up in the given root, which
 * defaults to the window's decor view, and assigned to the field. unbind nulls the fields and the
 * stored target, so the binder can be unbound only once.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SuperiorProductListActivity_ViewBinding implements Unbinder {
    private SuperiorProductListActivity target;

    public SuperiorProductListActivity_ViewBinding(SuperiorProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuperiorProductListActivity_ViewBinding(SuperiorProductListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not that type, and the
        // quoted field name is used in its error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SuperiorProductListActivity target = this.target;
        if (target == null) {
            // The target was already nulled by an earlier unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
