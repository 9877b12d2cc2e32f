/*
 * Defines two navigation actions from the wallet screen: one toward email entry carrying an
 * optional emailAddress, and one toward adding balance carrying optional balance and
 * negativeBalance strings. Each factory returns a new empty action; the navigation component then
 * calls getArguments and getActionId. getArguments writes every key, using null for any not set,
 * and equality and hashing combine the stored values with the action id.
 */
package app.wallet.cards;

import android.os.Bundle;

import com.talraria.talrariaApp.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

@SuppressWarnings("unused")
public class WalletFragmentDirections {
  /**
   * Each call returns a new action, so values set on one action never reach another.
   */
  public static NavigateToEnterEmail navigateToEnterEmail() {
    return new NavigateToEnterEmail();
  }

  public static NavigateToAddBalanceFragment navigateToAddBalanceFragment() {
    return new NavigateToAddBalanceFragment();
  }

  public static class NavigateToEnterEmail implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToEnterEmail() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // This class has no setter that fills the map, so this always writes null for emailAddress.
      if (arguments.containsKey("emailAddress")) {
        String emailAddress = (String) arguments.get("emailAddress");
        __outBundle.putString("emailAddress", emailAddress);
      } else {
        __outBundle.putString("emailAddress", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToEnterEmail;
    }

    public String getEmailAddress() {
      return (String) arguments.get("emailAddress");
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
      NavigateToEnterEmail that = (NavigateToEnterEmail) object;
      // Every instance keeps an empty map, so the presence and value checks pass and only the
      // action id decides.
      if (arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
        return false;
      }
      if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: emailAddress is always null here, so the result is 31*1+0 = 31, then 961 plus the
      // action id.
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToEnterEmail(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + "}";
    }
  }

  public static class NavigateToAddBalanceFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToAddBalanceFragment() {
    }

    @SuppressWarnings("unchecked")
    public NavigateToAddBalanceFragment setBalance(String balance) {
      // Null is stored as given and marks the key present; getArguments then writes it as null,
      // just as it would for an unset key.
      this.arguments.put("balance", balance);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToAddBalanceFragment setNegativeBalance(String negativeBalance) {
      this.arguments.put("negativeBalance", negativeBalance);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("balance")) {
        String balance = (String) arguments.get("balance");
        __outBundle.putString("balance", balance);
      } else {
        // An unset balance is written as null, so AddBalanceFragmentArgs.fromBundle always finds
        // the key.
        __outBundle.putString("balance", null);
      }
      if (arguments.containsKey("negativeBalance")) {
        String negativeBalance = (String) arguments.get("negativeBalance");
        __outBundle.putString("negativeBalance", negativeBalance);
      } else {
        __outBundle.putString("negativeBalance", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToAddBalanceFragment;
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
      NavigateToAddBalanceFragment that = (NavigateToAddBalanceFragment) object;
      // Presence counts here: setBalance(null) and no call at all give the same getBalance and the
      // same bundle, yet the two actions are not equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
      // Example: with both values null the steps give 31, then 961, then 961*31 = 29791 plus the
      // action id.
      result = 31 * result + (getNegativeBalance() != null ? getNegativeBalance().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToAddBalanceFragment(actionId=" + getActionId() + "){"
          + "balance=" + getBalance()
          + ", negativeBalance=" + getNegativeBalance()
          + "}";
    }
  }
}
