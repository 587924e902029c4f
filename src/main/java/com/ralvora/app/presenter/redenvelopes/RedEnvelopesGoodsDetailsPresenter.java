/*
 * Each screen action becomes one DataManager request. The method fills a request bean from its
 * arguments, applies the scheduler and result transformers, and subscribes a CommonSubscriber that
 * forwards the unwrapped result to a matching view callback when a view is present. Every
 * subscription is registered with addSubscribe. Attaching a view also starts an RxBus subscription
 * for SendEvent, so attachView must run before bus events can reach the view. getRedGoodInfo and
 * checkRedOrder report failures to the view with a code and message, getAddressList reports a
 * plain error, and the rest leave failures to the base subscriber.
 */
package com.ralvora.app.presenter.redenvelopes;

import android.text.TextUtils;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopesGoodsDetailsContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.CheckGroupRequestBean;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.request.GooddetailsRequestBean;
import com.ralvora.app.model.bean.request.RewardRedEnvelopesRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.GroupOrderInfoResponse;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the red-envelope goods details screen; it loads goods, spec, order, address and
 * collect data and forwards each result to the view.
 */
public class RedEnvelopesGoodsDetailsPresenter extends RxPresenter<RedEnvelopesGoodsDetailsContract.View> implements RedEnvelopesGoodsDetailsContract.Presenter {

    /**
     * Injected through the constructor and used by every request method.
     */
    private DataManager dataManager;

    @Override
    public void attachView(RedEnvelopesGoodsDetailsContract.View view) {
        bindView((RedEnvelopesGoodsDetailsContract.View) view);
    }

    @Inject
    public RedEnvelopesGoodsDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(RedEnvelopesGoodsDetailsContract.View view) {
        // super.attachView comes first so that mView is already set when the event subscriber is
        // built with it.
        super.attachView(view);
        subscribeToSendEvents();
    }

    private void subscribeToSendEvents() {
        // Listens on the shared RxBus for SendEvent, passes only two event types through the
        // filter, and maps each of them to its own view callback.
        addSubscribe((io.reactivex.disposables.Disposable) RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return isRelevantEvent((SendEvent) o);
                    }

                    public boolean isRelevantEvent(SendEvent event) throws Exception {
                        // Only these two type values pass; any other SendEvent is dropped before
                        // handleEvent sees it.
                        return event.getType() == 2018 ||
                                event.getType() == 1011;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent event) {
                        handleEvent(event);
                    }

                    public void handleEvent(SendEvent event) {
                        // Type 1011 calls refreshPtigroupList and type 2018 calls
                        // setMemberbaseSuccess; a null view skips both.
                        if (event.getType() == 1011) {
                            if (mView != null) {
                                mView.refreshPtigroupList();
                            }
                        } else if (event.getType() == 2018) {
                            if (mView != null) {
                                mView.setMemberbaseSuccess();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // An RxJava error ends this stream, so a fresh subscription is made to
                        // keep receiving later events. Each error adds one new subscription.
                        subscribeToSendEvents();
                    }
                }));
    }

    @Override
    public void getRedGoodInfo(String goods_id,String red_id) {
        GooddetailsRequestBean bean = new GooddetailsRequestBean();
        bean.setGoods_id(goods_id);
        // TextUtils.isEmpty is true for both null and "", so in either case red_id stays unset on
        // the bean instead of being sent empty.
        if(!TextUtils.isEmpty(red_id)) {
            bean.setRed_id(red_id);
        }
        addSubscribe(dataManager.getRedGoodInfoNew(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedEnvelopesGoodsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedEnvelopesGoodsResponBean> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<RedEnvelopesGoodsResponBean> optional) {
                        if (mView != null) {
                            mView.showRedGoodInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError is not called here, so the view's error callback is the
                        // only reaction. An ApiException passes its own code and message, for
                        // example code 5 with message m gives showRedGoodInfoError(5, m). Any
                        // other throwable is reported as code 100 with a fixed message.
                        if (mView != null) {
                            if(throwable instanceof ApiException){
                                mView.showRedGoodInfoError(((ApiException)throwable).getCode(),throwable.getMessage());
                            }else {
                                mView.showRedGoodInfoError(100, "网络加载失败");
                            }
                        }
                    }
                }));
    }

    @Override
    public void addMemberGoodCollect(CollectRequestBean bean) {
        addSubscribe(dataManager.addMemberGoodCollectNew(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.addMemberGoodCollectSuccess(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void deleteMemberGoodCollectOne(CollectRequestBean bean) {
        addSubscribe(dataManager.deleteMemberGoodCollect(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.deleteMemberGoodCollectOneSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void getGoodSpecDetail(String goods_id,final int position,int good_type,String three_good_id) {
        GooddetailsRequestBean bean = new GooddetailsRequestBean();
        bean.setGoods_id(goods_id);
        addSubscribe(dataManager.getGoodSpecDetail(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedEnvelopesGoodsResponBean.Good>>(mView) {
                    @Override
                    public void onNext(Optional<RedEnvelopesGoodsResponBean.Good> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<RedEnvelopesGoodsResponBean.Good> optional) {
                        if (mView != null) {
                            mView.showGoodSpecDetail(optional.getIncludeNull(),position);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void getOrderInfo(String goods_id, final String spec_id, final String purchase_count, String address_id,
                             final int good_type, final String three_good_id, final String three_spec_id) {
        CheckGroupRequestBean bean = new CheckGroupRequestBean();
        bean.setGood_id(goods_id);
        bean.setSpec_id(spec_id);
        bean.setPurchase_count(purchase_count);
        bean.setAddress_id(address_id);
        // The int good_type is sent as its decimal string; for example, 3 becomes "3".
        bean.setGood_type(good_type+"");
        bean.setThree_good_id(three_good_id);
        bean.setThree_spec_id(three_spec_id);
        addSubscribe(dataManager.getOrderInfo(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<GroupOrderInfoResponse>>(mView) {
                    @Override
                    public void onNext(Optional<GroupOrderInfoResponse> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<GroupOrderInfoResponse> optional) {
                        if (mView != null) {
                            mView.showOrderInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void pticonfirmationOrder(String good_id,  String spec_id,String group_id,  String address_id,
                                     int good_type, String three_good_id, String three_spec_id) {
        CheckGroupRequestBean bean = new CheckGroupRequestBean();
        bean.setGood_id(good_id);
        bean.setSpec_id(spec_id);
        bean.setGroup_id(group_id);
        bean.setAddress_id(address_id);
        bean.setGood_type(good_type+"");
        bean.setThree_good_id(three_good_id);
        bean.setThree_spec_id(three_spec_id);
        addSubscribe(dataManager.getGroupOrderInfo(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<GroupOrderInfoResponse>>(mView,true,false) {
                    @Override
                    public void onNext(Optional<GroupOrderInfoResponse> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<GroupOrderInfoResponse> optional) {
                        if (mView != null) {
                            mView.showPticonfirmationOrder(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void getAddressList() {
        addSubscribe(dataManager.getAddress()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<AddressListResponBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<AddressListResponBean>> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<List<AddressListResponBean>> optional) {
                        if (mView != null) {
                            mView.showAddressList(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handling runs first, then the view is told through
                        // showAddressListError.
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showAddressListError();
                        }
                    }
                }));
    }

    @Override
    public void checkRedOrder(String goods_id,String spec_id,String purchase_count,String red_id) {
        GooddetailsRequestBean bean = new GooddetailsRequestBean();
        bean.setGoods_id(goods_id);
        bean.setSpec_id(spec_id);
        bean.setPurchase_count(purchase_count);
        if(!TextUtils.isEmpty(red_id)) {
            bean.setRed_id(red_id);
        }
        addSubscribe(dataManager.checkRedOrderNew(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView,true,false) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.checkRedOrderSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike getRedGoodInfo, the base handling runs before the view callback.
                        // The code mapping is the same: an ApiException gives its own code and
                        // message, and anything else gives 100 with the fixed message.
                        super.onError(throwable);
                        if (mView != null) {
                            if(throwable instanceof ApiException) {
                                mView.checkRedOrderError(((ApiException) throwable).getCode(), throwable.getMessage());
                            }else{
                                mView.checkRedOrderError(100, "网络加载失败");
                            }
                        }
                    }
                }));
    }

    @Override
    public void getTbkActivityShoppingReward(String goods_id, String good_type,String sid) {
        RewardRedEnvelopesRequestBean bean = new RewardRedEnvelopesRequestBean();
        bean.setGoods_id(goods_id);
        bean.setGood_type(good_type);
        bean.setSid(sid);
        addSubscribe(dataManager.getActivityShoppingReward(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.tbkActivityShoppingRewardSuccess(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void shareGoods(String goods_id, String good_type) {
        BaseRequest request = new BaseRequest();
        request.setGoods_id(goods_id);
        request.setGood_type(good_type);
        addSubscribe(dataManager.shareGoods(request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView,false,false) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                       handleResult(optional);
                    }

                    public void handleResult(Optional<NewBaseResponse> optional) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }
}
