package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (the real one renders with native code): keeps the
 * map status, the "my location" data and the overlays, and tells its status-change listener when
 * a status update changes the status.
 */
public class BaiduMap {

    private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap() {
    }

    /**
     * Only the flag is kept, because nothing draws a location layer here; the SDK shows the
     * my-location dot when it is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** Like setMapStatus: there is no animation to wait for. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** Removes all overlays. */
    public void clear() {
        overlays.clear();
    }

    /** Test hook: the overlays on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /**
     * Merges the update into the status; when that changes it, the listener hears start (old
     * status), change and finish (new status). An update to the same status tells nothing.
     */
    private void apply(MapStatusUpdate update) {
        MapStatus old = mapStatus;
        LatLng target = update.status.target != null ? update.status.target : old.target;
        float zoom = Float.isNaN(update.status.zoom) ? old.zoom : update.status.zoom;
        if (target.latitude == old.target.latitude && target.longitude == old.target.longitude
                && zoom == old.zoom) {
            return;
        }
        mapStatus = new MapStatus(target, zoom);
        OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(old);
            listener.onMapStatusChange(mapStatus);
            listener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
