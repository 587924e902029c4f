/*
 * Presenters use it to report an error message and to switch the screen between its main, error,
 * empty and loading layouts.
 */
package com.ralvora.app.base;

/**
 * What every screen offers its presenter: an error message and the four layout states.
 */
public interface BaseView {

    void showErrorMsg(String msg, boolean isClose);

    void stateMain();

    void stateError();

    void stateEmpty();

    void stateLoading();
}
