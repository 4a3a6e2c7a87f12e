/*
 * Part of the stand-in for the app's REST backend (stub server): vehicle types with fares, the
 * directions route, coupons, trips from booking to payment and rating, and the driver side that no
 * app plays here (accept, start, complete, add a toll/parking charge), both as Java calls and as
 * POST stub/driver/{accept-trip,start-trip,complete-trip,add-charge}. Nothing accepts by itself.
 */
package com.welnevan.pickupcarriders.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.welnevan.pickupcarriders.stubserver.ConsumerApi.obj;

class TripApi {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter LENIENT = DateTimeFormatter.ofPattern("y-M-d H:m[:s]");
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    private final Store s;

    TripApi(Store store) {
        this.s = store;
    }

    void register(Map<String, StubServer.Handler> routes) {
        routes.put("vehicle/get-vehicle-type-consumer", this::vehicleTypes);
        routes.put("maps/api/directions/json", this::directions);
        routes.put("common/verify-coupon", r -> coupon(s.usableCoupon(r.need("coupon_code"))));
        routes.put("trip/create-trip", this::createTrip);
        routes.put("trip/accepted-trip-driver", this::acceptedTrip);
        routes.put("trip/trip-start-or-not", this::currentTrip);
        routes.put("trip/cancel-consumer-trip", this::cancel);
        routes.put("trip/get-consumer-trips", this::history);
        routes.put("trip/get-consumer-schedule-trips", this::scheduled);
        routes.put("trip/update-trip-time", this::updateTime);
        routes.put("trip/get-trip-details", r -> view(s.trip(r.need("trip_id")), r));
        routes.put("trip/rating-trip", this::rate);
        routes.put("trip/make-payment", this::pay);
        routes.put("stub/driver/accept-trip", r -> obj("driver_id", accept(r.need("trip_id"))));
        routes.put("stub/driver/start-trip", r -> {
            startTrip(r.need("trip_id"));
            return "Trip started";
        });
        routes.put("stub/driver/complete-trip", r -> {
            complete(r.need("trip_id"));
            return "Trip completed";
        });
        routes.put("stub/driver/add-charge", r -> {
            addCharge(r.need("trip_id"), r.need("title"), r.num("amount"));
            return "Charge added";
        });
    }

    /** Vehicle-type icons at images/vehicles/<id>.png and driver photos at images/drivers/<id>.png. */
    StubServer.Reply file(Req r) {
        String id = r.path.replaceFirst("^images/(vehicles|drivers)/(\\w+)\\.png$", "$2");
        if (id.equals(r.path)) {
            return null;
        }
        for (Store.VehicleType v : s.vehicles) {
            if (r.path.startsWith("images/vehicles/") && v.id.equals(id)) {
                return new StubServer.Reply(200, "image/png", Png.disc(96, Integer.parseInt(v.color, 16)));
            }
        }
        Store.Driver d = s.driver(id);
        if (r.path.startsWith("images/drivers/") && d != null) {
            return new StubServer.Reply(200, "image/png", Png.disc(96, (d.name.hashCode() & 0x7F7F7F) + 0x202020));
        }
        return null;
    }

    static String stamp(LocalDateTime t) {
        return t == null ? "" : STAMP.format(t);
    }

    private static LocalDateTime parseTime(String text) throws ApiError {
        try {
            return LocalDateTime.parse(text.trim(), LENIENT);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Bad date and time (yyyy-MM-dd HH:mm:ss): " + text);
        }
    }

    /**
     * The app's 20-minute rule (DilogSchedule) works in whole minutes: its default slot is now + 20
     * min without the seconds, so the check is made on the minute.
     */
    private static boolean tooSoon(LocalDateTime at) {
        return at.isBefore(LocalDateTime.now().plusMinutes(20).truncatedTo(ChronoUnit.MINUTES));
    }

    // ---- fares and route ----------------------------------------------------------------------

    /** total = max(minimum_fare, base + per_km * km + per_min * min); [total, 1 if the minimum applied]. */
    private static double[] fare(Store.VehicleType v, double metres, long seconds) {
        double raw = v.baseFare + v.perKmFare * metres / 1000 + v.perMinFare * seconds / 60.0;
        double total = Math.max(v.minimumFare, raw);
        return new double[]{Math.round(total * 100) / 100.0, raw < v.minimumFare ? 1 : 0};
    }

    private String vehicleName(Store.VehicleType v, String languageId) {
        String code = s.language(languageId).code;
        return v.name.containsKey(code) ? v.name.get(code) : v.name.get(s.languages.get(0).code);
    }

    private Object vehicleTypes(Req r) throws ApiError {
        double metres = Geo.metres(r.num("start_latitude"), r.num("start_longitude"),
                r.num("finish_latitude"), r.num("finish_longitude"));
        long seconds = Geo.seconds(metres);
        List<Store.VehicleType> list = new ArrayList<>(s.vehicles);
        list.sort(Comparator.comparingDouble(v -> fare(v, metres, seconds)[0]));
        JsonArray a = new JsonArray();
        for (Store.VehicleType v : list) {
            double[] f = fare(v, metres, seconds);
            a.add(obj("_id", v.id, "id", v.id, "name", vehicleName(v, r.str("language_id")),
                    "icon", r.base() + "images/vehicles/" + v.id + ".png", "capacity", v.capacity,
                    "total_price", s.money(f[0]), "final_total", s.money(f[0]),
                    "base_fare", s.money(v.baseFare), "per_km_fare", s.money(v.perKmFare),
                    "per_min_fare", s.money(v.perMinFare), "minimum_fare", s.money(v.minimumFare),
                    "min_km", v.minKm, "is_minimum", f[1] == 1,
                    "distance", String.valueOf(Math.round(metres)), "duration", seconds));
        }
        return a;
    }

    /** Google Directions' response shape for the straight line between origin and destination. */
    private Object directions(Req r) throws ApiError {
        // Google's Directions service plans a route along real roads, often with many steps,
        // honours the mode, waypoints and alternatives asked for, and rejects a request without a
        // valid API key. This handler reads only origin and destination and ignores every other
        // parameter, including the key. It answers "OK" with a single route holding one leg and
        // one step, drawn as a straight line between the two points. It always reports DRIVING,
        // and gives the two coordinates as "lat, lng" text where Google would give street
        // addresses.
        double[] o = point(r.need("origin"));
        double[] d = point(r.need("destination"));
        double metres = Geo.metres(o[0], o[1], d[0], d[1]);
        long seconds = Geo.seconds(metres);
        String line = Geo.encode(Geo.line(o[0], o[1], d[0], d[1]));
        JsonObject distance = obj("text", Geo.distanceText(metres), "value", Math.round(metres));
        JsonObject duration = obj("text", Geo.durationText(seconds), "value", seconds);
        JsonObject start = obj("lat", o[0], "lng", o[1]);
        JsonObject end = obj("lat", d[0], "lng", d[1]);
        JsonArray steps = new JsonArray();
        steps.add(obj("distance", distance, "duration", duration, "start_location", start, "end_location", end,
                "polyline", obj("points", line), "travel_mode", "DRIVING", "html_instructions", "Head to the destination"));
        JsonArray legs = new JsonArray();
        legs.add(obj("distance", distance, "duration", duration,
                "start_address", String.format(Locale.US, "%.6f, %.6f", o[0], o[1]),
                "end_address", String.format(Locale.US, "%.6f, %.6f", d[0], d[1]),
                "start_location", start, "end_location", end, "steps", steps));
        JsonArray routes = new JsonArray();
        routes.add(obj("summary", "Direct", "legs", legs, "overview_polyline", obj("points", line),
                "bounds", obj("northeast", obj("lat", Math.max(o[0], d[0]), "lng", Math.max(o[1], d[1])),
                        "southwest", obj("lat", Math.min(o[0], d[0]), "lng", Math.min(o[1], d[1])))));
        return StubServer.Reply.json(200, obj("status", "OK", "routes", routes));
    }

    private static double[] point(String latLng) throws ApiError {
        String[] p = latLng.split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw new ApiError(400, "Expected lat,lng: " + latLng);
        }
    }

    // ---- coupons ------------------------------------------------------------------------------

    private JsonObject coupon(Store.Coupon c) {
        return obj("coupon_id", c.id, "_id", c.id, "coupon_code", c.code, "discount_type", c.discountType,
                "discount", s.money(c.discount), "max_discount", s.money(c.maxDiscount));
    }

    private static double discount(Store.Coupon c, double total) {
        double d = "percent".equalsIgnoreCase(c.discountType) ? total * c.discount / 100 : c.discount;
        return Math.round(Math.min(Math.min(d, c.maxDiscount), total) * 100) / 100.0;
    }

    // ---- trips --------------------------------------------------------------------------------

    private Object createTrip(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        Store.VehicleType v = s.vehicle(r.need("vehicle_type_id"));
        Store.Trip t = new Store.Trip();
        t.consumerId = c.id;
        t.vehicleTypeId = v.id;
        t.startAddress = r.need("start_address");
        t.finishAddress = r.need("finish_address");
        t.sLat = r.num("start_latitude");
        t.sLng = r.num("start_longitude");
        t.fLat = r.num("finish_latitude");
        t.fLng = r.num("finish_longitude");
        t.metres = Geo.metres(t.sLat, t.sLng, t.fLat, t.fLng);
        t.seconds = Geo.seconds(t.metres);
        double[] f = fare(v, t.metres, t.seconds);
        t.total = f[0];
        t.isMinimum = f[1] == 1;
        String code = r.str("coupon_code").isEmpty() ? r.str("coupon_id") : r.str("coupon_code");
        if (!code.isEmpty()) {
            Store.Coupon cp = s.usableCoupon(code);
            t.couponId = cp.id;
            t.couponCode = cp.code;
            t.discount = discount(cp, t.total);
        }
        t.paymentType = paymentType(r.need("payment_type"));
        if (t.paymentType.equals("Wallet") && c.wallet < t.amountPay()) {
            throw new ApiError(402, "You have an insufficient balance, please credit your balance");
        }
        t.tripAt = r.str("trip_datetime").isEmpty() ? LocalDateTime.now() : parseTime(r.str("trip_datetime"));
        String book = r.str("book_type");
        if (!r.str("schedule_datetime").isEmpty()) {
            t.scheduleAt = parseTime(r.str("schedule_datetime"));
            if (tooSoon(t.scheduleAt)) {
                throw new ApiError(400, "Pickup time must be at least 20 minutes from now");
            }
        }
        t.bookType = !book.isEmpty() ? book : t.scheduleAt != null ? "later" : "now";
        t.status = t.scheduleAt != null ? "scheduled" : "requested";
        t.note = r.str("note");
        t.id = s.newId("T");
        s.trips.put(t.id, t);
        s.notify(c.id, t.scheduleAt != null ? "Trip scheduled" : "Trip booked",
                "Your " + vehicleName(v, r.str("language_id")) + " trip " + t.id + " to " + t.finishAddress
                        + (t.scheduleAt != null ? " is scheduled for " + DISPLAY.format(t.scheduleAt) : " is booked") + ".");
        return view(t, r);
    }

    private static String paymentType(String sent) throws ApiError {
        for (String p : new String[]{"Cash", "Wallet", "Molpay"}) {
            if (p.equalsIgnoreCase(sent)) {
                return p;
            }
        }
        throw new ApiError(400, "payment_type must be Cash, Wallet or Molpay");
    }

    /** Everything about a trip; the driver fields only once a driver has accepted it. */
    private JsonObject view(Store.Trip t, Req r) throws ApiError {
        Store.VehicleType v = s.vehicle(t.vehicleTypeId);
        JsonArray charges = new JsonArray();
        for (Store.Charge ch : t.charges) {
            charges.add(obj("title", ch.title, "amount", s.money(ch.amount)));
        }
        JsonObject o = obj("trip_id", t.id, "_id", t.id, "id", t.id, "status", t.status, "book_type", t.bookType,
                "payment_type", t.paymentType, "payment_status", t.paymentStatus, "transaction_id", t.transactionId,
                "vehicle_type_id", v.id, "vehicle_name", vehicleName(v, r.str("language_id")),
                "start_address", t.startAddress, "start_latitude", t.sLat, "start_longitude", t.sLng,
                "finish_address", t.finishAddress, "finish_latitude", t.fLat, "finish_longitude", t.fLng,
                "distance", Math.round(t.metres), "duration", t.seconds,
                "total_price", s.money(t.total), "amount_pay", s.money(t.amountPay()),
                "discount", t.couponId.isEmpty() ? "" : s.money(t.discount), "coupon_id", t.couponId, "coupon_code", t.couponCode,
                "base_fare", s.money(v.baseFare), "per_km_fare", s.money(v.perKmFare), "per_min_fare", s.money(v.perMinFare),
                "minimum_fare", s.money(v.minimumFare), "is_minimum", t.isMinimum, "charges", charges,
                "trip_datetime", stamp(t.tripAt), "schedule_datetime", stamp(t.scheduleAt),
                "display_date", DISPLAY.format(t.when()), "time_string", DISPLAY.format(t.when()),
                "note", t.note, "rating", t.rating, "feedback", t.feedback);
        Store.Driver d = t.driverId == null ? null : s.driver(t.driverId);
        if (d != null) {
            o.addProperty("driver_id", d.id);
            o.addProperty("driver_name", d.name);
            o.addProperty("driver_mobile", d.mobile);
            o.addProperty("driver_photo", r.base() + "images/drivers/" + d.id + ".png");
            o.addProperty("driver_rating", String.format(Locale.US, "%.1f", d.rating()));
            o.addProperty("vehicle_number", d.vehicleNumber);
        }
        return o;
    }

    /** Body status "200" once a driver has accepted, "201" while none has; data is the trip either way. */
    private Object acceptedTrip(Req r) throws ApiError {
        Store.Trip t = s.trip(r.need("trip_id"));
        JsonObject o = StubServer.ok(view(t, r));
        o.addProperty("status", t.driverId != null ? "200" : "201");
        return StubServer.Reply.json(200, o);
    }

    private Object currentTrip(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        Store.Trip current = null;
        for (Store.Trip t : s.trips.values()) {
            if (t.consumerId.equals(c.id) && (t.status.equals("requested") || t.status.equals("accepted") || t.status.equals("started"))) {
                current = t;
            }
        }
        return current == null ? obj("is_trip", false)
                : obj("is_trip", true, "trip_id", current.id, "status", current.status);
    }

    private Object cancel(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        Store.Trip t = s.trip(r.need("trip_id"));
        if (!t.consumerId.equals(c.id)) {
            throw new ApiError(403, "This trip belongs to another consumer");
        }
        if (t.status.equals("cancelled")) {
            throw new ApiError(409, "Trip already cancelled");
        }
        if (t.status.equals("started") || t.status.equals("completed")) {
            throw new ApiError(409, "Trip already " + t.status + ", it cannot be cancelled");
        }
        t.status = "cancelled";
        s.notify(c.id, "Trip cancelled", "Your trip " + t.id + " has been cancelled.");
        return "Trip cancelled";
    }

    /** The trips booked for or picked up on that day (any status), newest first; no date: all. */
    private Object history(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        java.time.LocalDate day = r.str("date").isEmpty() ? null : ConsumerApi.day(r.str("date"));
        List<Store.Trip> list = new ArrayList<>();
        for (Store.Trip t : s.trips.values()) {
            if (t.consumerId.equals(c.id) && (day == null || t.tripAt.toLocalDate().equals(day)
                    || (t.scheduleAt != null && t.scheduleAt.toLocalDate().equals(day)))) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparing(Store.Trip::when).reversed());
        return views(list, r);
    }

    /** Pre-booked trips not yet started, soonest first. */
    private Object scheduled(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        List<Store.Trip> list = new ArrayList<>();
        for (Store.Trip t : s.trips.values()) {
            if (t.consumerId.equals(c.id) && t.scheduleAt != null && (t.status.equals("scheduled") || t.status.equals("accepted"))) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparing(Store.Trip::when));
        return views(list, r);
    }

    private JsonArray views(List<Store.Trip> list, Req r) throws ApiError {
        JsonArray a = new JsonArray();
        for (Store.Trip t : list) {
            a.add(view(t, r));
        }
        return a;
    }

    private Object updateTime(Req r) throws ApiError {
        Store.Trip t = s.trip(r.need("trip_id"));
        if (t.scheduleAt == null || !(t.status.equals("scheduled") || t.status.equals("accepted"))) {
            throw new ApiError(409, "Only a scheduled trip that has not started can change its pickup time");
        }
        LocalDateTime at = parseTime(r.need("schedule_datetime"));
        if (tooSoon(at)) {
            throw new ApiError(400, "Pickup time must be at least 20 minutes from now");
        }
        t.scheduleAt = at;
        s.notify(t.consumerId, "Trip updated", "Pickup time of trip " + t.id + " is now " + DISPLAY.format(at) + ".");
        return obj("message", "Pickup time updated to " + DISPLAY.format(at));
    }

    private Object rate(Req r) throws ApiError {
        Store.Trip t = s.trip(r.need("trip_id"));
        double rating = r.num("consumer2driver_rating");
        if (rating < 0 || rating > 5) {
            throw new ApiError(400, "Rating must be from 0 to 5");
        }
        if (!t.status.equals("completed")) {
            throw new ApiError(409, "Only a completed trip can be rated");
        }
        if (t.rating != null) {
            throw new ApiError(409, "Trip already rated");
        }
        t.rating = (float) rating;
        t.feedback = r.str("consumer2driver_feedback");
        Store.Driver d = s.driver(t.driverId);
        d.ratingSum += rating;
        d.ratingCount++;
        return obj("message", "Thank you for rating " + d.name);
    }

    /** MOLPay has taken the money; this records it on the trip. */
    private Object pay(Req r) throws ApiError {
        Store.Trip t = s.trip(r.need("trip_id"));
        String txn = r.need("transaction_id");
        if (!t.status.equals("completed")) {
            throw new ApiError(409, "Trip is not completed yet");
        }
        if (t.paymentStatus.equals("paid")) {
            throw new ApiError(409, "Trip already paid");
        }
        if (!"success".equalsIgnoreCase(r.str("status"))) {
            throw new ApiError(400, "Payment was not successful");
        }
        t.paymentStatus = "paid";
        t.transactionId = txn;
        s.notify(t.consumerId, "Payment", "Payment of " + s.currency() + s.money(t.amountPay()) + " for trip " + t.id + " received.");
        return "Payment successful";
    }

    // ---- the driver's side --------------------------------------------------------------------

    String accept(String tripId) throws ApiError {
        Store.Trip t = s.trip(tripId);
        if (!t.status.equals("requested") && !t.status.equals("scheduled")) {
            throw new ApiError(409, "Trip is " + t.status);
        }
        for (Store.Driver d : s.drivers) {
            boolean busy = false;
            for (Store.Trip o : s.trips.values()) {
                busy |= d.id.equals(o.driverId) && (o.status.equals("accepted") || o.status.equals("started"));
            }
            if (!busy && d.vehicleTypeId.equals(t.vehicleTypeId)) {
                t.driverId = d.id;
                t.status = "accepted";
                s.notify(t.consumerId, "Trip accepted", d.name + " (" + d.vehicleNumber + ") accepted your trip " + t.id + ".");
                return d.id;
            }
        }
        throw new ApiError(409, "No driver available for this vehicle type");
    }

    void startTrip(String tripId) throws ApiError {
        Store.Trip t = s.trip(tripId);
        if (!t.status.equals("accepted")) {
            throw new ApiError(409, "Trip is " + t.status);
        }
        t.status = "started";
        s.notify(t.consumerId, "Trip started", "Your trip " + t.id + " has started.");
    }

    void complete(String tripId) throws ApiError {
        Store.Trip t = s.trip(tripId);
        if (!t.status.equals("started")) {
            throw new ApiError(409, "Trip is " + t.status);
        }
        t.status = "completed";
        if (t.paymentType.equals("Wallet")) {
            s.walletMove(s.consumer(t.consumerId), t.amountPay(), "substraction", "DEDUCT_FOR_TRIP_BOOKING", t.id);
            t.paymentStatus = "paid";
        } else if (t.paymentType.equals("Cash")) {
            t.paymentStatus = "paid";
        }
        s.notify(t.consumerId, "Trip completed", "Your trip " + t.id + " is completed. Amount: "
                + s.currency() + s.money(t.amountPay()) + " (" + t.paymentType + ").");
    }

    void addCharge(String tripId, String title, double amount) throws ApiError {
        Store.Trip t = s.trip(tripId);
        if (!t.status.equals("accepted") && !t.status.equals("started")) {
            throw new ApiError(409, "Trip is " + t.status);
        }
        Store.Charge c = new Store.Charge();
        c.title = title;
        c.amount = amount;
        t.charges.add(c);
    }
}
