/*
 * Binds MyStoresClaimActivity's annotated view fields to views found under a root view and sends
 * clicks on the title-right view to the activity's doClick. The one-argument constructor searches
 * the window's decor view, so the activity's content must already be inflated. unbind nulls each
 * field, removes the click listener and may run only once.
 */
package com.ralvora.app.ui.mystores.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyStoresClaimActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, where null marks the bindings as cleared.
     */
    private MyStoresClaimActivity target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    private View viewTitleRight;

    public MyStoresClaimActivity_ViewBinding(MyStoresClaimActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyStoresClaimActivity_ViewBinding(final MyStoresClaimActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name when the view is missing or has
        // the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
        // A single lookup serves both as the tvTitleRight field and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        // The debouncing listener collapses rapid repeat clicks before doClick applies its own
        // AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.layoutStoreList = Utils.findRequiredViewAsType(source, R.id.layout_store_list, "field 'layoutStoreList'", RLinearLayout.class);
    }

    @Override
    public void unbind() {
        MyStoresClaimActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.refreshLayout = null;
        target.viewMain = null;
        target.tvTitleRight = null;
        target.layoutStoreList = null;

        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
