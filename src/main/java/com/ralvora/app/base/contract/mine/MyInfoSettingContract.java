/*
 * Holds a single Presenter call that saves a MemberbaseRequestBean and one argument-free View
 * success callback, with no error path declared.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;

public interface MyInfoSettingContract {
    interface Presenter extends BasePresenter<View> {
        void setMemberbase(MemberbaseRequestBean memberbaseRequestBean);
    }

    interface View extends BaseView {
        void setMemberbaseSuccess();
    }
}
