/*
 * Reads MaherProfileFragment navigation arguments from a Bundle into a private map and exposes
 * them through typed getters. fromBundle stores all three keys in every case and fills defaults
 * for missing ones: vendorId null, needCreateJob false and isFromCreateJob false. equals, hashCode
 * and toString all go through the getters, so two instances compare by their values.
 */
package maher.profile.reviews;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class MaherProfileFragmentArgs {
  /**
   * Maps each argument key to its value; only fromBundle fills it, since the constructor is
   * private.
   */
  private final HashMap arguments = new HashMap();

  private MaherProfileFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MaherProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MaherProfileFragmentArgs __result = new MaherProfileFragmentArgs();
    // The bundle's class loader is set to this class's loader before any value is read.
    bundle.setClassLoader(MaherProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vendorId")) {
      String vendorId;
      // A present key holding a null string stays null, the same as the missing-key default.
      vendorId = bundle.getString("vendorId");
      __result.arguments.put("vendorId", vendorId);
    } else {
      __result.arguments.put("vendorId", null);
    }
    if (bundle.containsKey("needCreateJob")) {
      boolean needCreateJob;
      needCreateJob = bundle.getBoolean("needCreateJob");
      __result.arguments.put("needCreateJob", needCreateJob);
    } else {
      __result.arguments.put("needCreateJob", false);
    }
    if (bundle.containsKey("isFromCreateJob")) {
      boolean isFromCreateJob;
      isFromCreateJob = bundle.getBoolean("isFromCreateJob");
      __result.arguments.put("isFromCreateJob", isFromCreateJob);
    } else {
      __result.arguments.put("isFromCreateJob", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromCreateJob() {
    // This unboxing cast finds a value because fromBundle always stores a Boolean under this key.
    return (boolean) arguments.get("isFromCreateJob");
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedCreateJob() {
    return (boolean) arguments.get("needCreateJob");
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
    MaherProfileFragmentArgs that = (MaherProfileFragmentArgs) object;
    if (arguments.containsKey("vendorId") != that.arguments.containsKey("vendorId")) {
      return false;
    }
    // Vendor ids are compared with equals, and two nulls count as equal.
    if (getVendorId() != null ? !getVendorId().equals(that.getVendorId()) : that.getVendorId() != null) {
      return false;
    }
    if (arguments.containsKey("needCreateJob") != that.arguments.containsKey("needCreateJob")) {
      return false;
    }
    if (getNeedCreateJob() != that.getNeedCreateJob()) {
      return false;
    }
    if (arguments.containsKey("isFromCreateJob") != that.arguments.containsKey("isFromCreateJob")) {
      return false;
    }
    if (getIsFromCreateJob() != that.getIsFromCreateJob()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with multiplier 31; for example, null vendorId, true, false gives
    // ((31*1+0)*31+1)*31+0 = 29822.
    result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
    result = 31 * result + (getNeedCreateJob() ? 1 : 0);
    result = 31 * result + (getIsFromCreateJob() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MaherProfileFragmentArgs{"
        + "vendorId=" + getVendorId()
        + ", needCreateJob=" + getNeedCreateJob()
        + ", isFromCreateJob=" + getIsFromCreateJob()
        + "}";
  }
}
