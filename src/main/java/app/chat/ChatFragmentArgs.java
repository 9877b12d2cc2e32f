/*
 * Reads the chat screen's navigation arguments from a Bundle into a private map and exposes them
 * through typed getters. fromBundle is the only way to build an instance. It stores both keys
 * every time, using null for any key the bundle lacks. equals, hashCode and toString go through
 * the getters, so instances compare by their job id and order data values.
 */
package app.chat;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import java.io.Serializable;
import java.util.HashMap;

public class ChatFragmentArgs {
  private final HashMap arguments = new HashMap();

  private ChatFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ChatFragmentArgs fromBundle(Bundle bundle) {
    ChatFragmentArgs result = new ChatFragmentArgs();
    // Set before any read so that a parcelled OrderData is rebuilt with this app's class loader.
    bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("jobId")) {
      String jobId;
      jobId = bundle.getString("jobId");
      result.arguments.put("jobId", jobId);
    } else {
      // A missing key is stored as null rather than left out, so the key is always present and
      // getJobId returns null.
      result.arguments.put("jobId", null);
    }
    if (bundle.containsKey("orderData")) {
      // OrderData's type is fixed, so this check gives the same answer on every call. The else
      // branch throws only if OrderData is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(OrderData.class) ||
          Serializable.class.isAssignableFrom(OrderData.class)) {
        OrderData orderData;
        orderData = (OrderData) bundle.get("orderData");
        result.arguments.put("orderData", orderData);
      } else {
        throw new UnsupportedOperationException(OrderData.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.arguments.put("orderData", null);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public String getJobId() {
    return (String) arguments.get("jobId");
  }

  @SuppressWarnings("unchecked")
  public OrderData getOrderData() {
    return (OrderData) arguments.get("orderData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatFragmentArgs that = (ChatFragmentArgs) object;
    // fromBundle stores both keys, so these presence checks always agree and the value comparisons
    // decide the result.
    if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
      return false;
    }
    if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
      return false;
    }
    if (arguments.containsKey("orderData") != that.arguments.containsKey("orderData")) {
      return false;
    }
    if (getOrderData() != null ? !getOrderData().equals(that.getOrderData()) : that.getOrderData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme of List.hashCode over the two values, with 0 for null, so
    // equal instances hash equally.
    result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
    result = 31 * result + (getOrderData() != null ? getOrderData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatFragmentArgs{"
        + "jobId=" + getJobId()
        + ", orderData=" + getOrderData()
        + "}";
  }
}
