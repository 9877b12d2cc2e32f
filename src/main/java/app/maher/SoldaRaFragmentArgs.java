/*
 * Reads a job id and a fromHome flag from a navigation Bundle into a map and exposes them through
 * getters, with equals, hashCode and toString over both values. fromBundle, the only factory,
 * always stores both keys, using null for a missing jobId and false for a missing fromHome.
 */
package app.maher;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SoldaRaFragmentArgs {
    private final HashMap arguments = new HashMap();

    private SoldaRaFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SoldaRaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SoldaRaFragmentArgs __result = new SoldaRaFragmentArgs();
        bundle.setClassLoader(SoldaRaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            String jobId;
            jobId = bundle.getString("jobId");
            __result.arguments.put("jobId", jobId);
        } else {
            __result.arguments.put("jobId", null);
        }
        if (bundle.containsKey("fromHome")) {
            boolean fromHome;
            fromHome = bundle.getBoolean("fromHome");
            __result.arguments.put("fromHome", fromHome);
        } else {
            // The false default keeps the entry non-null, so the unboxing in getFromHome cannot
            // throw.
            __result.arguments.put("fromHome", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
        return (boolean) arguments.get("fromHome");
    }

    @SuppressWarnings("unchecked")
    public String getJobId() {
        return (String) arguments.get("jobId");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SoldaRaFragmentArgs that = (SoldaRaFragmentArgs) object;
        // Always agrees for fromBundle instances, since both keys are stored in every case.
        if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
            return false;
        }
        if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
            return false;
        }
        if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
            return false;
        }
        if (getFromHome() != that.getFromHome()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
        // Example: a null jobId with fromHome true gives 31 * (31 * 1 + 0) + 1 = 962.
        result = 31 * result + (getFromHome() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SoldaRaFragmentArgs{" +
                "jobId=" + getJobId() +
                ", fromHome=" + getFromHome() +
                "}";
    }
}
