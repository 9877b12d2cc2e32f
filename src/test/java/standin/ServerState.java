package standin;

import com.google.gson.JsonObject;

/** Test-only changes to the stand-in server's state, for what happens outside the app (points given, a maher's work). */
public final class ServerState {
    private ServerState() {
    }

    public static void setLoyaltyPoints(StandInServer server, long userId, long points) {
        synchronized (server.state) {
            server.state.users.get(userId).addProperty("loyalty_points", points);
        }
    }

    /** The job gets the first maher it was offered to and moves to the given status. */
    public static void moveJob(StandInServer server, long jobId, long statusId) {
        synchronized (server.state) {
            JsonObject job = server.state.jobs.get(jobId);
            job.add("vendor_id", job.getAsJsonArray("candidate_vendor_ids").get(0));
            job.addProperty("status_id", statusId);
            job.addProperty("status", State.string(server.state.find("job_statuses", "status_id", statusId), "status"));
        }
    }
}
