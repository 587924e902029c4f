/* Stand-in for SplitEditTextView (not served): only the members the app calls. */
package com.al.open;

public abstract class OnInputListener {

    /** Called once the configured number of characters has been typed. */
    public abstract void onInputFinished(String content);

    /** Called on every change of the typed text. */
    public void onInputChanged(String text) {
    }
}
