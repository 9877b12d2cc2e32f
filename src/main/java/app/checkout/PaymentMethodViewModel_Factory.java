/*
 * Builds PaymentMethodViewModel instances for Dagger. get constructs one from the repository
 * provider, then assigns localisationUtil through PaymentMethodViewModel_MembersInjector. Each
 * call creates a new view model and calls each provider once.
 */
package app.checkout;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public PaymentMethodViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // localisationUtil is set before the instance is returned because the view model's text
    // methods throw while it is unset.
    PaymentMethodViewModel instance = newInstance(remoteRepositoryProvider.get());
    PaymentMethodViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor with the same provider order.
   */
  public static PaymentMethodViewModel_Factory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new PaymentMethodViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider);
  }

  public static PaymentMethodViewModel newInstance(ApiRepository remoteRepository) {
    return new PaymentMethodViewModel(remoteRepository);
  }
}
