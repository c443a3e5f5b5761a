// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// Travel insurance: catalog (with the Date header), contacts, price quotes computed from
// insurance.json, card-paid policies with cashback to the SIM balance, the policy list and PDFs.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

final class Insurance {
    private final BackendServer s;
    private final JsonObject data = J.data("insurance.json").getAsJsonObject();
    private final JsonObject catalog = J.objOf(data, "catalog");

    Insurance(BackendServer s) {
        this.s = s;
        s.on("GET", "v3/insurance/reference", false, r -> catalog);
        s.on("GET", "v3/insurance/service", false, r -> J.objOf(data, "contacts"));
        s.on("POST", "v3/insurance/calc-quote", true, r -> {
            Quote q = quote(r.body, false);
            return J.obj("IsPricePrecise", q.precise, "TotalCost", J.dec(q.total));
        });
        s.on("POST", "v7/insurance/create-policy", true, this::create);
        s.on("GET", "v3/insurance/policies", true, r -> {
            // A policy is active until its end date has passed.
            JsonArray list = new JsonArray();
            for (JsonObject p : r.acc.policies) {
                JsonObject x = J.copy(p);
                x.addProperty("isActive", !J.date(J.str(p, "endDate")).isBefore(LocalDate.now(ZoneOffset.UTC)));
                list.add(x);
            }
            return list;
        });
        s.on("GET", "v3/insurance/pdf", true, this::pdf);
    }

    private static final class Quote {
        long total;
        boolean precise = true;
        LocalDate start, end;
    }

    private int limit(String name) {
        for (JsonElement e : J.arrOf(catalog, "Validation")) {
            if (J.str(e.getAsJsonObject(), "Name").equals(name)) return e.getAsJsonObject().get("Value").getAsInt();
        }
        throw new IllegalStateException("Validation " + name + " missing in insurance.json");
    }

    private static JsonObject find(JsonArray list, String value, String what) {
        for (JsonElement e : list) if (J.str(e.getAsJsonObject(), "Value").equals(value)) return e.getAsJsonObject();
        throw J.invalid(15001, "Please choose the " + what);
    }

    private static long age(String birth, LocalDate at) {
        LocalDate b = J.date(birth);
        return b == null ? -1 : ChronoUnit.YEARS.between(b, at);
    }

    /** Checks an order against the catalog and its validation limits, and prices it. */
    private Quote quote(JsonObject o, boolean buying) {
        Quote q = new Quote();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // The app sends an area, or only the chosen countries (Area then absent).
        JsonArray countries = J.arrOf(o, "Country");
        if (J.str(o, "Area") != null || countries.size() == 0) find(J.arrOf(catalog, "Area"), J.str(o, "Area"), "area");
        for (JsonElement c : countries) find(J.arrOf(catalog, "Country"), c.getAsString(), "country");
        JsonObject currency = find(J.arrOf(catalog, "Currency"), J.str(o, "Currency"), "currency");
        JsonObject limitDto = find(J.arrOf(currency, "TravelMedicineLimit"), J.str(o, "TravelMedicineLimit"), "medical cover");
        String coverage = J.str(find(J.arrOf(catalog, "LeisureType"), J.str(o, "LeisureType"), "coverage"), "Value");
        q.start = J.date(J.str(o, "TripStartDate"));
        if (q.start == null || q.start.isBefore(today)) throw J.invalid(15002, "The trip cannot start in the past");
        if (q.start.isAfter(today.plusMonths(limit("MaxMonthsUntilPolicyStart")))) throw J.invalid(15003, "The trip starts too far ahead");
        long days;
        if ("AnnualTrip".equals(J.str(o, "TripDuration"))) {
            long maxDays = J.num(o, "TripDayCount", -1);
            if (!J.arrOf(catalog, "TripDayCount").contains(J.el((int) maxDays))) throw J.invalid(15004, "Please choose the days abroad");
            q.end = q.start.plusYears(1).minusDays(1);
            days = maxDays * 3;
        } else {
            q.end = J.date(J.str(o, "TripEndDate"));
            if (q.end == null || q.end.isBefore(q.start)) throw J.invalid(15005, "The trip must end after it starts");
            days = ChronoUnit.DAYS.between(q.start, q.end) + 1;
            if (days > limit("MaxDaysPolicyDuration")) throw J.invalid(15006, "A single trip can last at most " + limit("MaxDaysPolicyDuration") + " days");
        }
        BigDecimal perDay = new BigDecimal(J.str(J.objOf(data, "day_rates"), coverage))
                .multiply(new BigDecimal(J.str(limitDto, "Value"))).divide(new BigDecimal(J.str(data, "limit_base")), 6, RoundingMode.HALF_UP);
        JsonArray travellers = J.arrOf(o, "Travellers");
        BigDecimal people = BigDecimal.ZERO;
        for (JsonElement t : travellers) {
            long age = age(J.str(t.getAsJsonObject(), "Birthdate"), q.start);
            if (age < 0) q.precise = false;
            if (age > limit("InsuredMaxAge")) throw J.invalid(15007, "Travellers older than " + limit("InsuredMaxAge") + " cannot be insured");
            people = people.add(age >= 0 && age <= limit("ChildrenMaxAge") ? new BigDecimal("0.5") : age > limit("AdultMaxAge") ? new BigDecimal("2") : BigDecimal.ONE);
        }
        if (travellers.size() == 0) {
            q.precise = false;
            people = BigDecimal.ONE;
        }
        BigDecimal total = perDay.multiply(people).multiply(BigDecimal.valueOf(days));
        for (JsonElement opt : J.arrOf(o, "AdditionalOptions")) {
            String price = J.str(J.objOf(data, "option_prices"), J.str(opt.getAsJsonObject(), "Code"));
            if (price == null) throw J.invalid(15008, "Unknown option");
            total = total.add(new BigDecimal(price).multiply(people));
        }
        q.total = total.movePointRight(4).setScale(0, RoundingMode.HALF_UP).longValue();
        if (q.total > J.units(J.str(data, "max_total"))) throw J.invalid(15000, "The policy is too expensive, please change the trip");
        if (buying) {
            for (String k : new String[]{"Email", "Phone", "LastName", "FirstName", "Birthdate"}) {
                if (J.str(o, k) == null || J.str(o, k).trim().isEmpty()) throw J.invalid(15009, "Please fill in the buyer's " + k);
            }
            if (age(J.str(o, "Birthdate"), today) < limit("InsurerMinAge")) throw J.invalid(15010, "The buyer must be at least " + limit("InsurerMinAge"));
            if (travellers.size() == 0) throw J.invalid(15011, "Please add the travellers");
        }
        return q;
    }

    private Object create(BackendServer.Req r) {
        Quote q = quote(r.body, true);
        Store.Account a = r.acc;
        return s.billing().pay(a, r.body, q.total, "insurance " + a.email, () -> {
            long id = s.store.next();
            String number = "MLR-" + String.format("%07d", id);
            long cashback = q.total * J.num(data, "cashback_percent", 0) / 100;
            // The list shows the area and countries by their display names.
            String area = J.str(r.body, "Area") == null ? null : J.str(find(J.arrOf(catalog, "Area"), J.str(r.body, "Area"), "area"), "Display");
            JsonArray countries = new JsonArray();
            for (JsonElement c : J.arrOf(r.body, "Country")) countries.add(J.str(find(J.arrOf(catalog, "Country"), c.getAsString(), "country"), "Display"));
            a.policies.add(J.obj("id", id, "externalNumber", number, "area", area, "countries", countries,
                    "startDate", J.def(q.start.atStartOfDay(ZoneOffset.UTC).toInstant()), "endDate", J.def(q.end.atStartOfDay(ZoneOffset.UTC).toInstant()),
                    "holder", J.str(r.body, "FirstName") + " " + J.str(r.body, "LastName"), "price", J.dec(q.total)));
            if (a.sim() != null && cashback > 0) s.billing().bonus(a.sim(), cashback, Billing.CDR_CASHBACK, "INSURANCE_CASHBACK_SIM_BALANCE");
            return J.obj("number", number, "price", J.dec(q.total), "cashback", J.dec(a.sim() == null ? 0 : cashback));
        });
    }

    /** A one-page PDF written for the policy. */
    private Object pdf(BackendServer.Req r) {
        JsonObject p = null;
        for (JsonObject x : r.acc.policies) if (J.str(x, "externalNumber").equals(r.q("PolicyNumber"))) p = x;
        if (p == null) throw J.notFound("No such policy");
        String text = "Travel insurance policy " + J.str(p, "externalNumber") + " - " + J.str(p, "holder") + " - "
                + J.str(p, "area") + " " + J.str(p, "startDate") + " to " + J.str(p, "endDate") + " - " + J.str(p, "price") + " EUR";
        String stream = "BT /F1 11 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        BackendServer.Reply reply = new BackendServer.Reply(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        reply.headers.put("Content-Disposition", "attachment; filename=\"" + J.str(p, "externalNumber") + ".pdf\"");
        return reply;
    }
}
