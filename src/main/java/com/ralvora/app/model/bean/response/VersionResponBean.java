/*
 * Describes an available app version. Several values come in snake_case and camelCase pairs, each
 * with its own getter: version_code and versionCode, apk_name and apkName, apk_size and apkSize,
 * and download and download_url. Each pair is independent, so a reader must use whichever one is
 * filled; an unfilled int reads 0 and an unfilled String reads null.
 */
package com.ralvora.app.model.bean.response;

/**
 * A newer app version.
 */
public class VersionResponBean {

    private int is_update; // 1-有新版本
    private int is_more; // 1-强制更新
    private String version;
    /**
     * Int codes default to 0, so a check such as versionCode > 42 treats a missing code as lower
     * than any real one.
     */
    private int version_code;
    private int versionCode;
    private String content;
    private String download;
    private String download_url;
    private String apk_name;
    private String apkName;
    private String apk_size;
    private String apkSize;

    public int getIs_update() {
        return is_update;
    }

    public int getIs_more() {
        return is_more;
    }

    public String getVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getContent() {
        return content;
    }

    public String getDownload() {
        return download;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getApk_name() {
        return apk_name;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApk_size() {
        return apk_size;
    }

    public String getApkSize() {
        return apkSize;
    }
}
