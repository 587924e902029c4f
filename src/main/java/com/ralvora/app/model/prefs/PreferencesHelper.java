/*
 * Declares the typed read and write operations for stored user, session and location settings, so
 * callers depend on this contract instead of on the storage. Every value except the no-image state
 * has a getter paired with a setter or save method for the same value.
 */
package com.ralvora.app.model.prefs;

public interface PreferencesHelper {

    /**
     * Has no matching setter in this interface, so callers can read this state but not change it
     * through this type.
     */
    boolean getNoImageState();

    String getLocalUserInfo();

    void setLocalUserInfo(String userInfo);

    String getToken();

    void setToken(String token);

    boolean getIsAccepAgreement();

    void setIsAccepAgreement(boolean isAccepAgreement);

    boolean getIsFirst();

    void setIsFirst(boolean isFirst);

    void setIsAlias(boolean isAlias);

    boolean getIsAlias();

    void setAlertShowCount(int count);

    int getAlertShowCount();

    /**
     * Takes a long, matching the long returned by getAlertShowMills, so millisecond times are not
     * truncated.
     */
    void setAlertShowMills(long mills);

    long getAlertShowMills();

    void saveUdid(String udid);

    String getUdid();

    void saveHistoryWord(String historyWord);

    String getHistoryWord();

    void saveRedEnvelopesHistoryWord(String historyWord);

    String getRedEnvelopesHistoryWord();

    void saveKey(String key);

    String getKey();

    void saveCurrentAddress(String currentAddress);

    String getCurrentAddress();

    void saveCurrentProvince(String currentProvince);

    String getCurrentProvince();

    void saveCurrentCity(String currentCity);

    String getCurrentCity();

    void saveCurrentDistrict(String currentDistrict);

    String getCurrentDistrict();

    void saveProvinceCode(String provinceCode);

    String getProvinceCode();

    void saveCityCode(String cityCode);

    String getCityCode();

    void saveDistrictCode(String districtCode);

    String getDistrictCode();

    void saveSelectedAddress(String selectedAddress);

    String getSelectedAddress();

    void saveSelectedAddressId(String selectedAddressId);

    String getSelectedAddressId();

    void saveTeamLeaderAreaHistoryWord(String teamLeaderAreaHistoryWord);

    String getTeamLeaderAreaHistoryWord();

    boolean getIsFirstNotice();

    void setIsFirstNotice(boolean isFirst);

    String getStsServer();

    /**
     * Stores the String that getStsServer later returns.
     */
    void setStsServer(String isStsServer);

    boolean getIsShowAlertPopup();

    void setIsShowAlertPopup(boolean isShowAlertPopup);

    boolean getIsVersion();

    void setIsVersion(boolean isHaveNewVersion);

    boolean getLocationPermissions();

    void setLocationPermissions(boolean locationPermissions);
}
