/*
 * Reads the "payment_model" entry of a navigation Bundle into a small map-backed holder and
 * exposes it through a typed getter. Equality and hashing depend only on that one entry.
 * fromBundle is the only way to build an instance, because the constructor is private.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import java.io.Serializable;
import java.util.HashMap;

public class ChoosePaymentFragmentArgs {

    private final HashMap arguments = new HashMap();

    private ChoosePaymentFragmentArgs() {

    }

    public static ChoosePaymentFragmentArgs fromBundle(Bundle bundle) {
        ChoosePaymentFragmentArgs choosePaymentFragmentArgs = new ChoosePaymentFragmentArgs();
        // Setting the class loader first lets the Bundle unmarshal the app's own model class when
        // the entry is read below.
        bundle.setClassLoader(ChoosePaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("payment_model")) {
            // This checks the declared model type, not the stored value: it throws if
            // PaymentMethodModel implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(PaymentMethodModel.class) && !Serializable.class.isAssignableFrom(PaymentMethodModel.class)) {
                throw new UnsupportedOperationException(PaymentMethodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            PaymentMethodModel paymentModel = (PaymentMethodModel) bundle.get("payment_model");
            choosePaymentFragmentArgs.arguments.put("payment_model", paymentModel);
        } else {
            // A missing key is stored as null, so getPaymentModel returns null instead of failing,
            // and every instance ends up holding the key.
            choosePaymentFragmentArgs.arguments.put("payment_model", null);
        }
        return choosePaymentFragmentArgs;
    }

    public PaymentMethodModel getPaymentModel() {
        return (PaymentMethodModel) arguments.get("payment_model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChoosePaymentFragmentArgs that = (ChoosePaymentFragmentArgs) object;
        // fromBundle stores the key in both branches, so this check passes for any two instances
        // and equality rests on the model comparison below.
        if (arguments.containsKey("payment_model") != that.arguments.containsKey("payment_model")) {
            return false;
        }
        if (getPaymentModel() != null ? !getPaymentModel().equals(that.getPaymentModel()) : that.getPaymentModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // With no model the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the model's hash.
        __result = 31 * __result + (getPaymentModel() != null ? getPaymentModel().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "ChoosePaymentFragmentArgs{" + "paymentModel=" + getPaymentModel() + "}";
    }
}
