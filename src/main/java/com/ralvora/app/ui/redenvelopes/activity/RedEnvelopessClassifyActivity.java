/*
 * Shows a two-pane category picker. initEventAndData sets up both lists, wires taps on the left
 * list and asks the presenter for the categories. showCategorySuccess loads them on the left and
 * selects the first one. Selection lives on the beans as their isSelect flag, and selectCategory
 * keeps exactly one flag set while swapping the right list to that bean's children.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessClassifyContract;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesClassifyPresenter;
import com.ralvora.app.ui.redenvelopes.adapter.ClassifyOfRedNameAdapter;
import com.ralvora.app.ui.redenvelopes.adapter.RedClassifyRightAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 全部分类: first-level categories on the left; the right side lists the chosen category's
 * children, each with its own grid of sub-categories that open the search results.
 */
public class RedEnvelopessClassifyActivity extends BaseActivity<RedEnvelopesClassifyPresenter> implements RedEnvelopessClassifyContract.View {

    /**
     * Holds the category beans whose isSelect flags selectCategory rewrites; its data is the
     * single record of which row is chosen.
     */
    private ClassifyOfRedNameAdapter leftAdapter;
    /**
     * Only ever holds the children list of the currently selected left bean.
     */
    private RedClassifyRightAdapter rightAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_red_envelopess_classify;
    }

    @Override
    protected String getTitleStrText() {
        return "全部分类";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        RecyclerView rvClassifyLeft = findViewById(R.id.rv_classify_left);
        RecyclerView rvClassifyRight = findViewById(R.id.rv_classify_right);
        rvClassifyLeft.setLayoutManager(new LinearLayoutManager(mContext));
        rvClassifyRight.setLayoutManager(new LinearLayoutManager(mContext));
        leftAdapter = new ClassifyOfRedNameAdapter(R.layout.item_red_classify_left);
        rightAdapter = new RedClassifyRightAdapter(R.layout.item_red_classify_right);
        // Every tap on the left, even on the row already chosen, reruns selectCategory and
        // replaces the right list.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectCategory(position);
            }
        });
        rvClassifyLeft.setAdapter(leftAdapter);
        rvClassifyRight.setAdapter(rightAdapter);
        // Closed again in showCategorySuccess.
        LoadingDialogUtils.show(mContext);
        mPresenter.getCategory();
    }

    /**
     * Marks the row at position as the only selected one and shows its children on the right.
     */
    private void selectCategory(int position) {
        List<IndexCategoryResponseBean> data = leftAdapter.getData();
        // Ignores a position outside the current data, such as any tap while the list is empty.
        if (position < 0 || position >= data.size()) return;
        // Leaves exactly one flag at 1. For position 2 of four rows the flags become 0, 0, 1, 0.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIsSelect(i == position ? 1 : 0);
        }
        // The adapter is told only after every flag is written, so it redraws from a consistent
        // set.
        leftAdapter.setDataChanged(position);
        rightAdapter.setNewData(data.get(position).getChildren());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void showCategorySuccess(List<IndexCategoryResponseBean> category) {
        LoadingDialogUtils.dismissDialog_ios();
        // With null or empty data the dialog still closes, but both lists stay empty and nothing
        // is selected.
        if (category == null || category.size() == 0) {
            return;
        }
        leftAdapter.setNewData(category);
        // Selecting the first row at once keeps the right side from opening blank.
        selectCategory(0);
    }
}
