/* Stand-in for AgentWeb (not served): only the members the app calls. */
package com.just.agentweb;

import android.view.View;
import android.widget.ProgressBar;

/** Drives the progress bar above the page; with the indicator closed it does nothing. */
public class IndicatorController {

    private final ProgressBar progressBar;

    IndicatorController(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setProgress(int newProgress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
