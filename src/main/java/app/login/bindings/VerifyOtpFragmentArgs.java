/*
 * Reads the four arguments of the verify-OTP screen from a Bundle into a private map: country,
 * mobileNumber and two boolean flags. fromBundle, the only way to build an instance, stores every
 * key. An absent object argument becomes null and an absent flag becomes false, so the boolean
 * getters can unbox without a null check. equals compares the arguments one at a time, and
 * hashCode folds them in the same order. toString lists all four.
 */
package app.login.bindings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyOtpFragmentArgs {
    /**
     * Holds CountryResponseData, String or Boolean values keyed by argument name. After fromBundle
     * all four keys are present.
     */
    private final HashMap arguments = new HashMap<>();

    private VerifyOtpFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static VerifyOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerifyOtpFragmentArgs __result = new VerifyOtpFragmentArgs();
        // Sets the class loader so the bundle can rebuild the app's CountryResponseData when it
        // unparcels.
        bundle.setClassLoader(VerifyOtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("country")) {
            // The check is on the declared class, so it throws whenever the key is present and the
            // class is neither Parcelable nor Serializable, even for a null stored value.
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
            // getString returns null for an entry that is not a String, so such an entry reads
            // like an absent one.
            mobileNumber = bundle.getString("mobileNumber");
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            __result.arguments.put("mobileNumber", null);
        }
        if (bundle.containsKey("changeMobileNumber")) {
            boolean changeMobileNumber;
            // getBoolean returns false when the stored value is not a boolean, so a mistyped entry
            // reads the same as the absent case.
            changeMobileNumber = bundle.getBoolean("changeMobileNumber");
            __result.arguments.put("changeMobileNumber", changeMobileNumber);
        } else {
            // Storing false rather than null keeps isChangeMobileNumber from unboxing null, which
            // would throw a NullPointerException.
            __result.arguments.put("changeMobileNumber", false);
        }
        if (bundle.containsKey("fromHomeOrCreateJob")) {
            boolean fromHomeOrCreateJob;
            fromHomeOrCreateJob = bundle.getBoolean("fromHomeOrCreateJob");
            __result.arguments.put("fromHomeOrCreateJob", fromHomeOrCreateJob);
        } else {
            // The same default applies here, so isFromHomeOrCreateJob can safely unbox.
            __result.arguments.put("fromHomeOrCreateJob", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isChangeMobileNumber() {
        // The cast unboxes the stored Boolean. It relies on fromBundle having stored a non-null
        // value under this key.
        return (boolean) arguments.get("changeMobileNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CountryResponseData getCountry() {
        return (CountryResponseData) arguments.get("country");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromHomeOrCreateJob() {
        return (boolean) arguments.get("fromHomeOrCreateJob");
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
            VerifyOtpFragmentArgs that = (VerifyOtpFragmentArgs) object;
            // Presence checks always agree for instances from fromBundle; the value comparisons
            // that follow decide equality.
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
            if (arguments.containsKey("changeMobileNumber") != that.arguments.containsKey("changeMobileNumber")) {
                return false;
            }
            // Compares the unboxed flags, so two instances whose bundles both lacked the key match
            // one whose bundle held false.
            if (isChangeMobileNumber() != that.isChangeMobileNumber()) {
                return false;
            }
            if (arguments.containsKey("fromHomeOrCreateJob") != that.arguments.containsKey("fromHomeOrCreateJob")) {
                return false;
            }
            if (isFromHomeOrCreateJob() != that.isFromHomeOrCreateJob()) {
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
        result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        // Example: null country, null number, changeMobileNumber true and fromHomeOrCreateJob
        // false give 31, then 961, then 961*31+1 = 29792, then 29792*31+0 = 923552.
        result = 31 * result + (isChangeMobileNumber() ? 1 : 0);
        result = 31 * result + (isFromHomeOrCreateJob() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyOtpFragmentArgs{"
                + "country=" + getCountry()
                + ", mobileNumber=" + getMobileNumber()
                + ", changeMobileNumber=" + isChangeMobileNumber()
                + ", fromHomeOrCreateJob=" + isFromHomeOrCreateJob()
                + "}";
    }
}
