/*
 * Static helpers that set fields on a HelpDeskFragment directly: injectViewModel stores the
 * analytics tracker in fireBaseEventsHandler, and injectNavigator stores the ViewModelFactory in
 * viewModelFactory.
 */
package helpdesk;

import com.talraria.talrariaApp.ui.help_desk.view.HelpDeskFragment;

import app.analytics.AnalyticsEventTracker;
import di.ViewModelFactory;

public final class HelpDeskBinder {
    public static void injectViewModel(HelpDeskFragment obj, AnalyticsEventTracker optionAnalytics) {obj.fireBaseEventsHandler= optionAnalytics;}
    public static void injectNavigator(HelpDeskFragment obj, ViewModelFactory navigator) {obj.viewModelFactory= navigator;}
}
