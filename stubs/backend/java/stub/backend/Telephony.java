// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// Telephony: SMS over IP (conversations, messages, rates), calls and call history, linked
// (redirected) numbers, rented numbers, and rates from rates.json / rent.json.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.voximplant.sdk.Voximplant;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Telephony {
    private final BackendServer s;
    private final Store st;
    private final JsonArray countries = J.arrOf(J.data("rates.json").getAsJsonObject(), "countries");
    private final JsonObject rent = J.data("rent.json").getAsJsonObject();

    Telephony(BackendServer s) {
        this.s = s;
        this.st = s.store;
        s.on("POST", "v1/sms-over-ip/message", true, this::sendSms);
        s.on("GET", "v1/sms-over-ip/rate", true, r -> J.obj("object", J.obj("total_cost",
                smsCost(J.digits(r.q("phone_to")), r.q("message")))));
        s.on("GET", "v1/sms-over-ip/conversations", true, this::conversations);
        s.on("GET", "v1/sms-over-ip/message", true, this::messages);
        s.on("DELETE", "v1/sms-over-ip/message", true, r -> {
            Store.Conversation c = conversation(r);
            if (!c.messages.removeIf(m -> m.get("id").getAsLong() == J.num(r.body, "id", -1))) throw J.notFound("No such message");
            if (c.messages.isEmpty()) r.acc.conversations.remove(c);
            return J.obj("result", true);
        });
        s.on("DELETE", "v1/sms-over-ip/conversations", true, r -> {
            r.acc.conversations.remove(conversation(r));
            return J.obj("result", true);
        });
        s.on("POST", "v1/sms-over-ip/conversations/mark-as-read", true, r -> {
            for (JsonObject m : conversation(r).messages) if ("unread".equals(J.str(m, "status"))) m.addProperty("status", "read");
            return J.obj("result", true);
        });
        s.on("GET", "v3/voip/calls", true, this::callHistory);
        s.on("DELETE", "v3/voip/calls/{id}", true, r -> {
            if (!r.acc.calls.removeIf(c -> J.str(c, "id").equals(r.p("id")))) throw J.notFound("No such call");
            return J.obj("code", 0);
        });
        s.on("POST", "v6/numbers/link/request", true, this::linkRequest);
        s.on("POST", "v6/numbers/link/confirm", true, this::linkConfirm);
        s.on("GET", "v6/numbers/linked", true, r -> J.obj("list", r.acc.linked));
        s.on("DELETE", "v6/numbers/unlink", true, r -> {
            r.acc.linked.remove(linked(r.acc, J.need(r.body, "phoneNumber")));
            return J.obj("list", r.acc.linked);
        });
        s.on("POST", "v6/numbers/link/test", true, this::testCall);
        s.on("GET", "v6/did/countries", true, r -> J.obj("list", J.arrOf(rent, "countries")));
        s.on("GET", "v6/did/available", true, this::available);
        s.on("POST", "v6/did/subscribe", true, this::subscribe);
        s.on("POST", "v6/did/unsubscribe", true, this::unsubscribe);
        s.on("GET", "v6/did/subscribed", true, this::subscribed);
        s.on("GET", "v6/rates/countries", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : countries) out.add(country(c.getAsJsonObject()));
            return out;
        });
        s.on("GET", "v6/rates/from-to-detail", false, this::fromTo);
        s.on("GET", "v6/rates/incoming", false, r -> J.obj("rates", J.obj("incoming", entry("incoming",
                rate(countryOf(J.digits(r.q("username"))), "incoming"))), "esim_rates", new JsonObject()));
        s.on("GET", "v6/rates/outgoing", false, this::outgoing);
        s.on("GET", "maps/api/geocode/json", false, this::geocode);
        Voximplant.setCloud(new Voximplant.Cloud() {
            @Override
            public void onCallEnded(boolean outgoing, String number, String customData, Map<String, String> headers, long connectedMillis) {
                voipCallEnded(outgoing, number, customData, headers, connectedMillis);
            }

            @Override
            public int onCallStarting(String number, String customData) {
                return voipCallStarting(customData);
            }

            @Override
            public String callRate(boolean outgoing, String number, String customData, Map<String, String> headers) {
                return voipCallRate(outgoing, customData, headers);
            }
        });
    }

    /**
     * The rate the VoIP service gives a call through the SDK stand-in, as recordCall charges it:
     * outgoing, that of the dialled number (custom data); incoming, that of the number called.
     */
    private String voipCallRate(boolean outgoing, String customData, Map<String, String> headers) {
        synchronized (st) {
            if (!outgoing) return J.dec(rate(countryOf(J.digits(headers.get("X-Real-Target-Phone"))), "incoming"));
            String other = J.digits(J.str(JsonParser.parseString(customData).getAsJsonObject(), "destination"));
            return J.dec(rate(countryOf(other), st.owner(other) != null ? "voip_to_drimphone" : "voip_mob_to_country"));
        }
    }

    /**
     * An outgoing call through the VoIP SDK stand-in: 404 for a number too short to exist, 402
     * when the caller's balance does not cover its first minute; else 0, and it goes through.
     */
    private int voipCallStarting(String customData) {
        synchronized (st) {
            JsonObject data = JsonParser.parseString(customData).getAsJsonObject();
            String my = J.digits(J.str(data, "callerId")), other = J.digits(J.str(data, "destination"));
            if (other.length() < 7) return 404;
            Store.Account a = st.owner(my);
            long rate = rate(countryOf(other), st.owner(other) != null ? "voip_to_drimphone" : "voip_mob_to_country");
            long balance = a == null || a.sim() == null ? 0 : a.sim().balance;
            return balance < rate ? 402 : 0;
        }
    }

    /**
     * A call through the VoIP SDK stand-in has ended: the service reports it here, and it is
     * recorded like any other call (outgoing: the app's custom data names both numbers).
     */
    private void voipCallEnded(boolean outgoing, String number, String customData, Map<String, String> headers, long connectedMillis) {
        try {
            String my, other;
            if (outgoing) {
                JsonObject data = JsonParser.parseString(customData).getAsJsonObject();
                my = J.str(data, "callerId");
                other = J.str(data, "destination");
            } else {
                my = headers.get("X-Real-Target-Phone");
                other = number;
            }
            int seconds = (int) ((connectedMillis + 999) / 1000);
            recordCall(my, other, !outgoing, seconds, connectedMillis > 0 ? "ACCEPTED" : outgoing ? "FAILED" : "MISSED");
        } catch (RuntimeException e) {
            System.err.println("stand-in backend: unrecorded VoIP call: " + e);
        }
    }

    // ---- for tests and the other stand-ins

    /** The confirmation code the service "sends" when a number is linked: its last four digits. */
    public String linkCode(String phone) {
        String d = J.digits(phone);
        return d.substring(Math.max(0, d.length() - 4));
    }

    /** The caller id of a test call requested for a linked number (and forgets it), or null. */
    public String takeTestCall(String linkedNumber) {
        synchronized (st) {
            for (Store.Account a : st.byEmail.values()) {
                for (String t : a.pendingTestCalls) {
                    if (t.startsWith(J.digits(linkedNumber) + " ")) {
                        a.pendingTestCalls.remove(t);
                        return t.substring(t.indexOf(' ') + 1);
                    }
                }
            }
            return null;
        }
    }

    /**
     * An SMS from outside arriving at one of the users' numbers; returns the push the service sends
     * the user's device for it: type incoming-sms and the conversation in its REST form.
     */
    public Map<String, String> receiveSms(String toNumber, String fromNumber, String text) {
        synchronized (st) {
            Store.Account a = st.owner(toNumber);
            if (a == null) throw new IllegalArgumentException("No user owns " + toNumber);
            Store.Conversation c = message(a, J.digits(toNumber), J.digits(fromNumber), text, "incoming", "unread");
            return push("incoming-sms", "conversation", conversationDto(c).toString());
        }
    }

    /**
     * A call from outside to one of the users' numbers; returns the VoIP push that wakes the app for
     * it: the SDK's "voximplant" entry with the call id, the caller as display name and the dialled
     * number in the X-Real-Target-Phone header. The call is recorded when it ends (voipCallEnded).
     */
    public Map<String, String> incomingCall(String toNumber, String fromNumber) {
        synchronized (st) {
            if (st.owner(toNumber) == null) throw new IllegalArgumentException("No user owns " + toNumber);
            return push(null, "voximplant", J.obj("callid", "c" + st.next(), "display_name", "+" + J.digits(fromNumber),
                    "headers", J.obj("X-Real-Target-Phone", "+" + J.digits(toNumber))).toString());
        }
    }

    /** A call from outside that nobody answered: recorded as MISSED; returns the push for it (type missed-call, the call in its history form). */
    public Map<String, String> missedCall(String toNumber, String fromNumber) {
        return push("missed-call", "call", recordCall(toNumber, fromNumber, true, 0, "MISSED").toString());
    }

    private static Map<String, String> push(String type, String key, String value) {
        Map<String, String> data = new LinkedHashMap<>();
        if (type != null) data.put("type", type);
        data.put(key, value);
        return data;
    }

    /**
     * Gives an account an active rented number of a country (alpha-2), as if rented earlier on the
     * trial plan through v6/did/subscribe; returns the number.
     */
    public String rentedNumber(String email, String country) {
        synchronized (st) {
            Store.Account a = st.byEmail.get(email.toLowerCase());
            JsonObject rc = rentCountry(country);
            String code = J.str(countryByCode(J.str(rc, "alpha2")), "phoneNumberCode");
            Store.Rented n = new Store.Rented();
            n.did = s.accounts().newNumber(code + "8", 11 - code.length());
            n.country = J.str(rc, "alpha2");
            n.countryId = rc.get("id").getAsInt();
            n.plan = J.arrOf(rent, "plans").get(0).getAsJsonObject();
            n.start = Instant.now();
            n.end = J.plus(n.start, J.str(n.plan, "duration"));
            a.rented.add(n);
            return n.did;
        }
    }

    /** The call-quality reports (v3/voip/quality-feedback bodies) an account sent, oldest first. */
    public List<JsonObject> callFeedback(String email) {
        synchronized (st) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.feedback) if (email.equalsIgnoreCase(J.str(e, "account"))) out.add(e.deepCopy());
            return out;
        }
    }

    /**
     * A finished call on one of the users' numbers, as the VoIP service would report it: it is
     * charged from the balance at the rates, and shows in the call history and the charge history.
     * type is ACCEPTED, FAILED, MISSED, REJECTED or FORWARDED. Returns the call as the history lists it.
     */
    public JsonObject recordCall(String myNumber, String otherNumber, boolean incoming, int seconds, String type) {
        synchronized (st) {
            String my = J.digits(myNumber), other = J.digits(otherNumber);
            Store.Account a = st.owner(my);
            if (a == null) throw new IllegalArgumentException("No user owns " + myNumber);
            JsonObject oc = countryOf(other), mc = countryOf(my);
            String key = incoming ? "incoming" : st.owner(other) != null ? "voip_to_drimphone" : "voip_mob_to_country";
            long rate = rate(incoming ? mc : oc, key);
            long cost = "ACCEPTED".equals(type) ? rate * ((seconds + 59) / 60) : 0;
            long id = st.next();
            String from = incoming ? other : my, to = incoming ? my : other;
            JsonObject call = J.obj("id", id, "from", "+" + from, "to", "+" + to, "date", J.def(Instant.now()), "type", type,
                    "incoming", incoming ? 1 : 0, "duration", seconds, "cost", J.dec(cost), "rate", J.dec(rate));
            a.calls.add(0, call);
            Store.Sim sim = a.sim();
            if (sim == null || cost == 0) return call.deepCopy();
            cost = Math.min(cost, sim.balance);
            JsonObject cdr = s.billing().debit(a, cost, incoming ? Billing.CDR_IN_CALL : Billing.CDR_OUT_CALL, incoming ? "INCOMING_CALL" : "OUTGOING_CALL");
            cdr.addProperty("destination", "+" + other);
            cdr.addProperty("rate", rate);
            cdr.addProperty("amount", seconds);
            cdr.addProperty("destinationCountry", J.str(oc, "countryCode"));
            cdr.addProperty("roamingCountry", J.str(mc, "countryCode"));
            cdr.add("callData", J.obj("id", String.valueOf(id), "from", "+" + from, "to", "+" + to, "incoming", incoming ? 1 : 0,
                    "duration", seconds, "opponentCountry", J.str(oc, "countryCode")));
            return call.deepCopy();
        }
    }

    // ---- rates

    /** The country whose phone code is the longest prefix of the number; the first country if none. */
    JsonObject countryOf(String digits) {
        JsonObject best = null;
        for (JsonElement e : countries) {
            String code = J.str(e.getAsJsonObject(), "phoneNumberCode");
            if (digits != null && digits.startsWith(code) && (best == null || code.length() > J.str(best, "phoneNumberCode").length())) {
                best = e.getAsJsonObject();
            }
        }
        return best != null ? best : countries.get(0).getAsJsonObject();
    }

    private JsonObject countryByCode(String iso) {
        for (JsonElement e : countries) if (J.str(e.getAsJsonObject(), "countryCode").equalsIgnoreCase(iso)) return e.getAsJsonObject();
        throw J.bad(3001, "UnknownCountry", "Unknown country: " + iso);
    }

    long rate(JsonObject country, String key) {
        String v = J.str(J.objOf(country, "rates"), key);
        return v == null ? 0 : J.units(v);
    }

    private static JsonObject entry(String key, long units) {
        String unit = key.equals("internet") ? "mb" : key.equals("internet_gb") ? "gb" : key.contains("sms") ? "sms" : "min";
        return J.obj("value", J.dec(units), "unit", unit);
    }

    /** Expands {key: "0.05"} from rates.json into the app's {key: {value, unit}}; filter "to", "from" or null. */
    private static JsonObject entries(JsonObject plain, String filter) {
        JsonObject out = new JsonObject();
        if (plain == null) return out;
        for (Map.Entry<String, JsonElement> e : plain.entrySet()) {
            boolean to = e.getKey().contains("_to_");
            if (filter == null || filter.equals("to") == to) out.add(e.getKey(), entry(e.getKey(), J.units(e.getValue().getAsString())));
        }
        return out;
    }

    private static JsonObject country(JsonObject c) {
        return J.obj("countryCode", J.str(c, "countryCode"), "countryName", J.str(c, "countryName"),
                "phoneNumberCode", J.str(c, "phoneNumberCode"), "rates", entries(J.objOf(c, "rates"), null),
                "esim_rates", entries(J.objOf(c, "esim_rates"), null));
    }

    /** Rates while in one country (roaming, internet, incoming) calling another (the "_to_" keys). */
    private Object fromTo(BackendServer.Req r) {
        JsonObject from = countryByCode(String.valueOf(r.q("from"))), to = countryByCode(String.valueOf(r.q("to")));
        JsonObject rates = entries(J.objOf(from, "rates"), "from"), esim = entries(J.objOf(from, "esim_rates"), "from");
        entries(J.objOf(to, "rates"), "to").entrySet().forEach(e -> rates.add(e.getKey(), e.getValue()));
        entries(J.objOf(to, "esim_rates"), "to").entrySet().forEach(e -> esim.add(e.getKey(), e.getValue()));
        return J.obj("rates", rates, "esim_rates", esim);
    }

    /**
     * Geocoding in the shape of the public geocoding API (the app reaches it through its
     * GEOCODING_BASE_PATH setting): an address gives the known places that match it
     * (Orders.geocode); a latlng, the country whose capital is nearest, within 1500 km.
     */
    private Object geocode(BackendServer.Req r) {
        if (r.q("address") != null) return Orders.geocode(r.q("address"));
        String[] ll = String.valueOf(r.q("latlng")).split(",");
        double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]);
        JsonObject best = null;
        double bestKm = 1500;
        for (JsonElement e : countries) {
            JsonObject c = e.getAsJsonObject();
            double dLat = Math.toRadians(c.get("lat").getAsDouble() - lat), dLng = Math.toRadians(c.get("lng").getAsDouble() - lng);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(c.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            double km = 2 * 6371 * Math.asin(Math.sqrt(h));
            if (km < bestKm) {
                bestKm = km;
                best = c;
            }
        }
        // Unlike the public geocoding API, whose reverse-geocoding results also carry
        // formatted_address, geometry, place_id and types, each result here has only
        // address_components: at most a street from Orders.street and one country picked by the
        // nearest capital within 1500 km, so a point beyond that range of every capital gives no
        // country at all. A malformed latlng throws here rather than returning an INVALID_REQUEST
        // status as the public API does.
        JsonArray results = new JsonArray();
        JsonObject street = Orders.street(lat, lng);
        if (street != null) results.add(street);
        if (best != null) {
            JsonArray types = new JsonArray();
            types.add("country");
            types.add("political");
            JsonArray components = new JsonArray();
            components.add(J.obj("long_name", J.str(best, "countryName"), "short_name", J.str(best, "countryCode"), "types", types));
            results.add(J.obj("address_components", components));
        }
        return J.obj("results", results, "status", best != null ? "OK" : "ZERO_RESULTS");
    }

    private Object outgoing(BackendServer.Req r) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (String n : r.qs("number[]")) {
            JsonObject c = countryOf(J.digits(n));
            String prefix = J.str(c, "phoneNumberCode");
            if (!J.digits(n).startsWith(prefix)) continue;
            out.put(prefix, J.obj("prefix", prefix, "rates", J.obj(
                    "outgoing_voip", entry("outgoing_voip", rate(c, "voip_mob_to_country")),
                    "outgoing_sms", entry("outgoing_sms", rate(c, "outgoing_sms_over_ip_to_country")))));
        }
        return new ArrayList<>(out.values());
    }

    // ---- SMS

    private long smsCost(String to, String text) {
        String key = st.owner(to) != null ? "outgoing_sms_over_ip_to_drimphone" : "outgoing_sms_over_ip_to_country";
        int parts = text == null || text.isEmpty() ? 1 : (text.length() + 159) / 160;
        return rate(countryOf(to), key) * parts;
    }

    private Object sendSms(BackendServer.Req r) {
        String from = J.digits(J.need(r.body, "phone_from")), to = J.digits(J.need(r.body, "phone_to"));
        String text = J.need(r.body, "message");
        if (!r.acc.owns(from)) throw J.bad(3010, "NotYourNumber", "You can send SMS only from your own numbers");
        Store.Sim sim = r.acc.sim(from);
        if (sim != null && !sim.smsEnabled) throw J.bad(3011, "SmsDisabled", "SMS are not enabled for this number");
        if (to.length() < 7) throw J.invalid(3012, "Please enter a valid phone number");
        long cost = smsCost(to, text);
        if (cost > 0) s.billing().debit(r.acc, cost, Billing.CDR_SMS, "SMS_OVER_IP").addProperty("destination", "+" + to);
        Store.Conversation c = message(r.acc, from, to, text, "outgoing", "success");
        Store.Account peer = st.owner(to);
        if (peer != null) message(peer, to, from, text, "incoming", "unread");
        return J.obj("object", conversationDto(c));
    }

    private Store.Conversation message(Store.Account a, String my, String other, String text, String direction, String status) {
        Store.Conversation c = null;
        for (Store.Conversation x : a.conversations) if (x.other.equals(other)) c = x;
        if (c == null) {
            c = new Store.Conversation();
            c.id = st.next();
            c.other = other;
            a.conversations.add(c);
        }
        c.my = my;
        boolean out = direction.equals("outgoing");
        c.messages.add(J.obj("id", st.next(), "phone_from", "+" + (out ? my : other), "phone_to", "+" + (out ? other : my),
                "created_at", J.nw(Instant.now()), "message", text, "direction", direction, "status", status));
        return c;
    }

    private static long lastId(Store.Conversation c) {
        return c.messages.get(c.messages.size() - 1).get("id").getAsLong();
    }

    private static JsonObject conversationDto(Store.Conversation c) {
        int unread = 0;
        for (JsonObject m : c.messages) if ("unread".equals(J.str(m, "status"))) unread++;
        return J.obj("id", c.id, "phone", "+" + c.other, "count_unread", unread, "latest_sms", c.messages.get(c.messages.size() - 1));
    }

    private Object conversations(BackendServer.Req r) {
        List<Store.Conversation> list = new ArrayList<>(r.acc.conversations);
        list.sort(Comparator.comparingLong(Telephony::lastId).reversed());
        long since = r.qn("since_id", -1), limit = r.qn("limit", 20);
        JsonArray out = new JsonArray();
        boolean take = since < 0;
        for (Store.Conversation c : list) {
            if (take && out.size() < limit) out.add(conversationDto(c));
            if (c.id == since) take = true;
        }
        return J.obj("list", out);
    }

    private Object messages(BackendServer.Req r) {
        String other = J.digits(r.q("phone"));
        long since = r.qn("since_id", Long.MAX_VALUE), limit = r.qn("limit", 20);
        JsonArray out = new JsonArray();
        for (Store.Conversation c : r.acc.conversations) {
            if (!c.other.equals(other)) continue;
            for (int i = c.messages.size() - 1; i >= 0 && out.size() < limit; i--) {
                if (c.messages.get(i).get("id").getAsLong() < since) out.add(c.messages.get(i));
            }
        }
        return J.obj("list", out);
    }

    private Store.Conversation conversation(BackendServer.Req r) {
        long id = J.num(r.body, "conversation_id", -1);
        for (Store.Conversation c : r.acc.conversations) if (c.id == id) return c;
        throw J.notFound("No such conversation");
    }

    // ---- calls

    private Object callHistory(BackendServer.Req r) {
        String msisdn = J.digits(r.q("msisdn"));
        int limit = (int) r.qn("limit", 20), offset = (int) r.qn("offset", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : r.acc.calls) {
            String my = J.digits(J.str(c, c.get("incoming").getAsInt() == 1 ? "to" : "from"));
            if (msisdn.isEmpty() || my.equals(msisdn)) mine.add(c);
        }
        return new ArrayList<>(mine.subList(Math.min(offset, mine.size()), Math.min(offset + limit, mine.size())));
    }

    // ---- linked numbers

    private JsonObject linked(Store.Account a, String phone) {
        String d = J.digits(phone);
        for (JsonObject l : a.linked) if (J.digits(J.str(l, "phoneNumber")).equals(d)) return l;
        throw J.notFound("This number is not linked");
    }

    private Object linkRequest(BackendServer.Req r) {
        String d = J.digits(J.need(r.body, "phoneNumber"));
        if (d.length() < 7) throw J.invalid(3020, "Please enter a valid phone number");
        Store.Account owner = st.owner(d);
        if (owner != null) throw J.bad(3021, "NumberTaken", owner == r.acc ? "This number is already yours" : "This number is linked to another account");
        r.acc.linked.removeIf(l -> J.digits(J.str(l, "phoneNumber")).equals(d));
        long id = st.next();
        JsonObject l = J.obj("id", id, "voxUsername", "l" + d, "phoneNumber", "+" + d,
                "gateway", "+3726" + String.format("%07d", id % 10000000), "backup_gateway", "+3726" + String.format("%07d", (id + 5000000) % 10000000),
                "test_callerid", "+3726999" + String.format("%04d", id % 10000), "confirmed", false);
        r.acc.linked.add(l);
        return J.obj("object", l);
    }

    private Object linkConfirm(BackendServer.Req r) {
        JsonObject l = linked(r.acc, J.need(r.body, "phoneNumber"));
        if (!linkCode(J.str(l, "phoneNumber")).equals(J.need(r.body, "smsCode"))) throw J.bad(3022, "WrongCode", "The confirmation code is wrong");
        l.addProperty("confirmed", true);
        return J.obj("object", l);
    }

    private Object testCall(BackendServer.Req r) {
        long id = J.num(r.body, "id", -1);
        for (JsonObject l : r.acc.linked) {
            if (l.get("id").getAsLong() != id) continue;
            if (!l.get("confirmed").getAsBoolean()) throw J.bad(3023, "NotConfirmed", "Confirm the number first");
            r.acc.pendingTestCalls.add(J.digits(J.str(l, "phoneNumber")) + " " + J.str(l, "test_callerid"));
            return J.obj("result", true);
        }
        throw J.notFound("No such linked number");
    }

    // ---- rented numbers

    private JsonObject rentCountry(String iso) {
        for (JsonElement e : J.arrOf(rent, "countries")) if (J.str(e.getAsJsonObject(), "alpha2").equalsIgnoreCase(iso)) return e.getAsJsonObject();
        throw J.bad(3030, "UnknownCountry", "Numbers of this country cannot be rented: " + iso);
    }

    private JsonObject plan(long id) {
        for (JsonElement e : J.arrOf(rent, "plans")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw J.bad(3031, "UnknownPlan", "No such plan");
    }

    private Object available(BackendServer.Req r) {
        JsonObject c = rentCountry(String.valueOf(r.q("country")));
        String code = J.str(countryByCode(J.str(c, "alpha2")), "phoneNumberCode");
        String did = s.accounts().newNumber(code + "8", 11 - code.length());
        st.usedNumbers.remove(did);
        return J.obj("did", did, "country", c, "plans", J.arrOf(rent, "plans"));
    }

    private JsonObject rentedDto(Store.Rented n) {
        boolean active = n.end.isAfter(Instant.now());
        return J.obj("did", n.did, "plan", n.plan, "next_plan", n.nextPlan, "starts_at", J.nw(n.start), "ends_at", J.nw(n.end),
                "next_charge_at", n.nextPlan == null ? null : J.nw(n.end), "country", J.obj("id", n.countryId, "alpha2", n.country),
                "status", active ? "active" : "expired", "plans", J.arrOf(rent, "plans"));
    }

    private Store.Rented rented(Store.Account a, String did) {
        for (Store.Rented n : a.rented) if (n.did.equals(J.digits(did))) return n;
        return null;
    }

    private Object subscribe(BackendServer.Req r) {
        String did = J.digits(J.need(r.body, "did"));
        JsonObject plan = plan(J.num(r.body, "plan_id", -1));
        Store.Rented n = rented(r.acc, did);
        if (n != null && n.end.isAfter(Instant.now())) {
            n.nextPlan = plan;
            return rentedDto(n);
        }
        if (n == null && st.owner(did) != null) throw J.bad(3032, "NumberTaken", "This number is no longer available");
        JsonObject c = countryOf(did);
        JsonObject rc = rentCountry(J.str(c, "countryCode"));
        if (r.acc.sim() == null || !r.acc.sim().rentEnabled) throw J.bad(3033, "RentDisabled", "Number rent is not available for your SIM card");
        JsonObject cdr = s.billing().debit(r.acc, plan.get("cost").getAsLong(), Billing.CDR_RENT, "DID_SUBSCRIPTION");
        if (n == null) {
            n = new Store.Rented();
            n.did = did;
            n.country = J.str(rc, "alpha2");
            n.countryId = rc.get("id").getAsInt();
            r.acc.rented.add(n);
            st.usedNumbers.add(did);
        }
        n.plan = plan;
        n.nextPlan = plan.get("is_trial").getAsBoolean() ? null : plan;
        n.start = Instant.now();
        n.end = J.plus(n.start, J.str(plan, "duration"));
        cdr.addProperty("destination", "+" + did);
        cdr.add("didData", J.obj("did", "+" + did, "starts_at", J.nw(n.start), "ends_at", J.nw(n.end)));
        return rentedDto(n);
    }

    private Object unsubscribe(BackendServer.Req r) {
        Store.Rented n = rented(r.acc, J.need(r.body, "did"));
        if (n == null) throw J.notFound("You do not rent this number");
        n.nextPlan = null;
        return rentedDto(n);
    }

    /** Lists rented numbers, first renewing those whose period ended and that have a next plan. */
    private Object subscribed(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (Store.Rented n : r.acc.rented) {
            if (!n.end.isAfter(Instant.now()) && n.nextPlan != null) {
                try {
                    s.billing().debit(r.acc, n.nextPlan.get("cost").getAsLong(), Billing.CDR_RENT, "DID_SUBSCRIPTION");
                    n.plan = n.nextPlan;
                    n.start = n.end;
                    n.end = J.plus(n.start, J.str(n.plan, "duration"));
                } catch (J.ApiError unpaid) {
                    n.nextPlan = null;
                }
            }
            out.add(rentedDto(n));
        }
        return J.obj("list", out);
    }
}
