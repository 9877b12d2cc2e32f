/*
 * Builds navigation actions for the account screens. One action to the delete-account info
 * destination takes no arguments. Two builders carry arguments to the edit-mobile and edit-email
 * destinations. Each builder keeps its values in a private HashMap filled by chained setters, and
 * getArguments copies them into a Bundle under the same keys. equals and hashCode compare the
 * stored values and the action id.
 */
package account;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AccountNavDirections {
  public static NavDirections toDeleteAccountInfo() {
    return new ActionOnlyNavDirections(R.id.navigateDeleteAccountInfo);
  }

  /**
   * Starts with no arguments; setCountry and setMobileNumber fill them before the action is handed
   * to navigation.
   */
  public static NavigateToEditMobileAction toEditMobileNumber() {
    return new NavigateToEditMobileAction();
  }

  public static NavigateToEditEmailAction toEditEmail() {
    return new NavigateToEditEmailAction();
  }

  @SuppressWarnings("unchecked")
  public static class NavigateToEditMobileAction implements NavDirections {
    /**
     * Keyed by argument name; a key put with a null value still counts in containsKey, which
     * equals compares.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToEditMobileAction() {
    }

    public NavigateToEditMobileAction setCountry(CountryResponseData country) {
      this.arguments.put("country", country);
      return this;
    }

    public NavigateToEditMobileAction setMobileNumber(String mobileNumber) {
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToEditMobileNumberFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("country")) {
        CountryResponseData country = (CountryResponseData) arguments.get("country");
        // A null country goes through putParcelable even if the class were not Parcelable, because
        // casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(CountryResponseData.class) || country == null) {
          __outArguments.putParcelable("country", (Parcelable) Parcelable.class.cast(country));
        } else if (Serializable.class.isAssignableFrom(CountryResponseData.class)) {
          __outArguments.putSerializable("country", (Serializable) Serializable.class.cast(country));
        } else {
          throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset country is still written as a null entry, so the destination always finds the
        // key in the Bundle.
        __outArguments.putSerializable("country",  null);
      }
      if (arguments.containsKey("mobileNumber")) {
        __outArguments.putString("mobileNumber", (String) arguments.get("mobileNumber"));
      } else {
        __outArguments.putString("mobileNumber", null);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public CountryResponseData getCountry() {
      return (CountryResponseData) arguments.get("country");
    }

    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToEditMobileAction that = (NavigateToEditMobileAction) object;
      // Presence is compared apart from value: a country set explicitly to null differs from one
      // never set, though both getters return null.
      if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
        return false;
      }
      if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) {
        return false;
      }
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      // The action id is a constant, so this check never fails between two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unlike equals, the hash ignores whether a key was set, which equals permits. With nothing
      // set: 31*1+0 = 31, 31*31+0 = 961, then 31*961 + actionId = 29791 + actionId.
      result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToEditMobileNumberFragment(actionId=" + getActionId() + "){"
          + "country=" + getCountry()
          + ", mobileNumber=" + getMobileNumber()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class NavigateToEditEmailAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToEditEmailAction() {
    }

    /**
     * The only argument of this action; if it is never called, getArguments still writes
     * emailAddress as null.
     */
    public NavigateToEditEmailAction setEmailAddress(String emailAddress) {
      this.arguments.put("emailAddress", emailAddress);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToEditEmailFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("emailAddress")) {
        __outArguments.putString("emailAddress", (String) arguments.get("emailAddress"));
      } else {
        __outArguments.putString("emailAddress", null);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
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
      NavigateToEditEmailAction that = (NavigateToEditEmailAction) object;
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
      int result = 1;
      // With no email set: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToEditEmailFragment(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + "}";
    }
  }
}
