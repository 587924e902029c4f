/*
 * Wraps a social share SDK and the WeChat open SDK for outgoing shares and mini-program launches.
 * The share methods build UMImage, UMMin or UMQQMini media, pick a SHARE_MEDIA platform, attach
 * the caller's listener and call share(), so results arrive only through that listener. The launch
 * methods each create an IWXAPI for the app id and send a WXLaunchMiniProgram request for a
 * release build, differing only in target user name and page path. The class holds no state, but
 * some methods are instance methods and others static, so callers must use the matching form.
 */
package com.ralvora.app.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.ralvora.app.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareUtils {


    //分享图片文本
    public void shareTextAndImage(Activity activity, SHARE_MEDIA share_media, String shareText, UMShareListener umShareListener) {
        // Both the image and its thumbnail are the launcher icon, so shareText is the only content
        // the caller varies.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        image.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        new ShareAction(activity).withText(shareText).withMedia(image).setPlatform(share_media).setCallback(umShareListener).share();

    }

    /**
     * Encodes the bitmap as JPEG at quality 100, which drops any alpha channel. Recycling happens
     * only after compress has written every byte, so the returned array stays valid, but when
     * needRecycle is true the caller must not use bmp afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before close. Closing a ByteArrayOutputStream has no effect on
        // data already written.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


   //分享多图
    public void shareMulImage(Activity activity, SHARE_MEDIA share_media, UMShareListener umShareListener){

        // Two separate UMImage objects built from the same launcher icon are sent with fixed text;
        // the caller chooses only the platform and listener.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        image.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        UMImage images = new UMImage(activity, R.mipmap.ic_launcher);
        images.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        new ShareAction(activity).withText("多图分享").withMedias(image,images).setPlatform(share_media).setCallback(umShareListener).share();

    }


    //文字分享
    public static void shareText(Activity activity, SHARE_MEDIA share_media, String shareText, UMShareListener umShareListener) {
        // Text-only share: no media is attached, so the platform receives just shareText.
        new ShareAction(activity).withText(shareText).setPlatform(share_media).setCallback(umShareListener).share();
    }

    //本地图片
    public void shareImageLocal(Activity activity, SHARE_MEDIA share_media, UMShareListener umShareListener) {
        // Same launcher-icon image and thumbnail as shareTextAndImage, but sent without any text.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        image.setThumb(new UMImage(activity, R.mipmap.ic_launcher));

        new ShareAction(activity).withMedia(image).setPlatform(share_media).setCallback(umShareListener).share();
    }

    //网络图片
    public static void shareImageNet(Activity activity, SHARE_MEDIA share_media, String imageUrl, UMShareListener umShareListener) {
        // The image is referenced by URL, and no thumbnail is set, unlike the local and file
        // variants.
        UMImage image = new UMImage(activity, imageUrl);
        new ShareAction(activity).withMedia(image).setPlatform(share_media).setCallback(umShareListener).share();
    }

    //图片文件
    public static void shareImageFile(Activity activity, SHARE_MEDIA share_media,  File file, UMShareListener umShareListener) {
        // The same file serves as both the image and its thumbnail.
        UMImage image = new UMImage(activity, file);
        image.setThumb(new UMImage(activity, file));
        new ShareAction(activity).withMedia(image).setPlatform(share_media).setCallback(umShareListener).share();
    }


    //分享微信小程序
    public static void shareMinToWx(Activity activity, SHARE_MEDIA share_media, String text, String imageUrl, String path, UMShareListener umShareListener) {
        UMMin min = new UMMin("http://www.shop-site.example");
        //兼容低版本的网页链接

        UMImage image = new UMImage(activity, imageUrl);
        // The thumbnail is loaded from imageUrl, the title comes from text, and path selects the
        // page inside the mini program.
        min.setThumb(image);
        min.setTitle(text);
        //小程序页面路径
        min.setPath(path);
        //小程序原始id,在微信平台查询
        min.setUserName("YOUR_WX_MINI_USERNAME");
        new ShareAction(activity).withMedia(min).setPlatform(share_media).setCallback(umShareListener).share();
    }

    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }


    //分享QQ小程序
    public static void shareMinToQQ(Activity activity, SHARE_MEDIA share_media, String text, String imageUrl, String path, UMShareListener umShareListener) {
        // Unlike the WeChat variant, the page is fixed to the goods-detail page and path supplies
        // only the id appended to it. For example, path "42" gives
        // pages/good/detail/detail?good_id=42. No encoding is applied to that value.
        UMQQMini min = new UMQQMini("http://www.shop-site.example");
        min.setType("1");
        min.setThumb(new UMImage(activity, imageUrl));
        min.setTitle(text);
        min.setMiniAppId("YOUR_QQ_MINI_APP_ID");
        min.setPath("pages/good/detail/detail?good_id=" + path);

        new ShareAction(activity).withMedia(min).setPlatform(share_media).setCallback(umShareListener).share();
    }

    //跳转到微信小程序
    public static void minWxPay(Activity activity, String ordBuyInfo) {
        // A new IWXAPI is created on every call. ordBuyInfo is appended after "?" without
        // escaping, so "order_no=77&amount=10" opens pages/index/pay/index?order_no=77&amount=10.
        // The boolean returned by sendReq is ignored, so a failed launch is not reported.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WX_MINI_USERNAME"; // 小程序原始id
        req.path = "pages/index/pay/index?" + ordBuyInfo;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //跳转到微信小程序本地生活
    public static void jumpLocallifeMin(Activity activity) {
        // Opens the local-life mini program without a page path.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WX_LOCALLIFE_MINI_USERNAME"; // 小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //跳转到微信小程序直播首页
    public static void jumpEwhjd(Activity activity) {
        // Uses the same user name as the two store launchers below; only this fixed live-page path
        // distinguishes it.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WX_STORE_MINI_USERNAME"; // 小程序原始id
        req.path = "pages/liveIndex/index"; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //跳转到微信小程序线下门店
    public static void jumpOfflineStoreMin(Activity activity) {
        // Targets the same store mini program as jumpEwhjd and jumpStoreDetailsMin, but sends no
        // path.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WX_STORE_MINI_USERNAME"; // 小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //跳转到微信小程序店铺详情
    public static void jumpStoreDetailsMin(Activity activity,String storeId) {
        // storeId is concatenated into the shop-detail query without escaping, so "15" gives
        // pages/index/shopDetail?store_id=15.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WX_STORE_MINI_USERNAME"; // 小程序原始id
        req.path="pages/index/shopDetail?store_id="+storeId;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //跳转到微信小程序本地生活--带地址
    public static void jumpLocallifeMinWithUrl(Activity activity,String url) {
        // url is used whole as the page path, so it has to be a mini-program page path with any
        // query, not a web address.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WX_LOCALLIFE_MINI_USERNAME"; // 小程序原始id
        req.path=url;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    //跳转到领取权益商品品牌馆--微信小程序-带地址
    public static void jumpStockRightMinWithUrl(Activity activity,String url) {
        // Same as jumpLocallifeMinWithUrl, but aimed at the stock-right mini program's user name.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_WX_STOCK_RIGHT_MINI_USERNAME"; // 小程序原始id
        req.path=url;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 拼多多小程序
     */
    public  static void jumpPddMin(Activity activity, String userName, String path) {
        // Both the target user name and the path come from the caller; only the app id and the
        // release type are fixed here.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
