/*
 * Creates a RatingSummaryViewModel on each get() call with the no-argument constructor, then
 * assigns a LocalisationUtil from the provider through RatingSummaryViewModelInjector. Instances
 * made by newInstance alone skip that step, so their getLocalisationUtil throws until the field is
 * set.
 */
package rating;

import app.common.LocalisationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingSummaryViewModelFactory implements Factory<RatingSummaryViewModel> {

    private final Provider<LocalisationUtil> localisationUtilProvider;

    public RatingSummaryViewModelFactory(Provider<LocalisationUtil> localisationUtilProvider) {
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static RatingSummaryViewModelFactory create(Provider<LocalisationUtil> localisationUtilProvider) {
        return new RatingSummaryViewModelFactory(localisationUtilProvider);
    }

    public static RatingSummaryViewModel newInstance() {
        return new RatingSummaryViewModel();
    }

    @Override
    public RatingSummaryViewModel get() {
        RatingSummaryViewModel instance = newInstance();
        RatingSummaryViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        return instance;
    }
}
