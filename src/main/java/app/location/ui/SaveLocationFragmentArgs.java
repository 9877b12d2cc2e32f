/*
 * Navigation arguments for the save-location screen read from a Bundle: fromBundle copies six keys
 * into a private map and the getters cast them back out. Missing keys become null for the strings
 * and the AddressModel and false for the two flags, so after fromBundle every key is present and
 * the boolean getters can unbox. equals, hashCode and toString work on the same six values.
 */
package app.location.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class SaveLocationFragmentArgs {
  @SuppressWarnings("WeakerAccess")
  private final HashMap values = new HashMap();

  @SuppressWarnings("WeakerAccess")
  private SaveLocationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SaveLocationFragmentArgs fromBundle(Bundle bundle) {
    SaveLocationFragmentArgs __result = new SaveLocationFragmentArgs();
    // Sets the class loader before reading so that a parcelled AddressModel can be recreated from
    // this app's classes.
    bundle.setClassLoader(SaveLocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      String address;
      // A key present with a null value ends up the same as a missing key.
      address = bundle.getString("address");
      __result.values.put("address", address);
    } else {
      __result.values.put("address", null);
    }
    if (bundle.containsKey("latitude")) {
      String latitude;
      latitude = bundle.getString("latitude");
      __result.values.put("latitude", latitude);
    } else {
      __result.values.put("latitude", null);
    }
    if (bundle.containsKey("longitude")) {
      String longitude;
      longitude = bundle.getString("longitude");
      __result.values.put("longitude", longitude);
    } else {
      __result.values.put("longitude", null);
    }
    if (bundle.containsKey("addressModel")) {
      AddressModel addressModel;
      // Checked at run time; if AddressModel were neither Parcelable nor Serializable, the call
      // would fail with UnsupportedOperationException instead of reading the bundle.
      if (Parcelable.class.isAssignableFrom(AddressModel.class) || Serializable.class.isAssignableFrom(AddressModel.class)) {
        addressModel = (AddressModel) bundle.get("addressModel");
      } else {
        throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("addressModel", addressModel);
    } else {
      __result.values.put("addressModel", null);
    }
    if (bundle.containsKey("forEdit")) {
      boolean forEdit;
      forEdit = bundle.getBoolean("forEdit");
      __result.values.put("forEdit", forEdit);
    } else {
      __result.values.put("forEdit", false);
    }
    if (bundle.containsKey("fromProfile")) {
      boolean fromProfile;
      fromProfile = bundle.getBoolean("fromProfile");
      __result.values.put("fromProfile", fromProfile);
    } else {
      __result.values.put("fromProfile", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAddress() {
    return (String) values.get("address");
  }

  @SuppressWarnings("unchecked")
  public AddressModel getAddressModel() {
    return (AddressModel) values.get("addressModel");
  }

  @SuppressWarnings("unchecked")
  public boolean getForEdit() {
    // Unboxes the stored Boolean; fromBundle always stores one for this key, so a null never
    // reaches the unboxing.
    return (boolean) values.get("forEdit");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromProfile() {
    return (boolean) values.get("fromProfile");
  }

  @SuppressWarnings("unchecked")
  public String getLatitude() {
    return (String) values.get("latitude");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SaveLocationFragmentArgs that = (SaveLocationFragmentArgs) object;
    // Key presence can only differ for maps not filled by fromBundle; for instances built by
    // fromBundle these checks always agree and the value comparisons decide.
    if (values.containsKey("address") != that.values.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    if (values.containsKey("latitude") != that.values.containsKey("latitude")) {
      return false;
    }
    if (getLatitude() != null ? !getLatitude().equals(that.getLatitude()) : that.getLatitude() != null) {
      return false;
    }
    if (values.containsKey("longitude") != that.values.containsKey("longitude")) {
      return false;
    }
    if (getLongitude() != null ? !getLongitude().equals(that.getLongitude()) : that.getLongitude() != null) {
      return false;
    }
    if (values.containsKey("addressModel") != that.values.containsKey("addressModel")) {
      return false;
    }
    if (getAddressModel() != null ? !getAddressModel().equals(that.getAddressModel()) : that.getAddressModel() != null) {
      return false;
    }
    if (values.containsKey("forEdit") != that.values.containsKey("forEdit")) {
      return false;
    }
    if (getForEdit() != that.getForEdit()) {
      return false;
    }
    if (values.containsKey("fromProfile") != that.values.containsKey("fromProfile")) {
      return false;
    }
    if (getFromProfile() != that.getFromProfile()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public String getLongitude() {
    return (String) values.get("longitude");
  }

  @Override
  public int hashCode() {
    // Combines the six values in the same order as equals; an instance with every value null or
    // false hashes to 31^6 = 887503681.
    int result = 1;
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getLatitude() != null ? getLatitude().hashCode() : 0);
    result = 31 * result + (getLongitude() != null ? getLongitude().hashCode() : 0);
    result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
    result = 31 * result + (getForEdit() ? 1 : 0);
    result = 31 * result + (getFromProfile() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null values print as "null" through string concatenation.
    return "SaveLocationFragmentArgs{"
        + "address=" + getAddress()
        + ", latitude=" + getLatitude()
        + ", longitude=" + getLongitude()
        + ", addressModel=" + getAddressModel()
        + ", forEdit=" + getForEdit()
        + ", fromProfile=" + getFromProfile()
        + "}";
  }
}
