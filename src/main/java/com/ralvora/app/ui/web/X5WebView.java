package com.ralvora.app.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The TBS web view with scripts and storage on. Pages load in place; links for other apps open
 * those apps, and downloads are handed to the IsOfficeListener. Objects added with
 * addJavascriptInterface reach only the app's own pages (see isAppPage).
 */
public class X5WebView extends WebView {

    /** Hosts of the app's own pages, each with its subdomains. */
    private static final String[] APP_HOSTS = {"app.example", "h5.example", "web.example", "shop.example",
            "mall.example", "service.example", "support.example"};

    private IsOfficeListener isOfficeListener;
    private OnPageListener onPageListener;
    private final Map<String, Object> jsInterfaces = new HashMap<>();
    private String pageUrl;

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
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    webView.loadUrl(url);
                    return true;
                }
                // Other schemes belong to other apps; without such an app the link is ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if (isOfficeListener != null) {
                    isOfficeListener.isOffice(url, false);
                }
            }
        });
    }

    /** Whether the address is a page of the app's own hosts. */
    public static boolean isAppPage(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null) {
            for (String appHost : APP_HOSTS) {
                if (host.equals(appHost) || host.endsWith("." + appHost)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        jsInterfaces.put(name, object);
        exposeJsInterfaces(pageUrl);
    }

    @Override
    public void loadUrl(String url) {
        if (!url.startsWith("javascript:")) {
            exposeJsInterfaces(url);
        }
        super.loadUrl(url);
    }

    @Override
    public void goBack() {
        WebBackForwardList history = copyBackForwardList();
        if (history != null && history.getCurrentIndex() > 0) {
            exposeJsInterfaces(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
        }
        super.goBack();
    }

    /** Before a page loads: an app page gets the added objects, another site's page loses them. */
    private void exposeJsInterfaces(String url) {
        pageUrl = url;
        boolean appPage = isAppPage(url);
        for (Map.Entry<String, Object> jsInterface : jsInterfaces.entrySet()) {
            if (appPage) {
                super.addJavascriptInterface(jsInterface.getValue(), jsInterface.getKey());
            } else {
                removeJavascriptInterface(jsInterface.getKey());
            }
        }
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
