/*
 * Injects the special-offer fragment's dependencies by writing its fields directly: one method
 * sets the analytics event tracker and the other the view-model factory, each storing whatever it
 * is given, null included.
 */
package app.offer;

import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferFragment;

import app.analytics.AnalyticsEventTracker;
import di.ViewModelFactory;

public final class SpecialOfferInjector {
    public static void injectFirstDependency(SpecialOfferFragment specialOfferFragment, AnalyticsEventTracker fireBaseEventsHandler) {
        specialOfferFragment.fireBaseEventsHandler = fireBaseEventsHandler;
    }

    public static void injectSecondDependency(SpecialOfferFragment specialOfferFragment, ViewModelFactory viewModelFactory) {
        specialOfferFragment.viewModelFactory = viewModelFactory;
    }
}
