/*
 * Gives the main_nav_graph actions as NavDirections objects for a NavController to follow. Four of
 * the actions carry no arguments. The sign-in sheet action holds a Bundle that its chained
 * with-calls fill before navigation.
 */
package ib;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

/**
 * The menu tab's actions (main_nav_graph): the guest sign-in sheet and the screens the sheet and
 * the menu lead on to.
 */
public class LoginNavDirections {
    public static NavDirections navigateToEnterEmail() {
        // Carries only the action id, with no arguments.
        return new ActionOnlyNavDirections(R.id.navigateToEnterEmail);
    }

    public static NavDirections navigateToEnterLocationFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToEnterLocationFragment);
    }

    public static NavDirections navigateToSelectCountryFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToSelectCountryFragment);
    }

    public static NavDirections navigateToSocialLoginFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToSocialLoginFragment);
    }

    public static NavigateToLoginBottomSheetFragment navigateToLoginBottomSheetFragment() {
        return new NavigateToLoginBottomSheetFragment();
    }

    /** To the sign-in sheet, with the country and number it starts from. */
    public static class NavigateToLoginBottomSheetFragment implements NavDirections {
        /**
         * Starts empty; a country or number that is never set is absent from the sheet's
         * arguments.
         */
        private final Bundle arguments = new Bundle();

        private NavigateToLoginBottomSheetFragment() {
        }

        public NavigateToLoginBottomSheetFragment withCountry(CountryResponseData country) {
            // The country is stored as a Serializable under "country".
            arguments.putSerializable("country", country);
            return this;
        }

        public NavigateToLoginBottomSheetFragment withMobileNumber(String mobileNumber) {
            arguments.putString("mobileNumber", mobileNumber);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToLoginBottomSheetFragment;
        }

        @Override
        public Bundle getArguments() {
            // Returns this same Bundle each time, so a with-call made after handing out the
            // directions still changes them.
            return arguments;
        }
    }
}
