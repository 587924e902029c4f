/*
 * Builds RetrofitHelper objects for dependency injection from three API providers held in final
 * fields. Each get pulls one instance from each provider and passes them to the RetrofitHelper
 * constructor in the order test APIs, new APIs, TaoKe APIs. The static create method only wraps
 * the given providers in a new factory.
 */
package com.ralvora.app.model.http;

import com.ralvora.app.model.http.api.MyTestApis;
import com.ralvora.app.model.http.api.NewApis;
import com.ralvora.app.model.http.api.TaoKeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
    private final Provider<MyTestApis> mMyTestApisProvider;
    private final Provider<NewApis> mNewApiServiceProvider;
    private final Provider<TaoKeApis> mTaoKeApisServiceProvider;


    public RetrofitHelper_Factory(Provider<MyTestApis> mMyTestApisProvider, Provider<NewApis> mNewApiServiceProvider, Provider<TaoKeApis> mTaoKeApisProvider) {
        this.mMyTestApisProvider = mMyTestApisProvider;
        this.mNewApiServiceProvider = mNewApiServiceProvider;
        this.mTaoKeApisServiceProvider = mTaoKeApisProvider;

    }

    @Override
    public RetrofitHelper get() {
        // The providers are queried on every get, so whether the API objects are shared depends on
        // how those providers are scoped.
        return new RetrofitHelper(mMyTestApisProvider.get(), mNewApiServiceProvider.get(),
                mTaoKeApisServiceProvider.get());
    }

    /**
     * Argument order must match the constructor: MyTestApis, then NewApis, then TaoKeApis.
     */
    public static Factory<RetrofitHelper> create(Provider<MyTestApis> MyTestApis,Provider<NewApis> newApis,
                                                 Provider<TaoKeApis> taoKeApis) {
        return new RetrofitHelper_Factory(MyTestApis,
                newApis,
                taoKeApis);

    }

}
