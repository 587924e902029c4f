/*
 * Renders a View to a bitmap, saves it as a PNG and reports the outcome through a Handler. Success
 * sends what 0 with the file path in obj, and every failure sends what -1. The path lookup runs on
 * this background thread, while the view capture and file write are posted to the UI thread.
 * mContext must be an Activity; otherwise the cast throws, which the catch turns into -1.
 */
package com.ralvora.app.util.thread;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ralvora.app.util.ImageUtils;
import com.ralvora.app.util.StringUtil;

public class CreateImageSaveThread extends Thread {

    private View view;
    private Handler mHandler;
    private Context mContext;

    public CreateImageSaveThread(View view, Handler mHandler,Context mContext) {
        this.view = view;
        this.mHandler = mHandler;
        this.mContext = mContext;
    }

    @Override
    public void run() {
        try {
            final String path = StringUtil.getShareImagePath(null,mContext);
            // An empty or null path ends the work before the view is touched.
            if (TextUtils.isEmpty(path)) {
                mHandler.sendEmptyMessage(-1);
                return;
            } else {
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs later on the UI thread, outside the surrounding try, so an
                        // exception thrown here is not turned into a -1 message.
                        Bitmap bitmap = StringUtil.viewConversionBitmap(view);
                        if (bitmap == null) {
                            mHandler.sendEmptyMessage(-1);
                        } else {
                            //创建文件
                            Boolean bool = ImageUtils.save(bitmap, path,Bitmap.CompressFormat.PNG);
                            if (bool) {
                                Message message  = mHandler.obtainMessage();
                                message.what = 0;
                                message.obj = path;
                                mHandler.sendMessage(message);
                            } else {
                                mHandler.sendEmptyMessage(-1);
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            // Covers only the path lookup and the posting of the runnable.
            e.printStackTrace();
            mHandler.sendEmptyMessage(-1);
        }
    }
}
