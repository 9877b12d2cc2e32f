/*
 * Reads the order detail screen's single jobId argument from a Bundle, using -1 when the key is
 * missing. It wraps the value with a typed getter, value equality, hashing and toString. Instances
 * are made only through fromBundle, which always stores a jobId, so the getter never meets an
 * absent entry.
 */
package app.jobs.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class OrderDetailFragmentArgs {
    private final HashMap arguments = new HashMap();

    private OrderDetailFragmentArgs() {
    }

    @NonNull
    public static OrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
        // Sets the class loader before reading, in the same way as the cancel-job argument reader.
        bundle.setClassLoader(OrderDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            long jobId;
            jobId = bundle.getLong("jobId");
            __result.arguments.put("jobId", jobId);
        } else {
            // The -1 default keeps getJobId from unboxing a missing entry.
            __result.arguments.put("jobId", -1L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getJobId() {
        // Unboxes the stored Long that fromBundle always puts under this key.
        return (long) arguments.get("jobId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailFragmentArgs that = (OrderDetailFragmentArgs) object;
        if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
            return false;
        }
        // Key presence is true on both sides for instances from fromBundle, so only the ids
        // decide.
        return getJobId() == that.getJobId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, jobId 7 gives 31*1 + (7 ^ 0) = 38, because its high 32 bits are zero.
        result = 31 * result + (int) (getJobId() ^ (getJobId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "OrderDetailFragmentArgs{"
                + "jobId=" + getJobId()
                + "}";
    }
}
