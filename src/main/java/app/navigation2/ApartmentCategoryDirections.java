/*
 * Builds the navigation action that goes from the apartment category screen to the select-service
 * screen and packs its arguments into a Bundle. actionToSelectService creates an empty
 * NavigateToSelectServiceAction, and chained setters record values in a private map. When
 * navigation runs, getArguments turns that map into a Bundle. Every key is written even if it was
 * never set: objects and the string default to null, companyId to -1L and createApartmentJob to
 * false. SelectServiceFragmentArgs reads the same keys back on the receiving side, so key names
 * and defaults must change in both places together.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import java.io.Serializable;
import java.util.HashMap;

public class ApartmentCategoryDirections {
  @NonNull
  public static NavigateToSelectServiceAction actionToSelectService() {
    return new NavigateToSelectServiceAction();
  }

  /**
   * Carries the action id plus seven arguments. Only five of them have setters, and each setter
   * returns this so calls can be chained before navigating.
   */
  public static class NavigateToSelectServiceAction implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToSelectService.
     */
    private NavigateToSelectServiceAction() {
    }

    @NonNull
    public NavigateToSelectServiceAction setCategory(@Nullable HomeDataCategory category) {
      this.arguments.put("category", category);
      return this;
    }

    @NonNull
    public NavigateToSelectServiceAction setHomeData(@Nullable HomeData homeData) {
      this.arguments.put("homeData", homeData);
      return this;
    }

    @NonNull
    public NavigateToSelectServiceAction setAddressModel(@Nullable AddressModel addressModel) {
      this.arguments.put("addressModel", addressModel);
      return this;
    }

    /**
     * The primitive is autoboxed to Long here. That is why getArguments and getCompanyId cast the
     * stored value back with (Long).
     */
    @NonNull
    public NavigateToSelectServiceAction setCompanyId(long companyId) {
      this.arguments.put("companyId", companyId);
      return this;
    }

    /**
     * Stored boxed as Boolean and unboxed with a (Boolean) cast when read back.
     */
    @NonNull
    public NavigateToSelectServiceAction setCreateApartmentJob(boolean createApartmentJob) {
      this.arguments.put("createApartmentJob", createApartmentJob);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call. Object arguments use putParcelable when the declared
     * class is Parcelable and fall back to putSerializable otherwise. If a class is neither and
     * its value is non-null, an UnsupportedOperationException is thrown.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("category")) {
        HomeDataCategory category = (HomeDataCategory) arguments.get("category");
        // The check is on the declared class, not the runtime value. A null value always takes
        // this branch because putParcelable accepts null, so the throw below can only happen for a
        // non-null value.
        if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || category == null) {
          __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
          __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(HomeDataCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset key is still written, as null, so the receiving side finds the key present with
        // a null value.
        __result.putSerializable("category", null);
      }
      if (arguments.containsKey("homeData")) {
        HomeData homeData = (HomeData) arguments.get("homeData");
        if (Parcelable.class.isAssignableFrom(HomeData.class) || homeData == null) {
          __result.putParcelable("homeData", (Parcelable) Parcelable.class.cast(homeData));
        } else if (Serializable.class.isAssignableFrom(HomeData.class)) {
          __result.putSerializable("homeData", (Serializable) Serializable.class.cast(homeData));
        } else {
          throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("homeData", null);
      }
      if (arguments.containsKey("addressModel")) {
        AddressModel addressModel = (AddressModel) arguments.get("addressModel");
        if (Parcelable.class.isAssignableFrom(AddressModel.class) || addressModel == null) {
          __result.putParcelable("addressModel", (Parcelable) Parcelable.class.cast(addressModel));
        } else if (Serializable.class.isAssignableFrom(AddressModel.class)) {
          __result.putSerializable("addressModel", (Serializable) Serializable.class.cast(addressModel));
        } else {
          throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("addressModel", null);
      }
      // The string goes in with putString either way. When the key is absent, a null string is
      // stored under it.
      if (arguments.containsKey("calledFrom")) {
        String calledFrom = (String) arguments.get("calledFrom");
        __result.putString("calledFrom", calledFrom);
      } else {
        __result.putString("calledFrom", null);
      }
      if (arguments.containsKey("valtaVioData")) {
        ValtaVioData valtaVioData = (ValtaVioData) arguments.get("valtaVioData");
        if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || valtaVioData == null) {
          __result.putParcelable("valtaVioData", (Parcelable) Parcelable.class.cast(valtaVioData));
        } else if (Serializable.class.isAssignableFrom(ValtaVioData.class)) {
          __result.putSerializable("valtaVioData", (Serializable) Serializable.class.cast(valtaVioData));
        } else {
          throw new UnsupportedOperationException(ValtaVioData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("valtaVioData", null);
      }
      if (arguments.containsKey("companyId")) {
        // The stored value is a Long from setCompanyId, so the cast unboxes it to a primitive
        // before putLong.
        long companyId = (Long) arguments.get("companyId");
        __result.putLong("companyId", companyId);
      } else {
        // -1L is the default for an unset company. SelectServiceFragmentArgs uses the same default
        // when the key is missing.
        __result.putLong("companyId", -1L);
      }
      if (arguments.containsKey("createApartmentJob")) {
        boolean createApartmentJob = (Boolean) arguments.get("createApartmentJob");
        __result.putBoolean("createApartmentJob", createApartmentJob);
      } else {
        // Defaults to false when setCreateApartmentJob was never called.
        __result.putBoolean("createApartmentJob", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateFromApartmentCategoryToSelectServiceFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public HomeDataCategory getCategory() {
      return (HomeDataCategory) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public HomeData getHomeData() {
      return (HomeData) arguments.get("homeData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AddressModel getAddressModel() {
      return (AddressModel) arguments.get("addressModel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCalledFrom() {
      return (String) arguments.get("calledFrom");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ValtaVioData getValtaVioData() {
      return (ValtaVioData) arguments.get("valtaVioData");
    }

    /**
     * Falls back to -1L, matching the default getArguments writes, so an unset id reads the same
     * here as in the Bundle.
     */
    @SuppressWarnings("unchecked")
    public long getCompanyId() {
      return arguments.containsKey("companyId") ? (Long) arguments.get("companyId") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean isCreateApartmentJob() {
      // Same fallback as getArguments: false when the key was never set.
      return arguments.containsKey("createApartmentJob") ? (Boolean) arguments.get("createApartmentJob") : false;
    }

    /**
     * Compares key presence first and then value for each argument, then the action id. Example:
     * an action where setCategory(null) was called is not equal to one where it was never called,
     * even though getCategory returns null for both.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToSelectServiceAction that = (NavigateToSelectServiceAction) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses values only and ignores key presence. Objects that equals treats as equal therefore
     * still hash the same, and objects that differ only in presence simply collide.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
      result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
      result = 31 * result + (getCalledFrom() != null ? getCalledFrom().hashCode() : 0);
      result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
      // Folds the 64-bit id into an int by xoring its high and low halves. For companyId 5 that is
      // 5 ^ 0 = 5. For the default -1L it is 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF =
      // 0xFFFFFFFF00000000, which casts to 0.
      result = 31 * result + (int) (getCompanyId() ^ (getCompanyId() >>> 32));
      result = 31 * result + (isCreateApartmentJob() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id followed by each argument value, with unset ones shown through their
     * getter defaults.
     */
    @Override
    public String toString() {
      return "NavigateFromApartmentCategoryToSelectServiceFragment(actionId=" + getActionId() + "){"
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
}
