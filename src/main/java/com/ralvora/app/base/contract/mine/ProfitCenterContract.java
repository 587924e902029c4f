/*
 * Declares the View and Presenter pair for the profit centre screen, with the Presenter bound to
 * this View through BasePresenter<View>. The Presenter has four request methods, and the View has
 * callbacks that take EarningsInfoBean or RedBeanDetailsResponBean results. Each callback that
 * takes a bean is paired with its own no-argument error callback.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;

/**
 * @描述: 收益中心。
 */
public interface ProfitCenterContract {
    interface View extends BaseView {

        /**
         * Takes a plain String rather than a bean, unlike the paired data callbacks below.
         */
        void showMoreContent(String content);

        void showContent(String content);

        //获取个人利润
        void showProfitCenterInfo(EarningsInfoBean ar);
        void showProfitCenterInfoError();

        //获取其它利润数据
        void showPtiprofitCenter(EarningsInfoBean ar);
        void showPtiprofitCenterError();

        void showNewOtherData(EarningsInfoBean ar);
        void showNewOtherDataError();

        void showNewOtherListSuccess(RedBeanDetailsResponBean reds);
        void showNewOtherListError();

    }

    interface Presenter extends BasePresenter<View> {
        //获取个人利润
        void getProfitCenterInfo(String data);

        //获取其它利润
        void getPtiprofitCenter(String data);

        //获取其它利润数据
        void getNewOtherData();
        //获取其它利润列表（分页）
        void getNewOtherList(int page, String type);

    }
}
