/* Stand-in for RWidgetHelper (AndroidX, not served): only the members the app calls. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends AppCompatTextView {

    private RTextViewHelper mHelper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Made lazily; the library's helper is built from layout attributes instead.
     */
    public RTextViewHelper getHelper() {
        if (mHelper == null) {
            mHelper = new RTextViewHelper(this);
        }
        return mHelper;
    }
}
