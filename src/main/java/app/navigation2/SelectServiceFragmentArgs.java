/*
 * Reads the select-service screen's arguments back out of a navigation Bundle, as the receiving
 * side of ApartmentCategoryDirections, which writes the same keys. fromBundle is the only way to
 * create an instance. It fills all seven keys, so a missing object or string becomes null,
 * companyId becomes -1L and createApartmentJob becomes false. The getters cast values out of the
 * shared map, and equals, hashCode and toString are built on them. For example, navigating after
 * only setCategory gives a Bundle where companyId is -1L and createApartmentJob is false, so
 * getCompanyId returns -1 and isCreateApartmentJob returns false.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import java.io.Serializable;
import java.util.HashMap;

public class SelectServiceFragmentArgs {
  /**
   * After fromBundle, this always holds all seven keys. companyId and createApartmentJob are never
   * null here, which the unboxing getters rely on.
   */
  private final HashMap arguments = new HashMap();

  private SelectServiceFragmentArgs() {
  }

  public static SelectServiceFragmentArgs fromBundle(Bundle bundle) {
    SelectServiceFragmentArgs __result = new SelectServiceFragmentArgs();
    // Gives the Bundle this class's loader so the app's model classes can be unmarshalled.
    bundle.setClassLoader(SelectServiceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("category")) {
      // Tests the declared class. If it is neither Parcelable nor Serializable, this throws
      // whenever the key is present, whatever the value.
      if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
        HomeDataCategory category = (HomeDataCategory) bundle.get("category");
        __result.arguments.put("category", category);
      } else {
        throw new UnsupportedOperationException(HomeDataCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("category", null);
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
    if (bundle.containsKey("calledFrom")) {
      // getString returns null if the key holds null or a non-string value.
      String calledFrom = bundle.getString("calledFrom");
      __result.arguments.put("calledFrom", calledFrom);
    } else {
      __result.arguments.put("calledFrom", null);
    }
    if (bundle.containsKey("valtaVioData")) {
      if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || Serializable.class.isAssignableFrom(ValtaVioData.class)) {
        ValtaVioData valtaVioData = (ValtaVioData) bundle.get("valtaVioData");
        __result.arguments.put("valtaVioData", valtaVioData);
      } else {
        throw new UnsupportedOperationException(ValtaVioData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("valtaVioData", null);
    }
    if (bundle.containsKey("companyId")) {
      // Reached only when the key exists, so the Bundle's own default is not used. The -1L default
      // below applies when the key is missing.
      long companyId = bundle.getLong("companyId");
      __result.arguments.put("companyId", companyId);
    } else {
      // Same -1L default that ApartmentCategoryDirections writes for an unset company.
      __result.arguments.put("companyId", -1L);
    }
    if (bundle.containsKey("createApartmentJob")) {
      boolean createApartmentJob = bundle.getBoolean("createApartmentJob");
      __result.arguments.put("createApartmentJob", createApartmentJob);
    } else {
      __result.arguments.put("createApartmentJob", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AddressModel getAddressModel() {
    return (AddressModel) arguments.get("addressModel");
  }

  @SuppressWarnings("unchecked")
  public String getCalledFrom() {
    return (String) arguments.get("calledFrom");
  }

  @SuppressWarnings("unchecked")
  public HomeDataCategory getCategory() {
    return (HomeDataCategory) arguments.get("category");
  }

  public long getCompanyId() {
    // The map holds a Long, and the cast unboxes it. This is safe from nulls only because
    // fromBundle always stores a value for this key.
    return (long) arguments.get("companyId");
  }

  public boolean isCreateApartmentJob() {
    // Unboxes the Boolean that fromBundle always stores, either the Bundle's value or false.
    return (boolean) arguments.get("createApartmentJob");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectServiceFragmentArgs that = (SelectServiceFragmentArgs) object;
    // Every instance comes from fromBundle with all keys filled, so these presence checks always
    // agree and equality rests on the values.
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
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
    if (arguments.containsKey("calledFrom") != that.arguments.containsKey("calledFrom")) {
      return false;
    }
    if (getCalledFrom() != null ? !getCalledFrom().equals(that.getCalledFrom()) : that.getCalledFrom() != null) {
      return false;
    }
    if (arguments.containsKey("valtaVioData") != that.arguments.containsKey("valtaVioData")) {
      return false;
    }
    if (getValtaVioData() != null ? !getValtaVioData().equals(that.getValtaVioData()) : that.getValtaVioData() != null) {
      return false;
    }
    if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
      return false;
    }
    if (getCompanyId() != that.getCompanyId()) {
      return false;
    }
    if (arguments.containsKey("createApartmentJob") != that.arguments.containsKey("createApartmentJob")) {
      return false;
    }
    if (isCreateApartmentJob() != that.isCreateApartmentJob()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public ValtaVioData getValtaVioData() {
    return (ValtaVioData) arguments.get("valtaVioData");
  }

  @SuppressWarnings("unchecked")
  public HomeData getHomeData() {
    return (HomeData) arguments.get("homeData");
  }

  /**
   * Unlike the directions class, there is no action id to mix in. The hash covers only the seven
   * argument values, with 0 for each null.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
    result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
    result = 31 * result + (getCalledFrom() != null ? getCalledFrom().hashCode() : 0);
    result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
    // Folds the long into an int by xoring its two halves. The default -1L becomes 0, and 7
    // becomes 7.
    result = 31 * result + (int) (getCompanyId() ^ (getCompanyId() >>> 32));
    result = 31 * result + (isCreateApartmentJob() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every argument through its getter, so defaults such as -1 and false appear as values.
    return "SelectServiceFragmentArgs{"
        + "category=" + getCategory()
        + ", homeData=" + getHomeData()
        + ", addressModel=" + getAddressModel()
        + ", calledFrom=" + getCalledFrom()
        + ", valtaVioData=" + getValtaVioData()
        + ", companyId=" + getCompanyId()
        + ", createApartmentJob=" + isCreateApartmentJob()
        + "}";
  }
}
