/*
 * Fills two fields of a RegisterFragment. injectViewModel puts the analytics tracker into
 * fireBaseEventsHandler, and injectPresenter puts the ViewModelFactory into viewModelFactory. Each
 * call overwrites that field's earlier value.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.RegisterFragment;

import app.analytics.AnalyticsEventTracker;
import di.ViewModelFactory;

public final class RegisterFragmentInjector {

    public static void injectViewModel(RegisterFragment fragment, AnalyticsEventTracker eventHandler) {
        fragment.fireBaseEventsHandler = eventHandler;
    }

    public static void injectPresenter(RegisterFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
