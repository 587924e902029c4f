/*
 * The popup's context is used to load the image and to check for the sharing app, while the
 * activity is used for toasts and as the host of the share call. The image URL is the only data
 * that any action acts on. The remaining bound views are looked up here, but this class sets none
 * of their content.
 */
package com.ralvora.app.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.muddzdev.styleabletoast.StyleableToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet that shows an order's share image. Saving is left to the caller (saveImage);
 * WeChat and Moments share the image by its URL, and copy takes the URL.
 */
public class ShareShopPopup extends BasePopupWindow {
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.cv_share_image)
    CardView cvShareImage;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R.id.tv_alone_price)
    TextView tvAlonePrice;
    @BindView(R.id.layout_group_price)
    LinearLayout layoutGroupPrice;
    @BindView(R.id.layout_alone_price)
    LinearLayout layoutAlonePrice;

    /**
     * Used for toasts and passed to ShareUtils.shareImageNet as the host of the share.
     */
    private Activity mActivity;
    /**
     * May be null or empty: copy then shows a toast instead of copying, while save and share still
     * receive the value unchanged.
     */
    private String shareImageUrl;
    /**
     * May be null; save then only closes the sheet.
     */
    private ItemClickCallback itemClickCallback;

    public ShareShopPopup(Context context, Activity activity, String shareImageUrl, ItemClickCallback itemClickCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.mActivity = activity;
        this.shareImageUrl = shareImageUrl;
        this.itemClickCallback = itemClickCallback;
        // Loading starts as soon as the popup is built, before it is shown.
        ImageLoader.load(context, shareImageUrl, ivShop);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_shop);
    }

    @OnClick({R.id.popup_close, R.id.tv_baocun, R.id.tv_wx, R.id.tv_friend, R.id.tv_copyurl})
    public void doClick(View view) {
        // When AntiShake.check returns true for this view id, the tap is dropped entirely, so the
        // sheet neither closes nor acts.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.popup_close:
                dismiss();
                break;
            case R.id.tv_baocun:
                dismiss();
                if (itemClickCallback != null) {
                    itemClickCallback.saveImage(shareImageUrl);
                }
                break;
            case R.id.tv_wx:
                dismiss();
                shareImage(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_friend:
                dismiss();
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_copyurl:
                dismiss();
                // This check comes after dismiss, so an empty URL still closes the sheet and then
                // only shows the toast; nothing is copied.
                if (TextUtils.isEmpty(shareImageUrl)) {
                    StyleableToast.makeText(mActivity, "分享内容为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                ClipboardUtils.copyText(shareImageUrl, "内容已复制到粘贴板");
                break;
        }
    }

    private void shareImage(SHARE_MEDIA shareMedia) {
        // Both share targets require the app with this package name to be installed; without it a
        // toast is shown and shareImageNet is never called.
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {
            StyleableToast.makeText(mActivity, "您还没有安装微信", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // Only the URL is passed, not ivShop or its drawable; the last argument is null.
        ShareUtils.shareImageNet(mActivity, shareMedia, shareImageUrl, null);
    }

    @Override
    protected Animation onCreateShowAnimation() {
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
     * Only saving is delegated to the caller; close, share and copy are handled inside the popup.
     */
    public interface ItemClickCallback {
        void saveImage(String imageUrl);
    }
}
