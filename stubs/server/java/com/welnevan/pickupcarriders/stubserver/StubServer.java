/*
 * Stand-in for the app's REST backend (the server behind ApiService): a plain JDK HttpServer bound
 * to 127.0.0.1 with in-memory state, serving every ApiService path with the JSON envelope the app
 * reads ({"status":"200","data":...}; errors {"status":"<code>","error":{"message":...}} with that
 * HTTP code), the uploaded files and generated pictures at absolute URLs, and a small driver/admin
 * side (there is no driver app): the Java hooks below and the same under stub/... over HTTP.
 *
 * Tests: StubServer s = StubServer.start(0); ... s.baseUrl() ... s.stop();
 * By hand: java -cp <gson>:<classes>:stubs/server/data com.welnevan.pickupcarriders.stubserver.StubServer 8080
 */
package com.welnevan.pickupcarriders.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    interface Handler {
        /** Returns the "data" of a 200 answer, or a Reply to send as it is. */
        Object handle(Req r) throws ApiError;
    }

    static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int code, JsonElement body) {
            return new Reply(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final ConsumerApi consumerApi = new ConsumerApi(store);
    private final TripApi tripApi = new TripApi(store);
    private HttpServer http;

    private StubServer() {
        consumerApi.register(routes);
        tripApi.register(routes);
        routes.put("stub/last-otp", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("mobile", r.need("mobile"));
            o.addProperty("otp", store.lastOtp.get(r.need("mobile")));
            return o;
        });
        routes.put("stub/admin/account-status", r -> {
            setStatus(r.need("mobile"), r.need("status"));
            return "Account status set to " + r.str("status");
        });
        routes.put("stub/admin/notification", r -> {
            store.consumer(r.need("consumer_id"));
            store.notify(r.str("consumer_id"), r.need("type"), r.need("message"));
            return "Notification added";
        });
        routes.put("stub/admin/credit-wallet", r -> {
            store.walletMove(store.consumer(r.need("consumer_id")), r.num("amount"), "addition", "ADDED_BY_COMPANY", "");
            return "Wallet credited";
        });
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stubserver] listening on " + s.baseUrl());
    }

    // ---- hooks for tests (the same as stub/... over HTTP) -------------------------------------

    /** The last OTP "sent" to that mobile (as typed, without country code), or null. */
    public String lastOtp(String mobile) {
        synchronized (store) {
            return store.lastOtp.get(mobile);
        }
    }

    /** The consumer_id registered for that mobile, or null. */
    public String consumerId(String mobile) {
        synchronized (store) {
            Store.Consumer c = store.byMobile(mobile);
            return c == null ? null : c.id;
        }
    }

    /** "active", "inactive" (sign-in gives HTTP 201) or "banned" (sign-in gives HTTP 401). */
    public void setAccountStatus(String mobile, String status) {
        call(() -> setStatus(mobile, status));
    }

    /** When true, sign-up creates inactive accounts and answers HTTP 201 (awaiting approval). */
    public void setSignupNeedsApproval(boolean needsApproval) {
        synchronized (store) {
            store.signupNeedsApproval = needsApproval;
        }
    }

    public void addNotification(String consumerId, String type, String message) {
        call(() -> {
            store.consumer(consumerId);
            store.notify(consumerId, type, message);
        });
    }

    /** A company credit to the wallet (code ADDED_BY_COMPANY). */
    public void creditWallet(String consumerId, double amount) {
        call(() -> store.walletMove(store.consumer(consumerId), amount, "addition", "ADDED_BY_COMPANY", ""));
    }

    /** The support messages (contact-us "question") the consumer has sent, oldest first. */
    public java.util.List<String> contactMessages(String consumerId) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (JsonObject q : store.contactQueries) {
                if (q.get("user_id").getAsString().equals(consumerId)) {
                    out.add(q.get("question").getAsString());
                }
            }
            return out;
        }
    }

    /** The consumer's newest trip id, or null. */
    public String latestTripId(String consumerId) {
        synchronized (store) {
            String last = null;
            for (Store.Trip t : store.trips.values()) {
                last = t.consumerId.equals(consumerId) ? t.id : last;
            }
            return last;
        }
    }

    public String tripStatus(String tripId) {
        synchronized (store) {
            Store.Trip t = store.trips.get(tripId);
            return t == null ? null : t.status;
        }
    }

    /** Driver stand-in: a free driver with the trip's vehicle type accepts it; returns the driver_id. */
    public String acceptTrip(String tripId) {
        String[] out = new String[1];
        call(() -> out[0] = tripApi.accept(tripId));
        return out[0];
    }

    public void startTrip(String tripId) {
        call(() -> tripApi.startTrip(tripId));
    }

    /** Ends the trip; a Wallet trip is charged to the wallet, a Cash trip counts as paid. */
    public void completeTrip(String tripId) {
        call(() -> tripApi.complete(tripId));
    }

    /** A toll or parking cost met on the way ("Toll Tax Charge" / "Parking Charge"). */
    public void addCharge(String tripId, String title, double amount) {
        call(() -> tripApi.addCharge(tripId, title, amount));
    }

    private interface Action {
        void run() throws ApiError;
    }

    private void call(Action a) {
        synchronized (store) {
            try {
                a.run();
            } catch (ApiError e) {
                throw new IllegalStateException(e.code + " " + e.getMessage());
            }
        }
    }

    private void setStatus(String mobile, String status) throws ApiError {
        Store.Consumer c = store.byMobile(mobile);
        if (c == null) {
            throw new ApiError(404, "Consumer not found");
        }
        c.status = status;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Req r = Req.parse(ex);
            path = r.path;
            synchronized (store) {
                reply = dispatch(r);
            }
        } catch (ApiError e) {
            reply = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Internal server error: " + e);
        }
        System.out.println("[stubserver] " + ex.getRequestMethod() + " " + path + " -> " + reply.code);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Req r) throws ApiError {
        Handler h = routes.get(r.path);
        if (h == null) {
            Reply file = consumerApi.file(r);
            if (file == null) {
                file = tripApi.file(r);
            }
            if (file == null) {
                throw new ApiError(404, "Not found: " + r.path);
            }
            return file;
        }
        Object out = h.handle(r);
        if (out instanceof Reply) {
            return (Reply) out;
        }
        return Reply.json(200, ok(store.tree(out)));
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.add("data", data);
        return o;
    }

    static Reply error(int code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("status", String.valueOf(code));
        o.add("error", err);
        return Reply.json(code, o);
    }
}
