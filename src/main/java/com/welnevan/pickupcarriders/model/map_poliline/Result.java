/*
 * Maps a route-search JSON answer onto nested static classes: a status, then routes, each with an
 * overview polyline, bounds and legs. Legs hold distance, duration, addresses and start and end
 * coordinates. Getters reach only the status, the route list and each route's polyline points
 * text. The other nested fields are filled by Gson but are not read through this class.
 */
package com.welnevan.pickupcarriders.model.map_poliline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null, not empty, when the JSON has no "routes" key.
     */
    @SerializedName("routes")
    @Expose
    private List<Route> routes = null;

    public String getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * One route option; its overview polyline holds the route's shape as one text.
     */
    public static class Route {

        @SerializedName("overview_polyline")
        @Expose
        private OverviewPolyline overviewPolyline;
        @SerializedName("bounds")
        @Expose
        private Bounds bounds;
        @SerializedName("legs")
        @Expose
        private List<Leg> legs = null;

        public OverviewPolyline getOverviewPolyline() {
            return overviewPolyline;
        }
    }

    public static class OverviewPolyline {

        @SerializedName("points")
        @Expose
        private String points;

        public String getPoints() {
            return points;
        }
    }

    /**
     * The corner points of the route's box, from the keys "northeast" and "southwest".
     */
    public static class Bounds {

        @SerializedName("northeast")
        @Expose
        private Location northeast;
        @SerializedName("southwest")
        @Expose
        private Location southwest;
    }

    /**
     * One stretch of a route, with its length, time, addresses and end points.
     */
    public static class Leg {

        @SerializedName("distance")
        @Expose
        private Distance distance;
        @SerializedName("duration")
        @Expose
        private Duration duration;
        @SerializedName("start_address")
        @Expose
        private String startAddress;
        @SerializedName("end_address")
        @Expose
        private String endAddress;
        @SerializedName("start_location")
        @Expose
        private Location startLocation;
        @SerializedName("end_location")
        @Expose
        private Location endLocation;
    }

    /**
     * Pairs a display text with a numeric value; the boxed Integer stays null when "value" is
     * absent rather than turning into 0.
     */
    public static class Distance {

        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("value")
        @Expose
        private Integer value;
    }

    public static class Duration {

        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("value")
        @Expose
        private Integer value;
    }

    /**
     * Boxed Doubles, so a missing "lat" or "lng" shows as null rather than as 0.
     */
    public static class Location {

        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lng")
        @Expose
        private Double lng;
    }
}
