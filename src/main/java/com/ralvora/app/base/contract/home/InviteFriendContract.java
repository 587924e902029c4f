/*
 * Couples a Presenter with two void requests, getData and getPtiguize keyed by a departId string,
 * to a View that receives a ShareInfoResponseBean, a RuleBean, or a plain URL string.
 */
package com.ralvora.app.base.contract.home;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.ShareInfoResponseBean;

public interface InviteFriendContract {
    interface Presenter extends BasePresenter<View> {
        void getData();

        void getPtiguize(String departId);

    }

    interface View extends BaseView {
        void showContent(ShareInfoResponseBean responseBean);

        void showMoreContent(String url);

        void showPtiguize(RuleBean ruleBean);
    }
}
