/*
 * Builds the two navigation actions that open the order-creation screen and the date screen. Each
 * is a NavDirections object that a navigation controller reads for an action id and an argument
 * Bundle. A static factory returns an empty action, chained setters put values into that action's
 * private map, and getArguments copies every known key into a fresh Bundle. Keys that were never
 * set get defaults of null, false or -1. Object arguments are stored as Parcelable or
 * Serializable, chosen at run time from the declared class. The getters, equals, hashCode and
 * toString all read the same map, so the keys a setter writes must match the keys the getters
 * read.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import com.talraria.talrariaApp.ui.search.model.SelectedServices;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"unchecked","deprecation"})
public class OrderNavigationDirections {
  // Returns a fresh action with an empty map, so each call starts from the defaults and setters on
  // one instance never affect another.
  public static NavigateToCreateOrderFragment navigateToCreateOrderFragment() {
    return new NavigateToCreateOrderFragment();
  }

  // Also returns a new empty action; its arguments are added through the chained setters.
  public static NavigateToDateFragment navigateToDateFragment() {
    return new NavigateToDateFragment();
  }

  // Action to the order-creation screen. Its map only holds keys that its own setters write.
  // packageData, fromPackage, fromSearch and services have no setter here, so getArguments writes
  // their defaults and their getters return null or false.
  @SuppressWarnings("unchecked")
  public static class NavigateToCreateOrderFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter has run, and
     * equals compares that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToCreateOrderFragment() {
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setHomeData(HomeData homeData) {
      // Putting null still makes the key present: getArguments then writes null just as for an
      // unset key, but equals treats a set null and an unset key as different.
      this.arguments.put("homeData", homeData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setCategory(HomeDataCategory category) {
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setCreateApartmentJob(boolean createApartmentJob) {
      // The primitive is boxed to Boolean in the map, so a present value is never null and the
      // (boolean) casts in getArguments and the getter can unbox it safely.
      this.arguments.put("createApartmentJob", createApartmentJob);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setDate(String date) {
      // Stored as given, null included; getArguments writes it with putString.
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setTime(String time) {
      this.arguments.put("time", time);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setTimeSlot(String timeSlot) {
      this.arguments.put("timeSlot", timeSlot);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setAddressModel(AddressModel addressModel) {
      this.arguments.put("addressModel", addressModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setValtaVioData(ValtaVioData valtaVioData) {
      this.arguments.put("valtaVioData", valtaVioData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToCreateOrderFragment setCompanyId(long companyId) {
      // Boxed to Long. Any long is accepted, including -1, which reads the same as the unset
      // default in getArguments and getCompanyId but still counts as set in equals.
      this.arguments.put("companyId", companyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of the navigation action that the controller follows when this object is
      // passed to it.
      return R.id.navigateToCreateOrderFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing a Bundle a caller received does not
      // change this action's map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("homeData")) {
        HomeData homeData = (HomeData) arguments.get("homeData");
        // The test is on the declared class, not on the stored object. A null value always takes
        // this branch, so putParcelable stores null under the key even when the class is only
        // Serializable.
        if (Parcelable.class.isAssignableFrom(HomeData.class) || homeData == null) {
          __outBundle.putParcelable("homeData", (Parcelable) Parcelable.class.cast(homeData));
        } else if (Serializable.class.isAssignableFrom(HomeData.class)) {
          __outBundle.putSerializable("homeData", (Serializable) Serializable.class.cast(homeData));
        } else {
          // Reached only when the declared class is neither Parcelable nor Serializable and the
          // value is not null; the whole call then fails and no Bundle is returned.
          throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset object arguments are still written, as null, so the destination always finds the
        // key.
        __outBundle.putSerializable("homeData", null);
      }
      if (arguments.containsKey("category")) {
        HomeDataCategory category = (HomeDataCategory) arguments.get("category");
        if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || category == null) {
          __outBundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
          __outBundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(HomeDataCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("category", null);
      }
      if (arguments.containsKey("packageData")) {
        HomeDataSpecialOffer packageData = (HomeDataSpecialOffer) arguments.get("packageData");
        if (Parcelable.class.isAssignableFrom(HomeDataSpecialOffer.class) || packageData == null) {
          __outBundle.putParcelable("packageData", (Parcelable) Parcelable.class.cast(packageData));
        } else if (Serializable.class.isAssignableFrom(HomeDataSpecialOffer.class)) {
          __outBundle.putSerializable("packageData", (Serializable) Serializable.class.cast(packageData));
        } else {
          throw new UnsupportedOperationException(HomeDataSpecialOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("packageData", null);
      }
      // Unboxing happens only inside the containsKey branch; with no key, the literal false is
      // written instead.
      if (arguments.containsKey("fromPackage")) {
        boolean fromPackage = (boolean) arguments.get("fromPackage");
        __outBundle.putBoolean("fromPackage", fromPackage);
      } else {
        __outBundle.putBoolean("fromPackage", false);
      }
      if (arguments.containsKey("fromSearch")) {
        boolean fromSearch = (boolean) arguments.get("fromSearch");
        __outBundle.putBoolean("fromSearch", fromSearch);
      } else {
        __outBundle.putBoolean("fromSearch", false);
      }
      if (arguments.containsKey("services")) {
        SelectedServices services = (SelectedServices) arguments.get("services");
        if (Parcelable.class.isAssignableFrom(SelectedServices.class) || services == null) {
          __outBundle.putParcelable("services", (Parcelable) Parcelable.class.cast(services));
        } else if (Serializable.class.isAssignableFrom(SelectedServices.class)) {
          __outBundle.putSerializable("services", (Serializable) Serializable.class.cast(services));
        } else {
          throw new UnsupportedOperationException(SelectedServices.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("services", null);
      }
      if (arguments.containsKey("createApartmentJob")) {
        boolean createApartmentJob = (boolean) arguments.get("createApartmentJob");
        __outBundle.putBoolean("createApartmentJob", createApartmentJob);
      } else {
        __outBundle.putBoolean("createApartmentJob", false);
      }
      // String arguments need no type test. putString writes null both for an unset key and for a
      // key set to null.
      if (arguments.containsKey("date")) {
        String date = (String) arguments.get("date");
        __outBundle.putString("date", date);
      } else {
        __outBundle.putString("date", null);
      }
      if (arguments.containsKey("time")) {
        String time = (String) arguments.get("time");
        __outBundle.putString("time", time);
      } else {
        __outBundle.putString("time", null);
      }
      if (arguments.containsKey("timeSlot")) {
        String timeSlot = (String) arguments.get("timeSlot");
        __outBundle.putString("timeSlot", timeSlot);
      } else {
        __outBundle.putString("timeSlot", null);
      }
      if (arguments.containsKey("addressModel")) {
        AddressModel addressModel = (AddressModel) arguments.get("addressModel");
        if (Parcelable.class.isAssignableFrom(AddressModel.class) || addressModel == null) {
          __outBundle.putParcelable("addressModel", (Parcelable) Parcelable.class.cast(addressModel));
        } else if (Serializable.class.isAssignableFrom(AddressModel.class)) {
          __outBundle.putSerializable("addressModel", (Serializable) Serializable.class.cast(addressModel));
        } else {
          throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("addressModel", null);
      }
      if (arguments.containsKey("valtaVioData")) {
        ValtaVioData valtaVioData = (ValtaVioData) arguments.get("valtaVioData");
        if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || valtaVioData == null) {
          __outBundle.putParcelable("valtaVioData", (Parcelable) Parcelable.class.cast(valtaVioData));
        } else if (Serializable.class.isAssignableFrom(ValtaVioData.class)) {
          __outBundle.putSerializable("valtaVioData", (Serializable) Serializable.class.cast(valtaVioData));
        } else {
          throw new UnsupportedOperationException(ValtaVioData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("valtaVioData", null);
      }
      if (arguments.containsKey("companyId")) {
        long companyId = (long) arguments.get("companyId");
        __outBundle.putLong("companyId", companyId);
      } else {
        // -1 is the default for an unset companyId; getCompanyId returns the same value, so the
        // Bundle and the getter agree.
        __outBundle.putLong("companyId", -1);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public HomeData getHomeData() {
      // Returns null both when the key is unset and when it was set to null; only equals sees the
      // difference.
      return (HomeData) arguments.get("homeData");
    }

    @SuppressWarnings("unchecked")
    public HomeDataCategory getCategory() {
      return (HomeDataCategory) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    public HomeDataSpecialOffer getPackageData() {
      return (HomeDataSpecialOffer) arguments.get("packageData");
    }

    /**
     * Returns false, the default, when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromPackage() {
      // containsKey is tested first so an absent key never reaches the (boolean) cast, which would
      // throw NullPointerException when unboxing null.
      return arguments.containsKey("fromPackage") && (boolean) arguments.get("fromPackage");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSearch() {
      return arguments.containsKey("fromSearch") && (boolean) arguments.get("fromSearch");
    }

    @SuppressWarnings("unchecked")
    public SelectedServices getServices() {
      return (SelectedServices) arguments.get("services");
    }

    /**
     * Returns false, the default, unless setCreateApartmentJob was called.
     */
    @SuppressWarnings("unchecked")
    public boolean getCreateApartmentJob() {
      return arguments.containsKey("createApartmentJob") && (boolean) arguments.get("createApartmentJob");
    }

    @SuppressWarnings("unchecked")
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public String getTime() {
      return (String) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    public String getTimeSlot() {
      return (String) arguments.get("timeSlot");
    }

    @SuppressWarnings("unchecked")
    public AddressModel getAddressModel() {
      return (AddressModel) arguments.get("addressModel");
    }

    @SuppressWarnings("unchecked")
    public ValtaVioData getValtaVioData() {
      return (ValtaVioData) arguments.get("valtaVioData");
    }

    /**
     * Returns -1, the default, unless setCompanyId was called.
     */
    @SuppressWarnings("unchecked")
    public long getCompanyId() {
      // The ternary keeps a missing value from being unboxed; a present value is always a Long
      // because setCompanyId takes a primitive long.
      return arguments.containsKey("companyId") ? (long) arguments.get("companyId") : -1L;
    }

    @Override
    public boolean equals(Object object) {
      // The same instance is equal without reading the map.
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof keeps an instance of a subclass from
      // comparing equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToCreateOrderFragment that = (NavigateToCreateOrderFragment) object;
      // Checks run in a fixed order and return at the first difference. For each key, presence is
      // compared before the value, so an unset key differs from a key set to null or to its
      // default.
      if (arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
        return false;
      }
      // Null-safe: two nulls match; otherwise the left value's equals decides.
      if (getHomeData() != null ? !getHomeData().equals(that.getHomeData()) : that.getHomeData() != null) {
        return false;
      }
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (arguments.containsKey("packageData") != that.arguments.containsKey("packageData")) {
        return false;
      }
      if (getPackageData() != null ? !getPackageData().equals(that.getPackageData()) : that.getPackageData() != null) {
        return false;
      }
      if (arguments.containsKey("fromPackage") != that.arguments.containsKey("fromPackage")) {
        return false;
      }
      // Booleans and the long are compared with != because the getters return primitives.
      if (getFromPackage() != that.getFromPackage()) {
        return false;
      }
      if (arguments.containsKey("fromSearch") != that.arguments.containsKey("fromSearch")) {
        return false;
      }
      if (getFromSearch() != that.getFromSearch()) {
        return false;
      }
      if (arguments.containsKey("services") != that.arguments.containsKey("services")) {
        return false;
      }
      if (getServices() != null ? !getServices().equals(that.getServices()) : that.getServices() != null) {
        return false;
      }
      if (arguments.containsKey("createApartmentJob") != that.arguments.containsKey("createApartmentJob")) {
        return false;
      }
      if (getCreateApartmentJob() != that.getCreateApartmentJob()) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
        return false;
      }
      if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
        return false;
      }
      if (arguments.containsKey("timeSlot") != that.arguments.containsKey("timeSlot")) {
        return false;
      }
      if (getTimeSlot() != null ? !getTimeSlot().equals(that.getTimeSlot()) : that.getTimeSlot() != null) {
        return false;
      }
      if (arguments.containsKey("addressModel") != that.arguments.containsKey("addressModel")) {
        return false;
      }
      if (getAddressModel() != null ? !getAddressModel().equals(that.getAddressModel()) : that.getAddressModel() != null) {
        return false;
      }
      if (arguments.containsKey("valtaVioData") != that.arguments.containsKey("valtaVioData")) {
        return false;
      }
      if (getValtaVioData() != null ? !getValtaVioData().equals(that.getValtaVioData()) : that.getValtaVioData() != null) {
        return false;
      }
      // Example: a fresh action and one built with setCompanyId(-1) both report getCompanyId() ==
      // -1, yet this presence check makes them unequal.
      if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
        return false;
      }
      if (getCompanyId() != that.getCompanyId()) {
        return false;
      }
      // Both sides come from the same constant, so this check passes for any two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and folds in each getter with a multiplier of 31, in toString's key order.
      // Presence is not hashed, so an unset key and a key set to null or its default give the same
      // hash, which equals permits because unequal objects may share a hash.
      int result = 1;
      result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getPackageData() != null ? getPackageData().hashCode() : 0);
      // Booleans contribute 1 or 0.
      result = 31 * result + (getFromPackage() ? 1 : 0);
      result = 31 * result + (getFromSearch() ? 1 : 0);
      result = 31 * result + (getServices() != null ? getServices().hashCode() : 0);
      result = 31 * result + (getCreateApartmentJob() ? 1 : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
      result = 31 * result + (getTimeSlot() != null ? getTimeSlot().hashCode() : 0);
      result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
      result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
      // Folds the long into an int by XOR of its high and low halves. For the default -1,
      // 0xFFFFFFFFFFFFFFFF shifted right unsigned by 32 is 0x00000000FFFFFFFF, the XOR gives
      // 0xFFFFFFFF00000000, and the int cast keeps the low half, 0. A companyId of 5 gives 5 ^ 0 =
      // 5.
      result = 31 * result + (int) (getCompanyId() ^ (getCompanyId() >>> 32));
      // The action id is folded in last.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset keys show as null, false or -1, exactly like set ones.
      return "NavigateToCreateOrderFragment(actionId=" + getActionId() + "){"
          + "homeData=" + getHomeData()
          + ", category=" + getCategory()
          + ", packageData=" + getPackageData()
          + ", fromPackage=" + getFromPackage()
          + ", fromSearch=" + getFromSearch()
          + ", services=" + getServices()
          + ", createApartmentJob=" + getCreateApartmentJob()
          + ", date=" + getDate()
          + ", time=" + getTime()
          + ", timeSlot=" + getTimeSlot()
          + ", addressModel=" + getAddressModel()
          + ", valtaVioData=" + getValtaVioData()
          + ", companyId=" + getCompanyId()
          + "}";
    }
  }

  // Action to the date screen. Setters cover category, homeData, addressModel, valtaVioData,
  // companyId and createApartmentJob. selectedDate, selectedTimeSlot, packageData and calledFrom
  // have no setter here, so getArguments writes null for them and their getters return null.
  @SuppressWarnings("unchecked")
  public static class NavigateToDateFragment implements NavDirections {
    /**
     * Follows the same map rules as the order action: only setters make a key present, and equals
     * compares that presence.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToDateFragment() {
    }

    @SuppressWarnings("unchecked")
    public NavigateToDateFragment setCategory(HomeDataCategory category) {
      // Setter order does not matter, because getArguments writes keys in its own fixed order.
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToDateFragment setHomeData(HomeData homeData) {
      this.arguments.put("homeData", homeData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToDateFragment setAddressModel(AddressModel addressModel) {
      this.arguments.put("addressModel", addressModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToDateFragment setValtaVioData(ValtaVioData valtaVioData) {
      this.arguments.put("valtaVioData", valtaVioData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToDateFragment setCompanyId(long companyId) {
      // Boxed to Long. Passing -1 reads like the unset default but still makes the key present.
      this.arguments.put("companyId", companyId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToDateFragment setCreateApartmentJob(boolean createApartmentJob) {
      this.arguments.put("createApartmentJob", createApartmentJob);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of the date-screen action, a separate constant from the order action's.
      return R.id.navigateToDateFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Ten keys are written on every call, whether they were set or not.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectedDate")) {
        String selectedDate = (String) arguments.get("selectedDate");
        __outBundle.putString("selectedDate", selectedDate);
      } else {
        __outBundle.putString("selectedDate", null);
      }
      if (arguments.containsKey("selectedTimeSlot")) {
        String selectedTimeSlot = (String) arguments.get("selectedTimeSlot");
        __outBundle.putString("selectedTimeSlot", selectedTimeSlot);
      } else {
        __outBundle.putString("selectedTimeSlot", null);
      }
      if (arguments.containsKey("category")) {
        HomeDataCategory category = (HomeDataCategory) arguments.get("category");
        // As in the order action, a null value takes the Parcelable branch whatever the declared
        // class is.
        if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || category == null) {
          __outBundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
          __outBundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(HomeDataCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("category", null);
      }
      if (arguments.containsKey("homeData")) {
        HomeData homeData = (HomeData) arguments.get("homeData");
        if (Parcelable.class.isAssignableFrom(HomeData.class) || homeData == null) {
          __outBundle.putParcelable("homeData", (Parcelable) Parcelable.class.cast(homeData));
        } else if (Serializable.class.isAssignableFrom(HomeData.class)) {
          __outBundle.putSerializable("homeData", (Serializable) Serializable.class.cast(homeData));
        } else {
          throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("homeData", null);
      }
      if (arguments.containsKey("packageData")) {
        HomeDataSpecialOffer packageData = (HomeDataSpecialOffer) arguments.get("packageData");
        if (Parcelable.class.isAssignableFrom(HomeDataSpecialOffer.class) || packageData == null) {
          __outBundle.putParcelable("packageData", (Parcelable) Parcelable.class.cast(packageData));
        } else if (Serializable.class.isAssignableFrom(HomeDataSpecialOffer.class)) {
          __outBundle.putSerializable("packageData", (Serializable) Serializable.class.cast(packageData));
        } else {
          throw new UnsupportedOperationException(HomeDataSpecialOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("packageData", null);
      }
      if (arguments.containsKey("addressModel")) {
        AddressModel addressModel = (AddressModel) arguments.get("addressModel");
        if (Parcelable.class.isAssignableFrom(AddressModel.class) || addressModel == null) {
          __outBundle.putParcelable("addressModel", (Parcelable) Parcelable.class.cast(addressModel));
        } else if (Serializable.class.isAssignableFrom(AddressModel.class)) {
          __outBundle.putSerializable("addressModel", (Serializable) Serializable.class.cast(addressModel));
        } else {
          throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("addressModel", null);
      }
      if (arguments.containsKey("calledFrom")) {
        String calledFrom = (String) arguments.get("calledFrom");
        __outBundle.putString("calledFrom", calledFrom);
      } else {
        __outBundle.putString("calledFrom", null);
      }
      if (arguments.containsKey("valtaVioData")) {
        ValtaVioData valtaVioData = (ValtaVioData) arguments.get("valtaVioData");
        if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || valtaVioData == null) {
          __outBundle.putParcelable("valtaVioData", (Parcelable) Parcelable.class.cast(valtaVioData));
        } else if (Serializable.class.isAssignableFrom(ValtaVioData.class)) {
          __outBundle.putSerializable("valtaVioData", (Serializable) Serializable.class.cast(valtaVioData));
        } else {
          throw new UnsupportedOperationException(ValtaVioData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("valtaVioData", null);
      }
      if (arguments.containsKey("companyId")) {
        long companyId = (long) arguments.get("companyId");
        __outBundle.putLong("companyId", companyId);
      } else {
        // Uses the same -1 default for companyId as the order action.
        __outBundle.putLong("companyId", -1);
      }
      if (arguments.containsKey("createApartmentJob")) {
        boolean createApartmentJob = (boolean) arguments.get("createApartmentJob");
        __outBundle.putBoolean("createApartmentJob", createApartmentJob);
      } else {
        __outBundle.putBoolean("createApartmentJob", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getSelectedDate() {
      // Returns null unless the key is present with a value, and nothing in this class puts this
      // key.
      return (String) arguments.get("selectedDate");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedTimeSlot() {
      return (String) arguments.get("selectedTimeSlot");
    }

    @SuppressWarnings("unchecked")
    public HomeDataCategory getCategory() {
      return (HomeDataCategory) arguments.get("category");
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
    public AddressModel getAddressModel() {
      return (AddressModel) arguments.get("addressModel");
    }

    @SuppressWarnings("unchecked")
    public String getCalledFrom() {
      return (String) arguments.get("calledFrom");
    }

    @SuppressWarnings("unchecked")
    public ValtaVioData getValtaVioData() {
      return (ValtaVioData) arguments.get("valtaVioData");
    }

    /**
     * Returns -1, the default, unless setCompanyId was called. equals, hashCode and toString call
     * this getter.
     */
    @SuppressWarnings("unchecked")
    public long getCompanyId() {
      // The containsKey guard keeps a missing key from being unboxed.
      return arguments.containsKey("companyId") ? (long) arguments.get("companyId") : -1L;
    }

    /**
     * Returns false, the default, unless setCreateApartmentJob was called. equals, hashCode and
     * toString depend on it as well.
     */
    @SuppressWarnings("unchecked")
    public boolean getCreateApartmentJob() {
      return arguments.containsKey("createApartmentJob") && (boolean) arguments.get("createApartmentJob");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToDateFragment that = (NavigateToDateFragment) object;
      // Compares keys in the order getArguments writes them, presence first and then value,
      // stopping at the first mismatch.
      if (arguments.containsKey("selectedDate") != that.arguments.containsKey("selectedDate")) {
        return false;
      }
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
      if (getCompanyId() != that.getCompanyId()) {
        return false;
      }
      if (arguments.containsKey("createApartmentJob") != that.arguments.containsKey("createApartmentJob")) {
        return false;
      }
      if (getCreateApartmentJob() != that.getCreateApartmentJob()) {
        return false;
      }
      // Passes for any two instances of this class, since both return the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-31 scheme in getArguments' key order. With every key unset, the
      // companyId term adds 0, because -1 folds to 0.
      int result = 1;
      result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
      result = 31 * result + (getSelectedTimeSlot() != null ? getSelectedTimeSlot().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
      result = 31 * result + (getPackageData() != null ? getPackageData().hashCode() : 0);
      result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
      result = 31 * result + (getCalledFrom() != null ? getCalledFrom().hashCode() : 0);
      result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
      result = 31 * result + (int) (getCompanyId() ^ (getCompanyId() >>> 32));
      result = 31 * result + (getCreateApartmentJob() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the actionId first, then every getter value, including defaults for unset keys.
      return "NavigateToDateFragment(actionId=" + getActionId() + "){"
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
}
