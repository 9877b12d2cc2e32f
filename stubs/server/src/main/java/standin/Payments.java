/* Part of the stand-in server (see StandInServer): job payments, wallet top-ups, saved cards and loyalty points. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.UUID;

/**
 * Keys this part keeps: on a user, pay_transactions (wallet top-ups, job payments, wallet holds and
 * refunds, redemptions; oldest first) and pay_points (point entries shaped like PointHistory,
 * oldest first); on a job, pay_paid and pay_payment. A wallet deduction is taken from the user's
 * wallet_balance when it is switched on and given back when it is switched off, so the job's
 * wallet_deduction is money already held; the amount still to collect is amount - wallet_deduction.
 * A deduction that covers the whole amount pays the job; a cash amount isn't paid through the app
 * (the maher collects it).
 * A gateway result counts as paid when its status is "14" (purchase success).
 */
final class Payments {
    private static final String PAID = "14";
    /** Statuses up to 8 are open jobs; 8 means the invoice is out and awaits payment, 9 means paid. */
    private static final long INVOICED = 8;
    private static final long PAID_STATUS = 9;

    private Payments() {
    }

    static void register(StandInServer server) {
        server.on("changePaymentMethod", Payments::changePaymentMethod);
        server.on("toggleWalletDeduction", Payments::toggleWalletDeduction);
        server.on("startTransactionJobPayment", Payments::startJobPayment);
        server.on("submitJobTransaction", Payments::submitJobPayment);
        server.on("initTransaction", Payments::initTopUp);
        server.on("addBalance", Payments::addBalance);
        server.on("removeCard", Payments::removeCard);
        server.on("getLoyaltyDetails", Payments::loyaltyDetails);
        server.on("redeemPoints", Payments::redeemPoints);
        server.on("getPointHistory", Payments::pointHistory);
    }

    // ---- job payments

    private static Object changePaymentMethod(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject job = openJob(call, user, State.number(body, "job_id"));
        String method = State.string(body, "payment_method");
        if (!"Cash".equals(method) && !"Online".equals(method)) {
            throw ApiError.badRequest("payment_method must be Cash or Online");
        }
        job.addProperty("payment_method", method);
        JsonObject reply = reply(true, "Payment method changed to " + method);
        reply.addProperty("code", "OK");
        return reply;
    }

    private static Object toggleWalletDeduction(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject job = openJob(call, user, State.number(body, "job_id"));
        double amount = State.decimal(job, "amount");
        if (amount <= 0) {
            throw ApiError.badRequest("The job has no invoice amount yet");
        }
        if (!body.has("deduct_from_wallet") || body.get("deduct_from_wallet").isJsonNull()) {
            throw ApiError.badRequest("deduct_from_wallet is required");
        }
        boolean deduct = body.get("deduct_from_wallet").getAsBoolean();
        double held = State.decimal(job, "wallet_deduction");
        double balance = State.decimal(user, "wallet_balance");
        double available = Math.max(0, balance) + held;
        double deduction = 0;
        if (deduct) {
            deduction = Math.min(amount, available);
            JsonElement wanted = body.get("wallet_deduction_amount");
            if (wanted != null && !wanted.isJsonNull()) {
                if (wanted.getAsDouble() < 0) {
                    throw ApiError.badRequest("wallet_deduction_amount must not be negative");
                }
                if (wanted.getAsDouble() > 0) {
                    deduction = Math.min(deduction, wanted.getAsDouble());
                }
            }
            deduction = round(deduction);
        }
        double change = round(held - deduction);
        if (change != 0) {
            user.addProperty("wallet_balance", round(balance + change));
            JsonObject t = transaction(call, user, change > 0 ? "JobWalletRefund" : "JobWalletDeduction", change, "completed");
            t.addProperty("job_id", State.number(job, "id"));
        }
        job.addProperty("wallet_deduction", deduction);
        double collect = round(amount - deduction);
        JsonObject invoice = object(job, "invoice_data");
        invoice.addProperty("wallet_deduction", deduction);
        invoice.addProperty("deduct_from_wallet", deduction > 0);
        invoice.addProperty("final_collectable_amount", collect);
        if (deduction > 0 && collect == 0) {
            JsonObject t = transaction(call, user, "JobPayment", 0, "pending");
            t.addProperty("job_id", State.number(job, "id"));
            t.addProperty("payment_method", "Wallet");
            t.addProperty("wallet_amount", deduction);
            markPaid(call, user, job, t, new JsonObject());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_final_amount", amount);
        data.addProperty("final_collectable_amount", collect);
        data.addProperty("wallet_deduction", deduction);
        data.addProperty("deduct_from_wallet", deduction > 0);
        data.addProperty("payment_done", deduction > 0 && collect == 0);
        String message = deduction == 0 ? "Wallet deduction removed"
                : collect == 0 ? "The full amount of SAR " + money(amount) + " is paid from your wallet"
                : "SAR " + money(deduction) + " is paid from your wallet, SAR " + money(collect) + " is left to pay";
        JsonObject reply = reply(true, message);
        reply.add("data", data);
        return reply;
    }

    private static Object startJobPayment(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject extra = object(body, "extra_params");
        JsonObject paymentData = object(body, "payment_data");
        if (!"JobPayment".equals(State.string(body, "transaction_type"))) {
            throw ApiError.badRequest("transaction_type must be JobPayment");
        }
        JsonObject job = openJob(call, user, State.number(extra, "job_id"));
        if (State.number(job, "status_id") != INVOICED) {
            throw ApiError.badRequest("The job has no invoice to pay yet");
        }
        double amount = State.decimal(job, "amount");
        double wallet = State.decimal(job, "wallet_deduction");
        double online = round(amount - wallet);
        if (extra.has("online_payment_amount") && !extra.get("online_payment_amount").isJsonNull()
                && Math.abs(extra.get("online_payment_amount").getAsDouble() - online) > 0.01) {
            throw ApiError.badRequest("The amount to pay is now SAR " + money(online) + "; please reload the invoice");
        }
        String method = State.string(extra, "payment_method");
        if (method == null) {
            method = State.string(job, "payment_method");
        }
        if (!"Cash".equalsIgnoreCase(method) && !"Online".equalsIgnoreCase(method)) {
            throw ApiError.badRequest("payment_method must be Cash or Online");
        }
        if ("Cash".equalsIgnoreCase(method) && online > 0) {
            // Cash is handed to the maher, who confirms it; nothing is paid through the app.
            return reply(false, "Please pay SAR " + money(online) + " in cash to your maher");
        }
        JsonObject t = transaction(call, user, "JobPayment", online, "pending");
        t.addProperty("job_id", State.number(job, "id"));
        t.addProperty("payment_method", online == 0 ? "Wallet" : "Cash".equalsIgnoreCase(method) ? "Cash" : "Online");
        t.addProperty("wallet_amount", wallet);
        JsonObject reply = reply(true, "Payment started for job " + State.number(job, "id"));
        reply.add("data", paymentDetails(call, t, paymentData));
        return reply;
    }

    private static Object submitJobPayment(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject job = openJob(call, user, State.number(body, "job_id"));
        JsonObject t = pendingTransaction(user, State.number(body, "transaction_id"), "JobPayment");
        if (State.number(t, "job_id").longValue() != State.number(job, "id")) {
            throw ApiError.badRequest("The transaction belongs to another job");
        }
        if (State.decimal(job, "wallet_deduction") != State.decimal(t, "wallet_amount")
                || round(State.decimal(job, "amount") - State.decimal(job, "wallet_deduction")) != State.decimal(t, "amount")) {
            t.addProperty("status", "cancelled");
            throw ApiError.badRequest("The amount to pay changed after the payment started; please start it again");
        }
        JsonObject data = object(body, "transaction_data");
        String method = State.string(t, "payment_method");
        if ("Online".equals(method)) {
            JsonObject failed = checkGateway(call, user, t, data);
            if (failed != null) {
                failed.addProperty("code", "PAYMENT_FAILED");
                return failed;
            }
        }
        JsonObject reply = reply(true, markPaid(call, user, job, t, data));
        reply.addProperty("code", "OK");
        return reply;
    }

    /** Completes the pending job payment t: the job is paid and the customer earns points; returns the message saying so. */
    private static String markPaid(Call call, JsonObject user, JsonObject job, JsonObject t, JsonObject data) {
        String method = State.string(t, "payment_method");
        t.addProperty("status", "completed");
        t.addProperty("updated_on", now());
        JsonObject payment = new JsonObject();
        payment.addProperty("transaction_id", State.number(t, "id"));
        payment.addProperty("payment_method", method);
        payment.addProperty("online_amount", State.decimal(t, "amount"));
        payment.addProperty("wallet_amount", State.decimal(t, "wallet_amount"));
        payment.addProperty("card_number", State.string(data, "card_number"));
        payment.addProperty("fort_id", State.string(data, "fort_id"));
        payment.addProperty("paid_on", now());
        job.add("pay_payment", payment);
        job.addProperty("pay_paid", true);
        job.addProperty("status_id", PAID_STATUS);
        job.addProperty("status", State.string(call.state.find("job_statuses", "status_id", PAID_STATUS), "status"));
        double amount = State.decimal(job, "amount");
        long earned = (long) Math.floor(amount * State.decimal(rules(call), "earn_points_per_riyal"));
        if (earned > 0) {
            JsonObject entry = addPoints(user, earned, "JobPayment", "Points for paying job " + State.number(job, "id"));
            entry.addProperty("reference_id", State.number(job, "id"));
            entry.addProperty("reference_type", "Job");
            entry.add("vendor_id", job.get("vendor_id") == null ? JsonNull.INSTANCE : job.get("vendor_id"));
        }
        return "Payment of SAR " + money(amount) + " received" + (earned > 0 ? "; you earned " + earned + " points" : "");
    }

    // ---- wallet top-ups and cards

    private static Object initTopUp(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        JsonObject paymentData = object(body, "payment_data");
        if (!"Wallet".equals(State.string(body, "transaction_type"))) {
            throw ApiError.badRequest("transaction_type must be Wallet");
        }
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(State.string(paymentData, "amount")).trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("payment_data.amount must be a number");
        }
        JsonObject gateway = gateway(call);
        double min = State.decimal(gateway, "min_top_up");
        double max = State.decimal(gateway, "max_top_up");
        if (amount < min || amount > max || round(amount) != amount) {
            throw ApiError.badRequest("The amount must be between SAR " + money(min) + " and SAR " + money(max));
        }
        JsonObject t = transaction(call, user, "WalletTopUp", amount, "pending");
        t.addProperty("payment_method", "Online");
        JsonObject reply = reply(true, "Top-up of SAR " + money(amount) + " started");
        reply.add("data", paymentDetails(call, t, paymentData));
        return reply;
    }

    private static Object addBalance(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        Long id;
        try {
            id = Long.valueOf(String.valueOf(State.string(body, "transaction_id")).trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("transaction_id must be a number");
        }
        JsonObject t = pendingTransaction(user, id, "WalletTopUp");
        JsonObject failed = checkGateway(call, user, t, object(body, "transaction_data"));
        if (failed != null) {
            return failed;
        }
        double amount = State.decimal(t, "amount");
        double balance = round(State.decimal(user, "wallet_balance") + amount);
        user.addProperty("wallet_balance", balance);
        t.addProperty("status", "completed");
        t.addProperty("updated_on", now());
        t.addProperty("balance_after", balance);
        return reply(true, "SAR " + money(amount) + " added to your wallet. Your balance is SAR " + money(balance));
    }

    private static Object removeCard(Call call) {
        JsonObject user = call.user();
        String token = State.string(call.body(), "token");
        if (token == null || token.isEmpty()) {
            throw ApiError.badRequest("token is required");
        }
        JsonArray cards = array(user, "cards");
        for (int i = 0; i < cards.size(); i++) {
            if (token.equals(State.string(cards.get(i).getAsJsonObject(), "token"))) {
                cards.remove(i);
                JsonObject data = new JsonObject();
                data.add("savedCards", cards.deepCopy());
                JsonObject reply = reply(true, "Card removed");
                reply.add("data", data);
                return reply;
            }
        }
        throw ApiError.notFound("No saved card with this token");
    }

    /**
     * Checks the gateway's answer against a pending transaction. Returns null when it is paid
     * (saving the card when the gateway tokenised it), otherwise marks the transaction failed and
     * returns the reply that says so.
     */
    private static JsonObject checkGateway(Call call, JsonObject user, JsonObject t, JsonObject data) {
        if (data.size() == 0) {
            throw ApiError.badRequest("transaction_data is required");
        }
        String ref = State.string(data, "merchant_reference");
        if (ref != null && !ref.equals(State.string(t, "merchant_reference"))) {
            throw ApiError.badRequest("merchant_reference does not match the transaction");
        }
        String paid = State.string(data, "amount");
        if (paid != null) {
            try {
                // The app sends the amount back in whole riyals (the hundredths are cut off).
                if (Math.abs(Double.parseDouble(paid) - Math.floor(State.decimal(t, "amount"))) > 0.001) {
                    throw ApiError.badRequest("The paid amount does not match the transaction");
                }
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("transaction_data.amount must be a number");
            }
        }
        t.addProperty("fort_id", State.string(data, "fort_id"));
        t.addProperty("card_number", State.string(data, "card_number"));
        if (!PAID.equals(State.string(data, "status"))) {
            t.addProperty("status", "failed");
            t.addProperty("updated_on", now());
            String why = State.string(data, "response_message");
            String message = "The payment was not completed" + (why == null ? "" : ": " + why);
            JsonObject reply = reply(false, message);
            reply.add("error", new ApiError(402, "PAYMENT_FAILED", message).body());
            return reply;
        }
        saveCard(user, data);
        return null;
    }

    private static void saveCard(JsonObject user, JsonObject data) {
        String token = State.string(data, "token_name");
        if (token == null || token.isEmpty()) {
            return;
        }
        JsonArray cards = array(user, "cards");
        for (JsonElement c : cards) {
            if (token.equals(State.string(c.getAsJsonObject(), "token"))) {
                return;
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("card_holder_name", State.orEmpty(State.string(data, "card_holder_name")));
        card.addProperty("card_number", State.orEmpty(State.string(data, "card_number")));
        card.addProperty("card_type", State.orEmpty(State.string(data, "payment_option")));
        card.addProperty("token", token);
        card.addProperty("language", State.string(data, "language") == null ? "en" : State.string(data, "language"));
        card.addProperty("expiry_date", State.orEmpty(State.string(data, "expiry_date")));
        card.addProperty("currency", State.string(data, "currency") == null ? "SAR" : State.string(data, "currency"));
        cards.add(card);
    }

    // ---- loyalty points

    private static Object loyaltyDetails(Call call) {
        JsonObject user = call.user();
        syncPoints(user);
        JsonObject rules = rules(call);
        long points = points(user);
        long lifetime = 0;
        for (JsonElement e : array(user, "pay_points")) {
            if ("Credit".equals(State.string(e.getAsJsonObject(), "transaction_type"))) {
                lifetime += State.decimal(e.getAsJsonObject(), "loyalty_points");
            }
        }
        JsonObject current = null;
        JsonObject next = null;
        for (JsonElement e : call.state.list("loyalty_classes")) {
            JsonObject c = e.getAsJsonObject();
            if (State.decimal(c, "min_points") <= lifetime) {
                if (current == null || State.decimal(c, "min_points") > State.decimal(current, "min_points")) {
                    current = c;
                }
            } else if (next == null || State.decimal(c, "min_points") < State.decimal(next, "min_points")) {
                next = c;
            }
        }
        long perRiyal = (long) State.decimal(rules, "points_per_riyal");
        long minimum = (long) State.decimal(rules, "min_redeem_points");
        boolean eligible = points >= minimum && points / perRiyal > 0;
        JsonArray tips = new JsonArray();
        for (JsonElement e : call.state.list("loyalty_earning_tips")) {
            JsonObject tip = new JsonObject();
            tip.add("title", e.getAsJsonObject().get("title"));
            tip.add("message", e.getAsJsonObject().get("message"));
            tips.add(tip);
        }
        JsonObject data = new JsonObject();
        data.addProperty("current_class", State.string(current, "name"));
        data.addProperty("current_points", (double) points);
        data.addProperty("next_class", State.string(next, "name"));
        data.addProperty("next_points", next == null ? (double) lifetime : State.decimal(next, "min_points"));
        data.addProperty("next_description", next == null ? "You have reached the top class"
                : "Earn " + (long) (State.decimal(next, "min_points") - lifetime) + " more points to reach " + State.string(next, "name"));
        data.add("loyalty_descriptions", tips);
        data.addProperty("redeem_description", "Every " + perRiyal + " points are worth SAR 1 in your wallet. You can redeem from "
                + minimum + " points; your " + points + " points are worth SAR " + (points / perRiyal) + ".");
        data.addProperty("redeem_points_flag", eligible ? 1 : 0);
        data.addProperty("redeemable_amount", eligible ? (double) (points / perRiyal) : 0.0);
        JsonObject reply = reply(true, "Loyalty details");
        reply.add("data", data);
        return reply;
    }

    private static Object redeemPoints(Call call) {
        JsonObject user = call.user();
        syncPoints(user);
        JsonObject rules = rules(call);
        long points = points(user);
        long perRiyal = (long) State.decimal(rules, "points_per_riyal");
        long minimum = (long) State.decimal(rules, "min_redeem_points");
        long riyals = points / perRiyal;
        if (points < minimum || riyals == 0) {
            throw new ApiError(400, "REDEEM_NOT_ALLOWED", "You need at least " + minimum + " points to redeem; you have " + points);
        }
        long used = riyals * perRiyal;
        addPoints(user, -used, "Redeem", "Redeemed " + used + " points for SAR " + riyals + " wallet credit");
        double balance = round(State.decimal(user, "wallet_balance") + riyals);
        user.addProperty("wallet_balance", balance);
        JsonObject t = transaction(call, user, "PointsRedeem", riyals, "completed");
        t.addProperty("points", used);
        t.addProperty("balance_after", balance);
        return reply(true, used + " points redeemed: SAR " + riyals + " added to your wallet");
    }

    /** page is the number of entries to skip (the app steps it by pageSize); newest entries first. */
    private static Object pointHistory(Call call) {
        JsonObject user = call.user();
        long page = call.queryLong("page");
        long size = call.queryLong("pageSize");
        if (page < 0) {
            throw ApiError.badRequest("page must not be negative");
        }
        if (size < 1 || size > 100) {
            throw ApiError.badRequest("pageSize must be between 1 and 100");
        }
        syncPoints(user);
        JsonArray entries = array(user, "pay_points");
        JsonArray data = new JsonArray();
        for (long i = entries.size() - 1 - page; i >= 0 && data.size() < size; i--) {
            data.add(entries.get((int) i));
        }
        JsonObject reply = reply(true, data.size() == 0 ? "No more point history" : "Point history");
        reply.add("data", data);
        return reply;
    }

    /** Points given or taken elsewhere (loyalty_points changed without an entry) get an adjustment entry. */
    private static void syncPoints(JsonObject user) {
        JsonArray entries = array(user, "pay_points");
        long recorded = entries.size() == 0 ? 0
                : (long) State.decimal(entries.get(entries.size() - 1).getAsJsonObject(), "balance_points");
        long diff = points(user) - recorded;
        if (diff != 0) {
            user.addProperty("loyalty_points", recorded);
            addPoints(user, diff, "Adjustment", entries.size() == 0 ? "Opening points balance" : "Points adjustment");
        }
    }

    private static JsonObject addPoints(JsonObject user, long change, String from, String description) {
        JsonArray entries = array(user, "pay_points");
        long balance = points(user) + change;
        user.addProperty("loyalty_points", balance);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", State.number(user, "id") + "-" + (entries.size() + 1));
        entry.addProperty("read", false);
        entry.addProperty("created_on", now());
        entry.addProperty("updated_on", now());
        entry.addProperty("transaction_type", change >= 0 ? "Credit" : "Debit");
        entry.add("vendor_id", JsonNull.INSTANCE);
        entry.addProperty("points_from", from);
        entry.addProperty("description", description);
        entry.add("reference_id", JsonNull.INSTANCE);
        entry.add("reference_type", JsonNull.INSTANCE);
        entry.addProperty("loyalty_points", (double) Math.abs(change));
        entry.addProperty("record_id", entries.size() + 1);
        entry.addProperty("balance_points", (double) balance);
        entries.add(entry);
        return entry;
    }

    private static long points(JsonObject user) {
        return (long) State.decimal(user, "loyalty_points");
    }

    // ---- helpers

    /** A job of the caller that is still open (status up to 8) and unpaid. */
    private static JsonObject openJob(Call call, JsonObject user, Long jobId) {
        JsonObject job = call.state.ownJob(user, jobId);
        if (job.has("pay_paid") && job.get("pay_paid").getAsBoolean()) {
            throw ApiError.badRequest("Job " + jobId + " is already paid");
        }
        Long status = State.number(job, "status_id");
        if (status == null || status > INVOICED) {
            throw ApiError.badRequest("Job " + jobId + " is closed");
        }
        return job;
    }

    private static JsonObject transaction(Call call, JsonObject user, String type, double amount, String status) {
        JsonObject t = new JsonObject();
        long id = call.state.nextId();
        t.addProperty("id", id);
        t.addProperty("type", type);
        t.addProperty("amount", round(amount));
        t.addProperty("currency", "SAR");
        t.addProperty("status", status);
        t.addProperty("created_on", now());
        t.addProperty("updated_on", now());
        array(user, "pay_transactions").add(t);
        return t;
    }

    private static JsonObject pendingTransaction(JsonObject user, Long id, String type) {
        if (id == null) {
            throw ApiError.badRequest("transaction_id is required");
        }
        for (JsonElement e : array(user, "pay_transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (id.equals(State.number(t, "id")) && type.equals(State.string(t, "type"))) {
                if (!"pending".equals(State.string(t, "status"))) {
                    throw ApiError.badRequest("Transaction " + id + " is already " + State.string(t, "status"));
                }
                return t;
            }
        }
        throw ApiError.notFound("No such transaction: " + id);
    }

    /** What the app hands to the payment gateway for a pending transaction. */
    private static JsonObject paymentDetails(Call call, JsonObject t, JsonObject paymentData) {
        JsonObject gateway = gateway(call);
        String ref = (State.string(t, "type").equals("JobPayment") ? "JOB-" + State.number(t, "job_id") : "WAL")
                + "-" + State.number(t, "id");
        String sdkToken = UUID.randomUUID().toString().replace("-", "");
        t.addProperty("merchant_reference", ref);
        t.addProperty("sdk_token", sdkToken);
        t.addProperty("device_id", State.string(paymentData, "device_id"));
        JsonObject d = new JsonObject();
        d.addProperty("device_id", State.string(paymentData, "device_id"));
        d.addProperty("language", State.string(paymentData, "language"));
        d.addProperty("access_code", State.string(gateway, "access_code"));
        d.addProperty("merchant_identifier", State.string(gateway, "merchant_identifier"));
        d.addProperty("sdk_token", sdkToken);
        d.addProperty("signature", sha256(State.string(gateway, "access_code") + State.string(gateway, "merchant_identifier") + ref + sdkToken));
        d.addProperty("merchant_reference", ref);
        d.addProperty("transaction_id", State.number(t, "id"));
        return d;
    }

    private static JsonObject rules(Call call) {
        return first(call, "loyalty_rules");
    }

    private static JsonObject gateway(Call call) {
        return first(call, "payment_gateway");
    }

    private static JsonObject first(Call call, String list) {
        JsonArray a = call.state.list(list);
        if (a.size() == 0) {
            throw new ApiError(500, "SERVER_ERROR", "Seed list " + list + " is empty");
        }
        return a.get(0).getAsJsonObject();
    }

    private static JsonObject reply(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        reply.add("error", JsonNull.INSTANCE);
        return reply;
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return Instant.now().toString();
    }

    private static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
