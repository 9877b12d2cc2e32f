/*
 * Unpacks a jobId String and an OrderData object from a Bundle into a private map and returns them
 * through typed getters. fromBundle is the sole factory, and it records both keys as null when
 * they are absent. OrderData is read with a plain Bundle.get and a cast, which is allowed only
 * when the OrderData class implements Parcelable or Serializable.
 */
package app.presenter;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import java.io.Serializable;
import java.util.HashMap;

public class InvoicePaymentFragmentArgs {
    private final HashMap arguments = new HashMap();

    private InvoicePaymentFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static InvoicePaymentFragmentArgs fromBundle(Bundle bundle) {
        InvoicePaymentFragmentArgs _args = new InvoicePaymentFragmentArgs();
        // Must run before reading orderData, so a Parcelable stored under that key is rebuilt with
        // this class's loader.
        bundle.setClassLoader(InvoicePaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            String jobId;
            jobId = bundle.getString("jobId");
            _args.arguments.put("jobId", jobId);
        } else {
            _args.arguments.put("jobId", null);
        }
        if (bundle.containsKey("orderData")) {
            OrderData orderData;
            // The check is on the class, not the value, so it gives the same answer on each call;
            // if OrderData is neither type, any bundle containing the key makes fromBundle throw.
            // A stored value of another type fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(OrderData.class) || Serializable.class.isAssignableFrom(OrderData.class)) {
                orderData = (OrderData) bundle.get("orderData");
            } else {
                throw new UnsupportedOperationException(OrderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            _args.arguments.put("orderData", orderData);
        } else {
            _args.arguments.put("orderData", null);
        }
        return _args;
    }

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
        InvoicePaymentFragmentArgs that = (InvoicePaymentFragmentArgs) object;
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
        result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
        // With both values null the hash is 31 × 31 = 961.
        result = 31 * result + (getOrderData() != null ? getOrderData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InvoicePaymentFragmentArgs{" +
                "jobId=" + getJobId() +
                ", orderData=" + getOrderData() +
                "}";
    }
}
