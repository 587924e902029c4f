/* Stand-in for NewbieGuide (not served): only the members the app calls. */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {

    /** Called with the page's inflated layout, before the page shows. */
    void onLayoutInflated(View view, Controller controller);
}
