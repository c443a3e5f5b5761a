// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// The in-memory state every area reads and changes. Guarded by the Store instance itself.
package stub.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    private long seq = 1000;

    final Map<String, Account> byEmail = new LinkedHashMap<>();
    final Map<String, Account> byToken = new HashMap<>();
    /** Password recovery tokens: token to e-mail. */
    final Map<String, String> recovery = new HashMap<>();
    final Set<String> admins = new HashSet<>();
    final List<JsonObject> logs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> callStats = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    /** FAQ votes by "category/article": {up, down}. */
    final Map<String, int[]> faqVotes = new HashMap<>();
    /** Numbers already given out as SIMs or rented numbers, by digits. */
    final Set<String> usedNumbers = new HashSet<>();
    final Set<String> usedIccids = new HashSet<>();

    synchronized long next() { return ++seq; }

    Account bySocial(String key) {
        for (Account a : byEmail.values()) if (key.equals(a.social)) return a;
        return null;
    }

    /** The account owning a number: a SIM, a confirmed linked number or a rented number. */
    Account owner(String phone) {
        String d = J.digits(phone);
        for (Account a : byEmail.values()) if (a.owns(d)) return a;
        return null;
    }

    static final class Account {
        long id;
        String email, password, social;
        boolean isNew = true, testUser;
        String firstName, lastName, middleName, birthDate, phone, nationality, language, externalId;
        String status = "REGISTERED";
        String passportState, passportExpiry;
        JsonObject passport;
        /** passportValidation: {step: {field, message}}; null when there are no errors. */
        JsonObject validation;
        final List<Sim> sims = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<Conversation> conversations = new ArrayList<>();
        final List<JsonObject> calls = new ArrayList<>();
        final List<JsonObject> linked = new ArrayList<>();
        final List<Rented> rented = new ArrayList<>();
        final List<JsonObject> policies = new ArrayList<>();
        /** Club membership. */
        JsonObject level;
        Instant clubStart, clubEnd;
        boolean prolongable, trialUsed;
        /** Bought internet packages by id. */
        final Map<Integer, JsonObject> packages = new HashMap<>();
        String pushToken, pushAppType;
        boolean lowBalanceOn;
        String lowBalanceValue = "1.00";
        /** Referrer programme: own code, the code this user came with, events on own code. */
        String refCode, referredBy;
        final List<JsonObject> refEvents = new ArrayList<>();
        final List<String> pendingTestCalls = new ArrayList<>();

        Sim sim() { return sims.isEmpty() ? null : sims.get(0); }

        Sim sim(String msisdn) {
            if (msisdn == null || msisdn.isEmpty()) return sim();
            String d = J.digits(msisdn);
            for (Sim s : sims) if (s.msisdn.equals(d)) return s;
            return null;
        }

        boolean owns(String digits) {
            if (sim(digits) != null && !digits.isEmpty()) return true;
            for (JsonObject l : linked) if (l.get("confirmed").getAsBoolean() && J.digits(J.str(l, "phoneNumber")).equals(digits)) return true;
            for (Rented r : rented) if (r.did.equals(digits)) return true;
            return false;
        }

        boolean member(Instant now) { return level != null && clubEnd != null && clubEnd.isAfter(now); }
    }

    static final class Sim {
        String msisdn, iccid, puk, imsi, provider = "NAKA", voxLogin, voxPassword;
        boolean smsEnabled = true, rentEnabled = true;
        long balance;
        boolean auto;
        String autoAmount = "0.00", autoLimit = "0.00", autoCard;
        final List<JsonObject> cdrs = new ArrayList<>();
        Instant lastCdr = Instant.EPOCH;
    }

    static final class Conversation {
        long id;
        String my, other;
        final List<JsonObject> messages = new ArrayList<>();
    }

    static final class Rented {
        String did, country;
        int countryId;
        JsonObject plan, nextPlan;
        Instant start, end;
    }
}
