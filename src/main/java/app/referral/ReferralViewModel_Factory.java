/*
 * Supplies a fresh ReferralViewModel for each get(). The repository goes to the constructor, and
 * then the localisationUtil that loadLabels needs is set on the instance.
 */
package app.referral;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;

    public ReferralViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    @Override
    public ReferralViewModel get() {
        ReferralViewModel instance = newInstance(this.remoteRepositoryProvider.get());
        // The field is set only after the constructor returns, so the constructor cannot use
        // localisationUtil.
        instance.localisationUtil = this.localisationUtilProvider.get();
        return instance;
    }

    public static ReferralViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        return new ReferralViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider);
    }

    /**
     * Skips the field step, so a model built here has no localisationUtil from this factory.
     */
    public static ReferralViewModel newInstance(ApiRepository remoteRepository) {
        return new ReferralViewModel(remoteRepository);
    }
}
