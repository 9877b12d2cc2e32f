/*
 * Navigation actions that leave the order detail screen. One opens the cancel-job screen with a
 * numeric job id and a status id, one opens the job payment method screen with three optional
 * strings, and one opens a preview screen with a path. Each action is a small builder over a
 * private map. Its getArguments copies the set values into a Bundle and fills in defaults for
 * unset ones, and getActionId names its graph action. equals compares key presence, values and the
 * action id, while hashCode uses only the values and the action id.
 */
package app.jobs.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;

import java.util.HashMap;

public class OrderDetailDirections {
    @NonNull
    public static NavigateFromOrderDetailFragmentToCancelJobFragment toCancelJob() {
        return new NavigateFromOrderDetailFragmentToCancelJobFragment();
    }

    @NonNull
    public static NavigateToJobPaymentMethodFragment toJobPaymentMethod() {
        return new NavigateToJobPaymentMethodFragment();
    }

    @NonNull
    public static NavigateToPreviewFragment toPreview() {
        return new NavigateToPreviewFragment();
    }

    /**
     * Builder for the cancel-job screen. It writes the same jobId and statusId keys that
     * CancelJobFragmentArgs reads, with the same -1 defaults.
     */
    public static class NavigateFromOrderDetailFragmentToCancelJobFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateFromOrderDetailFragmentToCancelJobFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public NavigateFromOrderDetailFragmentToCancelJobFragment setJobId(long jobId) {
            // The long is autoboxed to Long, which the (long) casts in getArguments and getJobId
            // unbox again.
            this.arguments.put("jobId", jobId);
            return this;
        }

        @NonNull
        public NavigateFromOrderDetailFragmentToCancelJobFragment setStatusId(int statusId) {
            // Autoboxed to Integer and unboxed by the (int) casts when read.
            this.arguments.put("statusId", statusId);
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
                // Writes -1 when no job id was set, the same default CancelJobFragmentArgs uses
                // when the key is missing.
                __result.putLong("jobId", -1L);
            }
            if (arguments.containsKey("statusId")) {
                int statusId = (int) arguments.get("statusId");
                __result.putInt("statusId", statusId);
            } else {
                // Writes -1 when no status id was set, matching the reader's default for statusId.
                __result.putInt("statusId", -1);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateFromOrderDetailFragmentToCancelJobFragment;
        }

        @SuppressWarnings("unchecked")
        public long getJobId() {
            // Unboxes the stored value with no default, so setJobId must have been called first;
            // getArguments, by contrast, supplies -1.
            return (long) arguments.get("jobId");
        }

        @SuppressWarnings("unchecked")
        public int getStatusId() {
            // Same as getJobId: setStatusId must have been called first, because there is no
            // fallback here.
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
            NavigateFromOrderDetailFragmentToCancelJobFragment that = (NavigateFromOrderDetailFragmentToCancelJobFragment) object;
            // Both key presence and value must match for each argument. getActionId returns one
            // constant, but it is compared as well.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, jobId 5 and statusId 2 give 31*1+5 = 36, then 31*36+2 = 1118, then
            // 31*1118+actionId = 34658+actionId.
            result = 31 * result + (int) (getJobId() ^ (getJobId() >>> 32));
            result = 31 * result + getStatusId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateFromOrderDetailFragmentToCancelJobFragment(actionId=" + getActionId() + "){"
                    + "jobId=" + getJobId()
                    + ", statusId=" + getStatusId()
                    + "}";
        }
    }

    /**
     * Builder for the payment method screen. All three arguments are nullable strings; jobId here
     * is a String, not the long used by the cancel action.
     */
    public static class NavigateToJobPaymentMethodFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToJobPaymentMethodFragment() {
        }

        @NonNull
        public NavigateToJobPaymentMethodFragment setJobId(@Nullable String jobId) {
            // A null is stored as a present entry and later written to the Bundle as null; the
            // other two setters work the same way.
            this.arguments.put("jobId", jobId);
            return this;
        }

        @NonNull
        public NavigateToJobPaymentMethodFragment setPaymentMethod(@Nullable String paymentMethod) {
            this.arguments.put("paymentMethod", paymentMethod);
            return this;
        }

        @NonNull
        public NavigateToJobPaymentMethodFragment setSavedToken(@Nullable String savedToken) {
            this.arguments.put("savedToken", savedToken);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Every one of the three keys is written, and an unset argument gets a null value, so
            // the Bundle always holds all three.
            Bundle __result = new Bundle();
            if (arguments.containsKey("jobId")) {
                String jobId = (String) arguments.get("jobId");
                __result.putString("jobId", jobId);
            } else {
                __result.putString("jobId", null);
            }
            if (arguments.containsKey("paymentMethod")) {
                String paymentMethod = (String) arguments.get("paymentMethod");
                __result.putString("paymentMethod", paymentMethod);
            } else {
                __result.putString("paymentMethod", null);
            }
            if (arguments.containsKey("savedToken")) {
                String savedToken = (String) arguments.get("savedToken");
                __result.putString("savedToken", savedToken);
            } else {
                __result.putString("savedToken", null);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateToJobPaymentMethodFragment;
        }

        @Nullable
        public String getJobId() {
            // Returns null both when the argument is unset and when it was set to null; equals
            // still tells these apart through containsKey.
            return (String) arguments.get("jobId");
        }

        @Nullable
        public String getPaymentMethod() {
            return (String) arguments.get("paymentMethod");
        }

        @Nullable
        public String getSavedToken() {
            return (String) arguments.get("savedToken");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToJobPaymentMethodFragment that = (NavigateToJobPaymentMethodFragment) object;
            if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
                return false;
            }
            // Null-safe comparison, used for each of the three strings: they match when both are
            // null or when equals agrees.
            if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
                return false;
            }
            if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
                return false;
            }
            if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
                return false;
            }
            if (arguments.containsKey("savedToken") != that.arguments.containsKey("savedToken")) {
                return false;
            }
            if (getSavedToken() != null ? !getSavedToken().equals(that.getSavedToken()) : that.getSavedToken() != null) {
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
            // A null string contributes 0, so an unset argument and one set to null hash the same
            // even though equals separates them.
            result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
            result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
            result = 31 * result + (getSavedToken() != null ? getSavedToken().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToJobPaymentMethodFragment(actionId=" + getActionId() + "){"
                    + "jobId=" + getJobId()
                    + ", paymentMethod=" + getPaymentMethod()
                    + ", savedToken=" + getSavedToken()
                    + "}";
        }
    }

    /**
     * Builder for the preview screen, carrying a single nullable path.
     */
    public static class NavigateToPreviewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToPreviewFragment() {
        }

        @NonNull
        public NavigateToPreviewFragment setPath(@Nullable String path) {
            // A null path is stored as a present entry, which equals distinguishes from an unset
            // path.
            this.arguments.put("path", path);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("path")) {
                String path = (String) arguments.get("path");
                __result.putString("path", path);
            } else {
                // An unset path is written as null, so the key is always present in the Bundle.
                __result.putString("path", null);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateToPreviewFragment;
        }

        @Nullable
        public String getPath() {
            return (String) arguments.get("path");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToPreviewFragment that = (NavigateToPreviewFragment) object;
            if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
                return false;
            }
            // Null-safe path comparison: the paths match when both are null or when String.equals
            // agrees.
            if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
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
            // For example, a null path gives 31*(31*1+0)+actionId = 961+actionId.
            result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToPreviewFragment(actionId=" + getActionId() + "){"
                    + "path=" + getPath()
                    + "}";
        }
    }
}
