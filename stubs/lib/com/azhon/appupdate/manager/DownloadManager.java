/* Stand-in for AppUpdate 2.x (azhon, not served): only the members the app calls. */
package com.azhon.appupdate.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

/**
 * Offers an update when the given version code is above the installed one: a dialog with the
 * version, size and description and an update button (no close button for a forced upgrade).
 * The update button only records the download request in the log and closes the dialog: no apk
 * is fetched here.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate.DownloadManager";

    private static DownloadManager manager;

    private Context context;
    private String apkUrl = "";
    private String apkName = "";
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkDescription = "";
    private int smallIcon = -1;
    private boolean showNewerToast = false;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        manager.context = context;
        return manager;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Shows a toast when the installed version is already the newest. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        // The library also rejects a missing small icon before going on; here only the url and the
        // name are checked.
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName)) {
            log("apkUrl and apkName must be set");
            return;
        }
        // With no version code set (Integer.MIN_VALUE) the library starts the download at once,
        // with no dialog; here the comparison is false, so only the optional toast can follow.
        if (apkVersionCode > installedVersionCode()) {
            showUpdateDialog();
        } else if (showNewerToast) {
            Toast.makeText(context, "当前已是最新版本!", Toast.LENGTH_SHORT).show();
        }
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return Long.MAX_VALUE;
        }
    }

    private void showUpdateDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final boolean forced = configuration.isForcedUpgrade();
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(!forced);

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (configuration.getDialogImage() != -1) {
            ImageView image = new ImageView(context);
            image.setImageResource(configuration.getDialogImage());
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView title = new TextView(context);
        title.setText("发现新版v" + apkVersionName + "可以下载啦！");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setPadding(padding, padding, padding, 0);
        root.addView(title);
        TextView body = new TextView(context);
        body.setText(TextUtils.isEmpty(apkSize) ? apkDescription : "新版本大小：" + apkSize + "\n\n" + apkDescription);
        body.setPadding(padding, padding / 2, padding, padding);
        root.addView(body);

        TextView update = new TextView(context);
        update.setText("升级");
        update.setGravity(Gravity.CENTER);
        update.setPadding(padding, padding / 2, padding, padding / 2);
        update.setTextColor(configuration.getDialogButtonTextColor() != -1 ? configuration.getDialogButtonTextColor() : Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setColor(configuration.getDialogButtonColor() != -1 ? configuration.getDialogButtonColor() : Color.parseColor("#84A6FF"));
        update.setBackground(background);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("download requested: " + apkName + " from " + apkUrl);
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams updateLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        updateLp.setMargins(padding, 0, padding, padding);
        root.addView(update, updateLp);

        if (!forced) {
            TextView close = new TextView(context);
            close.setText("以后再说");
            close.setGravity(Gravity.CENTER);
            close.setPadding(padding, 0, padding, padding);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(close);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    private void log(String msg) {
        // Always logs; the configuration's enableLog flag is not consulted, while the library
        // honors it.
        Log.i(TAG, msg);
    }
}
