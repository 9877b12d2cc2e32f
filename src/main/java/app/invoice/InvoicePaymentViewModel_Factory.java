/*
 * Supplies a new InvoicePaymentViewModel on each get() call, passing the repository to its
 * constructor and then pulling preferences, localisation and analytics from their providers into
 * the instance before returning it. The static create builds the factory from providers, and the
 * static newInstance builds a view model from a ready repository.
 */
package app.invoice;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InvoicePaymentViewModel from the repository, then fills its three public dependency fields.
 */
public final class InvoicePaymentViewModel_Factory implements Factory<InvoicePaymentViewModel> {
    /**
     * Providers are stored, not resolved here. Each get() asks each of the four providers once, so
     * whether values are shared between view models is up to the providers.
     */
    private final Provider<ApiRepository> remoteRepositoryProvider;

    private final Provider<AppPreferences> preferenceHelperProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;

    private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

    public InvoicePaymentViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
    }

    @Override
    public InvoicePaymentViewModel get() {
        // The three field writes come after the constructor returns, so InvoicePaymentViewModel's
        // constructor cannot rely on preferenceHelper, localisationUtil or fireBaseEventsHandler
        // having been set by this factory.
        InvoicePaymentViewModel instance = newInstance(this.remoteRepositoryProvider.get());
        instance.preferenceHelper = this.preferenceHelperProvider.get();
        instance.localisationUtil = this.localisationUtilProvider.get();
        instance.fireBaseEventsHandler = this.fireBaseEventsHandlerProvider.get();
        return instance;
    }

    public static InvoicePaymentViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        return new InvoicePaymentViewModel_Factory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
    }

    /**
     * Passes only the repository, so the three dependency fields are not set by this method.
     */
    public static InvoicePaymentViewModel newInstance(ApiRepository remoteRepository) {
        return new InvoicePaymentViewModel(remoteRepository);
    }
}
