package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's GeoCodeResult (forward geocoding is not called, so it is
 * never produced).
 */
public class GeoCodeResult extends SearchResult {
}
