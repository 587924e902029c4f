/*
 * Finds the list and the refresh layout for ProfitCenterDetailsActivity through ButterKnife and
 * nulls them in unbind. A missing view id fails fast when the binding is made, and unbind refuses
 * to run twice.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProfitCenterDetailsActivity_ViewBinding implements Unbinder {
    private ProfitCenterDetailsActivity target;

    public ProfitCenterDetailsActivity_ViewBinding(ProfitCenterDetailsActivity target) {
        // Uses the activity's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ProfitCenterDetailsActivity_ViewBinding(ProfitCenterDetailsActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProfitCenterDetailsActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
