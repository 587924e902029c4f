/*
 * Lets the user pick a fuel voucher image, upload it, and submit it as a new order or as a
 * resubmission of an existing one. Intent extras set the mode: a positive oil_order_id means a
 * resubmission and may bring an existing image URL. voucherUrl holds the current choice, either a
 * local path from the picker or that remote URL. On submit, a remote https image for a
 * resubmission goes straight to the presenter; anything else is first uploaded through OssManager,
 * whose callback then calls the presenter. The presenter's success callbacks close the loading
 * dialog, post an RxBus event and show a popup that can only be closed by leaving the screen.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.ralvora.app.R;
import com.ralvora.app.thirdservices.OilcostUploadPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.thirdservices.OilcostUploadContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.PictureUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.oss.OssManager;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popupwindow.CustomTipPopup;
import com.ralvora.app.widget.popupwindow.PicSelectedPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:   上传加油卡凭证
 **/
public class OilcostUploadActivity extends BaseActivity<OilcostUploadPresenter> implements OilcostUploadContract.View {
    @BindView(R.id.iv_take_pic)
    RoundedImageView ivTakePic;
    @BindView(R.id.tv_re_upload)
    RTextView tvReUpload;
    @BindView(R.id.iv_clear_pic)
    ImageView ivClearPic;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    /**
     * An empty value means no image is chosen. It is replaced by a picker path, by the intent URL,
     * or cleared by iv_clear_pic.
     */
    private String voucherUrl = "";//凭证地址
    /**
     * Stays -1 when the extra is missing; only values above 0 choose the resubmission branch, both
     * here and in the upload callback.
     */
    private int oilOrderId; //是否重新提交
    /**
     * Created on the first request and reused after that, so the camera and album callbacks are
     * registered only once.
     */
    private PicSelectedPopup picSelectedPopup;

    @Override
    protected int getLayout() {
        return R.layout.activity_oilcos_upload;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Example: oil_order_id 57 with a non-empty oil_order_image sets the resubmission labels
        // and shows the existing image with its clear button. A missing id gives -1 and the
        // new-submission labels. getStringExtra may return null, which TextUtils.isEmpty treats as
        // empty.
        oilOrderId=getIntent().getIntExtra("oil_order_id",-1);
        voucherUrl=getIntent().getStringExtra("oil_order_image");
        if(oilOrderId>0){
            tvTitle.setText("重新上传凭证");
            tvReUpload.setText("重新提交");
            if(!TextUtils.isEmpty(voucherUrl)){
                //显示凭证
                ImageLoader.load(mContext, voucherUrl, ivTakePic);
                ivClearPic.setVisibility(View.VISIBLE);
            }
        }else{
            tvTitle.setText("上传凭证");
            tvReUpload.setText("提交");
        }
        // The rule image uses a 300 ms cross-fade, full disk caching, original size and RGB_565
        // decoding, and shows the shared error picture if it fails to load.
        DrawableCrossFadeFactory bitmapTransitionOptions = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .error(R.mipmap.icon_common_error_pic);
        Glide.with(mContext).applyDefaultRequestOptions(requestOptions).load("http://oss-two.example/app/image/upload_refueling_voucher.png").transition(DrawableTransitionOptions.with((TransitionFactory)bitmapTransitionOptions)).into(ivRule);

    }

    @Override
    protected void initImmersionBar(){
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }
    /**
     * Camera and album results both go to mPictureSelectorCallBackListener, which updates
     * voucherUrl and the preview.
     */
    private void showPicSelectedPopup(){
        if(picSelectedPopup!=null){
            picSelectedPopup.showPopupWindow();
            return;
        }
        picSelectedPopup=new PicSelectedPopup(mContext, new PicSelectedPopup.PicSelectedPopupCallback() {
            @Override
            public void cameraClickCallback() {
                PictureUtils.openCamera(mContext,mPictureSelectorCallBackListener);
            }

            @Override
            public void albumClickCallback() {
                PictureUtils.openGallery(mContext,false,mPictureSelectorCallBackListener);
            }
        });
        picSelectedPopup.setPopupGravity(Gravity.BOTTOM);
        picSelectedPopup.showPopupWindow();
    }
    @OnClick({R.id.iv_take_pic,R.id.tv_re_upload,R.id.iv_clear_pic})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()){
            case R.id.iv_take_pic: //选择图片
                // The picker opens only while no image is chosen; once one is set, a tap shows a
                // preview. To pick a different image, the user must first clear the current one
                // with iv_clear_pic.
                if(TextUtils.isEmpty(voucherUrl)){
                    showPicSelectedPopup();
                }else{
                    //预览凭证
                    showPreview(voucherUrl);
                }
                break;
            case R.id.tv_re_upload://上传图片
                try {
                    // With no image chosen, a toast is shown and the method returns before the
                    // loading dialog opens.
                    if(TextUtils.isEmpty(voucherUrl)){showShortToast("请选择凭证!");return;}
                    // The dialog opened here is closed only by the presenter success callbacks or
                    // by loadFail. An https URL in resubmit mode counts as already uploaded and
                    // skips OSS; a local path, or any image in create mode, is uploaded first.
                    LoadingDialogUtils.show(mContext);
                    //判断是否存在并检测
                    if(voucherUrl.startsWith("https://") && oilOrderId>0){
                        //重新提交凭证
                        mPresenter.getAgainOilOrder(""+oilOrderId,voucherUrl);
                    }else{
                        //提交凭证
                        upLoadImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_clear_pic:
                // Putting back the placeholder and emptying voucherUrl returns the screen to its
                // no-image state: the next tap opens the picker, and submit shows the toast.
                ivTakePic.setImageResource(R.mipmap.icon_oilcos_upload_take);
                voucherUrl="";
                ivClearPic.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Camera and gallery results are handled the same way: store the local path, show it in
     * ivTakePic, and reveal the clear button.
     */
    PictureUtils.PictureSelectorCallBackListener mPictureSelectorCallBackListener=new PictureUtils.PictureSelectorCallBackListener() {
        @Override
        public void onOpenCameraResult(String imagePath) {
            voucherUrl=imagePath;
            ImageLoader.load(mContext, voucherUrl, ivTakePic);
            ivClearPic.setVisibility(View.VISIBLE);
        }

        @Override
        public void onOpenGalleryResult(String imagePath) {
            voucherUrl=imagePath;
            ImageLoader.load(mContext, voucherUrl, ivTakePic);
            ivClearPic.setVisibility(View.VISIBLE);
        }

    };
    /**
     * init must come first, because it registers mUpLoadCallback, which receives the result of the
     * upload started in upImageToOss.
     */
    public void upLoadImage(){
        OssManager.getInstance().init(this,mUpLoadCallback);
        upImageToOss(voucherUrl);
    }
    private OssManager.UpLoadCallback mUpLoadCallback=new OssManager.UpLoadCallback() {
        @Override
        public void loadSuccess(String imageUrl) {
            // imageUrl is the uploaded remote address. The same oilOrderId > 0 rule as the submit
            // button chooses between resubmitting and creating.
            if(oilOrderId>0){
                mPresenter.getAgainOilOrder(""+oilOrderId,imageUrl);
            }else{
                mPresenter.createOilRder(imageUrl);
            }
        }

        @Override
        public void loadFail(String message) {
            // Closes the dialog and shows the toast through runOnUiThread, because both change the
            // UI. An empty failure message falls back to a fixed text.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialogUtils.dismissDialog_ios();
                    showShortToast(TextUtils.isEmpty(message) ? "修改失败" : message);
                }
            });
        }
    };
    /**
     * The object key joins a fixed folder prefix, a file name from DateUtils.getCreateFileName
     * with the "Voucher_" prefix, and the suffix that StringUtil.getLastImgSuffix takes from the
     * local path. The file at urlPath is uploaded under that key.
     */
    public void upImageToOss(String urlPath) {
        // 上传图片路径
        String upPath = "temp/app/voucher/" + DateUtils.getCreateFileName("Voucher_") + StringUtil.getLastImgSuffix(urlPath);
        OssManager.getInstance().upLoadImage(upPath,urlPath);
    }
    @Override
    public void createOilRderSuccess() {//新增凭证成功
        LoadingDialogUtils.dismissDialog_ios();
        // Posts a SendEvent on the default RxBus, so subscribers elsewhere can react to the new or
        // updated voucher before the success popup appears.
        RxBus.getDefault().post(new SendEvent<>("",2019));
        showUploadSuccess();
    }
    @Override
    public void getAgainOilOrderSuccess() {//重新提交凭证成功
        LoadingDialogUtils.dismissDialog_ios();
        RxBus.getDefault().post(new SendEvent<>("",2019));
        showUploadSuccess();
    }
    /**
     * Back presses and outside taps cannot close the popup. Its confirm callback calls
     * onBackPressedSupport, so the screen closes only after the user confirms.
     */
    public void showUploadSuccess(){ //提交成功提示
        CustomTipPopup uploadSuccessPopup=new CustomTipPopup(mContext, "上传成功", "我们会在1个工作日内完成审核", new PopupItemClickCallback() {
            @Override
            public void onTextChangedCallback(String value) {

            }
            @Override
            public void onSureCallback(String value) {
                onBackPressedSupport();
            }
        });
        uploadSuccessPopup.setPopupGravity(Gravity.CENTER);
        uploadSuccessPopup.setBackPressEnable(false);
        uploadSuccessPopup.setOutSideDismiss(false);
        uploadSuccessPopup.showPopupWindow();
    }
    //预览图片
    public void showPreview(String imagePath){
        // The external preview takes a list and a start index, so the single path is wrapped in a
        // one-item list and shown from index 0 as an image type, with downloading turned off.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia=new LocalMedia(imagePath,1000,PictureMimeType.ofImage(),null);
        selectList.add(localMedia);
        PictureSelector.create(mContext)
                .themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureImageEngine.create())
                .openExternalPreviewWithLookmore( 0, selectList);
    }
}
