/*
 * Reads the optional string argument amount from a navigation Bundle into an instance that only
 * fromBundle creates, and bases equals, hashCode and toString on that value.
 */
package app.wallet.cards;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ChoosePaymentMethodFragmentArgs {
  private final HashMap arguments = new HashMap();

  private ChoosePaymentMethodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ChoosePaymentMethodFragmentArgs fromBundle(Bundle bundle) {
    ChoosePaymentMethodFragmentArgs __result = new ChoosePaymentMethodFragmentArgs();
    // Set before reading so that any custom values in the bundle load with this app's class
    // loader.
    bundle.setClassLoader(ChoosePaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("amount")) {
      String amount;
      amount = bundle.getString("amount");
      __result.arguments.put("amount", amount);
    } else {
      // A missing key still stores null, so getAmount returns null instead of failing on an absent
      // entry.
      __result.arguments.put("amount", null);
    }
    return __result;
  }

  public String getAmount() {
    return (String) arguments.get("amount");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChoosePaymentMethodFragmentArgs that = (ChoosePaymentMethodFragmentArgs) object;
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null amount yields 31*1+0 = 31; otherwise the result is 31 plus the string's
    // hash.
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChoosePaymentMethodFragmentArgs{"
        + "amount=" + getAmount()
        + "}";
  }
}
