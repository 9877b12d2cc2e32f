/*
 * Reads the register screen's arguments, country and mobileNumber, out of a Bundle into a private
 * map behind typed getters. The constructor is private, so fromBundle is the only factory. It puts
 * an entry for both keys, null when the bundle lacks one, so a missing argument and a null
 * argument look the same. equals, hashCode and toString read through the getters.
 */
package app.login.bindings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterFragmentArgs {
    /**
     * Maps argument name to a CountryResponseData, a String or null. Both keys are present in
     * every instance.
     */
    private final HashMap arguments = new HashMap<>();

    private RegisterFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static RegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegisterFragmentArgs __result = new RegisterFragmentArgs();
        // Lets the bundle find the app's CountryResponseData class while unparcelling.
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("country")) {
            // The type test runs on the declared class whenever the key exists. It throws for a
            // class that is neither Parcelable nor Serializable, even when the stored value is
            // null.
            boolean isParcelable = Parcelable.class.isAssignableFrom(CountryResponseData.class);
            boolean isSerializable = Serializable.class.isAssignableFrom(CountryResponseData.class);
            if (!isParcelable && !isSerializable) {
                throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CountryResponseData country = (CountryResponseData) bundle.get("country");
            __result.arguments.put("country", country);
        } else {
            __result.arguments.put("country", null);
        }
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber;
            // A non-String entry under this key comes back as null from getString.
            mobileNumber = bundle.getString("mobileNumber");
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            __result.arguments.put("mobileNumber", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CountryResponseData getCountry() {
        return (CountryResponseData) arguments.get("country");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMobileNumber() {
        return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            RegisterFragmentArgs that = (RegisterFragmentArgs) object;
            // Both maps always contain both keys after fromBundle, so presence never differs; only
            // the values decide.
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
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: null country and null number give 31*1+0 = 31, then 31*31+0 = 961.
        result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegisterFragmentArgs{"
                + "country=" + getCountry()
                + ", mobileNumber=" + getMobileNumber()
                + "}";
    }
}
