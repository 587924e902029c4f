/*
 * Declares the presenter and view pair for creating a share. getData feeds showContent with a
 * plain string, and getTbkTpwd sends a CollectRequestBean and is answered by showTbkTpwd with a
 * TbkTpwdResponse. shareGoods takes a goods id and a type string.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.TbkTpwdResponse;

public interface CreateShareContract {

    interface Presenter extends BasePresenter<View> {
        void getData();

        //淘口令创建
        void getTbkTpwd(CollectRequestBean collectRequestBean);

        void shareGoods(String goodId, String type);
    }

    interface View extends BaseView {
        void showContent(String data);

        void showTbkTpwd(TbkTpwdResponse data);

        void showMoreContent(String data);
    }

}
