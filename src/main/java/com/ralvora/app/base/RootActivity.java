/*
 * Switches the screen between its main content and empty or error views, which are inflated on
 * demand next to it in the same parent. onViewCreated stores view_main and its parent, and every
 * state method needs them, so it must run before any of them. showOnly is the only place that sets
 * visibility, and it hides whichever state views exist.
 */
package com.ralvora.app.base;

import android.view.View;
import android.view.ViewGroup;

import com.ralvora.app.R;

/**
 * Activity with a main, an empty and an error state. The layout must hold a view with id
 * R.id.view_main; the empty and error views are added to its parent in its place, and only one
 * of the three is visible at a time. Each state view is inflated when it is first shown; the
 * error view again after setErrorResource has changed it.
 */
public abstract class RootActivity<T extends BasePresenter> extends BaseActivity<T> {

    private View viewMain;
    private ViewGroup mParent;
    /**
     * The empty view (R.layout.view_nodata, text in R.id.tv_no_data); null until stateEmpty.
     */
    protected View viewNodata;
    private View viewError;
    private int mErrorResource = R.layout.view_error;
    /**
     * Layout id the current viewError was inflated from; it is compared with mErrorResource to
     * decide when to inflate again.
     */
    private int mShownErrorResource;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        viewMain = findViewById(R.id.view_main);
        // If the layout has no R.id.view_main, viewMain is null and this line throws.
        mParent = (ViewGroup) viewMain.getParent();
    }

    @Override
    protected void initEventAndData() {
        viewMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateMain() {
        showOnly(viewMain);
    }

    @Override
    public void stateEmpty() {
        if (viewNodata == null) {
            viewNodata = addStateView(R.layout.view_nodata);
        }
        showOnly(viewNodata);
    }

    @Override
    public void stateError() {
        // Example: setErrorResource(X) after the default error view was shown. The ids differ, so
        // the old view is removed first and only one error view is ever in the parent.
        if (viewError == null || mShownErrorResource != mErrorResource) {
            if (viewError != null) {
                mParent.removeView(viewError);
            }
            viewError = addStateView(mErrorResource);
            mShownErrorResource = mErrorResource;
        }
        showOnly(viewError);
    }

    public void setErrorResource(int errorLayoutResource) {
        this.mErrorResource = errorLayoutResource;
    }

    /**
     * Inflates the layout next to the main view, with the main view's layout params.
     */
    private View addStateView(int layoutResource) {
        View view = getLayoutInflater().inflate(layoutResource, mParent, false);
        // Starts hidden; showOnly makes it visible.
        view.setVisibility(View.GONE);
        // Inserted right after viewMain and given the main view's layout params object, so it
        // takes the same slot in the parent.
        mParent.addView(view, mParent.indexOfChild(viewMain) + 1, viewMain.getLayoutParams());
        return view;
    }

    private void showOnly(View shown) {
        viewMain.setVisibility(shown == viewMain ? View.VISIBLE : View.GONE);
        if (viewNodata != null) {
            viewNodata.setVisibility(shown == viewNodata ? View.VISIBLE : View.GONE);
        }
        if (viewError != null) {
            viewError.setVisibility(shown == viewError ? View.VISIBLE : View.GONE);
        }
    }
}
