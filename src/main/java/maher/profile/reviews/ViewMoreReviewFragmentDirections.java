/*
 * Builds the navigation action to ViewMoreReviewFragment. actionViewMoreReviewFragment returns a
 * NavigateToViewMoreReviewFragment, and setVendorId records the id and returns the same object for
 * chaining. getArguments turns the map into a Bundle whose vendorId string
 * ViewMoreReviewFragmentArgs.fromBundle reads back. The action id is the
 * R.id.navigateToViewMoreReviewFragment resource.
 */
package maher.profile.reviews;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ViewMoreReviewFragmentDirections {
  @NonNull
  public static NavigateToViewMoreReviewFragment actionViewMoreReviewFragment() {
    return new NavigateToViewMoreReviewFragment();
  }

  public static class NavigateToViewMoreReviewFragment implements NavDirections {
    /**
     * Holds only what setVendorId stored and stays empty until it is called.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToViewMoreReviewFragment() {
    }

    @NonNull
    public NavigateToViewMoreReviewFragment setVendorId(@Nullable String vendorId) {
      this.arguments.put("vendorId", vendorId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Without a prior setVendorId the bundle still gets a vendorId key set to null, so the
      // destination reads null either way.
      if (arguments.containsKey("vendorId")) {
        String vendorId = (String) arguments.get("vendorId");
        __result.putString("vendorId", vendorId);
      } else {
        __result.putString("vendorId", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.navigateToViewMoreReviewFragment;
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
      NavigateToViewMoreReviewFragment that = (NavigateToViewMoreReviewFragment) object;
      if (arguments.containsKey("vendorId") != that.arguments.containsKey("vendorId")) {
        return false;
      }
      if (getVendorId() != null ? !getVendorId().equals(that.getVendorId()) : that.getVendorId() != null) {
        return false;
      }
      // getActionId returns a constant, so this check never differs between two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVendorId() != null ? getVendorId().hashCode() : 0);
      // Adds the action resource id; for example, with no vendorId the result is 31*1+0 = 31, then
      // 31*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToViewMoreReviewFragment(actionId=" + getActionId() + "){"
          + "vendorId=" + getVendorId()
          + "}";
    }
  }
}
