/* Stand-in for RWidgetHelper (AndroidX, not served): only the members the app calls. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RImageView extends AppCompatImageView {

    public RImageView(Context context) {
        this(context, null);
    }

    /**
     * Ignores the corner and border attributes the library reads.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
