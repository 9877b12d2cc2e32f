/*
 * Unpacks two optional arguments from a Bundle into a private map: a CountryResponseData country
 * and a mobileNumber string. fromBundle sets the class loader and then reads each key, storing
 * null when it is absent. The getters cast the stored values back to their types. equals compares
 * key presence and then values, pair by pair, and hashCode combines the two values in the same
 * order, so equal instances hash alike.
 */
package app.account.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import java.io.Serializable;
import java.util.HashMap;

public class EditMobileNumberFragmentArgs {
  private final HashMap arguments = new HashMap();

  private EditMobileNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditMobileNumberFragmentArgs fromBundle(Bundle bundle) {
    EditMobileNumberFragmentArgs __result = new EditMobileNumberFragmentArgs();
    bundle.setClassLoader(EditMobileNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("country")) {
      CountryResponseData country;
      // The type check runs before the read. If CountryResponseData is neither Parcelable nor
      // Serializable, the call throws UnsupportedOperationException whenever the country key is
      // present, even when its value is null.
      if (Parcelable.class.isAssignableFrom(CountryResponseData.class)
          || Serializable.class.isAssignableFrom(CountryResponseData.class)) {
        // Bundle.get returns an untyped object, so this cast throws ClassCastException if some
        // other type was stored under country.
        country = (CountryResponseData) bundle.get("country");
      } else {
        throw new UnsupportedOperationException(CountryResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("country", country);
    } else {
      __result.arguments.put("country", null);
    }
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      __result.arguments.put("mobileNumber", null);
    }
    return __result;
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
    EditMobileNumberFragmentArgs that = (EditMobileNumberFragmentArgs) object;
    // fromBundle always inserts both keys, so these presence checks agree for any two instances it
    // built, and the value comparisons decide the result.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with country and mobileNumber both null, this gives 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditMobileNumberFragmentArgs{"
        + "country=" + getCountry()
        + ", mobileNumber=" + getMobileNumber()
        + "}";
  }
}
