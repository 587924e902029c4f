/*
 * Pairs one argument-free Presenter request with a single View callback taking a
 * WalletInfoResponBean. No error callback is declared.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.WalletInfoResponBean;

public interface MyWalletContract {
    interface Presenter extends BasePresenter<View> {
        void getWalletInfo();

    }

    interface View extends BaseView {
        void showWalletInfo(WalletInfoResponBean walletInfoResponBean);
    }
}
