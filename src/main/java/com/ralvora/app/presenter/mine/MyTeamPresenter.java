/*
 * Feeds the team screen with the team summary, a paged member list, fan reports and single fan
 * details, and edits a fan's remark. Each request goes through DataManager, and the results are
 * handed to the MyTeamContract view. getMyteamList picks both the endpoint and the type value from
 * the tab position, using getType to map positions to MyTeamListRequestBean constants. Attaching a
 * view subscribes to RxBus SendEvent of type 2007, which asks the view to call refreshData.
 */
package com.ralvora.app.presenter.mine;

import android.text.TextUtils;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.MyTeamContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.MyTeamListRequestBean;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class MyTeamPresenter extends RxPresenter<MyTeamContract.View> implements MyTeamContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyTeamPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Must call super.attachView, because this class's attachView delegates here and would
     * recurse. The view is set before subscribing, since the listener's subscriber is built with
     * mView.
     */
    public void bindView(MyTeamContract.View view) {
        super.attachView(view);
        subscribeRefreshEvent();
    }

    /**
     * Only type 2007 passes the filter. On error a fresh subscription is opened, because the
     * failed stream has ended.
     */
    private void subscribeRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return isTargetEvent(sendEvent);
                    }

                    public boolean isTargetEvent(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 2007;
                    }
                }).subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent o) {
                        handleRefresh(o);
                    }

                    public void handleRefresh(SendEvent sendEvent) {
                        if (mView != null) {
                            mView.refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        //防止事件发送失败后后续绑定无法再次接收事件
                        subscribeRefreshEvent();
                    }
                }));
    }

    /**
     * Each attach starts another bus listener unless the earlier subscriptions were cleared.
     */
    @Override
    public void attachView(MyTeamContract.View view) {
        bindView((MyTeamContract.View) view);
    }

    /**
     * Positions 4 and above call the fan report endpoint, which returns a list. Lower positions,
     * negatives included, call the team list with the search text. For example, position 5 sends
     * type TODAY_ACTIVE to getFansReport, while position 1 with a null q sends ZT and an empty q
     * to getMyteamList. The page number is set on both paths.
     */
    @Override
    public void getMyteamList(final int page, final int position, String q) {
        final MyTeamListRequestBean bean = new MyTeamListRequestBean();
        bean.setPage(page);
        bean.setType(getType(position));
        // The split is on position, not on type, so position 8 or more also lands here, but with
        // the empty type returned by getType.
        if (position >= 4) {
            addSubscribe(dataManager.getFansReport(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<List<TeamInfoResponBean>>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<TeamInfoResponBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<TeamInfoResponBean>> response) {
                            handleFansReport(response);
                        }

                        public void handleFansReport(Optional<List<TeamInfoResponBean>> optional) {
                            if (mView != null) {
                                mView.showFansReportSuccess(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (mView != null) {
                                mView.showFansReportError();
                            }
                        }
                    }));
        } else {
            // Null or empty search text becomes an empty string. The fan report path never sets q.
            bean.setQ(TextUtils.isEmpty(q) ? "" : q);
            addSubscribe(dataManager.getMyteamList(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<TeamInfoResponBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<TeamInfoResponBean>>(mView) {
                        @Override
                        public void onNext(Optional<TeamInfoResponBean> response) {
                            handleMyteamList(response);
                        }

                        public void handleMyteamList(Optional<TeamInfoResponBean> optional) {
                            if (mView != null) {
                                mView.showMyteamList(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (mView != null) {
                                mView.showMyteamListError();
                            }
                        }
                    }));
        }
    }

    /**
     * Loads the team summary. A failure triggers showMyteamInfoError after the base handling.
     */
    @Override
    public void getMyteamInfo() {
        addSubscribe(dataManager.getMyteamInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<TeamInfoResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<TeamInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<TeamInfoResponBean> response) {
                        handleMyteamInfo(response);
                    }

                    public void handleMyteamInfo(Optional<TeamInfoResponBean> optional) {
                        if (mView != null) {
                            mView.showMyteamInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showMyteamInfoError();
                        }
                    }
                }));
    }

    /**
     * The bean is final so the callback can echo its position and remark. The view therefore gets
     * the values that were sent, not values read from the response.
     */
    @Override
    public void editFansRemark(final MyTeamListRequestBean bean) {
        addSubscribe(dataManager.editFansRemark(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> response) {
                        handleEditRemark(response);
                    }

                    public void handleEditRemark(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.showEditFansRemarkSuccess(bean.getPosition(), bean.getRemark());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
    }

    /**
     * Builds a request that carries only the member id. The result goes to showFansInfo, and
     * failures get only the base handling.
     */
    @Override
    public void getFansinfo(String mid) {
        MyTeamListRequestBean bean = new MyTeamListRequestBean();
        bean.setMid(mid);
        addSubscribe(dataManager.getFansinfo(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<TeamInfoResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<TeamInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<TeamInfoResponBean> response) {
                        handleFansInfo(response);
                    }

                    public void handleFansInfo(Optional<TeamInfoResponBean> optional) {
                        if (mView != null) {
                            mView.showFansInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * Maps a tab index to a request type constant: 0 ALL, 1 ZT, 2 GENERAL, 3 SHOPPERS, 4
     * TODAY_ADD, 5 TODAY_ACTIVE, 6 TODAY_ORDER, 7 LS_MEMBER. Any other index, negative or above 7,
     * returns the empty string. The split at 4 must stay aligned with the position >= 4 check in
     * getMyteamList.
     */
    public String getType(int position) {
        String type = "";
        switch (position) {
            case 0:
                type = MyTeamListRequestBean.ALL;
                break;
            case 1:
                type = MyTeamListRequestBean.ZT;
                break;
            case 2:
                type = MyTeamListRequestBean.GENERAL;
                break;
            case 3:
                type = MyTeamListRequestBean.SHOPPERS;
                break;
            case 4:
                type = MyTeamListRequestBean.TODAY_ADD;
                break;
            case 5:
                type = MyTeamListRequestBean.TODAY_ACTIVE;
                break;
            case 6:
                type = MyTeamListRequestBean.TODAY_ORDER;
                break;
            case 7:
                type = MyTeamListRequestBean.LS_MEMBER;
                break;
        }

        return type;
    }
}
