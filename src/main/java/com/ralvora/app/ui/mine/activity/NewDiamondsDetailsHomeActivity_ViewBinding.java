/*
 * Connects a NewDiamondsDetailsHomeActivity to the views in its layout, using ButterKnife's
 * runtime contract. The constructor looks up each required id under the source view and stores a
 * typed reference in the activity's field. It also attaches debounced click listeners that forward
 * to the activity's doClick. Three clicked views are kept in this object so that unbind can detach
 * their listeners later. unbind works once after binding, and a second call throws because target
 * has already been cleared.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ruffian.library.widget.RTextView;

public class NewDiamondsDetailsHomeActivity_ViewBinding implements Unbinder {
    private NewDiamondsDetailsHomeActivity target;

    /**
     * These three views are held only so that unbind can remove their listeners. tv_increase and
     * tv_buy have no field in the activity, so these references are the only handle on them.
     */
    private View tvTitleRightView;

    private View tvIncreaseView;

    private View tvBuyView;

    public NewDiamondsDetailsHomeActivity_ViewBinding(NewDiamondsDetailsHomeActivity target) {
        // The window's decor view is the search root, so every id below must exist somewhere in
        // the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public NewDiamondsDetailsHomeActivity_ViewBinding(final NewDiamondsDetailsHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing. A layout
        // without tv_title_right therefore fails at bind time instead of failing later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        // Each listener is a DebouncingOnClickListener, so rapid repeated taps are collapsed
        // before they reach the activity's doClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.tvMyDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_my_diamonds, "field 'tvMyDiamonds'", TextView.class);
        target.tvNetvalue = Utils.findRequiredViewAsType(source, R.id.tv_netvalue, "field 'tvNetvalue'", TextView.class);
        target.tvTodayProfit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tvTodayProfit'", TextView.class);
        target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
        target.tvYesterdaySales = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_sales, "field 'tvYesterdaySales'", RTextView.class);
        // tv_increase and tv_buy are bound only as click targets, so the activity receives their
        // taps but gets no field for them.
        view = Utils.findRequiredView(source, R.id.tv_increase, "method 'doClick'");
        tvIncreaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'doClick'");
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewDiamondsDetailsHomeActivity target = this.target;
        // Clearing target first makes unbind single-use: a repeated call hits the null check and
        // throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleRight = null;
        target.xtabLayout = null;
        target.viewpage = null;
        target.tvMyDiamonds = null;
        target.tvNetvalue = null;
        target.tvTodayProfit = null;
        target.tvTotalProfit = null;
        target.tvYesterdaySales = null;

        // Listeners are detached from the retained views so that those views no longer reach the
        // activity through the target captured by each anonymous listener.
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        tvIncreaseView.setOnClickListener(null);
        tvIncreaseView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
