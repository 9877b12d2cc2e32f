/*
 * Static helpers that set fields on a SearchFragment directly: injectViewModel stores the
 * analytics tracker in fireBaseEventsHandler, and injectNavigator stores the ViewModelFactory in
 * viewModelFactory.
 */
package ui.lists;

import com.talraria.talrariaApp.ui.search.view.SearchFragment;

import app.analytics.AnalyticsEventTracker;
import di.ViewModelFactory;

public final class SearchFragmentBinder {
    public static void injectViewModel(SearchFragment obj, AnalyticsEventTracker optionAnalytics) {obj.fireBaseEventsHandler= optionAnalytics;}
    public static void injectNavigator(SearchFragment obj, ViewModelFactory viewModelFactory) {obj.viewModelFactory= viewModelFactory;}

}
