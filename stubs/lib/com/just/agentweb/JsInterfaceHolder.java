/* Stand-in for AgentWeb (not served): only the members the app calls. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JsInterfaceHolder {

    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    /** Makes the object's @JavascriptInterface methods callable from the page as window.name. */
    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object o) {
        // Any object is added here; the library throws when it has no @JavascriptInterface method.
        webView.addJavascriptInterface(o, name);
        return this;
    }
}
