/*
 * Writes dependencies straight into a HomeFragment: injectFactory assigns the
 * AnalyticsEventTracker and injectNavigator assigns the ViewModelFactory to the matching fields.
 */
package app.home.ui;

import com.talraria.talrariaApp.ui.main.view.HomeFragment;

import app.analytics.AnalyticsEventTracker;
import di.ViewModelFactory;

public final class HomeFragmentInjector {

    public static void injectFactory(HomeFragment instance, AnalyticsEventTracker fireBaseEventsHandler) {
        instance.fireBaseEventsHandler = fireBaseEventsHandler;
    }

    public static void injectNavigator(HomeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
