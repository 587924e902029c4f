/*
 * Shows the member's red envelope balance and a paged list of envelope records grouped by month,
 * and offers a task popup that is unlocked by watching a reward video. Setup asks the presenter
 * for the balance and the task list, then builds the list. Every list query goes through
 * getNewRecordRedEnvelopeList, which reads shared filter fields: page, type status, date, date
 * type and min/max. Pull-to-refresh, load-more, the type popup and the date picker each change
 * those fields before calling it. Results come back through the contract View callbacks, which put
 * a month summary row before each month's records so a sticky header can follow them. The ad flow
 * shares isLoadSuccess, isLoadFailed and isCanShow between unLockAd and the ad listener, so a
 * video requested before it is cached still plays once it is ready.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.RedPackagePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.RedPackageContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RedPackageResponBean;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.redenvelopes.activity.IcanExchangeActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.DeviceUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.CustomPickerView;
import com.ralvora.app.widget.popup.RedPackageTaskPopup;
import com.ralvora.app.widget.popup.SelecteRedPackageTypePopup;
import com.ralvora.app.widget.stickyitemdecoration.OnItemClickListener;
import com.ralvora.app.widget.stickyitemdecoration.OnStickyChangeListener;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadContainer;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadEntity;
import com.ralvora.app.widget.stickyitemdecoration.StickyItemDecoration;
import com.ralvora.app.widget.stickyitemdecoration.StockAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 红包主页
 */

public class RedPackageHomeActivity extends BaseActivity<RedPackagePresenter> implements RedPackageContract.View {
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_select_red_package_type)
    TextView tvSelectRedPackageType;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.shc)
    StickyHeadContainer shc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built on first use by initSwitchTimePick and reused after that, so the picker keeps its last
     * selection between openings.
     */
    private com.bigkoo.pickerview.view.TimePickerView pvCustomTime;

    /**
     * The page number starts at 1. Every filter change and every refresh sets it back to 1, and a
     * failed load-more steps it back by one.
     */
    private int currentPage = 1;
    private StockAdapter mAdapter;

    private String dateType;
    private String currentDate;
    /**
     * Month key of the last month summary row added to the list. It is cleared for page 1 so the
     * first record gets a summary row again. It is kept across load-more, so a month that carries
     * on from the previous page gets no second summary row.
     */
    private String currentD;
    /**
     * Holds the view id the type popup passes back. It is sent to the presenter as the status and
     * also used to preselect that type when the popup is opened again.
     */
    private int currentStatus = 0;//默认全部
    /**
     * minRed and maxRed stay null until a type is picked, and they are passed to the presenter
     * unchanged.
     */
    private String minRed;
    private String maxRed;

    /**
     * The task whose video button was tapped last. Its progress is raised once the reward has been
     * recorded.
     */
    private RedPackageTaskResponBean mRedPackageTaskResponBean;
    /**
     * Advert id taken from the task response and sent along when the reward view is recorded.
     */
    private String androidViewId;
    private ZjRewardVideoAd rewardVideoAD;
    /**
     * Set when the user asks to unlock before the video is ready. The loaded and cached callbacks
     * then play it and clear the flag, and an ad error clears it as well.
     */
    private boolean isCanShow = false;//广告是否可显示
    private RedPackageTaskPopup redPackageTaskPopup;
    /**
     * Only the cache callback sets this flag, and each preload clears it, so it describes the
     * current ad object.
     */
    private boolean isLoadSuccess;//广告是否加载成功
    /**
     * Set by the ad error callback. unLockAd reads it to decide whether a pending request must
     * start a new load.
     */
    private boolean isLoadFailed;
    private List<RedBeanDetailsResponBean.RedBeanMonthInfo> redBeanMonthInfoList;

    @Override
    protected int getLayout() {
        return R.layout.activity_red_package_home;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    /**
     * Toolbar and labels are set up first. Then the balance and task requests are sent, and
     * intList sends the first page request.
     */
    @Override
    protected void initEventAndData() {
        mToolbar.setBackgroundResource(R.color.white);
        tvTitle.setText("红包");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        tvTitleRight.setText("红包规则");

        //初始化时间
        dateType = "month";
        // The starting key is the current month formatted as "yyyy-MM", matching the "month" date
        // type set just above.
        currentDate = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM");
        tvDate.setText(StringUtil.getTrueDate(currentDate));

        // Type filter starts as all types, with status 0 and no min/max.
        tvSelectRedPackageType.setText("全部类型");

        //初始化红包数据
        mPresenter.getMemberRedEnvelope();
        //福利任务（弹窗与激励视频）
        mPresenter.getLockRedTask();

        //初始化列表
        intList();
    }

    /**
     * Layout manager, sticky header callbacks and decoration are set up before the adapter and the
     * refresh listener. The method then requests page 1 itself, so it must run only once.
     */
    private void intList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        // When the sticky header takes the row at this position, that summary row's month and
        // totals are copied into the date, expense and income labels. If the row's data can't be
        // cast, the exception is caught and the labels keep their old values.
        shc.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int position) {
                RedBeanDetailsResponBean bean;
                try {
                    bean = (RedBeanDetailsResponBean) ((StickyHeadEntity) mAdapter.getData().get(position)).getData();
                    tvDate.setText(StringUtil.getTrueDate(bean.getYeay_month()));
                    tvExpenditure.setText("支出 " + StringUtil.formatNum(bean.getAll_expend(), false));
                    tvIncome.setText("收入 " + StringUtil.formatNum(bean.getAll_income(), false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The 2 passed here is the item type that getRedBeanMonthInfoByMonth gives to month
        // summary rows, while records get type 1.
        StickyItemDecoration decoration = new StickyItemDecoration(shc, 2);
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int offset) {
                shc.scrollChild(offset);
                shc.setVisibility(View.VISIBLE);
            }

            // The header is hidden only when the list has rows. With an empty list it stays
            // visible, so the zero totals set by the result callbacks can still be seen.
            @Override
            public void onInVisible() {
                if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
                    shc.reset();
                    shc.setVisibility(View.INVISIBLE);
                }
            }
        });
        recyclerView.addItemDecoration(decoration);
        // The adapter starts with no data, and a click on any row opens the date picker.
        mAdapter = new StockAdapter(null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                initSwitchTimePick();
            }
        });
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout layout) {
                // The loading dialog opened here is closed by the success callback.
                LoadingDialogUtils.show(mContext);
                currentPage = 1;
                // This clears an earlier no-more-data state so load-more works again after the
                // list has been reloaded.
                layout.resetNoMoreData();
                getNewRecordRedEnvelopeList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LoadingDialogUtils.show(mContext);
                // The page is raised before the request. The error callback steps it back so the
                // next load-more asks for the same page again.
                currentPage++;
                getNewRecordRedEnvelopeList();
            }
        });
        // First page request for the default month and all types.
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        getNewRecordRedEnvelopeList();
    }

    @OnClick({R.id.tv_title_right, R.id.tv_red_package_task, R.id.tv_recharge, R.id.tv_date, R.id.tv_how_get, R.id.tv_huaxia, R.id.layout_select_red_package_type})
    public void doClick(View view) {
        // A click that AntiShake.check reports as a repeat of the same view is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right://规则
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://web.example/rule/redEnvelopes")
                        .putExtra("weburl_title", "规则")
                        .startActivity(true);
                break;
            case R.id.tv_date:
                initSwitchTimePick();
                break;
            case R.id.layout_select_red_package_type:
                selecteRedPackageType();
                break;
            case R.id.tv_red_package_task:
                new StartActivityUtil(mContext, IcanExchangeActivity.class).startActivity(true);
                break;
            case R.id.tv_recharge:
                new StartActivityUtil(mContext, RedPackageExchangeActivity.class).startActivity(true);
                break;
            case R.id.tv_how_get:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://web.example/hongbaoIntroduction")
                        .putExtra("weburl_title", "红包攻略")
                        .startActivity(true);
                break;
            case R.id.tv_huaxia:
                // The token is read at click time and added to the page address together with the
                // current time in milliseconds as the et parameter.
                String token= App.getAppComponent().getDataManager().getToken();
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://web.example/exchangePropertyRights?token=" + token + "&et=" + TimeUtils.getNowMills())
                        .putExtra("weburl_title", "兑换知识产权")
                        .putExtra("web_type",3)
                        .startActivity(true);
                break;
        }
    }

    /**
     * 选择红包类型
     */
    private void selecteRedPackageType() {
        // The popup returns the chosen view id, label and amount range. Picking a type applies
        // them and reloads from page 1.
        SelecteRedPackageTypePopup spreadPopup = new SelecteRedPackageTypePopup(mContext, new SelecteRedPackageTypePopup.SelecteRedPackageTypeClickCallback() {
            @Override
            public void onSureCallback(int typeViewId, String red_pack_type, String min, String max) {
                currentStatus = typeViewId;
                tvSelectRedPackageType.setText(red_pack_type);
                minRed = min;
                maxRed = max;
                // A new type filter restarts at page 1. The no-more-data flag is reset here, as in
                // onRefresh and the date picker.
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                getNewRecordRedEnvelopeList();
            }
        });
        spreadPopup.setPopupGravity(Gravity.BOTTOM);
        // Preselects the type that is currently active.
        spreadPopup.setFlexboxRecycleView(currentStatus);
        spreadPopup.showPopupWindow();
    }

    /**
     * 初始化时间
     */
    private void initSwitchTimePick() {
        // After the first opening the same picker is shown again and is not rebuilt.
        if (pvCustomTime != null) {
            pvCustomTime.show();
            return;
        }
        pvCustomTime = new CustomPickerView().getMyTimePick(mContext, new boolean[]{true, true, false, false, false, false}, new CustomPickerView.OnOptionsSureListener() {
            @Override
            public void onOptionsSureSelect(int options1, int option2, int options3, View view) {

            }

            @Override
            public void onTimeSureSelect(Date date, View v) {

            }

            @Override
            public void onSureClickCallback(String showCurrentTitle, int currentType) {
                // A currentType of 1 selects month mode, and any other value selects day mode. The
                // title string the picker returns becomes the date key exactly as it is.
                if (currentType == 1) {
                    dateType = "month";
                } else {
                    dateType = "day";
                }
                currentDate = showCurrentTitle;
                tvDate.setText(StringUtil.getTrueDate(currentDate));
                LoadingDialogUtils.show(mContext);
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                getNewRecordRedEnvelopeList();
            }

            @Override
            public void onSureOrCancel() {

            }
        });
        pvCustomTime.show();
    }

    /**
     * Every list request goes through here, so currentD is cleared whenever page 1 is requested,
     * whatever triggered the request.
     */
    public void getNewRecordRedEnvelopeList() {
        if (currentPage == 1) {
            currentD = "";
        }
        mPresenter.getNewRecordRedEnvelopeList(currentPage, currentStatus, currentDate, dateType, minRed, maxRed);
    }

    @Override
    public void showMemberRedEnvelope(RedPackageResponBean redPackageResponBean) {
        // A null result leaves the balance label as it was.
        if (redPackageResponBean == null)
            return;
        try {
            tvRedPackage.setText(redPackageResponBean.getRed_envelope());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRecordRedEnvelopeListSuccess(List<RedBeanDetailsResponBean> monthRecords) {

    }

    @Override
    public void showNewRecordRedEnvelopeListSuccess(RedBeanDetailsResponBean mRedBeanDetailsResponBean) {

        // Records are turned into rows, and a summary row is inserted wherever the month changes.
        // For example, on page 1 records in months A, A, B with summaries for both give header A,
        // record, record, header B, record: 5 rows. If page 2 then starts with month B, it gets no
        // header, because currentD is still B.
        try {
            LoadingDialogUtils.dismissDialog_ios();
            List<RedBeanDetailsResponBean> mSourceData = new ArrayList<>();
            if (mRedBeanDetailsResponBean != null) {
                List<RedBeanDetailsResponBean> list = mRedBeanDetailsResponBean.getList();
                if (list != null) {
                    for (RedBeanDetailsResponBean bean : list) {
                        // A new month group starts whenever a record's month differs from the last
                        // one handled, and every record is tagged as type 1.
                        if (currentD == null || !currentD.equals(bean.getYeay_month())) {
                            // The header row can be null when the response has no summary matching
                            // this month. It is then left out and only the record row is added.
                            RedBeanDetailsResponBean header = getRedBeanMonthInfoByMonth(bean.getYeay_month(), mRedBeanDetailsResponBean.getMonth());
                            if (header != null) {
                                mSourceData.add(header);
                            }
                            bean.setItemType(1);
                            mSourceData.add(bean);
                            currentD = bean.getYeay_month();
                        } else {
                            bean.setItemType(1);
                            mSourceData.add(bean);
                        }
                    }
                }
            }
            // Each row is wrapped with its own item type, so the adapter and the decoration can
            // tell headers from records.
            List<StickyHeadEntity> mStickyHeadEntities = new ArrayList<>(mSourceData.size());
            for (RedBeanDetailsResponBean data : mSourceData) {
                mStickyHeadEntities.add(new StickyHeadEntity(data, data.getItemType(), ""));
            }
            if (currentPage == 1) {
                // The count of 20 includes summary rows. So 19 records in one month plus their
                // header reach 20, and loading stays enabled. 19 rows or fewer ends paging.
                if (mStickyHeadEntities.size() < 20) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Page 1 replaces the adapter data, and later pages are appended.
                mAdapter.setData(mStickyHeadEntities);
            } else {
                if (mStickyHeadEntities.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                mAdapter.addMoreData(mStickyHeadEntities);
            }
            // When nothing is listed, the header stays visible with zero expense and income.
            if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                shc.setVisibility(View.VISIBLE);
                tvExpenditure.setText("支出0");
                tvIncome.setText("收入0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches the response's month summaries in order, and the first one whose month equals
     * yeay_month wins. It builds a new type-2 row holding that month's income and expense totals.
     */
    public RedBeanDetailsResponBean getRedBeanMonthInfoByMonth(String yeay_month, List<RedBeanDetailsResponBean.RedBeanMonthInfo> month) {
        // A null return means no summary exists for this month. The caller then adds no header
        // row.
        if (month == null) return null;
        try {
            for (RedBeanDetailsResponBean.RedBeanMonthInfo info : month) {
                if (info.getMonth().equals(yeay_month)) {
                    RedBeanDetailsResponBean mRedBeanDetailsResponBean = new RedBeanDetailsResponBean();
                    mRedBeanDetailsResponBean.setYeay_month(yeay_month);
                    mRedBeanDetailsResponBean.setAll_income(info.getAll_income());
                    mRedBeanDetailsResponBean.setAll_expend(info.getAll_expend());
                    mRedBeanDetailsResponBean.setItemType(2);
                    return mRedBeanDetailsResponBean;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void showRecordRedEnvelopeListError() {

    }

    /**
     * A failed page 1 clears the list. A failed later page steps currentPage back so the next
     * load-more asks for the same page again.
     */
    @Override
    public void showNewRecordRedEnvelopeListError() {
        try {
            if (currentPage == 1) {
                mAdapter.setData(null);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else {
                currentPage--;
                refreshLayout.finishLoadMore();
            }
            if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                shc.setVisibility(View.VISIBLE);
                tvExpenditure.setText("支出0");
                tvIncome.setText("收入0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads only the balance. The record list is left as it is.
     */
    @Override
    public void refreshData() {

        try {
            mPresenter.getMemberRedEnvelope();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The popup is shown only when the task list is non-empty. The video is preloaded only when an
     * advert id is present; otherwise rewardVideoAD stays null and unLockAd shows an error toast.
     */
    @Override
    public void showLockRedTask(RedPackageTaskResponBean mList) {
        LoadingDialogUtils.dismissDialog_ios();

        if (mList == null || mList.getList() == null || mList.getList().size() == 0) {
            return;
        }

        showRedPackageTaskPopup(mList.getList());

        if (mList.getAdvert() == null || TextUtils.isEmpty(mList.getAdvert().getAndroid_advert_id())) {
            return;
        }
        androidViewId = mList.getAdvert().getAndroid_advert_id();
        preLoadVideoAd();
    }

    @Override
    public void showExchangeRedEnvelopeSuccess(NewBaseResponse mDataStringNewBaseResponse) {

    }

    /**
     * Called after the reward view has been recorded. It starts loading a fresh ad object for the
     * next unlock, then raises the tapped task's progress.
     */
    @Override
    public void addRecordAdvertViewSuccess() {

        try {
            //先预加载好广告
            preLoadVideoAd();
            if (mRedPackageTaskResponBean != null) {
                mRedPackageTaskResponBean.setProgress_ing(mRedPackageTaskResponBean.getProgress_ing() + 1);
                // Marks the task done once progress reaches the total. For example, with 2 of 3
                // the reward raises progress to 3, and since 3 ≥ 3 the status becomes 1.
                if (mRedPackageTaskResponBean.getProgress_ing() >= mRedPackageTaskResponBean.getProgress_all()) {
                    mRedPackageTaskResponBean.setStatus(1);
                }
                if(redPackageTaskPopup!=null){
                    redPackageTaskPopup.resetRedPackageTaskInfo();
                }
            }
            // Both events are posted even when no task was stored.
            RxBus.getDefault().post(new SendEvent<>("",2006));
            RxBus.getDefault().post(new SendEvent<>("",1007));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The popup is created once and reused, and only its task data is replaced on later calls. Its
     * callback stores the tapped task before starting the unlock.
     */
    public void showRedPackageTaskPopup(List<RedPackageTaskResponBean> mList) {
        if(redPackageTaskPopup==null){
            redPackageTaskPopup =new RedPackageTaskPopup(mContext, new RedPackageTaskPopup.RedPackageTaskPopupCallback() {
                @Override
                public void onVideoCallback(RedPackageTaskResponBean mRedPackageTaskResponBean) {
                    RedPackageHomeActivity.this.mRedPackageTaskResponBean = mRedPackageTaskResponBean;
                    unLockAd();
                }
            });
        }
        redPackageTaskPopup.setRedPackageTaskInfo(mList);
        redPackageTaskPopup.setPopupGravity(Gravity.BOTTOM);
        redPackageTaskPopup.setPopupFadeEnable(true);
        redPackageTaskPopup.showPopupWindow();
    }

    /**
     * If the video is cached, it is shown right away. If it is still loading, it is queued through
     * isCanShow. If no ad object exists, an error toast is shown.
     */
    public void unLockAd() {
        try {
            LoadingDialogUtils.show(mContext);
            if (rewardVideoAD != null) {
                if (isLoadSuccess) {
                    isCanShow = false;
                    rewardVideoAD.showAD();
                } else {
                    // The video is not cached yet, so isCanShow asks the load callbacks to play it
                    // as soon as it is ready. The loading dialog stays open until then. A failed
                    // load is started again.
                    isCanShow = true;
                    if (isLoadFailed) {
                        preLoadVideoAd();
                    }
                }
            } else {
                // No ad object was ever created, which happens when the task response had no
                // advert id, so the dialog is closed and the user is told to retry.
                LoadingDialogUtils.dismissDialog_ios();
                StyleableToast.makeText(mContext, "无法解锁,请退出页面重试!", 0, R.style.mytoast).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call clears both load flags and replaces rewardVideoAD with a new ad object that has
     * its own listener.
     */
    public void preLoadVideoAd() {
        isLoadSuccess = false;
        isLoadFailed = false;
        ZjRewardVideoAdListener rewardVideoAdListener = new ZjRewardVideoAdListener() {
            // If an unlock is pending, the video is played as soon as it is loaded, even before
            // caching ends. Otherwise only the dialog is closed.
            @Override
            public void onZjAdLoaded(String adCode) {
                //广告拉取成功
                if (isCanShow) {
                    isCanShow = false;
                    rewardVideoAD.showAD();
                } else {
                    LoadingDialogUtils.dismissDialog_ios();
                }
            }


            // Once this flag is set, a later unLockAd shows the video straight away.
            @Override
            public void onZjAdVideoCached() {
                //广告缓存完成
                isLoadSuccess = true;
                if (isCanShow) {
                    isCanShow = false;
                    rewardVideoAD.showAD();
                } else {
                    LoadingDialogUtils.dismissDialog_ios();
                }
            }

            @Override
            public void onZjAdShow() {
                //广告展示成功
                LoadingDialogUtils.dismissDialog_ios();
            }

            // Closes the dialog and shows the error message, or a fixed text when the message is
            // empty.
            @Override
            public void onZjAdShowError(ZjAdError zjAdError) {
                //广告展示失败
                LoadingDialogUtils.dismissDialog_ios();
                String errorMsg = zjAdError.getErrorMsg();
                StyleableToast.makeText(mContext, TextUtils.isEmpty(errorMsg) ? "请求激励视频出错" : errorMsg, 0, R.style.mytoast).show();
            }

            @Override
            public void onZjAdVideoComplete() {
                //广告播放完成
            }

            @Override
            public void onZjAdExpose() {
                //广告曝光
            }

            // The reward callback reopens the dialog and records the view with the advert id and
            // the value "3". Success then arrives in addRecordAdvertViewSuccess.
            @Override
            public void onZjAdReward(String trade) {
                LoadingDialogUtils.show(mContext);
                mPresenter.addRecordAdvertView(androidViewId, "3");
            }

            @Override
            public void onZjAdClose() {
                //广告关闭
                LoadingDialogUtils.dismissDialog_ios();
            }

            // Clears any pending request so a later load does not start playing by itself. It also
            // marks the load as failed so the next unlock starts a new one.
            @Override
            public void onZjAdError(ZjAdError adError) {
                //广告失败
                isCanShow = false;
                isLoadFailed = true;
                LoadingDialogUtils.dismissDialog_ios();
                String errorMsg = adError.getErrorMsg();
                StyleableToast.makeText(mContext, TextUtils.isEmpty(errorMsg) ? "请求激励视频出错" : errorMsg, 0, R.style.mytoast).show();
            }

            @Override
            public void onZjAdClick() {
                //广告点击
            }

            @Override
            public void onZjAdTradeId(String s, String s1, boolean filled) {
            }
        };
        // The user id, reward name, amount of 1 and extra string are all set on the new object
        // before loadAd starts the request.
        rewardVideoAD = new ZjRewardVideoAd(mContext, "YOUR_REWARD_VIDEO_AD_ID", rewardVideoAdListener);
        //传入用户标识
        rewardVideoAD.setUserId(DeviceUtils.getUniqueDeviceId());

        //传入激励视频名称
        rewardVideoAD.setRewardName("积分奖励");
        //传入用户的激励数量
        rewardVideoAD.setRewardAmount(1);
        //传入额外参数
        rewardVideoAD.setExtra("extStr");
        //开始拉取广告
        rewardVideoAD.loadAd();

    }
}
