/*
 * Declares the category View and Presenter pair. getCategory takes no arguments, and the View's
 * only callback receives a List<IndexCategoryResponseBean>; no error callback is declared.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;

import java.util.List;

/**
 * @描述: 我的红包-分类。
 */
public interface RedEnvelopessClassifyContract {
    interface View extends BaseView {
        void showCategorySuccess(List<IndexCategoryResponseBean> category);

    }

    interface Presenter extends BasePresenter<View> {

        void getCategory();
    }
}
