/*
 * Reads four values, keyed by name, from a Bundle into a map and exposes them through typed
 * getters. The constructor is private, so fromBundle is the only way to build an instance. An
 * absent object value is stored as null and an absent isFromCreateJob as false, so every key is
 * present afterwards. equals, hashCode and toString compare, hash and print those four values.
 */
package app.valtavio;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import java.io.Serializable;
import java.util.HashMap;

public class ValtaVioFragmentArgs {
    /**
     * Raw map from argument name to value. fromBundle fills all four keys.
     */
    private final HashMap arguments = new HashMap();

    private ValtaVioFragmentArgs() {
    }

    public static ValtaVioFragmentArgs fromBundle(Bundle bundle) {
        ValtaVioFragmentArgs __result = new ValtaVioFragmentArgs();
        // Setting this class's loader lets parcelled app classes be unmarshalled by bundle.get.
        bundle.setClassLoader(ValtaVioFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("homeData")) {
            // Checks at run time that the declared type can travel in a Bundle; otherwise
            // fromBundle throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(HomeData.class) || Serializable.class.isAssignableFrom
                (HomeData.class)) {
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
        if (bundle.containsKey("isFromCreateJob")) {
            // Read as a primitive and stored boxed in the map.
            boolean isFromCreateJob = bundle.getBoolean("isFromCreateJob");
            __result.arguments.put("isFromCreateJob", isFromCreateJob);
        } else {
            // A default of false keeps isFromCreateJob from unboxing null.
            __result.arguments.put("isFromCreateJob", false);
        }
        if (bundle.containsKey("category")) {
            if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || Serializable.class.isAssignableFrom
                (HomeDataCategory.class)) {
                HomeDataCategory category = (HomeDataCategory) bundle.get("category");
                __result.arguments.put("category", category);
            } else
                throw new UnsupportedOperationException(HomeDataCategory.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            __result.arguments.put("category", null);
        }
        return __result;
    }

    public AddressModel getAddressModel() {
        return (AddressModel) arguments.get("addressModel");
    }

    public HomeDataCategory getCategory() {
        return (HomeDataCategory) arguments.get("category");
    }

    public HomeData getHomeData() {
        return (HomeData) arguments.get("homeData");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromCreateJob() {
        // Unboxes the stored Boolean. fromBundle always stores one, so there is no null here for
        // instances it builds.
        return (boolean) arguments.get("isFromCreateJob");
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
        ValtaVioFragmentArgs that = (ValtaVioFragmentArgs) object;
        // Each key check compares presence only; the value comparison follows it.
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
        if (arguments.containsKey("isFromCreateJob") != that.arguments.containsKey("isFromCreateJob")) {
            return false;
        }
        // Compares the primitives directly, since both sides are unboxed.
        if (isFromCreateJob() != that.isFromCreateJob()) {
            return false;
        }
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
        result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
        // Adds 1 for true and 0 for false. For example, all null with false gives 923521, while
        // the same with true gives 961*31+1 = 29792 and then 923552.
        result = 31 * result + (isFromCreateJob() ? 1 : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ValtaVioFragmentArgs{" +
            "homeData=" + getHomeData() +
            ", addressModel=" + getAddressModel() +
            ", isFromCreateJob=" + isFromCreateJob() +
            ", category=" + getCategory() +
            "}";
    }
}
