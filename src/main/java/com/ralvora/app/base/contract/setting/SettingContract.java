/*
 * Declares the presenter and view pair for a settings screen. Presenter is typed on the nested
 * View, so an implementation is bound to this screen's callbacks. The screen sends requests
 * through Presenter for upgrade info, the getOsstoken credential, profile fields, the like and
 * profession name lists, logout, cancellation, privacy, real-name info and bindWx/unBindWx.
 * Results come back through the View methods with matching names. Only logout has an error
 * callback; the other requests have success callbacks only.
 */
package com.ralvora.app.base.contract.setting;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.MemberPrivateSettingRequestBean;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.request.RegisterIdRequestBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

public interface SettingContract {

    interface Presenter extends BasePresenter<View> {
        //升级信息
        void getUpgradeInfo(String osmodel, String version);

        //阿里OSS--凭证
        void getOsstoken(String type);

        //设置信息
        void setMemberbase(MemberbaseRequestBean requestBean);

        //喜好名称
        void memberGetLikeName();

        //职业名称
        void memberGetProfessionName();

        //设置头像
        void settingAvater(String iconPath);

        //清除用户信息
        void clearUserInfo();

        //退出登录
        void memberLoginOut(RegisterIdRequestBean bean);

        //注销会员
        void cancellationMember();

        //账号-隐私设置
        void memberSetMemberPrivacy(MemberPrivateSettingRequestBean bean);

        //实名认证
        void getRealNameCertificationInfo();

        //绑定微信
        void bindWx(String openId);

        //解除绑定微信
        void unBindWx(String openId);
    }

    interface View extends BaseView {
        void showUpgradeInfo(VersionResponBean data);

        void showOsstoken(OssInfoResponBean data);

        /**
         * A single success callback carries a boolean, so the view can branch on isAvatar instead
         * of needing a second callback.
         */
        void setMemberbaseSuccess(boolean isAvatar);

        void showGetLikeName(List<String> data);

        void showGetProfessionName(List<String> data);

        void settingAvaterSuccess();

        /**
         * Gets the raw NewBaseResponse rather than a parsed bean. loginOutError below is its
         * failure counterpart and the only error callback in this View.
         */
        void loginOutSuccess(NewBaseResponse data);

        void loginOutError();

        void cancellationMemberSuccess();

        void setMemberPrivacySuccess();

        /**
         * Has no request on Presenter with a matching name. It takes two plain strings rather than
         * a response bean.
         */
        void setZfbInfo(String zfbNum, String userName);

        void showRealNameCertificationInfo(RealNameCertificationResponBean data);

        void refreshMemberHeadImage();

        void refreshMemberSetting();

        void bindWxSuccess();

        void unBindWxSuccess();
    }
}
