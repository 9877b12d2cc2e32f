/*
 * Builds the navigation directions used to leave the login screen. Each static factory returns one
 * of two things: an ActionOnlyNavDirections for a destination that takes no arguments, or a
 * builder object for a destination that does. The builders hold their arguments in a private
 * HashMap that chained setters fill, and those values are copied into a Bundle under the same
 * string keys only when getArguments is called. getArguments writes every argument key even if it
 * was never set, using null for objects and false for the two flags, so the receiving screen
 * always finds the key. equals, hashCode and toString are all built from that same map plus the
 * action id.
 */
package app.login.bindings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class LoginDirections {

    /**
     * Each call returns a new builder with an empty argument map, so values set on one builder
     * never affect another.
     */
    @NonNull
    public static ReactivateAccountAction actionLoginToReactivateAccount() {
        return new ReactivateAccountAction();
    }

    /**
     * The destination takes no arguments, so these directions carry only the action id and an
     * empty argument Bundle.
     */
    @NonNull
    public static NavDirections actionEnterLocation() {
        return new ActionOnlyNavDirections(R.id.navigateFromLoginFragmentToEnterLocationFragment);
    }

    @NonNull
    public static RegisterAction actionRegister() {
        return new RegisterAction();
    }

    @NonNull
    public static VerifyOtpAction actionVerifyOtp() {
        return new VerifyOtpAction();
    }

    @NonNull
    public static NavDirections actionSelectCountry() {
        return new ActionOnlyNavDirections(R.id.navigateToSelectCountryFragment);
    }

    @NonNull
    public static NavDirections actionSocialLogin() {
        return new ActionOnlyNavDirections(R.id.navigateToSocialLoginFragment);
    }

    /**
     * Directions to the account reactivation screen, with one optional argument stored under the
     * key "verifyOtpData".
     */
    public static class ReactivateAccountAction implements NavDirections {
        /**
         * The raw map is keyed by argument name. A key is present only after its setter has run,
         * even when the value put was null, and equals treats that as different from a key that
         * was never set.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public ReactivateAccountAction setVerifyOtpData(@Nullable VerifyOtpResponseModel verifyOtpData) {
            // A later call overwrites the earlier value, and a null is stored as a real entry
            // rather than removing the key.
            this.arguments.put("verifyOtpData", verifyOtpData);
            return this;
        }

        /**
         * Instances can only be created through LoginDirections.actionLoginToReactivateAccount.
         */
        private ReactivateAccountAction() {

        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("verifyOtpData")) {
                VerifyOtpResponseModel verifyOtpData = (VerifyOtpResponseModel) this.arguments.get("verifyOtpData");
                // The check looks at the declared class, not the value, so a null value always
                // takes the Parcelable branch. A non-null value whose class is neither Parcelable
                // nor Serializable falls through to the throw.
                if (Parcelable.class.isAssignableFrom(VerifyOtpResponseModel.class) || verifyOtpData == null) {
                    __result.putParcelable("verifyOtpData", (Parcelable) Parcelable.class.cast(verifyOtpData));
                } else if (Serializable.class.isAssignableFrom(VerifyOtpResponseModel.class)) {
                    __result.putSerializable("verifyOtpData", (Serializable) Serializable.class.cast(verifyOtpData));
                } else {
                    throw new UnsupportedOperationException(VerifyOtpResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // A missing argument is still written as null, so the Bundle passed to the
                // destination always contains "verifyOtpData".
                __result.putSerializable("verifyOtpData", null);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_loginFragment_to_reactivateAccountFragment;
        }

        @Nullable
        public VerifyOtpResponseModel getVerifyOtpData() {
            // Returns null both when the argument was never set and when it was set to null; only
            // equals looks at whether the key is present.
            return (VerifyOtpResponseModel) this.arguments.get("verifyOtpData");
        }

        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ReactivateAccountAction that = (ReactivateAccountAction) object;
                // Presence is compared before values. For example, a builder whose setter was
                // called with null is not equal to a fresh builder, even though both getters
                // return null.
                if (this.arguments.containsKey("verifyOtpData") != that.arguments.containsKey("verifyOtpData")) {
                    return false;
                }

                // This is a null-safe comparison: two nulls match, and a null never matches a
                // non-null value.
                if (this.getVerifyOtpData() != null ? !this.getVerifyOtpData().equals(that.getVerifyOtpData()) : that.getVerifyOtpData() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With no data set, this step gives 31*1+0 = 31, and the next gives 31*31 + actionId =
            // 961 + actionId. Key presence is not hashed, which is fine because equals is only
            // stricter, so equal objects still have equal hashes.
            result = 31 * result + (this.getVerifyOtpData() != null ? this.getVerifyOtpData().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // A null argument prints as "null" because string concatenation is used.
            return "ActionLoginFragmentToReactivateAccountFragment(actionId=" + this.getActionId() + "){verifyOtpData=" + this.getVerifyOtpData() + "}";
        }
    }

    /**
     * Directions to the register screen. It uses the same map-and-Bundle scheme with two optional
     * arguments, "country" and "mobileNumber".
     */
    public static class RegisterAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public RegisterAction setCountry(@Nullable CountryResponseData country) {
            this.arguments.put("country", country);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RegisterAction setMobileNumber(@Nullable String mobileNumber) {
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        private RegisterAction() {

        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("country")) {
                CountryResponseData country = (CountryResponseData) this.arguments.get("country");
                // Same rule as for verifyOtpData: a null country goes through putParcelable, and a
                // class that is neither Parcelable nor Serializable causes a throw only when the
                // value is non-null.
                if (Parcelable.class.isAssignableFrom(CountryResponseData.class) || country == null) {
                    __result.putParcelable("country", (Parcelable) Parcelable.class.cast(country));
                } else if (Serializable.class.isAssignableFrom(CountryResponseData.class)) {
                    __result.putSerializable("country", (Serializable) Serializable.class.cast(country));
                } else {
                    throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("country", null);
            }

            if (this.arguments.containsKey("mobileNumber")) {
                // The string is stored as is; when the key was never set, the next branch writes a
                // null string so the key still exists.
                __result.putString("mobileNumber", (String) this.arguments.get("mobileNumber"));
            } else {
                __result.putString("mobileNumber", null);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateFromLoginFragmentToRegisterFragment;
        }

        @Nullable
        public CountryResponseData getCountry() {
            return (CountryResponseData) this.arguments.get("country");
        }

        @Nullable
        public String getMobileNumber() {
            return (String) this.arguments.get("mobileNumber");
        }

        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                RegisterAction that = (RegisterAction) object;
                // The checks run in this order: country presence, country value, mobile presence,
                // mobile value, then action id. The first mismatch returns false.
                if (this.arguments.containsKey("country") != that.arguments.containsKey("country")) {
                    return false;
                }

                if (this.getCountry() != null ? !this.getCountry().equals(that.getCountry()) : that.getCountry() != null) {
                    return false;
                }

                if (this.arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                    return false;
                }

                if (this.getMobileNumber() != null ? !this.getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With both arguments null the hash is 31, then 961, then 31*961 + actionId = 29791 +
            // actionId. Int arithmetic wraps silently when element hashes are large.
            result = 31 * result + (this.getCountry() != null ? this.getCountry().hashCode() : 0);
            result = 31 * result + (this.getMobileNumber() != null ? this.getMobileNumber().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateFromLoginFragmentToRegisterFragment(actionId=" + this.getActionId() + "){country=" + this.getCountry() + ", mobileNumber=" + this.getMobileNumber() + "}";
        }
    }

    /**
     * Directions to the OTP verification screen. It has two optional objects, country and
     * mobileNumber, and two boolean flags read from the map.
     */
    public static class VerifyOtpAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public VerifyOtpAction setCountry(@Nullable CountryResponseData country) {
            this.arguments.put("country", country);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public VerifyOtpAction setMobileNumber(@Nullable String mobileNumber) {
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        private VerifyOtpAction() {

        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("country")) {
                CountryResponseData country = (CountryResponseData) this.arguments.get("country");
                if (Parcelable.class.isAssignableFrom(CountryResponseData.class) || country == null) {
                    __result.putParcelable("country", (Parcelable) Parcelable.class.cast(country));
                } else if (Serializable.class.isAssignableFrom(CountryResponseData.class)) {
                    __result.putSerializable("country", (Serializable) Serializable.class.cast(country));
                } else {
                    throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("country", null);
            }

            if (this.arguments.containsKey("mobileNumber")) {
                __result.putString("mobileNumber", (String) this.arguments.get("mobileNumber"));
            } else {
                __result.putString("mobileNumber", null);
            }

            if (this.arguments.containsKey("changeMobileNumber")) {
                // The stored Boolean is unboxed into a primitive when it is put into the Bundle.
                __result.putBoolean("changeMobileNumber", (Boolean) this.arguments.get("changeMobileNumber"));
            } else {
                // An absent flag is written as false, which matches what the getter returns for a
                // missing key.
                __result.putBoolean("changeMobileNumber", false);
            }

            if (this.arguments.containsKey("fromHomeOrCreateJob")) {
                __result.putBoolean("fromHomeOrCreateJob", (Boolean) this.arguments.get("fromHomeOrCreateJob"));
            } else {
                __result.putBoolean("fromHomeOrCreateJob", false);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateFromLoginFragmentToVerifyOtpFragment;
        }

        @Nullable
        public CountryResponseData getCountry() {
            return (CountryResponseData) this.arguments.get("country");
        }

        @Nullable
        public String getMobileNumber() {
            return (String) this.arguments.get("mobileNumber");
        }

        public boolean getChangeMobileNumber() {
            // Boolean.TRUE.equals returns false for a missing key or a null value, so this getter
            // never throws and defaults to false.
            return Boolean.TRUE.equals(this.arguments.get("changeMobileNumber"));
        }

        public boolean getFromHomeOrCreateJob() {
            return Boolean.TRUE.equals(this.arguments.get("fromHomeOrCreateJob"));
        }

        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                VerifyOtpAction that = (VerifyOtpAction) object;
                if (this.arguments.containsKey("country") != that.arguments.containsKey("country")) {
                    return false;
                }

                if (this.getCountry() != null ? !this.getCountry().equals(that.getCountry()) : that.getCountry() != null) {
                    return false;
                }

                if (this.arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                    return false;
                }

                if (this.getMobileNumber() != null ? !this.getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                    return false;
                }

                // The flags go through the same presence-then-value order as the object arguments,
                // but the values are compared as primitives.
                if (this.arguments.containsKey("changeMobileNumber") != that.arguments.containsKey("changeMobileNumber")) {
                    return false;
                }

                if (this.getChangeMobileNumber() != that.getChangeMobileNumber()) {
                    return false;
                }

                if (this.arguments.containsKey("fromHomeOrCreateJob") != that.arguments.containsKey("fromHomeOrCreateJob")) {
                    return false;
                }

                if (this.getFromHomeOrCreateJob() != that.getFromHomeOrCreateJob()) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCountry() != null ? this.getCountry().hashCode() : 0);
            result = 31 * result + (this.getMobileNumber() != null ? this.getMobileNumber().hashCode() : 0);
            // Each flag adds 1 or 0. Example: changeMobileNumber true and nothing else set gives
            // 31, then 961, then 29792, then 923552, and finally 28630112 + actionId.
            result = 31 * result + (this.getChangeMobileNumber() ? 1 : 0);
            result = 31 * result + (this.getFromHomeOrCreateJob() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateFromLoginFragmentToVerifyOtpFragment(actionId=" + this.getActionId() + "){country=" + this.getCountry() + ", mobileNumber=" + this.getMobileNumber() + ", changeMobileNumber=" + this.getChangeMobileNumber() + ", fromHomeOrCreateJob=" + this.getFromHomeOrCreateJob() + "}";
        }
    }
}
