/*
 * Static helpers that query and drive system state through the platform: starting a service in a
 * way that suits the API level, checking whether a package is installed, and bringing this app's
 * task to the front. setTopApp calls isRunningForeground first and does nothing when the app's
 * process is already in the foreground.
 */
package com.ralvora.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class TgSystem {

    public static void startService(Context context, Intent intent){
        // From API 26 on, startForegroundService is used; the started service must then call
        // startForeground.
        if (Build.VERSION.SDK_INT >= 26)
        {
            context.startForegroundService(intent);
        }
        else
        {
            context.startService(intent);
        }

    }

    public static boolean appIsExist(Context context, String packageName)
    {
        // Null or empty names return false before the package list is queried.
        if (packageName==null || "".equals(packageName)){
            return false;
        }
        // Compares names one by one across all installed packages and stops at the first match.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调取手机内app置顶
     */
    public static void setTopApp( Context context) {
        if (isRunningForeground(context)){
            return;
        }
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 100 running tasks and moves to the front the first one whose top
        // activity belongs to this package.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(100);
        for(ActivityManager.RunningTaskInfo appProcess : runningTaskInfos) {
            if(appProcess.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(appProcess.id, 0);
                break;
            }
        }
    }

    /** * 判断本应用是否在前台运行 * @param context 上下文 * @return true 表示在前台运行，false 表示不在前台 */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
        /** 枚举进程 */
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfoList) {
            // A process counts only if it is in the foreground and its name matches this app's own
            // process name.
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }


}
