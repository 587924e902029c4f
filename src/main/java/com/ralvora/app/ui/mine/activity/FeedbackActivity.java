/*
 * Collects a feedback report and submits it through the presenter: a chosen type, a description,
 * optional contact info and up to four images. On start it shows a loading dialog and asks the
 * presenter for the type list, which returns through showConfigAdviseType and fills a wrapping
 * list of chips. Tapping a chip sets currentType. On commit, the type and text are checked, then
 * the report is either sent at once or sent after the picked images are uploaded one by one
 * through OssManager; each loadSuccess starts the next upload until the keys can be joined and
 * passed to toMemberAdvise. The image grid is driven by the picture-selector library, whose
 * preview-delete broadcast removes grid items, and a successful submission shows a popup whose
 * confirm button leaves the screen.
 */
package com.ralvora.app.ui.mine.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.FeedbackPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.FeedbackContract;
import com.ralvora.app.model.bean.request.FeedBackRequestBean;
import com.ralvora.app.model.bean.response.FeedBackBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.home.adapter.pictureselector.FullyGridLayoutManager;
import com.ralvora.app.ui.home.adapter.pictureselector.GridImageAdapter;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.ralvora.app.ui.mine.adapter.FeedBackFlexboxAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.LogUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.oss.OssManager;
import com.ralvora.app.widget.EditTextWithDel;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popupwindow.FeedBackSuccessPopup;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.List;

/***
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.et_feed_back_text)
    EditText etFeedBackText;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.rv_feedback_type)
    RecyclerView rvFeedbackType;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_call_me)
    EditTextWithDel etCallMe;

    /**
     * Backs the type chips; it must exist before the type list arrives, because
     * showConfigAdviseType only fills it when it is non-null.
     */
    private FeedBackFlexboxAdapter feedBackFlexboxAdapter;
    private GridImageAdapter mAdapter;
    /**
     * Cap handed to the grid adapter; the picker call in onAddPicClickListener passes its own
     * literal 4, so both must change together.
     */
    private int maxSelectNum = 4;
    /**
     * Title of the selected type; it stays null until a chip is tapped, and doClick refuses to
     * submit while it is empty.
     */
    private String currentType;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Trimmed description captured at commit time; toMemberAdvise reads it later, possibly only
     * after every image upload has finished.
     */
    private String etStr;
    /**
     * Index of the next image to upload; upLoadImage resets it to 0 and each upload callback
     * advances it by one.
     */
    private int number;
    /**
     * OSS keys of the images uploaded so far, in grid order, joined into one string once the last
     * upload succeeds.
     */
    private List<String> mImageList;

    @Override
    protected void beforeCreate() {
        super.beforeCreate();
        // Pan mode moves the window up when the keyboard opens instead of resizing the layout, so
        // the form keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initEventAndData() {
        mToolbar.setBackgroundResource(R.drawable.corner_white_bottom_9);
        etFeedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, including spaces, while commit trims; for
                // example, "  ab " shows 5 but submits "ab".
                tvTextNum.setText(s.length() + "");
            }
        });

        // The chip list is set up before the type request is sent, so the adapter is ready when
        // the reply arrives.
        setFlexboxRecycleView();
        // This dialog is dismissed in showConfigAdviseType once the type list comes back.
        LoadingDialogUtils.show(mContext);
        mPresenter.getConfigAdviseType();
    }

    public void setFlexboxRecycleView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                // With vertical scrolling disabled, every chip wraps onto rows that grow the
                // list's height instead of scrolling inside it.
                return false;
            }
        };
        rvFeedbackType.setLayoutManager(layoutManager);
        feedBackFlexboxAdapter = new FeedBackFlexboxAdapter(R.layout.item_feedback_flowlayout);
        feedBackFlexboxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every item is cleared, then only the tapped one is marked and its
                // title stored. Tapping index 2 leaves item 2 alone selected, and setNewData
                // redraws the list.
                List<FeedBackBean> dataList = adapter.getData();
                for (FeedBackBean dataBean : dataList) {
                    dataBean.setSelected(false);
                }
                dataList.get(position).setSelected(true);
                currentType = dataList.get(position).getTitle();
                feedBackFlexboxAdapter.setNewData(dataList);
            }
        });
        rvFeedbackType.setAdapter(feedBackFlexboxAdapter);
    }

    @OnClick(R.id.tv_commit)
    public void doClick(View v) {
        // AntiShake reports a repeated tap on the same view id, and such a tap is ignored.
        if (AntiShake.check(v.getId())) {    //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.tv_commit:
                try {
                    if (TextUtils.isEmpty(currentType)) {
                        StyleableToast.makeText(mContext, "请选择反馈类型", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    etStr = etFeedBackText.getText().toString().trim();
                    if (TextUtils.isEmpty(etStr)) {
                        StyleableToast.makeText(mContext, "请输入反馈内容", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    // The dialog shown here is dismissed by showMemberAdvise on success, or by the
                    // upload failure paths.
                    LoadingDialogUtils.show(mContext);
                    // With images, submission waits until the last upload succeeds; without them,
                    // the report goes out at once with an empty image string.
                    if (mAdapter.getData().size() > 0) {
                        upLoadImage();
                    } else {
                        toMemberAdvise("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from the captured fields plus app and device info, then hands it to the
     * presenter; imageUrl is a comma-joined list of OSS keys or "".
     */
    public void toMemberAdvise(String imageUrl) {
        String contName = etCallMe.getText().toString();
        String verName = "";
        String devSys = "";
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            verName = pi.versionName;
            // The device string is model and OS release joined by "##". Because it is set after
            // versionName inside the try, a failed package lookup leaves both values empty.
            devSys = android.os.Build.MODEL + "##" + android.os.Build.VERSION.RELEASE;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        FeedBackRequestBean feedBackRequestBean = new FeedBackRequestBean();
        feedBackRequestBean.setAdvise_type(currentType);
        feedBackRequestBean.setAdvise_desc(etStr);
        feedBackRequestBean.setAdvise_img(imageUrl);
        // If the installed version name is empty, a fixed fallback version string is sent instead.
        feedBackRequestBean.setApp_version(TextUtils.isEmpty(verName) ? "5.3.0" : verName);  //App 版本
        feedBackRequestBean.setDevice_system(devSys);// 设备系统

        // The platform field is always sent as the fixed code "2".
        feedBackRequestBean.setDevice_platform("2");
        feedBackRequestBean.setContact_info(TextUtils.isEmpty(contName) ? "" : contName);
        mPresenter.memberAdvise(feedBackRequestBean);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches the status-bar icons to dark for the
        // light toolbar.
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showMemberAdvise(NewBaseResponse result) {
        // Ends the loading started at commit, then shows a centred popup that a tap outside cannot
        // close; only its confirm callback leaves the screen.
        LoadingDialogUtils.dismissDialog_ios();
        FeedBackSuccessPopup feedBackPopup = new FeedBackSuccessPopup(
                mContext, new PopupItemClickCallback() {
            @Override
            public void onSureCallback(String editText) {
                onBackPressedSupport();
            }

            @Override
            public void onTextChangedCallback(String editText) {

            }
        });
        feedBackPopup.setOutSideDismiss(false);
        feedBackPopup.setPopupGravity(Gravity.CENTER);
        feedBackPopup.showPopupWindow();
    }

    @Override
    public void showMemberAdviseError() {

    }

    @Override
    public void showConfigAdviseType(List<String> adviseType) {
        // Turns each type string into an unselected chip bean. An empty list returns early and
        // leaves no chips to pick. Any exception, such as a null list failing at isEmpty, is
        // printed and swallowed after the dialog has already been dismissed.
        LoadingDialogUtils.dismissDialog_ios();
        try {
            if(adviseType.isEmpty()){
                return;
            }

            List<FeedBackBean> beanList = new ArrayList<>();
            FeedBackBean feedBackBean;
            for(String type : adviseType ){
                feedBackBean = new FeedBackBean();
                feedBackBean.setTitle(type);
                beanList.add(feedBackBean);
            }

            if(null!=feedBackFlexboxAdapter){
                feedBackFlexboxAdapter.setNewData(beanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOsstoken(OssInfoResponBean ossInfoResponBean) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The picker style and image grid are set up here, in initView, where the saved state is
        // available to restore the selection.
        initPjImage(savedInstanceState);
    }

    /***
     * 初始化图片选择列表
     */
    private void initPjImage(Bundle savedInstanceState) {
        // The style must be built first, because both the preview and the picker read
        // mPictureParameterStyle.
        getDefaultStyle();
        // Four columns with 8dp gaps between cells and no outer edge spacing, matching the
        // four-image cap.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // Restores the selection that onSaveInstanceState stored under "selectorList", so a
        // recreated activity keeps the picked images.
        if (savedInstanceState != null
                && savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, v) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(mContext)
                                .externalPictureAudio(media.getPath().startsWith("content://") ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .loadImageEngine(PictureImageEngine.createEngine())//外部传入图片加载引擎
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // 注册外部预览图片删除按钮回调
        BroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * The add tile opens an image-only gallery and passes the current grid data as the
     * preselection, so the picker returns the full new selection.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(FeedbackActivity.this.mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(PictureImageEngine.createEngine())// 外部传入图片加载引擎
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(false)//WeChat style
                    .isUseCustomCamera(false)//Whether to use a custom camera
                    .setPictureStyle(mPictureParameterStyle)//Extended custom style
                    .maxSelectNum(4)//Maximum number of selections
                    .minSelectNum(1)//Minimum number of selections
                    .maxVideoSelectNum(1)//Video Maximum Selection
                    .imageSpanCount(4)//Display column
                    .isReturnEmpty(false)//Do not pop up when unchecked an image
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//screen orientation direction
                    .isOriginalImageControl(false)//Whether to start original image function
                    .selectionMode(PictureConfig.MULTIPLE)//multiselect or single
                    .previewImage(true)//Whether to allow preview of pictures
                    .previewVideo(true)//Whether to allow preview videos
                    .selectionMedia(FeedbackActivity.this.mAdapter.getData())// Pre-selected data is included here
                    .enablePreviewAudio(true)//Whether to preview audios
                    .isCamera(true)//Is there a camera inside the album
                    .isZoomAnim(true) //Picture list dynamic effect
                    .compress(true)// compress or not
                    .synOrAsy(true)//Compress in synchronous or asynchronous mode
                    .isGif(true)//Whether to display gifs
                    .cutOutQuality(90)// The quality of the cropped image
                    .minimumCompressSize(100)// less than 100 kb not compressed
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Return the result callback
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onCancel() {
                            // handle cancellation logic
                            LogUtil.i("PictureSelector Cancel");
                        }
                    });
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches clearCache's permission request. For each grant the image cache
        // directory is deleted; each denial shows a toast.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PictureFileUtils.deleteCacheDirFile(mContext, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(mContext, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Handles the preview's delete button. The position is removed only if it is inside the
     * current list; with 3 items, position 3 is ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a String throws NullPointerException if the intent has no action.
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    int position = intent.getExtras().getInt("position");
                    if (position < FeedbackActivity.this.mAdapter.getData().size()) {
                        FeedbackActivity.this.mAdapter.remove(position);
                        FeedbackActivity.this.mAdapter.notifyItemRemoved(position);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /***
     * Clear cache
     */
    private void clearCache() {
        // Deletes all picker cache files if write storage permission is held. Otherwise it asks
        // for the permission with code 1, and the result is handled in onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(mContext);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when there is a selection. The cast needs the adapter's list to be an
        // ArrayList at runtime, or it throws ClassCastException.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) mAdapter.getData());
        }
    }

    /***
     * 图片选择配置
     */
    private void getDefaultStyle() {
        // A fresh style object is created on each call; the picker and the preview read it from
        // the field, so it must exist before either one opens.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 选择图片样式0 / 9
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        //列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 外部预览图片删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        // 外部预览界面删除按钮是否显示
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 图片列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 底部已完成按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 底部未完成按钮字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 预览界面底部已完成按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 预览界面底部未完成按钮字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册父级标题栏取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 系统导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /***
     * 上传所选图片到OSS
     */
    public void upLoadImage() {
        // Loop to upload all images
        number = 0;
        // Resets the counter and key list, registers the shared callback with OssManager, and
        // uploads only the first image; the rest are chained from loadSuccess.
        mImageList = new ArrayList<>();
        OssManager.getInstance().init(this, mUpLoadCallback);
        List<LocalMedia> mImageDatas = mAdapter.getData();
        if (mImageDatas != null && mImageDatas.size() > 0) {
            // Path choice: the compressed file if the picker compressed it, otherwise getRealPath
            // on Android Q (API 29) and above, and getPath below that.
            String url = mImageDatas.get(number).isCompressed() ?
                    mImageDatas.get(number).getCompressPath() :
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ?
                            mImageDatas.get(number).getRealPath() : mImageDatas.get(number).getPath();
            upImageToOss(url);
        }
    }

    /***
     * 图片上传回调mUpLoadCallback
     */
    private OssManager.UpLoadCallback mUpLoadCallback = new OssManager.UpLoadCallback() {
        // Each success records a key and advances the index. When the index reaches the grid size,
        // the keys are joined in order, so keys a, b and c become "a,b,c", and the report is
        // submitted; otherwise the next image starts uploading.
        @Override
        public void loadSuccess(String key) {
            // onDestroy nulls the adapter, so a callback that arrives after the screen is gone
            // stops here.
            if (mAdapter == null) {
                return;
            }
            number++;
            mImageList.add(key);
            if (number >= mAdapter.getData().size()) {
                String mImgUrl = "";
                for (int i = 0; i < mImageList.size(); i++) {
                    if (i == 0) {
                        mImgUrl = mImageList.get(i);
                    } else {
                        mImgUrl += "," + mImageList.get(i);
                    }
                }
                toMemberAdvise(mImgUrl);
            } else {
                // If picking or starting the next upload throws, the loading dialog ends and a
                // toast reports the failure, so nothing is submitted.
                try {
                    String url = mAdapter.getData().get(number).isCompressed() ?
                            mAdapter.getData().get(number).getCompressPath() :
                            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ?
                                    mAdapter.getData().get(number).getRealPath() : mAdapter.getData().get(number).getPath();
                    upImageToOss(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadingDialogUtils.dismissDialog_ios();
                    showShortToast("上传图片失败");
                }
            }
        }

        @Override
        public void loadFail(final String mesg) {
            // A failure starts no further upload, so the chain stops here. A new commit starts
            // over, because upLoadImage resets both the index and the key list.
            number++;
            // The dialog and toast are touched only on the main thread, so this callback can
            // safely come from another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialogUtils.dismissDialog_ios();
                    showShortToast(TextUtils.isEmpty(mesg) ? "上传图片失败" : mesg);
                }
            });
        }
    };

    /***
     * 以时间生成的文件名把图片上传到OSS
     *
     * @param path 本地图片路径
     */
    public void upImageToOss(String path) {
        // The object key is "temp/app/advise/" plus a time-based name with the "Advise_" prefix
        // and the file's suffix taken from the local path. The same key is later reported to
        // loadSuccess.
        String data = DateUtils.getCreateFileName("Advise_");
        String imageUrl = "temp/app/advise/" + data + StringUtil.getLastImgSuffix(path);
        OssManager.getInstance().upLoadImage(imageUrl, path);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.feed_back_title;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the preview-delete receiver under the action it was registered with. Nulling
        // the adapter makes any late upload success return early.
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
        if (mUpLoadCallback != null) {
            mUpLoadCallback = null;
        }
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mPictureParameterStyle != null) {
            mPictureParameterStyle = null;
        }
    }
}
