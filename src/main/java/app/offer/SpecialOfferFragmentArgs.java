/*
 * Reads the arguments passed to the special-offer screen. fromBundle copies homeData and
 * addressModel from a Bundle into a private map, and the getters read them back. The constructor
 * is private, so fromBundle is the only way to get an instance. fromBundle stores both keys
 * whether or not the Bundle had them, so every instance holds both entries, with null standing for
 * a missing value.
 */
package app.offer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;

import java.io.Serializable;
import java.util.HashMap;

public class SpecialOfferFragmentArgs {
    private final HashMap arguments = new HashMap();

    private SpecialOfferFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SpecialOfferFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SpecialOfferFragmentArgs __result = new SpecialOfferFragmentArgs();
        // The class loader is set before any read so that Parcelable values are unmarshalled with
        // the loader that knows the app's model classes.
        bundle.setClassLoader(SpecialOfferFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("homeData")) {
            // The check looks at the declared type, not the stored value, so whether it throws
            // depends only on what HomeData implements. A value of some other type under this key
            // fails at the cast with a ClassCastException.
            if (!Parcelable.class.isAssignableFrom(HomeData.class) && !Serializable.class.isAssignableFrom(HomeData.class)) {
                throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                HomeData homeData = (HomeData) bundle.get("homeData");
                __result.arguments.put("homeData", homeData);
            }
        } else {
            // A missing key is stored as null, so the getter cannot tell it apart from a key that
            // was present with a null value.
            __result.arguments.put("homeData", null);
        }

        if (bundle.containsKey("addressModel")) {
            if (!Parcelable.class.isAssignableFrom(AddressModel.class) && !Serializable.class.isAssignableFrom(AddressModel.class)) {
                throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                AddressModel addressModel = (AddressModel) bundle.get("addressModel");
                __result.arguments.put("addressModel", addressModel);
            }
        } else {
            __result.arguments.put("addressModel", null);
        }

        return __result;
    }

    @Nullable
    public AddressModel getAddressModel() {
        return (AddressModel) this.arguments.get("addressModel");
    }

    @Nullable
    public HomeData getHomeData() {
        return (HomeData) this.arguments.get("homeData");
    }

    
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SpecialOfferFragmentArgs that = (SpecialOfferFragmentArgs) object;
            // fromBundle always puts both keys, so these presence checks match for any two
            // instances, and equality comes down to the null-safe value comparisons that follow.
            if (this.arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
                return false;
            } else {
                if (this.getHomeData() != null) {
                    if (!this.getHomeData().equals(that.getHomeData())) {
                        return false;
                    }
                } else if (that.getHomeData() != null) {
                    return false;
                }

                if (this.arguments.containsKey("addressModel") != that.arguments.containsKey("addressModel")) {
                    return false;
                } else {
                    if (this.getAddressModel() != null) {
                        if (!this.getAddressModel().equals(that.getAddressModel())) {
                            return false;
                        }
                    } else if (that.getAddressModel() != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    
    public int hashCode() {
        int result = 1;
        // With both values null the hash is 31*1+0 = 31, and then 31*31+0 = 961.
        result = 31 * result + (this.getHomeData() != null ? this.getHomeData().hashCode() : 0);
        result = 31 * result + (this.getAddressModel() != null ? this.getAddressModel().hashCode() : 0);
        return result;
    }

    
    public String toString() {
        return "SpecialOfferFragmentArgs{homeData=" + this.getHomeData() + ", addressModel=" + this.getAddressModel() + "}";
    }
}
