/*
 * Declares the water goods mall View and Presenter pair. goodWaterIndex takes no arguments and
 * getWaterGoodList takes a page and a type. The View has a RedEnvelopesInfoBean callback and a
 * goods list success callback paired with a no-argument error callback.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesInfoBean;

import java.util.List;

/**
 * @描述: 营养液-水能商城。
 */
public interface RedEnvelopessMallContract {
    interface View extends BaseView {

        void showWaterGoodListSuccess(List<RedEnvelopesGoodsDetailsBean> water);

        void showWaterGoodListError();
        void showGoodWaterIndex(RedEnvelopesInfoBean water);
    }

    interface Presenter extends BasePresenter<View> {
        void getWaterGoodList(int page,String type);

        void goodWaterIndex();

    }
}
