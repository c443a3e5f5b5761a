// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// The club: catalog, membership levels and membership paid from the SIM balance, coupons, audio
// courses (club.json), and internet packages (internet-packages.json).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

public final class Club {
    private final BackendServer s;
    private final JsonObject data = J.data("club.json").getAsJsonObject();
    private final JsonArray packages = J.arrOf(J.data("internet-packages.json").getAsJsonObject(), "packages");

    Club(BackendServer s) {
        this.s = s;
        s.on("GET", "v6/drimclub/services", false, this::catalog);
        s.on("GET", "v6/drimclub/levels", false, r -> J.arrOf(data, "levels"));
        s.on("POST", "v6/drimclub/subscribe", true, this::subscribe);
        s.on("POST", "v6/drimclub/unsubscribe", true, r -> {
            if (!r.acc.member(Instant.now())) throw J.bad(4001, "NotMember", "You are not a club member");
            r.acc.prolongable = false;
            return status(r.acc);
        });
        s.on("GET", "v6/drimclub/status", true, r -> status(r.acc));
        s.on("GET", "v6/drimclub/coupon/{id}", true, r -> service(r, "coupons"));
        s.on("GET", "v6/drimclub/audio-courses/{id}", true, r -> service(r, "audio_courses"));
        s.on("GET", "v6/package-subscriptions/get-packages", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : packages) out.add(pkg(r.acc, p.getAsJsonObject()));
            return out;
        });
        s.on("POST", "v6/package-subscriptions/activate-package", true, this::activatePackage);
    }

    private JsonObject level(long id) {
        for (JsonElement e : J.arrOf(data, "levels")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw J.bad(4002, "UnknownLevel", "No such membership level");
    }

    private Object catalog(BackendServer.Req r) {
        boolean member = r.acc != null && r.acc.member(Instant.now());
        JsonArray out = new JsonArray();
        for (JsonElement c : J.arrOf(data, "categories")) {
            JsonObject cat = c.getAsJsonObject().deepCopy();
            for (JsonElement e : J.arrOf(cat, "services")) {
                JsonObject sv = e.getAsJsonObject();
                JsonObject min = level(sv.remove("minimal_level_id").getAsLong());
                sv.add("minimal_level", min);
                sv.addProperty("is_service_available", member && r.acc.level.get("id").getAsLong() >= min.get("id").getAsLong());
            }
            out.add(cat);
        }
        return out;
    }

    /** The first level in list order that is not a trial, as the app picks it; a renewing trial moves to it. */
    private JsonObject upgrade() {
        for (JsonElement e : J.arrOf(data, "levels")) if (!e.getAsJsonObject().get("is_trial").getAsBoolean()) return e.getAsJsonObject();
        throw J.bad(4002, "UnknownLevel", "No full membership level");
    }

    /**
     * The membership answer; an ended membership with auto-renewal is renewed from the balance first,
     * a trial into the upgrade level.
     */
    private JsonObject status(Store.Account a) {
        Instant now = Instant.now();
        if (a.level != null && !a.member(now) && a.prolongable) {
            try {
                JsonObject next = a.level.get("is_trial").getAsBoolean() ? upgrade() : a.level;
                charge(a, next);
                a.level = next;
                a.clubStart = a.clubEnd;
                a.clubEnd = J.plus(a.clubStart, J.str(next, "duration"));
            } catch (J.ApiError unpaid) {
                a.prolongable = false;
            }
        }
        JsonObject st = !a.member(now) ? null : J.obj("level", a.level, "starts_at", J.nw(a.clubStart), "ends_at", J.nw(a.clubEnd),
                "next_charge_at", a.prolongable ? J.nw(a.clubEnd) : null, "prolongable", a.prolongable);
        return J.obj("now", J.nw(now), "status", st);
    }

    private void charge(Store.Account a, JsonObject level) {
        long cost = level.get("cost").getAsLong();
        if (cost == 0) return;
        JsonObject cdr = s.billing().debit(a, cost, Billing.CDR_CLUB, "DRIMCLUB_SUBSCRIPTION");
        Instant start = a.member(Instant.now()) ? a.clubEnd : Instant.now();
        cdr.add("drimclubData", J.obj("starts_at", J.nw(start), "ends_at", J.nw(J.plus(start, J.str(level, "duration")))));
    }

    private Object subscribe(BackendServer.Req r) {
        Store.Account a = r.acc;
        JsonObject level = level(J.num(r.body, "level", -1));
        boolean trial = level.get("is_trial").getAsBoolean();
        if (a.member(Instant.now()) && a.level.get("id").equals(level.get("id"))) {
            if (a.prolongable) throw J.bad(4004, "AlreadyMember", "You already have this membership");
            // The same level again resumes a cancelled renewal (a trial's too): the period runs on, nothing is charged.
            a.prolongable = true;
            return status(a);
        }
        if (trial && a.trialUsed) throw J.bad(4003, "TrialUsed", "The trial membership can be used only once");
        charge(a, level);
        a.level = level;
        a.clubStart = Instant.now();
        a.clubEnd = J.plus(a.clubStart, J.str(level, "duration"));
        a.prolongable = true;
        a.trialUsed |= trial;
        return status(a);
    }

    private Object service(BackendServer.Req r, String kind) {
        for (JsonElement e : J.arrOf(data, kind)) {
            if (!J.str(e.getAsJsonObject(), "id").equals(r.p("id"))) continue;
            return e;
        }
        throw J.notFound("Not found: " + r.p("id"));
    }

    private JsonObject pkg(Store.Account a, JsonObject p) {
        JsonObject out = p.deepCopy();
        JsonObject own = a.packages.get(p.get("id").getAsInt());
        boolean live = own != null && Instant.parse(J.str(own, "until")).isAfter(Instant.now());
        out.addProperty("purchased", live);
        out.addProperty("activated", live);
        out.addProperty("remaining", live ? own.get("remaining").getAsLong() : 0);
        out.addProperty("expiry_date", live ? J.def(Instant.parse(J.str(own, "until"))) : "");
        return out;
    }

    private Object activatePackage(BackendServer.Req r) {
        long id = J.num(r.body, "packageId", -1);
        for (JsonElement e : packages) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsLong() != id) continue;
            if (pkg(r.acc, p).get("activated").getAsBoolean()) throw J.bad(4010, "AlreadyActive", "This package is already active");
            JsonObject cdr = s.billing().debit(r.acc, p.get("price").getAsLong(), Billing.CDR_PACKAGE, "INTERNET_PACKAGE");
            cdr.add("packageData", J.obj("id", p.get("id"), "name", p.get("name"), "size", p.get("size")));
            r.acc.packages.put((int) id, J.obj("remaining", p.get("size"), "until", J.plus(Instant.now(), J.str(p, "duration")).toString()));
            return J.obj("result", true, "packages", J.arr(pkg(r.acc, p)));
        }
        throw J.notFound("No such package");
    }

    /** Makes an account a member at a level, paid from its balance as a subscribe request is; for tests of members' screens. */
    public void join(String email, long levelId) {
        synchronized (s.store) {
            BackendServer.Req r = new BackendServer.Req();
            r.acc = s.store.byEmail.get(email.toLowerCase());
            r.body = J.obj("level", levelId);
            subscribe(r);
        }
    }

    /** Uses data of an active package (as the network would); for tests of the remaining volume. */
    public void useData(String email, int packageId, long bytes) {
        synchronized (s.store) {
            JsonObject own = s.store.byEmail.get(email.toLowerCase()).packages.get(packageId);
            if (own != null) own.addProperty("remaining", Math.max(0, own.get("remaining").getAsLong() - bytes));
        }
    }
}
