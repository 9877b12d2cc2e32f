/*
 * Reads one optional path string from a navigation Bundle and stores null when the bundle lacks
 * it. Instances are compared, hashed and printed by that path alone.
 */
package app.chat;

import android.os.Bundle;

import java.util.HashMap;

public class ShowImageVideoFragmentArgs {
  private final HashMap arguments = new HashMap();

  private ShowImageVideoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShowImageVideoFragmentArgs fromBundle(Bundle bundle) {
    ShowImageVideoFragmentArgs result = new ShowImageVideoFragmentArgs();
    // Lets the bundle unparcel its contents with this app's class loader before any value is read.
    bundle.setClassLoader(ShowImageVideoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("path")) {
      String path;
      path = bundle.getString("path");
      result.arguments.put("path", path);
    } else {
      // Storing null keeps the key present. A bundle without a path and one holding a null path
      // therefore give equal instances.
      result.arguments.put("path", null);
    }
    return result;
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
    ShowImageVideoFragmentArgs that = (ShowImageVideoFragmentArgs) object;
    if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
      return false;
    }
    if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One-value form of the 31-based hash; a null path gives 31 * 1 + 0 = 31.
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowImageVideoFragmentArgs{"
        + "path=" + getPath()
        + "}";
  }
}
