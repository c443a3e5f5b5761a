/*
 * Computes the distance in metres between two points given as latitude and longitude on a sphere
 * of fixed radius. The class keeps no state and cannot be instantiated.
 */
package com.melrono.utils;

public final class Geo {

    private static final double EARTH_RADIUS_METERS = 6371000.0;

    private Geo() {
    }

    /**
     * Great-circle (haversine) distance in metres between two points given in degrees.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // a is the square of half the chord between the points on a unit sphere: 0 for the same
        // point and 1 for antipodal points.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // For antipodal points a = 1 and atan2(1, 0) = pi/2, so the result is pi * 6371000, about
        // 20015 km.
        return 2 * EARTH_RADIUS_METERS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
