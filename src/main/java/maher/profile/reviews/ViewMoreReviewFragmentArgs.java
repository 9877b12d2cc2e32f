/*
 * Reads the single vendorId argument for ViewMoreReviewFragment from a Bundle into a private map.
 * fromBundle stores null when the key is missing, so getVendorId returns null both in that case
 * and when null was passed. equals, hashCode and toString are value-based over that id.
 */
package maher.profile.reviews;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class ViewMoreReviewFragmentArgs {
  private final HashMap arguments = new HashMap();

  private ViewMoreReviewFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMoreReviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewMoreReviewFragmentArgs __result = new ViewMoreReviewFragmentArgs();
    // Set before reading, so the bundle unparcels with this class's loader.
    bundle.setClassLoader(ViewMoreReviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vendorId")) {
      String vendorId;
      vendorId = bundle.getString("vendorId");
      __result.arguments.put("vendorId", vendorId);
    } else {
      __result.arguments.put("vendorId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVendorId() {
    return (String) arguments.get("vendorId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ViewMoreReviewFragmentArgs that = (ViewMoreReviewFragmentArgs) object;
    // fromBundle stores the key in both branches, so every instance it builds has it.
    if (arguments.containsKey("vendorId") != that.arguments.containsKey("vendorId")) {
      return false;
    }
    if (getVendorId() != null ? !getVendorId().equals(that.getVendorId()) : that.getVendorId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id hashes to 0, which gives a result of 31.
    result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewMoreReviewFragmentArgs{"
        + "vendorId=" + getVendorId()
        + "}";
  }
}
