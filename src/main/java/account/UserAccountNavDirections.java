/*
 * Creates a new argument-free navigation action to the edit user account destination on each call.
 */
package account;

import com.talraria.talrariaApp.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class UserAccountNavDirections {
  public static NavDirections toEditUserAccount() {
    return new ActionOnlyNavDirections(R.id.navigateToEditUserAccountFragment);
  }
}
