/*
 * Slide-up sheet of job titles laid out by a wrapping FlexboxLayoutManager, so tags flow in rows.
 * setJobList wraps each string in a JobSelecteBean and hands them to JobFlexboxAdapter. An item
 * tap moves the single selection to that position, closes the sheet and passes the chosen title to
 * PopupItemClickCallback.onSureCallback. iv_close only closes it, with no callback.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.JobSelecteBean;
import com.ralvora.app.ui.mine.adapter.JobFlexboxAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet of job tags. Tapping one marks it, reports its title through onSureCallback and
 * closes.
 */
public class SelecteJobPopup extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private JobFlexboxAdapter jobFlexboxAdapter;
    /**
     * Optional: when null, taps still select and close but report nothing.
     */
    private PopupItemClickCallback popupItemClickCallback;

    public SelecteJobPopup(Context context, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
        // ROW with WRAP lets each tag take its own width and start a new line when the row is
        // full.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
        jobFlexboxAdapter = new JobFlexboxAdapter(R.layout.item_feedback_flowlayout);
        jobFlexboxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one bean ends selected: for position 2 in a list of four, the flags
                // become false, false, true, false.
                List<JobSelecteBean> list = jobFlexboxAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
                // The flags are redrawn before dismiss, so if the same popup is shown again
                // without a new setJobList, the last choice stays marked.
                jobFlexboxAdapter.notifyDataSetChanged();
                dismiss();
                if (SelecteJobPopup.this.popupItemClickCallback != null) {
                    // The title of the tapped item is sent, not its index.
                    SelecteJobPopup.this.popupItemClickCallback.onSureCallback(list.get(position).getTitle());
                }
            }
        });
        recyclerView.setAdapter(jobFlexboxAdapter);
    }

    public void setJobList(List<String> jobList) {
        List<JobSelecteBean> list = new ArrayList<>();
        // A null list still replaces the data with an empty one, clearing the sheet rather than
        // failing; previous selections are dropped because fresh beans are created.
        if (jobList != null) {
            for (String job : jobList) {
                JobSelecteBean jobSelecteBean = new JobSelecteBean();
                jobSelecteBean.setTitle(job);
                list.add(jobSelecteBean);
            }
        }
        jobFlexboxAdapter.setNewData(list);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_selecte_job);
    }

    @OnClick(R.id.iv_close)
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Same slide-up entrance as the other sheets, from one own height below to 0 over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides down by one own height over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }
}
