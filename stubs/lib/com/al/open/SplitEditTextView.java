/* Stand-in for SplitEditTextView (not served): only the members the app calls. */
package com.al.open;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A code input box: reports every change, and reports the whole text once it reaches the
 * configured length (android:maxLength from the layout, 6 when none is set).
 */
public class SplitEditTextView extends EditText {

    private static final int DEFAULT_INPUT_COUNT = 6;

    private OnInputListener mOnInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int inputCount = getInputCount();
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnInputListener == null) {
                    return;
                }
                String text = s.toString();
                mOnInputListener.onInputChanged(text);
                if (text.length() == inputCount) {
                    mOnInputListener.onInputFinished(text);
                }
            }
        });
    }

    private int getInputCount() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_INPUT_COUNT;
    }

    public void setOnInputListener(OnInputListener listener) {
        this.mOnInputListener = listener;
    }
}
