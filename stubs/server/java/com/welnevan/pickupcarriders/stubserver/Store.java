/*
 * Part of the stand-in for the app's REST backend (stub server): everything the server knows. The
 * fixed data (languages, labels, settings, FAQ, vehicle types, drivers, coupons, top-up amounts, CMS
 * pages) is read from the class-path resources /stubserver/*.json; consumers, OTPs, places, trips,
 * wallet moves, notifications, contact queries and uploads live in memory for the server's life.
 */
package com.welnevan.pickupcarriders.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

class Store {

    // ---- fixed data -------------------------------------------------------------------------

    static class Language {
        @SerializedName("_id") String id;
        String code;
        String title;
    }

    static class VehicleType {
        @SerializedName("_id") String id;
        Map<String, String> name;
        String capacity;
        String color;
        @SerializedName("base_fare") double baseFare;
        @SerializedName("per_km_fare") double perKmFare;
        @SerializedName("per_min_fare") double perMinFare;
        @SerializedName("minimum_fare") double minimumFare;
        @SerializedName("min_km") String minKm;
    }

    static class Driver {
        @SerializedName("driver_id") String id;
        String name;
        String mobile;
        @SerializedName("vehicle_type_id") String vehicleTypeId;
        @SerializedName("vehicle_number") String vehicleNumber;
        double rating;
        transient double ratingSum;
        transient int ratingCount;

        /** The seeded rating counts as 20 earlier ratings, then each new one moves the average. */
        double rating() {
            return (rating * 20 + ratingSum) / (20 + ratingCount);
        }
    }

    static class Coupon {
        @SerializedName("coupon_id") String id;
        @SerializedName("coupon_code") String code;
        @SerializedName("discount_type") String discountType;
        double discount;
        @SerializedName("max_discount") double maxDiscount;
        String status;
        @SerializedName("valid_until") String validUntil;
    }

    // ---- state --------------------------------------------------------------------------------

    static class Consumer {
        String id, firstName, lastName, email, mobile, countryCode, inviteCode, languageId;
        String profilePicture = "", nricNo = "", passportNo = "", nricPhoto = "", passportPhoto = "";
        String status = "active";                  // active | inactive | banned
        String push = "On";
        double wallet;
        String otp;
        LocalDateTime otpExpires;
    }

    static class Place {
        String id, consumerId, type, title, address;
        double lat, lng;
    }

    static class Txn {
        String id, consumerId, type, code, transactionId;
        double amount;
        LocalDateTime at;
    }

    static class Note {
        String id, consumerId, type, message;
        LocalDateTime at;
    }

    static class Charge {
        String title;
        double amount;
    }

    static class Trip {
        String id, consumerId, vehicleTypeId, driverId, bookType, paymentType, note;
        String couponId = "", couponCode = "";
        String status;                             // requested | scheduled | accepted | started | completed | cancelled
        String paymentStatus = "pending";          // pending | paid
        String transactionId = "", feedback = "";
        Float rating;
        LocalDateTime tripAt, scheduleAt;
        String startAddress, finishAddress;
        double sLat, sLng, fLat, fLng, metres;
        long seconds;
        double total, discount;
        boolean isMinimum;
        final List<Charge> charges = new ArrayList<>();

        double amountPay() {
            double pay = Math.max(0, total - discount);
            for (Charge c : charges) {
                pay += c.amount;
            }
            return Math.round(pay * 100) / 100.0;
        }

        /** The day the trip belongs to: its pickup time when scheduled, else its booking time. */
        LocalDateTime when() {
            return scheduleAt != null ? scheduleAt : tripAt;
        }
    }

    final Gson gson = new Gson();
    final List<Language> languages = load("languages.json", new TypeToken<List<Language>>() { }.getType());
    final Map<String, Map<String, String>> labels = new HashMap<>();
    final JsonObject settings = load("settings.json", JsonObject.class);
    final JsonArray faq = load("faq.json", JsonArray.class);
    final JsonObject cms = load("cms.json", JsonObject.class);
    final List<String> topUpAmounts = load("suggestion_amounts.json", new TypeToken<List<String>>() { }.getType());
    final List<VehicleType> vehicles = load("vehicles.json", new TypeToken<List<VehicleType>>() { }.getType());
    final List<Driver> drivers = load("drivers.json", new TypeToken<List<Driver>>() { }.getType());
    final List<Coupon> coupons = load("coupons.json", new TypeToken<List<Coupon>>() { }.getType());

    final Map<String, Consumer> consumers = new LinkedHashMap<>();
    final List<Place> places = new ArrayList<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<JsonObject> contactQueries = new ArrayList<>();
    final Map<String, Req.Upload> uploads = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    boolean signupNeedsApproval;

    private final Random random = new Random();
    private int seq = 1000;

    Store() {
        for (Language l : languages) {
            labels.put(l.code, load("labels_" + l.code + ".json", new TypeToken<LinkedHashMap<String, String>>() { }.getType()));
        }
    }

    private <T> T load(String file, java.lang.reflect.Type type) {
        InputStream in = Store.class.getResourceAsStream("/stubserver/" + file);
        if (in == null) {
            throw new IllegalStateException("missing class-path resource /stubserver/" + file);
        }
        return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    // ---- look-ups -----------------------------------------------------------------------------

    /** By id, or leniently by code ("en"); unknown or empty gives the first (default) language. */
    Language language(String idOrCode) {
        for (Language l : languages) {
            if (l.id.equalsIgnoreCase(idOrCode) || l.code.equalsIgnoreCase(idOrCode)) {
                return l;
            }
        }
        return languages.get(0);
    }

    /** Every label code with its text in that language, English where the language lacks one. */
    Map<String, String> labelsOf(Language l) {
        Map<String, String> all = new LinkedHashMap<>(labels.get(languages.get(0).code));
        all.putAll(labels.get(l.code));
        return all;
    }

    Consumer consumer(String id) throws ApiError {
        Consumer c = consumers.get(id);
        if (c == null) {
            throw new ApiError(404, "Consumer not found");
        }
        return c;
    }

    Consumer byMobile(String mobile) {
        for (Consumer c : consumers.values()) {
            if (c.mobile.equals(mobile)) {
                return c;
            }
        }
        return null;
    }

    Trip trip(String id) throws ApiError {
        Trip t = trips.get(id);
        if (t == null) {
            throw new ApiError(404, "Trip not found");
        }
        return t;
    }

    VehicleType vehicle(String id) throws ApiError {
        for (VehicleType v : vehicles) {
            if (v.id.equals(id)) {
                return v;
            }
        }
        throw new ApiError(404, "Vehicle type not found");
    }

    Driver driver(String id) {
        for (Driver d : drivers) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    double commission() {
        return settings.get("invite_friend_commission").getAsDouble();
    }

    String currency() {
        return settings.get("currency").getAsString();
    }

    /** The coupon for a code, or the reason it cannot be used: 404 unknown, 410 expired, 403 not active. */
    Coupon usableCoupon(String code) throws ApiError {
        for (Coupon c : coupons) {
            if (c.code.equalsIgnoreCase(code) || c.id.equals(code)) {
                if (!"active".equalsIgnoreCase(c.status)) {
                    throw new ApiError(403, "Coupon not active");
                }
                if (LocalDate.parse(c.validUntil).isBefore(LocalDate.now())) {
                    throw new ApiError(410, "Coupon expired");
                }
                return c;
            }
        }
        throw new ApiError(404, "Coupon not exists");
    }

    // ---- changes ------------------------------------------------------------------------------

    /** A fresh 4-digit code for the consumer; SMS is an outside service, so it goes to stdout. */
    String newOtp(Consumer c) {
        c.otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        c.otpExpires = LocalDateTime.now().plusMinutes(10);
        lastOtp.put(c.mobile, c.otp);
        System.out.println("[stubserver] SMS to " + c.countryCode + " " + c.mobile + ": your OTP is " + c.otp);
        return c.otp;
    }

    String newInviteCode(String firstName) {
        String letters = firstName.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.US);
        letters = (letters + "PCX").substring(0, 3);
        while (true) {
            String code = letters + (1000 + random.nextInt(9000));
            boolean used = false;
            for (Consumer c : consumers.values()) {
                used |= code.equals(c.inviteCode);
            }
            if (!used) {
                return code;
            }
        }
    }

    void notify(String consumerId, String type, String message) {
        Note n = new Note();
        n.id = newId("N");
        n.consumerId = consumerId;
        n.type = type;
        n.message = message;
        n.at = LocalDateTime.now();
        notes.add(n);
    }

    /** Moves money in or out of a wallet: type "addition" or "substraction" (sic, as the app reads it). */
    void walletMove(Consumer c, double amount, String type, String code, String transactionId) {
        c.wallet = Math.round((c.wallet + ("addition".equals(type) ? amount : -amount)) * 100) / 100.0;
        Txn t = new Txn();
        t.id = newId("W");
        t.consumerId = c.id;
        t.amount = amount;
        t.type = type;
        t.code = code;
        t.transactionId = transactionId == null ? "" : transactionId;
        t.at = LocalDateTime.now();
        txns.add(t);
    }

    String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    JsonElement tree(Object o) {
        return gson.toJsonTree(o);
    }
}
