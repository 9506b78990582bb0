package com.baidu;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the Baidu map/location stand-ins (not a Baidu class): the small list of known places
 * (places.txt next to this file, read from the class path or else from stubs/com/baidu/places.txt
 * under the working directory), with keyword/city matching and nearest-place lookup, and the main
 * thread on which the stand-ins answer their listeners.
 */
public final class Places {

    /** One known place. */
    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final String province;
        public final String district;
        public final String street;
        public final double latitude;
        public final double longitude;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            city = f[2];
            province = f[3];
            district = f[4];
            street = f[5];
            latitude = Double.parseDouble(f[6]);
            longitude = Double.parseDouble(f[7]);
        }

        /** Full address as the location service writes it, e.g. 吉林省长春市朝阳区工农大路1128号. */
        public String fullAddress() {
            return province + city + district + address;
        }
    }

    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    /** Distance in metres (equirectangular approximation, fine at city scale). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return 6371000 * Math.sqrt(dLat * dLat + dLon * dLon);
    }

    public static Place nearest(double lat, double lon) {
        Place best = null;
        for (Place p : all()) {
            if (best == null || distance(lat, lon, p.latitude, p.longitude)
                    < distance(lat, lon, best.latitude, best.longitude)) {
                best = p;
            }
        }
        return best;
    }

    /** Places of the nearest place's city within radius metres of the point, nearest first. */
    public static List<Place> around(final double lat, final double lon, double radius) {
        Place nearest = nearest(lat, lon);
        List<Place> result = new ArrayList<>();
        for (Place p : all()) {
            if (p == nearest || (p.city.equals(nearest.city)
                    && distance(lat, lon, p.latitude, p.longitude) <= radius)) {
                result.add(p);
            }
        }
        Collections.sort(result, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(lat, lon, a.latitude, a.longitude),
                        distance(lat, lon, b.latitude, b.longitude));
            }
        });
        return result;
    }

    /**
     * Places in the city (any city when empty; "长春" and "长春市" are the same) whose name,
     * address, district or street contains every space-separated word of the keyword.
     */
    public static List<Place> search(String city, String keyword) {
        String wantedCity = city == null ? "" : stripCity(city.trim());
        String[] words = keyword == null ? new String[0] : keyword.trim().toLowerCase().split("\\s+");
        List<Place> result = new ArrayList<>();
        for (Place p : all()) {
            if (!wantedCity.isEmpty() && !stripCity(p.city).equals(wantedCity)) {
                continue;
            }
            String text = (p.name + " " + p.address + " " + p.district + " " + p.street).toLowerCase();
            boolean all = true;
            for (String w : words) {
                if (!w.isEmpty() && !text.contains(w)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                result.add(p);
            }
        }
        return result;
    }

    /** Runs r on the main thread, after the current work (as the SDKs answer asynchronously). */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String stripCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        try {
            InputStream in = Places.class.getResourceAsStream("places.txt");
            if (in == null) {
                in = new FileInputStream(new File(System.getProperty("user.dir"), "stubs/com/baidu/places.txt"));
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(new Place(line.split("\\|")));
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("places.txt of the Baidu stand-ins not found", e);
        }
        return list;
    }
}
