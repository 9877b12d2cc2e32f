/*
 * Reads the company, homeData and addressModel arguments out of a navigation Bundle into a typed
 * holder. fromBundle is the only way to create an instance. It fills all three keys, using null
 * when the Bundle lacks one. The getters then cast values out of the shared map, and equals,
 * hashCode and toString are built on those getters.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;

import java.io.Serializable;
import java.util.HashMap;

public class ApartmentCategoryFragmentArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ApartmentCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ApartmentCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApartmentCategoryFragmentArgs __result = new ApartmentCategoryFragmentArgs();
    // Gives the Bundle this class's loader so the app's own Parcelable or Serializable model
    // classes can be unmarshalled.
    bundle.setClassLoader(ApartmentCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("company")) {
      // Tests the declared class, not the stored value. A class that is neither Parcelable nor
      // Serializable throws, but only when the key is present.
      if (Parcelable.class.isAssignableFrom(HomeDataCompany.class) || Serializable.class.isAssignableFrom(HomeDataCompany.class)) {
        // If a different type was stored under this key, the cast throws ClassCastException. A
        // missing or null value yields null.
        HomeDataCompany company = (HomeDataCompany) bundle.get("company");
        __result.arguments.put("company", company);
      } else {
        throw new UnsupportedOperationException(HomeDataCompany.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing keys are stored as null rather than left out, so the getters return null for them.
      __result.arguments.put("company", null);
    }
    if (bundle.containsKey("homeData")) {
      if (Parcelable.class.isAssignableFrom(HomeData.class) || Serializable.class.isAssignableFrom(HomeData.class)) {
        HomeData homeData = (HomeData) bundle.get("homeData");
        __result.arguments.put("homeData", homeData);
      } else {
        throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("homeData", null);
    }
    if (bundle.containsKey("addressModel")) {
      if (Parcelable.class.isAssignableFrom(AddressModel.class) || Serializable.class.isAssignableFrom(AddressModel.class)) {
        AddressModel addressModel = (AddressModel) bundle.get("addressModel");
        __result.arguments.put("addressModel", addressModel);
      } else {
        throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("addressModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AddressModel getAddressModel() {
    return (AddressModel) arguments.get("addressModel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public HomeDataCompany getCompany() {
    return (HomeDataCompany) arguments.get("company");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public HomeData getHomeData() {
    return (HomeData) arguments.get("homeData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ApartmentCategoryFragmentArgs that = (ApartmentCategoryFragmentArgs) object;
    // fromBundle always puts all three keys, so for these instances the presence checks always
    // match and only the value comparisons decide equality.
    if (arguments.containsKey("company") != that.arguments.containsKey("company")) {
      return false;
    }
    if (getCompany() != null ? !getCompany().equals(that.getCompany()) : that.getCompany() != null) {
      return false;
    }
    if (arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
      return false;
    }
    if (getHomeData() != null ? !getHomeData().equals(that.getHomeData()) : that.getHomeData() != null) {
      return false;
    }
    if (arguments.containsKey("addressModel") != that.arguments.containsKey("addressModel")) {
      return false;
    }
    if (getAddressModel() != null ? !getAddressModel().equals(that.getAddressModel()) : that.getAddressModel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values with the usual 31-multiplier scheme, using 0 for each null.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
    result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
    result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApartmentCategoryFragmentArgs{"
        + "company=" + getCompany()
        + ", homeData=" + getHomeData()
        + ", addressModel=" + getAddressModel()
        + "}";
  }
}
