// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// SIM orders: delivery methods, pick points and time slots (delivery.json), prices and promo
// discount (prices.json), paid orders with eSIM data, and SIM recovery orders; the street addresses of
// the delivery places for the geocoder (forward and reverse).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class Orders {
    private static final DateTimeFormatter DOTS = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private final BackendServer s;
    private final JsonObject delivery = J.data("delivery.json").getAsJsonObject();

    Orders(BackendServer s) {
        this.s = s;
        s.on("GET", "v5/delivery/location", false, this::location);
        s.on("GET", "v6/promo/code", false, this::price);
        s.on("POST", "v7/order/sim", true, r -> order(r, false));
        s.on("GET", "v3/sim/restore-price", true, r -> J.obj("sim_price", J.dec(s.accounts().price("sim_restore_price"))));
        s.on("POST", "v7/order/sim-restore", true, r -> order(r, true));
    }

    private static double dist(JsonObject o, String latKey, String lngKey, double lat, double lng) {
        double a = Double.parseDouble(J.str(o, latKey)) - lat, b = Double.parseDouble(J.str(o, lngKey)) - lng;
        return a * a + b * b;
    }

    /** The known place nearest to the coordinates (or with this place id); null without either. */
    private JsonObject place(String placeId, String lat, String lng) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : J.arrOf(delivery, "locations")) all.add(e.getAsJsonObject());
        if (placeId != null) for (JsonObject l : all) if (placeId.equals(J.str(l, "placeId"))) return l;
        if (lat == null || lng == null) return null;
        double la, ln;
        try {
            la = Double.parseDouble(lat);
            ln = Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            throw J.bad("lat and lng must be numbers");
        }
        all.sort(Comparator.comparingDouble(l -> dist(l, "lat", "lng", la, ln)));
        return all.get(0);
    }

    /**
     * A Geocoding street_address result for the known place within 2 km of the point, or null;
     * the stand-in's reverse geocoder gives it before the country.
     */
    static JsonObject street(double lat, double lng) {
        // Unlike the Google Geocoding API, which reverse-geocodes any point and can return several
        // results of different types, this gives at most one street_address result. It only
        // considers places listed in delivery.json, and returns the first listed place within 2 km
        // of the point.
        for (JsonElement e : J.arrOf(J.data("delivery.json").getAsJsonObject(), "locations")) {
            JsonObject l = e.getAsJsonObject();
            double dLat = Double.parseDouble(J.str(l, "lat")) - lat;
            double dLng = (Double.parseDouble(J.str(l, "lng")) - lng) * Math.cos(Math.toRadians(lat));
            if (Math.sqrt(dLat * dLat + dLng * dLng) * 111.2 > 2) continue;
            return result(l);
        }
        return null;
    }

    /** Forward geocoding: the street_address results of the known places whose address has every word of the text (any case). */
    static JsonObject geocode(String address) {
        // Unlike the Google Geocoding API, which interprets free-form addresses, this only finds
        // places listed in delivery.json. A place matches only when every word of the query, split
        // on spaces and commas, appears as a substring of its formatted address. An empty query
        // therefore matches every listed place here.
        JsonArray results = new JsonArray();
        for (JsonElement e : J.arrOf(J.data("delivery.json").getAsJsonObject(), "locations")) {
            JsonObject result = result(e.getAsJsonObject());
            String text = J.str(result, "formatted_address").toLowerCase();
            if (Arrays.stream(address.toLowerCase().split("[\\s,]+")).allMatch(text::contains)) results.add(result);
        }
        return J.obj("results", results, "status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
    }

    /**
     * Each address component here carries only short_name, and geometry only a location. In the
     * real Geocoding API, each component also has a long_name, and geometry also holds
     * location_type and a viewport.
     */
    private static JsonObject result(JsonObject l) {
        String street = J.str(l, "street"), city = J.str(l, "city"), zip = J.str(l, "postalCode");
        int sp = street.lastIndexOf(' ');
        return J.obj("place_id", J.str(l, "placeId"), "types", J.arr("street_address"),
                "formatted_address", street + ", " + zip + " " + city + ", " + J.str(l, "country"),
                "geometry", J.obj("location", J.obj("lat", Double.parseDouble(J.str(l, "lat")), "lng", Double.parseDouble(J.str(l, "lng")))),
                "address_components", J.arr(J.obj("short_name", street.substring(sp + 1), "types", J.arr("street_number")),
                        J.obj("short_name", street.substring(0, sp), "types", J.arr("route")),
                        J.obj("short_name", city, "types", J.arr("locality", "political")),
                        J.obj("short_name", J.str(l, "countryCode"), "types", J.arr("country", "political")),
                        J.obj("short_name", zip, "types", J.arr("postal_code"))));
    }

    private static List<LocalDate> days() {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return List.of(today.plusDays(1), today.plusDays(2), today.plusDays(3));
    }

    /** The delivery methods for a place, with computed time slots and the pick points of its city. */
    private JsonArray methods(JsonObject place, double lat, double lng) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arrOf(delivery, "methods")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonArray countries = J.arrOf(m, "countries");
            m.remove("countries");
            JsonArray slots = J.arrOf(m, "slots");
            m.remove("slots");
            if (place != null && countries.size() > 0 && !countries.contains(place.get("countryCode"))) continue;
            if (slots.size() > 0) {
                JsonObject schedule = new JsonObject();
                for (LocalDate d : days()) schedule.add(DOTS.format(d), slots);
                m.add("schedule", schedule);
            }
            if ("pvz".equals(J.str(m, "type"))) {
                List<JsonObject> pvz = new ArrayList<>();
                for (JsonElement p : J.arrOf(delivery, "pick_points")) {
                    if (place == null || J.str(place, "city").equals(J.str(p.getAsJsonObject(), "city"))) pvz.add(p.getAsJsonObject());
                }
                if (pvz.isEmpty()) continue;
                pvz.sort(Comparator.comparingDouble(p -> dist(p, "lat", "lon", lat, lng)));
                m.add("pvz", J.el(pvz));
            }
            out.add(m);
        }
        return out;
    }

    private Object location(BackendServer.Req r) {
        JsonObject place = place(r.q("placeId"), r.q("lat"), r.q("lng"));
        double lat = place == null ? 0 : Double.parseDouble(J.str(place, "lat")), lng = place == null ? 0 : Double.parseDouble(J.str(place, "lng"));
        JsonObject address = place == null ? null : J.obj("countryCode", J.str(place, "countryCode"), "country", J.str(place, "country"),
                "city", J.str(place, "city"), "street", J.str(place, "street"), "postalCode", J.str(place, "postalCode"),
                "insideMoscowRingRoad", J.bool(place, "insideMoscowRingRoad"), "insideMoscowRegion", J.bool(place, "insideMoscowRegion"),
                "localTime", J.DEF.withZone(ZoneId.of(J.str(place, "timeZone"))).format(Instant.now()));
        return J.obj("address", address, "delivery_methods", methods(place, lat, lng));
    }

    /** The price of one SIM for this user: the invite discount applies to a referred user's first order. */
    private long simPrice(Store.Account a) {
        long price = s.accounts().price("sim_price");
        if (a != null && a.referredBy != null && a.orders.isEmpty()) price = Math.max(0, price - s.accounts().price("invite_discount"));
        return price;
    }

    private Object price(BackendServer.Req r) {
        long count = Math.max(1, r.qn("sim_count", 1)), sim = simPrice(r.acc), deliveryPrice = Long.MAX_VALUE;
        for (JsonElement e : J.arrOf(delivery, "methods")) {
            long p = e.getAsJsonObject().get("price").getAsLong();
            if (!"esim".equals(J.str(e.getAsJsonObject(), "type"))) deliveryPrice = Math.min(deliveryPrice, p);
        }
        boolean ru = "ru".equals(r.q("language"));
        return J.obj("deliveryPrice", J.dec(deliveryPrice), "simDiscountPrice", J.dec(sim),
                "partner", r.acc == null ? null : r.acc.referredBy,
                "priceNote", ru ? "Цена включает НДС" : "The price includes VAT", "totalPrice", J.dec(count * sim));
    }

    private JsonObject method(long id) {
        for (JsonElement e : J.arrOf(delivery, "methods")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw J.invalid(5001, "This delivery method is not available");
    }

    private Object order(BackendServer.Req r, boolean recovery) {
        Store.Account a = r.acc;
        JsonObject b = r.body, customer = J.objOf(b, "customer"), address = J.objOf(b, "address"), dm = J.objOf(b, "delivery_method");
        if (recovery && a.sim() == null) throw J.bad(5010, "NoSimCard", "You have no SIM card to recover");
        long quantity = recovery ? 1 : J.num(b, "quantity", 1);
        if (quantity < 1 || quantity > 5) throw J.invalid(5002, "You can order 1 to 5 SIM cards");
        if (dm == null) throw J.invalid(5001, "Please choose a delivery method");
        JsonObject m = method(J.num(dm, "id", -1));
        String type = J.str(m, "type");
        // An eSIM order carries no customer, address or phone.
        if (!type.equals("esim")) {
            J.need(customer, "first_name");
            J.need(customer, "last_name");
            if (J.digits(J.need(customer, "phone")).length() < 7) throw J.invalid(5003, "Please enter a valid phone number");
        }
        if (type.equals("courier")) {
            J.need(address, "street");
            J.need(address, "city");
            LocalDate day = null;
            try {
                day = LocalDate.parse(J.need(dm, "date"));
            } catch (RuntimeException ignored) {
                // stays null
            }
            boolean slot = false;
            for (JsonElement sl : J.arrOf(m, "slots")) slot |= J.str(sl.getAsJsonObject(), "from").equals(J.str(dm, "from"));
            if (day == null || !days().contains(day) || !slot) throw J.invalid(5004, "This delivery time is no longer available, please choose another");
        } else if (type.equals("pvz")) {
            boolean found = false;
            for (JsonElement p : J.arrOf(delivery, "pick_points")) found |= J.str(p.getAsJsonObject(), "pvz_id").equals(J.str(dm, "pvz_id"));
            if (!found) throw J.invalid(5005, "This pick-up point is no longer available");
        } else if (type.equals("esim") && (recovery || quantity != 1)) {
            throw J.invalid(5006, "An eSIM is ordered one at a time");
        }
        long amount = (recovery ? s.accounts().price("sim_restore_price") : quantity * simPrice(a)) + m.get("price").getAsLong();
        return s.billing().pay(a, b, amount, (recovery ? "sim-restore " : "sim-order ") + a.email, () -> {
            long id = s.store.next();
            JsonObject o = J.obj("id", id, "recovery", recovery, "quantity", quantity, "type", type, "amount", amount,
                    "customer", customer, "address", address, "delivery_method", dm, "at", J.nw(Instant.now()));
            JsonObject out = J.obj("id", id);
            if (type.equals("esim")) {
                String iccid = "8937201" + String.format("%012d", id * 104729 % 1000000000000L);
                String code = Long.toString(id * 7919 + 1234567, 36).toUpperCase();
                JsonObject esim = J.obj("iccid", iccid, "puk", String.format("%08d", id * 31 % 100000000),
                        "smdp", "smdp.melrono.example", "activation_code", code, "qr", "LPA:1$smdp.melrono.example$" + code);
                o.add("esim", esim);
                out.add("esim", esim);
            }
            if (!recovery) {
                s.accounts().referredOrder(a);
                if (a.firstName == null) a.firstName = J.str(customer, "first_name");
                if (a.lastName == null) a.lastName = J.str(customer, "last_name");
                if (a.phone == null && customer != null) a.phone = "+" + J.digits(J.str(customer, "phone"));
                if (a.status.equals("REGISTERED")) a.status = "SIM_ORDERED";
            } else if (a.status.equals("SIM_EXPIRED") || a.status.equals("SIM_DISABLED")) {
                a.status = "AWAITING_RECOVERY";
            }
            a.orders.add(o);
            return out;
        });
    }
}
