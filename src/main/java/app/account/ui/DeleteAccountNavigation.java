/*
 * Builds a fresh argument-free navigation action for the action id R.id.navigateDeleteAccountSheet
 * on each call.
 */
package app.account.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;

public class DeleteAccountNavigation {
  public static NavDirections navigateToDeleteAccountSheet() {
    return new ActionOnlyNavDirections(R.id.navigateDeleteAccountSheet);
  }
}
