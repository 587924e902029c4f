/*
 * Declares the my stores View and Presenter pair. getResetStoreList takes keywords, and
 * resetSelectStore takes platform and shop_id. The View gets reset stores as a List<MyStoreBean>
 * but the claim store list as a single MyStoreBean, and each has its own no-argument error
 * callback.
 */
package com.ralvora.app.base.contract.mystores;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.MyStoreBean;

import java.util.List;

/**
 * @描述: 我的-店铺。
 */
public interface MyStoresHomeContract {
    interface View extends BaseView {
        void showResetStoreLisError();
        void showResetStoreList(List<MyStoreBean> myStore);
        void resetSelectStoreSuccess();
        void refreshData();


        void showClaimStoreListError();
        void showClaimStoreList(MyStoreBean myStore);
    }

    interface Presenter extends BasePresenter<View> {
        void getResetStoreList(String keywords);
        void resetSelectStore(String platform, String shop_id);

        void getClaimStoreList();

    }
}
