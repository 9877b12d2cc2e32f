/*
 * Supplies the argument-free navigation action from the register screen to the enter-location
 * screen, identified only by its resource id.
 */
package app.login.bindings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;

public class RegisterFragmentDirections {
    @NonNull
    public static NavDirections getRegisterToEnterLocationAction() {
        return new ActionOnlyNavDirections(R.id.navigateFromRegisterFragmentToEnterLocationFragment);

    }


}
