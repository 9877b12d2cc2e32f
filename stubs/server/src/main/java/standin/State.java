/* Part of the stand-in server (see StandInServer): the in-memory state, seeded from seed.json. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Users and jobs are JsonObjects shaped like the app's models, so they go out as they are. Keys
 * every part relies on: a user has id, token, dial_code, phone_number, full_name, email,
 * language, wallet_balance, loyalty_points, addresses (array), cards (array), favourite_vendors
 * (array of ids) and delete_pending; a job has id, customer_id, category_id, status_id,
 * vendor_id, payment_method, amount and wallet_deduction.
 */
public final class State {
    final JsonObject seed;
    final Random random = new SecureRandom();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> usersByToken = new HashMap<>();
    final Map<Long, JsonObject> jobs = new LinkedHashMap<>();
    /** Pending phone verifications by dial code plus number. */
    final Map<String, JsonObject> verifications = new HashMap<>();
    private long nextId = 1000;

    private State(JsonObject seed) {
        this.seed = seed;
    }

    /** The seed is seed.json beside this class, or the file the system property standin.seed names. */
    static State seeded() throws IOException {
        String path = System.getProperty("standin.seed");
        try (InputStream in = path != null ? new FileInputStream(path) : State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is missing");
            }
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    long nextId() {
        return ++nextId;
    }

    /** A seeded list, shared: changes to its elements stay for the server's life. */
    JsonArray list(String name) {
        JsonElement list = seed.get(name);
        if (list == null) {
            list = new JsonArray();
            seed.add(name, list);
        }
        return list.getAsJsonArray();
    }

    /** The element of a seeded list with the given id, or null. */
    JsonObject find(String list, String idKey, long id) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idKey) && !o.get(idKey).isJsonNull() && o.get(idKey).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /** The caller's job with that id: a missing id is refused, another customer's job is not found. */
    JsonObject ownJob(JsonObject user, Long jobId) {
        if (jobId == null) {
            throw ApiError.badRequest("job_id is required");
        }
        JsonObject job = jobs.get(jobId);
        if (job == null || !number(user, "id").equals(number(job, "customer_id"))) {
            throw ApiError.notFound("No such job");
        }
        return job;
    }

    JsonObject newUser(String dialCode, String phoneNumber) {
        JsonObject user = new JsonObject();
        long id = nextId();
        user.addProperty("id", id);
        user.addProperty("dial_code", dialCode);
        user.addProperty("phone_number", phoneNumber);
        user.add("full_name", null);
        user.add("email", null);
        user.addProperty("language", "en");
        user.addProperty("wallet_balance", 0.0);
        user.addProperty("loyalty_points", 0);
        user.add("addresses", new JsonArray());
        user.add("cards", new JsonArray());
        user.add("favourite_vendors", new JsonArray());
        user.addProperty("delete_pending", false);
        users.put(id, user);
        return user;
    }

    JsonObject userByPhone(String dialCode, String phoneNumber) {
        for (JsonObject user : users.values()) {
            if (dialCode.equals(string(user, "dial_code")) && phoneNumber.equals(string(user, "phone_number"))) {
                return user;
            }
        }
        return null;
    }

    /** A new access token for the user; the user's earlier token stops working. */
    String issueToken(JsonObject user) {
        String old = string(user, "token");
        if (old != null) {
            usersByToken.remove(old);
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        usersByToken.put(token, user);
        return token;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static Long number(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    static double decimal(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
