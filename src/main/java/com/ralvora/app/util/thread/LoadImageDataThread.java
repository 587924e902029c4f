/*
 * Runs StringUtil.showLoadingImage for one path off the UI thread and passes it the handler and
 * context. An exception is only printed, so this class sends the handler no failure message.
 */
package com.ralvora.app.util.thread;

import android.content.Context;
import android.os.Handler;

import com.ralvora.app.util.StringUtil;

public class LoadImageDataThread extends Thread {

    private String path;
    private Handler mHandler;
    private Context mContext;

    public LoadImageDataThread(String path, Handler mHandler, Context mContext)  {
        this.path = path;
        this.mHandler = mHandler;
        this.mContext = mContext;
    }

    @Override
    public void run() {
        try {
            StringUtil.showLoadingImage(path,mHandler,mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
