/*
 * Reads the optional "jobsToReview" argument from a navigation Bundle into a map-backed holder,
 * with value equality, hashing and a readable string. A missing key is stored as an explicit null,
 * so every instance built by fromBundle has the key and getJobsToReview returns null for it.
 */
package app.rating.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;

import java.io.Serializable;
import java.util.HashMap;

public class RateMaherBottomSheetDialogFragmentArgs {
    private final HashMap arguments = new HashMap();

    private RateMaherBottomSheetDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RateMaherBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        RateMaherBottomSheetDialogFragmentArgs __result = new RateMaherBottomSheetDialogFragmentArgs();
        // The Bundle's class loader is set before reading so that a Parcelable or Serializable
        // value of an app class can be rebuilt.
        bundle.setClassLoader(RateMaherBottomSheetDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobsToReview")) {
            // The check is on the declared class and is fixed at compile time: if
            // HomeDataJobsToReview were neither Parcelable nor Serializable, every Bundle
            // containing the key would throw.
            if (Parcelable.class.isAssignableFrom(HomeDataJobsToReview.class) || Serializable.class.isAssignableFrom(HomeDataJobsToReview.class)) {
                // The value is cast without a type check, so a stored object of another type
                // throws ClassCastException.
                HomeDataJobsToReview jobsToReview = (HomeDataJobsToReview) bundle.get("jobsToReview");
                __result.arguments.put("jobsToReview", jobsToReview);
            } else {
                throw new UnsupportedOperationException(HomeDataJobsToReview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("jobsToReview", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public HomeDataJobsToReview getJobsToReview() {
        return (HomeDataJobsToReview) arguments.get("jobsToReview");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RateMaherBottomSheetDialogFragmentArgs that = (RateMaherBottomSheetDialogFragmentArgs) object;
        // Key presence is compared first, although fromBundle always inserts the key; equality
        // then rests on the job value, and two nulls count as equal.
        if (arguments.containsKey("jobsToReview") != that.arguments.containsKey("jobsToReview")) {
            return false;
        }
        return getJobsToReview() == null ? that.getJobsToReview() == null : getJobsToReview().equals(that.getJobsToReview());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and multiplies by 31, so a null value hashes to 31, which is consistent with
        // equals.
        result = 31 * result + (getJobsToReview() != null ? getJobsToReview().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RateMaherBottomSheetDialogFragmentArgs{"
                + "jobsToReview=" + getJobsToReview()
                + "}";
    }
}
