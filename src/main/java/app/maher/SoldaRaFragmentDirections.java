/*
 * Builds the NavDirections for the navigateToSoldaRaFragment action, carrying an optional job id
 * and a fromHome flag. actionToSoldaRaFragment returns an empty builder, and setJobId fills in the
 * job id. getArguments turns the map into a Bundle that always contains both keys, with null and
 * false where nothing was set. No method here puts fromHome into the map, so it reads as false.
 */
package app.maher;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SoldaRaFragmentDirections {
    @NonNull
    public static NavigateToSoldaRaFragment actionToSoldaRaFragment() {
        return new NavigateToSoldaRaFragment();
    }

    public static class NavigateToSoldaRaFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToSoldaRaFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NavigateToSoldaRaFragment setJobId(String jobId) {
            // Returns this so the call can be chained after actionToSoldaRaFragment.
            arguments.put("jobId", jobId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Both keys are written every time, so a reader of the bundle finds them present
            // whatever was set.
            Bundle __result = new Bundle();
            if (arguments.containsKey("jobId")) {
                __result.putString("jobId", (String) arguments.get("jobId"));
            } else {
                __result.putString("jobId", null);
            }
            if (arguments.containsKey("fromHome")) {
                boolean fromHome = (boolean) arguments.get("fromHome");
                __result.putBoolean("fromHome", fromHome);
            } else {
                __result.putBoolean("fromHome", false);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.navigateToSoldaRaFragment;
        }

        @SuppressWarnings("unchecked")
        public String getJobId() {
            return (String) arguments.get("jobId");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromHome() {
            // Returns false rather than unboxing a missing entry, which would throw a
            // NullPointerException.
            if (!arguments.containsKey("fromHome")) {
                return false;
            }
            return (boolean) arguments.get("fromHome");
        }

        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToSoldaRaFragment that = (NavigateToSoldaRaFragment) object;
            // Key presence matters here: setJobId(null) and no setJobId call both read null, yet
            // compare unequal.
            if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
                return false;
            }
            if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
                return false;
            }
            if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
                return false;
            }
            if (getFromHome() != that.getFromHome()) {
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
            result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
            result = 31 * result + (getFromHome() ? 1 : 0);
            // Example: with nothing set, 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, then 31 * 961 +
            // actionId = 29791 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToSoldaRaFragment(actionId=" + getActionId() + "){" +
                    "jobId=" + getJobId() +
                    ", fromHome=" + getFromHome() +
                    "}";
        }
    }
}
