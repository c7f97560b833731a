// Part of the stand-in for the AMap search SDK (com.amap.api.services.*): the known places behind geocode,
// reverse geocode, input tips and the my-location fix, read from places.txt beside this class.
package com.amap.api.services;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final String district;
        public final String township;
        public final double lat;
        public final double lng;

        Place(String name, String address, String city, String district, String township, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.district = district;
            this.township = township;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static final double EARTH_RADIUS_M = 6371008.8;
    private static List<Place> places;

    private Places() {
    }

    /** All places, in file order. */
    public static synchronized List<Place> all() {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        InputStream in = Places.class.getResourceAsStream("places.txt");
        if (in == null) {
            throw new IllegalStateException("places.txt is missing beside " + Places.class.getName());
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|");
                list.add(new Place(f[0], f[1], f[2], f[3], f[4], Double.parseDouble(f[5]), Double.parseDouble(f[6])));
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The places sorted by distance from the point, nearest first. */
    public static List<Place> byDistance(final double lat, final double lng) {
        List<Place> list = new ArrayList<>(all());
        Collections.sort(list, new java.util.Comparator<Place>() {
            @Override
            public int compare(Place p1, Place p2) {
                return Double.compare(distance(lat, lng, p1.lat, p1.lng), distance(lat, lng, p2.lat, p2.lng));
            }
        });
        return list;
    }

    /** True when the two city names name the same city ("上海" and "上海市" do). */
    public static boolean sameCity(String a, String b) {
        if (a == null || b == null || a.length() == 0 || b.length() == 0) {
            return false;
        }
        return a.contains(b) || b.contains(a);
    }

    /** Runs the answer on the main thread, as the SDK answers its listeners. */
    public static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
