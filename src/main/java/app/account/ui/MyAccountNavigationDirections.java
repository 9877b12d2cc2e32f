/*
 * Provides two navigation actions for the account screens. The first is an argument-free action to
 * R.id.navigateToSelectCountryFragment. The second is a builder-style action to
 * R.id.navigateToVerifyOtpFragment that carries country, mobileNumber and two boolean flags.
 * Callers get the builder from builder(), chain the setters, and hand the result to navigation,
 * which reads getActionId and getArguments. getArguments writes a default (null or false) for
 * every key that was never set, so the destination receives all four keys. equals and hashCode
 * cover the action id as well as every argument.
 */
package app.account.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.io.Serializable;
import java.util.HashMap;

public class MyAccountNavigationDirections {
  /**
   * Returns a new action on each call; it carries no arguments.
   */
  public static NavDirections navigateToSelectCountry() {
    return new ActionOnlyNavDirections(R.id.navigateToSelectCountryFragment);
  }

  /**
   * Starts with an empty map; no argument exists until a setter puts it there.
   */
  public static NavigateToVerifyOtpAction builder() {
    return new NavigateToVerifyOtpAction();
  }

  public static class NavigateToVerifyOtpAction implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly; whether a key is present matters to
     * getArguments, equals and the boolean getters.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToVerifyOtpAction() {
    }

    /**
     * Each setter overwrites any earlier value and returns this so calls can be chained; country
     * and mobileNumber accept null.
     */
    public NavigateToVerifyOtpAction setCountry(CountryResponseData country) {
      this.arguments.put("country", country);
      return this;
    }

    public NavigateToVerifyOtpAction setMobileNumber(String mobileNumber) {
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    /**
     * The flag is stored autoboxed as a Boolean, and getArguments unboxes it again.
     */
    public NavigateToVerifyOtpAction setChangeMobileNumber(boolean changeMobileNumber) {
      this.arguments.put("changeMobileNumber", changeMobileNumber);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToVerifyOtpFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("country")) {
        CountryResponseData country = (CountryResponseData) arguments.get("country");
        // A null country always goes through putParcelable, because the null test short-circuits
        // the type check. A non-null value is written as Parcelable or, failing that, as
        // Serializable.
        if (Parcelable.class.isAssignableFrom(CountryResponseData.class) || country == null) {
          __outArguments.putParcelable("country", (Parcelable) Parcelable.class.cast(country));
        } else if (Serializable.class.isAssignableFrom(CountryResponseData.class)) {
          __outArguments.putSerializable("country", (Serializable) Serializable.class.cast(country));
        } else {
          // Reached only for a non-null country whose class is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset country is still written as a null entry, so the key always exists in the
        // Bundle.
        __outArguments.putSerializable("country", null);
      }
      if (arguments.containsKey("mobileNumber")) {
        __outArguments.putString("mobileNumber", (String) arguments.get("mobileNumber"));
      } else {
        __outArguments.putString("mobileNumber", null);
      }
      if (arguments.containsKey("changeMobileNumber")) {
        __outArguments.putBoolean("changeMobileNumber", (Boolean) arguments.get("changeMobileNumber"));
      } else {
        __outArguments.putBoolean("changeMobileNumber", false);
      }
      // When the key is absent, the value false is written, so the destination never sees a
      // missing flag.
      if (arguments.containsKey("fromHomeOrCreateJob")) {
        __outArguments.putBoolean("fromHomeOrCreateJob", (Boolean) arguments.get("fromHomeOrCreateJob"));
      } else {
        __outArguments.putBoolean("fromHomeOrCreateJob", false);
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

    @SuppressWarnings("unchecked")
    public boolean isChangeMobileNumber() {
      // The containsKey check makes an unset flag read as false instead of unboxing null, which
      // would throw NullPointerException.
      return arguments.containsKey("changeMobileNumber") && (boolean) arguments.get("changeMobileNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromHomeOrCreateJob() {
      return arguments.containsKey("fromHomeOrCreateJob") && (boolean) arguments.get("fromHomeOrCreateJob");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToVerifyOtpAction that = (NavigateToVerifyOtpAction) object;
      // Presence is compared before value. An unset mobileNumber therefore differs from one
      // explicitly set to null, even though both read back as null.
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
      if (arguments.containsKey("changeMobileNumber") != that.arguments.containsKey("changeMobileNumber")) {
        return false;
      }
      if (isChangeMobileNumber() != that.isChangeMobileNumber()) {
        return false;
      }
      if (arguments.containsKey("fromHomeOrCreateJob") != that.arguments.containsKey("fromHomeOrCreateJob")) {
        return false;
      }
      if (isFromHomeOrCreateJob() != that.isFromHomeOrCreateJob()) {
        return false;
      }
      // getActionId returns a constant for this class, so two instances of it always match here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with nothing set, the steps give 1, 31, 961, 29791, 923521, then 28629151 plus
      // the action id, wrapping silently on int overflow.
      result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (isChangeMobileNumber() ? 1 : 0);
      result = 31 * result + (isFromHomeOrCreateJob() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToVerifyOtpFragment(actionId=" + getActionId() + "){"
          + "country=" + getCountry()
          + ", mobileNumber=" + getMobileNumber()
          + ", changeMobileNumber=" + isChangeMobileNumber()
          + ", fromHomeOrCreateJob=" + isFromHomeOrCreateJob()
          + "}";
    }
  }
}
