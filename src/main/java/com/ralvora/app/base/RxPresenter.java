/*
 * A screen attaches itself to the presenter and later detaches. Subscriptions registered through
 * addSubscribe live until detachView or removeSubscribe ends them.
 */
package com.ralvora.app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the attached view and the subscriptions made for it; detaching the view
 * disposes them all.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        // Created on the first add, so a presenter that never subscribes allocates nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Disposes one subscription and drops it from the set.
     */
    protected void removeSubscribe(Disposable subscription) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.remove(subscription);
        }
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear rather than dispose keeps the composite usable, so the presenter can subscribe
            // again after a later attachView.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // mView is null after this, so subclass callbacks that arrive late must check it before
        // using the view.
        this.mView = null;
        unSubscribe();
    }
}
