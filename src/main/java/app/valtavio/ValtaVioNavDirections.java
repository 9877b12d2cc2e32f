/*
 * Builds navigation requests for two destinations. Each request is a NavDirections object that
 * pairs a fixed action resource id with a bundle of arguments. Callers get an instance from a
 * static factory, chain with-methods that store optional values in a private map, and the
 * navigation component then reads getActionId and getArguments. The bundle is assembled only when
 * getArguments runs, so a value type that is neither Parcelable nor Serializable fails there and
 * not when the value is set. equals and hashCode cover both the stored values and the action id.
 */
package app.valtavio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;

import java.io.Serializable;
import java.util.HashMap;

public class ValtaVioNavDirections {
    @NonNull
    public static NavigateToValtaVioDetails toValtaVioDetails() {
        return new NavigateToValtaVioDetails();
    }

    @NonNull
    public static NavigateToEnterEmail toEnterEmail() {
        return new NavigateToEnterEmail();
    }

    public static class NavigateToValtaVioDetails implements NavDirections {
        /**
         * Keyed by argument name. A key counts as set once its with-method has run, even when the
         * value passed was null, and equals can see that difference.
         */
        private final HashMap arguments = new HashMap();

        private NavigateToValtaVioDetails() {
        }

        /**
         * Each with-method replaces any earlier value under its key and returns this, so calls
         * chain. Passing null stores null under the key rather than removing it.
         */
        @NonNull
        public NavigateToValtaVioDetails withHomeData(@Nullable HomeData homeData) {
            this.arguments.put("homeData", homeData);
            return this;
        }

        @NonNull
        public NavigateToValtaVioDetails withAddressModel(@Nullable AddressModel addressModel) {
            this.arguments.put("addressModel", addressModel);
            return this;
        }

        @NonNull
        public NavigateToValtaVioDetails withValtaVioData(@Nullable ValtaVioData valtaVioData) {
            this.arguments.put("valtaVioData", valtaVioData);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Every key ends up in the bundle whether it was set or not, so the receiver can
            // always look each one up. Unset keys and null values both arrive as null.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("homeData")) {
                HomeData homeData = (HomeData) this.arguments.get("homeData");
                // The Parcelable branch is taken when the class itself is Parcelable or when the
                // value is null, because a null fits either put method. For example,
                // withHomeData(null) ends in putParcelable("homeData", null), while never calling
                // withHomeData ends in putSerializable("homeData", null).
                if (Parcelable.class.isAssignableFrom(HomeData.class) || homeData == null) {
                    __result.putParcelable("homeData", (Parcelable) Parcelable.class.cast(homeData));
                } else if (Serializable.class.isAssignableFrom(HomeData.class)) {
                    __result.putSerializable("homeData", (Serializable) Serializable.class.cast(homeData));
                } else {
                    // Reached only for a non-null value whose class is neither Parcelable nor
                    // Serializable, and only at the moment the bundle is built.
                    throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("homeData", null);
            }
            if (this.arguments.containsKey("addressModel")) {
                AddressModel addressModel = (AddressModel) this.arguments.get("addressModel");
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
            if (this.arguments.containsKey("valtaVioData")) {
                ValtaVioData valtaVioData = (ValtaVioData) this.arguments.get("valtaVioData");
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
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id from the generated resource class. It also takes part in equals, hashCode
            // and toString.
            return R.id.navigateToValtaVioDetailsFragment;
        }

        /**
         * The getters read the map directly, so an unset key and an explicit null both yield null.
         */
        @Nullable
        public HomeData getHomeData() {
            return (HomeData) this.arguments.get("homeData");
        }

        @Nullable
        public AddressModel getAddressModel() {
            return (AddressModel) this.arguments.get("addressModel");
        }

        @Nullable
        public ValtaVioData getValtaVioData() {
            return (ValtaVioData) this.arguments.get("valtaVioData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToValtaVioDetails that = (NavigateToValtaVioDetails) object;
            // Presence is compared before value. A request that called withHomeData(null) is not
            // equal to one that never called it, even though both getters return null.
            if (this.arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
                return false;
            }
            // Null-safe comparison: two nulls match, and otherwise the value's own equals decides.
            if (getHomeData() != null ? !getHomeData().equals(that.getHomeData()) : that.getHomeData() != null) {
                return false;
            }
            if (this.arguments.containsKey("addressModel") != that.arguments.containsKey("addressModel")) {
                return false;
            }
            if (getAddressModel() != null ? !getAddressModel().equals(that.getAddressModel()) : that.getAddressModel() != null) {
                return false;
            }
            if (this.arguments.containsKey("valtaVioData") != that.arguments.containsKey("valtaVioData")) {
                return false;
            }
            if (getValtaVioData() != null ? !getValtaVioData().equals(that.getValtaVioData()) : that.getValtaVioData() != null) {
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
            // A 31-multiplier fold over the three values and the action id, with a null value
            // counting as 0. With nothing set, the result is 31*31*31*31 + actionId = 923521 +
            // actionId, wrapping on int overflow. Key presence is not hashed, so objects that
            // equals treats as equal still share a hash.
            result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
            result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
            result = 31 * result + (getValtaVioData() != null ? getValtaVioData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToValtaVioDetailsFragment(actionId=" + getActionId() + "){" +
                    "homeData=" + getHomeData() +
                    ", addressModel=" + getAddressModel() +
                    ", valtaVioData=" + getValtaVioData() +
                    "}";
        }
    }

    /**
     * Request for the email-entry destination with a single optional emailAddress argument, built
     * and compared the same way as the details request.
     */
    public static class NavigateToEnterEmail implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToEnterEmail() {
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The value goes in through putString, so no Parcelable or Serializable check is
            // needed. An absent key still puts the key, with a null value.
            if (this.arguments.containsKey("emailAddress")) {
                String emailAddress = (String) this.arguments.get("emailAddress");
                __result.putString("emailAddress", emailAddress);
            } else {
                __result.putString("emailAddress", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToEnterEmail;
        }

        @Nullable
        public String getEmailAddress() {
            return (String) this.arguments.get("emailAddress");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToEnterEmail that = (NavigateToEnterEmail) object;
            if (this.arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
                return false;
            }
            if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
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
            // With no email, the hash is 31*31 + actionId = 961 + actionId.
            result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToEnterEmail(actionId=" + getActionId() + "){" +
                    "emailAddress=" + getEmailAddress() +
                    "}";
        }
    }
}
