/*
 * Builds the navigation actions that leave the home screen. Each static factory returns a
 * NavDirections object holding an action id and, for the four nested classes, a map of arguments.
 * getArguments turns that map into a Bundle and fills a default for any argument never set.
 * equals, hashCode and toString compare and print the action id and the arguments.
 */
package app.home.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {

    /**
     * Carries only the action id, with no arguments.
     */
    public static NavDirections actionNavigateToSelectCountryFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToSelectCountryFragment);
    }

    /**
     * Each factory returns a new object with an empty argument map; set arguments on it before
     * navigating, since getArguments reads the map at that time.
     */
    public static NavigateToEnterEmail actionNavigateToEnterEmail() {
        return new NavigateToEnterEmail();
    }

    public static NavigateToNegativeBalanceFragment actionNavigateToNegativeBalanceFragment() {
        return new NavigateToNegativeBalanceFragment();
    }

    public static NavigateToRateMaherFragment actionNavigateToRateMaherFragment() {
        return new NavigateToRateMaherFragment();
    }

    public static NavigateToAddMobileNumberFragment actionNavigateToAddMobileNumberFragment() {
        return new NavigateToAddMobileNumberFragment();
    }

    public static class NavigateToRateMaherFragment implements NavDirections {
        /**
         * Keyed by argument name; a key's presence, even with a null value, is what getArguments
         * and equals test.
         */
        private final HashMap arguments;

        /**
         * Private, so instances come only from the static factories above.
         */
        private NavigateToRateMaherFragment() {
            arguments = new HashMap();
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("jobsToReview")) {
                // The cast relies on the map holding a HomeDataJobsToReview under this key, which
                // setJobsToReview is what writes.
                HomeDataJobsToReview homeDataJobsToReview = (HomeDataJobsToReview) arguments.get("jobsToReview");
                // The branch is chosen from the declared class, not the value. A Parcelable class
                // or a null value goes through putParcelable, a Serializable class through
                // putSerializable, and any other class throws.
                if (Parcelable.class.isAssignableFrom(HomeDataJobsToReview.class) || homeDataJobsToReview == null) {
                    bundle.putParcelable("jobsToReview", (Parcelable) Parcelable.class.cast(homeDataJobsToReview));
                } else if (Serializable.class.isAssignableFrom(HomeDataJobsToReview.class)) {
                    bundle.putSerializable("jobsToReview", (Serializable) Serializable.class.cast(homeDataJobsToReview));
                } else {
                    throw new UnsupportedOperationException(HomeDataJobsToReview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset argument is still written to the bundle as null, so the key is always
                // present.
                bundle.putSerializable("jobsToReview", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Navigation resolves the action from this id and passes getArguments as the
            // destination's arguments.
            return R.id.navigateToRateMaherFragment;
        }

        @Nullable
        public HomeDataJobsToReview getJobsToReview() {
            // Null both when unset and when set to null; equals tells these apart through
            // containsKey.
            return (HomeDataJobsToReview) arguments.get("jobsToReview");
        }

        @NonNull
        public NavigateToRateMaherFragment setJobsToReview(@Nullable HomeDataJobsToReview homeDataJobsToReview) {
            arguments.put("jobsToReview", homeDataJobsToReview);
            return this;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                if (NavigateToRateMaherFragment.class == obj.getClass()) {
                    NavigateToRateMaherFragment navigateToRateMaherFragment = (NavigateToRateMaherFragment) obj;
                    // Two directions differ when one has set the argument and the other has not,
                    // even if both values are null.
                    if (arguments.containsKey("jobsToReview") != navigateToRateMaherFragment.arguments.containsKey("jobsToReview")) {
                        return false;
                    }
                    // Null-aware comparison: two nulls match, otherwise
                    // HomeDataJobsToReview.equals decides.
                    if (getJobsToReview() != null ? !getJobsToReview().equals(navigateToRateMaherFragment.getJobsToReview()) : navigateToRateMaherFragment.getJobsToReview() != null) {
                        return false;
                    }
                    // The action id is fixed per class, so this comparison is true for any two
                    // objects that get this far.
                    return getActionId() == navigateToRateMaherFragment.getActionId();
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with no jobsToReview this is (0 + 31) * 31 + actionId, that is 961 plus the
            // action id.
            return ((getJobsToReview() != null ? getJobsToReview().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToRateMaherFragment(actionId=" + getActionId() + "){jobsToReview=" + getJobsToReview() + "}";
        }
    }

    public static class NavigateToNegativeBalanceFragment implements NavDirections {
        private final HashMap arguments;

        private NavigateToNegativeBalanceFragment() {
            arguments = new HashMap();
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset amount is written as the string 0, not null.
            if (arguments.containsKey("amount")) {
                bundle.putString("amount", (String) arguments.get("amount"));
            } else {
                bundle.putString("amount", "0");
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToNegativeBalanceFragment;
        }

        @NonNull
        public String getAmount() {
            // Reads the map only, so before setAmount this returns null; the 0 default exists only
            // in the bundle.
            return (String) arguments.get("amount");
        }

        @NonNull
        public NavigateToNegativeBalanceFragment setAmount(@NonNull String str) {
            // Rejects null with IllegalArgumentException, so once set, the amount is always a
            // non-null string.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
            }
            arguments.put("amount", str);
            return this;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                if (NavigateToNegativeBalanceFragment.class == obj.getClass()) {
                    NavigateToNegativeBalanceFragment navigateToNegativeBalanceFragment = (NavigateToNegativeBalanceFragment) obj;
                    // Set versus unset counts as a difference; after that the amounts are compared
                    // with equals.
                    if (arguments.containsKey("amount") != navigateToNegativeBalanceFragment.arguments.containsKey("amount")) {
                        return false;
                    }
                    if (getAmount() != null ? !getAmount().equals(navigateToNegativeBalanceFragment.getAmount()) : navigateToNegativeBalanceFragment.getAmount() != null) {
                        return false;
                    }
                    return getActionId() == navigateToNegativeBalanceFragment.getActionId();
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: an amount of 0 hashes to 48, giving (48 + 31) * 31 = 2449 plus the action
            // id.
            return ((getAmount() != null ? getAmount().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            // Prints null for an unset amount, since it reads the map rather than the bundle.
            return "NavigateToNegativeBalanceFragment(actionId=" + getActionId() + "){amount=" + getAmount() + "}";
        }
    }

    public static class NavigateToAddMobileNumberFragment implements NavDirections {
        private final HashMap arguments;

        private NavigateToAddMobileNumberFragment() {
            arguments = new HashMap();
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Country follows the same Parcelable, Serializable or throw rule as jobsToReview,
            // chosen from CountryResponseData's declared class.
            if (arguments.containsKey("country")) {
                CountryResponseData countryResponseData = (CountryResponseData) arguments.get("country");
                if (Parcelable.class.isAssignableFrom(CountryResponseData.class) || countryResponseData == null) {
                    bundle.putParcelable("country", (Parcelable) Parcelable.class.cast(countryResponseData));
                } else if (Serializable.class.isAssignableFrom(CountryResponseData.class)) {
                    bundle.putSerializable("country", (Serializable) Serializable.class.cast(countryResponseData));
                } else {
                    throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("country", null);
            }
            // The mobile number is written as a plain string, null when unset, so both keys are
            // always in the bundle.
            if (arguments.containsKey("mobileNumber")) {
                bundle.putString("mobileNumber", (String) arguments.get("mobileNumber"));
            } else {
                bundle.putString("mobileNumber", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToAddMobileNumberFragment;
        }

        @Nullable
        public CountryResponseData getCountry() {
            // Null when unset or when stored as null.
            return (CountryResponseData) arguments.get("country");
        }

        @Nullable
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }

        @NonNull
        public NavigateToAddMobileNumberFragment setCountry(@Nullable CountryResponseData countryResponseData) {
            // Null is stored as a set value; returns this for chaining with setMobileNumber.
            arguments.put("country", countryResponseData);
            return this;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                if (NavigateToAddMobileNumberFragment.class == obj.getClass()) {
                    NavigateToAddMobileNumberFragment navigateToAddMobileNumberFragment = (NavigateToAddMobileNumberFragment) obj;
                    // Each argument is checked first for set versus unset and then for value
                    // equality: country, then mobile number, then action id.
                    if (arguments.containsKey("country") != navigateToAddMobileNumberFragment.arguments.containsKey("country")) {
                        return false;
                    }
                    if (getCountry() != null ? !getCountry().equals(navigateToAddMobileNumberFragment.getCountry()) : navigateToAddMobileNumberFragment.getCountry() != null) {
                        return false;
                    }
                    if (arguments.containsKey("mobileNumber") != navigateToAddMobileNumberFragment.arguments.containsKey("mobileNumber")) {
                        return false;
                    }
                    if (getMobileNumber() != null ? !getMobileNumber().equals(navigateToAddMobileNumberFragment.getMobileNumber()) : navigateToAddMobileNumberFragment.getMobileNumber() != null) {
                        return false;
                    }
                    return getActionId() == navigateToAddMobileNumberFragment.getActionId();
                }
            }
            return false;
        }

        public NavigateToAddMobileNumberFragment setMobileNumber(@Nullable String str) {
            // Accepts null, unlike setAmount, and stores it as a set value.
            arguments.put("mobileNumber", str);
            return this;
        }

        @Override
        public int hashCode() {
            // Example: with neither argument set this is ((0 + 31) * 31 + 0) * 31 + actionId, that
            // is 29791 plus the action id.
            return (((getCountry() != null ? getCountry().hashCode() : 0) + 31) * 31
                    + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToAddMobileNumberFragment(actionId=" + getActionId() + "){country=" + getCountry() + ", mobileNumber=" + getMobileNumber() + "}";
        }
    }

    public static class NavigateToEnterEmail implements NavDirections {
        private final HashMap arguments;

        private NavigateToEnterEmail() {
            arguments = new HashMap();
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset email address is written as null, so the key is always in the bundle.
            if (arguments.containsKey("emailAddress")) {
                bundle.putString("emailAddress", (String) arguments.get("emailAddress"));
            } else {
                bundle.putString("emailAddress", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToEnterEmail;
        }

        @Nullable
        public String getEmailAddress() {
            // Returns null both when the address is unset and when it was stored as null.
            return (String) arguments.get("emailAddress");
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                if (NavigateToEnterEmail.class == obj.getClass()) {
                    NavigateToEnterEmail navigateToEnterEmail = (NavigateToEnterEmail) obj;
                    if (arguments.containsKey("emailAddress") != navigateToEnterEmail.arguments.containsKey("emailAddress")) {
                        return false;
                    }
                    if (getEmailAddress() != null ? !getEmailAddress().equals(navigateToEnterEmail.getEmailAddress()) : navigateToEnterEmail.getEmailAddress() != null) {
                        return false;
                    }
                    return getActionId() == navigateToEnterEmail.getActionId();
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with no address this is 961 plus the action id, the same pattern as the
            // other single-argument directions.
            return ((getEmailAddress() != null ? getEmailAddress().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToEnterEmail(actionId=" + getActionId() + "){emailAddress=" + getEmailAddress() + "}";
        }
    }
}
