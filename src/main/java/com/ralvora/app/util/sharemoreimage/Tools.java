/*
 * Empties an image folder tree and opens other installed apps by package name through their launch
 * intents. The jump methods only choose a package and leave the lookup and start to jumpApp.
 */
package com.ralvora.app.util.sharemoreimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Helpers for sharing images: clearing the share folder and opening other shopping or chat apps.
 */
public class Tools {

    /**
     * Package names handed to jumpApp for lookup in the package manager.
     */
    private static final String PACKAGE_WX = "com.tencent.mm";
    private static final String PACKAGE_TAOBAO = "com.taobao.taobao";
    private static final String PACKAGE_PDD = "com.xunmeng.pinduoduo";

    /**
     * Deletes the files inside dir, including those in sub folders; dir itself stays.
     */
    public static void deletePic(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Each sub folder is emptied before its own delete, because File.delete removes a
        // directory only when it is empty.
        for (File file : files) {
            if (file.isDirectory()) {
                deletePic(file);
            }
            file.delete();
        }
    }

    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package the package manager cannot
            // see, and that exception is the false result.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void jumpWx(Context context) {
        jumpApp(context, PACKAGE_WX);
    }

    public static void jumpTaobao(Context context) {
        jumpApp(context, PACKAGE_TAOBAO);
    }

    public static void jumpPdd(Context context) {
        jumpApp(context, PACKAGE_PDD);
    }

    /**
     * Opens the app's start screen. Nothing happens when the app is not installed.
     */
    private static void jumpApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity,
        // which covers an app that is not installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK. Without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
