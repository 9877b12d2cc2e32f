/*
 * Builds navigation directions. Each static factory returns a fresh directions object whose action
 * id comes from R.id. Callers chain setters that store values in a private HashMap. The navigation
 * component then reads getActionId and getArguments, and getArguments turns the map into a Bundle,
 * writing a fixed default for any key that was never set. equals and hashCode look at stored
 * values, and equals also compares which keys were set. toSelectCountry carries no arguments at
 * all.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.VendorClass;
import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class NavigationActions {
  /**
   * Every factory returns a new instance with an empty argument map, so arguments set on one
   * object never appear on another.
   */
  public static NavigateFromCreateOrderToVendorClassFragment toVendorClass() {
    return new NavigateFromCreateOrderToVendorClassFragment();
  }

  public static NavigateToApplyCouponFragment toApplyCoupon() {
    return new NavigateToApplyCouponFragment();
  }

  public static NavigateToChoosePaymentFragment toChoosePayment() {
    return new NavigateToChoosePaymentFragment();
  }

  /**
   * ActionOnlyNavDirections supplies only the action id, so the destination receives an empty
   * argument bundle.
   */
  public static NavDirections toSelectCountry() {
    return new ActionOnlyNavDirections(R.id.navigateToSelectCountryFragment);
  }

  public static NavigateToSelectServiceFragment toSelectService() {
    return new NavigateToSelectServiceFragment();
  }

  /**
   * Directions carrying a VendorClass, its list position and a label text. The private constructor
   * means instances come only from toVendorClass.
   */
  public static class NavigateFromCreateOrderToVendorClassFragment implements NavDirections {
    /**
     * Raw map from argument key to value. The map keys are reused as the Bundle keys, and the
     * presence of a key, not just its value, matters to equals.
     */
    private final HashMap arguments = new HashMap();

    private NavigateFromCreateOrderToVendorClassFragment() {
    }

    /**
     * Null is accepted and stored. A key set to null still counts as set for equals.
     */
    public NavigateFromCreateOrderToVendorClassFragment setVendorClass(VendorClass vendorClass) {
      this.arguments.put("vendorClass", vendorClass);
      return this;
    }

    /**
     * Stored boxed as an Integer; the getter unboxes it.
     */
    public NavigateFromCreateOrderToVendorClassFragment setVendorClassPosition(int vendorClassPosition) {
      this.arguments.put("vendorClassPosition", vendorClassPosition);
      return this;
    }

    /**
     * Unlike the other setters, this one rejects null with IllegalArgumentException, so a stored
     * label is never null.
     */
    public NavigateFromCreateOrderToVendorClassFragment setChooseLabelText(String chooseLabelText) {
      if (chooseLabelText == null) {
        throw new IllegalArgumentException("Argument \"chooseLabelText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chooseLabelText", chooseLabelText);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateFromCreateOrderToVendorClassFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Every key is written whether it was set or not, so the bundle always carries the same
      // three keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vendorClass")) {
        VendorClass vendorClass = (VendorClass) arguments.get("vendorClass");
        // The test is on the declared class, so the branch is fixed per type, and a null value
        // always goes through putParcelable. A Parcelable VendorClass is written with
        // putParcelable, a Serializable-only one with putSerializable, and a class with neither
        // makes this method throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(VendorClass.class) || vendorClass == null) {
          __outBundle.putParcelable("vendorClass", (Parcelable) Parcelable.class.cast(vendorClass));
        } else if (Serializable.class.isAssignableFrom(VendorClass.class)) {
          __outBundle.putSerializable("vendorClass", (Serializable) Serializable.class.cast(vendorClass));
        } else {
          throw new UnsupportedOperationException(VendorClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset: the key is still present, with a null value.
        __outBundle.putSerializable("vendorClass", null);
      }
      if (arguments.containsKey("vendorClassPosition")) {
        __outBundle.putInt("vendorClassPosition", (int) arguments.get("vendorClassPosition"));
      } else {
        // The position defaults to -1 in the bundle when the setter was not called.
        __outBundle.putInt("vendorClassPosition", -1);
      }
      if (arguments.containsKey("chooseLabelText")) {
        __outBundle.putString("chooseLabelText", (String) arguments.get("chooseLabelText"));
      } else {
        // An unset label is written as a one-character apostrophe string rather than null.
        __outBundle.putString("chooseLabelText", "'");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public VendorClass getVendorClass() {
      // Returns null both when unset and when set to null; equals uses containsKey to tell those
      // apart.
      return (VendorClass) arguments.get("vendorClass");
    }

    public int getVendorClassPosition() {
      // Call only after setVendorClassPosition. An unset key yields null, and unboxing it throws
      // NullPointerException. equals, hashCode and toString call this getter, so they need the
      // position set too.
      return (int) arguments.get("vendorClassPosition");
    }

    public String getChooseLabelText() {
      return (String) arguments.get("chooseLabelText");
    }

    @Override
    public boolean equals(Object object) {
      // Checks identity, then the exact class, then key presence and value for each argument in
      // turn, and finally the action id. Any mismatch returns false at once.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateFromCreateOrderToVendorClassFragment that = (NavigateFromCreateOrderToVendorClassFragment) object;
      if (arguments.containsKey("vendorClass") != that.arguments.containsKey("vendorClass")) {
        return false;
      }
      // Null-safe comparison: two nulls match, while one null and one value do not.
      if (getVendorClass() != null ? !getVendorClass().equals(that.getVendorClass()) : that.getVendorClass() != null) {
        return false;
      }
      if (arguments.containsKey("vendorClassPosition") != that.arguments.containsKey("vendorClassPosition")) {
        return false;
      }
      if (getVendorClassPosition() != that.getVendorClassPosition()) {
        return false;
      }
      if (arguments.containsKey("chooseLabelText") != that.arguments.containsKey("chooseLabelText")) {
        return false;
      }
      if (getChooseLabelText() != null ? !getChooseLabelText().equals(that.getChooseLabelText()) : that.getChooseLabelText() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes values only, not key presence. Objects that equals separates by presence alone may
      // share a hash, which the equals/hashCode contract allows. Each term is folded in as 31 *
      // result + h, with null counting as 0.
      result = 31 * result + (getVendorClass() != null ? getVendorClass().hashCode() : 0);
      result = 31 * result + getVendorClassPosition();
      result = 31 * result + (getChooseLabelText() != null ? getChooseLabelText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateFromCreateOrderToVendorClassFragment(actionId=" + getActionId() + "){vendorClass=" + getVendorClass() + ", vendorClassPosition=" + getVendorClassPosition() + ", chooseLabelText=" + getChooseLabelText() + "}";
    }
  }

  /**
   * Directions carrying optional category and city id strings; both setters accept null.
   */
  public static class NavigateToApplyCouponFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToApplyCouponFragment() {
    }

    public NavigateToApplyCouponFragment setCategoryId(String categoryId) {
      // The map and bundle key is category_id, while the getter and toString use the name
      // categoryId.
      this.arguments.put("category_id", categoryId);
      return this;
    }

    public NavigateToApplyCouponFragment setCityId(String cityId) {
      this.arguments.put("city_id", cityId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToApplyCouponFragment;
    }

    @Override
    public Bundle getArguments() {
      // Both string keys are always written; an unset key becomes a null string in the bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("category_id")) {
        __outBundle.putString("category_id", (String) arguments.get("category_id"));
      } else {
        __outBundle.putString("category_id", null);
      }
      if (arguments.containsKey("city_id")) {
        __outBundle.putString("city_id", (String) arguments.get("city_id"));
      } else {
        __outBundle.putString("city_id", null);
      }
      return __outBundle;
    }

    public String getCategoryId() {
      return (String) arguments.get("category_id");
    }

    public String getCityId() {
      return (String) arguments.get("city_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToApplyCouponFragment that = (NavigateToApplyCouponFragment) object;
      if (arguments.containsKey("category_id") != that.arguments.containsKey("category_id")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("city_id") != that.arguments.containsKey("city_id")) {
        return false;
      }
      if (getCityId() != null ? !getCityId().equals(that.getCityId()) : that.getCityId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with both ids unset: result goes 1, then 31, then 961, and the final value
      // is 29791 plus the action id.
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + (getCityId() != null ? getCityId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToApplyCouponFragment(actionId=" + getActionId() + "){categoryId=" + getCategoryId() + ", cityId=" + getCityId() + "}";
    }
  }

  /**
   * Directions carrying one PaymentMethodModel under the key payment_model.
   */
  public static class NavigateToChoosePaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToChoosePaymentFragment() {
    }

    public NavigateToChoosePaymentFragment setPaymentModel(PaymentMethodModel paymentModel) {
      this.arguments.put("payment_model", paymentModel);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToChoosePaymentFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("payment_model")) {
        PaymentMethodModel paymentModel = (PaymentMethodModel) arguments.get("payment_model");
        // Uses the same declared-type choice between putParcelable and putSerializable as
        // vendorClass; null goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(PaymentMethodModel.class) || paymentModel == null) {
          __outBundle.putParcelable("payment_model", (Parcelable) Parcelable.class.cast(paymentModel));
        } else if (Serializable.class.isAssignableFrom(PaymentMethodModel.class)) {
          __outBundle.putSerializable("payment_model", (Serializable) Serializable.class.cast(paymentModel));
        } else {
          throw new UnsupportedOperationException(PaymentMethodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When unset, the key is written with a null value.
        __outBundle.putSerializable("payment_model", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public PaymentMethodModel getPaymentModel() {
      return (PaymentMethodModel) arguments.get("payment_model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToChoosePaymentFragment that = (NavigateToChoosePaymentFragment) object;
      if (arguments.containsKey("payment_model") != that.arguments.containsKey("payment_model")) {
        return false;
      }
      if (getPaymentModel() != null ? !getPaymentModel().equals(that.getPaymentModel()) : that.getPaymentModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with no payment model: 31 * 1 + 0 gives 31, then 31 * 31 plus the action id
      // gives 961 plus the action id.
      result = 31 * result + (getPaymentModel() != null ? getPaymentModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToChoosePaymentFragment(actionId=" + getActionId() + "){paymentModel=" + getPaymentModel() + "}";
    }
  }

  /**
   * Directions with four chainable setters. getArguments writes seven keys in a fixed order.
   */
  public static class NavigateToSelectServiceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToSelectServiceFragment() {
    }

    /**
     * Each setter accepts null and marks its key as set, which equals later compares.
     */
    public NavigateToSelectServiceFragment setCategory(HomeDataCategory category) {
      this.arguments.put("category", category);
      return this;
    }

    public NavigateToSelectServiceFragment setHomeData(HomeData homeData) {
      this.arguments.put("homeData", homeData);
      return this;
    }

    public NavigateToSelectServiceFragment setAddressModel(AddressModel addressModel) {
      this.arguments.put("addressModel", addressModel);
      return this;
    }

    public NavigateToSelectServiceFragment setCalledFrom(String calledFrom) {
      this.arguments.put("calledFrom", calledFrom);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToSelectServiceFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Each object-typed key makes the declared-type Parcelable/Serializable choice, and missing
      // keys get null, -1L or false.
      Bundle __outBundle = new Bundle();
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
        // calledFrom is a plain String, so no interface check is needed before putString.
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
        // Casting the map value to the primitive long unboxes it; a stored value that is not a
        // Long would fail this cast.
        __outBundle.putLong("companyId", (long) arguments.get("companyId"));
      } else {
        // -1L is written when the key is absent; getCompanyId returns the same default.
        __outBundle.putLong("companyId", -1L);
      }
      if (arguments.containsKey("createApartmentJob")) {
        __outBundle.putBoolean("createApartmentJob", (boolean) arguments.get("createApartmentJob"));
      } else {
        // An absent flag is written as false.
        __outBundle.putBoolean("createApartmentJob", false);
      }
      return __outBundle;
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

    public long getCompanyId() {
      // Mirrors the bundle default, so this getter returns -1L instead of unboxing a missing
      // value.
      return arguments.containsKey("companyId") ? (long) arguments.get("companyId") : -1L;
    }

    public boolean getCreateApartmentJob() {
      // Mirrors the bundle default of false when the key is absent.
      return arguments.containsKey("createApartmentJob") ? (boolean) arguments.get("createApartmentJob") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToSelectServiceFragment that = (NavigateToSelectServiceFragment) object;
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
      // Presence matters even for the primitive arguments. An unset companyId and one set to -1L
      // give equal getter values, yet equals returns false here.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
      result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
      result = 31 * result + (getCalledFrom() != null ? getCalledFrom().hashCode() : 0);
      result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
      // Folds the 64-bit id into an int the way Long.hashCode does. For the default -1L, the high
      // and low halves cancel and the term is 0.
      result = 31 * result + (int) (getCompanyId() ^ (getCompanyId() >>> 32));
      // true adds 1 and false adds 0.
      result = 31 * result + (getCreateApartmentJob() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToSelectServiceFragment(actionId=" + getActionId() + "){category=" + getCategory() + ", homeData=" + getHomeData() + ", addressModel=" + getAddressModel() + ", calledFrom=" + getCalledFrom() + ", valtaVioData=" + getValtaVioData() + ", companyId=" + getCompanyId() + ", createApartmentJob=" + getCreateApartmentJob() + "}";
    }
  }
}
