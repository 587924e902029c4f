/*
 * Shows the signed-in member's profile and lets the user change the avatar, sex, birthday, job and
 * area here, or open other screens for the nickname, phone, WeChat and shopping preferences. Field
 * values come from the cached UserInfoResponBean held by the app's DataManager. Each in-place edit
 * reloads that bean, sets the new value on it, and sends a MemberbaseRequestBean tagged with a
 * type constant through the presenter's setMemberbase. setMemberbaseSuccess then writes the bean
 * back to the cache and posts an RxBus SendEvent. Avatars are picked through PictureUtils and
 * uploaded with OssManager before setMemberbase is called. The area comes from a Baidu
 * LocationClient fix that is also saved in preferences.
 */
package com.ralvora.app.ui.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.setting.SettingPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.setting.SettingContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.ui.mine.activity.ShoppingPreferencesActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.PictureUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.oss.OssManager;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popup.SelecteJobPopup;
import com.ralvora.app.widget.popupwindow.PicSelectedPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInfoActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    /**
     * Views injected by ButterKnife from activity_user_info; the layout_* rows are the click
     * targets routed to doClick, and the tv_* labels show the current values.
     */
    @BindView(R.id.mtoolbar)
    Toolbar mtoolbar;
    @BindView(R.id.layout_user_head)
    LinearLayout layoutUserHead;
    @BindView(R.id.riv_user_head)
    RoundedImageView rivUserHead;
    @BindView(R.id.iv_head_center)
    ImageView ivHeadCenter;
    @BindView(R.id.layout_nickname)
    LinearLayout layoutNickname;
    @BindView(R.id.tv_nickname_lab)
    TextView tvNicknameLab;
    @BindView(R.id.layout_phone_number)
    LinearLayout layoutPhoneNumber;
    @BindView(R.id.tv_phone_number_lab)
    TextView tvPhoneNumberLab;
    @BindView(R.id.layout_setting_wx)
    LinearLayout layoutSettingWx;
    @BindView(R.id.tv_settingwx_wx)
    TextView tvSettingWx;
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.layout_birthday)
    LinearLayout layoutBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.layout_job)
    LinearLayout layoutJob;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.layout_shopping_preferences)
    LinearLayout layoutShoppingPreferences;
    @BindView(R.id.tv_shopping_preferences)
    TextView tvShoppingPreferences;
    @BindView(R.id.layout_regist_time)
    LinearLayout layoutRegistTime;
    @BindView(R.id.tv_regist_time)
    TextView tvRegistTime;
    @BindView(R.id.layout_area)
    LinearLayout layoutArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Options for the sex picker, filled in initEventAndData; the selected index plus one becomes
     * the gender code sent to the server.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Built on the first sex-row tap and reused on later taps, so its listeners are only ever set
     * up once.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Working copy of the cached profile; it is reloaded before each edit and written back to the
     * cache in setMemberbaseSuccess, so edits made between those two points are what get stored.
     */
    private UserInfoResponBean userInfoResponBean;
    /**
     * Birthday picker, created lazily by initTimePick and reused after that.
     */
    private com.bigkoo.pickerview.view.TimePickerView pvCustomTime;
    /**
     * Local path of the image chosen for the avatar; it is cleared on each avatar tap and set by
     * the picture callbacks before upload.
     */
    private String headUrl = "";
    private PicSelectedPopup picSelectedPopup;
    /**
     * Time in milliseconds of the last location fix that was accepted; LocationReceiver uses it to
     * ignore fixes that arrive within 5000 ms of the previous one.
     */
    private long lastTime = 0L;
    /**
     * Receives the OSS upload result; on success the remote address becomes the new head image
     * through setMemberbase.
     */
    private OssManager.UpLoadCallback mUpLoadCallback = new OssManager.UpLoadCallback() {
        @Override
        public void loadSuccess(String uploadImgAddress) {
            if (null != userInfoResponBean) {
                userInfoResponBean.setHeadimg(uploadImgAddress);
            }
            MemberbaseRequestBean memberbaseRequestBean = new MemberbaseRequestBean();
            memberbaseRequestBean.setType(MemberbaseRequestBean.HEAD_IMAGE_URL);
            memberbaseRequestBean.setHead_image_url(uploadImgAddress);
            mPresenter.setMemberbase(memberbaseRequestBean);
        }

        @Override
        public void loadFail(String msg) {
            // The UI work is posted with runOnUiThread, so the failure report can arrive off the
            // main thread; the loading dialog opened by the picture callback is closed here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialogUtils.dismissDialog_ios();
                    // Falls back to a generic failure text when the upload gives no message.
                    StyleableToast.makeText(mContext, TextUtils.isEmpty(msg) ? "修改失败" : msg, Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            });

        }
    };
    /**
     * Camera and gallery results both go the same way: keep the path, show the loading dialog, and
     * start the upload.
     */
    PictureUtils.PictureSelectorCallBackListener mPictureSelectorCallBackListener =  new PictureUtils.PictureSelectorCallBackListener() {
        @Override
        public void onOpenCameraResult(String cameraPath) {
            headUrl = cameraPath;
            LoadingDialogUtils.show(mContext);
            upLoadImage();
        }

        @Override
        public void onOpenGalleryResult(String path) {
            headUrl = path;
            LoadingDialogUtils.show(mContext);
            upLoadImage();
        }
    };

    @Override
    public void cancellationMemberSuccess() {

    }

    @Override
    public void loginOutError() {

    }

    @Override
    public void loginOutSuccess(NewBaseResponse data) {

    }

    @Override
    public void showUpgradeInfo(VersionResponBean versionResponBean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.setting_grzl;
    }

    @Override
    protected void initEventAndData() {
        cardItem.add("男");
        cardItem.add("女");

        refreshMemberSetting();

        if (null != userInfoResponBean) {
            // The create time string is parsed to millis and shown as yyyy-MM-dd only; an empty
            // value leaves the label blank.
            tvRegistTime.setText(TextUtils.isEmpty(userInfoResponBean.getCreate_time()) ? "" : TimeUtils.millis2String(TimeUtils.string2Millis(userInfoResponBean.getCreate_time()), "yyyy-MM-dd"));
            // Skipping both Glide caches makes the image load from the URL each time, so a head
            // image replaced under the same address still shows the new picture.
            Glide.with(mContext).load(userInfoResponBean.getHeadimg()).placeholder(R.mipmap.icon_ewhj_big).error(R.mipmap.icon_ewhj_big).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(rivUserHead);
        }
        //定位
        ImplPreferencesHelper sp = App.getAppComponent().getPreferencesHelper();
        // Shows the last saved address, or a prompt to locate again when none is stored.
        if (sp != null && !TextUtils.isEmpty(sp.getCurrentAddress())) {
            tvAddress.setText(sp.getCurrentAddress());
        } else {
            tvAddress.setText("重新定位");
        }
    }

    @OnClick({R.id.layout_user_head, R.id.layout_nickname, R.id.layout_phone_number, R.id.layout_setting_wx, R.id.layout_sex, R.id.layout_birthday, R.id.layout_job, R.id.layout_shopping_preferences, R.id.layout_area})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) { // 判断是否多次点击
            return;
        }
        switch (view.getId()) {
            // Clearing headUrl first means a path left from an earlier pick cannot be uploaded by
            // mistake.
            case R.id.layout_user_head: // 设置头像
                headUrl = "";
                setUserAvater();
                break;
            case R.id.layout_nickname:   //设置昵称
                // Nickname and WeChat share MyInfoSettingActivity; the setting_type extra (2 or 1)
                // picks which field it edits.
                new StartActivityUtil(mContext, MyInfoSettingActivity.class).putExtra("setting_type", 2).startActivity(true);
                break;
            case R.id.layout_phone_number:  //设置手机
                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class).putExtra("setting_type", 4).startActivity(true);
                break;
            case R.id.layout_setting_wx:  //设置微信
                new StartActivityUtil(mContext, MyInfoSettingActivity.class).putExtra("setting_type", 1).startActivity(true);
                break;
            case R.id.layout_sex:  //设置性别
                initCustomOptionPicker();
                break;
            case R.id.layout_birthday:   //设置生日
                initTimePick();
                break;
            case R.id.layout_job:   //选择职业
                // The job list is loaded from the server first; showGetProfessionName closes this
                // dialog and opens the popup.
                LoadingDialogUtils.show(mContext);
                mPresenter.memberGetProfessionName();
                break;
            case R.id.layout_shopping_preferences:  //选择购物偏好
                new StartActivityUtil(mContext, ShoppingPreferencesActivity.class).startActivity(true);
                break;
            case R.id.layout_area:  //重新定位
                requestLocationPermission();
                break;
            default:
                break;

        }
    }

    /**
     * Opens a bottom popup with the server's job names; confirming a job reloads the cached bean,
     * sets the profession on it and sends a PROFESSION request.
     */
    private void selecteJob(List<String> list) {
        SelecteJobPopup selectJobPopup = new SelecteJobPopup(mContext, new PopupItemClickCallback() {
            @Override
            public void onSureCallback(String item) {
                try {
                    LoadingDialogUtils.show(mContext);
                    // resetUserInfo must run before the setter so the change goes onto the current
                    // cached profile and not onto a stale copy.
                    resetUserInfo();
                    if (null != userInfoResponBean) {
                        userInfoResponBean.setMember_profession(item);
                    }
                    MemberbaseRequestBean memberbaseRequestBean = new MemberbaseRequestBean();
                    memberbaseRequestBean.setType(MemberbaseRequestBean.PROFESSION);
                    memberbaseRequestBean.setProfession(item);
                    mPresenter.setMemberbase(memberbaseRequestBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTextChangedCallback(String text) {

            }
        });
        selectJobPopup.setPopupGravity(Gravity.BOTTOM);
        selectJobPopup.setJobList(list);
        selectJobPopup.showPopupWindow();
    }

    /**
     * Starts locating only after the coarse-location permission is granted; a refusal shows a
     * toast.
     */
    private void requestLocationPermission() {
        /**
         * 检查定位权限
         */
        PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
            @Override
            public void permissionGranted() {
                getLocation();
            }

            @Override
            public void permissionDenied() {
                StyleableToast.makeText(mContext, "权限被拒绝,请设置应用权限", Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        }, "权限被拒绝,请设置应用权限", PermissionUtil.access_coarse_location_permissions);
    }

    /**
     * Makes a new LocationClient on each call, asks for address details so the fix carries
     * province, city and district, and starts it; results arrive in LocationReceiver.
     */
    private void getLocation() {
        try {
            LocationClient mLocationClient;
            LocationReceiver bdabstractlocationlistener = new LocationReceiver();
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(bdabstractlocationlistener);

            LocationClientOption clientOption = new LocationClientOption();
            //是否需要地址信息，默认为无地址
            clientOption.setIsNeedAddress(true);
            // Works with setIsNeedAddress so the fix carries the address fields that
            // LocationReceiver reads.
            clientOption.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(clientOption);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles each location fix: keeps it only when province, city and district are all present
     * and over 5000 ms have passed since the last kept fix.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //得到地址信息
            String province = bdLocation.getProvince();
            String city = bdLocation.getCity();
            String district = bdLocation.getDistrict();
            ImplPreferencesHelper sp = App.getAppComponent().getPreferencesHelper();
            Calendar calendar = Calendar.getInstance();
            long nowTime = calendar.getTimeInMillis();
            // For example, if a fix was kept at t = 10000 ms, a complete fix at 13000 ms fails the
            // time test and goes to the else branch, while one at 16000 ms is kept.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) &&
                    !TextUtils.isEmpty(district) && nowTime - lastTime > 5000) {
                lastTime = nowTime;
                // The three parts and their joined string are stored in preferences;
                // initEventAndData reads the joined string back on the next launch.
                sp.saveCurrentProvince(province);
                sp.saveCurrentCity(city);
                sp.saveCurrentDistrict(district);
                sp.saveCurrentAddress(province + city + district);
                try {
                    LoadingDialogUtils.show(mContext);
                    resetUserInfo();
                    if (null != userInfoResponBean) {
                        userInfoResponBean.setAddress(province + city + district);
                    }
                    MemberbaseRequestBean memberbaseRequestBean = new MemberbaseRequestBean();
                    memberbaseRequestBean.setType(MemberbaseRequestBean.ADDRESS);
                    // The label is set at once, before the server replies, and the joined string,
                    // such as province+city+district with no separator, is also sent as the
                    // ADDRESS value.
                    tvAddress.setText(province + city + district);
                    memberbaseRequestBean.setAddress(province + city + district);
                    mPresenter.setMemberbase(memberbaseRequestBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                showShortToast("定位获取失败，请打开定位!");
            }
        }
    }


    /**
     * Builds a date-only picker on first use; later calls just show the existing one again.
     */
    private void initTimePick() {
        if (pvCustomTime != null) {
            pvCustomTime.show();
            return;
        }
        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                LoadingDialogUtils.show(mContext);
                // The picked date is formatted as yyyy-MM-dd, the same form refreshMemberSetting
                // reads back when it shows the birthday.
                String monthStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                resetUserInfo();
                if (null != userInfoResponBean) {
                    userInfoResponBean.setBirthday(monthStr);
                }
                MemberbaseRequestBean memberbaseRequestBean = new MemberbaseRequestBean();
                memberbaseRequestBean.setType(MemberbaseRequestBean.BIRTHDAY);
                memberbaseRequestBean.setBirthday(monthStr);
                mPresenter.setMemberbase(memberbaseRequestBean);
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the wheels' current value to the onTimeSelect listener
                        // above, which is what starts the save; cancel only closes the picker.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.dismiss();
                    }
                });
            }
        }).setContentTextSize(18).setItemVisibleCount(5).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(2.2f).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false)

                .setDividerColor(0xFFEEEEEE).build();
        pvCustomTime.show();
    }

    /**
     * Sex picker with a custom layout over the two cardItem entries; like the date picker it is
     * built once and shown again on later taps.
     */
    private void initCustomOptionPicker() {
        if (pvCustomOptions != null) {
            pvCustomOptions.show();
            return;
        }

        //条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                LoadingDialogUtils.show(mContext);
                resetUserInfo();
                if (null != userInfoResponBean) {
                    // Index 0 (男) is stored as gender 1 and index 1 (女) as 2, which matches the
                    // mapping in refreshMemberSetting; 0 there means not set.
                    userInfoResponBean.setGender((options1 + 1));
                }
                MemberbaseRequestBean memberbaseRequestBean = new MemberbaseRequestBean();
                memberbaseRequestBean.setType(MemberbaseRequestBean.GENDER);
                memberbaseRequestBean.setGender((options1 + 1) + "");
                mPresenter.setMemberbase(memberbaseRequestBean);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming calls returnData so onOptionsSelect runs with the chosen
                        // index before the picker closes.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });

            }
        }).setItemVisibleCount(7).build();

        // The data is bound after build and before the first show.
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar and uses dark status-bar icons to suit the light
        // page.
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The picture cache is cleared only on a fresh start, not when the activity is restored
        // from saved state; a failure is only logged.
        if (savedInstanceState == null) {
            try {
                PictureUtils.clearCache(mContext);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void settingAvaterSuccess() {
        LoadingDialogUtils.dismissDialog_ios();

        StyleableToast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        SendEvent refreshMineFragment = new SendEvent<>("", 2010);
        RxBus.getDefault().post(refreshMineFragment);
    }

    /**
     * Replaces the working bean with the cached one; every picker-driven edit calls this before
     * changing a field.
     */
    public void resetUserInfo() {
        userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
    }

    @Override
    public void setMemberbaseSuccess(boolean showFinisView) {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        try {
            App.getAppComponent().getDataManager().insertUserInfoResponBean(userInfoResponBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendEvent refreshMineFragment = new SendEvent<>("", showFinisView ? 2010 : 1010);
        RxBus.getDefault().post(refreshMineFragment);
    }

    @Override
    public void bindWxSuccess() {

    }

    @Override
    public void unBindWxSuccess() {

    }

    @Override
    public void showGetProfessionName(List<String> list) {
        LoadingDialogUtils.dismissDialog_ios();
        if (list.isEmpty()) {
            showShortToast("获取失败");
            return;
        }
        selecteJob(list);
    }

    @Override
    public void showGetLikeName(List<String> list) {

    }

    @Override
    public void refreshMemberSetting() {
        userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (null != userInfoResponBean) {
            tvPhoneNumberLab.setText(TextUtils.isEmpty(userInfoResponBean.getMobile()) ? getString(R.string.setting_no_set) : userInfoResponBean.getMobile());
            tvSettingWx.setText(TextUtils.isEmpty(userInfoResponBean.getWx_card()) ? getString(R.string.setting_no_set) : userInfoResponBean.getWx_card());
            // Gender 0 shows not set, 1 shows 男, and any other value shows 女.
            tvSex.setText(userInfoResponBean.getGender() == 0 ? getString(R.string.setting_no_set) : userInfoResponBean.getGender() == 1 ? "男" : "女");
            // The placeholder date 0000-00-00 counts as not set, the same as an empty birthday.
            tvBirthday.setText((!TextUtils.isEmpty(userInfoResponBean.getBirthday())) && !"0000-00-00".equals(userInfoResponBean.getBirthday()) ? userInfoResponBean.getBirthday() : getString(R.string.setting_no_set));
            tvJob.setText(TextUtils.isEmpty(userInfoResponBean.getMember_profession()) ? getString(R.string.setting_no_set) : userInfoResponBean.getMember_profession());
            // Stored likes are comma separated and shown with slashes, so "a,b" appears as "a/b".
            tvShoppingPreferences.setText(TextUtils.isEmpty(userInfoResponBean.getMember_like()) ? getString(R.string.setting_no_set) : userInfoResponBean.getMember_like().replaceAll(",", "/"));
            tvNicknameLab.setText(TextUtils.isEmpty(userInfoResponBean.getNickname()) ? getString(R.string.setting_no_set) : userInfoResponBean.getNickname());
        }
    }

    @Override
    public void refreshMemberHeadImage() {
        userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (null != userInfoResponBean) {
            Glide.with(mContext).load(userInfoResponBean.getHeadimg()).placeholder(R.mipmap.icon_ewhj_big).error(R.mipmap.icon_ewhj_big).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(rivUserHead);
        }
    }

    @Override
    public void showRealNameCertificationInfo(RealNameCertificationResponBean realNameCertificationResponBean) {

    }

    @Override
    public void setZfbInfo(String name, String mobile) {

    }

    @Override
    public void setMemberPrivacySuccess() {

    }

    @Override
    public void showOsstoken(OssInfoResponBean ossInfoResponBean) {

    }

    /**
     * Registers mUpLoadCallback with the OssManager singleton before uploading, so the result of
     * this upload goes back to this screen.
     */
    public void upLoadImage() {
        OssManager.getInstance().init(this, mUpLoadCallback);
        upImageToOss(headUrl);
    }

    public void upImageToOss(String localPath) {
        // The object key is the temp/app/header/ folder plus a generated file name with the Head_
        // prefix, followed by the suffix taken from the local path.
        String imageName = "temp/app/header/" + DateUtils.getCreateFileName("Head_") + StringUtil.getLastImgSuffix(localPath);
        OssManager.getInstance().upLoadImage(imageName, localPath);
    }

    /**
     * Shows the bottom popup for taking a photo or picking from the gallery; it is created on the
     * first tap and reused after that, and either choice ends in mPictureSelectorCallBackListener.
     */
    private void setUserAvater() {
        if (null != picSelectedPopup) {
            picSelectedPopup.showPopupWindow();
        } else {
            picSelectedPopup = new PicSelectedPopup(mContext, new PicSelectedPopup.PicSelectedPopupCallback() {
                @Override
                public void cameraClickCallback() {
                    PictureUtils.openCamera(mContext, mPictureSelectorCallBackListener);
                }

                @Override
                public void albumClickCallback() {
                    PictureUtils.openGallery(mContext, false, mPictureSelectorCallBackListener);
                }
            });
            picSelectedPopup.setPopupGravity(Gravity.BOTTOM);
            picSelectedPopup.showPopupWindow();
        }
    }
}
