/*
 * Declares a Presenter that adds or edits an address from the same AddressRequestBean type. Its
 * View has only showContent, which takes no arguments.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.AddressRequestBean;

public interface AddAddressContract {
    interface Presenter extends BasePresenter<View> {
        void addData(AddressRequestBean addressRequestBean);

        void editData(AddressRequestBean addressRequestBean);
    }

    interface View extends BaseView {

        void showContent();
    }
}
