/*
 * Presenter contract: attachView binds a view of type T, and detachView unbinds it.
 */
package com.ralvora.app.base;

public interface BasePresenter<T extends BaseView> {

     void attachView(T view);

    void detachView();
}
