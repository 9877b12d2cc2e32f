/*
 * Returns the navigation action to the API failure screen by delegating to ApiFailureDirections.
 */
package app.login.bindings;

import androidx.navigation.NavDirections;

import app.nav.failure.ApiFailureDirections;

public class LoginNavActionProvider {
    public static NavDirections getAction() {
        return ApiFailureDirections.actionToApiFailure();
    }
}
