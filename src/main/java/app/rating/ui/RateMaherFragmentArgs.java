/*
 * Reads the optional "jobId" argument from a navigation Bundle into a map-backed holder, with
 * value equality, hashing and a readable string. Despite the key name, the value is a whole
 * HomeDataJobsToReview. A missing key is stored as null.
 */
package app.rating.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;

import java.io.Serializable;
import java.util.HashMap;

public class RateMaherFragmentArgs {
    private final HashMap arguments = new HashMap();

    private RateMaherFragmentArgs() {
    }

    
    public static RateMaherFragmentArgs fromBundle(Bundle bundle) {
        RateMaherFragmentArgs __result = new RateMaherFragmentArgs();
        // Setting the class loader first lets Parcelable or Serializable app classes be rebuilt
        // from the Bundle.
        bundle.setClassLoader(RateMaherFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            if (Parcelable.class.isAssignableFrom(HomeDataJobsToReview.class) || Serializable.class.isAssignableFrom(HomeDataJobsToReview.class)) {
                // Unchecked cast: a value of any other type stored under "jobId" throws
                // ClassCastException.
                HomeDataJobsToReview jobId = (HomeDataJobsToReview) bundle.get("jobId");
                __result.arguments.put("jobId", jobId);
            } else {
                throw new UnsupportedOperationException(HomeDataJobsToReview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("jobId", null);
        }
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    public HomeDataJobsToReview getJobId() {
        return (HomeDataJobsToReview) arguments.get("jobId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RateMaherFragmentArgs that = (RateMaherFragmentArgs) object;
        if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
            return false;
        }
        // Two instances are equal when both hold null or when their job values are equal.
        return getJobId() == null ? that.getJobId() == null : getJobId().equals(that.getJobId());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null job hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RateMaherFragmentArgs{"
            + "jobId=" + getJobId()
            + "}";
    }
}
