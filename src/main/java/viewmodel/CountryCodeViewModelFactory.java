/*
 * Builds CountryCodeViewModel instances for Dagger. get creates a fresh view model through the
 * no-argument constructor, then assigns it a LocalisationUtil fetched from the provider. Every
 * call to get yields a new instance and asks the provider again.
 */
package viewmodel;

import app.common.LocalisationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeViewModelFactory implements Factory<CountryCodeViewModel> {

    private final Provider<LocalisationUtil> localisationUtilProvider;

    public CountryCodeViewModelFactory(Provider<LocalisationUtil> provider) {
        localisationUtilProvider = provider;
    }

    public static CountryCodeViewModelFactory create(Provider<LocalisationUtil> provider) {
        return new CountryCodeViewModelFactory(provider);
    }

    public static CountryCodeViewModel newCountryCodeViewModel() {
        return new CountryCodeViewModel();
    }

    @Override
    public CountryCodeViewModel get() {
        CountryCodeViewModel countryCodeViewModel = newCountryCodeViewModel();
        CountryCodeMembersInjector.injectLocalisationUtil(countryCodeViewModel, localisationUtilProvider.get());
        return countryCodeViewModel;
    }
}
