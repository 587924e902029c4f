/*
 * Declares a Presenter and View pair for index data, recommendations and the unread message count.
 * All three Presenter requests return void, so anything they fetch can only reach the screen
 * through View methods such as showIndexData and showIndexRecommendSuccess, which take the
 * response beans as arguments.
 */
package com.ralvora.app.base.contract.home;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.HomeRecommendResponseBean;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

public interface HomeContract {
    interface Presenter extends BasePresenter<View> {
        void getIndexData();

        void getIndexRecommend(int requestType, int page, String lastId);

        //获取消息数据
        void getUnreadMessageCount();
    }

    interface View extends BaseView {

        void showIndexData(IndexResponseBean indexResponseBean);

        void showIndexRecommendError();

        void showIndexRecommendSuccess(HomeRecommendResponseBean homeRecommendResponseBean);

        void refreshData(String message);

        /**
         * Takes the untyped NewBaseResponse rather than a typed bean, so the View has to pull the
         * count out of the wrapper itself.
         */
        void showUnreadMessageCount(NewBaseResponse booleanNewBaseResponse);

    }
}
