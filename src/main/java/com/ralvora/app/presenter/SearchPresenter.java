/*
 * Supplies search suggestions and hot keywords for the search screen, choosing a backend by a type
 * flag: type 2 uses the app's own endpoints through the usual RxUtil transformer chain, and any
 * other value uses the taoke suggestion endpoint or tbkHotKeyword. The taoke suggestion path
 * bypasses RxJava: it enqueues a Retrofit Call whose raw body is wrapped in a callback, strips
 * that wrapper, parses the rest with Gson and keeps the first entry of each result row. On that
 * path, an empty body, an empty result, an IOException while reading or a network failure shows
 * null suggestions, while an unsuccessful HTTP status shows nothing. Attaching a view also
 * subscribes to RxBus events of type 2003, which clear the search.
 */
package com.ralvora.app.presenter;

import android.text.TextUtils;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.home.SearchContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.SearchRequestBean;
import com.ralvora.app.model.bean.response.HotkeywordResponseBean;
import com.ralvora.app.model.bean.response.LenoveSearchKeyResponseBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;
import com.google.gson.Gson;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {

    private DataManager dataManager;

    @Override
    public void attachView(SearchContract.View view) {
        // Overriding attachView makes each attach also start the clear-search subscription;
        // calling attachSearchView directly does the same.
        attachSearchView(view);
    }

    @Inject
    public SearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getLenovoSearch(final int type, String query) {
        SearchRequestBean requestBean = new SearchRequestBean();
        requestBean.setQ(query);

        // Type 2 selects the app's own suggestion endpoint; every other value, including 0 or
        // negative ones, goes to the taoke endpoint below.
        if (2 == type) {
            addSubscribe(dataManager.getLenovoSearch(requestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<String>>>(mView){
                        @Override
                        public void onNext(Optional<List<String>> value) {
                            handleLenovoResult(value);
                        }

                        public void handleLenovoResult(Optional<List<String>> value){
                            if (mView != null) {
                                mView.showLenovoSearch(value.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    })
            );
        } else {
            // This request is a Retrofit Call enqueued directly, not registered with addSubscribe,
            // so it is outside the presenter's managed subscriptions and its callbacks check mView
            // themselves.
            dataManager.getTaokeLenovoSearch("etao","utf-8","KISSY.Suggest.callback",query)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // An unsuccessful HTTP status leads to no view call at all, and when
                            // mView is null the body is never read.
                            if (response.isSuccessful() && mView != null) {
                                try {
                                    // OkHttp's ResponseBody.string reads the whole body in one go
                                    // and throws IOException if reading fails, which the catch
                                    // below turns into null suggestions.
                                    String taokedata = response.body().string();
                                    if (TextUtils.isEmpty(taokedata)) {
                                        mView.showLenovoSearch(null);
                                    } else {
                                        // Removes the callback prefix and every ")" anywhere in
                                        // the text, then parses what is left:
                                        // KISSY.Suggest.callback({"result":[["a","1"]]}) becomes
                                        // {"result":[["a","1"]]}.
                                        taokedata = taokedata.replace("KISSY.Suggest.callback(","")
                                                .replace(")","");

                                        LenoveSearchKeyResponseBean lenoveSearchKeyResponseBean = new Gson().fromJson(taokedata, LenoveSearchKeyResponseBean.class);
                                        // A null parse result, a null result list or an empty one
                                        // all end in showLenovoSearch(null).
                                        if (lenoveSearchKeyResponseBean == null || lenoveSearchKeyResponseBean.getResult() == null || lenoveSearchKeyResponseBean.getResult().size() ==0) {
                                            mView.showLenovoSearch(null);
                                        } else {
                                            List<String> keys = new ArrayList<>();
                                            // Each row contributes only its first element and an
                                            // empty row contributes nothing, so rows
                                            // [["shoe","12"],["shirt"],[]] give keys
                                            // ["shoe","shirt"].
                                            for (List<String> strings : lenoveSearchKeyResponseBean.getResult()) {
                                                for (int i = 0; i < strings.size(); i++) {
                                                    if (i == 0) {
                                                        keys.add(strings.get(0));
                                                    }
                                                }
                                            }
                                            mView.showLenovoSearch(keys);
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mView.showLenovoSearch(null);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure gives null suggestions too, but only when a view
                            // is still set.
                            if (mView != null) {
                                mView.showLenovoSearch(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void getHotWords(final int type) {
        // Type 2 reads the app's own hot keywords; any other value reads tbkHotKeyword, and both
        // deliver the same bean list to showtHotWords.
        if (2 == type) {
            addSubscribe(dataManager.searchHotkeyword()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<HotkeywordResponseBean>>>(mView){
                        @Override
                        public void onNext(Optional<List<HotkeywordResponseBean>> value) {
                            handleHotWords(value);
                        }

                        public void handleHotWords(Optional<List<HotkeywordResponseBean>> value){
                            if (mView != null) {
                                mView.showtHotWords(value.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    })
            );
        } else {
            addSubscribe(dataManager.tbkHotKeyword()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<HotkeywordResponseBean>>>(mView){
                        @Override
                        public void onNext(Optional<List<HotkeywordResponseBean>> value) {
                            handleHotWords(value);
                        }

                        public void handleHotWords(Optional<List<HotkeywordResponseBean>> value){
                            if (mView != null) {
                                mView.showtHotWords(value.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    })
            );
        }
    }

    public void attachSearchView(SearchContract.View view) {
        // The base attach runs first, then the clear-search subscription is added; each call adds
        // one more RxBus subscription.
        super.attachView(view);
        subscribeToClearSearch();
    }

    /**
     * 订阅通知事件
     */
    private void subscribeToClearSearch() {
        // Only events of type 2003 pass the filter, and each one makes the view clear its search.
        addSubscribe(
                RxBus.getDefault().toFlowable(SendEvent.class)
                        .compose(RxUtil.rxSchedulerHelper())
                        .filter(new Predicate<SendEvent>() {
                            @Override
                            public boolean test(SendEvent sendEvent) throws Exception {
                                return isClearEvent(sendEvent);
                            }

                            public boolean isClearEvent(SendEvent sendEvent) throws Exception {
                                return sendEvent.getType() == 2003;
                            }
                        })
                        .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                            @Override
                            public void onNext(SendEvent value) {
                                handleClearEvent(value);
                            }

                            public void handleClearEvent(SendEvent value){
                                if (mView != null) {
                                    mView.clearSearch();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // An error ends the bus stream, so a fresh subscription is added
                                // to keep clear events arriving; the ended one is not removed
                                // here.
                                subscribeToClearSearch();
                            }
                        })
        );
    }
}
