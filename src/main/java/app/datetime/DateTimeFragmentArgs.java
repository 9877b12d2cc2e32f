/*
 * Reads the arguments passed to a date-and-time screen out of an Android Bundle into a
 * name-to-value map, then serves them through typed getters. fromBundle is the only way to get an
 * instance, and it writes all ten keys. Missing objects and strings become null, a missing
 * companyId becomes -1 and a missing createApartmentJob becomes false. The getters only cast map
 * entries back to their types, and equals, hashCode and toString are all built on those getters,
 * so two instances compare by value.
 */
package app.datetime;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import java.io.Serializable;
import java.util.HashMap;

public class DateTimeFragmentArgs {
  /**
   * Raw argument map. After fromBundle every one of the ten keys is present, which is why
   * getCompanyId and getCreateApartmentJob can unbox their entries without ever meeting null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that fromBundle stays the only creator and the every-key-present rule holds.
   */
  private DateTimeFragmentArgs() {
  }

  /**
   * Copies each listed key from the bundle, or its default when the key is absent; any other keys
   * in the bundle are ignored. A null bundle fails at the first call on it. A value stored under a
   * listed key with the wrong type fails its cast with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public static DateTimeFragmentArgs fromBundle(Bundle bundle) {
    DateTimeFragmentArgs result = new DateTimeFragmentArgs();
    // Setting the class loader first lets the bundle unmarshal the app's own Parcelable and
    // Serializable model classes when bundle.get reads them below.
    bundle.setClassLoader(DateTimeFragmentArgs.class.getClassLoader());
    // A key that is present but maps to null is still read, and gives null just as an absent key
    // does.
    if (bundle.containsKey("selectedDate")) {
      String selectedDate;
      selectedDate = bundle.getString("selectedDate");
      result.arguments.put("selectedDate", selectedDate);
    } else {
      result.arguments.put("selectedDate", null);
    }
    if (bundle.containsKey("selectedTimeSlot")) {
      String selectedTimeSlot;
      selectedTimeSlot = bundle.getString("selectedTimeSlot");
      result.arguments.put("selectedTimeSlot", selectedTimeSlot);
    } else {
      result.arguments.put("selectedTimeSlot", null);
    }
    if (bundle.containsKey("category")) {
      // The type check runs only when the key exists, so an unsupported model class raises
      // UnsupportedOperationException only for bundles that actually carry that key.
      if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
        HomeDataCategory category;
        // bundle.get returns the stored object untyped, so a value of a different class shows up
        // here as a ClassCastException.
        category = (HomeDataCategory) bundle.get("category");
        result.arguments.put("category", category);
      } else {
        throw new UnsupportedOperationException(HomeDataCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.arguments.put("category", null);
    }
    if (bundle.containsKey("homeData")) {
      if (Parcelable.class.isAssignableFrom(HomeData.class) || Serializable.class.isAssignableFrom(HomeData.class)) {
        HomeData homeData;
        homeData = (HomeData) bundle.get("homeData");
        result.arguments.put("homeData", homeData);
      } else {
        throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.arguments.put("homeData", null);
    }
    if (bundle.containsKey("packageData")) {
      if (Parcelable.class.isAssignableFrom(HomeDataSpecialOffer.class) || Serializable.class.isAssignableFrom(HomeDataSpecialOffer.class)) {
        HomeDataSpecialOffer packageData;
        packageData = (HomeDataSpecialOffer) bundle.get("packageData");
        result.arguments.put("packageData", packageData);
      } else {
        throw new UnsupportedOperationException(HomeDataSpecialOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.arguments.put("packageData", null);
    }
    if (bundle.containsKey("addressModel")) {
      if (Parcelable.class.isAssignableFrom(AddressModel.class) || Serializable.class.isAssignableFrom(AddressModel.class)) {
        AddressModel addressModel;
        addressModel = (AddressModel) bundle.get("addressModel");
        result.arguments.put("addressModel", addressModel);
      } else {
        throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.arguments.put("addressModel", null);
    }
    if (bundle.containsKey("calledFrom")) {
      String calledFrom;
      calledFrom = bundle.getString("calledFrom");
      result.arguments.put("calledFrom", calledFrom);
    } else {
      result.arguments.put("calledFrom", null);
    }
    if (bundle.containsKey("valtaVioData")) {
      if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || Serializable.class.isAssignableFrom(ValtaVioData.class)) {
        ValtaVioData valtaVioData;
        valtaVioData = (ValtaVioData) bundle.get("valtaVioData");
        result.arguments.put("valtaVioData", valtaVioData);
      } else {
        throw new UnsupportedOperationException(ValtaVioData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.arguments.put("valtaVioData", null);
    }
    // A present key is read with getLong, which gives 0 rather than -1 if the stored value is not
    // a long. The value -1 appears only when the key is absent.
    if (bundle.containsKey("companyId")) {
      long companyId;
      companyId = bundle.getLong("companyId");
      result.arguments.put("companyId", companyId);
    } else {
      result.arguments.put("companyId", -1l);
    }
    // Same rule as companyId: the result is false either from an absent key or from getBoolean's
    // own default.
    if (bundle.containsKey("createApartmentJob")) {
      boolean createApartmentJob;
      createApartmentJob = bundle.getBoolean("createApartmentJob");
      result.arguments.put("createApartmentJob", createApartmentJob);
    } else {
      result.arguments.put("createApartmentJob", false);
    }
    // At this point the map holds exactly ten entries, one per argument.
    return result;
  }

  /**
   * Object getters return whatever fromBundle stored, so null means the bundle either lacked the
   * key or held null under it.
   */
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

  /**
   * Unboxes the stored Long. fromBundle always puts a companyId entry, so this never unboxes null.
   */
  @SuppressWarnings("unchecked")
  public long getCompanyId() {
    return (long) arguments.get("companyId");
  }

  /**
   * Unboxes the stored Boolean, which fromBundle always writes.
   */
  @SuppressWarnings("unchecked")
  public boolean getCreateApartmentJob() {
    return (boolean) arguments.get("createApartmentJob");
  }

  @SuppressWarnings("unchecked")
  public ValtaVioData getValtaVioData() {
    return (ValtaVioData) arguments.get("valtaVioData");
  }

  @SuppressWarnings("unchecked")
  public HomeData getHomeData() {
    return (HomeData) arguments.get("homeData");
  }

  @SuppressWarnings("unchecked")
  public HomeDataSpecialOffer getPackageData() {
    return (HomeDataSpecialOffer) arguments.get("packageData");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedDate() {
    return (String) arguments.get("selectedDate");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedTimeSlot() {
    return (String) arguments.get("selectedTimeSlot");
  }

  /**
   * Checks key presence and then the value for every argument in a fixed order, returning false at
   * the first difference. For instances from fromBundle the presence checks always agree, so the
   * value checks decide.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DateTimeFragmentArgs that = (DateTimeFragmentArgs) object;
    if (arguments.containsKey("selectedDate") != that.arguments.containsKey("selectedDate")) {
      return false;
    }
    // Null-aware comparison: two nulls match, a null against a non-null does not, and otherwise
    // the value's own equals decides.
    if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
      return false;
    }
    if (arguments.containsKey("selectedTimeSlot") != that.arguments.containsKey("selectedTimeSlot")) {
      return false;
    }
    if (getSelectedTimeSlot() != null ? !getSelectedTimeSlot().equals(that.getSelectedTimeSlot()) : that.getSelectedTimeSlot() != null) {
      return false;
    }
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
    if (arguments.containsKey("packageData") != that.arguments.containsKey("packageData")) {
      return false;
    }
    if (getPackageData() != null ? !getPackageData().equals(that.getPackageData()) : that.getPackageData() != null) {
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
    // Primitives compare with != directly, so -1 matches -1 whether it came from the bundle or
    // from the default.
    if (getCompanyId() != that.getCompanyId()) {
      return false;
    }
    if (arguments.containsKey("createApartmentJob") != that.arguments.containsKey("createApartmentJob")) {
      return false;
    }
    if (getCreateApartmentJob() != that.getCreateApartmentJob()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each field with a multiplier of 31, in the same order that equals
    // checks them, so equal instances give equal hashes.
    int result = 1;
    result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    result = 31 * result + (getSelectedTimeSlot() != null ? getSelectedTimeSlot().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
    result = 31 * result + (getPackageData() != null ? getPackageData().hashCode() : 0);
    result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
    result = 31 * result + (getCalledFrom() != null ? getCalledFrom().hashCode() : 0);
    result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
    // Mixes both halves of the 64-bit id into an int. For the default -1, the XOR
    // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, whose low 32 bits are 0,
    // so a missing companyId adds 0. An id of 5 adds 5.
    result = 31 * result + (int) (getCompanyId() ^ (getCompanyId() >>> 32));
    // After the multiply, true adds 1 and false adds 0.
    result = 31 * result + (getCreateApartmentJob() ? 1 : 0);
    return result;
  }

  /**
   * Prints every argument, showing null, -1 or false for those that took defaults.
   */
  @Override
  public String toString() {
    return "DateTimeFragmentArgs{"
        + "selectedDate=" + getSelectedDate()
        + ", selectedTimeSlot=" + getSelectedTimeSlot()
        + ", category=" + getCategory()
        + ", homeData=" + getHomeData()
        + ", packageData=" + getPackageData()
        + ", addressModel=" + getAddressModel()
        + ", calledFrom=" + getCalledFrom()
        + ", valtaVioData=" + getValtaVioData()
        + ", companyId=" + getCompanyId()
        + ", createApartmentJob=" + getCreateApartmentJob()
        + "}";
  }
}
