/*
 * Slide-up filter sheet that combines a three-column grid of seven record types with min and max
 * amount fields. setFlexboxRecycleView builds the grid with one type selected and must run before
 * the sheet is used, because it creates the adapter. Item taps then only move the selection and
 * update currentPosition. Reset clears both amounts and rebuilds the grid at type 0; confirm
 * closes the sheet and reports the index, its label and the raw text of both fields.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.JobSelecteBean;
import com.ralvora.app.ui.mine.adapter.SelectRedPackageTypeboxAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Filter sheet of the red-package records: a record type plus an optional amount range. The type
 * index matches RedPackagePresenter's itype mapping (0 all, 1 top-up deduction ... 6 returned).
 */
public class SelecteRedPackageTypePopup extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_min_red)
    EditText etMinRed;
    @BindView(R.id.et_max_red)
    EditText etMaxRed;

    /**
     * Order matters: an index into this array is what the callback reports as typeViewId, with the
     * label at that index sent alongside it. The array is static, so it is shared by all
     * instances.
     */
    private static String[] strings = {"全部类型", "充值抵扣", "购物获得", "粉丝收益", "红包消费", "活动获得", "红包退回"};
    private SelectRedPackageTypeboxAdapter selectRedPackageTypeboxAdapter;
    private SelecteRedPackageTypeClickCallback selecteRedPackageTypeClickCallback;
    /**
     * Index of the selected type in strings; starts at 0 and is kept in step with the grid by
     * setFlexboxRecycleView and by item taps.
     */
    private int currentPosition = 0;

    public SelecteRedPackageTypePopup(Context context, SelecteRedPackageTypeClickCallback selecteRedPackageTypeClickCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.selecteRedPackageTypeClickCallback = selecteRedPackageTypeClickCallback;
    }

    /**
     * Fills the type grid with the given type selected; call before showing.
     */
    public void setFlexboxRecycleView(int currentPosition) {
        // Precondition: 0 to 6, since confirm reads strings[currentPosition]; for 3, the fourth
        // tile is marked.
        this.currentPosition = currentPosition;
        List<JobSelecteBean> tabBeanList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            JobSelecteBean jobSelecteBean = new JobSelecteBean();
            jobSelecteBean.setTitle(strings[i]);
            jobSelecteBean.setSelected(i == currentPosition);
            tabBeanList.add(jobSelecteBean);
        }
        // A new layout manager and adapter are created on every call, including each reset, so the
        // listener and data from the previous call are replaced rather than added to.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        selectRedPackageTypeboxAdapter = new SelectRedPackageTypeboxAdapter(R.layout.item_select_red_package_type);
        selectRedPackageTypeboxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<JobSelecteBean> list = selectRedPackageTypeboxAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
                // Tapping only records the choice; nothing is reported until confirm.
                SelecteRedPackageTypePopup.this.currentPosition = position;
                selectRedPackageTypeboxAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(selectRedPackageTypeboxAdapter);
        selectRedPackageTypeboxAdapter.setNewData(tabBeanList);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_selecte_red_package_type);
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset:
                etMinRed.setText("");
                etMaxRed.setText("");
                // Reset returns to type 0 and empty amounts but keeps the sheet open and sends
                // nothing.
                setFlexboxRecycleView(0);
                break;
            case R.id.tv_sure:
                dismiss();
                if (selecteRedPackageTypeClickCallback != null) {
                    // min and max are passed as typed, possibly empty and not compared with each
                    // other, so the receiver must parse and validate them; the sheet has already
                    // closed when the callback runs.
                    selecteRedPackageTypeClickCallback.onSureCallback(currentPosition, strings[currentPosition],
                            etMinRed.getText().toString(), etMaxRed.getText().toString());
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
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
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    public interface SelecteRedPackageTypeClickCallback {
        /**
         * typeViewId is the index into strings, not a view id; red_pack_type is the label at that
         * index.
         */
        void onSureCallback(int typeViewId, String red_pack_type, String min, String max);
    }
}
