// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// Shared helpers: JSON building and reading, the error body the app parses, money, dates, data files.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class J {
    private J() {}

    static final Gson GSON = new Gson();
    /** "default server" dates, parsed by the app as yyyy-M-d H:m:s. */
    static final DateTimeFormatter DEF = DateTimeFormatter.ofPattern("yyyy-M-d H:m:s").withZone(ZoneOffset.UTC);
    /** "new server" dates, parsed by the app as yyyy-MM-dd'T'HH:mm:ssZZ. */
    static final DateTimeFormatter NEW = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d").withZone(ZoneOffset.UTC);

    /** The error the app's ServerError reads: HTTP status plus a body {code, message, name}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final String name;

        ApiError(int status, int code, String name, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.name = name;
        }

        JsonObject body() {
            return obj("code", code, "message", getMessage(), "name", name);
        }
    }

    static ApiError bad(String message) { return new ApiError(400, 1000, "BadRequest", message); }
    static ApiError bad(int code, String name, String message) { return new ApiError(400, code, name, message); }
    static ApiError invalid(int code, String message) { return new ApiError(422, code, "ValidationError", message); }
    static ApiError notFound(String message) { return new ApiError(404, 1404, "NotFound", message); }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) a.add(el(o));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /** obj("a", 1, "b", "x") gives {"a":1,"b":"x"}; null values are written as null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(el(o));
        return a;
    }

    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String need(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.trim().isEmpty()) throw bad("Field '" + k + "' is required");
        return s.trim();
    }

    static long num(JsonObject o, String k, long dflt) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return dflt;
        try {
            return new BigDecimal(s).longValue();
        } catch (NumberFormatException e) {
            throw bad("Field '" + k + "' must be a number");
        }
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    static JsonObject objOf(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arrOf(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    // ---- money: long values are 1/10000 of a euro, strings are decimal euros
    static String dec(long units) {
        return BigDecimal.valueOf(units, 4).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long units(String decimal) {
        try {
            return new BigDecimal(decimal.replace(",", "").trim()).movePointRight(4).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            throw bad("Not a valid amount: " + decimal);
        }
    }

    // ---- dates
    static String def(Instant t) { return DEF.format(t); }
    static String nw(Instant t) { return NEW.format(t); }
    static String day(Instant t) { return DAY.format(t); }

    /** Parses yyyy-M-d (or yyyy-MM-dd, or the first 10 characters of a longer date); null when unreadable. */
    static LocalDate date(String s) {
        if (s == null) return null;
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2}).*").matcher(s.trim());
        if (!m.matches()) return null;
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Adds a period in the app's form ("P1M", "P7D", "P1W", "P1Y", "PT2H") to an instant. */
    static Instant plus(Instant t, String period) {
        Matcher m = Pattern.compile("PT?(\\d+)(\\w)").matcher(period);
        if (!m.matches()) throw new IllegalArgumentException("period " + period);
        int n = Integer.parseInt(m.group(1));
        ZonedDateTime z = t.atZone(ZoneOffset.UTC);
        switch (m.group(2)) {
            case "Y": return z.plusYears(n).toInstant();
            case "M": return z.plusMonths(n).toInstant();
            case "W": return z.plusWeeks(n).toInstant();
            case "D": return z.plusDays(n).toInstant();
            case "H": return z.plusHours(n).toInstant();
            case "m": return z.plusMinutes(n).toInstant();
            default: return z.plusSeconds(n).toInstant();
        }
    }

    static String digits(String phone) { return phone == null ? "" : phone.replaceAll("[^0-9]", ""); }

    /** Reads a data file from the class path folder stub/backend/, without its "_comment" line. */
    static JsonElement data(String name) {
        try (InputStream in = J.class.getResourceAsStream("/stub/backend/" + name)) {
            if (in == null) throw new IllegalStateException("data file stub/backend/" + name + " is not on the class path");
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (e.isJsonObject()) e.getAsJsonObject().remove("_comment");
            return e;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
