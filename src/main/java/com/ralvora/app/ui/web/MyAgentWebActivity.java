/*
 * Hosts a web page in an AgentWeb container below a title bar that shows either the intent's title
 * or the page's own title. initEventAndData reads web_type, url and weburl_title from the intent.
 * For type 200 it first asks the presenter for an address and loads it in showOilCardUrl; any
 * other type loads straight away, with an empty url falling back to SURL. When the page asks for a
 * file, the system image picker opens, and onActivityResult sends the result back to whichever
 * chooser callback was stored. Both the hardware back key and the title back button go back in web
 * history before leaving the activity.
 */
package com.ralvora.app.ui.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.web.MyWebContract;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.web.MyWebPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.muddzdev.styleabletoast.StyleableToast;

public class MyAgentWebActivity extends BaseActivity<MyWebPresenter> implements MyWebContract.View {
    /**
     * 返回上一层
     */
    @BindView(R.id.titleBack)
    LinearLayout       titleBack;
    /**
     * 标题
     */
    @BindView(R.id.bar_title)
    TextView barTitle;
    /**
     * 头部
     */
    @BindView(R.id.layout_bar)
    RelativeLayout     layoutBar;
    @BindView(R.id.layout_container)
    LinearLayout       layoutContainer;

    /**
     * 默认网页地址
     */
    public static final String SURL = "https://www.hao123.com/";

    /**
     * 网页传过来的title
     */
    private String         webTitle;
    /**
     * 类型
     */
    private int            webType;

    /**
     * AgentWeb 是一个一站式的 WebView 解决方案。
     */
    protected AgentWeb mAgentWeb;

    /**
     * Single-Uri chooser callback, kept between openFileChooser and onActivityResult and set to
     * null once it has been answered.
     */
    private ValueCallback<Uri>   mValueCallback;

    /**
     * Multi-Uri callback from onShowFileChooser. It is checked before mValueCallback when the
     * picker returns.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * Request code that marks the image picker's result in onActivityResult.
     */
    private static final int RESULT_CODE = 10000;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_agentweb;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // A missing web_type counts as type 1.
        webType = getIntent().getIntExtra("web_type", 1);
        String murl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(murl)) {
            murl = SURL;
        }
        webTitle = getIntent().getStringExtra("weburl_title");
        if (!TextUtils.isEmpty(webTitle)) {
            setBarTitle(webTitle);
        }
        // Type 200 shows a loading dialog here, which showOilCardUrl dismisses when the presenter
        // replies.
        if (webType == 200) {
            LoadingDialogUtils.show(mContext);
            mPresenter.getOilCardUrl();
        } else {
            initAgentweb(murl);
        }
    }

    /**
     * 初始化AgentWeb并加载网页
     *
     * @param mURl
     */
    public void initAgentweb(String mURl) {
        // Every type except 100 requests coarse location permission. Granting does nothing further
        // and denial only shows a toast, so the page loads either way.
        if (webType != 100) {
            PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
                @Override
                public void permissionGranted() {
                }

                @Override
                public void permissionDenied() {
                    StyleableToast.makeText(mContext, "权限被拒绝,请设置应用权限", Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            }, "权限被拒绝,请设置应用权限", PermissionUtil.access_coarse_location_permissions);
        }

        // The -1, -1 layout parameters make the web view fill layoutContainer in both directions.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(layoutContainer,
                new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(mURl);


        // Lets page scripts call AndroidWebViewInterface through the JavaScript name
        // "AndroidWebView".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("AndroidWebView", new AndroidWebViewInterface(mAgentWeb, this));
    }


    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // Forces the progress indicator to 100 once the page finishes; any exception is
                // only printed.
                mAgentWeb.getIndicatorController().setProgress(100);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        /**
         * 获取网站标题的方法
         * @param view
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty page title falls back to the title passed in the intent, if there is one.
            if (TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(webTitle)) {
                    setBarTitle(webTitle);
                }
            } else {
                setBarTitle(title);
            }
        }

        // The openFileChooser overloads all store the single-Uri callback and open the same image
        // picker.
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            openImageActivity();
            // Returning true tells the WebView that filePathCallback will be answered later, in
            // onActivityResultAboveL.
            return true;
        }
    };
    private void openImageActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != RESULT_CODE) {
            return;
        }
        if (null == mValueCallback && null == mFilePathCallback) {
            return;
        }
        // The result is null when the picker was cancelled or returned no intent.
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        if (null != mFilePathCallback) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (null != mValueCallback) {
            mValueCallback.onReceiveValue(result);
            mValueCallback = null;
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != RESULT_CODE || null == mFilePathCallback) {
            return;
        }
        Uri[] results = null;
        // Clip data gives one Uri per selected item. If the intent also carries a data string, the
        // results become that single parsed Uri instead.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is always answered, with null when the user cancelled, and then cleared so
        // a later chooser request can store a new one.
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(layoutBar, true).statusBarDarkFont(true).init();
    }

    /**
     * 设置Barname
     *
     * @param title
     */
    public void setBarTitle(String title) {
        if (barTitle != null) {
            barTitle.setText(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event is handled. If AgentWeb can go back in history, the key is
        // consumed and the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { //表示按返回键 时的操作
            if (mAgentWeb != null) {
                if (mAgentWeb.back()) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.titleBack)
    public void doClick(View view) {
        // AntiShake.check returning true marks a repeated tap on the same view, and it is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.titleBack: {
                onBackPressedSupport();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {

        if (mAgentWeb != null) {
            if (mAgentWeb.back()) {
                return;
            }
        }
        super.onBackPressedSupport();

    }


    @Override
    public void checkPddAuthSuccess(CouponGoodsTurnChain data) {

    }

    @Override
    public void showOilCardUrl(String url) {
        // Closes the loading dialog opened for type 200 before the address is checked.
        LoadingDialogUtils.dismissDialog_ios();
        if (TextUtils.isEmpty(url)) {
            showShortToast("地址错误");
        } else {
            initAgentweb(url);
        }

    }


    @Override
    public void showSelectedAddress(AddressListResponBean addressListResponBean) {

    }

    @Override
    public void setWxPayOrderId(String orderId) {

    }


    @Override
    public void showRealNameCertificationInfo(RealNameCertificationResponBean realNameCertificationData) {

    }
}
