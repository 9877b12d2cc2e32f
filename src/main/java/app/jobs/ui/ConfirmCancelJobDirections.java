/*
 * Navigation action that opens the confirm-cancel-job bottom sheet. The builder collects arguments
 * in a private map, and getArguments turns them into a Bundle; getActionId names the graph action.
 * Unset arguments get defaults: -1 for jobId and null for cancelReason. equals compares key
 * presence, values and the action id, and hashCode and toString use the values and the action id.
 */
package app.jobs.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmCancelJobDirections {
    /**
     * Returns a new action with no arguments set; setCancelReason can be chained on it.
     */
    @NonNull
    public static NavigateToConfirmCancelJobBottomSheetFragment toConfirmCancelJob() {
        return new NavigateToConfirmCancelJobBottomSheetFragment();
    }

    public static class NavigateToConfirmCancelJobBottomSheetFragment implements NavDirections {
        /**
         * Backing store for the arguments, keyed by argument name. Whether a key is present is
         * part of equality.
         */
        private final HashMap arguments = new HashMap();

        private NavigateToConfirmCancelJobBottomSheetFragment() {
        }

        @NonNull
        public NavigateToConfirmCancelJobBottomSheetFragment setCancelReason(
                @Nullable CancelReason cancelReason) {
            // A null is stored as a real entry, so containsKey becomes true and getArguments
            // writes it through the null branch.
            this.arguments.put("cancelReason", cancelReason);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("jobId")) {
                long jobId = (long) arguments.get("jobId");
                __result.putLong("jobId", jobId);
            } else {
                // -1 stands for an absent jobId. This class has no setter for jobId, so instances
                // built through its own methods always end up with this default.
                __result.putLong("jobId", -1L);
            }
            if (arguments.containsKey("cancelReason")) {
                CancelReason cancelReason = (CancelReason) arguments.get("cancelReason");
                // The null check lets a null reason go through putParcelable whatever CancelReason
                // implements; a non-null reason prefers Parcelable over Serializable.
                if (Parcelable.class.isAssignableFrom(CancelReason.class) || cancelReason == null) {
                    __result.putParcelable("cancelReason", Parcelable.class.cast(cancelReason));
                } else if (Serializable.class.isAssignableFrom(CancelReason.class)) {
                    __result.putSerializable("cancelReason", Serializable.class.cast(cancelReason));
                } else {
                    // Raised when the Bundle is built, not when setCancelReason is called, if
                    // CancelReason is neither Parcelable nor Serializable.
                    throw new UnsupportedOperationException(CancelReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset reason is still written under its key, with a null value.
                __result.putSerializable("cancelReason", null);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateToConfirmCancelJobBottomSheetFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CancelReason getCancelReason() {
            return (CancelReason) arguments.get("cancelReason");
        }

        @SuppressWarnings("unchecked")
        public long getJobId() {
            // Guards the unbox with containsKey and returns the same -1 default that getArguments
            // writes.
            return arguments.containsKey("jobId") ? (long) arguments.get("jobId") : -1L;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToConfirmCancelJobBottomSheetFragment that = (NavigateToConfirmCancelJobBottomSheetFragment) object;
            if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
                return false;
            }
            if (getJobId() != that.getJobId()) {
                return false;
            }
            // An unset reason and one explicitly set to null compare unequal, because key presence
            // is checked before the values.
            if (arguments.containsKey("cancelReason") != that.arguments.containsKey("cancelReason")) {
                return false;
            }
            // Null-safe comparison: the reasons match when both are null or when equals agrees.
            if (getCancelReason() != null ? !getCancelReason().equals(that.getCancelReason()) : that.getCancelReason() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same high/low XOR folding of the 64-bit id as in the argument reader; the reason's
            // hash (0 for null) and the action id are then mixed in with multiplier 31.
            result = 31 * result + (int) (getJobId() ^ (getJobId() >>> 32));
            result = 31 * result + (getCancelReason() != null ? getCancelReason().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToConfirmCancelJobBottomSheetFragment(actionId=" + getActionId() + "){"
                    + "jobId=" + getJobId()
                    + ", cancelReason=" + getCancelReason()
                    + "}";
        }
    }
}
