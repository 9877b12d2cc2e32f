/*
 * Reads the cancel-job screen's navigation arguments from a Bundle into a private map and exposes
 * them through typed getters. A missing jobId or statusId is replaced with -1. The class also
 * gives value equality, hashing and a readable string. Instances are made only through fromBundle,
 * which always stores both keys, so the getters never meet an absent entry.
 */
package app.jobs.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class CancelJobFragmentArgs {
    private final HashMap arguments = new HashMap();

    private CancelJobFragmentArgs() {
    }

    @NonNull
    public static CancelJobFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CancelJobFragmentArgs __result = new CancelJobFragmentArgs();
        // Sets the class loader before any read, so values in the bundle unparcel with this app's
        // classes.
        bundle.setClassLoader(CancelJobFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            long jobId;
            jobId = bundle.getLong("jobId");
            __result.arguments.put("jobId", jobId);
        } else {
            // The -1 fallback means getJobId never has to unbox a missing entry; the statusId
            // branch below does the same.
            __result.arguments.put("jobId", -1L);
        }
        if (bundle.containsKey("statusId")) {
            int statusId;
            statusId = bundle.getInt("statusId");
            __result.arguments.put("statusId", statusId);
        } else {
            __result.arguments.put("statusId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getJobId() {
        // Unboxes the stored Long. This works only because fromBundle always puts a value under
        // this key.
        return (long) arguments.get("jobId");
    }

    @SuppressWarnings("unchecked")
    public int getStatusId() {
        return (int) arguments.get("statusId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CancelJobFragmentArgs that = (CancelJobFragmentArgs) object;
        // Key presence is always true on both sides for instances from fromBundle, so in practice
        // only the values decide.
        if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
            return false;
        }
        if (getJobId() != that.getJobId()) {
            return false;
        }
        if (arguments.containsKey("statusId") != that.arguments.containsKey("statusId")) {
            return false;
        }
        if (getStatusId() != that.getStatusId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XORing its high and low halves. For example, jobId
        // 4294967297 (high half 1, low half 1) contributes 0.
        result = 31 * result + (int) (getJobId() ^ (getJobId() >>> 32));
        result = 31 * result + getStatusId();
        return result;
    }

    @Override
    public String toString() {
        return "CancelJobFragmentArgs{"
                + "jobId=" + getJobId()
                + ", statusId=" + getStatusId()
                + "}";
    }
}
