/*
 * Slide-up sheet listing red-package tasks in a vertical RecyclerView backed by
 * RedPackageTaskAdapter. The host supplies the list through setRedPackageTaskInfo and receives
 * onVideoCallback for a tapped task whose status is not 1. After it changes that task's progress,
 * it calls resetRedPackageTaskInfo to redraw. ButterKnife.bind must run before recyclerView is
 * configured, since the field is null until then.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
import com.ralvora.app.ui.mine.adapter.RedPackageTaskAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet with the tasks that unlock locked red packages. Tapping an unfinished task asks the
 * host to play the reward video; the sheet stays open so the progress can be refreshed.
 */
public class RedPackageTaskPopup extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RedPackageTaskAdapter redPackageTaskAdapter;
    /**
     * May be null; every call through it is guarded.
     */
    private RedPackageTaskPopupCallback redPackageTaskPopupCallback;

    public RedPackageTaskPopup(Context context, RedPackageTaskPopupCallback redPackageTaskPopupCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.redPackageTaskPopupCallback = redPackageTaskPopupCallback;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter reports taps through RedPackageTaskTodoCallback rather than an item click
        // listener; this callback filters them, and a finished task or a missing callback makes
        // the tap a no-op without closing the sheet.
        redPackageTaskAdapter = new RedPackageTaskAdapter(R.layout.item_red_package_task, new RedPackageTaskAdapter.RedPackageTaskTodoCallback() {
            @Override
            public void onTodoCallback(RedPackageTaskResponBean item) {
                // Status 1 is a finished task.
                if (item.getStatus() != 1 && RedPackageTaskPopup.this.redPackageTaskPopupCallback != null) {
                    RedPackageTaskPopup.this.redPackageTaskPopupCallback.onVideoCallback(item);
                }
            }
        });
        recyclerView.setAdapter(redPackageTaskAdapter);
    }

    public void setRedPackageTaskInfo(List<RedPackageTaskResponBean> list) {
        // Replaces whatever tasks were shown before with the given list.
        redPackageTaskAdapter.setNewData(list);
    }

    /**
     * Redraws the tasks after the host has changed their progress.
     */
    public void resetRedPackageTaskInfo() {
        // Rebinds every row from the adapter's current data without fetching or replacing it.
        redPackageTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_red_package_task);
    }

    @OnClick(R.id.iv_close)
    public void doClick(View view) {
        // Only iv_close is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one full own height below its place (y fraction 1 to 0) and decelerates into
        // position over 500 ms.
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
        // Mirror of the show animation, from 0 to a full height down, so the sheet leaves through
        // the bottom.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    /**
     * Called at most once per tap, and only for a task whose status is not 1.
     */
    public interface RedPackageTaskPopupCallback {
        void onVideoCallback(RedPackageTaskResponBean redPackageTaskResponBean);
    }
}
