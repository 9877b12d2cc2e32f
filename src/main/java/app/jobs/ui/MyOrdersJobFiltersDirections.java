/*
 * Navigation action from the orders screen to the job filters screen. It is created by
 * toJobFilters and configured with an optional filter list and a required title. getArguments
 * writes both into a Bundle: the filter list goes in as Parcelable or Serializable depending on
 * its type, and the title defaults to "Job Filters" when unset. getActionId names the graph
 * action, and equality covers key presence, values and the action id.
 */
package app.jobs.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;

import java.io.Serializable;
import java.util.HashMap;

public class MyOrdersJobFiltersDirections {
    @NonNull
    public static NavigateFromMyOrdersToJobFiltersFragment toJobFilters() {
        return new NavigateFromMyOrdersToJobFiltersFragment();
    }

    public static class NavigateFromMyOrdersToJobFiltersFragment implements NavDirections {
        /**
         * Holds only the arguments that were explicitly set; defaults are filled in later by
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        private NavigateFromMyOrdersToJobFiltersFragment() {
        }

        @NonNull
        public NavigateFromMyOrdersToJobFiltersFragment setFilterList(
                @Nullable JobFilterResponse filterList) {
            // A null list is stored as a present entry, which matters for equals and for the
            // branch taken in getArguments.
            this.arguments.put("filterList", filterList);
            return this;
        }

        @NonNull
        public NavigateFromMyOrdersToJobFiltersFragment setJobFilterTitle(
                @NonNull String jobFilterTitle) {
            // The @NonNull annotation is not enforced at runtime, so a null passed from Java is
            // rejected here with an exception.
            if (jobFilterTitle == null) {
                throw new IllegalArgumentException(
                        "Argument \"jobFilterTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("jobFilterTitle", jobFilterTitle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("filterList")) {
                JobFilterResponse filterList = (JobFilterResponse) arguments.get("filterList");
                // A null list goes through putParcelable whatever its type; a non-null list uses
                // Parcelable if JobFilterResponse implements it, otherwise Serializable.
                if (Parcelable.class.isAssignableFrom(JobFilterResponse.class) || filterList == null) {
                    __result.putParcelable("filterList", Parcelable.class.cast(filterList));
                } else if (Serializable.class.isAssignableFrom(JobFilterResponse.class)) {
                    __result.putSerializable("filterList", Serializable.class.cast(filterList));
                } else {
                    // Only getArguments throws this, so an unsupported type shows up when
                    // navigating rather than when the setter runs.
                    throw new UnsupportedOperationException(JobFilterResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset list is still written under its key, with a null value.
                __result.putSerializable("filterList", null);
            }
            if (arguments.containsKey("jobFilterTitle")) {
                String jobFilterTitle = (String) arguments.get("jobFilterTitle");
                __result.putString("jobFilterTitle", jobFilterTitle);
            } else {
                // Default title used when setJobFilterTitle was never called.
                __result.putString("jobFilterTitle", "Job Filters");
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateFromMyOrdersToJobFiltersFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public JobFilterResponse getFilterList() {
            return (JobFilterResponse) arguments.get("filterList");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getJobFilterTitle() {
            // Reads the map directly, so the "Job Filters" default from getArguments is not
            // applied here.
            return (String) arguments.get("jobFilterTitle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateFromMyOrdersToJobFiltersFragment that = (NavigateFromMyOrdersToJobFiltersFragment) object;
            // Key presence is compared first: an unset list differs from a list explicitly set to
            // null.
            if (arguments.containsKey("filterList") != that.arguments.containsKey("filterList")) {
                return false;
            }
            if (getFilterList() != null ? !getFilterList().equals(that.getFilterList()) : that.getFilterList() != null) {
                return false;
            }
            if (arguments.containsKey("jobFilterTitle") != that.arguments.containsKey("jobFilterTitle")) {
                return false;
            }
            // Null-safe title comparison: the titles match when both are null or when
            // String.equals agrees.
            if (getJobFilterTitle() != null ? !getJobFilterTitle().equals(that.getJobFilterTitle()) : that.getJobFilterTitle() != null) {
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
            result = 31 * result + (getFilterList() != null ? getFilterList().hashCode() : 0);
            // Null values add 0. For example, with no list and no title the result is
            // 31*(31*(31*1+0)+0)+actionId = 29791+actionId.
            result = 31 * result + (getJobFilterTitle() != null ? getJobFilterTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateFromMyOrdersToJobFiltersFragment(actionId=" + getActionId() + "){"
                    + "filterList=" + getFilterList()
                    + ", jobFilterTitle=" + getJobFilterTitle()
                    + "}";
        }
    }
}
