/*
 * Unpacks the payment screen's navigation arguments (jobId, isJobPayment, amount, savedToken and a
 * PaymentDetails object) from a Bundle into an instance that only fromBundle makes. Every key is
 * always stored, with the defaults null, false, "0", null and null for keys the bundle lacks, so
 * the getters never meet a missing entry. amount is the one value required to be non-null, and
 * paymentDetail is read as a Parcelable or Serializable object. equals, hashCode and toString all
 * walk the five values in the same fixed order.
 */
package app.wallet.cards;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class PaymentFragmentArgs {
  private final HashMap arguments = new HashMap();

  private PaymentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PaymentFragmentArgs fromBundle(Bundle bundle) {
    PaymentFragmentArgs __result = new PaymentFragmentArgs();
    // Runs before paymentDetail is read so that the bundle can unmarshal PaymentDetails with this
    // app's class loader.
    bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("jobId")) {
      String jobId;
      jobId = bundle.getString("jobId");
      __result.arguments.put("jobId", jobId);
    } else {
      __result.arguments.put("jobId", null);
    }
    if (bundle.containsKey("isJobPayment")) {
      boolean isJobPayment;
      isJobPayment = bundle.getBoolean("isJobPayment");
      // Boxed into the map; isJobPayment unboxes it again.
      __result.arguments.put("isJobPayment", isJobPayment);
    } else {
      __result.arguments.put("isJobPayment", false);
    }
    if (bundle.containsKey("amount")) {
      String amount;
      amount = bundle.getString("amount");
      // A present-but-null amount is rejected, while an absent key becomes "0".
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("amount", amount);
    } else {
      // Matches the "0" that PaymentFragmentDirections writes when setAmount was never called.
      __result.arguments.put("amount", "0");
    }
    if (bundle.containsKey("savedToken")) {
      String savedToken;
      savedToken = bundle.getString("savedToken");
      __result.arguments.put("savedToken", savedToken);
    } else {
      __result.arguments.put("savedToken", null);
    }
    if (bundle.containsKey("paymentDetail")) {
      PaymentDetails paymentDetail;
      // The test is on the class, not the value, so if PaymentDetails implemented neither
      // interface, any bundle containing this key would throw below.
      if (Parcelable.class.isAssignableFrom(PaymentDetails.class) || Serializable.class.isAssignableFrom(PaymentDetails.class)) {
        // bundle.get returns whatever object was stored, which covers both the Parcelable and the
        // Serializable case; the cast fails if the key holds some other type.
        paymentDetail = (PaymentDetails) bundle.get("paymentDetail");
      } else {
        throw new UnsupportedOperationException(PaymentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("paymentDetail", paymentDetail);
    } else {
      // An absent key stores null, so getPaymentDetail can return null.
      __result.arguments.put("paymentDetail", null);
    }
    return __result;
  }

  public String getAmount() {
    return (String) arguments.get("amount");
  }

  public boolean isJobPayment() {
    // Unboxes without a null check because fromBundle always stores true or false under this key.
    return (boolean) arguments.get("isJobPayment");
  }

  public String getJobId() {
    return (String) arguments.get("jobId");
  }

  public PaymentDetails getPaymentDetail() {
    return (PaymentDetails) arguments.get("paymentDetail");
  }

  public String getSavedToken() {
    return (String) arguments.get("savedToken");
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
    PaymentFragmentArgs that = (PaymentFragmentArgs) object;
    // fromBundle stores all five keys, so the presence checks pass for any two instances and only
    // the value comparisons can fail.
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
    // Relies on PaymentDetails.equals, so two different PaymentDetails objects match only as far
    // as that method says they do.
    if (getPaymentDetail() != null ? !getPaymentDetail().equals(that.getPaymentDetail()) : that.getPaymentDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with every value at its default (null, false, "0", null, null) and "0".hashCode()
    // equal to 48, the steps give 31, 961, 29791+48 = 29839, 925009 and 28675279.
    result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
    result = 31 * result + (isJobPayment() ? 1 : 0);
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    result = 31 * result + (getSavedToken() != null ? getSavedToken().hashCode() : 0);
    result = 31 * result + (getPaymentDetail() != null ? getPaymentDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentFragmentArgs{"
        + "jobId=" + getJobId()
        + ", isJobPayment=" + isJobPayment()
        + ", amount=" + getAmount()
        + ", savedToken=" + getSavedToken()
        + ", paymentDetail=" + getPaymentDetail()
        + "}";
  }
}
