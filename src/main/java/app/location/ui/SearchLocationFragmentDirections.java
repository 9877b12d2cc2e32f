/*
 * Builds the navigation action to the save-location destination together with its arguments.
 * navigateToSaveLocation returns an empty action, and chained setters store address, latitude,
 * longitude, addressModel, forEdit and fromProfile in a map. getArguments turns that map into a
 * Bundle, filling each unset key with null or false. getActionId names the action, and equals,
 * hashCode and toString cover all stored arguments plus that id.
 */
package app.location.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.io.Serializable;
import java.util.HashMap;

public class SearchLocationFragmentDirections {

    /**
     * Each call returns a new action with no arguments stored, so actions are never shared between
     * navigations.
     */
    public static NavigateToSaveLocationAction navigateToSaveLocation() {
        return new NavigateToSaveLocationAction();
    }

    public static class NavigateToSaveLocationAction implements NavDirections {
        /**
         * Holds only the arguments set so far; getArguments and equals use an absent key to tell
         * unset from set.
         */
        private final HashMap arguments = new HashMap();

        private NavigateToSaveLocationAction() {
        }

        /**
         * Setters return this so calls can be chained; setting a key again overwrites it, and a
         * null value still counts as a present key.
         */
        public NavigateToSaveLocationAction setAddress(String address) {
            this.arguments.put("address", address);
            return this;
        }

        public NavigateToSaveLocationAction setLatitude(String latitude) {
            this.arguments.put("latitude", latitude);
            return this;
        }

        public NavigateToSaveLocationAction setLongitude(String longitude) {
            this.arguments.put("longitude", longitude);
            return this;
        }

        /**
         * The model is stored as given; whether it is written as Parcelable or Serializable is
         * decided only in getArguments.
         */
        public NavigateToSaveLocationAction setAddressModel(AddressModel addressModel) {
            this.arguments.put("addressModel", addressModel);
            return this;
        }

        public NavigateToSaveLocationAction setForEdit(boolean forEdit) {
            this.arguments.put("forEdit", forEdit);
            return this;
        }

        public NavigateToSaveLocationAction setFromProfile(boolean fromProfile) {
            this.arguments.put("fromProfile", fromProfile);
            return this;
        }

        /**
         * All six keys are always written, set or not, so the receiving side finds each one; the
         * string and model keys default to null and the booleans to false.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("address")) {
                String address = (String) this.arguments.get("address");
                __outBundle.putString("address", address);
            } else {
                __outBundle.putString("address", null);
            }

            if (this.arguments.containsKey("latitude")) {
                String latitude = (String) this.arguments.get("latitude");
                __outBundle.putString("latitude", latitude);
            } else {
                __outBundle.putString("latitude", null);
            }

            if (this.arguments.containsKey("longitude")) {
                String longitude = (String) this.arguments.get("longitude");
                __outBundle.putString("longitude", longitude);
            } else {
                __outBundle.putString("longitude", null);
            }

            if (this.arguments.containsKey("addressModel")) {
                AddressModel addressModel = (AddressModel) this.arguments.get("addressModel");
                // The choice depends on the AddressModel class, not the instance: if the class
                // implements Parcelable, or the value is null, the model is written as a
                // Parcelable.
                if (Parcelable.class.isAssignableFrom(AddressModel.class) || addressModel == null) {
                    __outBundle.putParcelable("addressModel", (Parcelable) Parcelable.class.cast(addressModel));
                } else {
                    // Otherwise the class must implement Serializable; if it implements neither,
                    // this throws UnsupportedOperationException, which happens only when a
                    // non-null model was set.
                    if (!Serializable.class.isAssignableFrom(AddressModel.class)) {
                        throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("addressModel", (Serializable) Serializable.class.cast(addressModel));
                }
            } else {
                // An unset model is still written, as a null value under its key.
                __outBundle.putSerializable("addressModel", null);
            }

            if (this.arguments.containsKey("forEdit")) {
                boolean forEdit = (boolean) this.arguments.get("forEdit");
                __outBundle.putBoolean("forEdit", forEdit);
            } else {
                __outBundle.putBoolean("forEdit", false);
            }

            if (this.arguments.containsKey("fromProfile")) {
                boolean fromProfile = (boolean) this.arguments.get("fromProfile");
                __outBundle.putBoolean("fromProfile", fromProfile);
            } else {
                __outBundle.putBoolean("fromProfile", false);
            }

            return __outBundle;
        }

        /**
         * The action's id from the generated R.id resources; equals, hashCode and toString include
         * it.
         */
        public int getActionId() {
            return R.id.navigateToSaveLocationFragment;
        }

        /**
         * The string and model getters return null both when the value was never set and when null
         * was set.
         */
        public String getAddress() {
            return (String) this.arguments.get("address");
        }

        public String getLatitude() {
            return (String) this.arguments.get("latitude");
        }

        public String getLongitude() {
            return (String) this.arguments.get("longitude");
        }

        public AddressModel getAddressModel() {
            return (AddressModel) this.arguments.get("addressModel");
        }

        /**
         * Returns false, the default, before setForEdit.
         */
        public boolean getForEdit() {
            return this.arguments.containsKey("forEdit") && (boolean) this.arguments.get("forEdit");
        }

        /**
         * Unlike getForEdit, this unboxes the stored value without a presence check, so
         * setFromProfile must be called before this getter or before equals, hashCode and
         * toString, which all call it; getArguments alone falls back to false.
         */
        public boolean getFromProfile() {
            return (boolean) this.arguments.get("fromProfile");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SearchLocationFragmentDirections.NavigateToSaveLocationAction that = (SearchLocationFragmentDirections.NavigateToSaveLocationAction) object;
                // Each argument compares key presence first and then value, so an action where
                // setAddress(null) was called is not equal to one where it never was, though both
                // return null.
                if (this.arguments.containsKey("address") != that.arguments.containsKey("address")) {
                    return false;
                } else {
                    // Null-safe comparison: two nulls match, while a null against a non-null value
                    // does not.
                    if (this.getAddress() != null) {
                        if (!this.getAddress().equals(that.getAddress())) {
                            return false;
                        }
                    } else if (that.getAddress() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("latitude") != that.arguments.containsKey("latitude")) {
                        return false;
                    } else {
                        if (this.getLatitude() != null) {
                            if (!this.getLatitude().equals(that.getLatitude())) {
                                return false;
                            }
                        } else if (that.getLatitude() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("longitude") != that.arguments.containsKey("longitude")) {
                            return false;
                        } else {
                            if (this.getLongitude() != null) {
                                if (!this.getLongitude().equals(that.getLongitude())) {
                                    return false;
                                }
                            } else if (that.getLongitude() != null) {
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

                                // forEdit compares presence, then getForEdit, which reads false
                                // for an absent key.
                                if (this.arguments.containsKey("forEdit") != that.arguments.containsKey("forEdit")) {
                                    return false;
                                } else if (this.getForEdit() != that.getForEdit()) {
                                    return false;
                                } else if (this.arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
                                    return false;
                                } else if (this.getFromProfile() != that.getFromProfile()) {
                                    return false;
                                } else {
                                    // Once every argument matches, the result rests on the action
                                    // id, which is the same constant for every instance of this
                                    // class.
                                    return this.getActionId() == that.getActionId();
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // A 31-multiplier chain seeded with 1; unset and null values both add 0, so actions
            // that equals tells apart only by key presence share a hash, which is allowed. With
            // every string and the model null and both booleans false, the value before the action
            // id is 887503681; the last multiplication overflows int and wraps.
            int result = 1;
            int base = 31 * result;
            String value = this.getAddress();
            result = base + (value != null ? value.hashCode() : 0);
            base = 31 * result;
            value = this.getLatitude();
            result = base + (value != null ? value.hashCode() : 0);
            base = 31 * result;
            value = this.getLongitude();
            result = base + (value != null ? value.hashCode() : 0);
            base = 31 * result;
            AddressModel addressModel = this.getAddressModel();
            result = base + (addressModel != null ? addressModel.hashCode() : 0);
            result = 31 * result + (this.getForEdit() ? 1 : 0);
            result = 31 * result + (this.getFromProfile() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Prints each argument through its getter, so an unset string or model shows as null.
         */
        public String toString() {
            return "NavigateToSaveLocationFragment(actionId=" + this.getActionId() + "){address=" + this.getAddress() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", addressModel=" + this.getAddressModel() + ", forEdit=" + this.getForEdit() + ", fromProfile=" + this.getFromProfile() + "}";
        }
    }
}
