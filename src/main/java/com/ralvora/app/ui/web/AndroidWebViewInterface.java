/*
 * Exposes two calls to page scripts. gotoIndex posts a SendEvent with code 2009 on the RxBus and
 * then calls finishActivityNoIncloud with MainActivity. openWechat hands the activity given at
 * construction to Tools.jumpWx.
 */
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
 * MyWebviewActivity's bridge.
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
        RxBus.getDefault().post(new SendEvent<>("", 2009));
        App.getInstance().finishActivityNoIncloud(MainActivity.class);
    }

    /**
     * Scripts can see a bridge method only because of the JavascriptInterface annotation. The web
     * view runs these calls on its own thread, not the main thread.
     */
    @JavascriptInterface
    public void openWechat() {
        Tools.jumpWx(context);
    }
}
