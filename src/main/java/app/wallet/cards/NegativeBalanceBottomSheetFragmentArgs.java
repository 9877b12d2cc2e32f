/*
 * Reads a required, non-null string amount from a navigation Bundle into an instance that only
 * fromBundle creates. An absent key defaults to "0", and equals, hashCode and toString use that
 * value.
 */
package app.wallet.cards;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class NegativeBalanceBottomSheetFragmentArgs {
  private final HashMap arguments = new HashMap();

  private NegativeBalanceBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static NegativeBalanceBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    NegativeBalanceBottomSheetFragmentArgs __result = new NegativeBalanceBottomSheetFragmentArgs();
    bundle.setClassLoader(NegativeBalanceBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("amount")) {
      String amount;
      amount = bundle.getString("amount");
      // A key that is present but holds null is rejected, while an absent key falls back to "0",
      // so getAmount never returns null after fromBundle.
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("amount", amount);
    } else {
      // Default for a bundle that has no amount key at all.
      __result.arguments.put("amount", "0");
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
    NegativeBalanceBottomSheetFragmentArgs that = (NegativeBalanceBottomSheetFragmentArgs) object;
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
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NegativeBalanceBottomSheetFragmentArgs{"
        + "amount=" + getAmount()
        + "}";
  }
}
