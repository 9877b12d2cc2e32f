package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/** Test-only changes to the stand-in server's state, for what happens outside the app (points given, a maher's work). */
public final class ServerState {
    private ServerState() {
    }

    public static void setLoyaltyPoints(StandInServer server, long userId, long points) {
        synchronized (server.state) {
            server.state.users.get(userId).addProperty("loyalty_points", points);
        }
    }

    public static void setWalletBalance(StandInServer server, long userId, double balance) {
        synchronized (server.state) {
            server.state.users.get(userId).addProperty("wallet_balance", balance);
        }
    }

    /** The server offers no compliments for any rating. */
    public static void clearCompliments(StandInServer server) {
        synchronized (server.state) {
            JsonArray compliments = server.state.list("compliments");
            while (compliments.size() > 0) {
                compliments.remove(0);
            }
        }
    }

    /** A copy of a user account as the server keeps it (with the device it last heard from), or null. */
    public static JsonObject user(StandInServer server, long userId) {
        synchronized (server.state) {
            JsonObject user = server.state.users.get(userId);
            return user == null ? null : user.deepCopy();
        }
    }

    /** A copy of a job as the server keeps it, or null. */
    public static JsonObject job(StandInServer server, long jobId) {
        synchronized (server.state) {
            JsonObject job = server.state.jobs.get(jobId);
            return job == null ? null : job.deepCopy();
        }
    }

    /** The job gets the first maher it was offered to and moves to the given status (which the server tells the customer's app). */
    public static void moveJob(StandInServer server, long jobId, long statusId) {
        synchronized (server.state) {
            JsonObject job = server.state.jobs.get(jobId);
            job.add("vendor_id", job.getAsJsonArray("candidate_vendor_ids").get(0));
            Jobs.setStatus(server.state, job, (int) statusId);
        }
    }

    /** How long after a job's booking the city's mahers have answered it (its search_maher_wait_time). */
    public static void setMaherWait(StandInServer server, long cityId, long seconds) {
        synchronized (server.state) {
            server.state.find("cities", "city_id", cityId).getAsJsonObject("settings").addProperty("search_maher_wait_time", String.valueOf(seconds));
        }
    }

    /** The android app's version gate: below minimum it must update, below latest it may; maintenance closes it. */
    public static void setAndroidVersionGate(StandInServer server, String minimumVersion, String latestVersion, boolean maintenance) {
        synchronized (server.state) {
            for (JsonElement e : server.state.list("app_versions")) {
                JsonObject config = e.getAsJsonObject();
                if ("android".equals(State.string(config, "platform"))) {
                    config.addProperty("minimum_version", minimumVersion);
                    config.addProperty("latest_version", latestVersion);
                    config.addProperty("maintenance", maintenance);
                }
            }
        }
    }

    /** The server loses its android version config (a misconfigured server); returns it for restoreVersionGate. */
    public static JsonObject dropAndroidVersionGate(StandInServer server) {
        synchronized (server.state) {
            Iterator<JsonElement> it = server.state.list("app_versions").iterator();
            while (it.hasNext()) {
                JsonObject config = it.next().getAsJsonObject();
                if ("android".equals(State.string(config, "platform"))) {
                    it.remove();
                    return config;
                }
            }
            return null;
        }
    }

    public static void restoreVersionGate(StandInServer server, JsonObject config) {
        synchronized (server.state) {
            server.state.list("app_versions").add(config);
        }
    }
}
