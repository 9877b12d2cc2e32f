/*
 * Builds the navigation action to the enter-email destination. toEnterEmail creates a
 * NavigateToEnterEmail, which reports the navigateToEnterEmail action id and packs an optional
 * emailAddress string from its arguments map into a Bundle. equals, hashCode and toString all use
 * the same two values, the email address and the action id, so actions with equal values act as
 * one key in hash-based collections.
 */
package ui.lists;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;

import java.util.HashMap;

public class EnterEmailDirections {
  public static NavigateToEnterEmail toEnterEmail() {
    return new NavigateToEnterEmail();
  }

  public static class NavigateToEnterEmail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToEnterEmail() {
    }

    // Arguments bundle of this navigation action
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is written even when absent, as null, so the receiving side always finds an
      // emailAddress entry in the bundle.
      if (arguments.containsKey("emailAddress")) {
        String emailAddress = (String) arguments.get("emailAddress");
        __outBundle.putString("emailAddress", emailAddress);
      } else {
        __outBundle.putString("emailAddress", null);
      }
      return __outBundle;
    }

    // Action id of this navigation action
    @Override
    public int getActionId() {
      return R.id.navigateToEnterEmail;
    }

    public String getEmailAddress() {
      return (String) arguments.get("emailAddress");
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
      // An action holding the key with a null value and one without the key are not equal, even
      // though both report a null email address.
      if (arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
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
      // Example: with no email address the result is 31 * (31 * 1 + 0) + actionId, that is 961
      // plus the action id.
      int result = 1;
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToEnterEmail(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + "}";
    }
  }
}
