/*
 * Builds the navigation action to the point-history screen; ActionOnlyNavDirections carries only
 * the action id and no arguments.
 */
package app.points;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;

public class PointNavigation {

    @NonNull
    public static NavDirections toPointHistory() {
        return new ActionOnlyNavDirections(R.id.navigateToPointHistoryFragment);
    }
}
