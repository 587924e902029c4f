/* Stand-in for AgentWeb (not served): only the members the app calls. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Puts a WebView (with a progress bar on top unless the indicator is closed) into the given
 * parent, with JavaScript on and the app's clients set.
 */
public class AgentWeb {

    private final WebCreator mWebCreator;
    private final IndicatorController mIndicatorController;
    private final JsInterfaceHolder mJsInterfaceHolder;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.mActivity;
        WebView webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = null;
        if (builder.mEnableIndicator) {
            // The indicator here is a plain horizontal ProgressBar. The library draws its own thin
            // indicator view instead.
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    activity.getResources().getDisplayMetrics());
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        builder.mViewGroup.addView(frame, builder.mLayoutParams);

        mWebCreator = new WebCreator(webView);
        mIndicatorController = new IndicatorController(progressBar);
        mJsInterfaceHolder = new JsInterfaceHolder(webView);
        if (builder.mWebViewClient != null) {
            webView.setWebViewClient(builder.mWebViewClient);
        }
        webView.setWebChromeClient(new ChromeClient(builder.mWebChromeClient, mIndicatorController));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public IndicatorController getIndicatorController() {
        return mIndicatorController;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        WebView webView = mWebCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Moves the indicator with the page's progress and hands the page events to the app's client. */
    private static class ChromeClient extends android.webkit.WebChromeClient {
        private final android.webkit.WebChromeClient mDelegate;
        private final IndicatorController mIndicator;

        ChromeClient(android.webkit.WebChromeClient delegate, IndicatorController indicator) {
            this.mDelegate = delegate != null ? delegate : new android.webkit.WebChromeClient();
            this.mIndicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mIndicator.setProgress(newProgress);
            mDelegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            mDelegate.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            mDelegate.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return mDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    public static class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            this.mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, v, lp));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder mCommonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.mCommonBuilder = commonBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            mCommonBuilder.mEnableIndicator = true;
            return mCommonBuilder;
        }

        public CommonBuilder closeIndicator() {
            mCommonBuilder.mEnableIndicator = false;
            return mCommonBuilder;
        }
    }

    public static class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mViewGroup;
        private final ViewGroup.LayoutParams mLayoutParams;
        private boolean mEnableIndicator;
        private android.webkit.WebViewClient mWebViewClient;
        private android.webkit.WebChromeClient mWebChromeClient;

        CommonBuilder(Activity activity, ViewGroup viewGroup, ViewGroup.LayoutParams lp) {
            this.mActivity = activity;
            this.mViewGroup = viewGroup;
            this.mLayoutParams = lp;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.mWebViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
