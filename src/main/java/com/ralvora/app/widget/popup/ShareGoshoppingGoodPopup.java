/*
 * Shows a bottom-sheet popup with a QR code for a share URL, a red-envelope count and a list of
 * goods, and lets the user save that content as an image, share it to a messaging app, or copy the
 * URL. setData must run first: it fills the views and stores shareText, which the copy action
 * needs. Save and share clicks set shareMedia and call createAndSaveImage, which checks the photo
 * permission and starts a CreateImageSaveThread given layoutContent and mHandler. mHandler
 * receives the outcome, registers the file with the gallery below Android Q, and then either shows
 * a save toast or hands the file to ShareUtils.
 */
package com.ralvora.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.ui.taobao.adapter.GoShoppingShareGoodsAdapter;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.EncodeUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.myencode.CodeCreator;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.ralvora.app.util.thread.CreateImageSaveThread;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RRelativeLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class ShareGoshoppingGoodPopup extends BasePopupWindow {
    @BindView(R.id.layout_content)
    RRelativeLayout layoutContent;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Replaced with a new thread each time an image job starts; onDismiss sets it back to null.
     */
    private CreateImageSaveThread mCreateImageSaveThread;
    /**
     * Share URL from the last setData call; it stays null until then, so the copy action shows its
     * empty-content toast.
     */
    private String shareText;
    /**
     * Target read later by mHandler when the result arrives, so it must be assigned before
     * createAndSaveImage; MORE means a plain save, any other value means a share.
     */
    private SHARE_MEDIA shareMedia;
    private PopupItemClickCallback mClickCallback;
    private Activity mActivity;

    public ShareGoshoppingGoodPopup(Context context, Activity activity, PopupItemClickCallback callback) {
        super(context);
        this.mActivity = activity;
        mClickCallback = callback;
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_goshopping_goods);
    }

    /**
     * All steps share one try block, so a null bean or a failing QR encode prints the stack trace
     * and skips every step after it; shareText is assigned first, so the copy action still works
     * when a later step throws.
     */
    public void setData(RedRnvelopeGoodsResponseDetailsBean bean) {
        try {
            shareText = bean.getShare_url();
            int width = 250;
            int height = 250;
            // Logo bitmap is handed to CodeCreator together with the URL and the 250 by 250 size.
            Bitmap mBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_share_logo);
            Bitmap qrCode = CodeCreator.createMyQRCode(bean.getShare_url(), width, height,
                    mBitmap);
            ivQrcode.setImageBitmap(qrCode);
            // The red envelope count sits inside a font tag in the HTML string, so after
            // htmlDecode it shows in a different color from the surrounding text.
            tvContent.setText(EncodeUtils.htmlDecode("分享给好友<br>可以多得<font color='#FA3826'>" + bean.getRed_envelope_num() + "</font>红包"));
            GoShoppingShareGoodsAdapter adapter = new GoShoppingShareGoodsAdapter(R.layout.adapter_share_goshopping_goods);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                    false);
            rvGoodsList.setLayoutManager(linearLayoutManager);
            rvGoodsList.setHasFixedSize(true);
            rvGoodsList.setNestedScrollingEnabled(false);
            rvGoodsList.setAdapter(adapter);
            // Goods from the bean replace whatever the adapter held before.
            adapter.setNewData(bean.getList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a caller start a save or share for a chosen target without a click; it skips the
     * dismiss, the behavior record and the installed-app check that doClick performs.
     */
    public void toShareImage(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
        createAndSaveImage();
    }

    @OnClick({R.id.tv_wx, R.id.popup_close, R.id.tv_friend, R.id.tv_save
            , R.id.tv_copyurl})
    public void doClick(View view) {
        // AntiShake.check returning true for this id ends handling early; this sits on top of the
        // debouncing listener the binding installs.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.popup_close:
                dismiss();
                break;
            case R.id.tv_save:
                try {
                    // Each action dismisses first, so the popup closes even when a check below
                    // returns early.
                    dismiss();
                    MmkvUtils.encodeRecordBehaviorDetail("4", "", "", "", "", "", "");
                    shareMedia = SHARE_MEDIA.MORE;
                    createAndSaveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_wx://微信好友
                try {
                    dismiss();
                    MmkvUtils.encodeRecordBehaviorDetail("4", "", "", "", "", "", "");
                    // Both messaging-app actions run this same package check; when it fails only
                    // the toast is shown and no image job starts.
                    if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                        StyleableToast.makeText(mActivity, "您还没有安装微信", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    shareMedia = SHARE_MEDIA.WEIXIN;
                    createAndSaveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_friend://微信朋友圈
                try {
                    dismiss();
                    MmkvUtils.encodeRecordBehaviorDetail("4", "", "", "", "", "", "");
                    if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                        StyleableToast.makeText(mActivity, "您还没有安装微信", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    createAndSaveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_copyurl:
                try {
                    dismiss();
                    MmkvUtils.encodeRecordBehaviorDetail("4", "", "", "", "", "", "");
                    // Empty shareText, for example when setData was never called, shows a toast
                    // instead of copying.
                    if (TextUtils.isEmpty(shareText)) {
                        StyleableToast.makeText(mActivity, "分享内容为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    ClipboardUtils.copyText(shareText, "内容已复制到粘贴板");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The granted-already branch and the permissionGranted callback run the same three steps
     * (loading dialog, new thread with layoutContent and mHandler, start), so a change to one must
     * be copied to the other.
     */
    public void createAndSaveImage() {
        if (PermissionUtil.hasOpsPermission(getContext(), PermissionUtil.scan_permissions)) {
            LoadingDialogUtils.show(getContext(), "请稍后...");
            mCreateImageSaveThread = new CreateImageSaveThread(layoutContent, mHandler, getContext());
            mCreateImageSaveThread.start();
        } else {
            // Without the permission a centered confirmation popup is shown; only its confirm
            // button requests the permission, and cancel does nothing, so shareMedia stays set but
            // no image is made.
            NewCustomBasePopup popup = new NewCustomBasePopup(getContext(), "该功能需要申请相册权限，是否申请权限？", "", "",
                    new NewCustomBasePopup.PopupWindowCallback() {
                        @Override
                        public void sureClickCallback() {
                            PermissionUtil.requestPermissionForActivity(getContext(), new PermissionUtil.IPermissionListener() {
                                @Override
                                public void permissionGranted() {
                                    LoadingDialogUtils.show(getContext(), "请稍后...");
                                    mCreateImageSaveThread = new CreateImageSaveThread(layoutContent, mHandler, getContext());
                                    mCreateImageSaveThread.start();
                                }

                                @Override
                                public void permissionDenied() {
                                    StyleableToast.makeText(getContext(),
                                            "权限被拒绝,请设置应用权限",
                                            R.style.mytoast).show();
                                }
                            }, "权限被拒绝,请设置应用权限", PermissionUtil.scan_permissions);
                        }

                        @Override
                        public void cancelClickCallback() {

                        }
                    });
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        }
    }

    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the popup,
     * so these messages are handled there. what -1 means the save failed; what 0 carries the saved
     * file path in obj; any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    StyleableToast.makeText(getContext(), getContext().getString(R.string.picture_save_error), R.style.mytoast).show();
                    LoadingDialogUtils.dismissDialog_ios();
                    break;
                case 0:
                    try {
                        LoadingDialogUtils.dismissDialog_ios();
                        String path = (String) msg.obj;
                        // An empty path only dismisses the dialog; no toast and no share follow.
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            // Below Android Q the file is inserted into MediaStore and a media
                            // scan is started; on Q and later both steps are skipped.
                            if (!SdkVersionUtils.checkedAndroid_Q()) {
                                MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null);
                                new PictureMediaScannerConnection(getContext(), file.getAbsolutePath(), () -> {
                                });
                            }
                            // MORE is what the save button sets, so only saving ends in the
                            // success toast; every other target goes to ShareUtils and then
                            // notifies mClickCallback with an empty string.
                            if (SHARE_MEDIA.MORE == shareMedia) {
                                StyleableToast.makeText(mActivity, "图片保存成功", R.style.mytoast).show();
                            } else {
                                ShareUtils.shareImageFile(mActivity, shareMedia, file, shareListener);
                                if (mClickCallback != null)
                                    mClickCallback.onSureCallback("");
                            }
                        }

                    } catch (Exception e) {
                        // The loading dialog is dismissed here as well so it does not stay on
                        // screen when file handling throws.
                        LoadingDialogUtils.dismissDialog_ios();
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from one full own height below its resting place (Y from 1 to 0 of its own
        // height) over 500 ms, slowing toward the end.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0f);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Reverse of the show animation: Y moves from 0 to 1 of its own height.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                1f);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (mCreateImageSaveThread != null) {
            mHandler.removeCallbacks(mCreateImageSaveThread);
            mCreateImageSaveThread = null;
        }
    }

    /**
     * All four callbacks are empty, so the start, result, error and cancel of a share give no
     * feedback from this popup.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {


        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {


        }
    };
}
