/*
 * Builds the navigation request that goes from the date-and-time screen to the create-order
 * screen. The caller gets an empty NavigateToCreateOrderAction from actionNavigateToCreateOrder
 * and fills it through chained setters that store values in a map. The navigation layer then calls
 * getActionId and getArguments on it. getArguments turns the map into a Bundle, picking
 * putParcelable or putSerializable for each model class. The getters, equals, hashCode and
 * toString all read that same map.
 */
package app.datetime;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import com.talraria.talrariaApp.ui.search.model.SelectedServices;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Holder for the factory method and the action class; it keeps no state of its own.
 */
public class DateTimeFragmentDirections {
  /**
   * Returns an action with no arguments set; getArguments() supplies defaults for anything left unset.
   */
  public static DateTimeFragmentDirections.NavigateToCreateOrderAction actionNavigateToCreateOrder(
      ) {
    // Each call returns a fresh action with its own map, so setters on one action never affect
    // another.
    return new DateTimeFragmentDirections.NavigateToCreateOrderAction();
  }

  /**
   * Collects arguments through chained setters. The map holds only keys that were set, while getArguments()
   * writes every key regardless, using null, false or -1 where nothing was set.
   */
  public static class NavigateToCreateOrderAction implements NavDirections {
    /**
     * A key is present only once its setter has been called, even when the value passed was null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from actionNavigateToCreateOrder, which starts them with
     * an empty map.
     */
    private NavigateToCreateOrderAction() {
    }

    /**
     * Each setter overwrites any earlier value under its key and returns this, so calls chain and
     * the last call for a key wins.
     */
    public DateTimeFragmentDirections.NavigateToCreateOrderAction setHomeData(HomeData homeData) {
      this.arguments.put("homeData", homeData);
      return this;
    }

    public DateTimeFragmentDirections.NavigateToCreateOrderAction setPackageData(
        HomeDataSpecialOffer packageData) {
      this.arguments.put("packageData", packageData);
      return this;
    }

    /**
     * Stored boxed. Calling setFromPackage(false) still adds the key, which makes this action
     * unequal to one where the key was never set, although both produce the same bundle.
     */
    public DateTimeFragmentDirections.NavigateToCreateOrderAction setFromPackage(boolean fromPackage) {
      this.arguments.put("fromPackage", fromPackage);
      return this;
    }

    @SuppressWarnings("unchecked")
    public DateTimeFragmentDirections.NavigateToCreateOrderAction setCategory(HomeDataCategory category) {
      this.arguments.put("category", category);
      return this;
    }

    public DateTimeFragmentDirections.NavigateToCreateOrderAction setCreateApartmentJob(
        boolean createApartmentJob) {
      this.arguments.put("createApartmentJob", createApartmentJob);
      return this;
    }

    /**
     * date, time and timeSlot are stored as plain strings with no parsing or format check.
     */
    public DateTimeFragmentDirections.NavigateToCreateOrderAction setDate(String date) {
      this.arguments.put("date", date);
      return this;
    }

    public DateTimeFragmentDirections.NavigateToCreateOrderAction setTime(String time) {
      this.arguments.put("time", time);
      return this;
    }

    public DateTimeFragmentDirections.NavigateToCreateOrderAction setTimeSlot(String timeSlot) {
      this.arguments.put("timeSlot", timeSlot);
      return this;
    }

    public DateTimeFragmentDirections.NavigateToCreateOrderAction setAddressModel(
        AddressModel addressModel) {
      this.arguments.put("addressModel", addressModel);
      return this;
    }

    public DateTimeFragmentDirections.NavigateToCreateOrderAction setValtaVioData(
        ValtaVioData valtaVioData) {
      this.arguments.put("valtaVioData", valtaVioData);
      return this;
    }

    public DateTimeFragmentDirections.NavigateToCreateOrderAction setCompanyId(long companyId) {
      // Stored boxed as a Long; getArguments() unboxes it back to a primitive.
      this.arguments.put("companyId", companyId);
      return this;
    }

    /** Builds the argument bundle for this navigation action. */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Keys are written in a fixed order. A non-null model object whose class is neither
      // Parcelable nor Serializable stops the whole build with UnsupportedOperationException, and
      // no bundle is returned.
      Bundle result = new Bundle();
      if (arguments.containsKey("homeData")) {
        HomeData homeData = (HomeData) arguments.get("homeData");
        // The null test sends a null value down the Parcelable path even for a Serializable-only
        // class, because Class.cast passes null through. Either path leaves the key mapped to
        // null.
        if (Parcelable.class.isAssignableFrom(HomeData.class) || homeData == null) {
          result.putParcelable("homeData", (Parcelable) Parcelable.class.cast(homeData));
        } else if (Serializable.class.isAssignableFrom(HomeData.class)) {
          // Reached only for a non-null value whose class is Serializable but not Parcelable.
          result.putSerializable("homeData", (Serializable) Serializable.class.cast(homeData));
        } else {
          throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset object key is written as null through putSerializable, which reads back the
        // same as a null that was set explicitly.
        result.putSerializable("homeData", null);
      }
      if (arguments.containsKey("category")) {
        HomeDataCategory category = (HomeDataCategory) arguments.get("category");
        if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || category == null) {
          result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
          result.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(HomeDataCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("category", null);
      }
      if (arguments.containsKey("packageData")) {
        HomeDataSpecialOffer packageData = (HomeDataSpecialOffer) arguments.get("packageData");
        if (Parcelable.class.isAssignableFrom(HomeDataSpecialOffer.class) || packageData == null) {
          result.putParcelable("packageData", (Parcelable) Parcelable.class.cast(packageData));
        } else if (Serializable.class.isAssignableFrom(HomeDataSpecialOffer.class)) {
          result.putSerializable("packageData", (Serializable) Serializable.class.cast(packageData));
        } else {
          throw new UnsupportedOperationException(HomeDataSpecialOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("packageData", null);
      }
      if (arguments.containsKey("fromPackage")) {
        // Unboxes the Boolean that setFromPackage stored; only that setter puts this key, so the
        // value is never null here.
        boolean fromPackage = (boolean) arguments.get("fromPackage");
        result.putBoolean("fromPackage", fromPackage);
      } else {
        result.putBoolean("fromPackage", false);
      }
      // None of this class's setters stores fromSearch or services, so these two keys are written
      // as false and null unless the map holds entries for them.
      if (arguments.containsKey("fromSearch")) {
        boolean fromSearch = (boolean) arguments.get("fromSearch");
        result.putBoolean("fromSearch", fromSearch);
      } else {
        result.putBoolean("fromSearch", false);
      }
      // services follows the same Parcelable-first, then Serializable, rule as the other model
      // objects.
      if (arguments.containsKey("services")) {
        SelectedServices services = (SelectedServices) arguments.get("services");
        if (Parcelable.class.isAssignableFrom(SelectedServices.class) || services == null) {
          result.putParcelable("services", (Parcelable) Parcelable.class.cast(services));
        } else if (Serializable.class.isAssignableFrom(SelectedServices.class)) {
          result.putSerializable("services", (Serializable) Serializable.class.cast(services));
        } else {
          throw new UnsupportedOperationException(SelectedServices.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("services", null);
      }
      if (arguments.containsKey("createApartmentJob")) {
        boolean createApartmentJob = (boolean) arguments.get("createApartmentJob");
        result.putBoolean("createApartmentJob", createApartmentJob);
      } else {
        result.putBoolean("createApartmentJob", false);
      }
      // Strings go in through putString either way, so an unset date and a date set to null both
      // read back as null.
      if (arguments.containsKey("date")) {
        String date = (String) arguments.get("date");
        result.putString("date", date);
      } else {
        result.putString("date", null);
      }
      if (arguments.containsKey("time")) {
        String time = (String) arguments.get("time");
        result.putString("time", time);
      } else {
        result.putString("time", null);
      }
      if (arguments.containsKey("timeSlot")) {
        String timeSlot = (String) arguments.get("timeSlot");
        result.putString("timeSlot", timeSlot);
      } else {
        result.putString("timeSlot", null);
      }
      if (arguments.containsKey("addressModel")) {
        AddressModel addressModel = (AddressModel) arguments.get("addressModel");
        if (Parcelable.class.isAssignableFrom(AddressModel.class) || addressModel == null) {
          result.putParcelable("addressModel", (Parcelable) Parcelable.class.cast(addressModel));
        } else if (Serializable.class.isAssignableFrom(AddressModel.class)) {
          result.putSerializable("addressModel", (Serializable) Serializable.class.cast(addressModel));
        } else {
          throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("addressModel", null);
      }
      if (arguments.containsKey("valtaVioData")) {
        ValtaVioData valtaVioData = (ValtaVioData) arguments.get("valtaVioData");
        if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || valtaVioData == null) {
          result.putParcelable("valtaVioData", (Parcelable) Parcelable.class.cast(valtaVioData));
        } else if (Serializable.class.isAssignableFrom(ValtaVioData.class)) {
          result.putSerializable("valtaVioData", (Serializable) Serializable.class.cast(valtaVioData));
        } else {
          throw new UnsupportedOperationException(ValtaVioData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("valtaVioData", null);
      }
      // Unboxes the Long that setCompanyId stored. An unset id is written as -1, the same default
      // that DateTimeFragmentArgs.fromBundle uses.
      if (arguments.containsKey("companyId")) {
        long companyId = (long) arguments.get("companyId");
        result.putLong("companyId", companyId);
      } else {
        result.putLong("companyId", -1l);
      }
      return result;
    }

    /** The navigation action id. */
    @Override
    public int getActionId() {
      // Resource id from the generated R class. equals and hashCode both include it.
      return R.id.navigateToCreateOrderFragment;
    }

    /**
     * Object getters return null both for an unset key and for a key set to null, just as
     * getArguments treats both cases alike; only equals tells them apart, through containsKey.
     */
    @SuppressWarnings("unchecked")
    public AddressModel getAddressModel() {
      return (AddressModel) arguments.get("addressModel");
    }

    @SuppressWarnings("unchecked")
    public HomeDataCategory getCategory() {
      return (HomeDataCategory) arguments.get("category");
    }

    /**
     * Falls back to -1 when unset, so the getter agrees with the value getArguments would write.
     */
    @SuppressWarnings("unchecked")
    public long getCompanyId() {
      return arguments.containsKey("companyId") ? (long) arguments.get("companyId") : -1L;
    }

    /**
     * Boolean getters default to false when the key is absent, matching getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getCreateApartmentJob() {
      return arguments.containsKey("createApartmentJob") ? (boolean) arguments.get("createApartmentJob") : false;
    }

    @SuppressWarnings("unchecked")
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public ValtaVioData getValtaVioData() {
      return (ValtaVioData) arguments.get("valtaVioData");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPackage() {
      return arguments.containsKey("fromPackage") ? (boolean) arguments.get("fromPackage") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSearch() {
      return arguments.containsKey("fromSearch") ? (boolean) arguments.get("fromSearch") : false;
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
    public SelectedServices getServices() {
      return (SelectedServices) arguments.get("services");
    }

    @SuppressWarnings("unchecked")
    public String getTime() {
      return (String) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    public String getTimeSlot() {
      return (String) arguments.get("timeSlot");
    }

    /**
     * For each argument, checks key presence first and then the value, returning false at the
     * first difference, and compares action ids last. Because presence counts, an action given
     * setDate(null) is unequal to one that never had setDate called.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      DateTimeFragmentDirections.NavigateToCreateOrderAction that = (DateTimeFragmentDirections.NavigateToCreateOrderAction) object;
      if (arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
        return false;
      }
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
      // getFromPackage already turns an absent key into false, so only the containsKey check above
      // separates unset from set-to-false.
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
      if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
        return false;
      }
      if (getCompanyId() != that.getCompanyId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Ignores key presence, so an unset action and one set explicitly to the defaults share a hash
     * even though equals separates them; unequal objects may share a hash, so this stays
     * consistent with equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier fold as DateTimeFragmentArgs, over the fields equals checks plus getActionId().
      result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getPackageData() != null ? getPackageData().hashCode() : 0);
      result = 31 * result + (getFromPackage() ? 1 : 0);
      result = 31 * result + (getFromSearch() ? 1 : 0);
      result = 31 * result + (getServices() != null ? getServices().hashCode() : 0);
      result = 31 * result + (getCreateApartmentJob() ? 1 : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
      result = 31 * result + (getTimeSlot() != null ? getTimeSlot().hashCode() : 0);
      result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
      result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
      // For the default -1 this term adds 0, because the high and low halves cancel in the XOR; an
      // id of 7 adds 7.
      result = 31 * result + (int) (getCompanyId() ^ (getCompanyId() >>> 32));
      // The action id is folded in last, after the thirteen argument fields.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset arguments print as false, -1 or null, so the text cannot tell them apart from defaults
     * that were set explicitly.
     */
    @Override
    public String toString() {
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
}
