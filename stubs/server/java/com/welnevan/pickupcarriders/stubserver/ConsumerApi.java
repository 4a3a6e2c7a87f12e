/*
 * Part of the stand-in for the app's REST backend (stub server): languages and labels, settings,
 * sign-in/sign-up with OTP, profile and uploads, favourite and recent places, wallet, notifications,
 * contact us, FAQ and CMS pages.
 */
package com.welnevan.pickupcarriders.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Consumer-side route handlers over the shared Store: each takes a parsed Req and returns a value
 * (a JSON element or a plain message string), or throws ApiError with the HTTP code and message
 * for the failure. setting alone builds its own StubServer.Reply.
 */
class ConsumerApi {

    /**
     * The one shared in-memory Store. Every handler reads and changes it directly, so whatever one
     * route changes is seen by all later calls.
     */
    private final Store s;

    ConsumerApi(Store store) {
        this.s = store;
    }

    /**
     * Route keys are request paths without a leading slash. Putting a key twice keeps only the
     * later handler.
     */
    void register(Map<String, StubServer.Handler> routes) {
        routes.put("language/get-language", this::languages);
        routes.put("language/get-label", this::labels);
        routes.put("setting/get-setting", this::setting);
        routes.put("project/get-url", r -> obj("url", r.base()));
        routes.put("consumer/consumer-authentication", this::authenticate);
        routes.put("consumer/otp-verification", this::verifyOtp);
        routes.put("consumer/resend-otp", this::resendOtp);
        routes.put("consumer/get-consumer-profile", r -> profile(s.consumer(r.need("consumer_id"))));
        routes.put("consumer/update-consumer", this::updateConsumer);
        routes.put("consumer/update-consumer-profile", this::updatePhoto);
        routes.put("common/upload-image", r -> store(r, firstFile(r)));
        routes.put("consumer/favourite-place", this::favourites);
        routes.put("consumer/recent-place", this::recentPlaces);
        routes.put("consumer/get-wallet", r -> obj("wallet_balance", s.money(s.consumer(r.need("consumer_id")).wallet)));
        routes.put("consumer/wallet-history", this::walletHistory);
        routes.put("consumer/add-wallet", this::addWallet);
        routes.put("common/get-suggestion-amount-list", this::topUpAmounts);
        routes.put("common/logout", this::logout);
        routes.put("common/notification", this::notifications);
        routes.put("consumer/update-notification-status", this::notificationStatus);
        routes.put("common/contact-us", this::contactUs);
        routes.put("faq/get-faq-categories", this::faqCategories);
        routes.put("faq/get-faqs", this::faqs);
        routes.put("cms/get-cms-link", this::cmsLinks);
    }

    /** Uploaded files at uploads/<name> and CMS pages at cms/<page>_<code>.html. */
    StubServer.Reply file(Req r) {
        if (r.path.startsWith("uploads/") && s.uploads.containsKey(r.path.substring(8))) {
            Req.Upload u = s.uploads.get(r.path.substring(8));
            return new StubServer.Reply(200, u.contentType, u.bytes);
        }
        if (r.path.matches("cms/\\w+_[a-z]{2}\\.html")) {
            String name = r.path.substring(4, r.path.length() - 8);
            String code = r.path.substring(r.path.length() - 7, r.path.length() - 5);
            if (s.cms.has(name) && s.cms.getAsJsonObject(name).has(code)) {
                byte[] html = s.cms.getAsJsonObject(name).get(code).getAsString().getBytes(StandardCharsets.UTF_8);
                return new StubServer.Reply(200, "text/html; charset=utf-8", html);
            }
        }
        // Null is returned for any other path, and for a well-formed CMS path whose page or
        // language code is not in s.cms.
        return null;
    }

    // ---- language, labels, settings -----------------------------------------------------------

    private Object languages(Req r) {
        JsonArray a = new JsonArray();
        for (Store.Language l : s.languages) {
            // The same language id is sent under both "_id" and "id".
            a.add(obj("_id", l.id, "id", l.id, "code", l.code, "title", l.title));
        }
        return a;
    }

    private Object labels(Req r) throws ApiError {
        Store.Language l = s.language(r.need("language_id"));
        // A consumer_id is optional here. When one is sent, the chosen language is also saved on
        // that consumer, and an unknown id fails the whole call.
        if (!r.str("consumer_id").isEmpty()) {
            s.consumer(r.str("consumer_id")).languageId = l.id;
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, String> e : s.labelsOf(l).entrySet()) {
            a.add(obj("code", e.getKey(), "value", e.getValue()));
        }
        return a;
    }

    private Object setting(Req r) {
        // The settings object is sent as a one-element array, with an explicit JSON null under
        // "error". This reply is built here and not through the usual return value.
        JsonArray data = new JsonArray();
        data.add(s.settings);
        JsonObject o = StubServer.ok(data);
        o.add("error", null);
        return StubServer.Reply.json(200, o);
    }

    // ---- sign-in, sign-up, OTP ------------------------------------------------------------------

    private Object authenticate(Req r) throws ApiError {
        String type = r.need("request_type");
        String mobile = r.need("mobile");
        // Looked up before the branch. The signup branch replaces it with the newly created
        // consumer.
        Store.Consumer c = s.byMobile(mobile);
        if ("login".equalsIgnoreCase(type)) {
            if (c == null) {
                // An unknown mobile on login is not an error. The app gets isregistered=false and
                // can go to sign-up.
                return obj("isregistered", false);
            }
            checkActive(c);
        } else if ("signup".equalsIgnoreCase(type)) {
            c = signUp(r);
            // When sign-up needs approval, the new inactive consumer stays stored, but the caller
            // gets a 201 error and no OTP.
            if (!"active".equals(c.status)) {
                throw new ApiError(201, "Thank you for signing up. Your account will be active once approved.");
            }
        } else {
            throw new ApiError(400, "Unknown request_type: " + type);
        }
        // The language comes from the request on every login and sign-up, and replaces any stored
        // choice. It is empty when language_id is not sent.
        c.languageId = r.str("language_id");
        s.newOtp(c);
        return profile(c);
    }

    private void checkActive(Store.Consumer c) throws ApiError {
        // Banned is checked first, so a banned account gets 401 and not the 201 "not active"
        // message.
        if ("banned".equals(c.status)) {
            throw new ApiError(401, "Your account has been banned");
        }
        if (!"active".equals(c.status)) {
            throw new ApiError(201, "Your account is not active yet");
        }
    }

    private Store.Consumer signUp(Req r) throws ApiError {
        String mobile = r.need("mobile");
        String email = r.need("email");
        // Every check, and every required field read before the put, runs before anything is
        // stored. A rejected sign-up leaves no consumer, notification or wallet entry behind.
        if (s.byMobile(mobile) != null) {
            throw new ApiError(409, "This mobile number is already registered");
        }
        for (Store.Consumer o : s.consumers.values()) {
            if (o.email.equalsIgnoreCase(email)) {
                throw new ApiError(409, "This email is already registered");
            }
        }
        Store.Consumer referrer = null;
        if (!r.str("refferal_code").isEmpty()) {
            // The referral code is matched against each consumer's invite code, ignoring case. If
            // several match, the last one in iteration order wins.
            for (Store.Consumer o : s.consumers.values()) {
                referrer = o.inviteCode.equalsIgnoreCase(r.str("refferal_code")) ? o : referrer;
            }
            if (referrer == null) {
                throw new ApiError(400, "Invalid referral code");
            }
        }
        Store.Consumer c = new Store.Consumer();
        c.id = s.newId("C");
        c.firstName = r.need("first_name");
        c.lastName = r.need("last_name");
        c.email = email;
        c.mobile = mobile;
        c.countryCode = r.need("mobile_country_code");
        c.nricNo = r.str("nric_no");
        c.passportNo = r.str("passport_no");
        c.nricPhoto = r.str("nric_photo");
        c.passportPhoto = r.str("passport_photo");
        c.inviteCode = s.newInviteCode(c.firstName);
        // With approval on, the consumer starts "inactive", and login then stops at checkActive
        // until the status changes.
        c.status = s.signupNeedsApproval ? "inactive" : "active";
        s.consumers.put(c.id, c);
        s.notify(c.id, "Welcome", "Welcome to " + s.settings.get("app_name").getAsString() + ", " + c.firstName + "!");
        // The referrer is paid the commission even when the new account still waits for approval.
        // That wallet entry has an empty transaction id.
        if (referrer != null) {
            s.walletMove(referrer, s.commission(), "addition", "ADDED_BY_REFERRAL_CODE", "");
            s.notify(referrer.id, "Referral reward", c.firstName + " signed up with your invite code. "
                    + s.currency() + s.money(s.commission()) + " has been added to your wallet.");
        }
        return c;
    }

    private Object verifyOtp(Req r) throws ApiError {
        // The consumer is found by mobile, not by id, and the account status is not checked here.
        Store.Consumer c = s.byMobile(r.need("mobile"));
        if (c == null) {
            throw new ApiError(401, "Consumer not exists");
        }
        // The code fails when no OTP is pending (never issued or already used), when it does not
        // match, or after otpExpires.
        if (c.otp == null || !c.otp.equals(r.str("verification_code")) || LocalDateTime.now().isAfter(c.otpExpires)) {
            throw new ApiError(402, "Invalid OTP");
        }
        // Clearing the OTP makes each code good for one successful check only.
        c.otp = null;
        return "OTP verified";
    }

    private Object resendOtp(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        // Inactive or banned accounts cannot get a new code. The new OTP replaces the pending one.
        checkActive(c);
        s.newOtp(c);
        return obj("message", "OTP sent to " + c.countryCode + " " + c.mobile);
    }

    // ---- profile and uploads ------------------------------------------------------------------

    JsonObject profile(Store.Consumer c) {
        // The id is repeated under three keys. Any null field, such as a missing profile picture,
        // is dropped by obj, so its key is absent from the reply.
        return obj("isregistered", true, "consumer_id", c.id, "_id", c.id, "id", c.id,
                "first_name", c.firstName, "last_name", c.lastName, "email", c.email,
                "mobile", c.mobile, "mobile_country_code", c.countryCode, "profile_picture", c.profilePicture,
                "invite_code", c.inviteCode, "nric_no", c.nricNo, "passport_no", c.passportNo,
                "nric_photo", c.nricPhoto, "passport_photo", c.passportPhoto, "wallet_balance", s.money(c.wallet),
                "is_push_notification", c.push, "status", c.status, "language_id", c.languageId);
    }

    private Object updateConsumer(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        String mobile = r.need("mobile");
        String email = r.need("email");
        // Uniqueness is checked against other consumers only, so resending one's own mobile or
        // email passes. Mobile must match exactly, while email is compared ignoring case.
        for (Store.Consumer o : s.consumers.values()) {
            if (o != c && o.mobile.equals(mobile)) {
                throw new ApiError(409, "This mobile number is already used by another account");
            }
            if (o != c && o.email.equalsIgnoreCase(email)) {
                throw new ApiError(409, "This email is already used by another account");
            }
        }
        // Nothing is changed until all conflict checks pass. A missing field also fails before the
        // first assignment.
        c.firstName = r.need("first_name");
        c.lastName = r.need("last_name");
        c.mobile = mobile;
        c.email = email;
        c.countryCode = r.need("mobile_country_code");
        return profile(c);
    }

    private Object updatePhoto(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        c.profilePicture = store(r, firstFile(r));
        return profile(c);
    }

    private Req.Upload firstFile(Req r) throws ApiError {
        // The file's form field name is ignored. The first entry in the files map's iteration
        // order is taken.
        if (r.files.isEmpty()) {
            throw new ApiError(400, "No file sent");
        }
        return r.files.values().iterator().next();
    }

    /** Keeps the file under a new name (the sent name is a device path) and returns its URL. */
    private String store(Req r, Req.Upload u) {
        String lower = u.fileName.toLowerCase(Locale.US);
        // A file counts as PNG by its name or by bytes 1 to 3 spelling "PNG", as in the PNG
        // signature. Everything else is stored and served as JPEG.
        boolean png = lower.endsWith(".png") || (u.bytes.length > 3 && u.bytes[1] == 'P' && u.bytes[2] == 'N' && u.bytes[3] == 'G');
        String name = s.newId("img") + (png ? ".png" : ".jpg");
        s.uploads.put(name, new Req.Upload(name, png ? "image/png" : "image/jpeg", u.bytes));
        // The returned URL is served back by file() under uploads/.
        return r.base() + "uploads/" + name;
    }

    // ---- places -------------------------------------------------------------------------------

    private Object favourites(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        String type = r.need("type");
        if ("add".equalsIgnoreCase(type)) {
            String address = r.need("address");
            // An empty address_type is stored as "None", which has no single-slot rule.
            String kind = r.str("address_type").isEmpty() ? "None" : r.str("address_type");
            double lat = r.num("latitude");
            double lng = r.num("longitude");
            // A duplicate is the same address ignoring case, or exactly equal coordinates. This
            // runs before the slot replacement, so re-adding the current Home address still fails
            // with 409.
            for (Store.Place p : placesOf(c)) {
                if (p.address.equalsIgnoreCase(address) || (p.lat == lat && p.lng == lng)) {
                    throw new ApiError(409, "Address already exist in record");
                }
            }
            if (!"None".equalsIgnoreCase(kind)) {                       // Home and Work are single slots
                // Adding a Home or Work place (any type other than "None") first removes this
                // consumer's earlier place of that type.
                s.places.removeIf(p -> p.consumerId.equals(c.id) && p.type.equalsIgnoreCase(kind));
            }
            Store.Place p = new Store.Place();
            p.id = s.newId("A");
            p.consumerId = c.id;
            p.type = kind;
            p.title = r.str("title");
            p.address = address;
            p.lat = lat;
            p.lng = lng;
            s.places.add(p);
        } else if ("remove".equalsIgnoreCase(type)) {
            String id = r.str("address_id");
            // Only this consumer's places can match, so another consumer's address_id gives 404.
            if (!s.places.removeIf(p -> p.consumerId.equals(c.id) && p.id.equals(id))) {
                throw new ApiError(404, "Address not found");
            }
        } else if (!"get".equalsIgnoreCase(type)) {
            throw new ApiError(400, "Unknown type: " + type);
        }
        // add, remove and get all answer with the consumer's full list after the change.
        JsonArray a = new JsonArray();
        for (Store.Place p : placesOf(c)) {
            a.add(obj("address_id", p.id, "_id", p.id, "id", p.id, "address_type", p.type, "title", p.title,
                    "address", p.address, "latitude", p.lat, "longitude", p.lng));
        }
        return a;
    }

    /** Newest first. */
    private List<Store.Place> placesOf(Store.Consumer c) {
        List<Store.Place> out = new ArrayList<>();
        for (Store.Place p : s.places) {
            if (p.consumerId.equals(c.id)) {
                // Inserting at the front reverses the store order. Since new places are appended
                // to s.places, the newest comes first.
                out.add(0, p);
            }
        }
        return out;
    }

    /** Distinct pickup points of the consumer's trips, newest first, at most 10. */
    private Object recentPlaces(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        List<Store.Trip> list = new ArrayList<>(s.trips.values());
        // The trips are walked in reverse of s.trips' iteration order.
        Collections.reverse(list);
        Set<String> seen = new LinkedHashSet<>();
        JsonArray a = new JsonArray();
        for (Store.Trip t : list) {
            // seen.size() is tested before seen.add, so once 10 addresses are kept no more are
            // added. Addresses that differ only in case count as one.
            if (t.consumerId.equals(c.id) && seen.size() < 10 && seen.add(t.startAddress.toLowerCase(Locale.US))) {
                a.add(obj("start_address", t.startAddress, "start_latitude", String.valueOf(t.sLat),
                        "start_longitude", String.valueOf(t.sLng)));
            }
        }
        return a;
    }

    // ---- wallet -------------------------------------------------------------------------------

    private Object walletHistory(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        LocalDate day = r.str("date").isEmpty() ? null : day(r.str("date"));
        JsonArray a = new JsonArray();
        // Walking backwards lists the newest transactions first.
        for (int i = s.txns.size() - 1; i >= 0; i--) {
            Store.Txn t = s.txns.get(i);
            // With a date, only transactions on that calendar day are listed; without one, all of
            // the consumer's transactions are listed.
            if (t.consumerId.equals(c.id) && (day == null || t.at.toLocalDate().equals(day))) {
                // Entries with an empty transaction id, such as referral rewards, show their
                // internal id instead.
                a.add(obj("transaction_id", t.transactionId.isEmpty() ? t.id : t.transactionId, "_id", t.id,
                        "amount", s.money(t.amount), "type", t.type, "code", t.code, "created_at", TripApi.stamp(t.at)));
            }
        }
        return a;
    }

    /** "yyyy-M-d", as the app's date pickers send it (padded or not). */
    static LocalDate day(String text) throws ApiError {
        // The text is split on hyphens and read as year, month and day. A missing part, a
        // non-number, or an impossible date such as month 13 becomes a 400 ApiError.
        String[] p = text.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Bad date: " + text);
        }
    }

    private Object addWallet(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        double amount = r.num("amount");
        String txn = r.need("transaction_id");
        // Zero and negative amounts are rejected before the duplicate check.
        if (amount <= 0) {
            throw new ApiError(400, "Amount must be more than 0");
        }
        // Transaction ids are checked across every consumer's history, so one payment id can be
        // credited only once in the whole store.
        for (Store.Txn t : s.txns) {
            if (t.transactionId.equals(txn)) {
                throw new ApiError(409, "This transaction was already added");
            }
        }
        s.walletMove(c, amount, "addition", "ADDED_BY_YOU", txn);
        s.notify(c.id, "Wallet", s.currency() + s.money(amount) + " has been added to your wallet.");
        return "Amount added to wallet";
    }

    private Object topUpAmounts(Req r) {
        JsonArray a = new JsonArray();
        for (String amount : s.topUpAmounts) {
            a.add(obj("amount", amount));
        }
        return a;
    }

    // ---- session, notifications, help ---------------------------------------------------------

    private Object logout(Req r) throws ApiError {
        // This only checks that user_id names a consumer. No session state is changed.
        s.consumer(r.need("user_id"));
        return "Logout successfully";
    }

    private Object notifications(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("user_id"));
        String type = r.need("type");
        if ("delete".equalsIgnoreCase(type)) {
            // Deleting clears all of this consumer's notifications, and the list returned
            // afterwards is empty.
            s.notes.removeIf(n -> n.consumerId.equals(c.id));
        } else if (!"get".equalsIgnoreCase(type)) {
            throw new ApiError(400, "Unknown type: " + type);
        }
        JsonArray a = new JsonArray();
        for (int i = s.notes.size() - 1; i >= 0; i--) {
            Store.Note n = s.notes.get(i);
            if (n.consumerId.equals(c.id)) {
                a.add(obj("_id", n.id, "type", n.type, "message", n.message, "created_at", TripApi.stamp(n.at)));
            }
        }
        return a;
    }

    private Object notificationStatus(Req r) throws ApiError {
        Store.Consumer c = s.consumer(r.need("consumer_id"));
        String status = r.need("status");
        // The status must be exactly "On" or "Off", case included.
        if (!status.equals("On") && !status.equals("Off")) {
            throw new ApiError(400, "Status must be On or Off");
        }
        c.push = status;
        return "Notification turned " + status;
    }

    private Object contactUs(Req r) throws ApiError {
        // user_id must name a consumer. The stored query is returned as the reply.
        s.consumer(r.need("user_id"));
        JsonObject q = obj("_id", s.newId("Q"), "user_id", r.str("user_id"), "user_type", r.str("user_type"),
                "question", r.need("question"), "created_at", TripApi.stamp(LocalDateTime.now()));
        s.contactQueries.add(q);
        return q;
    }

    private Object faqCategories(Req r) {
        String code = s.language(r.str("language_id")).code;
        JsonArray a = new JsonArray();
        for (JsonElement e : s.faq) {
            JsonObject cat = e.getAsJsonObject();
            // An empty role lists every category; otherwise the role is matched ignoring case.
            if (r.str("role").isEmpty() || r.str("role").equalsIgnoreCase(cat.get("role").getAsString())) {
                String id = cat.get("_id").getAsString();
                a.add(obj("_id", id, "id", id, "value", text(cat.getAsJsonObject("value"), code)));
            }
        }
        return a;
    }

    private Object faqs(Req r) throws ApiError {
        String code = s.language(r.str("language_id")).code;
        String catId = r.need("faq_category_id");
        // The first category with a matching id is used. If no category matches, the request gets
        // 404.
        for (JsonElement e : s.faq) {
            JsonObject cat = e.getAsJsonObject();
            if (cat.get("_id").getAsString().equals(catId)) {
                JsonArray a = new JsonArray();
                for (JsonElement f : cat.getAsJsonArray("faqs")) {
                    JsonObject q = f.getAsJsonObject();
                    String id = q.get("_id").getAsString();
                    a.add(obj("_id", id, "id", id, "question", text(q.getAsJsonObject("question"), code),
                            "text", text(q.getAsJsonObject("text"), code)));
                }
                return a;
            }
        }
        throw new ApiError(404, "FAQ category not found");
    }

    private Object cmsLinks(Req r) {
        String code = s.language(r.str("language_id")).code;
        // These URLs point at pages that file() serves under cms/. They are built whether or not
        // the page exists for that code.
        return obj("message", "CMS links",
                "terms_url", r.base() + "cms/consumer_TERM_CONDITION_" + code + ".html",
                "privacy_url", r.base() + "cms/consumer_PRIVACY_POLICY_" + code + ".html");
    }

    private String text(JsonObject perLanguage, String code) {
        // When a text has no entry for the requested code, the first language's code is used
        // instead.
        return (perLanguage.has(code) ? perLanguage.get(code) : perLanguage.get(s.languages.get(0).code)).getAsString();
    }

    // ---- JSON ---------------------------------------------------------------------------------

    /** An object from key, value pairs (String, Number, Boolean or JsonElement values; null is left out). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments are taken as key, value pairs. Any value of another type, including null, is
        // skipped, so obj("a", 1, "b", null) gives {"a":1}.
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof String) {
                o.addProperty(k, (String) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            }
        }
        return o;
    }
}
