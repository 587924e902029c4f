/*
 * Sits between BaseActivity and the concrete web screens. initEventAndData wires the web view
 * before the subclass hooks run, and loadUrl forwards to it. Back presses are used up by the page
 * history first. onChangeTitle is an empty default that a subclass overrides to show titles.
 */
package com.ralvora.app.ui.web;

import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.web.MyWebContract;
import com.ralvora.app.web.MyWebPresenter;

/**
 * Base of the in-app web pages. The subclass names the MyWebViewClient view in its layout through
 * getViewId; this class finds it, listens for title changes and then runs initView and initData.
 */
public abstract class WebViewActivity extends BaseActivity<MyWebPresenter> implements MyWebContract.View, X5WebView.OnPageListener {

    protected MyWebViewClient x5WebViewClient;

    /**
     * Id of the MyWebViewClient view in the layout from getLayout.
     */
    protected abstract int getViewId();

    protected abstract void initView();

    public abstract void initData();

    @Override
    protected void initEventAndData() {
        // This lookup must come first: initView, initData and loadUrl all use x5WebViewClient,
        // which stays null until it is found here.
        x5WebViewClient = findViewById(getViewId());
        // Registering this activity is how title changes from the web view reach onChangeTitle.
        x5WebViewClient.setOnPageListener(this);
        initView();
        initData();
    }

    protected void loadUrl(String url) {
        x5WebViewClient.loadUrl(url);
    }

    /**
     * Called with each page title the web view receives.
     */
    @Override
    public void onChangeTitle(String title) {
    }

    /**
     * Back steps through the page history first and leaves the screen only on the first page.
     */
    @Override
    public void onBackPressedSupport() {
        // The null checks let back work even before initEventAndData has run or when the view
        // holds no web view.
        if (x5WebViewClient != null && x5WebViewClient.getWebView() != null
                && x5WebViewClient.getWebView().canGoBack()) {
            x5WebViewClient.getWebView().goBack();
            return;
        }
        super.onBackPressedSupport();
    }
}
