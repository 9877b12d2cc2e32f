/*
 * Builds navigation requests for two destinations: each static factory returns a fresh builder
 * whose setters fill a private map and return the builder for chaining. When getArguments is
 * called, the builder turns that map into a new Bundle, writing every key and substituting a
 * default for any argument never set. getActionId names the navigation action to take. equals and
 * hashCode cover the arguments and the action id, and they tell an argument set explicitly apart
 * from one never set.
 */
package app.presenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;

import java.io.Serializable;
import java.util.HashMap;

public class InvoiceNavDirections {
    /**
     * Returns a new builder with no arguments set; calling getArguments right away yields a bundle
     * whose three keys all map to null.
     */
    public static NavigateToJobPaymentMethodFragment navigateToJobPaymentMethodFragment() {
        return new NavigateToJobPaymentMethodFragment();
    }

    /**
     * Returns a new builder with nothing set; getArguments then sends jobId, savedToken and
     * paymentDetail as null, isJobPayment as false and amount as "0".
     */
    public static NavigateToPaymentFragment navigateToPaymentFragment() {
        return new NavigateToPaymentFragment();
    }

    /**
     * Carries jobId, paymentMethod and savedToken, all nullable Strings, for the
     * navigateToJobPaymentMethodFragment action.
     */
    public static class NavigateToJobPaymentMethodFragment implements NavDirections {
        /**
         * Holds only the arguments a setter has put; a key's presence, not just its value, takes
         * part in equals.
         */
        private final HashMap arguments = new HashMap();

        private NavigateToJobPaymentMethodFragment() {
        }

        /**
         * Accepts null and stores it as a real entry, unlike leaving jobId unset; both give the
         * same bundle but unequal builders.
         */
        public NavigateToJobPaymentMethodFragment setJobId(String jobId) {
            this.arguments.put("jobId", jobId);
            return this;
        }

        public NavigateToJobPaymentMethodFragment setPaymentMethod(String paymentMethod) {
            this.arguments.put("paymentMethod", paymentMethod);
            return this;
        }

        public NavigateToJobPaymentMethodFragment setSavedToken(String savedToken) {
            this.arguments.put("savedToken", savedToken);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on each call, so later setter calls do not change a bundle
            // already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("jobId")) {
                // Cast back to String because the raw map stores Object values; a stored null is
                // written as a null String.
                __result.putString("jobId", (String) arguments.get("jobId"));
            } else {
                __result.putString("jobId", null);
            }
            if (arguments.containsKey("paymentMethod")) {
                __result.putString("paymentMethod", (String) arguments.get("paymentMethod"));
            } else {
                __result.putString("paymentMethod", null);
            }
            if (arguments.containsKey("savedToken")) {
                __result.putString("savedToken", (String) arguments.get("savedToken"));
            } else {
                __result.putString("savedToken", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Returns the resource id of the navigation action these arguments go with; being a
            // constant, it is equal for all instances of this class.
            return R.id.navigateToJobPaymentMethodFragment;
        }

        @SuppressWarnings("unchecked")
        public String getJobId() {
            return (String) arguments.get("jobId");
        }

        @SuppressWarnings("unchecked")
        public String getPaymentMethod() {
            return (String) arguments.get("paymentMethod");
        }

        @SuppressWarnings("unchecked")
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
            // Presence is compared before value: a builder given setJobId(null) and one never
            // given a jobId both return null from getJobId, yet equals returns false here.
            if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
                return false;
            }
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
            result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
            result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
            result = 31 * result + (getSavedToken() != null ? getSavedToken().hashCode() : 0);
            // With no arguments set, the three null values give 31 × 31 × 31 = 29791, and this
            // last step makes it 923521 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToJobPaymentMethodFragment(actionId=" + getActionId() + "){" +
                    "jobId=" + getJobId() +
                    ", paymentMethod=" + getPaymentMethod() +
                    ", savedToken=" + getSavedToken() +
                    "}";
        }
    }

    /**
     * Carries the arguments for the navigateToPaymentFragment action: jobId, an isJobPayment flag,
     * a non-null amount, savedToken and a PaymentDetails object.
     */
    public static class NavigateToPaymentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToPaymentFragment() {
        }

        public NavigateToPaymentFragment setJobId(String jobId) {
            this.arguments.put("jobId", jobId);
            return this;
        }

        /**
         * The boolean is autoboxed to Boolean in the map; getArguments and isJobPayment unbox it
         * again.
         */
        public NavigateToPaymentFragment setJobPayment(boolean isJobPayment) {
            this.arguments.put("isJobPayment", isJobPayment);
            return this;
        }

        /**
         * Rejects null with IllegalArgumentException before storing, so a set amount is never
         * null; only an unset amount falls back to "0" in getArguments, while getAmount then
         * returns null.
         */
        public NavigateToPaymentFragment setAmount(String amount) {
            if (amount == null) {
                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("amount", amount);
            return this;
        }

        public NavigateToPaymentFragment setSavedToken(String savedToken) {
            this.arguments.put("savedToken", savedToken);
            return this;
        }

        public NavigateToPaymentFragment setPaymentDetail(PaymentDetails paymentDetail) {
            this.arguments.put("paymentDetail", paymentDetail);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("jobId")) {
                __result.putString("jobId", (String) arguments.get("jobId"));
            } else {
                __result.putString("jobId", null);
            }
            if (arguments.containsKey("isJobPayment")) {
                __result.putBoolean("isJobPayment", (Boolean) arguments.get("isJobPayment"));
            } else {
                __result.putBoolean("isJobPayment", false);
            }
            if (arguments.containsKey("amount")) {
                __result.putString("amount", (String) arguments.get("amount"));
            } else {
                __result.putString("amount", "0");
            }
            if (arguments.containsKey("savedToken")) {
                __result.putString("savedToken", (String) arguments.get("savedToken"));
            } else {
                __result.putString("savedToken", null);
            }
            if (arguments.containsKey("paymentDetail")) {
                PaymentDetails paymentDetail = (PaymentDetails) arguments.get("paymentDetail");
                // The first test is on the declared class and gives the same answer on every call;
                // a null value also takes this branch, and casting null succeeds, so a detail
                // explicitly set to null is written as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(PaymentDetails.class) || paymentDetail == null) {
                    __result.putParcelable("paymentDetail", (Parcelable) Parcelable.class.cast(paymentDetail));
                } else if (Serializable.class.isAssignableFrom(PaymentDetails.class)) {
                    __result.putSerializable("paymentDetail", (Serializable) Serializable.class.cast(paymentDetail));
                } else {
                    // If PaymentDetails implements neither interface, any non-null detail makes
                    // getArguments throw here.
                    throw new UnsupportedOperationException(PaymentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset detail is written as a null value under its key, so the bundle always
                // contains the paymentDetail key.
                __result.putSerializable("paymentDetail", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToPaymentFragment;
        }

        @SuppressWarnings("unchecked")
        public String getAmount() {
            return (String) arguments.get("amount");
        }

        @SuppressWarnings("unchecked")
        public boolean isJobPayment() {
            // Casts and unboxes the stored Boolean, so it needs setJobPayment to have been called:
            // with no entry the null unboxes to a NullPointerException. equals, hashCode and
            // toString call it and share this precondition.
            return (Boolean) arguments.get("isJobPayment");
        }

        @SuppressWarnings("unchecked")
        public String getJobId() {
            return (String) arguments.get("jobId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToPaymentFragment that = (NavigateToPaymentFragment) object;
            // As in the other builder, an argument set to null and one never set compare unequal
            // here, even though both produce the same bundle entry.
            if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
                return false;
            }
            if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
                return false;
            }
            if (arguments.containsKey("isJobPayment") != that.arguments.containsKey("isJobPayment")) {
                return false;
            }
            if (isJobPayment() != that.isJobPayment()) {
                return false;
            }
            if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
                return false;
            }
            if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
                return false;
            }
            if (arguments.containsKey("savedToken") != that.arguments.containsKey("savedToken")) {
                return false;
            }
            if (getSavedToken() != null ? !getSavedToken().equals(that.getSavedToken()) : that.getSavedToken() != null) {
                return false;
            }
            if (arguments.containsKey("paymentDetail") != that.arguments.containsKey("paymentDetail")) {
                return false;
            }
            if (getPaymentDetail() != null ? !getPaymentDetail().equals(that.getPaymentDetail()) : that.getPaymentDetail() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @SuppressWarnings("unchecked")
        public PaymentDetails getPaymentDetail() {
            return (PaymentDetails) arguments.get("paymentDetail");
        }

        @SuppressWarnings("unchecked")
        public String getSavedToken() {
            return (String) arguments.get("savedToken");
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
            // The flag contributes 1 for true and 0 for false.
            result = 31 * result + (isJobPayment() ? 1 : 0);
            result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
            result = 31 * result + (getSavedToken() != null ? getSavedToken().hashCode() : 0);
            result = 31 * result + (getPaymentDetail() != null ? getPaymentDetail().hashCode() : 0);
            // Adds the action id last, after the five arguments folded with 31 in the order jobId,
            // flag, amount, savedToken, paymentDetail.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToPaymentFragment(actionId=" + getActionId() + "){" +
                    "jobId=" + getJobId() +
                    ", isJobPayment=" + isJobPayment() +
                    ", amount=" + getAmount() +
                    ", savedToken=" + getSavedToken() +
                    ", paymentDetail=" + getPaymentDetail() +
                    "}";
        }
    }
}
