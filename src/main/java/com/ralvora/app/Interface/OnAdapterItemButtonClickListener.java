/*
 * Adapters call onItemButtonClick when a row button is tapped; unless a subclass overrides it, the
 * tap just forwards to the selection hook.
 */
package com.ralvora.app.Interface;

/**
 * Told by an adapter that a button inside one of its rows was tapped. The default reaction is
 * onSelectionChanged, for rows whose button toggles a selection.
 */
public abstract class OnAdapterItemButtonClickListener {

    public void onItemButtonClick() {
        onSelectionChanged();
    }

    /**
     * Empty by default, so a listener that overrides only onItemButtonClick is never called here.
     */
    public void onSelectionChanged() {
    }
}
