/*
 * Declares the goods list View and Presenter pair, with the Presenter bound to this View through
 * BasePresenter<View>. The Presenter requests the bottom style by categoryId and the goods by page
 * and size. The View receives a TaokeListHeadInfoResponBean, a goods list with a no-argument error
 * callback, and a refreshData String.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;

import java.util.List;

/**
 * @描述: 我的红包-商品列表。
 */
public interface RedEnvelopessGoodsListContract {
    interface View extends BaseView {

        void refreshData(String value);

        void showRedEnvelopessBotStyleGoodListSuccess(List<RedEnvelopesGoodsDetailsBean> map);
        void showRedEnvelopessBotStyleGoodListError();

        void showRedEnvelopessBotStyle(TaokeListHeadInfoResponBean headInfo);
    }

    interface Presenter extends BasePresenter<View> {

        public void getRedEnvelopessEnvelopessBotStyle(int categoryId);

        public void getRedEnvelopessBotStyleGoodList(int page, int size);

    }
}
