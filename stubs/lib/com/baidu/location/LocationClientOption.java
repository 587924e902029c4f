/* Stand-in for the Baidu location SDK (vendor SDK, not served): only the members the app calls. */
package com.baidu.location;

public class LocationClientOption {

    private boolean isNeedAddress;
    private boolean isNeedNewVersionRgc;

    /** Whether the fix should carry its address (province, city, district). */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * Never read in this stub, unlike the SDK.
     */
    public void setNeedNewVersionRgc(boolean isNeedNewVersionRgc) {
        this.isNeedNewVersionRgc = isNeedNewVersionRgc;
    }

    boolean isNeedAddress() {
        return isNeedAddress;
    }
}
