/*
 * Declares the presenter and view pair for a brand sale screen. getBrandIndexGoodList is answered
 * with a list of BrandIndexResponBean, while the paged getBrandGoodList for one brandId is
 * answered with a single bean. Each of the two requests has its own error callback.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.BrandIndexResponBean;

import java.util.List;

public interface BrandSaleContract {

    interface Presenter extends BasePresenter<View> {
        //品牌首页
        void getBrandIndexGoodList();

        //品牌下品牌商品列表
        void getBrandGoodList(int page, String brandId);
    }

    interface View extends BaseView {
        //品牌首页
        void showBrandIndexGoodListSuccess(List<BrandIndexResponBean> data);

        void showBrandIndexGoodListError();

        //品牌下品牌商品列表
        void showBrandGoodListSuccess(BrandIndexResponBean data);

        void showBrandGoodListError();

        //刷新
        void refreshData(String type);
    }

}
