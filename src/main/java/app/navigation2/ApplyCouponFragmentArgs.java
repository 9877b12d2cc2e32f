/*
 * Reads two optional string values, a category id and a city id, out of a navigation argument
 * Bundle and holds them for a fragment to read. The constructor is private, so fromBundle is the
 * only way to get an instance. fromBundle writes both keys into the private map every time, using
 * null when a key is missing from the Bundle. The getters cast values from that map, and equals,
 * hashCode and toString all go through the getters.
 */
package app.navigation2;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ApplyCouponFragmentArgs {
  private final HashMap arguments = new HashMap();

  private ApplyCouponFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ApplyCouponFragmentArgs fromBundle(Bundle bundle) {
    ApplyCouponFragmentArgs __result = new ApplyCouponFragmentArgs();
    // Set before any read, so values taken out of the Bundle resolve classes with this class's
    // loader; a null bundle throws NullPointerException here.
    bundle.setClassLoader(ApplyCouponFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("category_id")) {
      String categoryId;
      categoryId = bundle.getString("category_id");
      __result.arguments.put("category_id", categoryId);
    } else {
      // Storing null still makes the key present, so the containsKey checks in equals are true for
      // both keys on every instance.
      __result.arguments.put("category_id", null);
    }
    if (bundle.containsKey("city_id")) {
      String cityId;
      cityId = bundle.getString("city_id");
      __result.arguments.put("city_id", cityId);
    } else {
      __result.arguments.put("city_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCategoryId() {
    return (String) arguments.get("category_id");
  }

  @SuppressWarnings("unchecked")
  public String getCityId() {
    return (String) arguments.get("city_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ApplyCouponFragmentArgs that = (ApplyCouponFragmentArgs) object;
    if (arguments.containsKey("category_id") != that.arguments.containsKey("category_id")) {
      return false;
    }
    if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
      return false;
    }
    if (arguments.containsKey("city_id") != that.arguments.containsKey("city_id")) {
      return false;
    }
    if (getCityId() != null ? !getCityId().equals(that.getCityId()) : that.getCityId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
    result = 31 * result + (getCityId() != null ? getCityId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApplyCouponFragmentArgs{"
        + "categoryId=" + getCategoryId()
        + ", cityId=" + getCityId()
        + "}";
  }
}
