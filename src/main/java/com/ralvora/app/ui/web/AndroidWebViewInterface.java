package com.ralvora.app.ui.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ralvora.app.app.App;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.just.agentweb.AgentWeb;

/**
 * Object the AgentWeb pages reach as "AndroidWebView"; the calls carry the same names as in
 * MyWebviewActivity's bridge, and only a page of the app's own hosts gets them done (the page's
 * address is read on the UI thread, as the web view asks).
 */
public class AndroidWebViewInterface {

    private AgentWeb agent;
    private Activity context;

    public AndroidWebViewInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }

    /**
     * 跳转到商城
     */
    @JavascriptInterface
    public void gotoIndex() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (X5WebView.isAppPage(agent.getWebCreator().getWebView().getUrl())) {
                    RxBus.getDefault().post(new SendEvent<>("", 2009));
                    App.getInstance().finishActivityNoIncloud(MainActivity.class);
                }
            }
        });
    }

    @JavascriptInterface
    public void openWechat() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (X5WebView.isAppPage(agent.getWebCreator().getWebView().getUrl())) {
                    Tools.jumpWx(context);
                }
            }
        });
    }
}
