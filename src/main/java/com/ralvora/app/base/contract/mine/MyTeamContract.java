/*
 * Pairs a Presenter with a View. The Presenter handles team info, a paged and sorted team list
 * filtered by a phone string, fans remark edits and a single fans lookup by id. The View's info
 * and list callbacks share the TeamInfoResponBean type, and each has an error counterpart.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.MyTeamListRequestBean;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;

import java.util.List;

public interface MyTeamContract {
    interface Presenter extends BasePresenter<View> {
        void getMyteamInfo();

        void editFansRemark(MyTeamListRequestBean myTeamRequestBean);

        void getMyteamList(int page, int sortType,String phone);

        void getFansinfo( String id);

    }

    interface View extends BaseView {
        void showMyteamInfo(TeamInfoResponBean teamInfoResponBean);

        void refreshData();

        void showMyteamList(TeamInfoResponBean teamInfoResponBean);

        void showMyteamListError();

        void showMyteamInfoError();


        void showFansReportSuccess(List<TeamInfoResponBean>list);

        void showFansReportError();

        /**
         * The first argument is an int despite the name nickName, and the second is a String.
         */
        void showEditFansRemarkSuccess(int nickName, String name);

        void showFansInfo(TeamInfoResponBean teamInfoResponBeanList);

    }
}
