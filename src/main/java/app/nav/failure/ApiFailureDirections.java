/*
 * Builds an argument-free navigation action whose only content is the navigateToApiFailureFragment
 * action id.
 */
package app.nav.failure;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;

public class ApiFailureDirections {
  @NonNull
  public static NavDirections actionToApiFailure() {
    return new ActionOnlyNavDirections(R.id.navigateToApiFailureFragment);
  }
}
