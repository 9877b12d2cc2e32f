/*
 * Builds the navigation action that opens the payment screen. navigateToPaymentFragment returns an
 * empty action, the setters store amount, savedToken and paymentDetail, and the navigation
 * component calls getArguments and getActionId to carry it out. getArguments writes all five keys
 * that PaymentFragmentArgs reads, fills defaults for any that were not set, and picks Parcelable
 * or Serializable storage for the PaymentDetails object. equals and hashCode combine those values
 * with the action id.
 */
package app.wallet.cards;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

@SuppressWarnings("unused")
public class PaymentFragmentDirections {
  public static NavigateToPaymentFragment navigateToPaymentFragment() {
    return new NavigateToPaymentFragment();
  }

  public static class NavigateToPaymentFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToPaymentFragment() {
    }

    @SuppressWarnings("unchecked")
    public NavigateToPaymentFragment setAmount(String amount) {
      // Rejects null at the call, so a bundle built here never carries a null amount, which
      // PaymentFragmentArgs.fromBundle would refuse.
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("amount", amount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToPaymentFragment setSavedToken(String savedToken) {
      // Null is allowed and still marks the key as present.
      this.arguments.put("savedToken", savedToken);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToPaymentFragment setPaymentDetail(PaymentDetails paymentDetail) {
      this.arguments.put("paymentDetail", paymentDetail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // No setter in this class stores jobId or isJobPayment, so these two branches always take
      // the default path and write null and false.
      if (arguments.containsKey("jobId")) {
        String jobId = (String) arguments.get("jobId");
        __outBundle.putString("jobId", jobId);
      } else {
        __outBundle.putString("jobId", null);
      }
      if (arguments.containsKey("isJobPayment")) {
        boolean isJobPayment = (boolean) arguments.get("isJobPayment");
        __outBundle.putBoolean("isJobPayment", isJobPayment);
      } else {
        __outBundle.putBoolean("isJobPayment", false);
      }
      if (arguments.containsKey("amount")) {
        String amount = (String) arguments.get("amount");
        __outBundle.putString("amount", amount);
      } else {
        // "0" is written when setAmount was never called, matching the default in
        // PaymentFragmentArgs.fromBundle.
        __outBundle.putString("amount", "0");
      }
      if (arguments.containsKey("savedToken")) {
        String savedToken = (String) arguments.get("savedToken");
        __outBundle.putString("savedToken", savedToken);
      } else {
        __outBundle.putString("savedToken", null);
      }
      if (arguments.containsKey("paymentDetail")) {
        PaymentDetails paymentDetail = (PaymentDetails) arguments.get("paymentDetail");
        // Parcelable is preferred; a null value is also stored through putParcelable
        if (Parcelable.class.isAssignableFrom(PaymentDetails.class) || paymentDetail == null) {
          // Parcelable.class.cast(null) returns null, so a stored null passes the cast without
          // error.
          __outBundle.putParcelable("paymentDetail", (Parcelable) Parcelable.class.cast(paymentDetail));
        } else if (Serializable.class.isAssignableFrom(PaymentDetails.class)) {
          // Reached only for a non-null value when PaymentDetails is Serializable but not
          // Parcelable.
          __outBundle.putSerializable("paymentDetail", (Serializable) Serializable.class.cast(paymentDetail));
        } else {
          // Thrown only when a non-null value is stored and PaymentDetails implements neither
          // interface.
          throw new UnsupportedOperationException(PaymentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setPaymentDetail the key is still written, as null, so the reading side finds
        // the key present and gets null.
        __outBundle.putSerializable("paymentDetail", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToPaymentFragment;
    }

    public String getAmount() {
      return (String) arguments.get("amount");
    }

    public boolean isJobPayment() {
      // Guards the unboxing cast: without an entry, get would return null and unboxing would
      // throw.
      if (!arguments.containsKey("isJobPayment")) {
        return false;
      }
      return (boolean) arguments.get("isJobPayment");
    }

    public String getJobId() {
      return (String) arguments.get("jobId");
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
      NavigateToPaymentFragment that = (NavigateToPaymentFragment) object;
      // Presence counts: an action after setSavedToken(null) differs from one where it was never
      // called, though both getters return null.
      if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
        return false;
      }
      if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
        return false;
      }
      if (arguments.containsKey("isJobPayment") != that.arguments.containsKey("isJobPayment")) {
        return false;
      }
      if (isJobPayment() != that.isJobPayment()) {
        return false;
      }
      if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
        return false;
      }
      if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
        return false;
      }
      if (arguments.containsKey("savedToken") != that.arguments.containsKey("savedToken")) {
        return false;
      }
      if (getSavedToken() != null ? !getSavedToken().equals(that.getSavedToken()) : that.getSavedToken() != null) {
        return false;
      }
      if (arguments.containsKey("paymentDetail") != that.arguments.containsKey("paymentDetail")) {
        return false;
      }
      if (getPaymentDetail() != null ? !getPaymentDetail().equals(that.getPaymentDetail()) : that.getPaymentDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    public PaymentDetails getPaymentDetail() {
      return (PaymentDetails) arguments.get("paymentDetail");
    }

    public String getSavedToken() {
      return (String) arguments.get("savedToken");
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
      result = 31 * result + (isJobPayment() ? 1 : 0);
      result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
      result = 31 * result + (getSavedToken() != null ? getSavedToken().hashCode() : 0);
      result = 31 * result + (getPaymentDetail() != null ? getPaymentDetail().hashCode() : 0);
      // Example: with nothing set, the steps give 31, 961, 29791, 923521 and 28629151, then
      // 28629151*31 = 887503681 plus the action id, a sum that can wrap around as int arithmetic
      // does.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToPaymentFragment(actionId=" + getActionId() + "){"
          + "jobId=" + getJobId()
          + ", isJobPayment=" + isJobPayment()
          + ", amount=" + getAmount()
          + ", savedToken=" + getSavedToken()
          + ", paymentDetail=" + getPaymentDetail()
          + "}";
    }
  }
}
