/*
 * Requests runtime permissions through RxPermissions and reports the outcome to an
 * IPermissionListener as a granted or denied callback. When the permission dialog grants,
 * hasOpsPermission checks AppOps before permissionGranted is called, so both checks must pass.
 * Below Android 6.0 no request is made, and the listener is told granted at once.
 */
package com.ralvora.app.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtil {
    /**
     * Predefined permission sets that callers pass as the varargs of the request methods.
     */
    public static  String [] home_permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static  String [] scan_permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static  String [] call_phone_permissions = {Manifest.permission.CALL_PHONE};
    public static  String [] access_coarse_location_permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
    public static  String [] read_contacts_permissions = {Manifest.permission.READ_CONTACTS};
    public static  String [] request_install_packages_permissions = {Manifest.permission.REQUEST_INSTALL_PACKAGES};

    /**
     * tbruyelle.rxpermissions2 获取授权
     *
     * @param denyMsg             被拒绝后的提示信息
     * @param permissions         所需权限
     */
    public static void requestPermissionForActivity(Context context, IPermissionListener iPermissionListener, String denyMsg, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            iPermissionListener.permissionGranted();
        } else {
            // context must be a FragmentActivity, or this cast throws ClassCastException.
            RxPermissions mRxPermissions = new RxPermissions((FragmentActivity) context);
            // RxPermissions emits true only when every requested permission is granted. Any
            // refusal emits false and leads to permissionDenied.
            mRxPermissions.request(permissions).subscribe(granted -> {
                if (granted) {
                    // A runtime grant can still be blocked at the AppOps level, and that case also
                    // ends in permissionDenied.
                    boolean isGranted = PermissionUtil.hasOpsPermission(context, permissions);
                    if (isGranted) {
                        iPermissionListener.permissionGranted();
                    } else {
                        iPermissionListener.permissionDenied();
                    }
                } else {
                    iPermissionListener.permissionDenied();
                }
            });
        }
    }

    /*******
     * tbruyelle.rxpermissions2 获取授权
     *
     * @param denyMsg             被拒绝后的提示信息
     * @param permissions         所需权限
     */
    public static void requestPermissionForFragment(Fragment fragment, IPermissionListener iPermissionListener, String denyMsg, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            iPermissionListener.permissionGranted();
        } else {
            // Same flow as the activity variant, except that RxPermissions is bound to the
            // fragment and the AppOps check uses fragment.getContext().
            RxPermissions mRxPermissions = new RxPermissions(fragment);
            mRxPermissions.request(permissions).subscribe(granted -> {
                if (granted) {
                    boolean isGranted = PermissionUtil.hasOpsPermission(fragment.getContext(), permissions);
                    if (isGranted) {
                        iPermissionListener.permissionGranted();
                    } else {
                        iPermissionListener.permissionDenied();
                    }
                } else {
                    //被拒绝
                    iPermissionListener.permissionDenied();
                }
            });
        }
    }

    // 任一权限的 AppOps 允许即返回 true
    public static boolean hasOpsPermission(Context context, String... permissions) {
        // The op is noted for the app's own package name. An empty permissions array returns
        // false.
        for (String permission : permissions) {
            int mode = AppOpsManagerCompat.noteProxyOp(context, AppOpsManagerCompat.permissionToOp(permission), context.getPackageName());
            if (mode == AppOpsManagerCompat.MODE_ALLOWED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each emission of a request result calls exactly one of these two methods.
     */
    public interface  IPermissionListener {
        void permissionGranted();

        void permissionDenied();
    }
}
