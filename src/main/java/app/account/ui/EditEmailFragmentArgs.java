/*
 * Reads one optional string argument, emailAddress, from an Android Bundle into a private map and
 * exposes it through a getter. fromBundle is the only way to get an instance, and it stores null
 * when the key is absent, so getEmailAddress returns null rather than failing. equals, hashCode
 * and toString all work from that same map.
 */
package app.account.ui;

import android.os.Bundle;

import java.util.HashMap;

public class EditEmailFragmentArgs {
  /**
   * Raw map keyed by argument name; fromBundle always puts the emailAddress key, so containsKey is
   * true for every instance.
   */
  private final HashMap arguments = new HashMap();

  private EditEmailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditEmailFragmentArgs fromBundle(Bundle bundle) {
    EditEmailFragmentArgs __result = new EditEmailFragmentArgs();
    // The class loader is set before any read so that values needing this app's classes can be
    // unmarshalled.
    bundle.setClassLoader(EditEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("emailAddress")) {
      String emailAddress;
      emailAddress = bundle.getString("emailAddress");
      __result.arguments.put("emailAddress", emailAddress);
    } else {
      // An absent key is stored as null, which reads back the same as an explicitly stored null
      // string.
      __result.arguments.put("emailAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmailAddress() {
    return (String) arguments.get("emailAddress");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditEmailFragmentArgs that = (EditEmailFragmentArgs) object;
    if (arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
      return false;
    }
    if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null email gives 31 * 1 + 0 = 31.
    result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditEmailFragmentArgs{"
        + "emailAddress=" + getEmailAddress()
        + "}";
  }
}
