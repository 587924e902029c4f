/*
 * Declares the withdrawal screen's View and Presenter pair, with the Presenter bound to this View
 * through BasePresenter<View>. earningsWithdraw and withdraw both take the same five Strings. The
 * View has paired success and no-argument failure callbacks for the goods list and for the
 * ZfbInfoBean info. It also has a no-argument withdrawSuccess and a RuleBean callback.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.ZfbInfoBean;

import java.util.List;

/**
 * @描述: 我的-提现。
 */
public interface WalletCashContract {
    interface View extends BaseView {

        void showContent(List<RedEnvelopesGoodsResponBean> transactions);

        void showContentError();

        void showAlipayinfo(ZfbInfoBean alipayinfo);

        void showAlipayinfoFail();

        void withdrawSuccess();

        public void showPtiguize(RuleBean responseBean);

    }

    interface Presenter extends BasePresenter<View> {
        void getAlipayinfo();

        void earningsWithdraw(String money, String accName, String tel, String paypwd, String type);

        void withdraw(String money, String accName, String tel, String paypwd, String type);


    public void getPtiguize(String id) ;


    }
}
