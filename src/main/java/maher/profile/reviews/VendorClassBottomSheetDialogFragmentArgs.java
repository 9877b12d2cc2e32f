/*
 * Reads a vendor-class bottom sheet's arguments from a Bundle into a private map and exposes them
 * through typed getters. fromBundle stores all three keys, with defaults when a key is absent:
 * vendorClass null, vendorClassPosition -1 and chooseLabelText a single apostrophe. It throws when
 * VendorClass is neither Parcelable nor Serializable, or when chooseLabelText is present but null.
 * equals, hashCode and toString compare and print through the getters.
 */
package maher.profile.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.ui.main.model.VendorClass;

import java.io.Serializable;
import java.util.HashMap;

public class VendorClassBottomSheetDialogFragmentArgs {
  /**
   * Maps each argument key to its value and is filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private VendorClassBottomSheetDialogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VendorClassBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VendorClassBottomSheetDialogFragmentArgs __result = new VendorClassBottomSheetDialogFragmentArgs();
    bundle.setClassLoader(VendorClassBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vendorClass")) {
      // Checks the VendorClass type itself, not the stored value, so it passes or fails the same
      // way for every bundle.
      if (Parcelable.class.isAssignableFrom(VendorClass.class)
          || Serializable.class.isAssignableFrom(VendorClass.class)) {
        // Read through the generic get and then cast, so a value of another type under this key
        // throws ClassCastException.
        VendorClass vendorClass = (VendorClass) bundle.get("vendorClass");
        __result.arguments.put("vendorClass", vendorClass);
      } else {
        throw new UnsupportedOperationException(VendorClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("vendorClass", null);
    }
    if (bundle.containsKey("vendorClassPosition")) {
      int vendorClassPosition;
      vendorClassPosition = bundle.getInt("vendorClassPosition");
      __result.arguments.put("vendorClassPosition", vendorClassPosition);
    } else {
      // A missing key defaults to -1.
      __result.arguments.put("vendorClassPosition", -1);
    }
    if (bundle.containsKey("chooseLabelText")) {
      String chooseLabelText;
      chooseLabelText = bundle.getString("chooseLabelText");
      // The label is declared non-null, so an explicit null is rejected rather than stored.
      if (chooseLabelText == null) {
        throw new IllegalArgumentException("Argument \"chooseLabelText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chooseLabelText", chooseLabelText);
    } else {
      __result.arguments.put("chooseLabelText", "'");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChooseLabelText() {
    return (String) arguments.get("chooseLabelText");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public VendorClass getVendorClass() {
    return (VendorClass) arguments.get("vendorClass");
  }

  @SuppressWarnings("unchecked")
  public int getVendorClassPosition() {
    // fromBundle always stores an Integer under this key, so the unboxing cast finds a value.
    return (int) arguments.get("vendorClassPosition");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VendorClassBottomSheetDialogFragmentArgs that = (VendorClassBottomSheetDialogFragmentArgs) object;
    if (arguments.containsKey("vendorClass") != that.arguments.containsKey("vendorClass")) {
      return false;
    }
    // Null-aware comparison in which two nulls count as equal.
    if (getVendorClass() != null ? !getVendorClass().equals(that.getVendorClass()) : that.getVendorClass() != null) {
      return false;
    }
    if (arguments.containsKey("vendorClassPosition") != that.arguments.containsKey("vendorClassPosition")) {
      return false;
    }
    if (getVendorClassPosition() != that.getVendorClassPosition()) {
      return false;
    }
    if (arguments.containsKey("chooseLabelText") != that.arguments.containsKey("chooseLabelText")) {
      return false;
    }
    if (getChooseLabelText() != null ? !getChooseLabelText().equals(that.getChooseLabelText()) : that.getChooseLabelText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVendorClass() != null ? getVendorClass().hashCode() : 0);
    // The position is added directly; for example, null class, position 2 and label "'" give
    // (31*1+0)*31+2 = 963, then 963*31+39 = 29892.
    result = 31 * result + getVendorClassPosition();
    result = 31 * result + (getChooseLabelText() != null ? getChooseLabelText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VendorClassBottomSheetDialogFragmentArgs{"
        + "vendorClass=" + getVendorClass()
        + ", vendorClassPosition=" + getVendorClassPosition()
        + ", chooseLabelText=" + getChooseLabelText()
        + "}";
  }
}
