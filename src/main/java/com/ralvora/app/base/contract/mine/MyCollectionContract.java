/*
 * Pairs a Presenter that pages through collections and deletes one by string id with a View. The
 * View has list and error callbacks, an argument-free delete success, and two refresh calls, of
 * which only refreshData carries a message.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.MyCollectionResponBean;

import java.util.List;

public interface MyCollectionContract {
    interface Presenter extends BasePresenter<View> {
        void getCollectionList(int page);

        void deleteMemberGoodCollect(String collectId);
    }

    interface View extends BaseView {

        void showCollectionList(List<MyCollectionResponBean> list);

        void showCollectionListError();

        void refreshList();

        void refreshData(String message);

        void deleteMemberGoodCollectSuccess();
    }
}
