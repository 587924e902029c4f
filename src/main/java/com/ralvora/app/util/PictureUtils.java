/*
 * Wraps the PictureSelector library for capturing or picking a single image. openCamera and
 * openGallery each configure the selector, take the first returned item and hand its file path to
 * a PictureSelectorCallBackListener. getDefaultStyle builds the dark album theme that the gallery
 * uses, and clearCache deletes the selector's cache files once storage write permission is held.
 * isGif is a filename check for callers. Cancelling only logs, so the listener hears only about
 * successful picks.
 */
package com.ralvora.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ralvora.app.R;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

public class PictureUtils {
    /**
     * Builds a fresh style object on each call. The status, title and navigation bars share one
     * dark grey, and the text colors are resolved from app resources through the given context.
     */
    public static PictureParameterStyle getDefaultStyle(Context context) {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        //是否开启右下角已完成数字样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ选择气泡样式
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 设置标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 我的相册(展开/收起icon)
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // Drawables for the arrow in the title that expands and collapses the album list.
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册列表勾选图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 标题头返回按钮样式(返回按钮)
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 相册标题(我的相册)字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        /*选择样式*/
        // 图片列表选中样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 图片列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        // 图片列表选中样式(数字)
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览字体颜色(可用)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        // 预览字体颜色(不可用)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 图片列表已完成字体颜色(可用)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        // 图片列表已完成字体颜色(不可用)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 预览界面背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //开启原图按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 开启原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.white);
        // NavBar 背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // The caller owns the returned object; openGallery builds a new one for each launch.
        return mPictureParameterStyle;
    }


    /**
     * Deletes the cache only when write permission is already held. Otherwise it only requests the
     * permission with request code 1, and the result goes to the activity's
     * onRequestPermissionsResult. In that case this call does not clear the cache, so it must be
     * called again after the grant.
     */
    public static void clearCache(Activity context) {
        // 清空图片缓存，无写存储权限时先申请权限
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(context);
        } else {
            PermissionChecker.requestPermissions(context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Receives the local file path of the chosen image. Each method is called only by its matching
     * open method.
     */
    public interface PictureSelectorCallBackListener{
        void onOpenCameraResult(String local_media_path);
        void onOpenGalleryResult(String local_media_path);
    }

    // 使用照相机
    public static void openCamera(Activity activity, PictureSelectorCallBackListener mPictureSelectorCallBackListener) {
        // Opens the camera for photos only and compresses at quality 80. Unlike openGallery, it
        // applies no setPictureStyle, so only the theme resource styles the screen.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)// 同步压缩
                .isGif(false)// 是否显示gif图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                               @Override
                               public void onResult(List<LocalMedia> result) {
                                   // A null or empty result means nothing was captured, and the
                                   // listener is not called.
                                   if (result != null && result.size() != 0) {
                                       LocalMedia localMedia = result.get(0);
                                       String path;
                                       // The compressed file is used when compression ran. Images
                                       // under the 100 KB minimum are not compressed, so a 60 KB
                                       // photo falls through to the original file. Its real path
                                       // is used on Android 10 and above, and getPath below that.
                                       if (localMedia.isCompressed()) {
                                           // 压缩过
                                           path = localMedia.getCompressPath();
                                       } else {
                                           // 原图
                                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                               path = localMedia.getRealPath();
                                           } else {
                                               path = localMedia.getPath();
                                           }
                                       }
                                       // With a null listener the captured path is dropped without
                                       // notice.
                                       if(mPictureSelectorCallBackListener!=null)  mPictureSelectorCallBackListener.onOpenCameraResult(path);
                                   }
                               }
                               @Override
                               public void onCancel() {
                                   // Cancellation is only logged, since the listener has no cancel
                                   // callback.
                                   LogUtil.i("PictureSelector Cancel");
                               }
                           }
                );

    }

    /**
     * Opens the image gallery with a camera button. Max and min selection are both 1, so one image
     * comes back even though the mode is MULTIPLE. isReturnEmpty(false) stops the user from
     * confirming with nothing selected, and isUseCustomCamera decides which camera the in-gallery
     * shoot button opens.
     */
    public static void openGallery(Activity activity, boolean isUseCustomCamera, PictureSelectorCallBackListener mPictureSelectorCallBackListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(isUseCustomCamera)// 是否使用自定义相机
                .setPictureStyle(PictureUtils.getDefaultStyle(activity))// 动态自定义相册主题
                .maxSelectNum(1)// 设置最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 竖屏
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选模式
                .previewImage(true)// 是否点击放大图片查看
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步压缩
                .isGif(false)// 是否显示gif图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                               @Override
                               public void onResult(List<LocalMedia> result) {
                                   if (result != null && result.size() != 0) {
                                       // Only the first item is used; with maxSelectNum 1 it is
                                       // the only one.
                                       LocalMedia localMedia = result.get(0);
                                       String path;
                                       // Same path rule as openCamera: the compressed path,
                                       // otherwise the real path on Android 10 and above, or
                                       // getPath below that.
                                       if (localMedia.isCompressed()) {
                                           // 压缩过
                                           path = localMedia.getCompressPath();
                                       } else {
                                           // 原图
                                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                               path = localMedia.getRealPath();
                                           } else {
                                               path = localMedia.getPath();
                                           }
                                       }

                                       // Delivered through onOpenGalleryResult rather than the
                                       // camera callback, even when the photo came from the
                                       // gallery's camera button.
                                       if(mPictureSelectorCallBackListener!=null)  mPictureSelectorCallBackListener.onOpenGalleryResult(path);
                                   }
                               }
                               @Override
                               public void onCancel() {
                                   // As in openCamera, a cancel is only logged.
                                   LogUtil.i("PictureSelector Cancel");
                               }
                           }
                );

    }

    /**
     * 判断当前图片是否是gif图片
     */
    public static boolean isGif(String local_path) {
        // A case-sensitive suffix test on the path string: "a.gif" gives true, while "a.GIF" and
        // null give false. The file content is never inspected.
        if (local_path != null && local_path.endsWith(".gif")) {
            return true;
        }
        return false;
    }
}
