package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's BitmapDescriptor: names the marker image (a resource id).
 */
public final class BitmapDescriptor {

    final int resourceId;
    boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * This only marks the descriptor, because there is no bitmap behind it; in the SDK, recycle
     * releases the image.
     */
    public void recycle() {
        recycled = true;
    }
}
