/*
 * Hosts the app's four bottom tabs as fragments and switches between them by showing one and
 * hiding another, while recoloring the tab icons and labels to match. The field prePosition
 * records the selected tab; the tab click handler and jumpToMian both read and update it, and it
 * is saved and restored with the instance state. On startup, initEventAndData builds the fragments
 * or finds existing ones, and may jump to a tab named in the intent extras. It then either starts
 * Baidu location, after clearing the stored address fields, or asks for location permission; each
 * of these permission paths leads to mPresenter.getUserInfo. The activity also registers a MobPush
 * receiver that parses the payload of an opened notification and hands it to a WeakHandler for
 * routing, and it handles update prompts, WeChat auth codes and the press-back-twice-to-exit rule.
 */
package com.ralvora.app.ui.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.badoo.mobile.util.WeakHandler;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.MainPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.MainContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.local.PushDataResponse;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.ui.home.fragment.HomeFragment;
import com.ralvora.app.ui.mine.activity.OrderTabFragment;
import com.ralvora.app.ui.mine.fragment.MyFragment;
import com.ralvora.app.ui.redenvelopes.fragment.RedEvnvelopessShoppingFragment;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TgSystem;
import com.ralvora.app.widget.popup.NewCustomBasePopup;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends BaseActivity<MainPresenter> implements ViewPager.OnPageChangeListener, MainContract.View {

    /**
     * Tab indices into mFragments and the values held by prePosition; jumpToMian compares its
     * toMainPosition argument against these.
     */
    public final static int  FIRST = 0;
    public final static int  SECOND = 1;
    public final static int  THIRD = 2;
    public final static int  FOUR = 3;
    @BindView(R.id.iv_main_tab_home)
    ImageView ivMainTabHome;
    @BindView(R.id.layout_goshopping)
    LinearLayout layoutGoshopping;
    @BindView(R.id.ll_main_tab_shopping)
    LinearLayout llMaintabShopping;
    @BindView(R.id.iv_main_tab_shopping)
    ImageView ivMainTabShopping;
    @BindView(R.id.tv_main_tab_home)
    TextView tvMainTabHome;
    @BindView(R.id.tv_main_tab_shopping)
    TextView tvMainTabShopping;
    @BindView(R.id.tv_main_tab_order)
    TextView tvMainTabOrder;
    @BindView(R.id.iv_main_tab_my)
    ImageView ivMainTabMy;
    @BindView(R.id.tv_main_tab_my)
    TextView tvMainTabMy;
    @BindView(R.id.iv_main_tab_order)
    ImageView ivMainTabOrder;

    /**
     * Static flag set true in onResume and false in onPause, so other classes can check visibility
     * without holding the activity.
     */
    public static boolean isForeground = false;
    public static boolean isWXLogin = false;
    /**
     * The four tab fragments in FIRST..FOUR order, filled once in initEventAndData from new
     * instances or from those the fragment manager already holds.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    /**
     * Index of the visible tab. Every showHideFragment call passes mFragments[prePosition] as the
     * fragment to hide, so this must match what is on screen.
     */
    private int prePosition = 0;
    /**
     * Created in setMobPush. jumpToMian posts onto it, so setMobPush has to run before any jump;
     * initEventAndData calls it first for that reason.
     */
    private WeakHandler handler;
    private MobPushReceiver mobPushReceiver;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initEventAndData() {
        MmkvUtils.encodeRecordBehaviorDetail("3","16","","","","","");
        setMobPush();
        llMaintabShopping.setVisibility(View.GONE);
        ImplPreferencesHelper implPreferencesHelper = App.getAppComponent().getPreferencesHelper();
        // Both extras default to 1, and only a TO_MAIN_TYPE of 2 triggers a jump, so a launch
        // without extras stays on the home tab.
        int toMainType = getIntent().getIntExtra("TO_MAIN_TYPE",1);
        int toMainPosition = getIntent().getIntExtra("TO_MAIN",1);
        // When the activity is recreated, the fragment manager already has a HomeFragment. Reusing
        // the found instances avoids loading a second set of fragments over the restored ones.
        SupportFragment firstFragment = findFragment(HomeFragment.class);
        if(firstFragment == null) {
            mFragments[FIRST] = HomeFragment.newInstance();
            mFragments[SECOND] = RedEvnvelopessShoppingFragment.newInstance();
            mFragments[THIRD] = OrderTabFragment.newInstance();
            mFragments[FOUR] = MyFragment.newInstance();
            // Adds all four fragments to fl_container with FIRST shown and the others hidden.
            loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND], mFragments[THIRD], mFragments[FOUR]);
        }else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(RedEvnvelopessShoppingFragment.class);
            mFragments[THIRD] = findFragment(OrderTabFragment.class);
            mFragments[FOUR] = findFragment(MyFragment.class);
        }
        showHideFragment(mFragments[FIRST], mFragments[prePosition]);
        reset();
        tvMainTabHome.setTextColor(getResources().getColor(R.color.tab_color_select));
        ivMainTabHome.setImageResource(R.mipmap.icon_home_selected);
        prePosition = 0;
        // Example: TO_MAIN_TYPE=2 and TO_MAIN=2 call jumpToMian(2,0), which switches to the order
        // tab after 600 ms. Because types is 0, the red-envelope event is not posted.
        if (toMainType == 2) {
            jumpToMian(toMainPosition,0);
        }
        // With coarse location already granted, locating starts at once. Otherwise the stored
        // getLocationPermissions flag, which is set true on cancel or denial, ensures the prompt
        // below is shown only until the user has answered it once.
        if(PermissionUtil.hasOpsPermission(mContext,PermissionUtil.access_coarse_location_permissions)){
            getLocation();
        }else{
            if(implPreferencesHelper.getLocationPermissions()){
                mPresenter.getUserInfo();
            }else{
                // The popup asks whether to request location to fill in the current order address.
                // Confirming goes to the system request; cancelling marks the question as answered
                // and loads user info.
                NewCustomBasePopup newCustomBasePopup = new NewCustomBasePopup(mContext, "为了获取您当前的下单地址，是否申请定位权限？", "", "", new NewCustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        requestLocationPermission();
                    }

                    @Override
                    public void cancelClickCallback() {
                        try {
                            implPreferencesHelper.setLocationPermissions(true);
                            mPresenter.getUserInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                newCustomBasePopup.setPopupGravity(Gravity.CENTER);
                newCustomBasePopup.showPopupWindow();
            }
        }
    }
    /**
     * Requests coarse location through PermissionUtil. If granted, location starts. If denied, the
     * flag is stored so initEventAndData won't prompt again, user info is still loaded, and a
     * toast tells the user to enable the permission in settings.
     */
    private void requestLocationPermission(){
        PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionGranted() {
                getLocation();
            }
            @Override
            public void permissionDenied() {
                App.getAppComponent().getPreferencesHelper().setLocationPermissions(true);
                mPresenter.getUserInfo();
                StyleableToast.makeText(mContext, "权限被拒绝,请设置应用权限",Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        },"权限被拒绝,请设置应用权限",PermissionUtil.access_coarse_location_permissions);
    }

    /**
     * Blanks every stored selected and current address field before a new fix. LocationReceiver
     * refills only the current province, city, district and address, so a failed or partial fix
     * leaves them empty rather than stale. User info is requested right after start, without
     * waiting for the fix.
     */
    private void getLocation(){
        try {
            ImplPreferencesHelper implPreferencesHelper = App.getAppComponent().getPreferencesHelper();
            implPreferencesHelper.saveSelectedAddress("");
            implPreferencesHelper.saveProvinceCode("");
            implPreferencesHelper.saveCityCode("");
            implPreferencesHelper.saveDistrictCode("");
            implPreferencesHelper.saveCurrentProvince("");
            implPreferencesHelper.saveCurrentCity("");
            implPreferencesHelper.saveCurrentDistrict("");
            implPreferencesHelper.saveCurrentAddress("");
            implPreferencesHelper.saveSelectedAddressId("");
            // The client is set to return address details; results arrive asynchronously in
            // LocationReceiver.
            LocationReceiver mLocationReceiver = new LocationReceiver();
            LocationClient mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(mLocationReceiver);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);//设置是否需要地址信息
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
            mPresenter.getUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes a fix only when province, city and district are all non-empty, so a partial result
     * never overwrites the blanks left by getLocation. The combined address is plain
     * concatenation: province "A", city "B" and district "C" are stored as "ABC".
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            String province = bdLocation.getProvince();
            String city = bdLocation.getCity();
            String district = bdLocation.getDistrict();
            ImplPreferencesHelper implPreferencesHelper = App.getAppComponent().getPreferencesHelper();
            if (!TextUtils.isEmpty(province)&&!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(district)) {
                implPreferencesHelper.saveCurrentProvince(province);
                implPreferencesHelper.saveCurrentCity(city);
                implPreferencesHelper.saveCurrentDistrict(district);
                implPreferencesHelper.saveCurrentAddress(province+city+district);
            }
        }
    }
    /**
     * Exposes the bound layout_goshopping view so code outside the activity can reach it.
     */
    public LinearLayout getGoShoppingBottomIcon(){
        return layoutGoshopping;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected index so that onRestoreInstanceState can highlight the same tab after
        // recreation.
        outState.putInt("prePosition", prePosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only the tab icons and labels are redrawn here; reset clears all four before the
        // restored tab is highlighted.
        prePosition = savedInstanceState.getInt("prePosition");
        reset();
        switch (prePosition) {
            case FIRST:
                tvMainTabHome.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabHome.setImageResource(R.mipmap.icon_home_selected);
                break;
            case SECOND:
                tvMainTabShopping.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabShopping.setImageResource(R.mipmap.icon_red_shopping_selected);
                break;
            case THIRD:
                tvMainTabOrder.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabOrder.setImageResource(R.mipmap.icon_order_selected);
                break;
            case FOUR:
                tvMainTabMy.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabMy.setImageResource(R.mipmap.icon_my_selected);
                break;
        }
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    public void showUpgradeInfo(VersionResponBean versionResponBean) {
        startUpdate(versionResponBean);
    }
    /**
     * Builds the handler that routes opened-notification payloads and, in the app's main process
     * only, registers the push receiver that feeds it.
     */
    private void setMobPush(){
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message code 1 is the only one acted on. A non-null payload is routed by target
                // type, address and auth flag through StringUtil. A null payload, for example when
                // pushData is absent, only brings the app to the front through TgSystem.setTopApp.
                if(msg.what==1){
                    try {
                        PushDataResponse mult=(PushDataResponse)msg.obj;
                        if(mult!=null){
                            StringUtil.onNotifyMessageOpene(mContext,mult.getTarget_type(),mult.getTarget_address(),mult.getIs_auth());
                        }else{
                            TgSystem.setTopApp(mContext);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        // The receiver is registered only when the current process name equals the package name.
        // getProcessName can return null, in which case equals is false and nothing is registered.
        String processName = getProcessName(MainActivity.this);
        if (getPackageName().equals(processName)) {
            mobPushReceiver = new MobPushReceiver() {
                @Override
                public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {

                }

                @Override
                public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

                }

                @Override
                public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {

                    try {
                        // Gson returns null for a null string, so a missing pushData sends a null
                        // payload to the handler. Malformed JSON is caught here and no message is
                        // sent.
                        String text = (String)message.getExtrasMap().get("pushData");
                        PushDataResponse pushDataResponse = new Gson().fromJson(text , PushDataResponse.class);
                        Message message1 = new Message();
                        message1.what=1;
                        message1.obj=pushDataResponse;
                        handler.sendMessage(message1);
                    }  catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onTagsCallback(Context context, String[] strings, int i, int i1) {

                }

                @Override
                public void onAliasCallback(Context context, String s, int i, int i1) {

                }

            };
            // Notification clicks are routed by the receiver and handler above, and false is
            // passed for launching the main activity on click.
            MobPush.setClickNotificationToLaunchMainActivity(false);
            MobPush.addPushReceiver(mobPushReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
            MobPush.setNotifyIcon(R.mipmap.icon_logo);
        } else {
            MobPush.setNotifyIcon(R.mipmap.icon_logo);
        }
    }
    /**
     * Finds this process's name by matching its own pid against the running-process list. It
     * returns null when the list is unavailable or no entry matches.
     */
    private String getProcessName(Context cxt) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                if (procInfo.processName != null) {
                    return procInfo.processName;
                }
            }
        }
        return null;
    }
    /**
     * Each branch returns early if its tab is already selected. Otherwise it shows the target and
     * hides the current tab, resets all tabs and highlights the target. prePosition is updated
     * last because showHideFragment needs the old index to know what to hide.
     */
    @OnClick({R.id.ll_main_tab_home, R.id.ll_main_tab_shopping, R.id.ll_main_tab_order, R.id.ll_main_tab_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_tab_home:
                if(prePosition==FIRST){
                    return;
                }
                showHideFragment(mFragments[FIRST], mFragments[prePosition]);
                reset();
                tvMainTabHome.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabHome.setImageResource(R.mipmap.icon_home_selected);
                prePosition = 0;
                break;
            case R.id.ll_main_tab_shopping:
                if(prePosition==SECOND){
                    return;
                }
                showHideFragment(mFragments[SECOND], mFragments[prePosition]);
                reset();
                tvMainTabShopping.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabShopping.setImageResource(R.mipmap.icon_red_shopping_selected);
                prePosition = 1;
                break;
            case R.id.ll_main_tab_order:
                if(prePosition==THIRD){
                    return;
                }
                showHideFragment(mFragments[THIRD], mFragments[prePosition]);
                reset();
                tvMainTabOrder.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabOrder.setImageResource(R.mipmap.icon_order_selected);
                prePosition = 2;
                break;
            case R.id.ll_main_tab_my:
                if(prePosition==FOUR){
                    return;
                }
                showHideFragment(mFragments[FOUR], mFragments[prePosition]);
                reset();
                tvMainTabMy.setTextColor(getResources().getColor(R.color.tab_color_select));
                ivMainTabMy.setImageResource(R.mipmap.icon_my_selected);
                prePosition = 3;
                break;
        }
    }

    /**
     * Returns all four tabs to the normal color and icon; every caller then highlights exactly one
     * tab.
     */
    private void reset() {
        tvMainTabHome.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        ivMainTabHome.setImageResource(R.mipmap.icon_home_normal);
        tvMainTabShopping.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        ivMainTabShopping.setImageResource(R.mipmap.icon_red_shopping_normal);
        tvMainTabOrder.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        ivMainTabOrder.setImageResource(R.mipmap.icon_order_normal);
        tvMainTabMy.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_normal));
        ivMainTabMy.setImageResource(R.mipmap.icon_my_normal);
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {

    }

    /**
     * Runs 600 ms later on the handler, using the same switching steps as a click. Any
     * toMainPosition other than 0, 1 or 2 falls through to the My tab. For the shopping tab with
     * types 2, it also sets the fragment's static isShow and posts SendEvent code 2015 on RxBus.
     */
    @Override
    public void jumpToMian(int toMainPosition,int types) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(toMainPosition==FIRST){
                        if(prePosition==FIRST){
                            return;
                        }
                        showHideFragment(mFragments[FIRST], mFragments[prePosition]);
                        reset();
                        tvMainTabHome.setTextColor(getResources().getColor(R.color.tab_color_select));
                        ivMainTabHome.setImageResource(R.mipmap.icon_home_selected);
                        prePosition = 0;
                    }else if(toMainPosition==SECOND){
                        if(prePosition==SECOND){
                            return;
                        }
                        showHideFragment(mFragments[SECOND], mFragments[prePosition]);
                        reset();
                        tvMainTabShopping.setTextColor(getResources().getColor(R.color.tab_color_select));
                        ivMainTabShopping.setImageResource(R.mipmap.icon_red_shopping_selected);
                        prePosition = 1;
                        if(types==2){
                            RedEvnvelopessShoppingFragment.isShow=true;
                            RxBus.getDefault().post(new SendEvent<>("",2015));
                        }

                    }else if(toMainPosition==THIRD){
                        if(prePosition==THIRD){
                            return;
                        }
                        showHideFragment(mFragments[THIRD], mFragments[prePosition]);
                        reset();
                        tvMainTabOrder.setTextColor(getResources().getColor(R.color.tab_color_select));
                        ivMainTabOrder.setImageResource(R.mipmap.icon_order_selected);
                        prePosition = 2;
                    }else{
                        if(prePosition==FOUR){
                            return;
                        }
                        showHideFragment(mFragments[FOUR], mFragments[prePosition]);
                        reset();
                        tvMainTabMy.setTextColor(getResources().getColor(R.color.tab_color_select));
                        ivMainTabMy.setImageResource(R.mipmap.icon_my_selected);
                        prePosition = 3;
                    }
                    // Reached only when the tab actually changed, since the early returns leave
                    // the runnable. It finishes every tracked activity except MainActivity through
                    // App, then registers this instance again.
                    App.getInstance().finishActivityNoIncloud(MainActivity.class);
                    App.getInstance().addActivity(MainActivity.this);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        },600);
    }

    @Override
    public void showWechatcode(String wechat_auth_code) {
        // An empty code shows a WeChat authorization failure toast and stops. Otherwise a loading
        // dialog is shown while the presenter sends a member request of type WECHAT_CODE.
        if(TextUtils.isEmpty(wechat_auth_code)){
            showShortToast("微信授权失败!");
            return;
        }
        LoadingDialogUtils.show(mContext);
        MemberbaseRequestBean memberbaseRequestBean=new MemberbaseRequestBean();
        memberbaseRequestBean.setType(LoginRequestBean.WECHAT_CODE);
        memberbaseRequestBean.setWechat_code(wechat_auth_code);
        mPresenter.setMemberbase(memberbaseRequestBean);

    }

    private void startUpdate(VersionResponBean versionResponBean){
        // No update starts when the bean is null or is_update is 0. An is_more of 1 makes the
        // upgrade forced.
        if(versionResponBean==null||versionResponBean.getIs_update()==0){
            return;
        }
        UpdateConfiguration config=new UpdateConfiguration()
                .setEnableLog(false)
                .setJumpInstallPage(true)
                .setDialogImage(R.mipmap.icon_upgrad_dialog_bg)
                .setDialogButtonColor(Color.parseColor("#DA291C"))
                .setDialogProgressBarColor(Color.parseColor("#DA291C"))
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(true)
                .setForcedUpgrade(versionResponBean.getIs_more()==1);
        // If the server gives no apk name, the file is named with a millisecond timestamp plus
        // ".apk".
        com.azhon.appupdate.manager.DownloadManager.getInstance(this)
                .setApkName(TextUtils.isEmpty(versionResponBean.getApkName()) ? System.currentTimeMillis() + ".apk" : versionResponBean.getApkName())
                .setApkUrl(versionResponBean.getDownload_url())
                .setSmallIcon(R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(config)
                .setApkVersionCode(versionResponBean.getVersionCode())
                .setApkVersionName(versionResponBean.getVersion())
                .setApkSize(versionResponBean.getApkSize())
                .setApkDescription(versionResponBean.getContent())
                .download();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }
    /**
     * Time of the last exit-hint toast. Its start value of 0 means the first back press always
     * shows the toast.
     */
    private long TOUCH_TIME = 0;
    @Override
    public void onBackPressedSupport() {
        // With more than one back-stack entry, the top fragment is popped. Otherwise two presses
        // within 2000 ms exit the app. Example: a press at t shows the toast and records t; a
        // press at t+1500 exits, while a press at t+2500 shows the toast again and records the new
        // time.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            if (System.currentTimeMillis() - TOUCH_TIME > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                TOUCH_TIME = System.currentTimeMillis();
            } else {
                App.getInstance().exitApp();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The receiver exists only if setMobPush registered it in the main process, so the
            // null check skips removal elsewhere.
            if(mobPushReceiver!=null){
                MobPush.removePushReceiver(mobPushReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
