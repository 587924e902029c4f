/*
 * Shows a full-width bottom sheet listing five fixed category labels in a two-column grid, with
 * one marked selected. setFlexboxRecycleView must run before the list shows anything: it builds
 * the items from the static label array, marks the given index, and installs a fresh layout
 * manager and adapter. Tapping an item moves the selection to it, reports its index and label to
 * the WalletClassifyClickCallback, then dismisses. The close icon only dismisses. Show and dismiss
 * slide the sheet up and down over 500 ms.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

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

public class NewWalletClassifyPopup extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SelectRedPackageTypeboxAdapter selectRedPackageTypeboxAdapter;
    private WalletClassifyClickCallback walletClassifyClickCallback;
    /**
     * The array is static, so every instance shares these five labels. An item's position in the
     * list is also its index here.
     */
    private static String[] strings = {"全部类型", "佣金收入", "支出", "提现", "有退款"};
    private int currentPosition = 0;

    public NewWalletClassifyPopup(Context context, WalletClassifyClickCallback walletClassifyClickCallback) {
        super(context);
        setWidth(getScreenWidth());
        ButterKnife.bind(this, getContentView());
        this.walletClassifyClickCallback = walletClassifyClickCallback;

    }

    /**
     * 刷新分类标签
     */
    public void setFlexboxRecycleView(int currentPosition) {
        // Each call rebuilds the whole list. For example, currentPosition 2 marks the third label
        // selected and the rest not, while a value outside 0 to 4 leaves none selected.
        this.currentPosition = currentPosition;
        //已写好的数组转换为集合
        List<JobSelecteBean> tabBeanList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            JobSelecteBean jobSelecteBean = new JobSelecteBean();
            jobSelecteBean.setTitle(strings[i]);
            jobSelecteBean.setSelected(i == currentPosition);
            tabBeanList.add(jobSelecteBean);
        }

        //这个layoutmanager给他设置给了 recyclerview
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        //创建适配器
        selectRedPackageTypeboxAdapter = new SelectRedPackageTypeboxAdapter(R.layout.item_select_red_package_type);
        selectRedPackageTypeboxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<JobSelecteBean> list = adapter.getData();
                    // Only the tapped item is flagged selected before the grid is redrawn, so the
                    // highlight moves even though the popup is dismissed right after.
                    for (int i = 0; i < list.size(); i++) {
                        JobSelecteBean resultsBeanList = list.get(i);
                        if (position == i) {
                            resultsBeanList.setSelected(true);
                        } else {
                            resultsBeanList.setSelected(false);
                        }
                    }
                    NewWalletClassifyPopup.this.currentPosition = position;
                    //刷新
                    selectRedPackageTypeboxAdapter.notifyDataSetChanged();
                    try {
                        if (walletClassifyClickCallback != null) {
                            // The label is taken from the static array by the tapped position.
                            // This lines up because the adapter's data was built from that array
                            // in order.
                            walletClassifyClickCallback.onSureCallback(position, strings[position]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //把适配器设置给recyclerview
        recyclerView.setAdapter(selectRedPackageTypeboxAdapter);
        // Each call replaces the adapter, so the listener set by an earlier call no longer
        // receives taps.
        selectRedPackageTypeboxAdapter.setNewData(tabBeanList);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_new_wallet_classify);
    }

    @OnClick(R.id.iv_close)
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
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


    public interface WalletClassifyClickCallback {
        void onSureCallback(int position, String content);
    }
}
