/*
 * Runs StringUtil.showLoadingMultiImage for each path in list order on one background thread. The
 * first exception ends the loop, so the remaining paths are skipped, and it is only printed. A
 * null list also lands in the catch.
 */
package com.ralvora.app.util.thread;

import android.content.Context;

import com.badoo.mobile.util.WeakHandler;
import com.ralvora.app.util.StringUtil;

import java.util.List;

public class LoadMultiImageDataThread extends Thread {

    private List<String> paths;
    private WeakHandler mHandler;
    private Context mContext;

    public LoadMultiImageDataThread(List<String> paths, WeakHandler mHandler, Context mContext)  {
        this.paths = paths;
        this.mHandler = mHandler;
        this.mContext = mContext;
    }

    @Override
    public void run() {
        try {
            for (String s : paths){
                StringUtil.showLoadingMultiImage(s,mHandler,mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
