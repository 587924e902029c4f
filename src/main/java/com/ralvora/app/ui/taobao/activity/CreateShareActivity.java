/*
 * Builds a share screen for one goods item passed in the intent. It fills a card view with the
 * item's picture, prices, coupon and a QR code, lists the item's small images for selection, and
 * asks the presenter for a share token. The reply lands in showTbkTpwd, which seeds the share text
 * that the tag toggles then grow or shrink. The share and save buttons render the card on a worker
 * thread and get the file path back through handler, which shares it or shows a popup. Saving the
 * image group first downloads the checked pictures through mHandler, then renders the card.
 */
package com.ralvora.app.ui.taobao.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.Interface.OnAdapterItemButtonClickListener;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter2.CreateSharePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.CreateShareContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CreateShareResponBean;
import com.ralvora.app.model.bean.response.TbkTpwdResponse;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.ralvora.app.ui.taobao.adapter.CreateShareAdapter;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.ToastUtil;
import com.ralvora.app.util.myencode.DuQRCodeEncoder;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.ralvora.app.util.thread.CreateImageSaveThread;
import com.ralvora.app.util.thread.LoadMultiImageDataThread;
import com.ralvora.app.widget.FixImageview;
import com.ralvora.app.widget.ShareSelectedTagView;
import com.ralvora.app.widget.popup.NewCustomBasePopup;
import com.ralvora.app.widget.popup.ShareFriendsCirclePopup;
import com.ralvora.app.widget.popup.ShareRulePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 类描述：分享生成页
 * </pre>
 */
public class CreateShareActivity extends BaseActivity<CreateSharePresenter> implements CreateShareContract.View {

    /**
     * Card whose content createAndSaveImage renders into a file; every share or save path ends by
     * rendering this view.
     */
    @BindView(R.id.layout_image_create_view)
    CardView layoutImageCreateView;
    @BindView(R.id.tv_red_envelope_num)
    TextView tvRedEnvelopeNum;
    @BindView(R.id.layout_reward)
    RRelativeLayout layoutReward;
    @BindView(R.id.layout_create_share_lab)
    LinearLayout layoutCreateShareLab;
    @BindView(R.id.tv_imags_title)
    TextView tvImagsTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tag_invite_code)
    ShareSelectedTagView tagInviteCode;
    @BindView(R.id.tag_save_money)
    ShareSelectedTagView tagSaveMoney;
    @BindView(R.id.tag_amoy_password)
    ShareSelectedTagView tagAmoyPassword;
    @BindView(R.id.tag_app_download_url)
    ShareSelectedTagView tagAppDownloadUrl;
    @BindView(R.id.tag_order_address)
    ShareSelectedTagView tagOrderAddress;
    @BindView(R.id.tv_copy_tbpwd)
    RTextView tvCopyTbpwd;
    @BindView(R.id.tv_share_text)
    TextView tvShareText;//分享文案
    @BindView(R.id.tv_share_wenan)
    TextView tvShareWenan;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    /**
     * Small image URLs of the goods item, in intent order; its size is the denominator of the
     * "保存图片(x/N)" title.
     */
    private List<String> picList;
    private CreateShareAdapter createShareAdapter;
    /**
     * Goods item read from the intent; initEventAndData leaves early when it or its image list is
     * missing, so later code reads it without null checks.
     */
    private CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean;
    /**
     * Presenter reply; stays null until showTbkTpwd gets a non-null response, and each tag toggle
     * and copy action that reads it waits for that.
     */
    private TbkTpwdResponse mTbkTpwdResponse;
    private CreateImageSaveThread mCreateImageSaveThread;
    private LoadMultiImageDataThread mLoadDataThread;
    /**
     * Share text shown in tvShareText; starts as treatment plus newline plus model, and each
     * selected tag adds a newline and its text.
     */
    private String copyWritting;
    private FixImageview fivCode;
    /**
     * Count of messages mHandler has handled in the current batch save, reset to 0 before each
     * batch and compared against the checked image count.
     */
    private int saveSize;
    /**
     * Target chosen by the last button; handler reads it after rendering to pick sharing or the
     * popup, and MORE also lets a finished batch trigger rendering.
     */
    private SHARE_MEDIA shareMedia;
    private boolean isShareImg = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_share;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Reads the intent, fills the card, builds the image list, then shows a loading dialog that
     * showTbkTpwd dismisses when the presenter replies.
     */
    @Override
    protected void initEventAndData() {
        couponGoodsResponseDetailsBean = (CouponGoodsResponseDetailsBean) getIntent().getSerializableExtra("coupon_goods_info");
        // With no item or no images there is nothing to list or share, so the screen closes at
        // once.
        if (couponGoodsResponseDetailsBean == null || couponGoodsResponseDetailsBean.getSmall_images() == null || couponGoodsResponseDetailsBean.getSmall_images().size() == 0) {
            toastShort("数据未获取成功");
            onBackPressedSupport();
            return;
        }
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        // The reward row shows only when the stored user has is_shoppers equal to 1; with no
        // stored user it stays hidden.
        if (userInfoResponBean != null && userInfoResponBean.getIs_shoppers() == 1) {
            layoutReward.setVisibility(View.VISIBLE);
        } else {
            layoutReward.setVisibility(View.GONE);
        }
        tvShareText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Keeps the parent from stealing the gesture while the user drags inside the share text,
        // so the text scrolls on its own; returning false leaves normal TextView handling in
        // place.
        tvShareText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);// 按下父控件不要拦截
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);// 抬起父控件要拦截
                }
                return false;
            }
        });
        // Any failure while filling the card is only printed, so the share text, tags and token
        // request below still run.
        try {
            RelativeLayout layoutCoupon = (RelativeLayout) findViewById(R.id.layout_coupon);
            ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);
            TextView tvGoodsTitle = (TextView) findViewById(R.id.tv_goods_title);
            TextView tvCouponAccount = (TextView) findViewById(R.id.tv_coupon_account);
            TextView tvPrice = (TextView) findViewById(R.id.tv_price);
            TextView tvOriginalPrice = (TextView) findViewById(R.id.tv_original_price);
            FixImageview fivGoodsImage = (FixImageview) findViewById(R.id.fiv_goods_image);
            // Kept as a field because showTbkTpwd later puts the generated QR bitmap into this
            // view.
            fivCode = (FixImageview) findViewById(R.id.fiv_code);
            ivIcon.setImageResource(StringUtil.getTbkIconByType(couponGoodsResponseDetailsBean.getUser_type()));
            StringUtil.getTextStrFormat(tvGoodsTitle, "AA", couponGoodsResponseDetailsBean.getTitle());
            tvPrice.setText(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getPrice_after_discount()));
            StringUtil.setCenterLineText(tvOriginalPrice, "¥" + couponGoodsResponseDetailsBean.getReserve_price());
            ImageLoader.load(mContext, couponGoodsResponseDetailsBean.getPict_url(), fivGoodsImage);//图片
            if (couponGoodsResponseDetailsBean.isHas_coupon()) {
                //展示优惠券
                layoutCoupon.setVisibility(View.VISIBLE);
                tvCouponAccount.setText(StringUtil.getNoLastZero(couponGoodsResponseDetailsBean.getCoupon_amount()));
            } else {
                //隐藏优惠券
                layoutCoupon.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // When the goods type parses to 2 there is no model tag or copy button; otherwise the
        // model tag starts selected, matching the model text that showTbkTpwd puts into the
        // initial share text.
        if (StringUtil.getNumberByString(couponGoodsResponseDetailsBean.getGood_type()) == 2) {//拼多多
            layoutCreateShareLab.setBackgroundResource(R.mipmap.icon_create_share_pdd);
            tagAmoyPassword.setVisibility(View.GONE);
            tvCopyTbpwd.setVisibility(View.GONE);
        } else {
            layoutCreateShareLab.setBackgroundResource(R.mipmap.icon_create_share_lab);
            tagAmoyPassword.setVisibility(View.VISIBLE);
            tagAmoyPassword.setTabSelected(true);
        }
        picList = couponGoodsResponseDetailsBean.getSmall_images();
        tvRedEnvelopeNum.setText(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getShare_red_envelope_num()));

        //初始化图片信息
        intImageList();

        // Stays up until showTbkTpwd runs, which dismisses it even when the response is null.
        LoadingDialogUtils.show(mContext);

        //获取淘口令
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setGoods_id(couponGoodsResponseDetailsBean.getGoods_id());//商品id
        collectRequestBean.setGood_type(couponGoodsResponseDetailsBean.getGood_type());//商品类型
        collectRequestBean.setSearch_id(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getSearch_id()));//搜索结果id
        collectRequestBean.setGoods_sign(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getGoods_sign()));
        collectRequestBean.setCoupon_share_url(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getCoupon_share_url()));//优惠券分享地址
        collectRequestBean.setUrl(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getUrl()));//商品页面地址
        collectRequestBean.setClick_url(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getClick_url()));//点击推广地址

        mPresenter.getTbkTpwd(collectRequestBean);
    }

    @Override
    protected String getTitleStrText() {
        return "商品分享";
    }

    /**
     * Builds one adapter row and one preview media entry per image URL, with only the first row
     * checked, so the title starts at 1/N, for example 1/5 for five images.
     */
    private void intImageList() {
        List<CreateShareResponBean> dataList = new ArrayList<>();
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            CreateShareResponBean tempData = new CreateShareResponBean();
            if (i == 0) {
                tempData.setChecked(true);
            }
            tempData.setUrl(picList.get(i));
            dataList.add(tempData);
            localMediaList.add(new LocalMedia(picList.get(i), 1000, PictureMimeType.ofImage(), null));
        }

        try {
            tvImagsTitle.setText("保存图片(" + 1 + "/" + picList.size() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each check change recounts every row through getCheckedNumber, so the title always
        // matches the adapter, for example 3/5 after checking two more.
        createShareAdapter = new CreateShareAdapter(R.layout.item_create_share, new OnAdapterItemButtonClickListener() {
            @Override
            public void onSelectionChanged() {
                super.onSelectionChanged();
                tvImagsTitle.setText("保存图片(" + getCheckedNumber() + "/" + picList.size() + ")");
            }
        });
        createShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens a full-screen preview starting at that position over all
                // images, not just the checked ones.
                PictureSelector.create(mContext)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(PictureImageEngine.createEngine())
                        .openExternalPreviewWithLookmore(position, localMediaList);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(createShareAdapter);
        // Nested scrolling and focus are turned off so this horizontal list does not take scroll
        // or focus from the page around it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        createShareAdapter.setNewData(dataList);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_wx,
            R.id.tv_friend,
            R.id.tv_save,
            R.id.layout_reward,
            R.id.tv_copyurl,
            R.id.tag_invite_code,
            R.id.tag_save_money,
            R.id.tag_amoy_password,
            R.id.tag_order_address,
            R.id.tag_app_download_url,
            R.id.tv_copy_tbpwd,
            R.id.tv_copywriting,
            R.id.tv_imags_title})
    public void doClick(View view) {
        // AntiShake.check returning true means a repeated click on the same id, which is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        //权限处理
        if (PermissionUtil.hasOpsPermission(mContext, PermissionUtil.scan_permissions)) {
            toDoList(view);
        } else {//申请相册权限
            NewCustomBasePopup customBasePopup = new NewCustomBasePopup(mContext, "该功能需要申请相册权限，是否申请权限？", "", "", new NewCustomBasePopup.PopupWindowCallback() {
                @Override
                public void sureClickCallback() {
                    //申请权限
                    PermissionUtil.requestPermissionForActivity(mContext, new PermissionUtil.IPermissionListener() {
                        @Override
                        public void permissionGranted() {
                            toDoList(view);
                        }

                        @Override
                        public void permissionDenied() {
                            ToastUtil.show("权限被拒绝,请设置应用权限");
                        }
                    }, "权限被拒绝,请设置应用权限", PermissionUtil.scan_permissions);
                }

                @Override
                public void cancelClickCallback() {
                }
            });
            customBasePopup.setPopupGravity(Gravity.CENTER);
            customBasePopup.showPopupWindow();
        }
    }

    /**
     * Runs the action for the clicked id; assumes the permission check in doClick has already
     * passed.
     */
    public void toDoList(View view) {
        switch (view.getId()) {
            //微信
            case R.id.tv_wx:
                try {
                    // The share targets need that app installed; when it is missing only a toast
                    // is shown and nothing is recorded or rendered.
                    if (!Tools.isAppAvilible(mContext, "com.tencent.mm")) {
                        showShortToast("您还没有安装微信");
                    } else {
                        // Records the share action, tells the presenter about it, stores the
                        // target, then renders the card; handler later shares the file to that
                        // target.
                        MmkvUtils.encodeRecordBehaviorDetail("4", "", couponGoodsResponseDetailsBean.getGoods_id(), "", "", "", couponGoodsResponseDetailsBean.getGood_title());
                        mPresenter.shareGoods(couponGoodsResponseDetailsBean.getGoods_id(), couponGoodsResponseDetailsBean.getGood_type());
                        this.shareMedia = SHARE_MEDIA.WEIXIN;
                        createAndSaveImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //微信朋友圈
            case R.id.tv_friend:
                try {
                    if (!Tools.isAppAvilible(mContext, "com.tencent.mm")) {
                        showShortToast("您还没有安装微信");
                    } else {
                        MmkvUtils.encodeRecordBehaviorDetail("4", "", couponGoodsResponseDetailsBean.getGoods_id(), "", "", "", couponGoodsResponseDetailsBean.getGood_title());
                        mPresenter.shareGoods(couponGoodsResponseDetailsBean.getGoods_id(), couponGoodsResponseDetailsBean.getGood_type());
                        this.shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                        createAndSaveImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //保存图片
            case R.id.tv_save:
                try {
                    MmkvUtils.encodeRecordBehaviorDetail("4", "", couponGoodsResponseDetailsBean.getGoods_id(), "", "", "", couponGoodsResponseDetailsBean.getGood_title());
                    // MORE makes handler show the popup instead of sharing once the rendered file
                    // is saved.
                    this.shareMedia = SHARE_MEDIA.MORE;
                    createAndSaveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //规则说明
            case R.id.layout_reward:
                ShareRulePopup adBasePopup = new ShareRulePopup(mContext);
                adBasePopup.setContent(couponGoodsResponseDetailsBean.getShare_red_envelope_num());
                adBasePopup.setPopupGravity(Gravity.BOTTOM);
                adBasePopup.showPopupWindow();
                break;
            //邀请码
            case R.id.tag_invite_code:
                if (mTbkTpwdResponse == null) {
                    return;
                }
                // Each tag toggles its text in the share text and its own selected state, so a
                // tag's state and the presence of its line stay paired.
                if (tagInviteCode.getIsSelected()) {
                    // mTbkTpwdResponse is null until showTbkTpwd gets a response, so the tags,
                    // like the copy buttons, check for null first.
                    deleteText(mTbkTpwdResponse.getInvitation_number());
                    tagInviteCode.setTabSelected(false);
                } else {
                    addText(mTbkTpwdResponse.getInvitation_number());
                    tagInviteCode.setTabSelected(true);
                }
                break;
            case R.id.tag_save_money:
                if (mTbkTpwdResponse == null) {
                    return;
                }
                if (tagSaveMoney.getIsSelected()) {
                    deleteText(mTbkTpwdResponse.getSqtip());
                    tagSaveMoney.setTabSelected(false);
                } else {
                    addText(mTbkTpwdResponse.getSqtip());
                    tagSaveMoney.setTabSelected(true);
                }
                break;
            //淘口令
            case R.id.tag_amoy_password:
                if (mTbkTpwdResponse == null) {
                    return;
                }
                if (tagAmoyPassword.getIsSelected()) {
                    deleteText(mTbkTpwdResponse.getModel());
                    tagAmoyPassword.setTabSelected(false);
                } else {
                    addText(mTbkTpwdResponse.getModel());
                    tagAmoyPassword.setTabSelected(true);
                }
                break;
            //下单地址
            case R.id.tag_order_address:
                if (mTbkTpwdResponse == null) {
                    return;
                }
                if (tagOrderAddress.getIsSelected()) {
                    deleteText(mTbkTpwdResponse.getD_link());
                    tagOrderAddress.setTabSelected(false);
                } else {
                    addText(mTbkTpwdResponse.getD_link());
                    tagOrderAddress.setTabSelected(true);
                }
                break;
            //应用下载地址
            case R.id.tag_app_download_url:
                if (mTbkTpwdResponse == null) {
                    return;
                }
                if (tagAppDownloadUrl.getIsSelected()) {
                    deleteText(mTbkTpwdResponse.getApp_download_url());
                    tagAppDownloadUrl.setTabSelected(false);
                } else {
                    addText(mTbkTpwdResponse.getApp_download_url());
                    tagAppDownloadUrl.setTabSelected(true);
                }
                break;
            //复制淘口令
            case R.id.tv_copy_tbpwd:
                if (mTbkTpwdResponse == null) {
                    return;
                }
                // Copies only the model string, not the full share text.
                ClipboardUtils.copyText(mTbkTpwdResponse.getModel(), "复制成功");
                break;
            //复制文案
            case R.id.tv_copywriting:
                // Copies the current share text as edited by the tags.
                ClipboardUtils.copyText(copyWritting, "复制成功");
                break;
            //复制链接
            case R.id.tv_copyurl:
                try {
                    if (mTbkTpwdResponse == null) {
                        return;
                    }
                    MmkvUtils.encodeRecordBehaviorDetail("4", "", couponGoodsResponseDetailsBean.getGoods_id(), "", "", "", couponGoodsResponseDetailsBean.getGood_title());
                    ClipboardUtils.copyText(mTbkTpwdResponse.getApp_download_url(), "复制成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            ///保存整组图片
            case R.id.tv_imags_title:
                // Saves the checked pictures as a batch; with none checked only a toast is shown.
                List<String> listPic = getCheckedPic();
                if (listPic == null || listPic.size() == 0) {
                    showShortToast("请选择图片");
                    return;
                }
                // MORE plus the reset count let mHandler render the card after the last picture of
                // the batch arrives.
                this.shareMedia = SHARE_MEDIA.MORE;
                saveSize = 0;
                saveNetImageToLoacl(listPic);
                break;
        }
    }

    /**
     * 获取选中图片数量
     */
    public int getCheckedNumber() {
        // Counts checked rows in the adapter; with no adapter the result is 0.
        int checkedNumber = 0;
        try {
            if (createShareAdapter != null) {
                for (CreateShareResponBean createShareResponBean : createShareAdapter.getData()) {
                    if (createShareResponBean.isChecked()) {
                        checkedNumber++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return checkedNumber;
    }

    /**
     * 获取选中图片
     */
    public List<String> getCheckedPic() {
        // Collects the URLs of checked rows in adapter order; always returns a list, empty when
        // nothing is checked or the adapter is missing.
        List<String> saveData = new ArrayList<>();
        try {
            if (createShareAdapter != null) {
                for (CreateShareResponBean createShareResponBean : createShareAdapter.getData()) {
                    if (createShareResponBean.isChecked()) {
                        saveData.add(createShareResponBean.getUrl());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveData;
    }

    /**
     * Removes every occurrence of newline plus str, so with "A\nB\nC" and str "B" the text becomes
     * "A\nC"; two tags with the same text would both lose their line.
     */
    public void deleteText(String str) {
        try {
            copyWritting = copyWritting.replace("\n" + str, "");
            tvShowBottom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends on a new line, so "A\nB" with str "C" becomes "A\nB\nC", then scrolls to the new
     * end.
     */
    public void addText(String str) {
        try {
            copyWritting += "\n" + str;
            tvShowBottom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls so the last line is visible: ten lines of 40 px give offset 400, and with a 300 px
     * tall view it scrolls to y 100; text that fits is not scrolled.
     */
    public void tvShowBottom() {
        tvShareText.setText(copyWritting);
        int offset = tvShareText.getLineCount() * tvShareText.getLineHeight();
        if (offset > tvShareText.getHeight()) {
            tvShareText.scrollTo(0, offset - tvShareText.getHeight());
        }
    }

    /**
     * 生成并保存图片
     */
    public void createAndSaveImage() {
        // Does nothing when the card view is not bound; otherwise the worker thread reports the
        // saved file to handler.
        if (layoutImageCreateView != null) {
            LoadingDialogUtils.show(mContext, "请稍后...");
            //生成图片保存
            mCreateImageSaveThread = new CreateImageSaveThread(layoutImageCreateView, handler, mContext);
            mCreateImageSaveThread.start();
        }
    }

    /**
     * 保存网络图片到本地
     */
    public void saveNetImageToLoacl(List<String> picList) {
        // Downloads each URL on a worker thread; each result comes back as a message to mHandler,
        // which counts them.
        LoadingDialogUtils.show(mContext, "保存中");
        mLoadDataThread = new LoadMultiImageDataThread(picList, mHandler, mContext);
        mLoadDataThread.start();
    }

    /**
     * Handler 消息管理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    showShortToast(getString(R.string.picture_save_error));
                    LoadingDialogUtils.dismissDialog_ios();
                    break;
                case 0:
                    try {
                        LoadingDialogUtils.dismissDialog_ios();
                        String path = (String) msg.obj;
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            // Below Android Q the file is added to the system gallery and scanned
                            // so it appears in albums.
                            if (!SdkVersionUtils.checkedAndroid_Q()) {
                                // 把文件插入到系统图库
                                MediaStore.Images.Media.insertImage(getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null);
                                new PictureMediaScannerConnection(mContext, file.getAbsolutePath(), () -> {
                                });
                            }
                            // MORE shows the popup; any other target shares the image file to the
                            // stored target.
                            if (SHARE_MEDIA.MORE == shareMedia) {
                                ShareFriendsCirclePopup shareFriendsCirclePopup = new ShareFriendsCirclePopup(mContext);
                                shareFriendsCirclePopup.setPopupGravity(Gravity.CENTER);
                                shareFriendsCirclePopup.showPopupWindow();
                            } else {
                                ShareUtils.shareImageFile(mContext, shareMedia, file, null);
                            }
                        }
                    } catch (Exception e) {
                        LoadingDialogUtils.dismissDialog_ios();
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handler 消息管理
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    saveSize++;
                    LoadingDialogUtils.dismissDialog_ios();
                    StyleableToast.makeText(mContext, getString(R.string.picture_save_error), R.style.mytoast)
                            .show();
                    break;
                case 0:
                    try {
                        LoadingDialogUtils.dismissDialog_ios();
                        String path = (String) msg.obj;
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (!SdkVersionUtils.checkedAndroid_Q()) {
                                // 把文件插入到系统图库
                                MediaStore.Images.Media.insertImage(
                                        mContext.getContentResolver(),
                                        file.getAbsolutePath(),
                                        file.getName(),
                                        null
                                );
                                new PictureMediaScannerConnection(mContext, file.getAbsolutePath(), () -> {
                                });
                            }
                            saveSize++;
                            // 选中图片全部保存后再生成分享图
                            if (saveSize >= getCheckedNumber()) {
                                if (SHARE_MEDIA.MORE == shareMedia) {
                                    createAndSaveImage();
                                }
                            }
                        }
                    } catch (Exception e) {
                        LoadingDialogUtils.dismissDialog_ios();
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // Returning false reports the message as not consumed by this callback.
            return false;
        }
    });

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void showContent(String content) {
    }

    @Override
    public void showMoreContent(String content) {
    }

    @Override
    public void showTbkTpwd(TbkTpwdResponse tbkTpwdResponse) {
        LoadingDialogUtils.dismissDialog_ios();
        if (tbkTpwdResponse == null) {
            return;
        }
        try {
            mTbkTpwdResponse = tbkTpwdResponse;
            copyWritting = mTbkTpwdResponse.getTreatment() + "\n" + mTbkTpwdResponse.getModel();
            tvShowBottom();
            Bitmap bitmap = DuQRCodeEncoder.generateBitmap(mTbkTpwdResponse.getApp_download_url2(), 500, 500, true, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_logo));
            fivCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is set, clears the shareImg folder on external storage once, then resets
        // the flag so later resumes skip it.
        if (isShareImg) {
            isShareImg = false;
            Tools.deletePic(new File(Environment.getExternalStorageDirectory() + "/shareImg/"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
