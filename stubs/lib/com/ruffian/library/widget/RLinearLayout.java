/* Stand-in for RWidgetHelper (AndroidX, not served): only the members the app calls. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {

    private RBaseHelper mHelper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Made lazily; the library's helper is built from layout attributes instead.
     */
    public RBaseHelper getHelper() {
        if (mHelper == null) {
            mHelper = new RBaseHelper(this);
        }
        return mHelper;
    }
}
