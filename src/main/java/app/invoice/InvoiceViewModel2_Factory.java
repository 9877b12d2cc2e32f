package app.invoice;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InvoiceViewModel2 from the repository, then fills its three public dependency fields.
 */
public final class InvoiceViewModel2_Factory implements Factory<InvoiceViewModel2> {
    private final Provider<ApiRepository> remoteRepositoryProvider;

    private final Provider<AppPreferences> preferenceHelperProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;

    private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

    public InvoiceViewModel2_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
    }

    @Override
    public InvoiceViewModel2 get() {
        InvoiceViewModel2 instance = newInstance(this.remoteRepositoryProvider.get());
        instance.preferenceHelper = this.preferenceHelperProvider.get();
        instance.localisationUtil = this.localisationUtilProvider.get();
        instance.fireBaseEventsHandler = this.fireBaseEventsHandlerProvider.get();
        return instance;
    }

    public static InvoiceViewModel2_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        return new InvoiceViewModel2_Factory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
    }

    public static InvoiceViewModel2 newInstance(ApiRepository remoteRepository) {
        return new InvoiceViewModel2(remoteRepository);
    }
}
