/*
 * Shows the user's points balance, frozen points and daily unlock ratio above a two-tab pager of
 * RedBeanFragment lists. The user can unlock frozen points by watching a rewarded video. The
 * presenter's info request answers in showConverseWaterDropInfo, which stores the rates and ad id
 * and then either enables the unlock button or runs a countdown to the next unlock time. Enabling
 * the button preloads a ZjRewardVideoAd. A tap then shows the ad at once if it is cached, or sets
 * isCanShow so that a later load callback shows it. The reward callback asks the presenter to
 * unlock, and a successful unlock refreshes the info, which starts the cycle again.
 */
package com.ralvora.app.ui.mine.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.IntegralDetailsHomePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.NewIntegralDetailsHomeContract;
import com.ralvora.app.model.bean.response.NewWaterDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.ui.home.activity.RuleActivity;
import com.ralvora.app.ui.mine.fragment.RedBeanFragment;
import com.ralvora.app.ui.taobao.adapter.MyCustomPagerAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.DeviceUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.ArrayList;
import java.util.List;

public class NewIntegralDetailsHomeActivity extends BaseActivity<IntegralDetailsHomePresenter> implements NewIntegralDetailsHomeContract.View {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.viewpage)
    ViewPager viewpage;//切换列表的viewpage
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;//顶部切换栏
    @BindView(R.id.tv_my_water)
    TextView tvMyWater;
    @BindView(R.id.tv_my_water_lab)
    TextView tvMyWaterLab;
    @BindView(R.id.tv_froze_water)
    TextView tvFrozeWater;//冻结账户
    @BindView(R.id.layout_locked_water)
    LinearLayout layoutLockedWater;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;
    @BindView(R.id.tv_unlocking)
    TextView tvUnlocking;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;

    /**
     * These are the tab labels, and their order fixes each fragment's redbean_type (index plus
     * one).
     */
    private String[] list_Title = {"积分明细", "锁定积分"};
    private List<Fragment> fragmentList;//切换界面
    private List<String> strList;//标题

    /**
     * The give and out rates come from the info response and are only passed on to
     * NewIntegralIncreaseActivity.
     */
    private String water_drop_give_rate;
    private String water_drop_out_rate;
    /**
     * The ad id comes from the info response. When it is empty, tapping unlock only shows a toast
     * and no video is preloaded; otherwise it is sent back with unlockWaterDrop.
     */
    private String androidViewId;
    private CountDownTimer countDownTimer;
    private ZjRewardVideoAd rewardVideoAD;
    /**
     * isLoadSuccess becomes true only once the video is cached. isLoadFailed makes the next tap
     * start a reload. isCanShow records a tap that is still waiting for a load callback to show
     * the video.
     */
    private boolean isLoadSuccess;//视频广告是否加载完成
    private boolean isLoadFailed;//视频广告是否加载失败
    private boolean isCanShow = false;//是否可以展示
    /**
     * This balance string is forwarded to the increase screen and is null until the first info
     * response arrives.
     */
    private String waterDrop;//积分

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The screen starts with no tap waiting to show a video.
        isCanShow = false;
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvTitle.setText("积分");
        tvTitleRight.setText("规则");
        tvTitleRight.setVisibility(View.VISIBLE);
        initFragment();
        // The result comes back through the contract view in showConverseWaterDropInfo.
        mPresenter.getConverseWaterDropInfo();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        strList = new ArrayList<>();
        // Each tab gets its own RedBeanFragment with diamonds_or_redbean 3 and redbean_type i + 1,
        // so tab 0 gets type 1 and tab 1 gets type 2.
        for (int i = 0; i < list_Title.length; i++) {
            strList.add(list_Title[i]);
            RedBeanFragment redBeanFragment = new RedBeanFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("diamonds_or_redbean", 3);
            bundle.putInt("redbean_type", i + 1);
            redBeanFragment.setArguments(bundle);
            fragmentList.add(redBeanFragment);
        }
        MyCustomPagerAdapter customPagerAdapter = new MyCustomPagerAdapter(getSupportFragmentManager(), mContext
                , 0, fragmentList, strList);
        viewpage.setAdapter(customPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, and the loop swaps in the adapter's
        // custom views. Those views must contain tv_title and iv_tab_icon, because the code below
        // looks them up without null checks.
        xtabLayout.setupWithViewPager(viewpage);
        for (int i = 0; i < xtabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = xtabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(customPagerAdapter.getOrderTabView(i));
            }
        }
        // The first tab is styled as selected by hand, because the listener is added afterwards
        // and does not fire for the initial selection.
        View view_default = xtabLayout.getTabAt(0).getCustomView();
        TextView tv_title = (TextView) view_default.findViewById(R.id.tv_title);
        ImageView iv_tab_icon = (ImageView) view_default.findViewById(R.id.iv_tab_icon);
        tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        iv_tab_icon.setVisibility(View.VISIBLE);

        // A selected tab gets a blue bold title and a visible icon. An unselected tab gets a grey
        // normal title, and its icon is made INVISIBLE, which keeps its space so the tab width
        // does not jump.
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tabTemp) {
                View view = tabTemp.getCustomView();
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = (ImageView) view.findViewById(R.id.iv_tab_icon);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_tab_icon.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                ImageView iv_tab_icon = (ImageView) view.findViewById(R.id.iv_tab_icon);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                iv_tab_icon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.tv_increase, R.id.tv_title_right, R.id.tv_unlocking})
    public void doClick(View view) {
        // This guard works on top of the binding's debounced listener, and a click it rejects does
        // nothing.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right:
                //积分规则
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/rule/integral")
                        .putExtra("weburl_title", "规则")
                        .startActivity(true);
                break;
            // The stored balance and both rates are handed to the increase screen; they are null
            // if the info response has not arrived yet.
            case R.id.tv_increase:
                //增加积分
                new StartActivityUtil(mContext, NewIntegralIncreaseActivity.class)
                        .putExtra("water_number", waterDrop)
                        .putExtra("WATER_DROP_GIVE_RATE", water_drop_give_rate)
                        .putExtra("WATER_DROP_OUT_RATE", water_drop_out_rate)
                        .startActivity(true);
                break;
            case R.id.tv_unlocking:
                // Without an ad id from the info response there is no video to watch, so the tap
                // only shows a toast.
                if (TextUtils.isEmpty(androidViewId)) {
                    StyleableToast.makeText(mContext, "无法解锁", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                unLockAd();
                break;
        }
    }

    /**
     * The loading dialog shown first is dismissed by the ad callbacks (shown, closed, errors) or
     * by the null branch below. If a video is cached, it is shown now. If not, isCanShow is set so
     * that onZjAdLoaded or onZjAdVideoCached shows it. If no ad object exists yet, because
     * setCanUnlock never ran, the user gets a toast.
     */
    public void unLockAd() {
        try {
            LoadingDialogUtils.show(mContext);
            if (rewardVideoAD != null) {
                if (isLoadSuccess) {
                    isCanShow = false;
                    rewardVideoAD.showAD();
                } else {
                    isCanShow = true;
                    // A new load starts only after a failure; while a load is still running, the
                    // pending flag is enough for its callback to show the video.
                    if (isLoadFailed) {
                        preLoadVideoAd();
                    }
                }
            } else {
                LoadingDialogUtils.dismissDialog_ios();
                StyleableToast.makeText(mContext, "无法解锁,请退出页面重试!", Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog and opens RuleActivity with the rule title and the content list
     * joined by StringUtil. A null bean only gives a toast.
     */
    @Override
    public void showPtiguize(RuleBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        if (bean == null) {
            StyleableToast.makeText(mContext, "暂无数据", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        new StartActivityUtil(mContext, RuleActivity.class)
                .putExtra("rule_title", bean.getTitle())
                .putExtra("rule_content", StringUtil.getStringByStringList(bean.getContent()))
                .startActivity(true);
    }

    @Override
    public void showConverseWaterDropInfo(NewWaterDetailsResponBean waterDetailsResponBean) {
        // A null response leaves every view and stored value as it was.
        if (waterDetailsResponBean == null) {
            return;
        }
        try {
            water_drop_give_rate = waterDetailsResponBean.getWater_drop_give_rate();
            water_drop_out_rate = waterDetailsResponBean.getWater_drop_out_rate();
            androidViewId = waterDetailsResponBean.getAndroid_advert_id();
            waterDrop = waterDetailsResponBean.getWater_drop();
            tvMyWater.setText(waterDetailsResponBean.getWater_drop());
            tvFrozeWater.setText(waterDetailsResponBean.getFrozen_water_drop());
            // For example, an unlock rate of "10" renders as "*您需每天点击解锁获得10%比例释放积分".
            tvRatio.setText("*您需每天点击解锁获得" + waterDetailsResponBean.getWater_drop_unlock_rate() + "%比例释放积分");
            // An Is_can_unlock of 1 enables the button at once. Any other value compares
            // next_unlock_at with the current time, and a time already past also enables the
            // button.
            if (waterDetailsResponBean.getIs_can_unlock() == 1) {
                setCanUnlock();
            } else {
                long currentTime = System.currentTimeMillis();
                long nexe_time = TimeUtils.string2Millis(waterDetailsResponBean.getNext_unlock_at());
                if (nexe_time > currentTime) {
                    tvUnlocking.setClickable(false);
                    tvUnlocking.setBackgroundResource(R.drawable.corner_eee_50);
                    tvUnlocking.setTextColor(ContextCompat.getColor(mContext, R.color.color_ccc));
                    // For example, a next unlock 90 seconds away gives times = 90000. The timer
                    // then redraws the label each second from StringUtil.getTimeStr and calls
                    // setCanUnlock when it reaches zero.
                    long times = nexe_time - currentTime;
                    // Any earlier timer is cancelled so two countdowns never write to the button.
                    // refreshData after an unlock comes back through this path.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (times > 0) {
                        countDownTimer = new CountDownTimer(times, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvUnlocking.setText(StringUtil.getTimeStr(millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                                setCanUnlock();
                            }
                        }.start();
                    } else {
                        setCanUnlock();
                    }
                } else {
                    try {
                        setCanUnlock();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Restores the clickable blue button. When an ad id is known, it also starts loading a fresh
     * rewarded video so a later tap can show it without waiting. It runs from the info response
     * and from the countdown's onFinish.
     */
    public void setCanUnlock() {
        tvUnlocking.setClickable(true);
        tvUnlocking.setText(getString(R.string.unlocking_water));
        tvUnlocking.setBackgroundResource(R.drawable.corner_4378ff_50);
        tvUnlocking.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (!TextUtils.isEmpty(androidViewId)) {
            preLoadVideoAd();
        }
    }

    /**
     * The presenter calls this after unlockWaterDrop succeeds. It closes the dialog opened in
     * onZjAdReward and requests the info again, which redraws the balances and the button state.
     */
    @Override
    public void unlockWaterDropSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "解锁成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        refreshData();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_water_details_home;
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .init();
    }

    @Override
    public void refreshData() {
        // The presenter may be absent, and then nothing is requested.
        if (mPresenter != null) {
            mPresenter.getConverseWaterDropInfo();
        }
    }

    /**
     * 提前加载视频广告
     */
    public void preLoadVideoAd() {
        // Both flags are reset so the previous ad's outcome does not carry over. Each call builds
        // a new ZjRewardVideoAd and replaces rewardVideoAD, and the listener reads that field when
        // it fires.
        isLoadSuccess = false;
        isLoadFailed = false;
        ZjRewardVideoAdListener adListener = new ZjRewardVideoAdListener() {
            // A loaded video is not yet cached: a waiting tap is served now, otherwise only the
            // dialog is closed. isLoadSuccess stays false until caching finishes.
            @Override
            public void onZjAdLoaded(String s) {
                //加载成功
                if (isCanShow) {
                    isCanShow = false;
                    rewardVideoAD.showAD();
                } else {
                    LoadingDialogUtils.dismissDialog_ios();
                }
            }

            // Once the video is cached, isLoadSuccess lets later taps call showAD directly in
            // unLockAd.
            @Override
            public void onZjAdVideoCached() {
                //加载完毕 视频缓存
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
                LoadingDialogUtils.dismissDialog_ios();
            }

            @Override
            public void onZjAdExpose() {

            }

            @Override
            public void onZjAdClick() {

            }

            @Override
            public void onZjAdClose() {
                //关闭
                LoadingDialogUtils.dismissDialog_ios();
            }

            // A load error drops any waiting tap and marks the failure so the next tap reloads.
            // The toast falls back to a fixed text when the SDK's error message is empty.
            @Override
            public void onZjAdError(ZjAdError zjAdError) {
                //加载失败
                isCanShow = false;
                isLoadFailed = true;
                LoadingDialogUtils.dismissDialog_ios();
                StyleableToast.makeText(mContext, (TextUtils.isEmpty(zjAdError.getErrorMsg()) ? "请求激励视频出错" : zjAdError.getErrorMsg()), Toast.LENGTH_SHORT, R.style.mytoast).show();
            }

            @Override
            public void onZjAdVideoComplete() {

            }

            // A show error only closes the dialog and reports the error; the load flags are left
            // as they are.
            @Override
            public void onZjAdShowError(ZjAdError zjAdError) {
                //展示异常
                LoadingDialogUtils.dismissDialog_ios();
                StyleableToast.makeText(mContext, (TextUtils.isEmpty(zjAdError.getErrorMsg()) ? "请求激励视频出错" : zjAdError.getErrorMsg()), Toast.LENGTH_SHORT, R.style.mytoast).show();
            }

            // When the reward condition is met, the next video is preloaded first. Then the
            // loading dialog is shown and the presenter unlocks with the ad id and "1", and the
            // result arrives in unlockWaterDropSuccess.
            @Override
            public void onZjAdReward(String adNetworkId) {
                //达到激励条件
                preLoadVideoAd();
                LoadingDialogUtils.show(mContext);
                mPresenter.unlockWaterDrop(androidViewId, "1");
            }

            @Override
            public void onZjAdTradeId(String s, String s1, boolean b) {

            }
        };
        /**
         * 奖励视频广告
         */
        rewardVideoAD = new ZjRewardVideoAd(mContext, "YOUR_REWARD_AD_ID", adListener);
        // The device's unique id serves as the ad's user id.
        rewardVideoAD.setUserId(DeviceUtils.getUniqueDeviceId()); //给当前用户设置用户id
        rewardVideoAD.setRewardName("积分奖励");//设置奖励的名称
        rewardVideoAD.setRewardAmount(1);//设置奖励数量
        rewardVideoAD.setExtra("extStr"); //透传参数
        rewardVideoAD.loadAd();//请求广告
    }

    /**
     * The countdown is cancelled so its ticks stop touching the button after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
