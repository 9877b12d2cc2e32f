/*
 * Reads three optional values, keyed by name, from a Bundle into a map and exposes them through
 * typed getters. The constructor is private, so fromBundle is the only way to build an instance.
 * Each key is stored, with null when absent, and equals, hashCode and toString all work from those
 * three values.
 */
package app.valtavio;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;

import java.io.Serializable;
import java.util.HashMap;

public class ValtaVioDetailFragmentArgs {
    /**
     * Raw map from argument name to value. Every key that fromBundle handles is put, even when the
     * bundle lacks it.
     */
    private final HashMap arguments = new HashMap();

    private ValtaVioDetailFragmentArgs() {
    }

    public static ValtaVioDetailFragmentArgs fromBundle(Bundle bundle) {
        ValtaVioDetailFragmentArgs __result = new ValtaVioDetailFragmentArgs();
        // Setting this class's loader lets parcelled values of app classes be unmarshalled by
        // bundle.get.
        bundle.setClassLoader(ValtaVioDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("homeData")) {
            // Checks at run time that the declared type can travel in a Bundle; otherwise
            // fromBundle throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(HomeData.class) || Serializable.class.isAssignableFrom
                (HomeData.class)) {
                // The cast throws ClassCastException if the bundle holds a value of another type
                // under this key.
                HomeData homeData = (HomeData) bundle.get("homeData");
                __result.arguments.put("homeData", homeData);
            } else
                throw new UnsupportedOperationException(HomeData.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            __result.arguments.put("homeData", null);
        }
        if (bundle.containsKey("addressModel")) {
            if (Parcelable.class.isAssignableFrom(AddressModel.class) || Serializable.class.isAssignableFrom
                (AddressModel.class)) {
                AddressModel addressModel = (AddressModel) bundle.get("addressModel");
                __result.arguments.put("addressModel", addressModel);
            } else
                throw new UnsupportedOperationException(AddressModel.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            __result.arguments.put("addressModel", null);
        }
        if (bundle.containsKey("valtaVioData")) {
            if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || Serializable.class.isAssignableFrom
                (ValtaVioData.class)) {
                ValtaVioData valtaVioData = (ValtaVioData) bundle.get("valtaVioData");
                __result.arguments.put("valtaVioData", valtaVioData);
            } else
                throw new UnsupportedOperationException(ValtaVioData.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A missing key is stored as null, so getValtaVioData returns null.
            __result.arguments.put("valtaVioData", null);
        }
        return __result;
    }

    public AddressModel getAddressModel() {
        return (AddressModel) arguments.get("addressModel");
    }

    public ValtaVioData getValtaVioData() {
        return (ValtaVioData) arguments.get("valtaVioData");
    }

    public HomeData getHomeData() {
        return (HomeData) arguments.get("homeData");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ValtaVioDetailFragmentArgs that = (ValtaVioDetailFragmentArgs) object;
        // Each key check compares presence, not value. For instances built by fromBundle, all
        // three keys are present, so these checks pass.
        if (arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
            return false;
        }
        if (getHomeData() != null ? !getHomeData().equals(that.getHomeData()) : that.getHomeData() != null) {
            return false;
        }
        if (arguments.containsKey("addressModel") != that.arguments.containsKey("addressModel")) {
            return false;
        }
        if (getAddressModel() != null ? !getAddressModel().equals(that.getAddressModel()) : that.getAddressModel()
            != null) {
            return false;
        }
        if (arguments.containsKey("valtaVioData") != that.arguments.containsKey("valtaVioData")) {
            return false;
        }
        if (getValtaVioData() != null ? !getValtaVioData().equals(that.getValtaVioData()) : that.getValtaVioData()
            != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the three values with the multiplier 31, using 0 for null. For example, all
        // null gives 1, then 31, 961 and 29791.
        result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
        result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
        result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Built through the getters, so a missing value prints as null.
        return "ValtaVioDetailFragmentArgs{" +
            "homeData=" + getHomeData() +
            ", addressModel=" + getAddressModel() +
            ", valtaVioData=" + getValtaVioData() +
            "}";
    }
}
