/*
 * Connects the feedback activity's layout views to its fields and routes the commit button's
 * clicks to doClick. unbind clears those fields and the click listener again.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.EditTextWithDel;

/***
 * 意见反馈
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;
    private View commitView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        target.etFeedBackText = Utils.findRequiredViewAsType(source, R.id.et_feed_back_text, "field 'etFeedBackText'", EditText.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.rvFeedbackType = Utils.findRequiredViewAsType(source, R.id.rv_feedback_type, "field 'rvFeedbackType'", RecyclerView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.etCallMe = Utils.findRequiredViewAsType(source, R.id.et_call_me, "field 'etCallMe'", EditTextWithDel.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'doClick'");
        commitView = view;
        // The debouncing listener drops rapid repeat taps before forwarding; doClick then applies
        // its own AntiShake check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });

    }


    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws because the target has already
        // been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFeedBackText = null;
        target.tvTextNum = null;
        target.rvFeedbackType = null;
        target.recycler = null;
        target.etCallMe = null;
        // Removing the listener drops its reference to the activity, held through the captured
        // target.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
