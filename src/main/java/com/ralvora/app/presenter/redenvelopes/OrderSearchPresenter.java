/*
 * Presenter for an order search screen that lists orders and acts on them through DataManager.
 * getRedOrderList picks one of two endpoints based on type and delivers results to separate view
 * callbacks. The take-delivery method and the two delete methods send an order id and notify the
 * view on success. All requests are registered through the base presenter's addSubscribe and
 * unwrap an Optional response. List results are passed on through getIncludeNull, while action
 * responses are never read. Action failures get only the base error handling, with no
 * view-specific error callback.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.OrderSearchContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.ConfirmReceiveRequestBean;
import com.ralvora.app.model.bean.request.GroupOrderListRequestBean;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class OrderSearchPresenter extends RxPresenter<OrderSearchContract.View>  implements OrderSearchContract.Presenter{

    private DataManager dataManager;

    @Inject
    public OrderSearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getRedOrderList(int page,int type,String title) {

        // A type of 3 selects getOrderlist with order_status "0". Any other value selects
        // getTbkOrderList and is sent as the good_type string, so type 1 becomes "1". Both paths
        // set the page and put the title into q.
        if(type == 3){
            GroupOrderListRequestBean bean = new GroupOrderListRequestBean();
            bean.setPage(page);
            bean.setOrder_status("0");
            bean.setQ(title);
            // Success and failure here go to the red order list callbacks, which are separate from
            // the Tbk ones below, so the view can tell which list loaded.
            addSubscribe(dataManager.getOrderlist(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<List<RedEnvelopessOrderListResponBean>> handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopessOrderListResponBean>>>(mView) {
                                   @Override
                                   public void onNext(Optional<List<RedEnvelopessOrderListResponBean>> result) {
                                       showRedOrderListResult(result);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       if (mView != null) {
                                           mView.showRedOrderListError();
                                       }
                                   }
                               }
                    )
            );
        }else {
            GroupOrderListRequestBean bean = new GroupOrderListRequestBean();
            bean.setPage(page);
            // This branch also sets order_status to "all" and order_type to "me"; the type 3
            // branch leaves order_type unset.
            bean.setOrder_status("all");
            bean.setOrder_type("me");
            bean.setGood_type(type+"");
            bean.setQ(title);
            addSubscribe(dataManager.getTbkOrderList(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<List<TbkOrderListResponBean>> handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<TbkOrderListResponBean>>>(mView) {
                                   @Override
                                   public void onNext(Optional<List<TbkOrderListResponBean>> result) {
                                       showTbkOrderListResult(result);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       if (mView != null) {
                                           mView.showTbkOrderListError();
                                       }
                                   }
                               }
                    )
            );
        }
    }

    /**
     * 收货（拼团）
     * @param id
     */
    @Override
    public void ptitakeDelivery(String id) {

        ConfirmReceiveRequestBean bean = new ConfirmReceiveRequestBean();
        bean.setOrder_id(id);

        // The response body is not used: success calls only the view's ptitakeDelivery through
        // showTakeDeliveryResult, and an error reaches only the base handler.
        addSubscribe(dataManager.orderReceive(bean)
                .compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                               @Override
                               public void onNext(Optional<NewBaseResponse> detailsBean) {
                                   showTakeDeliveryResult(detailsBean);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                }
                           }
                )
        );
    }

    /**
     * 删除订单（拼团）
     * @param id
     */
    @Override
    public void orderDelete(String id) {

        ConfirmReceiveRequestBean bean = new ConfirmReceiveRequestBean();
        bean.setOrder_id(id);

        // Success calls showOrderDeleteSuccess without reading the response, and failure reaches
        // only the base handler, as with take delivery.
        addSubscribe(dataManager.orderDelete(bean)
                .compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                               @Override
                               public void onNext(Optional<NewBaseResponse> detailsBean) {
                                   showOrderDeleteResult(detailsBean);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                               }
                           }
                )
        );
    }

    /**
     * 三方删除订单（淘宝等）
     * @param id
     */
    @Override
    public void orderThirdDelete(String id,String type) {

        ConfirmReceiveRequestBean bean = new ConfirmReceiveRequestBean();
        bean.setOrder_id(id);
        // Unlike orderDelete, this request also carries the good type string and goes to
        // deleteThirdOrder.
        bean.setGood_type(type);

        addSubscribe(dataManager.deleteThirdOrder(bean)
                .compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                               @Override
                               public void onNext(Optional<NewBaseResponse> detailsBean) {
                                   // Ends in the same showOrderDeleteSuccess callback as
                                   // orderDelete, so the view cannot tell which kind of delete
                                   // finished.
                                   showThirdOrderDeleteResult(detailsBean);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                               }
                           }
                )
        );
    }
    /**
     * Passes the list from getIncludeNull straight to showRedOrderList; the Tbk handler below does
     * the same for its own callback.
     */
    private void showRedOrderListResult(Optional<List<RedEnvelopessOrderListResponBean>> optional) {
        if (mView != null) {
            List<RedEnvelopessOrderListResponBean> orderlist = optional.getIncludeNull();
            mView.showRedOrderList(orderlist);
        }
    }

    private void showTbkOrderListResult(Optional<List<TbkOrderListResponBean>> optional) {
        if (mView != null) {
            List<TbkOrderListResponBean> orderlist = optional.getIncludeNull();
            mView.showTbkOrderList(orderlist);
        }
    }

    /**
     * The Optional argument is ignored, and only the success signal reaches the view.
     */
    private void showTakeDeliveryResult(Optional<NewBaseResponse> optional) {
        if (mView != null) {
            mView.ptitakeDelivery();
        }
    }

    private void showOrderDeleteResult(Optional<NewBaseResponse> optional) {
        if (mView != null) {
            mView.showOrderDeleteSuccess();
        }
    }

    /**
     * Same as showOrderDeleteResult: the argument is ignored and only showOrderDeleteSuccess is
     * called.
     */
    private void showThirdOrderDeleteResult(Optional<NewBaseResponse> optional) {
        if (mView != null) {
            mView.showOrderDeleteSuccess();
        }
    }
}
