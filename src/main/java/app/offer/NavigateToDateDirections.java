/*
 * Builds the navigation action that opens the date-selection destination, keeping its arguments in
 * a keyed map and turning them into a Bundle when the navigation library asks for them. A caller
 * gets an action from actionNavigateToDate, chains the setters for the values it has, and passes
 * the result to a NavController; getActionId picks the destination and getArguments supplies the
 * values. The same map backs the getters, equals, hashCode and toString, so two actions compare
 * equal only when the same keys were set to equal values.
 */
package app.offer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import java.io.Serializable;
import java.util.HashMap;

public class NavigateToDateDirections {
    /**
     * Each call returns a fresh action with an empty map, so values set on one action never carry
     * over to another.
     */
    public static NavigateToDateAction actionNavigateToDate() {
        return new NavigateToDateAction();
    }

    /**
     * Instances come only from actionNavigateToDate because the constructor is private; every
     * setter returns this so calls can be chained.
     */
    public static class NavigateToDateAction implements NavDirections {
        /**
         * Maps argument names to values; whether a key is present matters as well as its value,
         * because getArguments, equals and the companyId and createApartmentJob getters test
         * containsKey before reading.
         */
        private final HashMap arguments = new HashMap();

        private NavigateToDateAction() {
        }

        /**
         * Storing null still marks the key as present, so getArguments takes the Parcelable branch
         * with a null value and equals treats it as different from an action where the key was
         * never set.
         */
        public NavigateToDateAction setHomeData(HomeData homeData) {
            this.arguments.put("homeData", homeData);
            return this;
        }

        /**
         * Follows the same present-but-null rule as setHomeData.
         */
        public NavigateToDateAction setPackageData(HomeDataSpecialOffer packageData) {
            this.arguments.put("packageData", packageData);
            return this;
        }

        /**
         * Follows the same present-but-null rule as setHomeData.
         */
        public NavigateToDateAction setAddressModel(AddressModel addressModel) {
            this.arguments.put("addressModel", addressModel);
            return this;
        }

        // Arguments that were never set are written as null / default values.
        @Override
        public Bundle getArguments() {
            // All ten keys are written on every call, set or not, so the receiving side always
            // finds every name; with the setters shown here only homeData, packageData and
            // addressModel can be present, and the rest take their defaults.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("selectedDate")) {
                bundle.putString("selectedDate", (String) this.arguments.get("selectedDate"));
            } else {
                bundle.putString("selectedDate", null);
            }
            if (this.arguments.containsKey("selectedTimeSlot")) {
                bundle.putString("selectedTimeSlot", (String) this.arguments.get("selectedTimeSlot"));
            } else {
                bundle.putString("selectedTimeSlot", null);
            }
            if (this.arguments.containsKey("category")) {
                HomeDataCategory category = (HomeDataCategory) this.arguments.get("category");
                // The class test depends only on the declared type, so the same branch is taken on
                // every call, except that a null value always goes through putParcelable, which
                // stores null under the key. A type that is neither Parcelable nor Serializable
                // makes the method throw UnsupportedOperationException instead of dropping the
                // argument.
                if (Parcelable.class.isAssignableFrom(HomeDataCategory.class) || category == null) {
                    bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
                } else if (Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
                    bundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
                } else {
                    throw new UnsupportedOperationException(HomeDataCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset object argument is stored as a null entry, so the key exists in the
                // Bundle with no value.
                bundle.putSerializable("category", null);
            }
            if (this.arguments.containsKey("homeData")) {
                HomeData homeData = (HomeData) this.arguments.get("homeData");
                if (Parcelable.class.isAssignableFrom(HomeData.class) || homeData == null) {
                    bundle.putParcelable("homeData", (Parcelable) Parcelable.class.cast(homeData));
                } else if (Serializable.class.isAssignableFrom(HomeData.class)) {
                    bundle.putSerializable("homeData", (Serializable) Serializable.class.cast(homeData));
                } else {
                    throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("homeData", null);
            }
            if (this.arguments.containsKey("packageData")) {
                HomeDataSpecialOffer packageData = (HomeDataSpecialOffer) this.arguments.get("packageData");
                if (Parcelable.class.isAssignableFrom(HomeDataSpecialOffer.class) || packageData == null) {
                    bundle.putParcelable("packageData", (Parcelable) Parcelable.class.cast(packageData));
                } else if (Serializable.class.isAssignableFrom(HomeDataSpecialOffer.class)) {
                    bundle.putSerializable("packageData", (Serializable) Serializable.class.cast(packageData));
                } else {
                    throw new UnsupportedOperationException(HomeDataSpecialOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("packageData", null);
            }
            if (this.arguments.containsKey("addressModel")) {
                AddressModel addressModel = (AddressModel) this.arguments.get("addressModel");
                if (Parcelable.class.isAssignableFrom(AddressModel.class) || addressModel == null) {
                    bundle.putParcelable("addressModel", (Parcelable) Parcelable.class.cast(addressModel));
                } else if (Serializable.class.isAssignableFrom(AddressModel.class)) {
                    bundle.putSerializable("addressModel", (Serializable) Serializable.class.cast(addressModel));
                } else {
                    throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("addressModel", null);
            }
            if (this.arguments.containsKey("calledFrom")) {
                bundle.putString("calledFrom", (String) this.arguments.get("calledFrom"));
            } else {
                bundle.putString("calledFrom", null);
            }
            if (this.arguments.containsKey("valtaVioData")) {
                ValtaVioData valtaVioData = (ValtaVioData) this.arguments.get("valtaVioData");
                if (Parcelable.class.isAssignableFrom(ValtaVioData.class) || valtaVioData == null) {
                    bundle.putParcelable("valtaVioData", (Parcelable) Parcelable.class.cast(valtaVioData));
                } else if (Serializable.class.isAssignableFrom(ValtaVioData.class)) {
                    bundle.putSerializable("valtaVioData", (Serializable) Serializable.class.cast(valtaVioData));
                } else {
                    throw new UnsupportedOperationException(ValtaVioData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("valtaVioData", null);
            }
            if (this.arguments.containsKey("companyId")) {
                // The unboxing assumes a Long was stored; a null stored under this key would throw
                // NullPointerException here.
                bundle.putLong("companyId", ((Long) this.arguments.get("companyId")).longValue());
            } else {
                // -1 is the default for an unset company id, the same value getCompanyId returns.
                bundle.putLong("companyId", -1);
            }
            if (this.arguments.containsKey("createApartmentJob")) {
                bundle.putBoolean("createApartmentJob", ((Boolean) this.arguments.get("createApartmentJob")).booleanValue());
            } else {
                // false is the default, the same value getCreateApartmentJob returns.
                bundle.putBoolean("createApartmentJob", false);
            }
            return bundle;
        }

        /**
         * Returns null both for a key that was never set and for one set to null; only the map's
         * containsKey tells them apart, as equals does.
         */
        public String getSelectedDate() {
            return (String) this.arguments.get("selectedDate");
        }

        public String getSelectedTimeSlot() {
            return (String) this.arguments.get("selectedTimeSlot");
        }

        public HomeDataCategory getCategory() {
            return (HomeDataCategory) this.arguments.get("category");
        }

        public HomeData getHomeData() {
            return (HomeData) this.arguments.get("homeData");
        }

        public HomeDataSpecialOffer getPackageData() {
            return (HomeDataSpecialOffer) this.arguments.get("packageData");
        }

        public AddressModel getAddressModel() {
            return (AddressModel) this.arguments.get("addressModel");
        }

        public String getCalledFrom() {
            return (String) this.arguments.get("calledFrom");
        }

        public ValtaVioData getValtaVioData() {
            return (ValtaVioData) this.arguments.get("valtaVioData");
        }

        public long getCompanyId() {
            // Falls back to -1 when the key is absent, matching what getArguments writes into the
            // Bundle.
            return this.arguments.containsKey("companyId") ? ((Long) this.arguments.get("companyId")).longValue() : -1;
        }

        public boolean getCreateApartmentJob() {
            // Short-circuits to false for an absent key, so the unboxing cast runs only when a
            // value was stored.
            return this.arguments.containsKey("createApartmentJob") && ((Boolean) this.arguments.get("createApartmentJob")).booleanValue();
        }

        @Override
        public int getActionId() {
            // The destination id is the same for every instance, so the final action-id check in
            // equals always passes for two actions of this class.
            return R.id.navigateToDateFragment;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Each argument is compared in two steps: whether both actions hold the key, then
            // whether the values match using a null-safe equals. An unset key and a key set to
            // null therefore differ, while two actions with the same keys and equal values are
            // equal.
            if (object != null && getClass() == object.getClass()) {
                NavigateToDateAction that = (NavigateToDateAction) object;
                if (this.arguments.containsKey("selectedDate") != that.arguments.containsKey("selectedDate")) {
                    return false;
                }
                if (getSelectedDate() != null) {
                    if (!getSelectedDate().equals(that.getSelectedDate())) {
                        return false;
                    }
                } else if (that.getSelectedDate() != null) {
                    return false;
                }
                if (this.arguments.containsKey("selectedTimeSlot") != that.arguments.containsKey("selectedTimeSlot")) {
                    return false;
                }
                if (getSelectedTimeSlot() != null) {
                    if (!getSelectedTimeSlot().equals(that.getSelectedTimeSlot())) {
                        return false;
                    }
                } else if (that.getSelectedTimeSlot() != null) {
                    return false;
                }
                if (this.arguments.containsKey("category") != that.arguments.containsKey("category")) {
                    return false;
                }
                if (getCategory() != null) {
                    if (!getCategory().equals(that.getCategory())) {
                        return false;
                    }
                } else if (that.getCategory() != null) {
                    return false;
                }
                if (this.arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
                    return false;
                }
                if (getHomeData() != null) {
                    if (!getHomeData().equals(that.getHomeData())) {
                        return false;
                    }
                } else if (that.getHomeData() != null) {
                    return false;
                }
                if (this.arguments.containsKey("packageData") != that.arguments.containsKey("packageData")) {
                    return false;
                }
                if (getPackageData() != null) {
                    if (!getPackageData().equals(that.getPackageData())) {
                        return false;
                    }
                } else if (that.getPackageData() != null) {
                    return false;
                }
                if (this.arguments.containsKey("addressModel") != that.arguments.containsKey("addressModel")) {
                    return false;
                }
                if (getAddressModel() != null) {
                    if (!getAddressModel().equals(that.getAddressModel())) {
                        return false;
                    }
                } else if (that.getAddressModel() != null) {
                    return false;
                }
                if (this.arguments.containsKey("calledFrom") != that.arguments.containsKey("calledFrom")) {
                    return false;
                }
                if (getCalledFrom() != null) {
                    if (!getCalledFrom().equals(that.getCalledFrom())) {
                        return false;
                    }
                } else if (that.getCalledFrom() != null) {
                    return false;
                }
                if (this.arguments.containsKey("valtaVioData") != that.arguments.containsKey("valtaVioData")) {
                    return false;
                }
                if (getValtaVioData() != null) {
                    if (!getValtaVioData().equals(that.getValtaVioData())) {
                        return false;
                    }
                } else if (that.getValtaVioData() != null) {
                    return false;
                }
                // companyId is compared through getCompanyId, which turns an absent key into -1;
                // the presence check here keeps an unset id from matching one explicitly stored as
                // -1.
                if (this.arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
                    return false;
                }
                if (getCompanyId() != that.getCompanyId()) {
                    return false;
                }
                if (this.arguments.containsKey("createApartmentJob") != that.arguments.containsKey("createApartmentJob")) {
                    return false;
                }
                if (getCreateApartmentJob() != that.getCreateApartmentJob()) {
                    return false;
                }
                if (getActionId() == that.getActionId()) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            // Holds the boolean's contribution: it stays 1 when createApartmentJob is true and is
            // reset to 0 below otherwise.
            int result = 1;
            // Folds each field with the multiply-by-31 pattern, a null field adding 0; the leading
            // + 31 is the 31 * 1 seed. The long companyId is folded by XOR of its two halves: the
            // default -1 is 0xFFFFFFFFFFFFFFFF, shifting right by 32 gives 0x00000000FFFFFFFF, the
            // XOR gives 0xFFFFFFFF00000000, and the int cast keeps the low half, 0, so an unset id
            // adds nothing. Only values are hashed, not key presence, which stays consistent with
            // equals.
            int result2 = ((((((((((((((((((getSelectedDate() != null ? getSelectedDate().hashCode() : 0) + 31) * 31) + (getSelectedTimeSlot() != null ? getSelectedTimeSlot().hashCode() : 0)) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getHomeData() != null ? getHomeData().hashCode() : 0)) * 31) + (getPackageData() != null ? getPackageData().hashCode() : 0)) * 31) + (getAddressModel() != null ? getAddressModel().hashCode() : 0)) * 31) + (getCalledFrom() != null ? getCalledFrom().hashCode() : 0)) * 31) + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0)) * 31) + ((int) (getCompanyId() ^ (getCompanyId() >>> 32)))) * 31;
            if (!getCreateApartmentJob()) {
                result = 0;
            }
            // Adds the boolean's 0 or 1, then mixes in the action id last.
            int result3 = ((result2 + result) * 31) + getActionId();
            return result3;
        }

        public String toString() {
            // Reads through the getters, so unset arguments show as null, -1 or false instead of
            // being left out.
            return "NavigateToDateFragment(actionId=" + getActionId() + "){selectedDate=" + getSelectedDate() + ", selectedTimeSlot=" + getSelectedTimeSlot() + ", category=" + getCategory() + ", homeData=" + getHomeData() + ", packageData=" + getPackageData() + ", addressModel=" + getAddressModel() + ", calledFrom=" + getCalledFrom() + ", valtaVioData=" + getValtaVioData() + ", companyId=" + getCompanyId() + ", createApartmentJob=" + getCreateApartmentJob() + "}";
        }
    }
}
