/*
 * Runs an account-linking flow with the trade SDK and the app's own backend. showLogin ensures an
 * SDK login first, then showAuthDialog obtains a session and posts it to the backend. The backend
 * reply goes to showTbkAuth, which updates the cached user record and may open a target page
 * through openByUrl. Every step reads the shared DataManager from the app component, and the
 * loading dialog shown before the request is dismissed on success and on error. Helper methods
 * also open a URL in a browser or through any app that handles it.
 */
package com.ralvora.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.baichuan.nb_trade.AlibcTrade;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.TbkAuthRequestBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.widget.CommonSubscriber;
import com.muddzdev.styleabletoast.StyleableToast;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class TbkUtils {


    public static void showLogin(final Activity mContext, final String target_address, final int is_auth){
        // An existing SDK login skips straight to the auth dialog; otherwise the dialog is shown
        // only after a successful login.
        if(AlibcLogin.getInstance().isLogin()){
            showAuthDialog(mContext,target_address,is_auth);
        }else{
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String openId, String nick) {
                    showAuthDialog(mContext,target_address,is_auth);
                }
                @Override
                public void onFailure(int i, String s) {
                    StyleableToast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            });
        }
    }

    public static void showAuthDialog(final Activity mContext, final  String target_address, final  int is_auth){
        // Backend linking runs only when the dialog reports success; a dialog error logs the SDK
        // account out instead.
        TopAuth.showAuthDialog(mContext, R.mipmap.login_icon, "示例应用", "YOUR_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String session, String nick) {
                LoadingDialogUtils.show(mContext);
                DataManager dataManager = App.getAppComponent().getDataManager();
                // A fresh container per request; it is cleared in both onNext and onError so the
                // subscription is released either way.
                final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
                TbkAuthRequestBean requestBean = new TbkAuthRequestBean();
                requestBean.setSession(session);
                mCompositeDisposable.add((Disposable) dataManager.tbkAuth2(requestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(null, false, false) {
                            @Override
                            public void onNext(Optional<NewBaseResponse> response) {
                                LoadingDialogUtils.dismissDialog_ios();
                                if (mCompositeDisposable != null) {
                                    mCompositeDisposable.clear();
                                }
                                showTbkAuth(mContext,response.getIncludeNull(),target_address,is_auth);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Falls back to a fixed message when the error has no message or
                                // an empty one.
                                StyleableToast.makeText(mContext, e.getMessage()==null|| TextUtils.isEmpty(e.getMessage())?"授权失败":e.getMessage(), Toast.LENGTH_SHORT, R.style.mytoast).show();
                                LoadingDialogUtils.dismissDialog_ios();
                                if (mCompositeDisposable != null) {
                                    mCompositeDisposable.clear();
                                }
                            }
                        }));
            }
            @Override
            public void onError(String s, String s1) {
                logout();
            }
        });
    }



    /**
     * 跳转淘宝授权
     */
    public static void showTbkAuth(Activity activity, NewBaseResponse authModel
            , String target_address, int is_auth) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            // An empty backend reply leaves the cached user untouched and opens nothing.
            if(authModel==null){
                return;
            }
            DataManager dataManager = App.getAppComponent().getDataManager();
            UserInfoResponBean user = dataManager.getUserInfoResponBean();
            if (user != null) {
                user.setIs_tbk_auth(1);
                if(!TextUtils.isEmpty(authModel.getRelation_id())){
                    // The relation id is stored before the URL is built, because the URL reads it
                    // back from the user. For example, target T with relation id 123 gives
                    // T?relationId=123, and with is_auth 3 the stored login token is appended as
                    // &token=.
                    user.setRelation_id(authModel.getRelation_id());
                    String node_url = target_address + "?relationId=" + user.getRelation_id();
                    if(is_auth==3){
                        node_url+="&token="+ App.getAppComponent().getPreferencesHelper().getToken();
                    }
                    openByUrl(activity, node_url);
                }
                if(!TextUtils.isEmpty(authModel.getSpecial_id())){
                    user.setSpecial_id(authModel.getSpecial_id());
                }
            }
            // The user is written back whether or not a relation or special id arrived, so the
            // is_tbk_auth flag set above is saved.
            dataManager.insertUserInfoResponBean(user);
        } catch (Exception e) {
            // Any failure in this method is printed and not rethrown, so the caller always returns
            // normally.
            e.printStackTrace();
        }
    }

    public static  void logout(){
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                // Both callbacks only show a raw toast with the values the SDK reports.
                Toast.makeText(App.getInstance(), "code=" + s + ", msg=" + s1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int i, String s) {
                Toast.makeText(App.getInstance(), "i=" + i + ", s=" + s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void openByUrl(Activity mActivity,String url) {
        AlibcShowParams _alibcShowParams = new AlibcShowParams();
        _alibcShowParams.setBackUrl("alisdk://");// 重点关注，用于处理成功之后跳转回来;
        // Both trade callbacks are empty, so the result of the page is not reported back to the
        // caller.
        AlibcTrade.openByUrl(mActivity, url, _alibcShowParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onFailure(int i, String s) {}
            @Override
            public void onSuccess(int i, Object o) {}
        });
    }


    /**
     * 打开浏览器
     */
    public static void openWeb(Activity activity, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Prefers one browser package; if that package is missing, any app that handles the URL
        // is used instead.
        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setComponent(null);
        }
        activity.startActivity(intent);
    }


    /**
     * 打开拼多多app
     */
    public static void openPddApp(Activity activity, String openPullDownUrl) {
        // There is no handler check here, so if no installed app can view the URI, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri url = Uri.parse(openPullDownUrl);
        intent.setData(url);
        activity.startActivity(intent);
    }







}
