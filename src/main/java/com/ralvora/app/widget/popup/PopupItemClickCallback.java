/*
 * Lets a popup hand strings back to its owner; implementers must supply both methods even if a
 * popup only ever calls one.
 */
package com.ralvora.app.widget.popup;

/**
 * Callback of the simple popups: onSureCallback reports a confirmed value (often ""), and
 * onTextChangedCallback reports text typed or a secondary choice.
 */
public interface PopupItemClickCallback {

    void onSureCallback(String text);

    void onTextChangedCallback(String text);
}
