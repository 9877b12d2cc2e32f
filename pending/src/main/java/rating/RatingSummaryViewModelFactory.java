package rating;

import app.common.LocalisationUtil;

import gd.d_2;

import ie.a_2;

/**
 * Each get() builds a new RatingSummaryViewModel, then sets localisationUtil. loadTexts throws if
 * that step is skipped.
 */
public final class RatingSummaryViewModelFactory implements d_2<RatingSummaryViewModel> {

    private final a_2<LocalisationUtil> localisationUtilProvider;

    public RatingSummaryViewModelFactory(a_2<LocalisationUtil> localisationUtilProvider) {
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static RatingSummaryViewModelFactory create(a_2<LocalisationUtil> localisationUtilProvider) {
        return new RatingSummaryViewModelFactory(localisationUtilProvider);
    }

    /**
     * Does no injection. The instance throws on getLocalisationUtil until the injector sets the
     * field.
     */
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
