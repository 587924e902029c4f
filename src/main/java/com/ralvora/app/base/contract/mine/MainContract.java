/*
 * Declares a Presenter that loads user info, records a behavior remark string and saves a
 * MemberbaseRequestBean. Its View takes two ints in jumpToMian, a raw code string in
 * showWechatcode and a VersionResponBean.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.VersionResponBean;

public interface MainContract {
    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        void recordBehaviorDetail(String remark);

        void setMemberbase(MemberbaseRequestBean memberbaseRequestBean);
    }

    interface View extends BaseView {

        void jumpToMian(int type, int curClickTabPosition);

        void showWechatcode(String code);

        void showUpgradeInfo(VersionResponBean mainContract);
    }
}
