/*
 * Builds ChatViewModel instances for Dagger. get() takes an ApiRepository from its provider and
 * passes it to the constructor. It then takes a LocalisationUtil and an AppPreferences and hands
 * each to HomePresenterInjector, which writes them into the new instance's fields. Each get() call
 * asks every provider once and returns a fresh instance.
 */
package app.home.di;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.repository.ApiRepository;

public final class HomePresenterFactory implements Factory<ChatViewModel> {
    private final Provider<ApiRepository> apiServiceProvider;
    private final Provider<LocalisationUtil> preferencesProvider;
    private final Provider<AppPreferences> navigatorProvider;

    public HomePresenterFactory(Provider<ApiRepository> apiServiceProvider,
                                Provider<LocalisationUtil> preferencesProvider,
                                Provider<AppPreferences> navigatorProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static HomePresenterFactory create(Provider<ApiRepository> apiServiceProvider,
                                              Provider<LocalisationUtil> preferencesProvider,
                                              Provider<AppPreferences> navigatorProvider) {
        return new HomePresenterFactory(apiServiceProvider, preferencesProvider, navigatorProvider);
    }

    /**
     * Builds with the repository only and leaves unset the two fields that get() injects
     * afterwards.
     */
    public static ChatViewModel newInstance(ApiRepository apiService) {
        return new ChatViewModel(apiService);
    }

    @Override
    public ChatViewModel get() {
        // The constructor runs before either injected field is set, so code inside ChatViewModel's
        // constructor sees both fields still unset.
        ChatViewModel instance = newInstance(apiServiceProvider.get());
        HomePresenterInjector.injectPreferences(instance, preferencesProvider.get());
        HomePresenterInjector.injectRouter(instance, navigatorProvider.get());
        return instance;
    }
}
