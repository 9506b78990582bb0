package com.baidu.location;

import android.content.Context;

import com.baidu.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (the real one uses native code and the
 * device's radios). start() reports one fix, on the main thread, to the registered listeners:
 * the position of the system property {@code baidu.location} ("lat,lon", default
 * "43.8868,125.3245"), radius 30 m, a network fix, and, when the option asks for the address, the address of the
 * nearest place of the stand-ins' place list (com/baidu/places.txt). stop() cancels a fix not yet
 * delivered.
 */
public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Each call reports a single fix, whatever scan span the option holds. The SDK, given a span
     * of 1000 ms or more, keeps reporting fixes at that interval until stop().
     */
    public void start() {
        started = true;
        final BDLocation location = locate();
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        String[] parts = System.getProperty("baidu.location", "43.8868,125.3245").split(",");
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        location.radius = 30f;
        // This is always a network fix at the coordinates as given, whatever openGps or coorType
        // the option sets. The SDK can report GPS fixes and gives coordinates in the requested
        // type.
        location.locType = BDLocation.TypeNetWorkLocation;
        if (option.isNeedAddress) {
            Places.Place place = Places.nearest(location.latitude, location.longitude);
            location.province = place.province;
            location.city = place.city;
            location.street = place.street;
            location.addrStr = place.fullAddress();
        }
        return location;
    }
}
