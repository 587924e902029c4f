/* Stand-in for the Baidu location SDK (vendor SDK, not served): only the members the app calls. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location requests. There is no location service here: start() reports nothing, unless a test
 * has set a place with setTestLocation, which start() then reports to the listeners.
 */
public class LocationClient {

    private static BDLocation testLocation;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    /**
     * The context is not used.
     */
    public LocationClient(Context context) {
    }

    /** Test hook: the place that start() reports from now on. */
    public static void setTestLocation(String province, String city, String district,
                                       double latitude, double longitude) {
        testLocation = new BDLocation(province, city, district, latitude, longitude);
    }

    /** Test hook: no fix again. */
    public static void clearTestLocation() {
        testLocation = null;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        final BDLocation fix = testLocation;
        if (fix == null) {
            return;
        }
        final BDLocation location = option.isNeedAddress() ? fix
                : new BDLocation(null, null, null, fix.getLatitude(), fix.getLongitude());
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
