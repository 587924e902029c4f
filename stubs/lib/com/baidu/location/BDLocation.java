/* Stand-in for the Baidu location SDK (vendor SDK, not served): only the members the app calls. */
package com.baidu.location;

/** A location fix with its address. */
public class BDLocation {

    private final String province;
    private final String city;
    private final String district;
    private final double latitude;
    private final double longitude;

    /**
     * Package-private, unlike the SDK's public constructor and setters, so only LocationClient's
     * test hook makes fixes.
     */
    BDLocation(String province, String city, String district, double latitude, double longitude) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
