/*
 * Declares the store details View and Presenter pair, with the Presenter bound to this View
 * through BasePresenter<View>. There are two paged fund list requests: one takes a claimStoreId
 * and the other takes a start and end time. The View declares one fund list success callback and
 * one no-argument error callback.
 */
package com.ralvora.app.base.contract.mystores;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.MyStoreDetailsBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;

/**
 * @描述: 查看店铺。
 */
public interface MyStoreDetailsContract {
    interface View extends BaseView {

        void refreshData();

        void showClaimStoreFundListError();

        void showClaimStoreFundListSuccess(RedBeanDetailsResponBean cliams);


        void showStoreInfo(MyStoreDetailsBean myStoreDetailsBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getStoreInfo(String id);

        void getClaimStoreFundListWithout(int page, String claimStoreId);

        void getClaimStoreFundList(int page, String startTime, String endTime);
    }
}
