/*
 * Builds the navigation action toward the payment method screen. navigateToPaymentMethodFragment
 * returns a fresh action, setAmount can store an amount, and the navigation component calls
 * getArguments and getActionId to carry the action out. Equality and hashing combine the stored
 * amount with the action id.
 */
package app.wallet.cards;

import android.os.Bundle;

import com.talraria.talrariaApp.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

@SuppressWarnings("unused")
public class NegativeBalanceBottomSheetFragmentDirections {
  public static NavigateToPaymentMethodFragment navigateToPaymentMethodFragment() {
    return new NavigateToPaymentMethodFragment();
  }

  public static class NavigateToPaymentMethodFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToPaymentMethodFragment() {
    }

    @SuppressWarnings("unchecked")
    public NavigateToPaymentMethodFragment setAmount(String amount) {
      // Null is accepted and stored, which still marks the key as present.
      this.arguments.put("amount", amount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("amount")) {
        String amount = (String) arguments.get("amount");
        __outBundle.putString("amount", amount);
      } else {
        // Without setAmount the bundle still carries the key, with a null value.
        __outBundle.putString("amount", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToPaymentMethodFragment;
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
      NavigateToPaymentMethodFragment that = (NavigateToPaymentMethodFragment) object;
      // Presence matters here: an action after setAmount(null) is not equal to one where setAmount
      // was never called, although both return null from getAmount.
      if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
        return false;
      }
      if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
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
      result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
      // Example: a null amount gives 31*1+0 = 31, then 31*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToPaymentMethodFragment(actionId=" + getActionId() + "){"
          + "amount=" + getAmount()
          + "}";
    }
  }
}
