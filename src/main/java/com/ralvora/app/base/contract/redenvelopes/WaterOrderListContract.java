/*
 * Pairs a presenter and a view for a list screen: the view calls getData with an int type, and the
 * result comes back through showContent or showContentError.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.WaterOrderListResponBean;

import java.util.List;

public interface WaterOrderListContract {

    interface Presenter extends BasePresenter<View> {

        void getData(int type);
    }

    interface View extends BaseView {

        void showContent(List<WaterOrderListResponBean> data);

        void showContentError();
    }

}
