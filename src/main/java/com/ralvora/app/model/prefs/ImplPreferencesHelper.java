/*
 * Persists user, session and location settings in one private SharedPreferences file and exposes
 * them through typed getter and setter pairs. Each getter reads one key and falls back to a fixed
 * default when the key is absent, so callers never get null back, and string getters return an
 * empty string when nothing is stored. Each setter opens an editor, writes one key and calls
 * apply. The pairs are independent of one another, and the preferences file is the only state they
 * share.
 */
package com.ralvora.app.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvora.app.app.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    //name of the shared preferences file
    private static final String SHAREDPREFERENCES_NAME = "my_sp";

    //SharedPreferences tag
    private static final String NO_IMAGE = "no_image";

    //default value
    private static final boolean DEFAULT_NO_IMAGE = false;

    /**
     * The string values, not the constant names, are the keys on disk; changing a value leaves the
     * old entry behind and the getter falls back to its default.
     */
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_TOKEN = "sp_token";
    //判断是否接受的协议
    private static final String KEY_ACCEPTAGREEMENT = "accep_agreement";
    /**
     * The stored key for getIsFirst and setIsFirst is this string as written; keep it unchanged so
     * existing installs keep their saved flag.
     */
    private static final String KEY_ISFIRSTOPEN = "is_false";
    private static final String KEY_ISALIAS = "is_alias";

    private static final String KEY_ALERT_SHOW_COUNT = "alert_show_count";
    private static final String KEY_ALERT_SHOW_MILLS = "alert_show_mills";

    //记录udid
    private static final String KEY_UDID = "KEY_UDID";

    //搜索记录
    private static final String HISTORY_WORD = "history_word";
    private static final String RED_ENVELOPES_HISTORY_WORD = "red_envelopes_history_word";
    private static final String KEY = "r_key";
    private static final String IS_FIRST_NOTICE = "is_false_notice";

    //记录用户的地址
    private static final String KEY_CURRENT_ADDRESS = "current_address";
    //记录用户所在的地址
    private static final String KEY_CURRENT_PROVINCE = "current_province";
    private static final String KEY_CURRENT_CITY = "current_city";
    private static final String KEY_CURRENT_DISTRICT = "current_district";
    //用户的位置的code
    private static final String KEY_PROVINCE_CODE = "province_code";
    private static final String KEY_CITY_CODE = "city_code";
    private static final String KEY_DISTRICT_CODE = "district_code";
    //所选择的地址
    private static final String KEY_SELECTED_ADDRESS = "selected_address";
    //所选择的地址id
    private static final String KEY_SELECTED_ADDRESS_ID = "selected_address_id";
    /**
     * Default for the location, address, team-leader history and server getters below; the earlier
     * getters pass the same empty literal directly.
     */
    private static final String DEFAULT_STRING = "";

    //团长自提站点所使用的历史输入记录
    private static final String KEY_TEAM_LEADER_AREA_HISTORY_WORD = "team_leader_area_history_word";
    private static final String KEY_STS_SERVER = "stsserver";
    private static final String KEY_IS_SHOW_ALERTPOPUP = "is_show_alertpopup";
    private static final String KEY_IS_VERSION = "is_version";
    private static final String KEY_LOCATION_PERMISSIONS = "location_permissions";//定位权限

    /**
     * Fetched once in the constructor and reused by every call; Android hands back the same
     * preferences object for the same file name within a process, so separate helper instances see
     * each other's writes.
     */
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // App.getInstance() must already return the application, so this helper can only be built
        // after the application object exists.
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getNoImageState() {
        return mSPrefs.getBoolean(NO_IMAGE, DEFAULT_NO_IMAGE);
    }

    @Override
    public String getLocalUserInfo() {
        return mSPrefs.getString(KEY_USER_INFO, "");
    }

    @Override
    public void setLocalUserInfo(String userInfo) {
        // apply updates the in-memory value at once, so a following getLocalUserInfo sees it,
        // while the disk write happens in the background; passing null removes the key and the
        // getter then returns the empty default.
        mSPrefs.edit().putString(KEY_USER_INFO, userInfo).apply();
    }

    @Override
    public String getToken() {
        return mSPrefs.getString(KEY_TOKEN, "");
    }

    @Override
    public void setToken(String token) {
        mSPrefs.edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public boolean getIsAccepAgreement() {
        // Defaults to false, so a fresh install reads as not having accepted until
        // setIsAccepAgreement(true) is called.
        return mSPrefs.getBoolean(KEY_ACCEPTAGREEMENT, false);
    }

    @Override
    public void setIsAccepAgreement(boolean isAccepAgreement) {
        mSPrefs.edit().putBoolean(KEY_ACCEPTAGREEMENT, isAccepAgreement).apply();
    }

    @Override
    public boolean getIsFirst() {
        return mSPrefs.getBoolean(KEY_ISFIRSTOPEN, false);
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        mSPrefs.edit().putBoolean(KEY_ISFIRSTOPEN, isFirst).apply();
    }

    @Override
    public void setIsAlias(boolean isAlias) {
        mSPrefs.edit().putBoolean(KEY_ISALIAS, isAlias).apply();
    }

    @Override
    public boolean getIsAlias() {
        return mSPrefs.getBoolean(KEY_ISALIAS, false);
    }

    @Override
    public void setAlertShowCount(int count) {
        // The count key is stored as an int; if the same key were ever written with putLong,
        // getAlertShowCount would throw ClassCastException, so put and get types must match per
        // key.
        mSPrefs.edit().putInt(KEY_ALERT_SHOW_COUNT, count).apply();
    }

    @Override
    public int getAlertShowCount() {
        return mSPrefs.getInt(KEY_ALERT_SHOW_COUNT, 0);
    }

    @Override
    public void setAlertShowMills(long mills) {
        // Stored as a long so a millisecond timestamp fits; getAlertShowMills returns 0 until this
        // runs, and 0 subtracted from a current millisecond time gives the largest possible
        // elapsed time.
        mSPrefs.edit().putLong(KEY_ALERT_SHOW_MILLS, mills).apply();
    }

    @Override
    public long getAlertShowMills() {
        return mSPrefs.getLong(KEY_ALERT_SHOW_MILLS, 0);
    }

    @Override
    public void saveUdid(String udid) {
        mSPrefs.edit().putString(KEY_UDID, udid).apply();
    }

    @Override
    public String getUdid() {
        return mSPrefs.getString(KEY_UDID, "");
    }


    @Override
    public void saveHistoryWord(String historyWord) {
        // The whole history is one string under one key; how entries are joined and split is left
        // to the callers, and each save replaces the previous value.
        mSPrefs.edit().putString(HISTORY_WORD, historyWord).apply();
    }

    @Override
    public String getHistoryWord() {
        return mSPrefs.getString(HISTORY_WORD, "");
    }

    @Override
    public void saveRedEnvelopesHistoryWord(String historyWord) {
        mSPrefs.edit().putString(RED_ENVELOPES_HISTORY_WORD, historyWord).apply();
    }

    @Override
    public String getRedEnvelopesHistoryWord() {
        return mSPrefs.getString(RED_ENVELOPES_HISTORY_WORD, "");
    }

    @Override
    public void saveKey(String key) {
        // Saved under the key r_key exactly as given, with the empty string returned before the
        // first save.
        mSPrefs.edit().putString(KEY, key).apply();
    }

    @Override
    public String getKey() {
        return mSPrefs.getString(KEY, "");
    }

    @Override
    public void saveCurrentAddress(String currentLocation) {
        // The address, province, city, district and their codes are separate keys written by
        // separate apply calls, so they are not updated as one unit; a reader between two saves
        // can see a new city with an old district code.
        mSPrefs.edit().putString(KEY_CURRENT_ADDRESS, currentLocation).apply();
    }

    @Override
    public String getCurrentAddress() {
        return mSPrefs.getString(KEY_CURRENT_ADDRESS, DEFAULT_STRING);
    }

    @Override
    public void saveCurrentProvince(String currentProvince) {
        mSPrefs.edit().putString(KEY_CURRENT_PROVINCE, currentProvince).apply();
    }

    @Override
    public String getCurrentProvince() {
        return mSPrefs.getString(KEY_CURRENT_PROVINCE, DEFAULT_STRING);
    }

    @Override
    public void saveCurrentCity(String currentCity) {
        mSPrefs.edit().putString(KEY_CURRENT_CITY, currentCity).apply();
    }

    @Override
    public String getCurrentCity() {
        return mSPrefs.getString(KEY_CURRENT_CITY, DEFAULT_STRING);
    }

    @Override
    public void saveCurrentDistrict(String currentDistrict) {
        mSPrefs.edit().putString(KEY_CURRENT_DISTRICT, currentDistrict).apply();
    }

    @Override
    public String getCurrentDistrict() {
        return mSPrefs.getString(KEY_CURRENT_DISTRICT, DEFAULT_STRING);
    }

    @Override
    public void saveProvinceCode(String provinceCode) {
        mSPrefs.edit().putString(KEY_PROVINCE_CODE, provinceCode).apply();
    }

    @Override
    public String getProvinceCode() {
        return mSPrefs.getString(KEY_PROVINCE_CODE, DEFAULT_STRING);
    }

    @Override
    public void saveCityCode(String cityCode) {
        mSPrefs.edit().putString(KEY_CITY_CODE, cityCode).apply();
    }

    @Override
    public String getCityCode() {
        return mSPrefs.getString(KEY_CITY_CODE, DEFAULT_STRING);
    }

    @Override
    public void saveDistrictCode(String districtCode) {
        mSPrefs.edit().putString(KEY_DISTRICT_CODE, districtCode).apply();
    }

    @Override
    public String getDistrictCode() {
        return mSPrefs.getString(KEY_DISTRICT_CODE, DEFAULT_STRING);
    }

    @Override
    public void saveSelectedAddress(String selectedAddress) {
        mSPrefs.edit().putString(KEY_SELECTED_ADDRESS, selectedAddress).apply();
    }

    @Override
    public String getSelectedAddress() {
        return mSPrefs.getString(KEY_SELECTED_ADDRESS, DEFAULT_STRING);
    }

    @Override
    public void saveSelectedAddressId(String selectedAddressId) {
        // The selected address id is kept as a String, so no numeric parsing or validation happens
        // here.
        mSPrefs.edit().putString(KEY_SELECTED_ADDRESS_ID, selectedAddressId).apply();
    }

    @Override
    public String getSelectedAddressId() {
        return mSPrefs.getString(KEY_SELECTED_ADDRESS_ID, DEFAULT_STRING);
    }

    @Override
    public void saveTeamLeaderAreaHistoryWord(String teamLeaderAreaHistoryWord) {
        mSPrefs.edit().putString(KEY_TEAM_LEADER_AREA_HISTORY_WORD, teamLeaderAreaHistoryWord).apply();
    }

    @Override
    public String getTeamLeaderAreaHistoryWord() {
        return mSPrefs.getString(KEY_TEAM_LEADER_AREA_HISTORY_WORD, DEFAULT_STRING);
    }

    @Override
    public boolean getIsFirstNotice() {
        // Like the other boolean flags here, this defaults to false when never written.
        return mSPrefs.getBoolean(IS_FIRST_NOTICE, false);
    }

    @Override
    public void setIsFirstNotice(boolean isFirst) {
        mSPrefs.edit().putBoolean(IS_FIRST_NOTICE, isFirst).apply();
    }

    @Override
    public String getStsServer() {
        return mSPrefs.getString(KEY_STS_SERVER, DEFAULT_STRING);
    }

    @Override
    public void setStsServer(String sts) {
        mSPrefs.edit().putString(KEY_STS_SERVER, sts).apply();
    }

    @Override
    public boolean getIsShowAlertPopup() {
        return mSPrefs.getBoolean(KEY_IS_SHOW_ALERTPOPUP, false);
    }

    @Override
    public void setIsShowAlertPopup(boolean isShow) {
        mSPrefs.edit().putBoolean(KEY_IS_SHOW_ALERTPOPUP, isShow).apply();
    }


    @Override
    public boolean getIsVersion() {
        // Defaults to false; the value is whatever the caller last passed to setIsVersion.
        return mSPrefs.getBoolean(KEY_IS_VERSION, false);
    }

    @Override
    public void setIsVersion(boolean isShow) {
        mSPrefs.edit().putBoolean(KEY_IS_VERSION, isShow).apply();
    }

    @Override
    public boolean getLocationPermissions() {
        return mSPrefs.getBoolean(KEY_LOCATION_PERMISSIONS, false);
    }

    @Override
    public void setLocationPermissions(boolean locationPermissions) {
        // Records only the boolean passed in; it is a stored flag and does not query or change the
        // system permission state.
        mSPrefs.edit().putBoolean(KEY_LOCATION_PERMISSIONS, locationPermissions).apply();
    }
}
