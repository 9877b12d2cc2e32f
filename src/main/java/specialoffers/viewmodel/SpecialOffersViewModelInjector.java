/*
 * Writes the view model's public injected fields directly; each call overwrites the earlier value,
 * and null is stored as given.
 */
package specialoffers.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class SpecialOffersViewModelInjector {
    public static void setLocalisationUtil(SpecialOffersViewModel viewModel, LocalisationUtil localisationUtil) {
        viewModel.localisationUtil = localisationUtil;
    }
    public static void setAppUtil(SpecialOffersViewModel viewModel, AppPreferences appUtil) {
        viewModel.appUtil = appUtil;
    }
}
