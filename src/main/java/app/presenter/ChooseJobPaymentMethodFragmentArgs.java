/*
 * Reads three optional String arguments, jobId, paymentMethod and savedToken, out of an Android
 * Bundle into a private map and returns them through getters. fromBundle is the only way to build
 * an instance, since the constructor is private. It stores every key even when the bundle lacks
 * it, mapping a missing key to null. equals, hashCode and toString all read back through the
 * getters, so two instances built from bundles holding the same strings compare equal.
 */
package app.presenter;

import android.os.Bundle;

import java.util.HashMap;

public class ChooseJobPaymentMethodFragmentArgs {
    /**
     * Raw map keyed by argument name; after fromBundle it always holds all three keys, some
     * possibly with null values.
     */
    private final HashMap arguments = new HashMap();

    private ChooseJobPaymentMethodFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ChooseJobPaymentMethodFragmentArgs fromBundle(Bundle bundle) {
        ChooseJobPaymentMethodFragmentArgs _args = new ChooseJobPaymentMethodFragmentArgs();
        // Sets the class loader so any Parcelable values the bundle holds are rebuilt with this
        // class's loader; the keys read here are all Strings.
        bundle.setClassLoader(ChooseJobPaymentMethodFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            String jobId;
            jobId = bundle.getString("jobId");
            _args.arguments.put("jobId", jobId);
        } else {
            // A missing key is still stored as null, so getJobId returns null and the containsKey
            // checks in equals always agree for instances made by fromBundle.
            _args.arguments.put("jobId", null);
        }
        if (bundle.containsKey("paymentMethod")) {
            String paymentMethod;
            paymentMethod = bundle.getString("paymentMethod");
            _args.arguments.put("paymentMethod", paymentMethod);
        } else {
            _args.arguments.put("paymentMethod", null);
        }
        if (bundle.containsKey("savedToken")) {
            String savedToken;
            savedToken = bundle.getString("savedToken");
            _args.arguments.put("savedToken", savedToken);
        } else {
            _args.arguments.put("savedToken", null);
        }
        return _args;
    }

    public String getJobId() {
        return (String) arguments.get("jobId");
    }

    public String getPaymentMethod() {
        return (String) arguments.get("paymentMethod");
    }

    public String getSavedToken() {
        return (String) arguments.get("savedToken");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChooseJobPaymentMethodFragmentArgs that = (ChooseJobPaymentMethodFragmentArgs) object;
        if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
            return false;
        }
        if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
            return false;
        }
        if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
            return false;
        }
        if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
            return false;
        }
        if (arguments.containsKey("savedToken") != that.arguments.containsKey("savedToken")) {
            return false;
        }
        if (getSavedToken() != null ? !getSavedToken().equals(that.getSavedToken()) : that.getSavedToken() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the three values with multiplier 31, treating null as 0; with all three null the
        // result is 31 × 31 × 31 = 29791.
        result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
        result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
        result = 31 * result + (getSavedToken() != null ? getSavedToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChooseJobPaymentMethodFragmentArgs{" +
                "jobId=" + getJobId() +
                ", paymentMethod=" + getPaymentMethod() +
                ", savedToken=" + getSavedToken() +
                "}";
    }
}
