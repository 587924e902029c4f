/*
 * Pairs a presenter and a view for a single action: the view calls cancellationMember, and success
 * is reported through cancellationMemberSuccess.
 */
package com.ralvora.app.base.contract.setting;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;

public interface LogooffUserContract {

    interface Presenter extends BasePresenter<View> {
        //注销会员
        void cancellationMember();

    }

    interface View extends BaseView {

        //注销会员
        void cancellationMemberSuccess();
    }

}
