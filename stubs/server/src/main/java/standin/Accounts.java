/* Part of the stand-in server (see StandInServer): app version gate and translations, countries,
 * sign-in by phone code or social account, registration, profile, addresses, language, referral
 * code and account deletion. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Each endpoint name gets a handler, and all handlers share the State's JSON data: users by id,
 * sessions by token, and pending phone verifications keyed by dial code and number. Codes come
 * from customerVerification, or from verifyPhoneNumberReset for a number change. Each channel
 * allows three codes an hour, and a code lives ten minutes and is void after five wrong tries.
 * verifyOtp gives a known number a token, and marks a new number verified for thirty minutes,
 * within which customerRegistration must run. deleteAccount only marks a user;
 * customerVerification, verifyOtp and socialLogin remove accounts thirty days past the mark.
 */
final class Accounts {
    /** Codes a phone number may be sent per hour, by SMS and by call (first send plus the app's resends). */
    private static final int SMS_LIMIT = 3;
    private static final int CALL_LIMIT = 3;
    /** Wrong codes allowed before a code is void. */
    private static final int WRONG_CODE_LIMIT = 5;
    private static final long MINUTE = 60_000L;
    private static final long CODE_LIFE = 10 * MINUTE;
    private static final long SEND_WINDOW = 60 * MINUTE;
    /** How long a verified new number may be registered. */
    private static final long VERIFIED_LIFE = 30 * MINUTE;
    private static final long DELETION_GRACE = 30L * 24 * 60 * MINUTE;
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private Accounts() {
    }

    static void register(StandInServer server) {
        loadSeededUsers(server.state);
        server.on("checkAndroidAppVersion", Accounts::checkAppVersion);
        server.on("getAllCountries", call -> withData(reply(true, "Countries"), call.state.list("countries")));
        server.on("customerVerification", Accounts::customerVerification);
        server.on("verifyPhoneNumberReset", Accounts::verifyPhoneNumberReset);
        server.on("verifyOtp", Accounts::verifyOtp);
        server.on("customerRegistration", Accounts::customerRegistration);
        server.on("socialLogin", Accounts::socialLogin);
        server.on("reActivateAccount", Accounts::reActivateAccount);
        server.on("getProfile", call -> withData(reply(true, "Profile"), profile(call.state, call.user())));
        server.on("updateCustomerDetails", Accounts::updateCustomerDetails);
        server.on("updateCustomerEmail", Accounts::updateCustomerEmail);
        server.on("updatePhoneNumber", Accounts::updatePhoneNumber);
        server.on("updateLanguage", Accounts::updateLanguage);
        server.on("deleteAccount", Accounts::deleteAccount);
        server.on("addAddress", Accounts::addAddress);
        server.on("editAddress", Accounts::editAddress);
        server.on("deleteAddress", Accounts::deleteAddress);
        server.on("setDefaultAddress", Accounts::setDefaultAddress);
        server.on("getReferralCode", Accounts::getReferralCode);
    }

    /** Seeded users join state.users with every key the other parts rely on. */
    private static void loadSeededUsers(State state) {
        long now = System.currentTimeMillis();
        for (JsonElement e : state.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!user.has("language")) user.addProperty("language", "en");
            if (!user.has("wallet_balance")) user.addProperty("wallet_balance", 0.0);
            if (!user.has("loyalty_points")) user.addProperty("loyalty_points", 0);
            for (String list : new String[] {"addresses", "cards", "favourite_vendors"}) {
                if (!user.has(list)) user.add(list, new JsonArray());
            }
            if (!user.has("delete_pending")) user.addProperty("delete_pending", false);
            if (flag(user, "delete_pending") && !user.has("deletion_at")) {
                markDeletion(user, now - 3 * 24 * 60 * MINUTE);
            }
            state.users.put(user.get("id").getAsLong(), user);
        }
    }

    // ---- app start ----

    private static Object checkAppVersion(Call call) {
        String platform = "android";
        String version = call.requiredQuery("app_version");
        String configVersion = call.query("config_version");
        JsonObject config = byKey(call.state.list("app_versions"), "platform", platform);
        if (config == null) {
            // The platform is the server's own, not the caller's: a missing entry is its fault.
            throw new ApiError(500, "INTERNAL_SERVER_ERROR", "No version config for platform: " + platform);
        }
        String category = null;
        boolean mandatory = false;
        String message = "The app is up to date";
        if (flag(config, "maintenance")) {
            category = "maintenance";
            message = State.string(config, "maintenance_message");
        } else if (compareVersions(version, State.string(config, "minimum_version")) < 0) {
            category = "update";
            mandatory = true;
            message = State.string(config, "mandatory_update_message");
        } else if (compareVersions(version, State.string(config, "latest_version")) < 0) {
            category = "update";
            message = State.string(config, "optional_update_message");
        }
        JsonObject file = byKey(call.state.list("config_files"), "platform", platform);
        JsonObject reply = reply(category == null, message);
        reply.addProperty("category", category);
        reply.addProperty("mandatory_update", mandatory);
        reply.addProperty("config_file_download", file != null && !String.valueOf(State.string(file, "updated_on")).equals(configVersion));
        reply.add("config_file", file);
        return reply;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("version must look like 5.1.1");
        }
    }

    // ---- phone verification ----

    private static Object customerVerification(Call call) {
        purgeDeletedAccounts(call.state);
        String[] phone = phone(call);
        return sendCode(call.state, phone, via(call));
    }

    /** A code for a new number of the signed-in user; status false when another account has it. */
    private static Object verifyPhoneNumberReset(Call call) {
        JsonObject user = call.user();
        String[] phone = phone(call);
        String via = via(call);
        JsonObject owner = call.state.userByPhone(phone[0], phone[1]);
        if (owner == user) {
            throw ApiError.badRequest("This is already your phone number");
        }
        if (owner != null) {
            return reply(false, "This phone number is already registered to another account");
        }
        return sendCode(call.state, phone, via);
    }

    private static JsonObject sendCode(State state, String[] phone, String via) {
        long now = System.currentTimeMillis();
        String key = phone[0] + "-" + phone[1];
        JsonObject v = state.verifications.get(key);
        if (v == null || now - v.get("window_start").getAsLong() > SEND_WINDOW) {
            v = new JsonObject();
            v.addProperty("window_start", now);
            v.addProperty("sms", 0);
            v.addProperty("call", 0);
            state.verifications.put(key, v);
        }
        int sent = v.get(via).getAsInt();
        if (sent >= (via.equals("call") ? CALL_LIMIT : SMS_LIMIT)) {
            long minutes = (v.get("window_start").getAsLong() + SEND_WINDOW - now) / MINUTE + 1;
            throw new ApiError(429, "TOO_MANY_REQUESTS", "You have reached the limit of verification "
                    + (via.equals("call") ? "calls" : "messages") + ". Try again in " + minutes + " minutes.");
        }
        String otp = String.format("%04d", state.random.nextInt(10000));
        v.addProperty(via, sent + 1);
        v.addProperty("otp", otp);
        v.addProperty("expires_at", now + CODE_LIFE);
        v.addProperty("wrong_tries", 0);
        v.remove("verified_until");
        StandInServer.LOG.info("Verification code for +" + phone[0] + " " + phone[1] + " by " + via + ": " + otp);
        return reply(true, via.equals("call")
                ? "You will receive a call with your verification code shortly"
                : "A verification code has been sent by SMS");
    }

    /** The pending verification when the code is right, null when it is wrong; throws when there is none to check. */
    private static JsonObject checkCode(Call call, String[] phone) {
        String otp = text(call.body(), "otp");
        if (otp == null) {
            throw ApiError.badRequest("otp is required");
        }
        JsonObject v = call.state.verifications.get(phone[0] + "-" + phone[1]);
        if (v == null || !v.has("otp")) {
            throw ApiError.badRequest("Request a verification code first");
        }
        if (v.get("expires_at").getAsLong() < System.currentTimeMillis()) {
            v.remove("otp");
            throw ApiError.badRequest("The verification code has expired. Request a new one");
        }
        if (!otp.equals(v.get("otp").getAsString())) {
            int wrong = v.get("wrong_tries").getAsInt() + 1;
            v.addProperty("wrong_tries", wrong);
            if (wrong >= WRONG_CODE_LIMIT) {
                v.remove("otp");
                throw new ApiError(429, "TOO_MANY_REQUESTS", "Too many wrong codes. Request a new code");
            }
            return null;
        }
        v.remove("otp");
        return v;
    }

    private static Object verifyOtp(Call call) {
        State state = call.state;
        purgeDeletedAccounts(state);
        String[] phone = phone(call);
        JsonObject v = checkCode(call, phone);
        if (v == null) {
            return reply(false, "The verification code is incorrect");
        }
        JsonObject device = object(call.body(), "current_device");
        JsonObject user = state.userByPhone(phone[0], phone[1]);
        JsonObject reply;
        if (user == null) {
            v.addProperty("verified_until", System.currentTimeMillis() + VERIFIED_LIFE);
            reply = reply(true, "Phone number verified. Complete your registration to continue");
            reply.addProperty("new_user", true);
            reply.addProperty("has_address", false);
            reply.add("data", null);
            reply.add("app_language_id", device == null ? null : device.get("app_language_id"));
            reply.add("deleted_account", deletedAccount(null));
            return reply;
        }
        state.verifications.remove(phone[0] + "-" + phone[1]);
        if (device != null) user.add("current_device", device);
        reply = reply(true, "Signed in successfully");
        reply.addProperty("new_user", false);
        reply.addProperty("has_address", user.getAsJsonArray("addresses").size() > 0);
        reply.addProperty("data", state.issueToken(user));
        reply.addProperty("app_language_id", languageId(user));
        reply.add("deleted_account", deletedAccount(user));
        return reply;
    }

    private static JsonObject deletedAccount(JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("delete_requested", user != null && flag(user, "delete_pending"));
        d.addProperty("delete_request_date", State.string(user, "delete_request_date"));
        d.addProperty("deletion_date", State.string(user, "deletion_date"));
        return d;
    }

    // ---- sign-up and sign-in ----

    private static Object customerRegistration(Call call) {
        State state = call.state;
        JsonObject body = call.body();
        String[] phone = phone(call);
        String key = phone[0] + "-" + phone[1];
        JsonObject v = state.verifications.get(key);
        if (v == null || !v.has("verified_until") || v.get("verified_until").getAsLong() < System.currentTimeMillis()) {
            throw new ApiError(403, "FORBIDDEN", "Verify your phone number before registering");
        }
        if (state.userByPhone(phone[0], phone[1]) != null) {
            return withData(reply(false, "This phone number is already registered"), null);
        }
        String name = text(body, "customer_name");
        if (name == null) {
            throw ApiError.badRequest("customer_name is required");
        }
        String email = validEmail(text(body, "email"));
        if (userByEmail(state, email) != null) {
            return withData(reply(false, "This email address is already in use"), null);
        }
        String code = text(body, "referral_code");
        JsonObject referrer = null;
        if (code != null) {
            for (JsonObject u : state.users.values()) {
                if (code.equalsIgnoreCase(State.string(u, "referral_code"))) referrer = u;
            }
            if (referrer == null) {
                throw ApiError.badRequest("The referral code is not valid");
            }
        }
        JsonObject user = state.newUser(phone[0], phone[1]);
        user.addProperty("full_name", name);
        user.addProperty("email", email);
        user.addProperty("language", languageCode(number(body, "app_language_id")));
        user.addProperty("registration_by", "phone");
        user.addProperty("user_source", text(body, "user_source"));
        user.addProperty("created_on", DATE.format(Instant.now()));
        String socialType = text(body, "social_login_type");
        if (socialType != null) {
            user.addProperty("social_login_type", socialType.toLowerCase(Locale.ROOT));
            user.addProperty("social_login_token", text(body, "social_login_token"));
        }
        JsonElement devices = body.get("current_devices");
        if (devices != null && devices.isJsonArray() && devices.getAsJsonArray().size() > 0) {
            user.add("current_device", devices.getAsJsonArray().get(0));
        }
        if (referrer != null) {
            JsonObject program = first(state.list("referral_program"));
            user.addProperty("referred_by", referrer.get("id").getAsLong());
            referrer.addProperty("wallet_balance", State.decimal(referrer, "wallet_balance") + State.decimal(program, "reward_amount"));
        }
        state.verifications.remove(key);
        return withData(reply(true, "Your account has been created"), state.issueToken(user));
    }

    private static Object socialLogin(Call call) {
        State state = call.state;
        JsonObject body = call.body();
        purgeDeletedAccounts(state);
        String type = text(body, "social_login_type");
        if (type == null || !(type = type.toLowerCase(Locale.ROOT)).matches("gmail|facebook|twitter")) {
            throw ApiError.badRequest("social_login_type must be gmail, facebook or twitter");
        }
        String socialId = text(body, "social_login_token");
        if (socialId == null) {
            throw ApiError.badRequest("social_login_token is required");
        }
        String email = text(body, "email") == null ? null : validEmail(text(body, "email"));
        JsonObject user = null;
        for (JsonObject u : state.users.values()) {
            if (type.equals(State.string(u, "social_login_type")) && socialId.equals(State.string(u, "social_login_token"))) user = u;
        }
        if (user == null && email != null) {
            user = userByEmail(state, email);
        }
        if (user != null && flag(user, "delete_pending")) {
            throw new ApiError(403, "FORBIDDEN", "This account is scheduled for deletion. Sign in with your phone number to reactivate it");
        }
        if (user == null) {
            user = state.newUser(null, null);
            user.addProperty("email", email);
            user.addProperty("language", languageCode(number(body, "app_language_id")));
            user.addProperty("registration_by", type);
            user.addProperty("created_on", DATE.format(Instant.now()));
        }
        if (State.string(user, "full_name") == null) user.addProperty("full_name", text(body, "customer_name"));
        user.addProperty("social_login_type", type);
        user.addProperty("social_login_token", socialId);
        if (object(body, "current_device") != null) user.add("current_device", object(body, "current_device"));
        JsonObject reply = withData(reply(true, "Signed in successfully"), state.issueToken(user));
        reply.addProperty("app_language_id", languageId(user));
        reply.addProperty("has_address", user.getAsJsonArray("addresses").size() > 0);
        return reply;
    }

    // ---- account ----

    private static Object reActivateAccount(Call call) {
        JsonObject user = call.user();
        if (!flag(user, "delete_pending")) {
            throw ApiError.badRequest("This account is not scheduled for deletion");
        }
        user.addProperty("delete_pending", false);
        user.remove("delete_request_date");
        user.remove("deletion_date");
        user.remove("deletion_at");
        return reply(true, "Welcome back. Your account has been reactivated");
    }

    /** Marks the deletion (done 30 days later unless reactivated) and signs the user out. */
    private static Object deleteAccount(Call call) {
        JsonObject user = call.user();
        if (flag(user, "delete_pending")) {
            throw ApiError.badRequest("Account deletion has already been requested");
        }
        markDeletion(user, System.currentTimeMillis());
        call.state.usersByToken.remove(State.string(user, "token"));
        user.add("token", null);
        return reply(true, "Your account will be deleted on " + State.string(user, "deletion_date").substring(0, 10)
                + ". Sign in before then to keep it");
    }

    private static void markDeletion(JsonObject user, long requestedAt) {
        user.addProperty("delete_pending", true);
        user.addProperty("delete_request_date", DATE.format(Instant.ofEpochMilli(requestedAt)));
        user.addProperty("deletion_date", DATE.format(Instant.ofEpochMilli(requestedAt + DELETION_GRACE)));
        user.addProperty("deletion_at", requestedAt + DELETION_GRACE);
    }

    /** Accounts whose deletion date has passed are gone for good. */
    private static void purgeDeletedAccounts(State state) {
        long now = System.currentTimeMillis();
        for (Iterator<JsonObject> it = state.users.values().iterator(); it.hasNext(); ) {
            JsonObject user = it.next();
            if (flag(user, "delete_pending") && State.number(user, "deletion_at") != null && State.number(user, "deletion_at") < now) {
                if (State.string(user, "token") != null) state.usersByToken.remove(State.string(user, "token"));
                it.remove();
            }
        }
    }

    private static JsonObject profile(State state, JsonObject user) {
        JsonObject p = new JsonObject();
        long id = user.get("id").getAsLong();
        p.addProperty("id", String.valueOf(id));
        p.addProperty("customer_id", id);
        p.addProperty("customer_code", String.format("CU%06d", id));
        p.addProperty("customer_name", State.string(user, "full_name"));
        p.addProperty("customer_image", State.string(user, "customer_image"));
        p.addProperty("email", State.string(user, "email"));
        String dial = State.string(user, "dial_code");
        String number = State.string(user, "phone_number");
        p.addProperty("country_code", dial == null ? null : Integer.valueOf(dial));
        p.addProperty("phone_number", number == null ? null : Long.valueOf(number));
        p.addProperty("phone_number_verified", number != null);
        JsonObject country = dial == null ? null : country(state, dial);
        p.addProperty("country", State.string(country, "country_name"));
        p.addProperty("user_source", State.string(user, "user_source"));
        p.addProperty("registration_by", State.string(user, "registration_by"));
        p.addProperty("app_language_id", languageId(user));
        p.addProperty("app_language", State.string(user, "language"));
        p.addProperty("is_logged_in", true);
        p.add("address", user.get("addresses"));
        p.addProperty("wallet_balance", State.decimal(user, "wallet_balance"));
        p.addProperty("status_id", flag(user, "delete_pending") ? 2 : 1);
        p.addProperty("status", flag(user, "delete_pending") ? "Deletion requested" : "Active");
        p.addProperty("created_on", State.string(user, "created_on"));
        p.addProperty("updated_on", State.string(user, "updated_on"));
        p.add("favourite_technicians", user.get("favourite_vendors"));
        p.addProperty("social_login_type", State.string(user, "social_login_type"));
        p.addProperty("social_login_token", State.string(user, "social_login_token"));
        p.add("savedCards", user.get("cards"));
        return p;
    }

    private static Object updateCustomerDetails(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        if (!body.has("customer_name") && !body.has("customer_image")) {
            throw ApiError.badRequest("Nothing to update");
        }
        if (body.has("customer_name") && !body.get("customer_name").isJsonNull()) {
            String name = text(body, "customer_name");
            if (name == null) {
                throw ApiError.badRequest("customer_name cannot be empty");
            }
            user.addProperty("full_name", name);
        }
        if (body.has("customer_image") && !body.get("customer_image").isJsonNull()) {
            user.addProperty("customer_image", text(body, "customer_image")); // blank removes the photo
        }
        user.addProperty("updated_on", DATE.format(Instant.now()));
        return reply(true, "Your profile has been updated");
    }

    private static Object updateCustomerEmail(Call call) {
        JsonObject user = call.user();
        String email = validEmail(text(call.body(), "email"));
        JsonObject owner = userByEmail(call.state, email);
        if (owner != null && owner != user) {
            return reply(false, "This email address is already in use");
        }
        user.addProperty("email", email);
        user.addProperty("updated_on", DATE.format(Instant.now()));
        return reply(true, "Your email address has been updated");
    }

    private static Object updatePhoneNumber(Call call) {
        JsonObject user = call.user();
        String[] phone = phone(call);
        JsonObject owner = call.state.userByPhone(phone[0], phone[1]);
        if (owner != null && owner != user) {
            throw new ApiError(409, "CONFLICT", "This phone number is already registered to another account");
        }
        if (checkCode(call, phone) == null) {
            return reply(false, "The verification code is incorrect");
        }
        call.state.verifications.remove(phone[0] + "-" + phone[1]);
        user.addProperty("dial_code", phone[0]);
        user.addProperty("phone_number", phone[1]);
        user.addProperty("updated_on", DATE.format(Instant.now()));
        return reply(true, "Your phone number has been updated");
    }

    /** 1 is Arabic and 2 English, as the app's language picker sends them. */
    private static Object updateLanguage(Call call) {
        JsonObject user = call.user();
        Long id = number(call.body(), "app_language_id");
        if (id == null || (id != 1 && id != 2)) {
            throw ApiError.badRequest("app_language_id must be 1 (Arabic) or 2 (English)");
        }
        user.addProperty("language", languageCode(id));
        JsonObject reply = reply(true, "Language updated");
        reply.addProperty("languageCode", id);
        return reply;
    }

    private static Object getReferralCode(Call call) {
        State state = call.state;
        JsonObject user = call.user();
        if (State.string(user, "referral_code") == null) {
            String letters = String.valueOf(State.string(user, "full_name")).toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
            String prefix = letters.isEmpty() || letters.equals("NULL") ? "FRND" : letters.substring(0, Math.min(4, letters.length()));
            String code;
            do {
                code = prefix + (1000 + state.random.nextInt(9000));
            } while (referralTaken(state, code));
            user.addProperty("referral_code", code);
        }
        JsonObject program = first(state.list("referral_program"));
        String code = State.string(user, "referral_code");
        JsonObject data = new JsonObject();
        data.addProperty("referral_code", code);
        data.addProperty("referral_title", State.string(program, "title"));
        data.addProperty("referral_subtitle", State.string(program, "subtitle"));
        String share = State.string(program, "share_text");
        data.addProperty("referral_share_text", share == null ? code : String.format(share, code));
        return withData(reply(true, "Referral code"), data);
    }

    private static boolean referralTaken(State state, String code) {
        for (JsonObject u : state.users.values()) {
            if (code.equalsIgnoreCase(State.string(u, "referral_code"))) return true;
        }
        return false;
    }

    // ---- addresses (the user's "addresses" array) ----

    private static Object addAddress(Call call) {
        JsonObject user = call.user();
        JsonArray addresses = user.getAsJsonArray("addresses");
        JsonObject address = new JsonObject();
        address.addProperty("address_id", call.state.nextId());
        fillAddress(address, call.body(), true);
        address.addProperty("default", addresses.size() == 0);
        addresses.add(address);
        return withData(reply(true, "Address saved"), count(addresses.size()));
    }

    private static Object editAddress(Call call) {
        JsonObject address = address(call.user(), number(call.body(), "address_id"));
        fillAddress(address, call.body(), false);
        return reply(true, "Address updated");
    }

    private static Object deleteAddress(Call call) {
        JsonObject user = call.user();
        JsonObject address = address(user, number(call.body(), "customer_address_id"));
        JsonArray addresses = user.getAsJsonArray("addresses");
        addresses.remove(address);
        if (flag(address, "default") && addresses.size() > 0) {
            addresses.get(0).getAsJsonObject().addProperty("default", true);
        }
        return withData(reply(true, "Address deleted"), count(1));
    }

    private static Object setDefaultAddress(Call call) {
        JsonObject user = call.user();
        JsonObject chosen = address(user, number(call.body(), "address_id"));
        for (JsonElement e : user.getAsJsonArray("addresses")) {
            e.getAsJsonObject().addProperty("default", e == chosen);
        }
        return withData(reply(true, "Default address updated"), count(1));
    }

    private static JsonObject address(JsonObject user, Long id) {
        if (id == null) {
            throw ApiError.badRequest("address_id is required");
        }
        for (JsonElement e : user.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("address_id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw ApiError.notFound("No such address: " + id);
    }

    /** Copies label, landmark, address and geo_point from the request; all but landmark are required for a new one. */
    private static void fillAddress(JsonObject address, JsonObject body, boolean isNew) {
        for (String key : new String[] {"label", "address"}) {
            if (text(body, key) != null) {
                address.addProperty(key, text(body, key));
            } else if (isNew) {
                throw ApiError.badRequest(key + " is required");
            }
        }
        if (body.has("landmark") && !body.get("landmark").isJsonNull()) {
            address.addProperty("landmark", text(body, "landmark"));
        } else if (isNew) {
            address.add("landmark", null);
        }
        JsonObject geo = object(body, "geo_point");
        if (geo != null) {
            Double lat = geo.has("lat") && !geo.get("lat").isJsonNull() ? geo.get("lat").getAsDouble() : null;
            Double lng = geo.has("lng") && !geo.get("lng").isJsonNull() ? geo.get("lng").getAsDouble() : null;
            if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                throw ApiError.badRequest("geo_point needs a valid lat and lng");
            }
            JsonObject point = new JsonObject();
            point.addProperty("lat", lat);
            point.addProperty("lng", lng);
            address.add("geo_point", point);
        } else if (isNew) {
            throw ApiError.badRequest("geo_point is required");
        }
    }

    // ---- helpers ----

    /** The dial code and number of the request, digits only, the number without leading zeros. */
    private static String[] phone(Call call) {
        String dial = digits(State.string(call.body(), "country_code"));
        String number = digits(State.string(call.body(), "phone_number")).replaceFirst("^0+", "");
        if (dial.isEmpty()) {
            throw ApiError.badRequest("country_code is required");
        }
        if (country(call.state, dial) == null) {
            throw ApiError.badRequest("Phone numbers with country code +" + dial + " are not supported");
        }
        if (number.length() < 8 || number.length() > 11) {
            throw ApiError.badRequest("Enter a valid mobile number");
        }
        return new String[] {dial, number};
    }

    private static String via(Call call) {
        String via = text(call.body(), "via");
        via = via == null ? "sms" : via.toLowerCase(Locale.ROOT);
        if (!via.equals("sms") && !via.equals("call")) {
            throw ApiError.badRequest("via must be sms or call");
        }
        return via;
    }

    private static JsonObject country(State state, String dial) {
        for (JsonElement e : state.list("countries")) {
            if (dial.equals(digits(State.string(e.getAsJsonObject(), "dialcode")))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String validEmail(String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw ApiError.badRequest("Enter a valid email address");
        }
        return email;
    }

    private static JsonObject userByEmail(State state, String email) {
        for (JsonObject u : state.users.values()) {
            if (email.equalsIgnoreCase(State.string(u, "email"))) return u;
        }
        return null;
    }

    private static long languageId(JsonObject user) {
        return "ar".equals(State.string(user, "language")) ? 1 : 2;
    }

    private static String languageCode(Long id) {
        return id != null && id == 1 ? "ar" : "en";
    }

    private static JsonObject reply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        reply.addProperty("status", status);
        reply.add("error", null);
        return reply;
    }

    private static JsonObject withData(JsonObject reply, Object data) {
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : StandInServer.GSON.toJsonTree(data));
        return reply;
    }

    private static JsonObject count(int n) {
        JsonObject count = new JsonObject();
        count.addProperty("count", n);
        return count;
    }

    private static JsonObject byKey(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equalsIgnoreCase(State.string(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject first(JsonArray list) {
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A trimmed string field, null when absent or blank. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    private static Long number(JsonObject o, String key) {
        try {
            return text(o, key) == null ? null : Long.valueOf(text(o, key));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(key + " must be a number");
        }
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }
}
