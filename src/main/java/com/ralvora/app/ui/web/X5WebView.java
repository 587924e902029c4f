/*
 * Sets up the Tencent TBS WebView in both constructors and routes its outward events. URL loads go
 * through the client set here, downloads go to the IsOfficeListener, and titleChange forwards to
 * the OnPageListener. Both listeners are optional fields filled by their setters and null-checked
 * on every event, so events that arrive before registration are dropped. downloadByBrowser2 is a
 * separate path that gives a file address to the system browser instead of this view.
 */
package com.ralvora.app.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The TBS web view with scripts and storage on. Pages load in place; links for other apps open
 * those apps, and downloads are handed to the IsOfficeListener.
 */
public class X5WebView extends WebView {

    private IsOfficeListener isOfficeListener;
    private OnPageListener onPageListener;

    public X5WebView(Context context) {
        super(context);
        initWebView();
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = getSettings();
        // Scripts and DOM storage are on for the pages. Wide view port with overview mode makes a
        // page whose viewport is wider than the screen start zoomed out to fit its width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // http and https links load inside this view. Returning true tells the view that
                // the load is already handled, so it does not navigate a second time.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    webView.loadUrl(url);
                    return true;
                }
                // Other schemes belong to other apps; without such an app the link is ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // getContext may not be an activity, and starting an activity from a
                    // non-activity context needs a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // true is returned even when no app took the link, so the view never tries to load
                // a non-web scheme itself.
                return true;
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if (isOfficeListener != null) {
                    // Downloads from pages always report background as false.
                    isOfficeListener.isOffice(url, false);
                }
            }
        });
    }

    /**
     * Opens the file address in the system browser, which downloads or shows it. With background
     * set the browser starts in its own task.
     */
    public void downloadByBrowser2(String url, boolean background) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            if (background) {
                // Without this flag the browser opens in the caller's task; with it, it opens in a
                // task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a received page title on to the OnPageListener.
     */
    public void titleChange(String title) {
        if (onPageListener != null) {
            onPageListener.onChangeTitle(title);
        }
    }

    public void setIsOfficeListener(IsOfficeListener isOfficeListener) {
        this.isOfficeListener = isOfficeListener;
    }

    public void setOnPageListener(OnPageListener onPageListener) {
        this.onPageListener = onPageListener;
    }

    /**
     * Told about a file address the page wants to download.
     */
    public interface IsOfficeListener {
        void isOffice(String urlPath, boolean background);
    }

    public interface OnPageListener {
        void onChangeTitle(String title);
    }
}
