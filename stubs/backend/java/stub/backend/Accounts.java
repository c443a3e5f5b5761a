// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// Accounts: sign-up, password and social sign-in with Bearer tokens, recovery, deletion; profile,
// passport and SIM activation with field errors; SIM profile; push; A/B tests; referrer and promo
// codes; logs, call feedback and stats, reviews.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Accounts {
    private final BackendServer s;
    private final Store st;
    private final JsonObject abTests = J.data("ab-tests.json").getAsJsonObject();
    private final JsonObject prices = J.data("prices.json").getAsJsonObject();

    Accounts(BackendServer s) {
        this.s = s;
        this.st = s.store;
        s.on("POST", "v3/user/registration", false, this::register);
        s.on("POST", "v3/user/login", false, this::login);
        s.on("POST", "v3/user/google-login", false, this::google);
        s.on("POST", "v3/user/fb-login", false, this::facebook);
        s.on("GET", "v3/user/password-recovery", false, this::requestRecovery);
        s.on("POST", "v3/user/password-recovery", false, this::recover);
        s.on("POST", "v3/user/change-password", true, this::changePassword);
        s.on("DELETE", "v3/user", true, this::delete);
        s.on("GET", "v4/user/info", true, r -> userResponse(r.acc, r.token));
        s.on("PUT", "v4/user/info", true, this::updateProfile);
        s.on("GET", "v3/sim/profile", true, this::simProfile);
        s.on("POST", "v6/passport/upload", true, this::passport);
        s.on("POST", "v3/sim/activate-first-sim", true, this::activate);
        s.on("POST", "v4/user/push-token", true, r -> {
            r.acc.pushToken = J.need(r.body, "fcmToken");
            r.acc.pushAppType = J.str(r.body, "appType");
            return J.obj("result", true);
        });
        s.on("GET", "v6/push-settings", true, r -> pushSettings(r.acc));
        s.on("POST", "v6/push-settings", true, this::setPushSettings);
        s.on("GET", "v6/user/a-b-test-trigger", true, r -> abTests.deepCopy());
        s.on("POST", "v3/user/log", true, r -> store(st.logs, r));
        s.on("POST", "v3/voip/quality-feedback", true, this::qualityFeedback);
        s.on("POST", "v3/voip/incoming-stat", true, r -> {
            J.need(r.body, "call_id");
            String state = J.need(r.body, "state");
            if (!state.equals("alerting") && !state.equals("connected") && !state.equals("registered")) throw J.bad("Unknown call state: " + state);
            return store(st.callStats, r);
        });
        s.on("POST", "v6/review", true, r -> {
            store(st.reviews, r);
            return J.obj("code", 0);
        });
        s.on("GET", "v3/referrer/generate-link", true, this::referrerLink);
        s.on("POST", "v3/referrer/event-track", true, r -> referral(r, J.need(r.body, "link"), "installs"));
        s.on("POST", "v3/referrer/get-by-code", true, r -> referral(r, J.need(r.body, "code"), "hits"));
        s.on("GET", "v3/referrer/statistics", true, this::referrerStats);
    }

    // ---- for tests

    /** The last recovery token issued for an e-mail (as the real service would mail it), or null. */
    public String recoveryToken(String email) {
        synchronized (st) {
            String found = null;
            for (Map.Entry<String, String> e : st.recovery.entrySet()) if (e.getValue().equalsIgnoreCase(email)) found = e.getKey();
            return found;
        }
    }

    /** Sets or (with null) removes one A/B test, e.g. setAbTest("showDrimclubSection", "{\"isNeedShow\":1}"). */
    public void setAbTest(String key, String paramsJson) {
        synchronized (st) {
            if (paramsJson == null) abTests.remove(key);
            else abTests.add(key, com.google.gson.JsonParser.parseString(paramsJson));
        }
    }

    /** The reviews (v6/review bodies: positive, review) an account sent, oldest first. */
    public List<JsonObject> reviews(String email) {
        synchronized (st) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.reviews) if (email.equals(J.str(e, "account"))) out.add(e.deepCopy());
            return out;
        }
    }

    /** The comments of the logs an account sent (v3/user/log), oldest first. */
    public List<String> logComments(String email) {
        synchronized (st) {
            List<String> out = new ArrayList<>();
            for (JsonObject e : st.logs) if (email.equalsIgnoreCase(J.str(e, "account"))) out.add(J.str(e, "comment"));
            return out;
        }
    }

    /** The e-mail of the account a social sign-in ("google", "facebook") with this token opened, or null. */
    public String socialAccount(String provider, String token) {
        synchronized (st) {
            Store.Account a = st.bySocial(provider + ":" + token);
            return a == null ? null : a.email;
        }
    }

    /** Whether the account's password is this one (as a sign-in would check it). */
    public boolean hasPassword(String email, String password) {
        synchronized (st) {
            Store.Account a = st.byEmail.get(email.toLowerCase());
            return a != null && password.equals(a.password);
        }
    }

    /** The phone number in an account's profile, or null. */
    public String phone(String email) {
        synchronized (st) {
            Store.Account a = st.byEmail.get(email.toLowerCase());
            return a == null ? null : a.phone;
        }
    }

    /** A passport on file for an account, as an accepted upload leaves it; the date as yyyy-M-d. */
    public void passport(String email, String name, String surname, String validUntil) {
        synchronized (st) {
            savePassport(st.byEmail.get(email.toLowerCase()), J.obj("name", name, "surname", surname, "birthday", "1990-1-1",
                    "validity_period", validUntil, "nationality", "Estonia", "document_number", "AB123456", "gender", "F"));
        }
    }

    /** Lets an e-mail sign in as administrator on behalf of users (login with adminEmail). */
    public void addAdmin(String email) {
        synchronized (st) {
            st.admins.add(email.toLowerCase());
        }
    }

    /** The customer status of an account (REGISTERED, SIM_ORDERED, ACTIVE, ...), or null. */
    public String status(String email) {
        synchronized (st) {
            Store.Account a = st.byEmail.get(email.toLowerCase());
            return a == null ? null : a.status;
        }
    }

    /** Sets an account's customer status as its SIM's life would (SIM_EXPIRED once the SIM's validity ended, ...). */
    public void setStatus(String email, String status) {
        synchronized (st) {
            st.byEmail.get(email.toLowerCase()).status = status;
        }
    }

    /** A signed-up account with an active SIM holding this balance (1/10000 EUR); returns its number. */
    public String activeSubscriber(String email, String password, long balance) {
        synchronized (st) {
            Store.Account a = create(email, password);
            Store.Sim sim = addSim(a, "89" + String.format("%016d", st.next()), "12345678");
            sim.balance = balance;
            a.status = "ACTIVE";
            return sim.msisdn;
        }
    }

    /** The promo code by which other users are referred by this account. */
    public String promoCode(String email) {
        synchronized (st) {
            return refCode(st.byEmail.get(email.toLowerCase()));
        }
    }

    /** The balance of an account's first SIM in 1/10000 EUR, or null without a SIM. */
    public Long balance(String email) {
        synchronized (st) {
            Store.Account a = st.byEmail.get(email.toLowerCase());
            return a == null || a.sim() == null ? null : a.sim().balance;
        }
    }

    long minPay() {
        JsonObject p = J.objOf(abTests, "replenishmentAfterActivation");
        return p == null ? 0 : J.num(p, "minPay", 0);
    }

    long price(String key) { return J.units(J.str(prices, key)); }

    // ---- sign-in

    private Store.Account create(String email, String password) {
        Store.Account a = new Store.Account();
        a.id = st.next();
        a.email = email.toLowerCase();
        a.password = password;
        a.language = "en";
        st.byEmail.put(a.email, a);
        return a;
    }

    private Object register(BackendServer.Req r) {
        String email = J.need(r.body, "email").toLowerCase(), password = J.need(r.body, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw J.bad(1001, "InvalidEmail", "Please enter a valid e-mail address");
        if (password.length() < 6) throw J.bad(1003, "WeakPassword", "The password must have at least 6 characters");
        if (st.byEmail.containsKey(email)) throw J.bad(1004, "EmailTaken", "An account with this e-mail already exists");
        create(email, password).isNew = false;
        return J.obj("result", true, "email", email);
    }

    private Object login(BackendServer.Req r) {
        String admin = J.str(r.body, "adminEmail");
        String email = J.need(r.body, "email").toLowerCase(), password = J.need(r.body, "password");
        if (admin != null) {
            Store.Account ad = st.byEmail.get(admin.toLowerCase());
            if (ad == null || !st.admins.contains(ad.email) || !password.equals(ad.password)) throw wrongPassword();
        }
        Store.Account a = st.byEmail.get(email);
        if (a == null || (admin == null && !password.equals(a.password))) throw wrongPassword();
        return session(a);
    }

    private static J.ApiError wrongPassword() {
        return J.bad(1002, "InvalidCredentials", "Wrong e-mail or password");
    }

    private JsonObject session(Store.Account a) {
        String token = "tok_" + UUID.randomUUID().toString().replace("-", "");
        st.byToken.put(token, a);
        JsonObject res = userResponse(a, token);
        a.isNew = false;
        return res;
    }

    private Object google(BackendServer.Req r) {
        String idToken = J.str(r.body, "id_token"), clientId = J.str(r.body, "client_id");
        String key = idToken != null && !idToken.isEmpty() ? idToken : clientId;
        if (key == null || key.isEmpty()) throw J.bad(1005, "InvalidToken", "The Google sign-in token is missing");
        String mail = idToken != null && idToken.contains("@") ? idToken : clientId != null && clientId.contains("@") ? clientId : null;
        return social("google", key, mail);
    }

    private Object facebook(BackendServer.Req r) {
        String token = null;
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getKey().equals("device") || !e.getValue().isJsonPrimitive()) continue;
            if (token == null || e.getKey().contains("token")) token = e.getValue().getAsString();
        }
        if (token == null || token.isEmpty()) throw J.bad(1005, "InvalidToken", "The Facebook sign-in token is missing");
        return social("facebook", token, token.contains("@") ? token : null);
    }

    /** Any non-empty token is valid; the same token always gives the same account. */
    private Object social(String provider, String token, String mail) {
        String key = provider + ":" + token;
        Store.Account a = st.bySocial(key);
        if (a == null && mail != null) a = st.byEmail.get(mail.toLowerCase());
        if (a == null) {
            String email = mail != null ? mail : provider + "-" + Integer.toHexString(token.hashCode()) + "@users.example";
            a = create(email, null);
        }
        a.social = key;
        return session(a);
    }

    private Object requestRecovery(BackendServer.Req r) {
        String email = r.q("email");
        if (email == null || !st.byEmail.containsKey(email.toLowerCase())) throw J.bad(1006, "UnknownEmail", "There is no account with this e-mail");
        st.recovery.put(UUID.randomUUID().toString().replace("-", "").substring(0, 12), email.toLowerCase());
        return J.obj("result", true);
    }

    private Object recover(BackendServer.Req r) {
        String token = J.need(r.body, "token"), pw = J.need(r.body, "password");
        String email = st.recovery.get(token);
        if (email == null || !st.byEmail.containsKey(email)) throw J.bad(1007, "InvalidToken", "The recovery link is invalid or was already used");
        if (!pw.equals(J.str(r.body, "password1"))) throw J.bad(1008, "PasswordMismatch", "The passwords do not match");
        if (pw.length() < 6) throw J.bad(1003, "WeakPassword", "The password must have at least 6 characters");
        st.recovery.remove(token);
        st.byEmail.get(email).password = pw;
        return J.obj("email", email);
    }

    private Object changePassword(BackendServer.Req r) {
        String old = J.need(r.body, "old_password"), pw = J.need(r.body, "password");
        if (!old.equals(r.acc.password)) throw J.bad(1009, "WrongPassword", "The current password is wrong");
        if (!pw.equals(J.str(r.body, "password1"))) throw J.bad(1008, "PasswordMismatch", "The passwords do not match");
        if (pw.length() < 6) throw J.bad(1003, "WeakPassword", "The password must have at least 6 characters");
        r.acc.password = pw;
        return J.obj("result", true);
    }

    private Object delete(BackendServer.Req r) {
        st.byEmail.remove(r.acc.email);
        st.byToken.values().removeIf(a -> a == r.acc);
        for (Store.Sim sim : r.acc.sims) st.usedNumbers.remove(sim.msisdn);
        for (Store.Rented n : r.acc.rented) st.usedNumbers.remove(n.did);
        return new BackendServer.Reply(204, "application/json", new byte[0]);
    }

    // ---- profile

    JsonObject userResponse(Store.Account a, String token) {
        return J.obj("token", token, "customer", customer(a));
    }

    JsonObject customer(Store.Account a) {
        JsonArray sims = new JsonArray();
        for (Store.Sim sim : a.sims) sims.add(J.obj("msisdn", sim.msisdn, "balance", sim.balance));
        String passportState = a.passportState;
        LocalDate expiry = J.date(a.passportExpiry), today = LocalDate.now(ZoneOffset.UTC);
        if ("active".equals(passportState) && expiry != null) {
            if (expiry.isBefore(today)) passportState = "expired";
            else if (expiry.isBefore(today.plusDays(30))) passportState = "expiring";
        }
        JsonObject c = J.obj("id", a.id, "firstName", a.firstName, "lastName", a.lastName, "middleName", a.middleName,
                "birthDate", a.birthDate, "email", a.email, "phone", a.phone, "nationality", a.nationality,
                "status", a.status, "sims", sims, "externalId", a.externalId == null ? "C" + a.id : a.externalId,
                "isNew", a.isNew, "isTestUser", a.testUser, "passport_state", passportState, "passport_expiry", a.passportExpiry);
        if (a.validation != null && a.validation.size() > 0) c.add("passportValidation", a.validation.deepCopy());
        return c;
    }

    private Object updateProfile(BackendServer.Req r) {
        Store.Account a = r.acc;
        String phone = J.str(r.body, "phone");
        if (phone != null && !phone.isEmpty()) {
            if (J.digits(phone).length() < 7) throw J.invalid(1010, "Please enter a valid phone number");
            a.phone = "+" + J.digits(phone);
        }
        String v;
        if ((v = J.str(r.body, "firstName")) != null) a.firstName = v;
        if ((v = J.str(r.body, "lastName")) != null) a.lastName = v;
        if ((v = J.str(r.body, "middleName")) != null) a.middleName = v;
        if ((v = J.str(r.body, "language")) != null) a.language = v;
        if ((v = J.str(r.body, "nationality")) != null) a.nationality = v;
        return userResponse(a, r.token);
    }

    private Object simProfile(BackendServer.Req r) {
        Store.Sim sim = Billing.ownSim(r, r.q("msisdn"));
        return J.obj("callerId", sim.msisdn, "msisdn", sim.msisdn, "iccid", sim.iccid, "primaryImsi", sim.imsi,
                "postpaid", false, "sim_provider", sim.provider, "sms_enabled", sim.smsEnabled, "did_rent_enabled", sim.rentEnabled,
                "autorecharge", sim.auto ? 1 : 0, "amount", sim.autoAmount, "limit", sim.autoLimit, "stripe_card_id", sim.autoCard,
                "voxLogin", sim.voxLogin, "voxPassword", sim.voxPassword);
    }

    // ---- passport and activation

    /** Collects field errors as passportValidation does: one {field, message} per step. */
    private static void check(JsonObject errors, boolean ok, String step, String field, String message) {
        if (!ok && !errors.has(step)) errors.add(step, J.obj("field", field, "message", message));
    }

    private static boolean filled(JsonObject b, String k) {
        String v = J.str(b, k);
        return v != null && !v.trim().isEmpty();
    }

    private void checkPassport(JsonObject b, JsonObject e) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC), birth = J.date(J.str(b, "birthday")), valid = J.date(J.str(b, "validity_period"));
        check(e, filled(b, "passport"), "passport", "passport", "Please add a photo of your passport");
        check(e, J.str(b, "document_number") != null && J.str(b, "document_number").trim().length() >= 5, "passport", "document_number", "The document number is too short");
        check(e, filled(b, "name"), "passport", "name", "Please enter your first name");
        check(e, filled(b, "surname"), "passport", "surname", "Please enter your last name");
        check(e, filled(b, "nationality"), "passport", "nationality", "Please choose your nationality");
        check(e, birth != null, "passport", "birthday", "Please enter your date of birth");
        check(e, birth == null || ChronoUnit.YEARS.between(birth, today) >= 18, "passport", "birthday", "You must be at least 18 years old");
        check(e, valid != null && valid.isAfter(today), "passport", "validity_period", "The passport has expired");
        check(e, "M".equals(J.str(b, "gender")) || "F".equals(J.str(b, "gender")), "passport", "gender", "Please choose your gender");
    }

    private void savePassport(Store.Account a, JsonObject b) {
        a.passport = b.deepCopy();
        a.passport.remove("device");
        a.passportState = "active";
        a.passportExpiry = J.day(J.date(J.str(b, "validity_period")).atStartOfDay(ZoneOffset.UTC).toInstant());
        a.birthDate = J.day(J.date(J.str(b, "birthday")).atStartOfDay(ZoneOffset.UTC).toInstant());
        a.nationality = J.str(b, "nationality");
        if (a.firstName == null || a.firstName.isEmpty()) a.firstName = J.str(b, "name");
        if (a.lastName == null || a.lastName.isEmpty()) a.lastName = J.str(b, "surname");
    }

    private J.ApiError rejected(Store.Account a, JsonObject errors) {
        a.validation = errors;
        // The app reads the field errors from the message, a JSON object of field: [messages].
        JsonObject fields = new JsonObject();
        for (String step : errors.keySet()) {
            JsonObject e = errors.getAsJsonObject(step);
            fields.add(J.str(e, "field"), J.el(List.of(J.str(e, "message"))));
        }
        return J.invalid(1100, fields.toString());
    }

    private Object passport(BackendServer.Req r) {
        JsonObject errors = new JsonObject();
        checkPassport(r.body, errors);
        if (errors.size() > 0) throw rejected(r.acc, errors);
        savePassport(r.acc, r.body);
        if (r.acc.validation != null) r.acc.validation.remove("passport");
        return new JsonObject();
    }

    private Object activate(BackendServer.Req r) {
        Store.Account a = r.acc;
        JsonObject b = r.body, errors = new JsonObject();
        String iccid = J.digits(J.str(b, "iccid")), puk = J.digits(J.str(b, "puk"));
        if (a.sim() != null) throw J.bad(1101, "AlreadyActivated", "Your SIM card is already activated");
        check(errors, iccid.matches("\\d{19,22}"), "sim", "iccid", "The ICCID has 19 to 22 digits");
        check(errors, !st.usedIccids.contains(iccid), "sim", "iccid", "This SIM card is already activated");
        check(errors, puk.matches("\\d{1,10}"), "sim", "puk", "The PUK has 1 to 10 digits");
        for (String f : new String[]{"country", "city", "street", "postcode"}) {
            check(errors, filled(b, f), "address", f, "Please fill in the " + f);
        }
        // The app activates without a passport and asks for it afterwards (passport state needs_update).
        if (filled(b, "passport")) checkPassport(b, errors);
        if (errors.size() > 0) throw rejected(a, errors);
        a.validation = null;
        if (filled(b, "passport")) savePassport(a, b);
        else if (a.passportState == null) a.passportState = "needs_update";
        addSim(a, iccid, puk);
        a.status = minPay() == 0 ? "ACTIVE" : "AWAITING_REFILL";
        return new JsonObject();
    }

    private Store.Sim addSim(Store.Account a, String iccid, String puk) {
        Store.Sim sim = new Store.Sim();
        sim.iccid = iccid;
        sim.puk = puk;
        sim.msisdn = newNumber("3725", 7);
        sim.imsi = "24801" + String.format("%010d", st.next());
        sim.voxLogin = "u" + sim.msisdn;
        sim.voxPassword = Long.toHexString(sim.msisdn.hashCode() * 31L + a.id);
        st.usedIccids.add(iccid);
        a.sims.add(sim);
        return sim;
    }

    /** A new unused number: the prefix followed by the given count of digits. */
    String newNumber(String prefix, int digits) {
        String n;
        do {
            n = prefix + String.format("%0" + digits + "d", (st.next() * 7919) % (long) Math.pow(10, digits));
        } while (st.usedNumbers.contains(n));
        st.usedNumbers.add(n);
        return n;
    }

    // ---- push, logs

    private static JsonObject pushSettings(Store.Account a) {
        return J.obj("low-balance", J.obj("enabled", a.lowBalanceOn, "value", a.lowBalanceValue));
    }

    private Object setPushSettings(BackendServer.Req r) {
        JsonObject low = J.objOf(r.body, "low-balance");
        if (low != null) {
            r.acc.lowBalanceOn = J.bool(low, "enabled");
            String v = J.str(low, "value");
            if (v != null) r.acc.lowBalanceValue = J.dec(J.units(v));
        }
        return pushSettings(r.acc);
    }

    private Object store(List<JsonObject> list, BackendServer.Req r) {
        JsonObject e = r.body.deepCopy();
        e.addProperty("account", r.acc.email);
        e.addProperty("at", J.nw(Instant.now()));
        list.add(e);
        return J.obj("result", true);
    }

    private Object qualityFeedback(BackendServer.Req r) {
        long rating = J.num(r.body, "rating", -1);
        if (rating < 1 || rating > 5) throw J.bad("The rating must be 1 to 5");
        return store(st.feedback, r);
    }

    // ---- referrer and promo codes

    private String refCode(Store.Account a) {
        if (a.refCode == null) a.refCode = "M" + Long.toString(a.id * 37 + 11, 36).toUpperCase();
        return a.refCode;
    }

    private Object referrerLink(BackendServer.Req r) {
        return J.obj("link", "https://melrono.example/r/" + refCode(r.acc),
                "remuneration_main_user", J.str(prices, "referrer_reward"), "remuneration_invite_user", J.str(prices, "invite_discount"),
                "referrer_type", 1);
    }

    /** A link or code of another user: remembers the referrer and counts the event for them. */
    private Object referral(BackendServer.Req r, String linkOrCode, String event) {
        String code = linkOrCode.substring(linkOrCode.lastIndexOf('/') + 1).trim().toUpperCase();
        Store.Account ref = null;
        for (Store.Account a : st.byEmail.values()) if (code.equals(a.refCode)) ref = a;
        if (ref == null) throw J.bad(1200, "UnknownCode", "This promo code does not exist");
        if (ref == r.acc) throw J.bad(1201, "OwnCode", "You cannot use your own promo code");
        r.acc.referredBy = ref.refCode;
        ref.refEvents.add(J.obj("type", event, "at", Instant.now().getEpochSecond(), "amount", 0));
        return J.obj("result", true, "discount", J.str(prices, "invite_discount"));
    }

    /** Called when a referred user's SIM order is paid. */
    void referredOrder(Store.Account buyer) {
        if (buyer.referredBy == null) return;
        for (Store.Account ref : st.byEmail.values()) {
            if (!buyer.referredBy.equals(ref.refCode)) continue;
            long reward = price("referrer_reward");
            ref.refEvents.add(J.obj("type", "sim_orders", "at", Instant.now().getEpochSecond(), "amount", reward));
            if (ref.sim() != null) s.billing().bonus(ref.sim(), reward, 92, "SIM_REFERRER_BALANCE_RECHARGE");
        }
    }

    private Object referrerStats(BackendServer.Req r) {
        refCode(r.acc);
        String[] names = {"day", "week", "2week", "month", "3month", "year", "all"};
        int[] days = {1, 7, 14, 30, 90, 365, Integer.MAX_VALUE};
        long now = Instant.now().getEpochSecond();
        JsonObject out = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            int hits = 0, installs = 0, orders = 0;
            long sum = 0;
            for (JsonObject e : new ArrayList<>(r.acc.refEvents)) {
                if (now - e.get("at").getAsLong() > days[i] * 86400L) continue;
                switch (J.str(e, "type")) {
                    case "hits": hits++; break;
                    case "installs": installs++; break;
                    default: orders++; sum += e.get("amount").getAsLong();
                }
            }
            out.add(names[i], J.obj("hits", hits, "installs", installs, "sim_orders", orders, "sum_remunerations", J.dec(sum)));
        }
        return out;
    }
}
