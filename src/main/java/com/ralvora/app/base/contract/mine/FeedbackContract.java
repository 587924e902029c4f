/*
 * Pairs a Presenter that fetches an OSS token by type string, submits a FeedBackRequestBean and
 * loads advise types with a View. The View receives the OssInfoResponBean, the submit's raw
 * NewBaseResponse or an argument-free error, and the types as plain strings.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.FeedBackRequestBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

public interface FeedbackContract {
    interface Presenter extends BasePresenter<View> {

        void getOsstoken(String type);

        void memberAdvise(FeedBackRequestBean feedBackRequestBean);

        void getConfigAdviseType();
    }

    interface View extends BaseView {

        void showOsstoken(OssInfoResponBean responseBean);

        void showMemberAdvise(NewBaseResponse newBaseResponse);

        void showMemberAdviseError();

        void showConfigAdviseType(List<String> typeList);
    }
}
