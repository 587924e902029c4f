/* Stand-in for AgentWeb (not served): only the members the app calls. */
package com.just.agentweb;

/** The app subclasses this; it is set on the WebView as it is. */
public class WebViewClient extends android.webkit.WebViewClient {
}
