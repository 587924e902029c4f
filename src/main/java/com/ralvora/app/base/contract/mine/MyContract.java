/*
 * Gathers many void requests in one Presenter: avatar, user info, RSA info, unread count, banner,
 * WeChat bind and unbind, image lists, order status, upgrade info and member base settings. The
 * View carries the typed results. Error callbacks exist only for user info, RSA info and the
 * banner, so other failures have no declared path to the screen.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.LbImgBean;
import com.ralvora.app.model.bean.response.MemberMyResponseBean;
import com.ralvora.app.model.bean.response.OrderStatusResponBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

public interface MyContract {
    interface Presenter extends BasePresenter<View> {

        void settingAvater(String url);

        void getUserInfo();

        void getData();

        void getRsaInfo();

        //获取消息数据
        void getUnreadMessageCount();

        void getPersonBanner();

        void unBindWx(String wxCode);

        /**
         * bindWx takes three strings, the code, a bind value and a head image, while unBindWx
         * needs only the code.
         */
        void bindWx(String wxCode, String bind,String headImage);

        void taokeGetlbimg(int sid);

        void getPtiorderStatus();

        void getUpgradeInfo(String platform, String place);

        void setMemberbase(MemberbaseRequestBean memberbaseRequestBean);
    }

    interface View extends BaseView {
        void showContent(String str);

        void showUserInfo(MemberMyResponseBean memberMyResponseBean);

        void showUserInfoError();

        void settingAvaterSuccess();

        /**
         * Unlike MyInfoSettingContract's argument-free setMemberbaseSuccess, this callback carries
         * a boolean, so the View learns more than bare success.
         */
        void setMemberbaseSuccess(boolean isResh);

        void showRsaInfo(RsaInfoCbean rsaInfoCbean);

        void showRsaInfoError();

        /**
         * Takes the untyped NewBaseResponse, so the View must extract the count from the wrapper
         * itself.
         */
        void showUnreadMessageCount(NewBaseResponse booleanNewBaseResponse);

        void showPersonBanner(List<IndexRotation> list);

        void showPersonBannerError();

        void unBindWxSuccess();

        void bindWxSuccess();

        /**
         * Takes an int sid alongside the list, matching the sid parameter of taokeGetlbimg, so a
         * View can tell which sid a list belongs to when several are requested.
         */
        void showLbImg(int sid, List<LbImgBean> list);

        void showPtiorderStatus(OrderStatusResponBean ordrStatusResponBean);

        void showUpgradeInfo(VersionResponBean mainContract);

        void showOsstoken(BaseResponse baseResponse);
    }
}
