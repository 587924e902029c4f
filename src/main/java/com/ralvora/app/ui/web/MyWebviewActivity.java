/*
 * Hosts a web page in an X5 WebView and connects it to native screens. The page comes from the
 * "url" extra, or from the presenter when web_type is 200. The header title follows the page
 * title, and the right-side label depends on web_type and the URL. Page scripts call the JsBridge
 * registered as AndroidWebView to open screens, post RxBus events, pay, share, get the location,
 * enter a password or unlock a reward video ad. Native results go back to the page by loading
 * javascript: URLs that call functions on window._glob. The presenter reports back through the
 * showXxx and checkPddAuthSuccess overrides, and the ad flags isLoadSuccess, isCanShow and adInfo
 * are shared by the bridge and the ad listener.
 */
package com.ralvora.app.ui.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.ShareMiniBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.web.MyWebPresenter;
import com.ralvora.app.ui.home.activity.InviteFriendActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.AddressListActivity;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.ui.mine.activity.RealnameAuthenticationActivity;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.ui.mystores.activity.MyStoresHomeActivity;
import com.ralvora.app.ui.redenvelopes.activity.LogisticsInfoActivity;
import com.ralvora.app.ui.setting.activity.UserInfoActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.activity.TaobaoGoodsActivity;
import com.ralvora.app.util.DeviceUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.ralvora.app.widget.popupwindow.PswKeyboardPopup;
import com.ralvora.app.widget.pswkeyboard.OnPasswordInputFinish;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MyWebviewActivity extends WebViewActivity {

    /**
     * Fallback page, loaded when the intent has no "url" extra or an empty one.
     */
    public static final String SURL = "https://www.hao123.com/";
    @BindView(R.id.layout_bar)
    RelativeLayout layoutBar;

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    /**
     * Looked up in initActionBar, which initView calls, so setBarTitle and onChangeTitle need
     * initView to have run first.
     */
    private TextView bar_title;
    LinearLayout titleBack;

    /**
     * 判断是否需要刷新签到
     */
    private boolean isRefreshSignTask;
    /**
     * Set when the page asks for the ad before it has cached. The next load or cache callback
     * shows the ad and clears the flag, and an ad error also clears it.
     */
    private boolean isCanShow = false;
    /**
     * Reset by every preLoadVideoAd call and set only by onZjAdVideoCached, so it describes the
     * latest rewardVideoAD instance.
     */
    private boolean isLoadSuccess;
    /**
     * Replaced on every preLoadVideoAd call, including the one made right after a reward. It stays
     * null until the page first calls createAdvertisement.
     */
    private ZjRewardVideoAd rewardVideoAD;
    /**
     * 页面传入的广告信息，激励完成后回传给页面
     */
    private String adInfo;

    /**
     * Read from IS_TO_MAIN with a default of 1. Only the value 2 changes back navigation, which
     * then opens MainActivity first.
     */
    private int tomain;
    /**
     * Read from web_type with a default of 1. The value 200 fetches the URL from the presenter, 3
     * always shows the right label, 10 rechecks auth on every resume, and 100 skips the upfront
     * location permission request.
     */
    private int mType;
    /**
     * Keeps the intent URL, or SURL as a fallback. The right label and the sign refresh test this
     * value, not the page currently shown.
     */
    private String url;

    /**
     * Request code for the image chooser. onActivityResult hands back a result only when the code
     * matches this value.
     */
    private static final int RESULT_CODE = 10000;
    /**
     * Holds the single-Uri callback from any openFileChooser overload until onActivityResult
     * delivers to it and clears it.
     */
    private ValueCallback<Uri> mValueCallback;  //接受返回数据  5.0 以下
    /**
     * Holds the callback from onShowFileChooser. When both callbacks are set, this one takes
     * priority in onActivityResult.
     */
    private ValueCallback<Uri[]> mFilePathCallback; //接受返回数据  5.0 以上

    /**
     * Title from the weburl_title extra. It is shown only when the page reports an empty title.
     */
    private String webTitle;
    Activity activity;

    /**
     * A non-empty page title always wins. An empty one falls back to webTitle, and if both are
     * empty the bar keeps its current text.
     */
    @Override
    public void onChangeTitle(String title) {

        super.onChangeTitle(title);
        if (TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(webTitle)) {
                setBarTitle(webTitle);
            }
        } else {
            setBarTitle(title);
        }
    }

    /**
     * Installs the chrome client before any load so title, progress and file choosers route here
     * from the first page on. Then it loads the page, registers the bridge, sets the right label
     * and asks for the location permission.
     */
    @Override
    public void initData() {

        isCanShow = false;
        x5WebViewClient.getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                try {
                    // Passes the title to the web view's titleChange. A failure is only logged, so
                    // the rest of the title handling is unaffected.
                    x5WebViewClient.getWebView().titleChange(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                x5WebViewClient.setProgress(newProgress);
                // Only at full progress is the right label re-evaluated against the web view's
                // current URL, because in-page navigation can change which label applies. The
                // rules match initData, except that here the URL is checked for null.
                if (newProgress == 100) {
                    try {
                        String url = x5WebViewClient.getWebView().getUrl();
                        // For web_type 3 the label is made visible with whatever text it already
                        // has. For example, a stockRight URL under type 3 does not get the
                        // record-list text.
                        if (mType == 3) {
                            tvRightTitle.setVisibility(View.VISIBLE);

                        } else {
                            if (url != null && url.contains("/stockRight?p=android")) {
                                tvRightTitle.setVisibility(View.VISIBLE);
                                tvRightTitle.setText("认购记录");

                            } else if (url != null && (url.contains("/digitalStore/index") || url.contains("/digitalStore/detial"))) {
                                tvRightTitle.setVisibility(View.VISIBLE);
                                tvRightTitle.setText("购买记录");
                            } else {
                                tvRightTitle.setVisibility(View.GONE);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // All three openFileChooser variants store the single-Uri callback and open the same
            // image picker, ignoring acceptType and capture. The result comes back through
            // onActivityResult.
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback) {
                mValueCallback = valueCallback;
                openImageActivity();
            }

            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback valueCallback, String acceptType) {
                mValueCallback = valueCallback;
                openImageActivity();
            }

            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mValueCallback = valueCallback;
                openImageActivity();
            }

            // Returning true means this activity owns the callback. onActivityResultAboveL always
            // calls it, with null on cancel, which completes the page's pending chooser request.
            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mFilePathCallback = filePathCallback;
                openImageActivity();
                return true;
            }
        });

        // An empty extra is treated like a missing one, so url is never null after this point.
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = SURL;
        }
        mType = getIntent().getIntExtra("web_type", 1);
        // 200: 油卡页面，地址需先从接口获取
        if (mType == 200) {
            // The loading dialog is dismissed in showOilCardUrl. In this path the bridge is
            // registered only there, after the fetched URL loads.
            LoadingDialogUtils.show(mContext);
            mPresenter.getOilCardUrl();

        } else {
            loadUrl(url);
            // Scripts on the page reach the bridge methods as window.AndroidWebView.methodName().
            x5WebViewClient.getWebView().addJavascriptInterface(new JsBridge(mContext), "AndroidWebView");

        }

        // This first evaluation uses the intent URL; for type 200 that is still the intent URL or
        // SURL, not the fetched one. onProgressChanged corrects the label once a page finishes
        // loading.
        if (mType == 3) {
            tvRightTitle.setVisibility(View.VISIBLE);

        } else {
            if (url.contains("/stockRight?p=android")) {
                tvRightTitle.setVisibility(View.VISIBLE);
                tvRightTitle.setText("认购记录");

            }else if (url.contains("/digitalStore/index") || url.contains("/digitalStore/detial")) {
                tvRightTitle.setVisibility(View.VISIBLE);
                tvRightTitle.setText("购买记录");
            } else {
                tvRightTitle.setVisibility(View.GONE);

            }
        }

        // Both listener callbacks are empty, so the permission is only requested early here. The
        // location is fetched only when the page later calls getGpsAddress.
        if (mType != 100) {

            // 请求定位权限
            PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
                @Override
                public void permissionDenied() {
                }

                @Override
                public void permissionGranted() {
                }
            }, "权限被拒绝,请设置应用权限", PermissionUtil.access_coarse_location_permissions);
        }
    }

    /**
     * Opens a system chooser for openable image content. Its result returns to onActivityResult
     * under RESULT_CODE.
     */
    private void openImageActivity() {
        //选择图片
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), RESULT_CODE);

    }

    /**
     * Delivers a picked image to whichever file callback is pending. The callback is cleared after
     * delivery so one result is never reported twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE) {
            // Results for this request code arrive with no callback pending are ignored.
            if (null == mValueCallback && null == mFilePathCallback) {
                return;
            }
            // Becomes null when the user cancelled or no data came back. The older callback then
            // receives null.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The array callback is checked first. If both are set, mValueCallback is left
            // pending.
            if (null != mFilePathCallback) {
                onActivityResultAboveL(requestCode, resultCode, data);
            }else if (null != mValueCallback) {
                mValueCallback.onReceiveValue(result);
                mValueCallback = null;
            }
        }
    }

    /**
     * Builds a Uri array for the newer chooser callback and always calls it once, then clears it.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != RESULT_CODE || mFilePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // Any result other than RESULT_OK leaves results as null, which is what gets delivered on
        // cancel.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When a data string is present it replaces the clip-data array. For example,
                // three clip items plus a data string deliver a single Uri, while clip data alone
                // with a null data string delivers all three.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    /**
     * Needs bar_title to have been found by initActionBar, otherwise setText is called on null.
     */
    public void setBarTitle(String title) {

        bar_title.setText(title);
    }

    /**
     * Calls the framework back directly, so it skips the IS_TO_MAIN redirect in
     * onBackPressedSupport.
     */
    public void onFinish(View view) {
        super.onBackPressed();
    }

    /**
     * Setting the flag on pause makes every later resume refresh the sign task list. Only
     * onDestroy clears it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isRefreshSignTask = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The auth check result comes back through checkPddAuthSuccess, which finishes the
            // page once binding is confirmed.
            if (mType == 10) {
                mPresenter.checkPddAuth();
            }

            if (isRefreshSignTask) {
                if (url != null) {
                    // indexOf must be greater than 0, so "sign" at the very start of the string
                    // does not count. In a full URL it matches anywhere after the scheme.
                    if (url.indexOf("sign") > 0)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                x5WebViewClient.getWebView()
                                        .loadUrl("javascript:window._glob.refreshSignTaskList()");
                            }
                        });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears the web view down and drops x5WebViewClient. Any exception is swallowed so the
     * activity's destroy always completes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 退出页面销毁
        try {
            isRefreshSignTask = false;

            if (x5WebViewClient != null) {
                if (x5WebViewClient.getWebView() != null) {

                    X5WebView webView = x5WebViewClient.getWebView();

                    // The view is detached from its parent before it is stopped and destroyed.
                    ViewParent parent = webView.getParent();

                    if (parent != null) {

                        ((ViewGroup) parent).removeView(webView);

                    }
                    // 下面顺序是经验，请保持代码写法顺序，否则易出现空白页、空指针等异常
                    webView.stopLoading();

                    webView.getSettings().setJavaScriptEnabled(false);

                    webView.clearHistory();

                    webView.clearView();

                    webView.removeAllViews();

                    webView.destroy();

                    // After this, callbacks that still reach x5WebViewClient (a location fix, an
                    // ad reward) throw inside their own try blocks, and the error is only logged.
                    x5WebViewClient = null;
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Supplies the content layout to WebViewActivity.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_my_webview;
    }

    /**
     * Supplies the id that WebViewActivity uses for the X5 web view container.
     */
    @Override
    protected int getViewId() {

        return R.id.x5webViewClients;
    }

    /**
     * Runs the activity component's inject on this activity before the view and data setup.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    /**
     * Views are bound before the extras are read. tomain and webTitle are needed later by back
     * handling and onChangeTitle.
     */
    @Override
    protected void initView() {
        initActionBar();
        tomain = getIntent().getIntExtra("IS_TO_MAIN", 1);
        webTitle = getIntent().getStringExtra("weburl_title");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Pads layoutBar below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).titleBar(layoutBar, true).statusBarDarkFont(true).init();

    }


    private void initActionBar() {
        titleBack = findViewById(R.id.titleBack);
        bar_title = findViewById(R.id.bar_title);
    }

    /**
     * Handles the back button and the right label through ButterKnife. Repeated taps that
     * AntiShake flags are dropped.
     */
    @OnClick({R.id.titleBack, R.id.tv_right_title})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.titleBack:
                onBackPressedSupport();
                break;

            case R.id.tv_right_title:

                // The token and the current time in milliseconds are appended to the target page
                // URL. For example, a token of T at time 1700 gives ...orderList?token=T&et=1700.
                String token = App.getAppComponent().getPreferencesHelper().getToken();
                // Checks the intent URL, not the current page. The digitalStore test here is
                // broader than in initData, and every other URL, including web_type 3, opens the
                // course page.
                if (url.contains("/stockRight?p=android")) {
                    new StartActivityUtil(mContext, MyWebviewActivity.class)
                            .putExtra("url", "https://h5.example/stockRight/orderList?token=" + token + "&et=" + TimeUtils.getNowMills())
                            .putExtra("weburl_title", "认购记录")
                            .startActivity(true);
                } else if (url.contains("/digitalStore")) {
                    new StartActivityUtil(mContext, MyWebviewActivity.class)
                            .putExtra("url", "https://h5.example/digitalStore/orderList?token=" + token + "&et=" + TimeUtils.getNowMills())
                            .putExtra("weburl_title", "购买记录")
                            .startActivity(true);

                } else {
                    new StartActivityUtil(mContext, MyWebviewActivity.class)
                            .putExtra("url", "https://h5.example/exchangePropertyRightsCourse?token=" + token + "&et=" + TimeUtils.getNowMills())
                            .putExtra("weburl_title", "详细教程")
                            .startActivity(true);

                }

                break;
        }
    }

    /**
     * With tomain equal to 2, it starts MainActivity with TO_MAIN_TYPE 1 before finishing and then
     * swaps in a fade transition. Otherwise the back behaves normally.
     */
    @Override
    public void onBackPressedSupport() {
        if (tomain == 2) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("TO_MAIN_TYPE", 1);
            startActivity(intent);
            super.onBackPressedSupport();
            overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        } else {
            super.onBackPressedSupport();
        }

    }

    /**
     * Finishes directly, with no IS_TO_MAIN redirect. The auth success path and the diamondDetails
     * bridge call use it.
     */
    public void onFinishPage() {
        finish();
    }

    /**
     * Presenter callback for the auth check made in onResume. A null bean or any bind value other
     * than 1 leaves the page open.
     */
    @Override
    public void checkPddAuthSuccess(CouponGoodsTurnChain bean) {
        if (bean == null)
            return;
        try {
            // On bind equal to 1, the cached user info is marked as authorised and saved again, a
            // toast is shown, and the page closes.
            if (bean.getBind() == 1) {
                DataManager dataManager = App.getAppComponent().getDataManager();
                UserInfoResponBean userInfoResponBean = dataManager.getUserInfoResponBean();
                if (userInfoResponBean != null)
                    userInfoResponBean.setIs_pdd_auth(1);
                dataManager.insertUserInfoResponBean(userInfoResponBean);
                showShortToast("授权成功");

                // 授权拼多多成功就退出该页面
                onFinishPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback for goRealName. It dismisses the dialog goRealName showed, then picks the
     * next screen from the certification result.
     */
    @Override
    public void showRealNameCertificationInfo(RealNameCertificationResponBean responBean) {
        LoadingDialogUtils.dismissDialog_ios();

        // A null response or is_real equal to 0 opens ChangeBodyWithCodeActivity with setting_type
        // 6. Otherwise RealnameAuthenticationActivity opens with the returned info.
        if (responBean == null || responBean.getIs_real() == 0) {
            new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                    .putExtra("setting_type", 6)
                    .startActivity(true);
        } else {
            new StartActivityUtil(mContext, RealnameAuthenticationActivity.class)
                    .putExtra("REALNAME_CERTIFICATION", responBean.getInfo())
                    .startActivity(true);
        }
    }

    /**
     * Second half of the web_type 200 flow started in initData. It dismisses the loading dialog
     * and loads the fetched URL.
     */
    @Override
    public void showOilCardUrl(String url) {

        LoadingDialogUtils.dismissDialog_ios();
        // An empty URL only shows a toast, and then neither a page nor the bridge is set up.
        if (TextUtils.isEmpty(url)) {
            showShortToast("地址错误");
            return;
        }
        // The bridge is registered here because initData skipped it for type 200.
        loadUrl(url);
        x5WebViewClient.getWebView().addJavascriptInterface(new JsBridge(mContext), "AndroidWebView");
    }

    /**
     * Sends an address to the page as its Gson JSON, passed as one single-quoted string argument
     * to window._glob.setAddress.
     */
    @Override
    public void showSelectedAddress(AddressListResponBean bean) {
        if (bean == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            String ret = gson.toJson(bean);

            if (!TextUtils.isEmpty(ret)) {
                x5WebViewClient.getWebView()
                        .loadUrl("javascript:window._glob.setAddress('" + ret + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty order id calls setWxPayOrderId with no argument. Otherwise the id is passed as a
     * single-quoted string.
     */
    @Override
    public void setWxPayOrderId(String orderId) {
        try {
            if (TextUtils.isEmpty(orderId)) {
                x5WebViewClient.getWebView()
                        .loadUrl("javascript:window._glob.setWxPayOrderId()");

            } else {
                x5WebViewClient.getWebView()
                        .loadUrl("javascript:window._glob.setWxPayOrderId('" + orderId + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every method is called by page scripts through window.AndroidWebView. The ones that touch
     * the web view or show a popup first move to the UI thread with runOnUiThread.
     */
    public class JsBridge {
        private Context context;

        /**
         * Stores the activity context passed in at registration. Several methods use the outer
         * mContext instead.
         */
        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * 邀请好友
         */
        @JavascriptInterface
        public void inviteFriend() {
            // Opens InviteFriendActivity with no extras.
            new StartActivityUtil(context, InviteFriendActivity.class).startActivity(true);
        }

        /**
         * 物流详情
         *
         * @param orderId
         */
        @JavascriptInterface
        public void logisticInfo(String orderId) {
            // Opens LogisticsInfoActivity for the page's order id, with kuaidi_from fixed at 5.
            new StartActivityUtil(context, LogisticsInfoActivity.class)
                    .putExtra("order_id", orderId)
                    .putExtra("kuaidi_from", 5)
                    .startActivity(true);
        }

        @JavascriptInterface
        public void addressInfo() {
            // Opens AddressListActivity with to_address_list_type_ set to 2.
            new StartActivityUtil(context, AddressListActivity.class)
                    .putExtra("to_address_list_type_", 2)
                    .startActivity(true);

        }

        /**
         * Opens RedPackageHomeActivity with no extras.
         */
        @JavascriptInterface
        public void redEnvelopesDetail() {
            new StartActivityUtil(context, RedPackageHomeActivity.class)
                    .startActivity(true);
        }

        /**
         * An empty string is ignored. Otherwise the JSON is parsed into a coupon goods bean, which
         * is passed as the coupon_goods_info extra.
         */
        @JavascriptInterface
        public void gotoBigCouponDetail(final String json) {
            if (TextUtils.isEmpty(json)) {
                return;
            }

            CouponGoodsResponseDetailsBean bean = new Gson().fromJson(json, CouponGoodsResponseDetailsBean.class);
            new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                    .putExtra("coupon_goods_info", bean)
                    .startActivity(true);
        }

        /**
         * Starts the permission, location and setPosition chain: requestLocationPermission, then
         * getLocation, then LocationListener.
         */
        @JavascriptInterface
        public void getGpsAddress() {
            requestLocationPermission();
        }

        /**
         * Posts event code 1007 with an empty payload on RxBus. Subscribers outside this activity
         * decide what happens.
         */
        @JavascriptInterface
        public void refreshDiamondsData() {
            // 刷新积分数据
            RxBus.getDefault().post(new SendEvent<>("", 1007));

        }

        /**
         * Passes the activity context to Tools.jumpWx.
         */
        @JavascriptInterface
        public void openWechat() {
            Tools.jumpWx(mContext);

        }

        /**
         * Posts event code 2009, then calls finishActivityNoIncloud with MainActivity.
         */
        @JavascriptInterface
        public void gotoIndex() {
            // 跳转到商城
            RxBus.getDefault().post(new SendEvent<>("", 2009));
            App.getInstance().finishActivityNoIncloud(MainActivity.class);
        }

        /**
         * Does exactly the same as gotoIndex: event 2009, then finishActivityNoIncloud.
         */
        @JavascriptInterface
        public void gotoShopping() {
            // 跳转到商城
            RxBus.getDefault().post(new SendEvent<>("", 2009));
            App.getInstance().finishActivityNoIncloud(MainActivity.class);
        }

        /**
         * Same pattern as gotoIndex, using event code 2010.
         */
        @JavascriptInterface
        public void gotoMyContent() {
            // 跳转到我的界面
            RxBus.getDefault().post(new SendEvent<>("", 2010));
            App.getInstance().finishActivityNoIncloud(MainActivity.class);
        }

        /**
         * Same pattern as gotoIndex, using event code 2011.
         */
        @JavascriptInterface
        public void gotoRedStore() {
            // 跳转到红包店
            RxBus.getDefault().post(new SendEvent<>("", 2011));
            App.getInstance().finishActivityNoIncloud(MainActivity.class);
        }

        /**
         * Only closes this page, through onFinishPage.
         */
        @JavascriptInterface
        public void diamondDetails() {
            onFinishPage();
        }

        /**
         * Builds a form-style body, starting with the token, from the page's JSON object and hands
         * it to ShareUtils.minWxPay.
         */
        @JavascriptInterface
        public void wPay(String bodyMap) {
            Gson gson = new Gson();
            // Parsing into a raw HashMap turns JSON numbers into Doubles. For example,
            // {"orderId":"A1","amount":2} with token T produces "token=T&orderId=A1&amount=2.0".
            Map map = gson.fromJson(bodyMap, new HashMap().getClass());
            if (map == null) {
                return;
            }

            // An empty string or the literal null makes Gson return null, so the method returns
            // before reading the token.
            String token = App.getAppComponent().getPreferencesHelper().getToken();
            String body = "";
            body += "token=" + token;
            if (map != null) {
                Set<String> keys = map.keySet();
                // Keys follow HashMap iteration order, not the order in the page's JSON.
                for (String key : keys) {
                    body += "&" + key + "=" + map.get(key).toString();
                }
            }
            ShareUtils.minWxPay(mContext, body);
        }

        /**
         * Replies by calling window._glob.setIsapp() on the UI thread, with no arguments.
         */
        @JavascriptInterface
        public void getIsapp() {

            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        x5WebViewClient.getWebView()
                                .loadUrl("javascript:window._glob.setIsapp()");

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the cached user info on the UI thread. A null user info does nothing, and an empty
         * relation id shows a toast instead of calling the page.
         */
        @JavascriptInterface
        public void getRelationId() {

            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
                        if (userInfoResponBean != null) {
                            if (TextUtils.isEmpty(userInfoResponBean.getRelation_id())) {
                                showShortToast("请淘宝授权！");

                            } else {
                                x5WebViewClient.getWebView()
                                        .loadUrl("javascript:window._glob.setRelationId('" + userInfoResponBean.getRelation_id() + "')");
                            }

                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Parses the page's JSON into a ShareMiniBean and passes its title, image and path to
         * ShareUtils.shareMinToWx for WEIXIN. An empty argument shows a toast and returns.
         */
        @JavascriptInterface
        public void shareMiniProgram(final String json) {

            try {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                if (TextUtils.isEmpty(json)) {
                    showShortToast("参数缺失");
                    return;
                }
                ShareMiniBean bean = gson.fromJson(json, ShareMiniBean.class);

                ShareUtils.shareMinToWx(mContext,
                        SHARE_MEDIA.WEIXIN,
                        bean.getTitle(),
                        bean.getImg(),
                        bean.getPath(),
                        null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Starts loading a fresh reward video. The page must call this before getAdvertisement, or
         * unLockAd finds no ad and shows the retry toast.
         */
        @JavascriptInterface
        public void createAdvertisement() {
            try {

                preLoadVideoAd();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Takes the ad info string that setAdvertisement will later echo back to the page after a
         * reward.
         */
        @JavascriptInterface
        public void getAdvertisement(String json) {

            try {

                unLockAd(json);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * h5跳转认证页面
         */
        @JavascriptInterface
        public void goRealName() {

            // Shows the loading dialog and asks the presenter for the certification info.
            // showRealNameCertificationInfo dismisses the dialog and navigates.
            try {

                LoadingDialogUtils.show(mContext);
                ((MyWebPresenter) mPresenter).getRealNameCertificationInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * h5获取支付密码
         */
        @JavascriptInterface
        public void getPayPassword() {


            // The popup is built and shown on the UI thread because bridge calls may arrive on
            // another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            try {
                PswKeyboardPopup popup = new PswKeyboardPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setOnFinishInput(new OnPasswordInputFinish() {
                    @Override
                    public void inputFinish(String psw) {
                        popup.dismiss();
                        // Input that StringUtil.isInteger rejects only shows a toast. The page
                        // gets no reply in that case.
                        if (!StringUtil.isInteger(psw)) {

                            StyleableToast.makeText(mContext, "密码输入格式错误", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            popup.dismiss();

                            return;
                        }

                        try {
                            // 把输入的密码回传给页面
                            x5WebViewClient.getWebView()
                                    .loadUrl("javascript:window._glob.setPayPassword('" + psw + "')");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                popup.showPopupWindow();

            } catch (Exception e) {
                e.printStackTrace();
            }
                }
            });
        }

        /**
         * 忘记密码
         */
        @JavascriptInterface
        public void forgetPassword() {
            // Opens ChangeBodyWithCodeActivity with setting_type 2; goRealName's fallback uses 6
            // for the same screen.
            try {

                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 2)
                        .startActivity(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * h5页面跳转个人资料页面
         */
        @JavascriptInterface
        public void goPersonalData() {
            // Opens UserInfoActivity with no extras. A failure to start it is only logged.
            try {

                new StartActivityUtil(mContext, UserInfoActivity.class).startActivity(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * h5页面跳转淘宝商品页
         */
        @JavascriptInterface
        public void goTaobaoPage() {
            // Opens TaobaoGoodsActivity with tk_goods_type set to 1.
            try {

                new StartActivityUtil(mContext, TaobaoGoodsActivity.class)
                        .putExtra("tk_goods_type", 1)
                        .startActivity(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        /**
         * h5跳转我的商店
         */
        @JavascriptInterface
        public void goMyStore() {
            // Opens MyStoresHomeActivity with no extras. A failure to start it is only logged.
            try {
                new StartActivityUtil(mContext, MyStoresHomeActivity.class).startActivity(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Asks for the coarse location permission. A grant goes on to getLocation, and a denial only
     * shows a toast.
     */
    private void requestLocationPermission() {
        // 请求定位权限
        PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionDenied() {
                StyleableToast.makeText(mContext, "权限被拒绝,请设置应用权限", Toast.LENGTH_SHORT, R.style.mytoast)
                        .show();
            }

            @Override
            public void permissionGranted() {
                getLocation();
            }
        }, "权限被拒绝,请设置应用权限", PermissionUtil.access_coarse_location_permissions);
    }

    /**
     * Creates a new LocationClient on every call, with address lookup enabled. The result arrives
     * in LocationListener.onReceiveLocation.
     */
    private void getLocation() {
        try {
            MyWebviewActivity.LocationListener myListener = new MyWebviewActivity.LocationListener();
            // 定位
            LocationClient mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类

            mLocationClient.registerLocationListener(myListener);    //注册监听函数
            // Address details are requested so the fix carries the province, city and district
            // that the listener needs.
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实现定位回调
     */
    public class LocationListener extends BDAbstractLocationListener {
        /**
         * Sends a fix to the page only when it has a province, city and district. A fix missing
         * any of the three sends nothing.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

            String province = location.getProvince();
            String city = location.getCity();
            String district = location.getDistrict();
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
                try {
                    AddressListResponBean bean = new AddressListResponBean();
                    bean.setProvince(province);
                    bean.setCity(city);
                    bean.setDistrict(district);
                    // The coordinates become strings by concatenation, so a latitude of 31.23 is
                    // sent as "31.23".
                    bean.setLatitude(lat + "");
                    bean.setLongitude(lng + "");
                    Gson gson = new Gson();
                    String ret = gson.toJson(bean);

                    if (!TextUtils.isEmpty(ret)) {
                        x5WebViewClient.getWebView()
                                .loadUrl("javascript:window._glob.setPosition('" + ret + "')");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Creates and loads a new reward video each call. The reset isLoadSuccess and the current
     * isCanShow decide whether a callback shows the ad or just drops the dialog.
     */
    public void preLoadVideoAd() {
        isLoadSuccess = false;
        // For example: the page calls getAdvertisement before the video caches, so isCanShow
        // becomes true. The first load or cache callback then shows the ad and clears the flag.
        ZjRewardVideoAdListener zjRewardVideoAdListener = new ZjRewardVideoAdListener() {
            @Override
            public void onZjAdLoaded(String s) {
                // The ad can be shown here, at load, even though isLoadSuccess is still false.
                if (isCanShow) {
                    isCanShow = false;
                    // 显示广告
                    rewardVideoAD.showAD();
                } else {
                    LoadingDialogUtils.dismissDialog_ios();
                }

            }

            @Override
            public void onZjAdShow() {
                LoadingDialogUtils.dismissDialog_ios();

            }

            @Override
            public void onZjAdShowError(ZjAdError zjAdError) {
                LoadingDialogUtils.dismissDialog_ios();
                StyleableToast.makeText(mContext, TextUtils.isEmpty(zjAdError.getErrorMsg()) ? "请求激励视频出错" : zjAdError.getErrorMsg(), Toast.LENGTH_SHORT, R.style.mytoast).show();
            }

            @Override
            public void onZjAdVideoComplete() {
            }

            // Marks this instance as ready, so a later unLockAd shows the ad immediately.
            @Override
            public void onZjAdVideoCached() {
                isLoadSuccess = true;

                if (isCanShow) {
                    isCanShow = false;
                    // 显示广告
                    rewardVideoAD.showAD();
                } else {
                    LoadingDialogUtils.dismissDialog_ios();
                }

            }

            @Override
            public void onZjAdTradeId(String value1, String value2, boolean value3) {
            }



            /**
             * 激励回调
             * @param s
             */
            @Override
            public void onZjAdReward(String s) {

                // The next ad starts preloading before the page is told, so the field it replaces
                // is rewardVideoAD. adInfo from the latest unLockAd is then passed to
                // setAdvertisement.
                try {
                    // 广告预加载
                    preLoadVideoAd();
                    x5WebViewClient.getWebView()
                            .loadUrl("javascript:window._glob.setAdvertisement('" + adInfo + "')");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onZjAdClick() {

            }

            @Override
            public void onZjAdExpose() {

            }

            // Closing the ad only drops the dialog. The page learns of success through
            // onZjAdReward, not here.
            @Override
            public void onZjAdClose() {
                LoadingDialogUtils.dismissDialog_ios();
            }

            // Clearing isCanShow stops a later load from popping the ad up without a new unLockAd
            // request.
            @Override
            public void onZjAdError(ZjAdError zjAdError) {
                isCanShow = false;
                LoadingDialogUtils.dismissDialog_ios();
                StyleableToast.makeText(mContext, TextUtils.isEmpty(zjAdError.getErrorMsg()) ? "请求激励视频出错" : zjAdError.getErrorMsg(), Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        };


        // Uses the device's unique id as the user id, a reward name, an amount of 1 and a fixed
        // extra string.
        rewardVideoAD = new ZjRewardVideoAd(mContext, "YOUR_REWARD_VIDEO_AD_ID", zjRewardVideoAdListener);
        rewardVideoAD.setUserId(DeviceUtils.getUniqueDeviceId());
        rewardVideoAD.setRewardName("积分奖励");
        rewardVideoAD.setRewardAmount(1);
        rewardVideoAD.setExtra("extStr");
        // 加载广告
        rewardVideoAD.loadAd();

    }

    /**
     * Stores the page's ad info for the reward callback and shows the loading dialog. Ad callbacks
     * dismiss it, or the no-ad case below does.
     */
    public void unLockAd(String adInfo) {
        try {
            this.adInfo = adInfo;
            LoadingDialogUtils.show(mContext);
            // A cached ad is shown now, and an ad still loading is flagged for the next load
            // callback. With no ad created yet, the user gets a toast asking them to leave the
            // page and try again.
            if (rewardVideoAD != null) {
                if (isLoadSuccess) {
                    isCanShow = false;
                    // 显示广告
                    rewardVideoAD.showAD();
                } else {
                    isCanShow = true;
                }
            } else {
                LoadingDialogUtils.dismissDialog_ios();
                StyleableToast.makeText(mContext, "无法解锁,请退出页面重试!", Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
