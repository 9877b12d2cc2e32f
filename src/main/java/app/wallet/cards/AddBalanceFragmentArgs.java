/*
 * Reads the optional string arguments balance and negativeBalance from a navigation Bundle into a
 * holder that only fromBundle can build, since the constructor is private. fromBundle always
 * stores both keys, using null for any key the bundle lacks, so the getters never meet a missing
 * entry. equals, hashCode and toString all work from those two values.
 */
package app.wallet.cards;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AddBalanceFragmentArgs {
  /**
   * Keyed by argument name; after fromBundle it always holds both keys, possibly with null values.
   */
  private final HashMap arguments = new HashMap();

  private AddBalanceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AddBalanceFragmentArgs fromBundle(Bundle bundle) {
    AddBalanceFragmentArgs __result = new AddBalanceFragmentArgs();
    // Set before any key is read so that custom values in the bundle would be unmarshalled with
    // this app's class loader.
    bundle.setClassLoader(AddBalanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("balance")) {
      String balance;
      balance = bundle.getString("balance");
      __result.arguments.put("balance", balance);
    } else {
      __result.arguments.put("balance", null);
    }
    if (bundle.containsKey("negativeBalance")) {
      String negativeBalance;
      negativeBalance = bundle.getString("negativeBalance");
      __result.arguments.put("negativeBalance", negativeBalance);
    } else {
      __result.arguments.put("negativeBalance", null);
    }
    return __result;
  }

  public String getBalance() {
    return (String) arguments.get("balance");
  }

  public String getNegativeBalance() {
    return (String) arguments.get("negativeBalance");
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
    AddBalanceFragmentArgs that = (AddBalanceFragmentArgs) object;
    // fromBundle stores every key, so this presence check passes for any two instances it built
    // and only the value comparisons below can fail.
    if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
      return false;
    }
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    if (arguments.containsKey("negativeBalance") != that.arguments.containsKey("negativeBalance")) {
      return false;
    }
    if (getNegativeBalance() != null ? !getNegativeBalance().equals(that.getNegativeBalance()) : that.getNegativeBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null the steps give 31*1+0 = 31, then 31*31+0 = 961.
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    result = 31 * result + (getNegativeBalance() != null ? getNegativeBalance().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddBalanceFragmentArgs{"
        + "balance=" + getBalance()
        + ", negativeBalance=" + getNegativeBalance()
        + "}";
  }
}
