/*
 * Builds the navigation action from the verify-OTP screen to the register screen.
 * actionToRegisterFragment returns an action with no values set. setCountry and setMobileNumber
 * record values in its map and return the same object, so calls can be chained. The navigation
 * library reads getActionId and getArguments to navigate. getArguments writes the same keys that
 * RegisterFragmentArgs.fromBundle reads, so the register screen can recover both values.
 */
package app.login.bindings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyOtpFragmentDirections {
    @NonNull
    public static NavigateFromVerifyOtpFragmentToRegisterFragment actionToRegisterFragment() {
        return new NavigateFromVerifyOtpFragmentToRegisterFragment();
    }

    public static class NavigateFromVerifyOtpFragmentToRegisterFragment implements NavDirections {
        /**
         * Unlike the Args classes, this map holds only the keys whose setter was called, so key
         * presence matters in equals.
         */
        private final HashMap arguments = new HashMap<>();

        private NavigateFromVerifyOtpFragmentToRegisterFragment() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("country")) {
                CountryResponseData country = (CountryResponseData) arguments.get("country");
                // A null value goes through putParcelable whatever the class is, because casting
                // null succeeds for any type. A non-null value uses Parcelable first, then
                // Serializable, and otherwise throws.
                if (Parcelable.class.isAssignableFrom(CountryResponseData.class) || country == null) {
                    __result.putParcelable("country", Parcelable.class.cast(country));
                } else if (Serializable.class.isAssignableFrom(CountryResponseData.class)) {
                    __result.putSerializable("country", Serializable.class.cast(country));
                } else {
                    throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset country is still written, as null, so the receiving fromBundle finds
                // the key and reads null.
                __result.putSerializable("country", null);
            }
            if (arguments.containsKey("mobileNumber")) {
                __result.putString("mobileNumber", (String) arguments.get("mobileNumber"));
            } else {
                // An unset number is written as a null string, which reads back as null on the
                // receiving side.
                __result.putString("mobileNumber", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateFromVerifyOtpFragmentToRegisterFragment;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public CountryResponseData getCountry() {
            return (CountryResponseData) arguments.get("country");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }

        @NonNull
        public NavigateFromVerifyOtpFragmentToRegisterFragment setCountry(@Nullable CountryResponseData country) {
            // Putting null still records the key, so setCountry(null) differs in equals from never
            // calling the setter, although both produce null in the Bundle.
            this.arguments.put("country", country);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                NavigateFromVerifyOtpFragmentToRegisterFragment that = (NavigateFromVerifyOtpFragmentToRegisterFragment) object;
                // Presence differs when the setter was called on only one of the two objects, and
                // that alone makes them unequal.
                if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
                    return false;
                }
                if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) {
                    return false;
                }
                if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                    return false;
                }
                if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @NonNull
        public NavigateFromVerifyOtpFragmentToRegisterFragment setMobileNumber(@Nullable String mobileNumber) {
            // Records the number even when it is null and returns this same object, so calls can
            // be chained.
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
            result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
            // The action id enters last, after country and number, in the same order that equals
            // compares them.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateFromVerifyOtpFragmentToRegisterFragment(actionId=" + getActionId() + "){"
                    + "country=" + getCountry()
                    + ", mobileNumber=" + getMobileNumber()
                    + "}";
        }
    }
}
