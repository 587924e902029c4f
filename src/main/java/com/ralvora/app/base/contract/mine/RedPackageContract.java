/*
 * Declares the View and Presenter pair for the red package screen, with the Presenter bound to
 * this View through BasePresenter<View>. The View has two record callbacks, one taking a
 * List<RedBeanDetailsResponBean> and one taking a single RedBeanDetailsResponBean. Each of these
 * has its own no-argument error callback.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.ExchangeRedPackageRequest;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RedPackageResponBean;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

/**
 * @描述:我的-红包.
 **/
public interface RedPackageContract {
    interface View extends BaseView {
        void showMemberRedEnvelope(RedPackageResponBean accountInfoResponBean);
        void showLockRedTask(RedPackageTaskResponBean accountInfoResponBean);
        void showExchangeRedEnvelopeSuccess(NewBaseResponse baseBean);
        void showRecordRedEnvelopeListSuccess(List<RedBeanDetailsResponBean> exchangeRate);
        void showNewRecordRedEnvelopeListSuccess(RedBeanDetailsResponBean exchangeRate);
        void showRecordRedEnvelopeListError();
         void  showNewRecordRedEnvelopeListError();
        void addRecordAdvertViewSuccess();
        void refreshData();
    }

    interface Presenter extends BasePresenter<View> {
        void getRecordRedEnvelopeList(int id, int status);
        /**
         * Takes six arguments, and pay_password, point, remark and type are all Strings, so their
         * order must be kept exactly as declared.
         */
        void getNewRecordRedEnvelopeList(int id, int status, String pay_password,String point,String remark,String type);

        void getMemberRedEnvelope();

        void getLockRedTask();

        void exchangeRedEnvelope(ExchangeRedPackageRequest exchangeRequest);

        void addRecordAdvertView(String id, String distance);
    }
}
