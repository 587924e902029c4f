/*
 * Unlike RootActivity, one slot (viewState) serves both the empty and the error state, and
 * switching between different layouts removes the old view and inflates the new one. onViewCreated
 * clears viewState because each new fragment view brings a new view_main. The old state view
 * belonged to the destroyed view hierarchy.
 */
package com.ralvora.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvora.app.R;

/**
 * Fragment with a main, an empty and an error state. The layout must hold a view with id
 * R.id.view_main; the state views are added to its parent in its place, and only one of them is
 * visible at a time. The state layout is inflated when it is first shown, and again after
 * setErrorResource or setNodataResource has changed it.
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private View viewMain;
    private ViewGroup mParent;
    private View viewState;
    /**
     * Layout id viewState was inflated from; showState compares it with the requested id.
     */
    private int mStateResource;
    private int mErrorResource = R.layout.view_error;
    /**
     * 0 until setNodataResource is called; the empty state then uses the error layout.
     */
    private int mNodataResource;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewMain = view.findViewById(R.id.view_main);
        mParent = (ViewGroup) viewMain.getParent();
        viewState = null;
    }

    @Override
    protected void initEventAndData() {
        viewMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateMain() {
        if (viewState != null) {
            viewState.setVisibility(View.GONE);
        }
        viewMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateEmpty() {
        // With no empty layout set, the empty and error states use the same layout and therefore
        // the same inflated view.
        showState(mNodataResource != 0 ? mNodataResource : mErrorResource);
    }

    @Override
    public void stateError() {
        showState(mErrorResource);
    }

    public void setErrorResource(int errorLayoutResource) {
        this.mErrorResource = errorLayoutResource;
    }

    public void setNodataResource(int nodataLayoutResource) {
        this.mNodataResource = nodataLayoutResource;
    }

    private void showState(int layoutResource) {
        // Example: stateError, then stateEmpty with a nodata layout set. The ids differ, so the
        // error view is removed and the nodata view is inflated in its place.
        if (viewState == null || mStateResource != layoutResource) {
            if (viewState != null) {
                mParent.removeView(viewState);
            }
            // Inflated with the parent's context, so it gets the parent's theme; attachToRoot is
            // false because addView then inserts it at a chosen index.
            viewState = LayoutInflater.from(mParent.getContext()).inflate(layoutResource, mParent, false);
            mParent.addView(viewState, mParent.indexOfChild(viewMain) + 1, viewMain.getLayoutParams());
            mStateResource = layoutResource;
        }
        // The main view is hidden while a state view shows; stateMain reverses this without
        // removing viewState.
        viewMain.setVisibility(View.GONE);
        viewState.setVisibility(View.VISIBLE);
    }
}
