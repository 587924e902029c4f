/*
 * Slide-up share sheet whose poster fields are filled by setImgUrl before showing. Save and the
 * two share buttons record the target in shareMedia and call createAndSaveImage. Once storage
 * permission is held or granted, that starts CreateImageSaveThread on layoutContent, which reports
 * back through mHandler; the handler closes the loading dialog and either reports the saved path
 * or shares the file. The copy button skips the image and copies shareUrl. Because the handler
 * reads shareMedia later, the value in force when the result arrives decides what happens to the
 * file.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.PermissionUtil;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.myencode.CodeCreator;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.ralvora.app.util.thread.CreateImageSaveThread;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet with a share poster of a red-envelope good (image, title, price, sales and a QR
 * code of the share link). The poster is rendered to an image to save it or to share it to
 * WeChat; copying takes the link itself.
 */
public class ShareGoodPopup extends BasePopupWindow {
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_sale_volume)
    TextView tvSaleVolume;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    /**
     * Used for toasts and as the share host; the popup's own context serves the loading dialog,
     * permissions and resources.
     */
    private Activity mActivity;
    private String shareUrl;
    private ItemClickCallback itemClickCallback;
    private CreateImageSaveThread mCreateImageSaveThread;
    /**
     * Set on every save or share click and read when rendering finishes: MORE means save only,
     * while WEIXIN and WEIXIN_CIRCLE mean share to that target.
     */
    private SHARE_MEDIA shareMedia;

    public ShareGoodPopup(Context context, Activity activity, String url, ItemClickCallback itemClickCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.mActivity = activity;
        this.shareUrl = url;
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * Fills the poster. The QR code encodes the share link given to the constructor.
     */
    public void setImgUrl(String goodsId, String imageUrl, String title, String price, String saleVolume) {
        ImageLoader.load(getContext(), imageUrl, ivGoods);
        tvGoodsTitle.setText(StringUtil.getNoNullString(title));
        tvGoodsPrice.setText(StringUtil.getNoNullString(price) + "红包");
        tvSaleVolume.setText("已兑换" + StringUtil.getNoNullString(saleVolume) + "件");
        // A failure to decode the logo or build the code is printed and leaves the QR image
        // unchanged, while the rest of the poster is already filled.
        try {
            Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_share_logo);
            // The code is 250 by 250 with the icon_share_logo bitmap passed to the encoder.
            ivQrcode.setImageBitmap(CodeCreator.createMyQRCode(shareUrl, 250, 250, logo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_good);
    }

    @OnClick({R.id.popup_close, R.id.tv_wx, R.id.tv_friend, R.id.tv_save, R.id.tv_copyurl})
    public void doClick(View view) {
        // A true result from AntiShake.check ends the click with nothing done, before the sheet
        // closes.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.popup_close:
                dismiss();
                break;
            case R.id.tv_save:
                // Every branch dismisses first, so the sheet is closed even when the action then
                // stops on a toast.
                dismiss();
                // MORE marks a plain save: the handler only reports the saved file.
                shareMedia = SHARE_MEDIA.MORE;
                createAndSaveImage();
                break;
            case R.id.tv_wx:
                dismiss();
                // Both share targets need that app installed; without it, a toast is shown,
                // shareMedia keeps its old value and no image is made.
                if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    StyleableToast.makeText(mActivity, "您还没有安装微信", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                shareMedia = SHARE_MEDIA.WEIXIN;
                createAndSaveImage();
                break;
            case R.id.tv_friend:
                dismiss();
                if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
                    StyleableToast.makeText(mActivity, "您还没有安装微信", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                createAndSaveImage();
                break;
            case R.id.tv_copyurl:
                dismiss();
                // An empty link shows a toast and copies nothing; the sheet has already closed.
                if (TextUtils.isEmpty(shareUrl)) {
                    StyleableToast.makeText(mActivity, "分享内容为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                ClipboardUtils.copyText(shareUrl, "内容已复制到粘贴板");
                break;
        }
    }

    /**
     * Renders the poster on a worker thread once the storage permission is held, asking for it
     * first otherwise.
     */
    private void createAndSaveImage() {
        // When scan_permissions is not held, a confirm dialog comes first, and the request starts
        // only if the user agrees.
        if (PermissionUtil.hasOpsPermission(getContext(), PermissionUtil.scan_permissions)) {
            startImageThread();
        } else {
            NewCustomBasePopup popup = new NewCustomBasePopup(getContext(), "该功能需要申请相册权限，是否申请权限？", "", "",
                    new NewCustomBasePopup.PopupWindowCallback() {
                        @Override
                        public void sureClickCallback() {
                            PermissionUtil.requestPermissionForActivity(getContext(), new PermissionUtil.IPermissionListener() {
                                @Override
                                public void permissionGranted() {
                                    // Rendering starts from the grant callback, so a later grant
                                    // still produces the image, using whatever shareMedia holds at
                                    // that moment.
                                    startImageThread();
                                }

                                @Override
                                public void permissionDenied() {
                                    StyleableToast.makeText(getContext(), "权限被拒绝,请设置应用权限", R.style.mytoast).show();
                                }
                            }, "权限被拒绝,请设置应用权限", PermissionUtil.scan_permissions);
                        }

                        // Declining the dialog drops the action silently.
                        @Override
                        public void cancelClickCallback() {

                        }
                    });
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        }
    }

    private void startImageThread() {
        // Opened here and closed only in mHandler, whatever the result, so the dialog stays up
        // until a message arrives.
        LoadingDialogUtils.show(getContext(), "请稍后...");
        // The thread is given layoutContent, the poster part of the sheet, and posts its result to
        // mHandler.
        mCreateImageSaveThread = new CreateImageSaveThread(layoutContent, mHandler, getContext());
        mCreateImageSaveThread.start();
    }

    /**
     * what -1: saving failed; what 0: saved, with the file path in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Closed before the message is inspected, so it also goes away for what values not
            // handled here.
            LoadingDialogUtils.dismissDialog_ios();
            switch (msg.what) {
                case -1:
                    StyleableToast.makeText(getContext(), getContext().getString(R.string.picture_save_error), R.style.mytoast).show();
                    break;
                case 0:
                    try {
                        String path = (String) msg.obj;
                        // An empty path ends silently, with the loading dialog already closed and
                        // no callback.
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        File file = new File(path);
                        // Below Android Q, the file is also inserted into MediaStore and scanned
                        // so the gallery shows it; from Q on, this step is skipped.
                        if (!SdkVersionUtils.checkedAndroid_Q()) {
                            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                                    file.getAbsolutePath(), file.getName(), null);
                            new PictureMediaScannerConnection(getContext(), file.getAbsolutePath(), () -> {
                            });
                        }
                        // For example, a save click leaves MORE here, giving a toast and
                        // saveImage(path); WEIXIN or WEIXIN_CIRCLE shares the file and then calls
                        // uploadShare straight after the share call, not on a confirmed result.
                        if (SHARE_MEDIA.MORE == shareMedia) {
                            StyleableToast.makeText(mActivity, "图片保存成功", R.style.mytoast).show();
                            if (itemClickCallback != null) {
                                itemClickCallback.saveImage(path);
                            }
                        } else {
                            ShareUtils.shareImageFile(mActivity, shareMedia, file, null);
                            if (itemClickCallback != null) {
                                itemClickCallback.uploadShare();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in saving or sharing is printed and swallowed, so the
                        // callbacks may not run.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected Animation onCreateShowAnimation() {
        // From one own height below to its place over 500 ms, decelerating.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    /**
     * saveImage gets the path of a saved poster, and uploadShare is called once a share has been
     * started; both run on mHandler's thread.
     */
    public interface ItemClickCallback {
        void saveImage(String imagePath);

        void uploadShare();
    }
}
