/*
 * Describes the navigation step from the image/video screen to the preview screen.
 * toPreviewFragment creates an empty action, and setPath fills in the optional path. The
 * navigation framework then reads getActionId and getArguments to perform the move. Equality and
 * hashing cover both the path and the action id.
 */
package app.chat;

import android.os.Bundle;

import com.talraria.talrariaApp.R;

import java.util.HashMap;

public class ShowImageVideoFragmentDirections {
  /**
   * Returns a fresh action with no path set; getArguments still writes a null path for it.
   */
  public static NavigateToPreviewFragment toPreviewFragment() {
    return new NavigateToPreviewFragment();
  }

  public static class NavigateToPreviewFragment implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToPreviewFragment() {
    }

    @SuppressWarnings("unchecked")
    public NavigateToPreviewFragment setPath(String path) {
      // Returns the same object so the call can be chained onto toPreviewFragment().
      this.arguments.put("path", path);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        result.putString("path", path);
      } else {
        // Writing null when no path was set keeps the key present, so the target screen always
        // finds a path entry.
        result.putString("path", null);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToPreviewFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPath() {
      return (String) arguments.get("path");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToPreviewFragment that = (NavigateToPreviewFragment) object;
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      // getActionId returns the same resource id for every instance, so this check never separates
      // two actions of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToPreviewFragment(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + "}";
    }
  }
}
