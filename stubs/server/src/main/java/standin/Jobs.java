/* Part of the stand-in server (see StandInServer): home data, search, uploads, coupons, loyalty
 * popups and the customer's jobs (create, vendors responding, confirm, list, cancel, reopen), whose
 * status changes go live to the customer's app over MQTT. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Job status ids follow the app (OrderDetailViewModel, SoldaRaViewModel, MyOrdersViewModel,
 * JobOrderViewHolder): 0 searching, 1 mahers responded (to confirm), 2 confirmed, 3-7 in progress,
 * 8 work done and payment due, 9 completed under warranty, 10 completed, 11 closed, 13 cancelled,
 * 14 rejected, 15 expired. A new job searches; after the city's search_maher_wait_time seconds the
 * seeded vendors of its category and city have responded (status 1), or, with none, it expires
 * after the customer_waiting_time.
 */
final class Jobs {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
    private static final int MAX_RESPONDERS = 3;
    private static final int MAX_IMAGES = 5;
    private static final long MAX_IMAGE_BYTES = 10L << 20;
    private static final long MAX_VIDEO_BYTES = 50L << 20;

    private Jobs() {
    }

    /**
     * Handlers are looked up by these names. The seeded jobs are put into state.jobs under their
     * id, so jobsOf and ownJob find them next to the jobs that newJob creates.
     */
    static void register(StandInServer server) {
        server.on("getHomeData", Jobs::homeData);
        server.on("globalSearch", Jobs::search);
        server.on("customerNewJob", Jobs::newJob);
        server.on("uploadImage", call -> upload(call, false));
        server.on("uploadVideo", call -> upload(call, true));
        server.on("jobDetail", Jobs::jobDetail);
        server.on("confirmVendor", Jobs::confirmVendor);
        server.on("getOrderDetail", Jobs::orderDetail);
        server.on("getMyOrders", Jobs::myOrders);
        server.on("myJobsFilters", Jobs::filters);
        server.on("getCancellationReasons", Jobs::cancelReasons);
        server.on("cancelJob", Jobs::cancelJob);
        server.on("reopenJob", Jobs::reopenJob);
        server.on("getAvailableCoupons", Jobs::availableCoupons);
        server.on("checkCouponCode", Jobs::checkCoupon);
        server.on("readLoyaltyPoint", Jobs::readLoyaltyPoint);
        // Seeded jobs (done, invoiced, or still to be reviewed) join the state as they are.
        for (JsonElement e : server.state.list("jobs")) {
            server.state.jobs.put(State.number(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    // ---- home and search ----

    private static Object homeData(Call call) {
        State s = call.state;
        JsonObject user = call.userOrNull();
        JsonObject body = call.body();
        Double lat = decimalOrNull(body, "lat");
        Double lng = decimalOrNull(body, "lng");
        // The coordinates choose the service area through areaAt. A signed-in caller's jobs are
        // refreshed first, so jobs_to_confirm and the onGoing flags already show responses or
        // expiries that are due.
        JsonObject area = lat == null || lng == null ? null : areaAt(s, lat, lng);
        JsonObject city = area == null ? null : s.find("cities", "city_id", State.number(area, "city_id"));
        if (user != null) {
            refreshJobs(s, user);
            if (body.has("current_device")) {
                user.add("current_device", body.get("current_device"));
            }
        }
        JsonObject data = new JsonObject();
        JsonArray categories = new JsonArray();
        // Outside every service area: all categories, with no service area, country or city settings (the app then says no service is here).
        for (JsonObject c : sorted(s.list("categories"))) {
            if (area == null || ids(area, "category_ids").contains(State.number(c, "category_id"))) {
                categories.add(category(s, c, user));
            }
        }
        data.add("available_categories", categories);
        data.add("service_area", area == null ? null : areaOut(area));
        data.add("city_settings", city == null ? null : city.get("settings"));
        data.add("country_settings", city == null ? null : countryOut(city));
        JsonArray companies = new JsonArray();
        JsonArray offers = new JsonArray();
        JsonArray slots = new JsonArray();
        JsonArray blocked = new JsonArray();
        if (area != null) {
            for (JsonElement e : s.list("companies")) {
                JsonObject c = e.getAsJsonObject();
                // Only companies of the area's city are listed. A company without is_active counts
                // as active; only an explicit false leaves it out.
                if (State.number(c, "city_id").equals(State.number(city, "city_id")) && !Boolean.FALSE.equals(bool(c, "is_active"))) {
                    companies.add(company(s, c, area, user));
                }
            }
            for (JsonElement e : s.list("special_offers")) {
                if (ids(e.getAsJsonObject(), "service_area_ids").contains(State.number(area, "service_area_id"))) {
                    offers.add(offer(s, e.getAsJsonObject(), user));
                }
            }
            for (JsonElement e : s.list("time_slots")) {
                JsonObject slot = e.getAsJsonObject().deepCopy();
                slot.addProperty("is_selected", false);
                slots.add(slot);
            }
            for (JsonElement e : s.list("blocked_time_slots")) {
                if (State.number(e.getAsJsonObject(), "city_id").equals(State.number(city, "city_id"))) {
                    blocked.add(e);
                }
            }
        }
        data.add("companies", companies);
        data.add("special_offers", offers);
        data.add("default_time_slots", slots);
        data.add("blocked_time_slots", blocked);
        JsonArray classes = new JsonArray();
        for (JsonElement e : s.list("vendor_classes")) {
            JsonObject c = pick(e.getAsJsonObject(), "class_id", "class_name", "class_label", "description", "category_ids");
            c.addProperty("isSelected", false);
            classes.add(c);
        }
        data.add("vendor_classes", classes);
        data.add("coupons", user == null || city == null ? new JsonArray() : coupons(s, user, null, State.number(city, "city_id")));
        data.add("customer", user == null ? null : customer(user));
        data.add("favourite_address", user == null ? null : favouriteAddress(s, user));
        data.add("jobs_to_confirm", user == null ? null : jobToConfirm(s, user));
        data.add("jobs_to_review", user == null ? null : jobToReview(s, user));
        data.addProperty("order_summary_image", "https://media-storage.example/static/order_summary.png");
        data.add("unread_loyalty_points", user == null ? new JsonArray() : unreadLoyalty(s, user));
        data.addProperty("customer_care_number", city == null ? "+966 800 124 0000" : State.string(city, "customer_care_number"));
        data.addProperty("shareTextLabel", "Book trusted mahers for your home in a few taps.");
        return reply(data, area == null ? "No service is available at this location" : "Home data loaded");
    }

    private static Object search(Call call) {
        State s = call.state;
        JsonObject user = call.userOrNull();
        // The query is trimmed and lowercased, then matches() looks for it at the start of a word.
        // A job also matches when the query equals its id, or when the query appears in the JSON
        // text of its service_names.
        String q = call.requiredQuery("query").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            throw ApiError.badRequest("query is required");
        }
        JsonArray categories = new JsonArray();
        for (JsonObject c : sorted(s.list("categories"))) {
            if (matches(q, c, "category", "category_label", "description")) {
                JsonObject o = pick(c, "category", "category_id", "description", "display_order", "max_material_cost_percentage", "status_id");
                o.addProperty("_id", String.valueOf(State.number(c, "category_id")));
                JsonArray serviceIds = new JsonArray();
                for (JsonObject svc : servicesOf(s, State.number(c, "category_id"))) {
                    serviceIds.add(State.number(svc, "service_id"));
                }
                o.add("_services", serviceIds);
                o.addProperty("category_name", State.string(c, "category_label"));
                o.add("images", pick(c.getAsJsonObject("images"), "disabled", "hexagon", "main"));
                o.add("max_material_cost", null);
                o.addProperty("status", "Active");
                categories.add(o);
            }
        }
        JsonArray services = new JsonArray();
        for (JsonObject svc : sorted(s.list("services"))) {
            JsonObject c = s.find("categories", "category_id", State.number(svc, "category_id"));
            if (matches(q, svc, "service", "service_label", "description") || matches(q, c, "category", "category_label")) {
                services.add(service(s, svc));
            }
        }
        JsonArray offers = new JsonArray();
        for (JsonElement e : s.list("special_offers")) {
            if (matches(q, e.getAsJsonObject(), "package_name", "package_label", "description", "sub_description")) {
                offers.add(offer(s, e.getAsJsonObject(), user));
            }
        }
        JsonArray vendors = new JsonArray();
        JsonArray jobs = new JsonArray();
        if (user != null) {
            refreshJobs(s, user);
            for (Long id : ids(user, "favourite_vendors")) {
                JsonObject v = s.find("vendors", "vendor_id", id);
                if (v != null) {
                    JsonObject fav = favouriteVendor(s, v);
                    if (matches(q, fav, "vendor_name", "category_text", "class")) {
                        vendors.add(fav);
                    }
                }
            }
            for (JsonObject job : jobsOf(s, user)) {
                if (matches(q, job, "category_name", "status") || String.valueOf(State.number(job, "id")).equals(q)
                        || job.getAsJsonArray("service_names").toString().toLowerCase(Locale.ROOT).contains(q)) {
                    jobs.add(order(s, job, user));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("categories", categories);
        data.add("services", services);
        data.add("favouriteTechnicians", vendors);
        data.add("jobs", jobs);
        data.add("offers", offers);
        JsonObject out = new JsonObject();
        out.add("data", data);
        int total = categories.size() + services.size() + offers.size() + vendors.size() + jobs.size();
        out.addProperty("message", total + " results");
        out.addProperty("status", true);
        return out;
    }

    // ---- uploads ----

    private static Object upload(Call call, boolean video) {
        JsonObject user = call.user();
        Map<String, byte[]> parts = call.parts();
        String type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8).trim().replace("\"", "") : "";
        if (type.isEmpty()) {
            throw ApiError.badRequest("type is required");
        }
        if (!type.matches("[A-Za-z]+")) {
            throw ApiError.badRequest("Unknown upload type: " + type);
        }
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            throw ApiError.badRequest("file is required");
        }
        // The kind of file is read from its leading bytes, not from any declared content type. The
        // size is checked after the kind, so a wrong kind is answered with 400 before an oversized
        // file is answered with 413.
        String mime = mime(file);
        if (!mime.startsWith(video ? "video/" : "image/")) {
            throw ApiError.badRequest(video ? "Only video files can be uploaded here" : "Only image files can be uploaded here");
        }
        if (file.length > (video ? MAX_VIDEO_BYTES : MAX_IMAGE_BYTES)) {
            throw new ApiError(413, "PAYLOAD_TOO_LARGE", "The file is too large");
        }
        JsonObject f = new JsonObject();
        f.addProperty("field", "file");
        f.addProperty("originalFilename", "upload");
        f.addProperty("size", String.valueOf(file.length));
        f.addProperty("container", type);
        // The stored name is a random UUID plus the subtype, shortened for some types: image/jpeg
        // gives ".jpg" and video/quicktime gives ".mov". Only the stored copy gets owner_id and
        // created_on. newJob later accepts a job image only by this name and only for the same
        // owner.
        f.addProperty("name", UUID.randomUUID() + "." + mime.substring(mime.indexOf('/') + 1).replace("jpeg", "jpg").replace("quicktime", "mov").replace("3gpp", "3gp"));
        f.addProperty("type", mime);
        JsonObject stored = f.deepCopy();
        stored.addProperty("owner_id", State.number(user, "id"));
        stored.addProperty("created_on", now());
        call.state.list("uploads").add(stored);
        JsonArray files = new JsonArray();
        files.add(f);
        JsonObject filesObj = new JsonObject();
        filesObj.add("file", files);
        JsonObject result = new JsonObject();
        result.add("files", filesObj);
        JsonObject out = new JsonObject();
        out.add("result", result);
        out.addProperty("message", "File uploaded");
        out.addProperty("status", true);
        out.add("error", null);
        return out;
    }

    private static String mime(byte[] b) {
        if (starts(b, 0, 0xFF, 0xD8, 0xFF)) {
            return "image/jpeg";
        }
        if (starts(b, 0, 0x89, 'P', 'N', 'G')) {
            return "image/png";
        }
        if (starts(b, 0, 'G', 'I', 'F', '8')) {
            return "image/gif";
        }
        if (starts(b, 0, 'R', 'I', 'F', 'F') && starts(b, 8, 'W', 'E', 'B', 'P')) {
            return "image/webp";
        }
        if (starts(b, 0, 0x1A, 0x45, 0xDF, 0xA3)) {
            return "video/webm";
        }
        // The brand sits at bytes 8 to 11. Brands of the heic group give image/heic, brands
        // starting with "3g" give 3gpp, "qt  " gives quicktime, and any other brand gives mp4.
        if (starts(b, 4, 'f', 't', 'y', 'p') && b.length >= 12) {
            String brand = new String(b, 8, 4, StandardCharsets.ISO_8859_1);
            if (brand.matches("hei[cxs]|mif1|msf1|avif")) {
                return "image/heic";
            }
            return brand.startsWith("3g") ? "video/3gpp" : brand.equals("qt  ") ? "video/quicktime" : "video/mp4";
        }
        return "application/octet-stream";
    }

    /**
     * Each byte is masked with 0xFF before the compare, so prefix values above 0x7F match Java's
     * signed bytes. An array too short for the prefix gives false instead of an index error.
     */
    private static boolean starts(byte[] b, int at, int... prefix) {
        if (b.length < at + prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if ((b[at + i] & 0xFF) != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    // ---- jobs ----

    private static Object newJob(Call call) {
        State s = call.state;
        JsonObject user = call.user();
        JsonObject body = call.body();
        // The checks run in a fixed order, and the first one that fails ends the call with 400.
        // Nothing is put into s.jobs until every check has passed.
        JsonObject jd = body.has("job_data") && body.get("job_data").isJsonObject() ? body.getAsJsonObject("job_data") : null;
        if (jd == null) {
            throw ApiError.badRequest("job_data is required");
        }
        if (State.string(user, "phone_number") == null) {
            throw ApiError.badRequest("Add your mobile number before booking a job");
        }
        if (State.decimal(user, "wallet_balance") < 0) {
            throw ApiError.badRequest("Please settle your negative wallet balance before booking a new job");
        }
        Long categoryId = State.number(jd, "category_id");
        // A package's job names the package in category_id; its category is that of its services.
        JsonObject pack = "Package".equals(State.string(jd, "job_type")) && categoryId != null ? s.find("special_offers", "package_id", categoryId) : null;
        if (pack != null) {
            categoryId = State.number(s.find("services", "service_id", ids(pack, "service_ids").get(0)), "category_id");
        }
        JsonObject category = categoryId == null ? null : s.find("categories", "category_id", categoryId);
        if (category == null) {
            throw ApiError.badRequest("Unknown category");
        }
        List<Long> serviceIds = ids(jd, "service_ids");
        if (serviceIds.isEmpty()) {
            throw ApiError.badRequest("Choose at least one service");
        }
        JsonArray serviceNames = new JsonArray();
        double amount = 0;
        int warranty = 0;
        // Rates are strings and are summed, and the warranty is the longest of the chosen
        // services. For example, rates "100" and "50.5" with warranties of 30 and 90 days give an
        // amount of 150.5 and a warranty of 90.
        for (Long id : serviceIds) {
            JsonObject svc = id == null ? null : s.find("services", "service_id", id);
            if (svc == null || !categoryId.equals(State.number(svc, "category_id"))) {
                throw ApiError.badRequest("Service " + id + " is not part of " + State.string(category, "category"));
            }
            serviceNames.add(State.string(svc, "service"));
            amount += Double.parseDouble(State.string(svc, "rate"));
            warranty = Math.max(warranty, State.number(svc, "warranty_days").intValue());
        }
        if (hasOngoing(s, user, categoryId)) {
            throw ApiError.badRequest("You already have an ongoing job in " + State.string(category, "category"));
        }
        JsonObject geo = jd.has("geo_point") && jd.get("geo_point").isJsonObject() ? jd.getAsJsonObject("geo_point") : null;
        Double lat = decimalOrNull(geo, "lat");
        Double lng = decimalOrNull(geo, "lng");
        JsonObject area = lat != null && lng != null ? areaAt(s, lat, lng)
                : State.number(jd, "service_area_id") == null ? null : s.find("service_areas", "service_area_id", State.number(jd, "service_area_id"));
        if (area == null) {
            throw ApiError.badRequest("No service is available at this address");
        }
        if (!ids(area, "category_ids").contains(categoryId)) {
            throw ApiError.badRequest(State.string(category, "category") + " is not available at this address");
        }
        long cityId = State.number(area, "city_id");
        Long companyId = State.number(jd, "company_id");
        if (companyId != null && companyId != 0) {
            JsonObject company = s.find("companies", "company_id", companyId);
            if (company == null || !ids(company, "categories").contains(categoryId)) {
                throw ApiError.badRequest("This building does not offer " + State.string(category, "category"));
            }
        }
        checkSchedule(s, cityId, State.string(jd, "schedule_date"), State.string(jd, "schedule_time"), State.string(jd, "schedule_time_slot"));
        String payment = State.string(jd, "payment_method") == null ? "Cash" : State.string(jd, "payment_method");
        if (!payment.equals("Cash") && !payment.equals("Online")) {
            throw ApiError.badRequest("Unknown payment method: " + payment);
        }
        Long classId = State.number(jd, "vendor_class_id");
        String className = State.string(jd, "vendor_class_name");
        if (classId != null && classId != 0) {
            JsonObject vc = s.find("vendor_classes", "class_id", classId);
            if (vc == null || !ids(vc, "category_ids").contains(categoryId)) {
                throw ApiError.badRequest("This maher class is not available for " + State.string(category, "category"));
            }
            className = State.string(vc, "class_name");
        } else {
            classId = null;
        }
        String code = State.orEmpty(State.string(jd, "coupon_code")).trim();
        JsonObject coupon = null;
        if (!code.isEmpty()) {
            coupon = couponByCode(s, code);
            String problem = coupon == null ? "Invalid coupon code" : couponProblem(s, user, coupon, categoryId, cityId);
            if (problem != null) {
                throw ApiError.badRequest(problem);
            }
        }
        Long favId = State.number(body, "favTechnicianId");
        List<Long> candidates = new ArrayList<>();
        if (favId != null && favId != 0) {
            JsonObject v = s.find("vendors", "vendor_id", favId);
            if (v == null || !serves(s, v, categoryId)) {
                throw ApiError.badRequest("This maher does not offer " + State.string(category, "category"));
            }
            if (!Long.valueOf(cityId).equals(State.number(v, "city_id"))) {
                throw ApiError.badRequest("This maher does not work at this address");
            }
            candidates.add(favId);
        } else {
            // Without a favourite, the first MAX_RESPONDERS vendors in list order are taken: those
            // of the same city that serve the category and are not marked unavailable. The list
            // may end up empty; refresh then expires the job after customer_waiting_time.
            for (JsonElement e : s.list("vendors")) {
                JsonObject v = e.getAsJsonObject();
                if (candidates.size() < MAX_RESPONDERS && serves(s, v, categoryId) && Long.valueOf(cityId).equals(State.number(v, "city_id"))
                        && !Boolean.FALSE.equals(bool(v, "is_available"))) {
                    candidates.add(State.number(v, "vendor_id"));
                }
            }
        }
        JsonArray images = new JsonArray();
        int imageCount = 0;
        int videoCount = 0;
        for (JsonElement e : array(jd, "job_images")) {
            if (e.isJsonNull()) {
                continue;
            }
            JsonObject up = upload(s, user, e.getAsString());
            // Videos and images are counted apart. A second video, or a sixth image, is rejected,
            // so five images and one video pass.
            if (State.string(up, "type").startsWith("video/") ? ++videoCount > 1 : ++imageCount > MAX_IMAGES) {
                throw ApiError.badRequest("A job can have at most " + MAX_IMAGES + " images and one video");
            }
            images.add(e.getAsString());
        }

        long id = s.nextId();
        JsonObject job = new JsonObject();
        job.addProperty("id", id);
        job.addProperty("job_id", id);
        job.addProperty("customer_id", State.number(user, "id"));
        job.addProperty("category_id", categoryId);
        job.addProperty("category_name", State.string(category, "category"));
        job.add("category_images", pick(category.getAsJsonObject("images"), "disabled", "hexagon", "main"));
        setStatus(s, job, 0);
        job.add("vendor_id", null);
        job.addProperty("payment_method", payment);
        job.addProperty("amount", amount);
        job.addProperty("wallet_deduction", 0.0);
        job.add("service_ids", array(jd, "service_ids"));
        job.add("service_names", serviceNames);
        for (String k : new String[]{"schedule_date", "schedule_time", "schedule_time_slot", "schedule_datetime_utc", "customer_address", "description", "room_number"}) {
            job.add(k, jd.has(k) ? jd.get(k) : JsonNull.INSTANCE);
        }
        // the date goes back in the server's own form, as all its dates
        job.addProperty("schedule_date", ISO.format(Instant.parse(State.string(jd, "schedule_date"))));
        job.addProperty("job_type", State.string(jd, "job_type") == null ? "Category" : State.string(jd, "job_type"));
        job.addProperty("city_id", cityId);
        job.addProperty("service_area_id", State.number(area, "service_area_id"));
        job.addProperty("company_id", companyId == null || companyId == 0 ? null : companyId);
        job.addProperty("package_id", pack == null ? null : State.number(pack, "package_id"));
        job.add("geo_point", geo);
        JsonObject address = jd.has("job_address") && jd.get("job_address").isJsonObject() ? jd.getAsJsonObject("job_address") : null;
        job.add("job_address", address == null ? null : pick(address, "address", "geo_point", "label", "landmark"));
        job.add("job_images", images);
        job.addProperty("coupon_code", coupon == null ? null : State.string(coupon, "coupon_code"));
        job.addProperty("vendor_class_id", classId);
        job.addProperty("vendor_class_name", classId == null ? null : className);
        job.addProperty("warranty_days", warranty);
        job.addProperty("created_on", now());
        job.addProperty("search_started_ms", System.currentTimeMillis());
        JsonArray candidateIds = new JsonArray();
        candidates.forEach(candidateIds::add);
        job.add("candidate_vendor_ids", candidateIds);
        job.addProperty("fav_technician_id", favId == null || favId == 0 ? null : favId);
        job.add("responded_vendors", new JsonArray());
        job.addProperty("reopened", false);
        job.addProperty("reopen_count", 0);
        job.add("chat_history", new JsonArray());
        job.addProperty("unread_message_count", 0);
        job.addProperty("customer_reviewed", false);
        job.add("invoice_data", null);
        s.jobs.put(id, job);

        JsonObject data = new JsonObject();
        data.addProperty("job_id", id);
        JsonObject out = new JsonObject();
        out.addProperty("message", "Your job has been created. We are connecting you with mahers.");
        out.addProperty("status", true);
        out.add("data", data);
        out.add("error", null);
        return out;
    }

    private static Object jobDetail(Call call) {
        JsonObject user = call.user();
        JsonObject job = ownJob(call.state, user, call.queryLong("jobId"));
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", "Job detail");
        out.add("data", jobData(call.state, job, user));
        return out;
    }

    private static Object confirmVendor(Call call) {
        State s = call.state;
        JsonObject user = call.user();
        JsonObject body = call.body();
        Long jobId = State.number(body, "job_id");
        Long vendorId = State.number(body, "vendor_id");
        if (jobId == null || vendorId == null) {
            throw ApiError.badRequest("job_id and vendor_id are required");
        }
        JsonObject job = ownJob(s, user, jobId);
        // Only a job at status 1 can be confirmed. Each response's is_selected becomes true for
        // the chosen vendor alone. The technician's fields are copied onto the job as confirmed_*,
        // with the phone stored as a string.
        if (status(job) != 1) {
            throw new ApiError(409, "CONFLICT", "This job is not waiting for a maher to be confirmed");
        }
        JsonObject chosen = null;
        for (JsonElement e : job.getAsJsonArray("responded_vendors")) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("is_selected", vendorId.equals(State.number(r, "vendor_id")));
            if (vendorId.equals(State.number(r, "vendor_id"))) {
                chosen = r;
            }
        }
        if (chosen == null) {
            throw ApiError.badRequest("This maher has not responded to the job");
        }
        job.addProperty("vendor_id", vendorId);
        job.addProperty("confirmed_technician_id", State.number(chosen, "technician_id"));
        job.addProperty("confirmed_technician_name", State.string(chosen, "technician_name"));
        job.addProperty("confirmed_technician_image", State.string(chosen, "technician_profile_image"));
        Long phone = State.number(chosen, "technician_phone_number");
        job.addProperty("confirmed_technician_phone_number", phone == null ? null : String.valueOf(phone));
        job.add("confirmed_technician_rating", chosen.get("technician_rating"));
        job.add("confirmed_vendor_schedule_date", chosen.get("vendor_schedule_date"));
        job.add("confirmed_vendor_schedule_time", chosen.get("vendor_schedule_time"));
        job.add("confirmed_vendor_schedule_time_slot", chosen.get("vendor_schedule_time_slot"));
        setStatus(s, job, 2);
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", State.string(chosen, "vendor_name") + " has been confirmed for your job");
        return out;
    }

    private static Object orderDetail(Call call) {
        JsonObject user = call.user();
        JsonObject job = ownJob(call.state, user, call.queryLong("jobId"));
        return reply(order(call.state, job, user), "Order detail");
    }

    private static Object myOrders(Call call) {
        State s = call.state;
        JsonObject user = call.user();
        String key = call.query("filter");
        List<Long> statuses = new ArrayList<>();
        // The filter key is compared without case, and the last matching filter wins. With no
        // filter, every job is listed. The list is sorted by id, highest first.
        if (key != null && !key.isEmpty()) {
            JsonObject filter = null;
            for (JsonElement e : s.list("job_filters")) {
                if (key.equalsIgnoreCase(State.string(e.getAsJsonObject(), "key"))) {
                    filter = e.getAsJsonObject();
                }
            }
            if (filter == null) {
                throw ApiError.badRequest("Unknown filter: " + key);
            }
            statuses = ids(filter, "status_ids");
        }
        refreshJobs(s, user);
        JsonArray data = new JsonArray();
        List<JsonObject> jobs = jobsOf(s, user);
        jobs.sort(Comparator.comparing((JsonObject j) -> State.number(j, "id")).reversed());
        for (JsonObject job : jobs) {
            if (statuses.isEmpty() || statuses.contains((long) status(job))) {
                data.add(order(s, job, user));
            }
        }
        return reply(data, data.size() + " jobs");
    }

    private static Object filters(Call call) {
        call.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : call.state.list("job_filters")) {
            JsonObject f = pick(e.getAsJsonObject(), "key", "display");
            f.addProperty("isSelected", false);
            data.add(f);
        }
        return reply(data, "Job filters");
    }

    private static Object cancelReasons(Call call) {
        State s = call.state;
        JsonObject job = ownJob(s, call.user(), call.queryLong("jobId"));
        long stage = cancelStage(job);
        JsonArray data = new JsonArray();
        for (JsonObject r : sorted(s.list("cancel_reasons"))) {
            if (State.number(r, "cancelled_in_id") == stage) {
                data.add(pick(r, "automation_answers", "automation_question", "automation_question_label", "cancelled_in_id", "display_order", "reason", "reason_id", "reason_label"));
            }
        }
        return reply(data, "Cancellation reasons");
    }

    private static Object cancelJob(Call call) {
        State s = call.state;
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject job = ownJob(s, user, State.number(body, "job_id"));
        long stage = cancelStage(job);
        Long reasonId = State.number(body, "reason_id");
        JsonObject reason = reasonId == null ? null : s.find("cancel_reasons", "reason_id", reasonId);
        if (reason == null || State.number(reason, "cancelled_in_id") != stage) {
            throw ApiError.badRequest("Please select a reason for cancelling this job");
        }
        // The action defaults to CANCEL. It must be one of the reason's automation keys, or plain
        // CANCEL when the reason has no automation answers at all. The two reschedule actions keep
        // the job alive. RESCHEDULE_CREDIT adds the city's credit to the wallet at most once per
        // job, tracked by reschedule_credit_given.
        String action = State.string(body, "automation_action") == null ? "CANCEL" : State.string(body, "automation_action");
        JsonObject answer = null;
        for (JsonElement e : array(reason, "automation_answers")) {
            if (action.equals(State.string(e.getAsJsonObject(), "automation_key"))) {
                answer = e.getAsJsonObject();
            }
        }
        if (answer == null && !(action.equals("CANCEL") && array(reason, "automation_answers").size() == 0)) {
            throw ApiError.badRequest("This action is not offered for the chosen reason");
        }
        JsonObject payload = body.has("automation_payload") && body.get("automation_payload").isJsonObject() ? body.getAsJsonObject("automation_payload") : new JsonObject();
        String message;
        if (action.equals("RESCHEDULE") || action.equals("RESCHEDULE_CREDIT")) {
            String date = State.string(payload, "schedule_date");
            String time = State.string(payload, "schedule_time");
            String slot = State.string(payload, "schedule_time_slot");
            checkSchedule(s, State.number(job, "city_id"), date, time, slot);
            // The date is stored as the start of its day in UTC, in the ISO form used for all
            // dates, while the time and slot are stored as sent.
            reschedule(s, job, ISO.format(date(date).atStartOfDay(ZoneOffset.UTC)), time, slot, State.string(payload, "schedule_datetime_utc"));
            message = "Your job has been rescheduled.";
            if (action.equals("RESCHEDULE_CREDIT") && !Boolean.TRUE.equals(bool(job, "reschedule_credit_given"))) {
                double credit = State.decimal(s.find("cities", "city_id", State.number(job, "city_id")), "reschedule_credit_amount");
                user.addProperty("wallet_balance", State.decimal(user, "wallet_balance") + credit);
                job.addProperty("reschedule_credit_given", true);
            }
        } else {
            String other = State.string(payload, "other_reason");
            if (action.equals("OTHER_REASON") && (other == null || other.trim().isEmpty())) {
                throw ApiError.badRequest("Please tell us why you are cancelling");
            }
            job.addProperty("cancel_reason_id", reasonId);
            job.addProperty("cancel_reason", action.equals("OTHER_REASON") ? other.trim() : State.string(reason, "reason"));
            job.addProperty("cancelled_on", now());
            setStatus(s, job, 13);
            message = "Your job has been cancelled.";
        }
        // An answer's response_message replaces the default message, in the user's language if
        // present, otherwise in English.
        JsonObject texts = answer == null || !answer.has("response_message") || !answer.get("response_message").isJsonObject() ? null : answer.getAsJsonObject("response_message");
        String lang = State.string(user, "language") == null ? "en" : State.string(user, "language");
        if (State.string(texts, lang) != null) {
            message = State.string(texts, lang);
        } else if (State.string(texts, "en") != null) {
            message = State.string(texts, "en");
        }
        return ok(message);
    }

    private static Object reopenJob(Call call) {
        State s = call.state;
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject job = ownJob(s, user, State.number(body, "job_id"));
        // A job can be reopened only at status 9 with a vendor, and only while
        // warranty_expiry_date is not before today in UTC. The job then goes back to status 2, and
        // reopen_count grows by one.
        if (status(job) != 9 || State.number(job, "vendor_id") == null) {
            throw new ApiError(409, "CONFLICT", "Only a completed job under warranty can be reopened");
        }
        String expiry = State.string(job, "warranty_expiry_date");
        if (expiry != null && date(expiry).isBefore(LocalDate.now(ZoneOffset.UTC))) {
            throw new ApiError(409, "CONFLICT", "The warranty of this job has expired");
        }
        // the app sends the job's own (past) schedule: the maher comes again as arranged with the customer
        reschedule(s, job, State.string(body, "schedule_date"), State.string(body, "schedule_time"),
                State.string(body, "schedule_time_slot"), State.string(body, "schedule_datetime_utc"));
        int count = State.number(job, "reopen_count").intValue() + 1;
        job.addProperty("reopen_count", count);
        job.addProperty("reopened", true);
        setStatus(s, job, 2);
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return reply(data, "Your job has been reopened. Your maher will visit again under warranty.");
    }

    // ---- coupons and loyalty ----

    private static Object availableCoupons(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        return reply(coupons(call.state, user, State.number(body, "category_id"), State.number(body, "city_id")), "Available coupons");
    }

    private static Object checkCoupon(Call call) {
        State s = call.state;
        JsonObject user = call.user();
        JsonObject body = call.body();
        String code = State.string(body, "coupon_code");
        if (code == null || code.trim().isEmpty()) {
            throw ApiError.badRequest("Please enter a coupon code");
        }
        JsonObject coupon = couponByCode(s, code.trim());
        String problem = coupon == null ? "Invalid coupon code" : couponProblem(s, user, coupon, State.number(body, "category_id"), State.number(body, "city_id"));
        JsonObject out = new JsonObject();
        out.addProperty("message", problem == null ? "Coupon applied" : problem);
        out.addProperty("status", problem == null);
        if (problem == null) {
            JsonObject data = pick(coupon, "coupon_code", "coupon_value", "coupon_base", "coupon_type", "coupon_image", "sub_description");
            data.addProperty("coupon_id", String.valueOf(State.number(coupon, "coupon_id")));
            out.add("data", data);
        } else {
            out.add("data", null);
        }
        out.add("error", null);
        return out;
    }

    private static Object readLoyaltyPoint(Call call) {
        State s = call.state;
        JsonObject user = call.user();
        long pointId = call.queryLong("pointId");
        JsonObject record = s.find("loyalty_point_records", "record_id", pointId);
        if (record == null || !visibleTo(record, user)) {
            throw ApiError.notFound("No such loyalty point record");
        }
        if (!user.has("read_loyalty_points")) {
            user.add("read_loyalty_points", new JsonArray());
        }
        if (!ids(user, "read_loyalty_points").contains(pointId)) {
            user.getAsJsonArray("read_loyalty_points").add(pointId);
        }
        return ok("Marked as read");
    }

    private static JsonArray coupons(State s, JsonObject user, Long categoryId, Long cityId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (couponProblem(s, user, c, categoryId, cityId) == null) {
                JsonObject o = pick(c, "coupon_image", "description", "sub_description");
                o.addProperty("coupon", State.string(c, "coupon_code"));
                o.addProperty("applyLabelText", "Apply");
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject couponByCode(State s, String code) {
        for (JsonElement e : s.list("coupons")) {
            if (code.equalsIgnoreCase(State.string(e.getAsJsonObject(), "coupon_code"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Why the coupon can't be used now for this category and city, or null when it can. */
    private static String couponProblem(State s, JsonObject user, JsonObject c, Long categoryId, Long cityId) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (today.isBefore(date(State.string(c, "valid_from")))) {
            return "This coupon is not valid yet";
        }
        if (today.isAfter(date(State.string(c, "valid_to")))) {
            return "This coupon has expired";
        }
        if (categoryId != null && !ids(c, "category_ids").isEmpty() && !ids(c, "category_ids").contains(categoryId)) {
            return "This coupon is not valid for this category";
        }
        if (cityId != null && !ids(c, "city_ids").isEmpty() && !ids(c, "city_ids").contains(cityId)) {
            return "This coupon is not valid in your city";
        }
        int used = 0;
        for (JsonObject job : jobsOf(s, user)) {
            if (State.string(c, "coupon_code").equalsIgnoreCase(State.string(job, "coupon_code")) && status(job) < 13) {
                used++;
            }
        }
        Long max = State.number(c, "max_uses_per_customer");
        return max != null && used >= max ? "You have already used this coupon" : null;
    }

    private static boolean visibleTo(JsonObject record, JsonObject user) {
        Long owner = State.number(record, "customer_id");
        return owner == null || owner.equals(State.number(user, "id"));
    }

    private static JsonArray unreadLoyalty(State s, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("loyalty_point_records")) {
            JsonObject r = e.getAsJsonObject();
            if (visibleTo(r, user) && !ids(user, "read_loyalty_points").contains(State.number(r, "record_id"))) {
                out.add(pick(r, "category", "record_id", "title", "message"));
            }
        }
        return out;
    }

    // ---- job state ----

    private static List<JsonObject> jobsOf(State s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : s.jobs.values()) {
            if (State.number(user, "id").equals(State.number(job, "customer_id"))) {
                out.add(job);
            }
        }
        return out;
    }

    /** The caller's job, brought up to date; another customer's job is answered as not found. */
    private static JsonObject ownJob(State s, JsonObject user, Long id) {
        JsonObject job = s.ownJob(user, id);
        refresh(s, job);
        return job;
    }

    private static void refreshJobs(State s, JsonObject user) {
        jobsOf(s, user).forEach(job -> refresh(s, job));
    }

    /** A searching job gets its vendors' responses once the wait has passed, or expires without any. */
    private static void refresh(State s, JsonObject job) {
        // Jobs move on only when a handler reads them, never on a timer. The wait is counted in
        // whole seconds. For example, with search_maher_wait_time "60", a job read after 59
        // seconds stays at 0, and read after 60 seconds it goes to 1. If none of the candidates is
        // found any more, it goes to 15 instead.
        if (status(job) != 0) {
            return;
        }
        JsonObject settings = citySettings(s, job);
        long waited = (System.currentTimeMillis() - State.number(job, "search_started_ms")) / 1000;
        JsonArray candidates = array(job, "candidate_vendor_ids");
        if (candidates.size() > 0 && waited >= Long.parseLong(State.string(settings, "search_maher_wait_time"))) {
            JsonArray responded = new JsonArray();
            for (JsonElement id : candidates) {
                JsonObject v = s.find("vendors", "vendor_id", id.getAsLong());
                if (v != null) {
                    responded.add(response(s, v, job));
                }
            }
            job.add("responded_vendors", responded);
            setStatus(s, job, responded.size() > 0 ? 1 : 15);
        } else if (candidates.size() == 0 && waited >= State.number(settings, "customer_waiting_time")) {
            setStatus(s, job, 15);
        }
    }

    private static JsonObject response(State s, JsonObject v, JsonObject job) {
        JsonObject r = new JsonObject();
        r.addProperty("vendor_id", State.number(v, "vendor_id"));
        r.addProperty("vendor_name", vendorName(v));
        r.add("vendor_schedule_date", job.get("schedule_date"));
        r.add("vendor_schedule_time", job.get("schedule_time"));
        r.add("vendor_schedule_datetime_utc", job.get("schedule_datetime_utc"));
        r.add("vendor_schedule_time_slot", job.get("schedule_time_slot"));
        // Technician id, name, class and phone fall back to the vendor's own fields. The phone
        // keeps only its digits and is sent as a number, or as null when no digits are left.
        r.addProperty("technician_id", State.number(v, "technician_id") != null ? State.number(v, "technician_id") : State.number(v, "vendor_id"));
        r.addProperty("technician_name", State.string(v, "technician_name") != null ? State.string(v, "technician_name") : vendorName(v));
        r.add("technician_rating", v.has("rating") ? v.get("rating") : JsonNull.INSTANCE);
        String phone = State.string(v, "technician_phone_number") != null ? State.string(v, "technician_phone_number") : State.string(v, "phone_number");
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        r.addProperty("technician_phone_number", digits.isEmpty() ? null : Long.parseLong(digits));
        r.addProperty("is_admin_assigned", false);
        r.addProperty("created_time", now());
        r.addProperty("technician_class", State.string(v, "class") != null ? State.string(v, "class") : State.string(v, "class_name"));
        r.add("technician_class_id", v.has("class_id") ? v.get("class_id") : JsonNull.INSTANCE);
        r.add("balance", null);
        r.add("technician_profile_image", v.has("profile_image") ? v.get("profile_image") : JsonNull.INSTANCE);
        r.addProperty("is_selected", false);
        r.add("viewProfileLabel", null);
        return r;
    }

    /**
     * Once a vendor is confirmed, the confirmed schedule follows the new one. A job at status 0 or
     * 1 without a vendor restarts its search on a new clock, so refresh builds fresh responses for
     * the new time.
     */
    private static void reschedule(State s, JsonObject job, String date, String time, String slot, String utc) {
        job.addProperty("schedule_date", date);
        job.addProperty("schedule_time", time);
        job.addProperty("schedule_time_slot", slot);
        job.addProperty("schedule_datetime_utc", utc);
        if (State.number(job, "vendor_id") != null) {
            job.addProperty("confirmed_vendor_schedule_date", date);
            job.addProperty("confirmed_vendor_schedule_time", time);
            job.addProperty("confirmed_vendor_schedule_time_slot", slot);
        } else if (status(job) <= 1) {
            // the mahers who answered for the old time answer again for the new one
            job.add("responded_vendors", new JsonArray());
            job.addProperty("search_started_ms", System.currentTimeMillis());
            setStatus(s, job, 0);
        }
    }

    /**
     * Stage 1 covers statuses 0 and 1, before any confirmation, and stage 2 covers statuses 2 to
     * 7. Any later status is answered with 409.
     */
    private static long cancelStage(JsonObject job) {
        int st = status(job);
        if (st > 7) {
            throw new ApiError(409, "CONFLICT", "This job can no longer be cancelled");
        }
        return st <= 1 ? 1 : 2;
    }

    private static boolean hasOngoing(State s, JsonObject user, long categoryId) {
        for (JsonObject job : jobsOf(s, user)) {
            // Statuses 0 to 8 count as ongoing, which includes work done with payment still due.
            if (State.number(job, "category_id") == categoryId && status(job) <= 8) {
                return true;
            }
        }
        return false;
    }

    private static int status(JsonObject job) {
        return State.number(job, "status_id").intValue();
    }

    /** Moves the job and, as the app's server does, tells the customer's app on its customer id's topic. */
    static void setStatus(State s, JsonObject job, int statusId) {
        job.addProperty("status_id", statusId);
        JsonObject st = s.find("job_statuses", "status_id", statusId);
        job.addProperty("status", st == null ? String.valueOf(statusId) : State.string(st, "status"));
        Vendors.relay(String.valueOf(State.number(job, "customer_id")), pick(job, "job_id", "status_id", "status"));
    }

    private static void checkSchedule(State s, long cityId, String date, String time, String slot) {
        if (date == null || time == null) {
            throw ApiError.badRequest("schedule_date and schedule_time are required");
        }
        LocalDate day = date(date);
        try {
            LocalTime.parse(time);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("schedule_time must look like HH:mm:ss");
        }
        // Yesterday in UTC is still accepted: a date one day back passes, and a date two days back
        // fails. The slot is optional. When given, it must be a known slot and must not be blocked
        // for this city and date.
        if (day.isBefore(LocalDate.now(ZoneOffset.UTC).minusDays(1))) {
            throw ApiError.badRequest("The schedule date is in the past");
        }
        if (slot == null || slot.isEmpty()) {
            return;
        }
        boolean known = false;
        for (JsonElement e : s.list("time_slots")) {
            known |= slot.equals(State.string(e.getAsJsonObject(), "time_slot"));
        }
        if (!known) {
            throw ApiError.badRequest("Unknown time slot: " + slot);
        }
        for (JsonElement e : s.list("blocked_time_slots")) {
            JsonObject b = e.getAsJsonObject();
            if (State.number(b, "city_id") == cityId && date(State.string(b, "date")).equals(day) && slot.equals(State.string(b, "time"))) {
                throw ApiError.badRequest("This time slot is not available on the chosen date");
            }
        }
    }

    private static LocalDate date(String iso) {
        try {
            // the server's own form, or the long one (Date.toString) the app's reschedule sends
            return Character.isLetter(iso.charAt(0)) ? LocalDate.parse(iso, LONG_DATE) : LocalDate.parse(iso.substring(0, Math.min(10, iso.length())));
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Not a date: " + iso);
        }
    }

    private static JsonObject upload(State s, JsonObject user, String name) {
        for (JsonElement e : s.list("uploads")) {
            JsonObject up = e.getAsJsonObject();
            if (name.equals(State.string(up, "name")) && State.number(user, "id").equals(State.number(up, "owner_id"))) {
                return up;
            }
        }
        throw ApiError.badRequest("Unknown uploaded file: " + name);
    }

    // ---- replies built from state ----

    private static JsonObject order(State s, JsonObject job, JsonObject user) {
        JsonObject o = pick(job, "address_image", "category_id", "category_name", "chat_history", "city_id", "confirmed_technician_id",
                "confirmed_technician_image", "confirmed_technician_name", "confirmed_technician_phone_number", "confirmed_vendor_schedule_date",
                "confirmed_vendor_schedule_time", "confirmed_vendor_schedule_time_slot", "confirmed_technician_rating", "created_on",
                "customer_address", "customer_id", "geo_point", "category_images", "invoice_data", "job_address", "job_id", "job_images",
                "job_type", "description", "payment_method", "schedule_date", "schedule_datetime_utc", "warranty_expiry_date", "completed_on",
                "schedule_time", "schedule_time_slot", "service_ids", "service_names", "status", "status_id", "reopened", "unread_message_count",
                "warranty_days", "customer_reviewed", "customer_job_rating", "customer_job_review", "customer_job_compliments");
        Long vendorId = State.number(job, "vendor_id");
        o.addProperty("is_favourite", vendorId != null && ids(user, "favourite_vendors").contains(vendorId));
        List<String> names = new ArrayList<>();
        array(job, "service_names").forEach(e -> names.add(e.getAsString()));
        o.addProperty("serviceNamesText", String.join(", ", names));
        o.add("chatTextLabel", null);
        return o;
    }

    private static JsonObject jobData(State s, JsonObject job, JsonObject user) {
        JsonObject o = pick(job, "category_name", "category_id", "service_names", "service_ids", "schedule_date", "schedule_datetime_utc",
                "schedule_time_slot", "schedule_time", "city_id", "geo_point", "job_id", "vendor_class_name", "vendor_class_id",
                "customer_address", "payment_method", "job_type", "description", "category_images", "coupon_code", "status_id", "status",
                "chat_history", "job_address", "warranty_days", "created_on", "address_image", "unread_message_count", "invoice_data",
                "confirmed_technician_id", "confirmed_technician_image", "confirmed_technician_name", "confirmed_technician_phone_number",
                "confirmed_vendor_schedule_date", "confirmed_vendor_schedule_time", "confirmed_vendor_schedule_time_slot",
                "confirmed_technician_rating");
        o.add("request_responded_vendors", array(job, "responded_vendors"));
        o.add("customer_name", user.get("full_name"));
        o.addProperty("customer_wallet_balance", State.decimal(user, "wallet_balance"));
        o.addProperty("searching_time", status(job) == 0 ? (System.currentTimeMillis() - State.number(job, "search_started_ms")) / 1000 : -1);
        o.addProperty("customer_waiting_time", State.number(citySettings(s, job), "customer_waiting_time"));
        JsonObject coupon = State.string(job, "coupon_code") == null ? null : couponByCode(s, State.string(job, "coupon_code"));
        o.addProperty("coupon_description", coupon == null ? null : State.string(coupon, "description"));
        return o;
    }

    private static JsonObject category(State s, JsonObject c, JsonObject user) {
        JsonObject o = pick(c, "category", "category_id", "category_label", "images", "status_id", "description");
        o.addProperty("onGoing", user != null && hasOngoing(s, user, State.number(c, "category_id")));
        JsonArray services = new JsonArray();
        servicesOf(s, State.number(c, "category_id")).forEach(svc -> services.add(service(s, svc)));
        o.add("services", services);
        return o;
    }

    private static List<JsonObject> servicesOf(State s, long categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject svc : sorted(s.list("services"))) {
            if (State.number(svc, "category_id") == categoryId) {
                out.add(svc);
            }
        }
        return out;
    }

    private static JsonObject service(State s, JsonObject svc) {
        JsonObject o = pick(svc, "display_order", "rate", "category_id", "service", "service_id", "service_label", "status_id", "warranty_days",
                "max_material_cost_percentage", "rate_breakdown", "rate_type", "rate_string", "service_image", "description");
        JsonObject c = s.find("categories", "category_id", State.number(svc, "category_id"));
        o.addProperty("category", State.string(c, "category"));
        o.add("category_images", c.get("images"));
        o.addProperty("quantity", 0);
        o.addProperty("selected", false);
        o.add("unitsLabelText", null);
        o.add("addLabelText", null);
        return o;
    }

    private static JsonObject offer(State s, JsonObject offer, JsonObject user) {
        JsonObject o = pick(offer, "description", "sub_description", "file_name", "package_id", "product_id", "package_label", "package_name",
                "package_type", "package_type_id", "sponsored");
        JsonArray services = new JsonArray();
        boolean ongoing = false;
        for (Long id : ids(offer, "service_ids")) {
            JsonObject svc = s.find("services", "service_id", id);
            services.add(service(s, svc));
            ongoing |= user != null && hasOngoing(s, user, State.number(svc, "category_id"));
        }
        JsonArray areas = new JsonArray();
        for (Long id : ids(offer, "service_area_ids")) {
            areas.add(areaOut(s.find("service_areas", "service_area_id", id)));
        }
        o.addProperty("onGoing", ongoing);
        o.add("service_areas", areas);
        o.add("services", services);
        return o;
    }

    private static JsonObject company(State s, JsonObject c, JsonObject area, JsonObject user) {
        JsonObject o = pick(c, "address", "categories", "city_id", "company_id", "company_name", "company_description", "company_type", "contact",
                "id", "company_image", "is_active", "lat", "level", "lng", "parent_company_id", "parent_company_name", "serviceAreas",
                "service_areas", "settings", "wallet_balance");
        JsonArray categories = new JsonArray();
        for (Long id : ids(c, "categories")) {
            JsonObject cat = s.find("categories", "category_id", id);
            if (cat != null && ids(area, "category_ids").contains(id)) {
                categories.add(category(s, cat, user));
            }
        }
        o.add("available_categories", categories);
        return o;
    }

    private static JsonObject areaOut(JsonObject area) {
        return pick(area, "city_id", "city_name", "cordinates", "created_by", "created_on", "id", "service_area", "service_area_id", "status",
                "status_id", "updated_by", "updated_on");
    }

    private static JsonObject countryOut(JsonObject city) {
        JsonObject o = pick(city, "country_id", "country_name");
        o.add("settings", pick(city, "currency", "vat"));
        return o;
    }

    private static JsonObject citySettings(State s, JsonObject job) {
        return s.find("cities", "city_id", State.number(job, "city_id")).getAsJsonObject("settings");
    }

    private static JsonObject customer(JsonObject user) {
        JsonObject o = new JsonObject();
        String lang = State.string(user, "language");
        o.addProperty("app_language_id", "ar".equals(lang) ? 1 : 2); // as Accounts: 1 Arabic, 2 English
        o.addProperty("customer_email", State.orEmpty(State.string(user, "email"))); // no e-mail: empty, as the app reads it
        o.add("customer_id", user.get("id"));
        o.add("customer_name", user.get("full_name"));
        o.add("customer_phone_number", user.get("phone_number"));
        o.add("customer_rating", user.has("rating") ? user.get("rating") : JsonNull.INSTANCE);
        boolean pending = Boolean.TRUE.equals(bool(user, "delete_pending"));
        o.addProperty("customer_status", pending ? "Deletion pending" : "Active");
        o.addProperty("customer_status_id", pending ? 2 : 1);
        o.addProperty("favourite_technicians", array(user, "favourite_vendors").size());
        o.add("loyalty_points", user.get("loyalty_points"));
        o.addProperty("wallet_balance", State.decimal(user, "wallet_balance"));
        return o;
    }

    private static JsonObject favouriteAddress(State s, JsonObject user) {
        for (JsonElement e : array(user, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (Boolean.TRUE.equals(bool(a, "default")) || Boolean.TRUE.equals(bool(a, "is_default"))) {
                JsonObject o = pick(a, "address", "address_id", "geo_point", "label", "landmark");
                o.addProperty("default", true);
                JsonObject geo = a.has("geo_point") && a.get("geo_point").isJsonObject() ? a.getAsJsonObject("geo_point") : null;
                Double lat = decimalOrNull(geo, "lat");
                Double lng = decimalOrNull(geo, "lng");
                JsonObject area = lat == null || lng == null ? null : areaAt(s, lat, lng);
                o.add("service_area_id", area == null ? null : area.get("service_area_id"));
                return o;
            }
        }
        return null;
    }

    /**
     * If several jobs wait for confirmation, the last one in s.jobs' iteration order is returned.
     */
    private static JsonObject jobToConfirm(State s, JsonObject user) {
        JsonObject found = null;
        for (JsonObject job : jobsOf(s, user)) {
            if (status(job) == 1) {
                found = job;
            }
        }
        return found == null ? null : pick(found, "status_id", "job_id");
    }

    private static JsonObject jobToReview(State s, JsonObject user) {
        JsonObject found = null;
        for (JsonObject job : jobsOf(s, user)) {
            int st = status(job);
            if (st >= 9 && st <= 11 && !Boolean.TRUE.equals(bool(job, "customer_reviewed"))) {
                found = job;
            }
        }
        if (found == null) {
            return null;
        }
        JsonObject o = pick(found, "category_id", "category_name", "job_images", "job_id", "service_names", "confirmed_technician_id",
                "confirmed_technician_name", "confirmed_technician_image", "confirmed_technician_rating");
        o.addProperty("is_favourite", ids(user, "favourite_vendors").contains(State.number(found, "vendor_id")));
        return o;
    }

    private static JsonObject favouriteVendor(State s, JsonObject v) {
        JsonObject o = new JsonObject();
        JsonArray names = new JsonArray();
        JsonArray ids = new JsonArray();
        JsonArray labels = new JsonArray();
        for (JsonElement e : s.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (serves(s, v, State.number(c, "category_id"))) {
                names.add(State.string(c, "category"));
                ids.add(State.number(c, "category_id"));
                labels.add(State.string(c, "category_label"));
            }
        }
        List<String> text = new ArrayList<>();
        names.forEach(n -> text.add(n.getAsString()));
        boolean available = !Boolean.FALSE.equals(bool(v, "is_available"));
        o.add("categories", names);
        o.add("category_ids", ids);
        o.add("category_labels", labels);
        o.addProperty("is_available", available);
        o.add("is_logged_in", v.has("is_logged_in") ? v.get("is_logged_in") : JsonNull.INSTANCE);
        o.add("profile_image", v.has("profile_image") ? v.get("profile_image") : JsonNull.INSTANCE);
        o.add("rating", v.has("rating") ? v.get("rating") : JsonNull.INSTANCE);
        o.add("status_id", v.has("status_id") ? v.get("status_id") : JsonNull.INSTANCE);
        o.add("vendor_id", v.get("vendor_id"));
        o.add("class_id", v.has("class_id") ? v.get("class_id") : JsonNull.INSTANCE);
        o.addProperty("class", State.string(v, "class") != null ? State.string(v, "class") : State.string(v, "class_name"));
        o.addProperty("vendor_name", vendorName(v));
        o.addProperty("category_text", String.join(", ", text));
        o.addProperty("isMaherAvailable", available);
        return o;
    }

    /** A seeded vendor serves a category listed by id in category_ids or by name in categories. */
    private static boolean serves(State s, JsonObject v, long categoryId) {
        if (ids(v, "category_ids").contains(categoryId)) {
            return true;
        }
        String name = State.string(s.find("categories", "category_id", categoryId), "category");
        for (JsonElement e : array(v, "categories")) {
            if (e.isJsonPrimitive() && e.getAsString().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    private static String vendorName(JsonObject v) {
        for (String k : new String[]{"vendor_name", "technician_name", "name", "full_name"}) {
            if (State.string(v, k) != null) {
                return State.string(v, k);
            }
        }
        return "Maher " + State.number(v, "vendor_id");
    }

    private static JsonObject areaAt(State s, double lat, double lng) {
        for (JsonElement e : s.list("service_areas")) {
            JsonObject area = e.getAsJsonObject();
            JsonArray poly = area.getAsJsonArray("cordinates");
            boolean inside = false;
            // This is an even-odd ray test: each polygon edge that the point's ray crosses flips
            // inside. The points are stored as [lat, lng], and the first area in list order that
            // contains the point is returned.
            for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
                double yi = poly.get(i).getAsJsonArray().get(0).getAsDouble();
                double xi = poly.get(i).getAsJsonArray().get(1).getAsDouble();
                double yj = poly.get(j).getAsJsonArray().get(0).getAsDouble();
                double xj = poly.get(j).getAsJsonArray().get(1).getAsDouble();
                if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
            if (inside) {
                return area;
            }
        }
        return null;
    }

    // ---- small JSON helpers ----

    private static JsonObject reply(JsonElement data, String message) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("message", message);
        out.addProperty("status", true);
        out.add("error", null);
        return out;
    }

    private static JsonObject ok(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", "SUCCESS");
        out.addProperty("status", true);
        out.addProperty("message", message);
        out.add("error", null);
        return out;
    }

    /** A new object with exactly the given keys of src (null where src lacks one). */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, src != null && src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        }
        return o;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) {
            out.add(e.isJsonNull() ? null : e.getAsLong());
        }
        return out;
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static Double decimalOrNull(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    private static boolean matches(String q, JsonObject o, String... keys) {
        for (String k : keys) {
            String v = State.string(o, k);
            // a word of the text starts with the query: "ac" finds "AC Cleaning", not "cockroach"
            if (v != null && Pattern.compile("(^|[^\\p{L}\\p{N}])" + Pattern.quote(q)).matcher(v.toLowerCase(Locale.ROOT)).find()) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> sorted(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(e -> out.add(e.getAsJsonObject()));
        // List.sort is stable, so objects without display_order sort as 0 and otherwise keep their
        // list order.
        out.sort(Comparator.comparingLong(o -> o.has("display_order") ? o.get("display_order").getAsLong() : 0));
        return out;
    }

    private static String now() {
        return ISO.format(Instant.now());
    }
}
