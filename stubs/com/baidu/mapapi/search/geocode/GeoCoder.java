package com.baidu.mapapi.search.geocode;

import com.baidu.Places;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu search SDK's GeoCoder (the real one asks Baidu's servers): reverse
 * geocoding answers from the stand-ins' place list (com/baidu/places.txt): the address of the
 * nearest place and the places of its city within 3 km, nearest first; the answer reaches the
 * listener on the main thread.
 */
public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = point;
        result.address = Places.nearest(point.latitude, point.longitude).fullAddress();
        result.poiList = new ArrayList<>();
        for (Places.Place p : Places.around(point.latitude, point.longitude, 3000)) {
            PoiInfo info = new PoiInfo();
            info.name = p.name;
            info.address = p.address;
            info.city = p.city;
            info.location = new LatLng(p.latitude, p.longitude);
            result.poiList.add(info);
        }
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
