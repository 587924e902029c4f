/*
 * Declares the exchangeable goods list View and Presenter pair. getdata takes six ints in the
 * order page, page_size, minPoint, maxPoint, categoryId, seckillStatus, so a swapped argument
 * still compiles.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;

import java.util.List;

/**
 * @描述: 红包-商城-我可以兑换--列表
 */
public interface IcanExchangeContract {
    interface View extends BaseView {

        void showRedGoodError();

        void showRedGoodSuccess(List<RedEnvelopesGoodsDetailsBean> transactions);
        void refreshData(String value);

    }

    interface Presenter extends BasePresenter<View> {
        void getdata(int page, int page_size, int minPoint, int maxPoint, int categoryId, int seckillStatus);

    }
}
