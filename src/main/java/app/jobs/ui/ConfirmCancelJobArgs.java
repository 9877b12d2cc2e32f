/*
 * Reads the arguments of a cancel-job confirmation from a Bundle into a private map, then exposes
 * them through typed getters, with value equality, hashing and a string form over the same two
 * values. The constructor is private, so instances come only from fromBundle. fromBundle puts both
 * keys into the map every time, so the getters find an entry even when the bundle lacked that key.
 */
package app.jobs.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmCancelJobArgs {

    /**
     * Raw map keyed by argument name. After fromBundle it always holds both "jobId" and
     * "cancelReason".
     */
    private final HashMap arguments = new HashMap();

    // Constructor
    private ConfirmCancelJobArgs() {
    }

    public static ConfirmCancelJobArgs fromBundle(Bundle bundle) {
        ConfirmCancelJobArgs args = new ConfirmCancelJobArgs();
        // Setting the class loader lets the bundle unmarshal a CancelReason stored as Parcelable
        // or Serializable.
        bundle.setClassLoader(ConfirmCancelJobArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            long jobId = bundle.getLong("jobId");
            args.arguments.put("jobId", jobId);
        } else {
            // A missing jobId defaults to -1, so getJobId can unbox the entry without meeting
            // null.
            args.arguments.put("jobId", -1L);
        }

        if (bundle.containsKey("cancelReason")) {
            // This guard checks the declared class, not the stored value, so it gives the same
            // outcome for every bundle.
            if(!Parcelable.class.isAssignableFrom(CancelReason.class) &&
                    !Serializable.class.isAssignableFrom(CancelReason.class)) {
                throw new UnsupportedOperationException(CancelReason.class.getName() + " must " +
                        "implement Parcelable or Serializable or must be an Enum.");
            }

            // A null stored value passes through as null. A value of another type under this key
            // throws ClassCastException here.
            CancelReason cancelReason = (CancelReason)bundle.get("cancelReason");
            args.arguments.put("cancelReason", cancelReason);
        } else {
            args.arguments.put("cancelReason", null);
        }

        return args;
    }

    public CancelReason getCancelReason() {
        return (CancelReason) this.arguments.get("cancelReason");
    }

    public long getJobId() {
        // Unboxes the stored Long. For instances from fromBundle this entry is always set.
        return (Long) this.arguments.get("jobId");
    }

    // equals method
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            if (ConfirmCancelJobArgs.class != object.getClass()) {
                return false;
            } else {
                ConfirmCancelJobArgs other = (ConfirmCancelJobArgs) object;
                // For fromBundle instances both key checks are true, so equality rests on the
                // jobId and the null-aware reason comparison.
                if (this.arguments.containsKey("jobId") != other.arguments.containsKey("jobId")) {
                    return false;
                } else if (this.getJobId() != other.getJobId()) {
                    return false;
                } else if (this.arguments.containsKey("cancelReason") != other.arguments.containsKey("cancelReason")) {
                    return false;
                } else {
                    if (this.getCancelReason() != null) {
                        if (!this.getCancelReason().equals(other.getCancelReason())) {
                            return false;
                        }
                    } else if (other.getCancelReason() != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    // hashCode method
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits. For jobId -1 the xor gives 0xFFFFFFFF00000000, which
        // casts to 0, so result stays 31.
        result = 31 * result + (int) (this.getJobId() ^ this.getJobId() >>> 32);
        // A null reason adds 0, which matches equals treating two null reasons as equal.
        result = 31 * result + (this.getCancelReason() != null ? this.getCancelReason().hashCode() : 0);
        return result;
    }

    // toString method
    @Override
    public String toString() {
        return "ConfirmCancelJobBottomSheetDialogFragmentArgs{" +
                "jobId=" + getJobId() +
                ", cancelReason=" + getCancelReason() +
                "}";
    }
}
