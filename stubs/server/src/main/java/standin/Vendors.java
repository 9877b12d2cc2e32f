/* Part of the stand-in server (see StandInServer): vendors, reviews, favourites, favourite-vendor booking data and job chat
   (a message sent is kept in the job's history and relayed on the job's chat topic of the MQTT broker, as the app's server does). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Vendors {
    /** The app parses dates with this exact pattern. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** Job statuses after the work is done (8 finished, 9 in warranty, 10 and 11 closed). */
    private static final Set<Long> REVIEWABLE = Set.of(8L, 9L, 10L, 11L);
    private static final Set<String> CHAT_TYPES = Set.of("text", "image", "video");
    /** The MQTT broker the chat messages are relayed to: the app's mqtt_server_uri on this machine, unless -Dstandin.mqtt says another. */
    private static final String BROKER = System.getProperty("standin.mqtt", "tcp://127.0.0.1:1883");
    private static final String[] COMPLIMENT_KEYS = {"_id", "frequency", "compliment", "compliment_label", "crc_id", "rating_ids",
            "compliment_image", "compliment_image_selected"};
    private static final String[] REVIEW_KEYS = {"customer_name", "category_id", "category_name", "service_ids", "job_id", "job_type",
            "created_on", "customer_job_rating", "customer_job_review", "customer_job_compliments", "customer_reviewed",
            "customer_review_date", "completed_on", "date", "service_names"};
    private static final String[] CHAT_SCALARS = {"customer_id", "category_id", "category_name", "schedule_date", "schedule_datetime_utc",
            "schedule_time", "description", "customer_address", "schedule_time_slot", "vendor_class_name", "vendor_class_id",
            "payment_method", "coupon_code", "job_type", "warranty_days", "status_id", "status", "created_on", "customer_job_review",
            "customer_reviewed", "customer_review_date", "rescheduled", "reopened", "confirmed_vendor_schedule_date",
            "confirmed_vendor_schedule_datetime_utc", "confirmed_vendor_schedule_time", "confirmed_vendor_schedule_time_slot"};

    private Vendors() {
    }

    static void register(StandInServer server) {
        server.on("getJobCompliments", Vendors::compliments);
        server.on("reviewJob", Vendors::reviewJob);
        server.on("vendorDetail", Vendors::vendorDetail);
        server.on("vendorReviews", Vendors::vendorReviews);
        server.on("addFavouriteVendor", call -> favourite(call, true));
        server.on("removeFavouriteVendor", call -> favourite(call, false));
        server.on("getFavMahers", call -> favourites(call, null, null));
        server.on("getCategoryBasedFavTechnicians", call -> {
            Long categoryId = State.number(call.body(), "category_id");
            if (categoryId == null) {
                throw ApiError.badRequest("category_id is required");
            }
            return favourites(call, categoryId, State.number(call.body(), "city_id"));
        });
        server.on("getValtaVioJobData", Vendors::jobData);
        server.on("getChatData", Vendors::chatData);
        server.on("submitChat", Vendors::submitChat);
    }

    // --- compliments and reviews ---

    private static Object compliments(Call call) {
        call.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : call.state.list("compliments")) {
            data.add(pick(e.getAsJsonObject(), COMPLIMENT_KEYS));
        }
        return ok("Compliments", data);
    }

    private static Object reviewJob(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject job = call.state.ownJob(user, State.number(body, "job_id"));
        Long rating = State.number(body, "job_rating");
        if (rating == null || rating < 1 || rating > 5) {
            throw ApiError.badRequest("job_rating must be from 1 to 5");
        }
        Long vendorId = State.number(job, "vendor_id");
        Long status = State.number(job, "status_id");
        if (vendorId == null || status == null || !REVIEWABLE.contains(status)) {
            throw ApiError.badRequest("Only a completed job can be reviewed");
        }
        if (flag(job, "customer_reviewed")) {
            throw new ApiError(409, "ALREADY_REVIEWED", "This job has already been reviewed");
        }
        JsonObject vendor = vendor(call.state, vendorId);
        // The chosen compliments, by crc_id (or by name when only names came), each fitting the rating.
        JsonArray chosen = new JsonArray();
        JsonArray names = new JsonArray();
        JsonArray ids = array(body, "crc_id");
        JsonArray given = ids.size() > 0 ? ids : array(body, "job_compliments");
        for (JsonElement g : given) {
            JsonObject c = ids.size() > 0 ? call.state.find("compliments", "crc_id", g.getAsLong()) : complimentNamed(call.state, g.getAsString());
            if (c == null) {
                throw ApiError.badRequest("Unknown compliment: " + g.getAsString());
            }
            if (!array(c, "rating_ids").contains(new JsonPrimitive(rating))) {
                throw ApiError.badRequest("\"" + State.string(c, "compliment") + "\" does not fit a rating of " + rating);
            }
            chosen.add(pick(c, COMPLIMENT_KEYS));
            names.add(State.string(c, "compliment"));
        }
        String text = State.string(body, "job_review");
        text = text == null || text.isBlank() ? null : text.trim();
        if (text != null && text.length() > 500) {
            throw ApiError.badRequest("The comment may have at most 500 characters");
        }
        String now = ISO.format(Instant.now());
        job.addProperty("customer_reviewed", true);
        job.addProperty("customer_job_rating", rating);
        job.addProperty("customer_job_review", text);
        job.add("customer_job_compliments", chosen);
        job.addProperty("customer_review_date", now);

        JsonObject review = new JsonObject();
        review.addProperty("vendor_id", vendorId);
        review.addProperty("customer_id", State.number(user, "id"));
        String name = State.string(user, "full_name");
        review.addProperty("customer_name", name == null || name.isBlank() ? "Customer" : name);
        review.addProperty("job_id", State.number(job, "id"));
        review.addProperty("category_id", State.number(job, "category_id"));
        review.addProperty("category_name", categoryName(call.state, job, vendor));
        review.add("service_ids", copyArray(job, "service_ids"));
        review.add("service_names", copyArray(job, "service_names"));
        review.addProperty("job_type", State.string(job, "job_type"));
        review.addProperty("created_on", State.string(job, "created_on"));
        review.addProperty("completed_on", State.string(job, "completed_on"));
        review.addProperty("date", State.string(job, "schedule_date"));
        review.addProperty("customer_job_rating", rating);
        review.addProperty("customer_job_review", text);
        review.add("customer_job_compliments", names);
        review.addProperty("customer_reviewed", true);
        review.addProperty("customer_review_date", now);
        call.state.list("vendor_reviews").add(review);

        // The vendor's rating is the rounded average of all its reviews.
        long sum = 0;
        List<JsonObject> reviews = reviewsOf(call.state, vendorId);
        for (JsonObject r : reviews) {
            sum += State.number(r, "customer_job_rating");
        }
        vendor.addProperty("rating", Math.round((double) sum / reviews.size()));

        if (Boolean.TRUE.equals(bool(body, "block_vendor"))) {
            removeId(ids(user, "favourite_vendors"), vendorId);
            if (!ids(user, "blocked_vendors").contains(new JsonPrimitive(vendorId))) {
                ids(user, "blocked_vendors").add(vendorId);
            }
        }
        return ok("Thank you for your review", null);
    }

    private static Object vendorDetail(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject vendor = vendor(call.state, call.queryLong("vendorId"));
        long vendorId = State.number(vendor, "vendor_id");
        List<JsonObject> reviews = reviewsOf(call.state, vendorId);
        JsonArray latest = new JsonArray();
        for (int i = 0; i < Math.min(5, reviews.size()); i++) {
            latest.add(pick(reviews.get(i), REVIEW_KEYS));
        }
        // How often each compliment was given to this vendor, grouped by name: the group's _id is
        // the compliment, which the profile shows with its frequency.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject r : reviews) {
            for (JsonElement c : array(r, "customer_job_compliments")) {
                counts.merge(c.getAsString(), 1, Integer::sum);
            }
        }
        JsonArray compliments = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject seeded = complimentNamed(call.state, e.getKey());
            JsonObject c = seeded != null ? pick(seeded, COMPLIMENT_KEYS) : new JsonObject();
            c.addProperty("_id", e.getKey());
            c.addProperty("compliment", e.getKey());
            c.addProperty("frequency", e.getValue());
            compliments.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("category_ids", copyArray(vendor, "category_ids"));
        data.add("categories", copyArray(vendor, "categories"));
        data.add("languages", copyArray(vendor, "languages"));
        data.add("rating", vendor.get("rating"));
        data.add("class", vendor.get("class"));
        data.add("class_label", vendor.get("class_label"));
        data.add("experience", vendor.get("experience"));
        data.add("jobs", latest);
        data.addProperty("technician_id", vendorId);
        data.add("technician_name", vendor.get("vendor_name"));
        data.add("profile_image", vendor.get("profile_image"));
        data.add("completed_jobs", vendor.get("completed_jobs"));
        data.add("customer_job_compliments", compliments);
        data.addProperty("is_favourite", user != null && ids(user, "favourite_vendors").contains(new JsonPrimitive(vendorId)));
        return ok("Maher profile", data);
    }

    private static Object vendorReviews(Call call) {
        call.userOrNull();
        JsonObject vendor = vendor(call.state, call.queryLong("vendorId"));
        JsonArray data = new JsonArray();
        for (JsonObject r : reviewsOf(call.state, State.number(vendor, "vendor_id"))) {
            data.add(pick(r, REVIEW_KEYS));
        }
        return ok(data.size() == 0 ? "No reviews yet" : "Reviews", data);
    }

    // --- favourites ---

    private static Object favourite(Call call, boolean add) {
        JsonObject user = call.user();
        Long vendorId = State.number(call.body(), "technician_id");
        if (vendorId == null) {
            throw ApiError.badRequest("technician_id is required");
        }
        vendor(call.state, vendorId);
        JsonArray favourites = ids(user, "favourite_vendors");
        boolean present = favourites.contains(new JsonPrimitive(vendorId));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        if (add) {
            if (present) {
                throw new ApiError(409, "ALREADY_FAVOURITE", "This maher is already in your favourites");
            }
            favourites.add(vendorId);
            removeId(ids(user, "blocked_vendors"), vendorId);
            reply.addProperty("message", "Maher added to your favourites");
        } else {
            if (!present) {
                throw new ApiError(404, "NOT_FAVOURITE", "This maher is not in your favourites");
            }
            removeId(favourites, vendorId);
            reply.addProperty("message", "Maher removed from your favourites");
        }
        return reply;
    }

    /** The caller's favourite vendors as ValtaVioResponse, optionally only those of a category and city. */
    private static Object favourites(Call call, Long categoryId, Long cityId) {
        JsonObject user = call.user();
        JsonArray data = new JsonArray();
        for (JsonElement id : ids(user, "favourite_vendors")) {
            JsonObject v = call.state.find("vendors", "vendor_id", id.getAsLong());
            if (v == null || categoryId != null && !array(v, "category_ids").contains(new JsonPrimitive(categoryId))
                    || cityId != null && !cityId.equals(State.number(v, "city_id"))) {
                continue;
            }
            JsonObject d = pick(v, "categories", "category_ids", "category_labels", "is_available", "is_logged_in", "profile_image",
                    "rating", "status_id", "vendor_id", "class_id", "class", "vendor_name");
            d.add("category_text", null);
            d.addProperty("isMaherAvailable", false);
            data.add(d);
        }
        JsonObject reply = ok(data.size() == 0 ? "You have no favourite mahers yet" : "Favourite mahers", data);
        reply.add("error", null);
        reply.addProperty("createOrSelectLabel", "");
        return reply;
    }

    // --- booking with a favourite vendor ---

    /**
     * The app sends the favourite vendor's id as categoryId (ValtaVioDetailFragment); a plain
     * category id is accepted too. Answers the categories to book (those the service area offers),
     * the slots of the area's city and the settings of that city (the "cities" entry).
     */
    private static Object jobData(Call call) {
        JsonObject user = call.user();
        double lat = decimalQuery(call, "latitude");
        double lng = decimalQuery(call, "longitude");
        long id = call.queryLong("categoryId");
        JsonObject area = null;
        for (JsonElement e : call.state.list("service_areas")) {
            if (inside(array(e.getAsJsonObject(), "cordinates"), lat, lng)) {
                area = e.getAsJsonObject();
                break;
            }
        }
        if (area == null) {
            throw new ApiError(400, "OUT_OF_SERVICE_AREA", "Sorry, we do not serve this location yet");
        }
        Long cityId = State.number(area, "city_id");
        JsonObject city = call.state.find("cities", "city_id", cityId);
        JsonArray offered = array(area, "category_ids");
        JsonArray categories = new JsonArray();
        JsonObject vendor = call.state.find("vendors", "vendor_id", id);
        if (vendor != null) {
            if (!cityId.equals(State.number(vendor, "city_id"))) {
                throw new ApiError(400, "MAHER_NOT_IN_AREA", State.string(vendor, "vendor_name") + " does not work in " + State.string(area, "city_name"));
            }
            JsonArray catIds = array(vendor, "category_ids");
            for (int i = 0; i < catIds.size(); i++) {
                if (offered.contains(catIds.get(i))) {
                    categories.add(category(call.state, user, catIds.get(i).getAsLong(), vendor, i));
                }
            }
        } else {
            JsonObject seeded = call.state.find("categories", "category_id", id);
            if (seeded == null) {
                throw ApiError.notFound("No such maher or category");
            }
            if (!offered.contains(new JsonPrimitive(id))) {
                throw new ApiError(400, "OUT_OF_SERVICE_AREA", State.string(seeded, "category") + " is not available at this location");
            }
            categories.add(category(call.state, user, id, null, -1));
        }
        JsonArray defaults = new JsonArray();
        for (JsonElement e : call.state.list("time_slots")) {
            defaults.add(pick(e.getAsJsonObject(), "status", "time", "time_slot"));
        }
        JsonArray blocked = new JsonArray();
        for (JsonElement e : call.state.list("blocked_time_slots")) {
            JsonObject b = e.getAsJsonObject();
            if (cityId.equals(State.number(b, "city_id"))) {
                blocked.add(pick(b, "city_id", "date", "id", "time"));
            }
        }
        JsonObject country = pick(city, "country_id", "country_name");
        country.add("settings", pick(city, "currency", "vat"));
        JsonObject serviceArea = pick(area, "city_id", "cordinates", "service_area", "service_area_id");
        serviceArea.add("city", area.get("city_name"));
        JsonObject data = new JsonObject();
        data.add("blocked_time_slots", blocked);
        data.add("category", categories);
        data.add("city_settings", pick(city.getAsJsonObject("settings"), "auto_maher_assign_time", "auto_maher_assign_time_cycle_2",
                "auto_notify_maher_time", "city_maher_notify_time", "customer_waiting_time", "estimation_time", "maher_late_time",
                "order_time_interval", "start_job_only_on_arrival", "start_job_only_on_arrival_reopened_jobs"));
        data.add("country_settings", country);
        data.add("default_time_slots", defaults);
        data.add("service_area", serviceArea);
        JsonObject reply = ok("Job data", data);
        reply.add("error", null);
        return reply;
    }

    /**
     * A category as HomeDataCategory: the shared "categories" entry with its "services" entries
     * (onGoing when the caller has an open job in it), else built from the vendor.
     */
    private static JsonObject category(State state, JsonObject user, long id, JsonObject vendor, int index) {
        JsonObject seeded = state.find("categories", "category_id", id);
        if (seeded != null) {
            JsonObject c = pick(seeded, "category", "category_id", "category_label", "images", "onGoing", "services", "status_id", "description");
            JsonArray services = new JsonArray();
            for (JsonElement e : state.list("services")) {
                JsonObject s = e.getAsJsonObject();
                if (id == State.number(s, "category_id")) {
                    JsonObject o = pick(s, "display_order", "rate", "category_id", "service", "service_id", "service_label", "status_id",
                            "warranty_days", "max_material_cost_percentage", "rate_breakdown", "rate_type", "rate_string", "service_image", "description");
                    o.add("category", seeded.get("category"));
                    o.add("category_images", seeded.get("images"));
                    o.addProperty("quantity", 0);
                    o.addProperty("selected", false);
                    o.add("unitsLabelText", null);
                    o.add("addLabelText", null);
                    services.add(o);
                }
            }
            boolean onGoing = false;
            for (JsonObject job : state.jobs.values()) {
                Long status = State.number(job, "status_id");
                onGoing |= State.number(user, "id").equals(State.number(job, "customer_id")) && id == State.number(job, "category_id")
                        && status != null && status <= 8;
            }
            c.addProperty("onGoing", onGoing);
            c.add("services", services);
            return c;
        }
        JsonObject c = new JsonObject();
        c.add("category", array(vendor, "categories").get(index));
        c.addProperty("category_id", id);
        c.add("category_label", array(vendor, "category_labels").get(index));
        c.add("images", null);
        c.addProperty("onGoing", false);
        c.add("services", new JsonArray());
        c.addProperty("status_id", 1);
        c.add("description", null);
        return c;
    }

    /** Ray casting over the polygon's [latitude, longitude] corners. */
    private static boolean inside(JsonArray polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double yi = polygon.get(i).getAsJsonArray().get(0).getAsDouble(), xi = polygon.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = polygon.get(j).getAsJsonArray().get(0).getAsDouble(), xj = polygon.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    // --- chat (kept in the job under "chat_history") ---

    private static Object chatData(Call call) {
        JsonObject user = call.user();
        JsonObject job = call.state.ownJob(user, call.queryLong("jobId"));
        JsonObject data = new JsonObject();
        for (String key : CHAT_SCALARS) {
            JsonElement v = job.get(key);
            data.add(key, v != null && v.isJsonPrimitive() ? v : null);
        }
        data.addProperty("job_id", State.number(job, "id"));
        data.add("customer_name", user.get("full_name"));
        data.add("service_ids", copyArray(job, "service_ids"));
        data.add("service_names", copyArray(job, "service_names"));
        Long rating = State.number(job, "customer_job_rating");
        data.addProperty("customer_job_rating", rating == null ? null : rating.toString());
        JsonArray names = new JsonArray();
        for (JsonElement c : array(job, "customer_job_compliments")) {
            names.add(c.isJsonObject() ? c.getAsJsonObject().get("compliment") : c);
        }
        data.add("customer_job_compliments", names);
        Long vendorId = State.number(job, "vendor_id");
        JsonObject vendor = vendorId == null ? null : call.state.find("vendors", "vendor_id", vendorId);
        data.addProperty("confirmed_technician_id", vendorId);
        data.add("confirmed_technician_name", vendor == null ? null : vendor.get("vendor_name"));
        data.add("confirmed_technician_phone_number", vendor == null ? null : vendor.get("phone_number"));
        data.add("confirmed_technician_rating", vendor == null ? null : vendor.get("rating"));
        data.add("confirmed_technician_image", vendor == null ? null : vendor.get("profile_image"));
        data.add("chat_history", history(job));
        data.addProperty("chat_topic", topic(job));
        JsonElement images = job.get("category_images");
        data.add("images", images != null && images.isJsonObject() ? images : null);
        return ok("Chat", data);
    }

    private static Object submitChat(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject job = call.state.ownJob(user, State.number(body, "job_id"));
        if (State.number(job, "vendor_id") == null) {
            throw ApiError.badRequest("Chat opens once a maher is confirmed for this job");
        }
        String type = State.string(body, "data_type");
        String text = State.string(body, "data");
        if (type == null || !CHAT_TYPES.contains(type)) {
            throw ApiError.badRequest("data_type must be text, image or video");
        }
        if (text == null || text.isBlank()) {
            throw ApiError.badRequest("data is required");
        }
        if (type.equals("text") && text.length() > 2000) {
            throw ApiError.badRequest("A message may have at most 2000 characters");
        }
        if (!type.equals("text") && !text.startsWith("https://") && !text.startsWith("http://")) {
            throw ApiError.badRequest("An image or video message must be a link to the uploaded file");
        }
        JsonObject message = new JsonObject();
        message.addProperty("topic", topic(job));
        message.addProperty("from", "Customer");
        message.addProperty("customer_id", State.number(user, "id"));
        message.addProperty("data_type", type);
        message.addProperty("data", type.equals("text") ? text.trim() : text);
        message.addProperty("time", ISO.format(Instant.now()));
        message.addProperty("read", false);
        message.addProperty("msg_id", UUID.randomUUID().toString());
        String name = State.string(user, "full_name");
        message.addProperty("from_name", name == null ? "" : name);
        history(job).add(message);
        JsonObject live = message.deepCopy();
        live.addProperty("technician_id", State.number(job, "vendor_id"));
        relay(topic(job), live);
        return ok("Message sent", null);
    }

    /** Publishes the message on the topic (a job's chat, a customer's jobs), where the apps listen; without a broker it is only kept. */
    static void relay(String topic, JsonObject message) {
        try {
            MqttClient client = new MqttClient(BROKER, "stand-in-server-" + UUID.randomUUID(), new MemoryPersistence());
            client.connect();
            client.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
            client.disconnect();
            client.close();
        } catch (MqttException e) {
            StandInServer.LOG.info("message not relayed (no MQTT broker at " + BROKER + "): " + e.getMessage());
        }
    }

    private static JsonArray history(JsonObject job) {
        if (!(job.get("chat_history") instanceof JsonArray)) {
            job.add("chat_history", new JsonArray());
        }
        return job.getAsJsonArray("chat_history");
    }

    private static String topic(JsonObject job) {
        if (State.string(job, "chat_topic") == null) {
            job.addProperty("chat_topic", "chat/job/" + State.number(job, "id"));
        }
        return State.string(job, "chat_topic");
    }

    // --- helpers ---

    /** status, message and (when given) data, the shape of the app's plain responses. */
    private static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        } else {
            reply.add("code", null);
            reply.add("error", null);
        }
        return reply;
    }

    private static JsonObject vendor(State state, long id) {
        JsonObject vendor = state.find("vendors", "vendor_id", id);
        if (vendor == null) {
            throw ApiError.notFound("No such maher");
        }
        return vendor;
    }

    /** The vendor's reviews, newest first. */
    private static List<JsonObject> reviewsOf(State state, long vendorId) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement e : state.list("vendor_reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (vendorId == State.number(r, "vendor_id")) {
                reviews.add(r);
            }
        }
        reviews.sort((a, b) -> String.valueOf(State.string(b, "customer_review_date")).compareTo(String.valueOf(State.string(a, "customer_review_date"))));
        return reviews;
    }

    private static JsonObject complimentNamed(State state, String name) {
        for (JsonElement e : state.list("compliments")) {
            if (name.equalsIgnoreCase(State.string(e.getAsJsonObject(), "compliment"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String categoryName(State state, JsonObject job, JsonObject vendor) {
        String name = State.string(job, "category_name");
        Long id = State.number(job, "category_id");
        JsonObject seeded = name != null || id == null ? null : state.find("categories", "category_id", id);
        if (seeded != null) {
            name = State.string(seeded, "category");
        }
        int i = id == null ? -1 : array(vendor, "category_ids").asList().indexOf(new JsonPrimitive(id));
        return name != null || i < 0 ? name : array(vendor, "categories").get(i).getAsString();
    }

    /** A copy holding just the given keys (null when absent). */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            JsonElement v = from.get(key);
            to.add(key, v == null ? null : v.deepCopy());
        }
        return to;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonArray ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement copyArray(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonArray ? e.deepCopy() : null;
    }

    /** A user's array of ids, created when missing. */
    private static JsonArray ids(JsonObject user, String key) {
        if (!(user.get(key) instanceof JsonArray)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private static void removeId(JsonArray ids, long id) {
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (ids.get(i).getAsLong() == id) {
                ids.remove(i);
            }
        }
    }

    private static boolean flag(JsonObject o, String key) {
        return Boolean.TRUE.equals(bool(o, key));
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static double decimalQuery(Call call, String name) {
        try {
            return Double.parseDouble(call.requiredQuery(name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a number");
        }
    }
}
