/*
 * A ButterKnife view binder for LogisticsInfoActivity. Its constructor looks up each required view
 * by id, either from a given source view or from the activity's window decor view, and assigns it
 * to the matching activity field. It also wires the copy button to the activity's doClick through
 * a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.XRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
    private LogisticsInfoActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View viewOrderNoCopy;

    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
        // With no source view given, lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the
        // description string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
        target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rivGood = Utils.findRequiredViewAsType(source, R.id.riv_good, "field 'rivGood'", RoundedImageView.class);
        target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
        target.tvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvGoodSpec'", TextView.class);
        target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", XRecyclerView.class);
        target.layoutNo = Utils.findRequiredViewAsType(source, R.id.layout_no, "field 'layoutNo'", LinearLayout.class);

        viewOrderNoCopy = Utils.findRequiredView(source, R.id.tv_order_no_copy, "method 'doClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding
        // to the activity.
        viewOrderNoCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LogisticsInfoActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvLogisticsName = null;
        target.tvNo = null;
        target.refreshLayout = null;
        target.rivGood = null;
        target.tvGoodTitle = null;
        target.tvGoodSpec = null;
        target.recyclerViewRecommend = null;
        target.layoutNo = null;

        viewOrderNoCopy.setOnClickListener(null);
        viewOrderNoCopy = null;
    }
}
