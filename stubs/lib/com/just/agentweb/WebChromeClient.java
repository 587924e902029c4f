/* Stand-in for AgentWeb (not served): only the members the app calls. */
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

/** The app subclasses this; the old file chooser callbacks are kept for its overrides. */
public class WebChromeClient extends android.webkit.WebChromeClient {

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
