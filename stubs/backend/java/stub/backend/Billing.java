// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// Billing stand-in and money on the SIM balance: card payments (refused as unpaid until a test
// calls setPaid(true)), saved cards, balance, top-ups, auto-refill and the charge history.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class Billing {
    /** Service codes of the charge history; 90 is shown by the app as money received. */
    static final int CDR_RECHARGE = 90, CDR_OUT_CALL = 1, CDR_IN_CALL = 2, CDR_SMS = 11, CDR_CLUB = 50,
            CDR_PACKAGE = 73, CDR_RENT = 80, CDR_CASHBACK = 95;

    private final BackendServer s;
    private volatile boolean paid;
    private volatile boolean require3ds;
    private final Map<String, JsonObject> completed = new HashMap<>();
    private final Set<String> verifying = new HashSet<>();
    private final List<String> charges = new ArrayList<>();
    /** New-card payment method ids (Stripe's) to the saved card made from them. */
    private final Map<String, String> attached = new HashMap<>();

    Billing(BackendServer s) {
        this.s = s;
        s.on("GET", "v3/sim/profile-balance", true, this::balance);
        s.on("POST", "v7/sim/profile-balance", true, this::topUp);
        s.on("POST", "v7/sim/autorecharge", true, this::autorecharge);
        s.on("GET", "v3/sim/history-cdrs", true, this::history);
        s.on("GET", "v7/cards", true, r -> r.acc.cards);
        s.on("POST", "v7/cards/remove", true, this::removeCard);
    }

    /** true: card payments go through; false (the start state): they are refused as unpaid. */
    public void setPaid(boolean paid) { this.paid = paid; }

    public boolean isPaid() { return paid; }

    /** Saves a card on an account, as an earlier payment with a new card would have; returns its id. */
    public String saveCard(String email, String brand, String last4) {
        synchronized (s.store) {
            JsonObject c = J.obj("id", "card_" + s.store.next(), "brand", brand, "expirationMonth", 12, "expirationYear", 2030,
                    "last4Digits", last4, "name", null);
            s.store.byEmail.get(email.toLowerCase()).cards.add(c);
            return J.str(c, "id");
        }
    }

    /** The ids of the cards saved on an account. */
    public List<String> savedCards(String email) {
        synchronized (s.store) {
            List<String> ids = new ArrayList<>();
            for (JsonObject c : s.store.byEmail.get(email.toLowerCase()).cards) ids.add(J.str(c, "id"));
            return ids;
        }
    }

    /** true: a new payment first answers REDIRECT (3-D Secure); the retry with the same key goes on. */
    public void setRequire3ds(boolean require3ds) { this.require3ds = require3ds; }

    /**
     * Charges a subscriber for a service used outside the app (mobile data, an idle fee, ...), as the
     * network does: the balance falls, the charge-history gets the entry and auto-refill runs if due.
     */
    public void charge(String email, long amount, int service, String specification) {
        synchronized (s.store) {
            debit(s.store.byEmail.get(email.toLowerCase()), amount, service, specification);
        }
    }

    /** Credits a subscriber with money that comes from no card (a cashback, a referral reward). */
    public void credit(String email, long amount, int service, String specification) {
        synchronized (s.store) {
            bonus(s.store.byEmail.get(email.toLowerCase()).sim(), amount, service, specification);
        }
    }

    /** Card charges made so far, as "purpose amount", oldest first. */
    public List<String> charges() {
        synchronized (s.store) {
            return new ArrayList<>(charges);
        }
    }

    /**
     * A card payment answered as the app's PaymentResponse {status, message, client_secret, data}.
     * onPaid runs only when the money was taken and gives the data part.
     */
    JsonObject pay(Store.Account a, JsonObject body, long amount, String purpose, Supplier<JsonElement> onPaid) {
        String key = J.str(body, "idempotency_key");
        if (key != null && completed.containsKey(key)) return completed.get(key);
        JsonObject pm = J.objOf(body, "payment_method");
        String source = J.str(pm, "card_source");
        if (source == null || source.isEmpty()) return failed("No payment card was given");
        if (source.startsWith("card_") && card(a, source) == null) return failed("This card is not saved in your account");
        if (!paid) return failed("The card payment was declined (billing stand-in: unpaid)");
        if (require3ds && key != null && verifying.add(key)) {
            long n = s.store.next();
            return J.obj("status", "REDIRECT", "message", "3-D Secure verification is required",
                    "client_secret", J.obj("value", "pi_" + n + "_secret_" + Long.toHexString(n * 7919)));
        }
        JsonElement data = onPaid.get();
        charges.add(purpose + " " + J.dec(amount));
        if (card(a, source) == null && J.bool(pm, "is_need_attach_card")) attach(a, source);
        JsonObject res = J.obj("status", "COMPLETED", "message", "Payment completed", "data", data);
        if (key != null) completed.put(key, res);
        return res;
    }

    private static JsonObject failed(String message) {
        return J.obj("status", "FAILED", "message", message);
    }

    /** A saved card by its id, or by the payment method id it was first paid with. */
    JsonObject card(Store.Account a, String id) {
        String own = attached.getOrDefault(id, id);
        for (JsonObject c : a.cards) if (J.str(c, "id").equals(own)) return c;
        return null;
    }

    private JsonObject attach(Store.Account a, String source) {
        String d = J.digits(source);
        JsonObject c = J.obj("id", "card_" + s.store.next(), "brand", "visa", "expirationMonth", 12, "expirationYear", 2030,
                "last4Digits", d.length() >= 4 ? d.substring(d.length() - 4) : "4242", "name", null);
        a.cards.add(c);
        attached.put(source, J.str(c, "id"));
        return c;
    }

    private Object removeCard(BackendServer.Req r) {
        String id = J.str(J.objOf(r.body, "payment_method"), "card_source");
        JsonObject c = id == null ? null : card(r.acc, id);
        if (c == null) throw J.notFound("No such card");
        r.acc.cards.remove(c);
        for (Store.Sim sim : r.acc.sims) if (id.equals(sim.autoCard)) { sim.auto = false; sim.autoCard = null; }
        return r.acc.cards;
    }

    static Store.Sim ownSim(BackendServer.Req r, String msisdn) {
        Store.Sim sim = r.acc.sim(msisdn);
        if (sim == null) throw J.bad(msisdn == null || msisdn.isEmpty() ? "You have no SIM card yet" : "This number is not yours: " + msisdn);
        return sim;
    }

    private Object balance(BackendServer.Req r) {
        Store.Sim sim = ownSim(r, r.q("msisdn"));
        return J.obj("timestamp", J.nw(Instant.now()), "currency", "EUR", "balance", sim.balance, "postpaid", false);
    }

    private Object topUp(BackendServer.Req r) {
        Store.Sim sim = ownSim(r, J.need(r.body, "msisdn"));
        long amount = J.units(J.need(r.body, "amount"));
        if (amount < 10000 || amount > 10000000) throw J.bad("The amount must be between 1.00 and 1000.00");
        return pay(r.acc, r.body, amount, "top-up " + sim.msisdn, () -> {
            credit(r.acc, sim, amount, J.objOf(r.body, "payment_method"));
            return J.obj("balance", sim.balance, "currency", "EUR");
        });
    }

    /** Adds money to a SIM from a card and records it; may lift an account out of AWAITING_REFILL. */
    void credit(Store.Account a, Store.Sim sim, long amount, JsonObject paymentMethod) {
        sim.balance += amount;
        JsonObject c = card(a, J.str(paymentMethod, "card_source"));
        JsonObject cdr = cdr(sim, CDR_RECHARGE, "BALANCE_RECHARGE", amount, amount);
        cdr.add("rechargeData", J.obj("id", "rch_" + s.store.next(), "card_brand", c == null ? "visa" : J.str(c, "brand"),
                "card_last4", c == null ? "4242" : J.str(c, "last4Digits")));
        if ("AWAITING_REFILL".equals(a.status) && sim.balance >= s.accounts().minPay()) a.status = "ACTIVE";
    }

    /** Adds a credit that does not come from a card (cashback, referrer reward). */
    void bonus(Store.Sim sim, long amount, int service, String specification) {
        sim.balance += amount;
        cdr(sim, service, specification, amount, amount);
    }

    /** Takes money from the balance, records it, and runs auto-refill if it is set and due. */
    JsonObject debit(Store.Account a, long amount, int service, String specification) {
        Store.Sim sim = a.sim();
        if (sim == null) throw J.bad(2001, "NoSimCard", "You need an active SIM card for this");
        if (sim.balance < amount) {
            throw J.bad(2002, "InsufficientFunds", "Not enough money on your balance: " + J.dec(sim.balance) + " EUR, needed " + J.dec(amount) + " EUR");
        }
        sim.balance -= amount;
        JsonObject cdr = cdr(sim, service, specification, amount, amount);
        autoRefill(a, sim);
        return cdr;
    }

    void autoRefill(Store.Account a, Store.Sim sim) {
        if (!sim.auto || sim.autoCard == null || !paid || sim.balance >= J.units(sim.autoLimit)) return;
        long amount = J.units(sim.autoAmount);
        charges.add("auto-refill " + sim.msisdn + " " + J.dec(amount));
        credit(a, sim, amount, J.obj("card_source", sim.autoCard));
    }

    /** A charge-history entry, newest first; dates are kept strictly increasing per SIM. */
    JsonObject cdr(Store.Sim sim, int service, String specification, long charge, long amount) {
        Instant t = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
        if (!t.isAfter(sim.lastCdr)) t = sim.lastCdr.plusSeconds(1);
        sim.lastCdr = t;
        JsonObject c = J.obj("destination", "", "callDate", J.def(t), "rate", 0, "service", service,
                "specification", specification, "charge", charge, "msisdn", sim.msisdn,
                "destinationCountry", "", "roamingCountry", "", "amount", amount);
        sim.cdrs.add(0, c);
        return c;
    }

    private Object autorecharge(BackendServer.Req r) {
        Store.Sim sim = ownSim(r, J.need(r.body, "msisdn"));
        if (J.num(r.body, "autorecharge", 0) == 0) {
            sim.auto = false;
            return new JsonObject();
        }
        long amount = J.units(J.need(r.body, "amount"));
        long limit = J.units(J.need(r.body, "limit"));
        if (amount < 10000) throw J.invalid(2010, "The refill amount must be at least 1.00");
        if (limit < 0) throw J.invalid(2011, "The threshold cannot be negative");
        return pay(r.acc, r.body, 0, "auto-refill card check " + sim.msisdn, () -> {
            String source = J.str(J.objOf(r.body, "payment_method"), "card_source");
            JsonObject saved = card(r.acc, source);
            if (saved == null) saved = attach(r.acc, source);
            sim.auto = true;
            sim.autoAmount = J.dec(amount);
            sim.autoLimit = J.dec(limit);
            sim.autoCard = J.str(saved, "id");
            return new JsonObject();
        });
    }

    private Object history(BackendServer.Req r) {
        Store.Sim sim = ownSim(r, r.q("msisdn"));
        int limit = (int) r.qn("limit", 20), offset = (int) r.qn("offset", 0);
        List<JsonObject> page = sim.cdrs.subList(Math.min(offset, sim.cdrs.size()), Math.min(offset + limit, sim.cdrs.size()));
        return J.obj("list", new ArrayList<>(page));
    }
}
