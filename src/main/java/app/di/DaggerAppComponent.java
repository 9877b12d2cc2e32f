/*
 * Builds the app's object graph in the shape Dagger uses: the Builder collects an AppController
 * and two modules, initialize turns them into Provider fields, and two maps read those fields to
 * do all later injection. The ViewModel map feeds the ViewModelFactory, while the screen map feeds
 * a dispatching injector that activities, fragments and bottom sheets receive through base-class
 * setters. The map lambdas read the provider fields lazily, so initialize must finish before
 * either map is used, and the private constructor makes it run first. inject(AppController) then
 * gives the app its dispatcher and its factory.
 */
package app.di;

import account.AccountEditViewModel;
import account.AccountEditViewModel_Factory;
import account.ConfirmAccountViewModel;
import account.ConfirmAccountViewModelFactory;
import account.DeleteAccountViewModel;
import account.DeleteAccountViewModelFactory;
import account.DeleteAddressViewModel;
import account.DeleteAddressViewModelFactory;
import account.EditEmailViewModel;
import account.EditEmailViewModelFactory;
import account.MyAccountViewModel;
import account.MyAccountViewModel_Factory;
import androidx.lifecycle.ViewModel;
import app.analytics.AnalyticsEventTracker;
import app.api.ApiHelper;
import app.api.ApiHelperFactory;
import app.checkout.CategorySelectViewModel;
import app.checkout.CategorySelectViewModel_Factory;
import app.checkout.CouponViewModel;
import app.navigation2.ApplyCouponInjector;
import app.navigation2.ChoosePaymentFragmentInjector;
import com.talraria.talrariaApp.ui.select_service.view.ApplyCouponFragment;
import com.talraria.talrariaApp.ui.select_service.view.ChoosePaymentFragment;
import app.checkout.CouponViewModel_Factory;
import app.checkout.PaymentMethodViewModel_Factory;
import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.LocalisationUtil;
import app.common.ToastHelper;
import app.help.HelpViewModel;
import app.help.HelpViewModel_Factory;
import app.home.HomePresenterFactory;
import app.home.HomeViewModel;
import app.home.HomeViewModel2;
import app.home.HomeViewModelFactory;
import app.home2.LandingViewModel;
import app.home2.LandingViewModelFactory;
import app.invoice.InvoiceViewModel;
import app.invoice.InvoicePaymentViewModel;
import app.invoice.InvoicePaymentViewModel_Factory;
import app.invoice.InvoiceViewModelFactory;
import app.invoice.PaymentMethodViewModelFactory;
import app.login.viewmodel.AccountFormModel;
import app.login.viewmodel.LandingFragmentFactory;
import app.login.viewmodel.LocalisationViewModelFactory;
import app.login.viewmodel.LoginCountryViewModel;
import app.login.viewmodel.LoginCountryViewModelFactory;
import app.login.viewmodel.LoginViewModel;
import app.login.viewmodel.LoginViewModelFactory;
import app.login.viewmodel.PhoneVerifyViewModel;
import app.login.viewmodel.ReactivateAccountViewModel;
import app.login.viewmodel.ReactivateAccountViewModel_Factory;
import app.login.viewmodel.RegisterViewModel;
import app.login.viewmodel.RegisterViewModel_Factory;
import app.login.viewmodel.SocialLoginViewModel;
import app.login.viewmodel.SocialLoginViewModel_Factory;
import app.login.viewmodel.SplashViewModel;
import app.login.viewmodel.SplashViewModelFactory;
import app.myorder.viewmodel.CancelJobViewModel;
import app.myorder.viewmodel.CancelJobViewModelFactory;
import app.myorder.viewmodel.JobFilterViewModel;
import app.myorder.viewmodel.JobFilterViewModelFactory;
import app.myorder.viewmodel.MyOrdersViewModel;
import app.myorder.viewmodel.MyOrdersViewModelFactory;
import app.myorder.viewmodel.OrderDetailViewModel;
import app.myorder.viewmodel.OrderDetailsViewModelFactory;
import app.payment.AddBalanceViewModel;
import app.payment.AddBalanceViewModelFactory;
import app.payment.LannoTixPaymentViewModel;
import app.payment.LannoTixPaymentViewModelFactory;
import app.payment.PaymentViewModel;
import app.payment.PaymentViewModelFactory;
import app.payment.PendingBalanceViewModel;
import app.payment.PendingBalanceViewModelFactory;
import app.payment.WalletViewModel;
import app.payment.WalletViewModelFactory;
import app.referral.ReferralViewModel;
import app.referral.ReferralViewModel_Factory;
import app.repository.ApiRepository;
import app.repository.ApiRepositoryFactory;
import app.review.MaherProfileViewModel;
import app.review.ReviewViewModelFactory;
import app.review.VendorReviewViewModel;
import app.review.VendorReviewViewModelProvider;
import app.search.SearchViewModel;
import app.search.SearchViewModel_Factory;
import app.settings.SettingsViewModel;
import app.settings.SettingsViewModel_Factory;
import app.soldara.SoldaRaViewModel;
import app.soldara.SoldaRaViewModelFactory;
import app.toolbar.SaveLocationViewModel;
import app.chat.ChatFragmentBinder;
import app.support.BaseFragmentInjector;
import com.talraria.talrariaApp.ui.chat.view.ChatActivity;
import com.talraria.talrariaApp.ui.chat.view.ChatFragment;
import com.talraria.talrariaApp.ui.chat.view.ShowImageVideoFragment;
import app.datetime.DateTimeActivityInjector;
import app.datetime.DateTimeFragmentInjector;
import com.talraria.talrariaApp.ui.date_time.view.DateTimeActivity;
import com.talraria.talrariaApp.ui.date_time.view.DateTimeFragment;
import datetime.LocationViewModel;
import app.toolbar.SaveLocationViewModel_Factory;
import app.toolbar.SavedAddressesViewModel;
import app.toolbar.SavedAddressesViewModel_Factory;
import app.toolbar.ToolbarViewModel;
import app.toolbar.ToolbarViewModel_Factory;
import app.toolbar.WelcomeViewModel;
import app.toolbar.WelcomeViewModel_Factory;
import cancel.CancelViewModel;
import cancel.CancelViewModelFactory;
import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.data.remote.ApiServices;
import dagger.android.AndroidInjector;
import app.login.bindings.LoginActivityInjector;
import app.login.bindings.LoginFragmentBinder;
import app.login.bindings.VerifyOtpFragmentInjector;
import app.support.BaseActivityInjector;
import app.support.BaseBottomSheet;
import app.support.BaseBottomSheetInjector;
import app.support.ComponentInjector;
import app.support.SupportFragment;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;
import com.talraria.talrariaApp.ui.login.view.LoginActivity;
import com.talraria.talrariaApp.ui.login.view.SplashActivity;
import com.talraria.talrariaApp.ui.login.view.SplashFragment;
import com.talraria.talrariaApp.ui.login.view.ApiFailureFragment;
import app.login.bindings.SplashFragmentInjector;
import com.talraria.talrariaApp.ui.login.view.LoginFragment;
import com.talraria.talrariaApp.ui.login.view.VerifyOtpFragment;
import com.talraria.talrariaApp.ui.login.view.RegisterFragment;
import com.talraria.talrariaApp.ui.login.view.SelectCountryFragment;
import com.talraria.talrariaApp.ui.login.view.SocialLoginFragment;
import com.talraria.talrariaApp.ui.login.view.ReactivateAccountFragment;
import com.talraria.talrariaApp.ui.login.view.AddMobileNumberBottomSheetDialogFragment;
import com.talraria.talrariaApp.ui.location.view.EnterLocationFragment;
import app.login.bindings.RegisterFragmentInjector;
import app.login.bindings.SelectCountryFragmentInjector;
import app.login.bindings.SocialLoginFragmentInjector;
import app.login.bindings.ReactivateAccountFragmentInjector;
import app.login.bindings.AddMobileNumberBottomSheetDialogFragmentInjector;
import app.location.ui.EnterLocationFragmentInjector;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import app.home.ui.MainActivityInjector;
import app.home.ui.HomeFragmentInjector;
import com.talraria.talrariaApp.ui.main.view.HomeFragment;
import com.talraria.talrariaApp.ui.search.view.SearchFragment;
import ui.lists.SearchFragmentBinder;
import com.talraria.talrariaApp.ui.location.view.SearchLocationActivity;
import com.talraria.talrariaApp.ui.location.view.SearchLocationFragment;
import com.talraria.talrariaApp.ui.location.view.SaveLocationFragment;
import app.location.ui.AddressListFragment;
import app.location.ui.AddressListFragmentInjector;
import app.location.ui.SaveLocationFragmentBinder;
import app.location.ui.SearchLocationActivityInjector;
import app.location.ui.SearchLocationFragmentInjector;
import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferActivity;
import app.offer.SpecialOfferActivityBinder;
import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity;
import app.wallet.cards.WalletStateBinder;
import com.talraria.talrariaApp.ui.invoice.view.ChooseJobPaymentMethodFragment;
import com.talraria.talrariaApp.ui.invoice.view.InvoiceActivity;
import com.talraria.talrariaApp.ui.invoice.view.InvoiceDetailFragment;
import com.talraria.talrariaApp.ui.invoice.view.InvoicePaymentFragment;
import com.talraria.talrariaApp.ui.wallet.view.PaymentFragment;
import app.presenter.ChooseJobPaymentMethodFragmentInjector;
import app.presenter.InvoiceDetailFragmentInjector;
import app.presenter.InvoicePaymentFragmentInjector;
import app.wallet.cards.PaymentFragmentInjector;
import com.talraria.talrariaApp.ui.wallet.view.AddBalanceFragment;
import com.talraria.talrariaApp.ui.wallet.view.ChoosePaymentMethodFragment;
import com.talraria.talrariaApp.ui.wallet.view.MyWalletFragment;
import com.talraria.talrariaApp.ui.wallet.view.NegativeBalanceBottomSheetFragment;
import app.wallet.cards.AddBalanceFragmentInjector;
import app.wallet.cards.ChoosePaymentMethodFragmentInjector;
import app.wallet.cards.MyWalletFragmentInjector;
import app.wallet.cards.NegativeBalanceBottomSheetFragmentInjector;
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity;
import app.maher.SoldaRaActivityInjector;
import com.talraria.talrariaApp.ui.choose_maher.view.SearchMaherFragment;
import app.maher.SearchMaherFragmentInjector;
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaFragment;
import app.maher.SoldaRaFragmentInjector;
import com.talraria.talrariaApp.ui.my_order.view.MyOrderFragment;
import app.jobs.ui.MyOrderFragmentInjector;
import com.talraria.talrariaApp.ui.my_order.view.JobFiltersBottomSheetDialogFragment;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailFragment;
import com.talraria.talrariaApp.ui.my_order.view.CancelJobFragment;
import com.talraria.talrariaApp.ui.my_order.view.ConfirmCancelJobBottomSheetDialogFragment;
import app.jobs.ui.OrderDetailFragmentInjector;
import app.jobs.ui.CancelJobFragmentInjector;
import app.jobs.ui.ConfirmCancelJobInjector;
import com.talraria.talrariaApp.ui.help.view.HelpActivity;
import com.talraria.talrariaApp.ui.help.view.HelpFragment;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;
import app.navigation2.SelectServiceActivityInjector;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceFragment;
import app.navigation2.SelectServiceInjector;
import com.talraria.talrariaApp.ui.select_service.view.ApartmentCategoryFragment;
import app.navigation2.ApartmentCategoryFragmentInjector;
import com.talraria.talrariaApp.ui.maher_profile.view.VendorClassBottomSheetDialogFragment;
import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferFragment;
import app.offer.SpecialOfferInjector;
import com.talraria.talrariaApp.ui.select_service.view.CreateOrderFragment;
import app.navigation2.CreateOrderFragmentHelper;
import com.talraria.talrariaApp.ui.rating.view.RateMaherActivity;
import app.rating.ui.RateMaherActivityInjector;
import app.rating.ui.RateMaherBottomSheetDialogFragmentInjector;
import app.rating.ui.RateMaherFragmentInjector;
import com.talraria.talrariaApp.ui.rating.view.RateMaherBottomSheetDialogFragment;
import com.talraria.talrariaApp.ui.rating.view.RateMaherFragment;
import com.talraria.talrariaApp.ui.talraria_point.view.TalrariaPointActivity;
import app.points.PointActivityInjector;
import app.points.PointFragmentInjector;
import app.points.PointHistoryFragmentInjector;
import com.talraria.talrariaApp.ui.talraria_point.view.PointHistoryFragment;
import com.talraria.talrariaApp.ui.talraria_point.view.TalrariaPointFragment;
import app.getcredit.inject.GetCreditActivityInjector;
import app.getcredit.inject.GetCreditFragmentInjector;
import com.talraria.talrariaApp.ui.get_credit.view.GetCreditActivity;
import com.talraria.talrariaApp.ui.get_credit.view.GetCreditFragment;
import account.AccountFragmentInjector;
import account.MyAccountFragmentInjector;
import app.account.ui.DeleteAccountBottomSheetInjector;
import app.account.ui.DeleteAccountInfoFragmentInjector;
import app.account.ui.EditEmailFragmentInjector;
import app.account.ui.EditMobileNumberFragmentInjector;
import app.account.ui.MyAccountActivityInjector;
import com.talraria.talrariaApp.ui.help_desk.view.HelpDeskActivity;
import com.talraria.talrariaApp.ui.help_desk.view.HelpDeskFragment;
import com.talraria.talrariaApp.ui.menu.view.LoginBottomSheetDialogFragment;
import com.talraria.talrariaApp.ui.menu.view.MenuFragment;
import com.talraria.talrariaApp.ui.my_account.view.DeleteAccountBottomSheet;
import com.talraria.talrariaApp.ui.my_account.view.DeleteAccountInfoFragment;
import com.talraria.talrariaApp.ui.my_account.view.EditAccountFragment;
import com.talraria.talrariaApp.ui.my_account.view.EditEmailFragment;
import com.talraria.talrariaApp.ui.my_account.view.EditMobileNumberFragment;
import com.talraria.talrariaApp.ui.my_account.view.MyAccountActivity;
import com.talraria.talrariaApp.ui.my_account.view.MyAccountFragment;
import com.talraria.talrariaApp.ui.settings.view.SettingActivity;
import com.talraria.talrariaApp.ui.settings.view.SettingsFragment;
import com.talraria.talrariaApp.ui.webview.view.WebViewActivity;
import helpdesk.HelpDeskBinder;
import settings.support.SettingActivityBinder;
import settings.support.SettingsFragmentBinder;
import app.valtavio.ValtaVioActivityInjector;
import app.valtavio.ValtaVioDetailFragmentInjector;
import app.valtavio.ValtaVioFragmentInjector;
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioActivity;
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioDetailFragment;
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioFragment;
import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileActivity;
import maher.profile.reviews.MaherProfileActivityBinder;
import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileFragment;
import com.talraria.talrariaApp.ui.maher_profile.view.ViewMoreReviewFragment;
import maher.profile.reviews.MaherProfileFragmentBinder;
import maher.profile.reviews.ViewMoreReviewFragmentBinder;
import dagger.android.DispatchingAndroidInjector;
import app.injection.DispatchingInjectorFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import di.ViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import points.LoyaltyViewModel;
import points.LoyaltyViewModelFactory;
import points.PointHistoryViewModel;
import points.PointHistoryViewModelFactory;
import rating.RatingSummaryViewModel;
import rating.RatingSummaryViewModelFactory;
import rating.RatingViewModel;
import rating.RatingViewModelFactory;
import specialoffers.viewmodel.SpecialOffersViewModel;
import specialoffers.viewmodel.SpecialOffersViewModelFactory;
import valtavio.ValtaVioJobViewModel;
import valtavio.ValtaVioJobViewModelFactory;
import valtavio.ValtaVioViewModel;
import valtavio.ValtaVioViewModelFactory;
import viewmodel.CountryCodeViewModel;
import viewmodel.CountryCodeViewModelFactory;
import viewmodel.JobImagesViewModel;
import viewmodel.JobImagesViewModelFactory;

/**
 * The AppComponent implementation. Builds the app's objects from AppModule and RepositoryModule,
 * gives every ViewModel its providers through the ViewModelFactory, and dispatches
 * AndroidInjection / AndroidSupportInjection to the subcomponent bound to the screen's class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Always returns the AppController given to the Builder. The module lambdas and the repository
   * factories read the app through this field.
   */
  private Provider<AppController> appControllerProvider;

  /**
   * Built by AppModule_ApiRepositoryFactory. It is passed to ApiHelper, ApiRepository, many
   * ViewModel factories and each base-class injector's setPreferenceHelper.
   */
  private Provider<AppPreferences> providePreferencesProvider;

  /**
   * Wrapped in DoubleCheck, so one component holds exactly one Retrofit service instance.
   */
  private Provider<ApiServices> provideApiServicesProvider;

  /**
   * Its only reader is apiRepositoryProvider; no screen or ViewModel entry reads it directly.
   */
  private Provider<ApiHelper> apiHelperProvider;

  /**
   * Nearly every ViewModel factory reads this. The ConfirmAccount, AccountFormModel, login
   * PhoneNumber, RatingSummary, CountryCode and Location entries do without it.
   */
  private Provider<ApiRepository> apiRepositoryProvider;

  /**
   * Not cached: each get builds a new LocalisationUtil for the app.
   */
  private Provider<LocalisationUtil> provideLocalisationUtilProvider;

  /**
   * Not cached either: each get yields a new AnalyticsEventTracker.
   */
  private Provider<AnalyticsEventTracker> provideAnalyticsEventTrackerProvider;

  /**
   * Provides the ToastHelper that each base-class helper and the ShowImageVideoFragment entry pass
   * to setCustomToastUtil.
   */
  private Provider<ToastHelper> provideLocalRepositoryProvider;

  /**
   * Provides the ImageLoader for setImageLoadUtils. Fragments and bottom sheets receive it;
   * injectBaseActivity does not set one.
   */
  private Provider<ImageLoader> provideRemoteRepositoryProvider;

  /**
   * Source of the ViewModelFactory handed to the AppController and to almost every screen injector
   * in the screen map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only Builder.build calls this, after it has defaulted both modules and checked the app, so
   * initialize gets no null argument on this path.
   */
  private DaggerAppComponent(AppModule appModuleParam, RepositoryModule repositoryModuleParam,
      AppController appControllerParam) {
    initialize(appModuleParam, repositoryModuleParam, appControllerParam);
  }

  /**
   * Returns a new Builder on each call. Nothing is shared between builders, so each built
   * component has its own providers and its own single ApiServices instance.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory create call receives the current value of the provider fields
   * it names, so moving a line above the assignment of a field it reads would pass null. The
   * lambdas instead read appControllerProvider through this only when get is called. No line in
   * this method calls get itself, so those lambdas can sit anywhere after the app provider is set.
   */
  private void initialize(final AppModule appModuleParam,
      final RepositoryModule repositoryModuleParam, final AppController appControllerParam) {
    // InstanceFactory rejects a null app and then returns that same object on every get; the
    // Builder has already checked it, so this cannot fail on the build path.
    this.appControllerProvider = InstanceFactory.create(appControllerParam);
    // Made from the module and the app provider. It must come before the ApiHelper and
    // ApiRepository lines, which take this field as an argument.
    this.providePreferencesProvider = AppModule_ApiRepositoryFactory.create(appModuleParam, appControllerProvider);
    // Each get asks AppModule for a service built from the base_url string.
    // checkNotNullFromProvides throws NullPointerException if the module returns null, rather than
    // handing null on to ApiHelper.
    Provider<ApiServices> apiServicesFactory = () -> Preconditions.checkNotNullFromProvides(
        appModuleParam.provideApiServices(appControllerProvider.get()));
    // DoubleCheck memoizes the lambda above. The first get builds the Retrofit service, and every
    // later get, from any thread, returns that same instance. Replacing this with the bare lambda
    // would create a new Retrofit instance per request for the service.
    this.provideApiServicesProvider = DoubleCheck.provider(apiServicesFactory);
    // The factory receives the two provider objects themselves; this line calls get on neither of
    // them.
    this.apiHelperProvider = ApiHelperFactory.create(provideApiServicesProvider, providePreferencesProvider);
    // Must follow the ApiHelper line because it takes apiHelperProvider as input. The result is
    // the repository provider passed to most ViewModel factories.
    this.apiRepositoryProvider = ApiRepositoryFactory.create(apiHelperProvider, providePreferencesProvider);
    // Unlike the services provider, this lambda is not wrapped in DoubleCheck, so two readers
    // never share a LocalisationUtil. The null check throws if the module ever returns null.
    this.provideLocalisationUtilProvider = () -> Preconditions.checkNotNullFromProvides(
        appModuleParam.provideLocalisationUtil(appControllerProvider.get()));
    // Also unwrapped, so each screen injection that reads it, such as HomeFragment or
    // LoginFragment, receives its own tracker.
    this.provideAnalyticsEventTrackerProvider = () -> Preconditions.checkNotNullFromProvides(
        appModuleParam.provideAnalyticsEventTracker(appControllerProvider.get()));
    // RepositoryModule builds the ToastHelper from the app. Only the injector helpers and the
    // ShowImageVideoFragment entry read this provider.
    this.provideLocalRepositoryProvider = RepositoryModule_LocalRepositoryFactory.create(repositoryModuleParam, appControllerProvider);
    // RepositoryModule builds the ImageLoader from the app. It is read by injectSupportFragment,
    // injectBaseBottomSheet and the ShowImageVideoFragment entry.
    this.provideRemoteRepositoryProvider = RepositoryModule_RemoteRepositoryFactory.create(repositoryModuleParam, appControllerProvider);
    // The method reference is passed as the Provider of the ViewModel map. The 61 entries are
    // therefore created each time the reference is called, not here, and by then every field it
    // reads has been assigned above.
    this.viewModelFactoryProvider = ViewModelFactoryModule_ViewModelFactoryFactory.create(this::mapOfClassOfAndProviderOfViewModel);
  }

  /**
   * ViewModel class to the provider that builds it with the app's objects. A ViewModel joins
   * with one put of its *_Factory here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The 61 passed to newMapBuilder equals the number of puts and only sizes the map. Each
    // (Provider) raw cast lets a Provider of a concrete ViewModel sit under Provider<ViewModel>;
    // those casts are what the suppressed warnings cover. Arguments are positional and their order
    // differs between factories: LandingViewModelFactory takes preferences before localisation,
    // while HomeViewModelFactory takes them after it. A new put must therefore follow its own
    // factory's parameter list. Keys are classes, so same-named ViewModels from different packages
    // are distinct entries. LocationViewModel::new takes no app objects and builds a new instance
    // on each get.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(61)
        .put(AccountEditViewModel.class, (Provider) AccountEditViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(ConfirmAccountViewModel.class, (Provider) ConfirmAccountViewModelFactory.create(provideLocalisationUtilProvider))
        .put(DeleteAccountViewModel.class, (Provider) DeleteAccountViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(DeleteAddressViewModel.class, (Provider) DeleteAddressViewModelFactory.create(apiRepositoryProvider))
        .put(EditEmailViewModel.class, (Provider) EditEmailViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(MyAccountViewModel.class, (Provider) MyAccountViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(account.PhoneNumberViewModel.class, (Provider) account.PhoneNumberViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(CategorySelectViewModel.class, (Provider) CategorySelectViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider))
        .put(app.checkout.CreateOrderViewModel.class, (Provider) app.checkout.ServiceOrderViewModel_Factory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider))
        .put(CouponViewModel.class, (Provider) CouponViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider))
        .put(app.checkout.PaymentMethodViewModel.class, (Provider) PaymentMethodViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(HelpViewModel.class, (Provider) HelpViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(HomeViewModel.class, (Provider) HomePresenterFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(app.home.di.ChatViewModel.class, (Provider) app.home.di.HomePresenterFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(HomeViewModel2.class, (Provider) HomeViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(LandingViewModel.class, (Provider) LandingViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(app.home2.MenuViewModel.class, (Provider) app.home2.MenuViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(InvoiceViewModel.class, (Provider) InvoiceViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(InvoicePaymentViewModel.class, (Provider) InvoicePaymentViewModel_Factory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider))
        .put(app.invoice.PaymentMethodViewModel.class, (Provider) PaymentMethodViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(AccountFormModel.class, (Provider) LocalisationViewModelFactory.create(provideLocalisationUtilProvider))
        .put(LoginCountryViewModel.class, (Provider) LoginCountryViewModelFactory.create(apiRepositoryProvider))
        .put(LoginViewModel.class, (Provider) LoginViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(app.login.viewmodel.PhoneNumberViewModel.class, (Provider) app.login.viewmodel.PhoneNumberViewModelFactory.create(provideLocalisationUtilProvider, providePreferencesProvider))
        .put(PhoneVerifyViewModel.class, (Provider) LandingFragmentFactory.create(apiRepositoryProvider, providePreferencesProvider, provideAnalyticsEventTrackerProvider, provideLocalisationUtilProvider))
        .put(ReactivateAccountViewModel.class, (Provider) ReactivateAccountViewModel_Factory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(RegisterViewModel.class, (Provider) RegisterViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider, provideAnalyticsEventTrackerProvider))
        .put(SocialLoginViewModel.class, (Provider) SocialLoginViewModel_Factory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(SplashViewModel.class, (Provider) SplashViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider))
        .put(app.menu.MenuViewModel.class, (Provider) app.menu.MenuViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(CancelJobViewModel.class, (Provider) CancelJobViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(JobFilterViewModel.class, (Provider) JobFilterViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(MyOrdersViewModel.class, (Provider) MyOrdersViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(OrderDetailViewModel.class, (Provider) OrderDetailsViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider, providePreferencesProvider))
        .put(AddBalanceViewModel.class, (Provider) AddBalanceViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(LannoTixPaymentViewModel.class, (Provider) LannoTixPaymentViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(PaymentViewModel.class, (Provider) PaymentViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(PendingBalanceViewModel.class, (Provider) PendingBalanceViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(WalletViewModel.class, (Provider) WalletViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(ReferralViewModel.class, (Provider) ReferralViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(MaherProfileViewModel.class, (Provider) ReviewViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(VendorReviewViewModel.class, (Provider) VendorReviewViewModelProvider.create(apiRepositoryProvider))
        .put(SearchViewModel.class, (Provider) SearchViewModel_Factory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(SettingsViewModel.class, (Provider) SettingsViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(SoldaRaViewModel.class, (Provider) SoldaRaViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider, providePreferencesProvider))
        .put(SaveLocationViewModel.class, (Provider) SaveLocationViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(SavedAddressesViewModel.class, (Provider) SavedAddressesViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(ToolbarViewModel.class, (Provider) ToolbarViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(WelcomeViewModel.class, (Provider) WelcomeViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(CancelViewModel.class, (Provider) CancelViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(LoyaltyViewModel.class, (Provider) LoyaltyViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(PointHistoryViewModel.class, (Provider) PointHistoryViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider))
        .put(RatingSummaryViewModel.class, (Provider) RatingSummaryViewModelFactory.create(provideLocalisationUtilProvider))
        .put(RatingViewModel.class, (Provider) RatingViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider))
        .put(SpecialOffersViewModel.class, (Provider) SpecialOffersViewModelFactory.create(apiRepositoryProvider, provideLocalisationUtilProvider, providePreferencesProvider))
        .put(ValtaVioJobViewModel.class, (Provider) ValtaVioJobViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(ValtaVioViewModel.class, (Provider) ValtaVioViewModelFactory.create(apiRepositoryProvider, providePreferencesProvider, provideLocalisationUtilProvider))
        .put(CountryCodeViewModel.class, (Provider) CountryCodeViewModelFactory.create(provideLocalisationUtilProvider))
        .put(JobImagesViewModel.class, (Provider) JobImagesViewModelFactory.create(apiRepositoryProvider))
        .put(app.checkout.OrderFlowViewModel.class, (Provider) app.checkout.OrderFlowViewModel_Factory.create(apiRepositoryProvider, provideLocalisationUtilProvider, provideAnalyticsEventTrackerProvider))
        .put(LocationViewModel.class, (Provider<ViewModel>) LocationViewModel::new)
        .build();
  }

  /**
   * Screen class to the factory of its subcomponent (app/di/*Subcomponent), which fills the
   * screen's fields from this component's providers. A screen joins with one put, e.g.
   * {@code .put(HomeFragment.class, () -> (HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder)
   * screen -> (HomeFragmentSubcomponent) instance -> HomeFragmentInjector.injectNavigator(instance,
   * viewModelFactoryProvider.get()))}; its lambda calls every setter of the screen's injectors
   * (base-class ones too, with dispatchingAndroidInjectorOfObject() for androidInjector).
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Each value nests three lambdas. The Provider returns a factory, the factory ignores its
    // screen parameter and returns an injector, and that injector's inject fills the object passed
    // to it. The lambdas capture only this, so building the map calls no get and creates no
    // dispatcher; both happen per inject. Each cast target needs a single abstract method for its
    // lambda to compile. The factory types must also be AndroidInjector.Factory subtypes to fit
    // the map's value type. The 82 passed to newMapBuilder equals the number of puts and only
    // sizes the map.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(82)
        .put(MainActivity.class, () -> (MainActivitySubcomponent.MainActivitySubcomponentBuilder) screen -> (MainActivitySubcomponent) instance -> {
          // Entries fill base-class fields first, then the screen's own. Here injectBaseActivity
          // runs before the navigator setter, which receives the ViewModelFactory.
          injectBaseActivity(instance);
          // viewModelFactoryProvider.get() runs at inject time, once for each MainActivity
          // injected, not when the map is built.
          MainActivityInjector.injectNavigator(instance, viewModelFactoryProvider.get());
        })
        .put(SearchFragment.class, () -> (SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder) screen -> (SearchFragmentSubcomponent) instance -> {
          // injectSupportFragment sets the image loader, dispatcher, LocalisationUtil, preferences
          // and ToastHelper before SearchFragment's own setters run.
          injectSupportFragment(instance);
          // SearchFragmentBinder.injectViewModel is handed the AnalyticsEventTracker, not a
          // ViewModel. Because that provider is uncached, this fragment gets a tracker of its own.
          SearchFragmentBinder.injectViewModel(instance, provideAnalyticsEventTrackerProvider.get());
          // The ViewModelFactory goes to injectNavigator, so the two setters take different types
          // and cannot be swapped.
          SearchFragmentBinder.injectNavigator(instance, viewModelFactoryProvider.get());
        })
        .put(SearchLocationActivity.class, () -> (SearchLocationActivitySubcomponent.SearchLocationActivitySubcomponentBuilder) screen -> (SearchLocationActivitySubcomponent) instance -> {
          // injectBaseActivity gives activities no ImageLoader and no LocalisationUtil, only the
          // dispatcher, preferences and ToastHelper.
          injectBaseActivity(instance);
          // For SearchLocationActivity, the ViewModelFactory is the only screen-specific field.
          SearchLocationActivityInjector.bindViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(SearchLocationFragment.class, () -> (SearchLocationFragmentSubcomponent.SearchLocationFragmentSubcomponentBuilder) screen -> (SearchLocationFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // bindViewModelFactory takes the same factory that the other screens receive, built from
          // the 61-entry ViewModel map.
          SearchLocationFragmentInjector.bindViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(SaveLocationFragment.class, () -> (SaveLocationFragmentSubcomponent.SaveLocationFragmentSubcomponentBuilder) screen -> (SaveLocationFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // Screen setters are static calls on an injector class that take the instance first;
          // SaveLocationFragmentBinder follows that shape with injectDependency.
          SaveLocationFragmentBinder.injectDependency(instance, viewModelFactoryProvider.get());
        })
        .put(AddressListFragment.class, () -> (ServiceInjectorSubcomponent.ServiceInjectorSubcomponentBuilder) screen -> (ServiceInjectorSubcomponent) instance -> {
          injectSupportFragment(instance);
          // AddressListFragmentInjector also takes the ViewModelFactory; this fragment gets no
          // other app object beyond the base set.
          AddressListFragmentInjector.bindViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(LoginActivity.class, () -> (AndroidInjector.Factory<LoginActivity>) screen -> instance -> {
          // LoginActivity's factory is a plain AndroidInjector.Factory lambda. Builder casts and
          // plain factories are interchangeable in this map, since both end up as
          // AndroidInjector.Factory values.
          injectBaseActivity(instance);
          LoginActivityInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(SplashActivity.class, () -> (SplashActivitySubcomponent.SplashActivitySubcomponentBuilder) screen -> (SplashActivitySubcomponent) instance -> injectBaseActivity(instance))
        .put(SplashFragment.class, () -> (AndroidInjector.Factory<SplashFragment>) screen -> instance -> {
          // SplashFragment gets the base fragment fields and then the factory; the SplashActivity
          // entry above has no screen setter at all.
          injectSupportFragment(instance);
          SplashFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(ApiFailureFragment.class, () -> (AndroidInjector.Factory<ApiFailureFragment>) screen -> instance -> injectSupportFragment(instance))
        .put(LoginFragment.class, () -> (AndroidInjector.Factory<LoginFragment>) screen -> instance -> {
          // LoginFragment takes two app objects: the AnalyticsEventTracker through
          // injectLoginComponent and the factory through injectLoginHelper on the next line.
          injectSupportFragment(instance);
          LoginFragmentBinder.injectLoginComponent(instance, provideAnalyticsEventTrackerProvider.get());
          LoginFragmentBinder.injectLoginHelper(instance, viewModelFactoryProvider.get());
        })
        .put(VerifyOtpFragment.class, () -> (AndroidInjector.Factory<VerifyOtpFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // VerifyOtpFragment needs nothing beyond the base fragment set and the factory.
          VerifyOtpFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(RegisterFragment.class, () -> (RegisterFragmentSubcomponent.RegisterFragmentSubcomponentBuilder) screen -> (RegisterFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // Like SearchFragment and HomeFragment, RegisterFragment receives its own
          // AnalyticsEventTracker in addition to the factory.
          RegisterFragmentInjector.injectViewModel(instance, provideAnalyticsEventTrackerProvider.get());
          RegisterFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(SelectCountryFragment.class, () -> (SelectCountryFragmentSubcomponent.SelectCountryFragmentSubcomponentBuilder) screen -> (SelectCountryFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          SelectCountryFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(SocialLoginFragment.class, () -> (AndroidInjector.Factory<SocialLoginFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          SocialLoginFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(ReactivateAccountFragment.class, () -> (ReactivateAccountFragmentSubcomponent.ReactivateAccountFragmentSubcomponentBuilder) screen -> (ReactivateAccountFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          ReactivateAccountFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(EnterLocationFragment.class, () -> (EnterLocationFragmentSubcomponent.EnterLocationFragmentSubcomponentBuilder) screen -> (EnterLocationFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // EnterLocationFragment is injected through the same bindViewModelFactory shape as the
          // location search screens.
          EnterLocationFragmentInjector.bindViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(AddMobileNumberBottomSheetDialogFragment.class, () -> (AddMobileNumberBottomSheetDialogFragmentSubcomponent.AddMobileNumberBottomSheetDialogFragmentSubcomponentBuilder) screen -> (AddMobileNumberBottomSheetDialogFragmentSubcomponent) instance -> {
          // Bottom sheets go through injectBaseBottomSheet, which skips setDataHelper, so this
          // sheet gets no LocalisationUtil from the component.
          injectBaseBottomSheet(instance);
          AddMobileNumberBottomSheetDialogFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(HomeFragment.class, () -> (HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder) screen -> (HomeFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // HomeFragmentInjector.injectFactory is given the AnalyticsEventTracker, and
          // injectNavigator on the next line receives the ViewModelFactory.
          HomeFragmentInjector.injectFactory(instance, provideAnalyticsEventTrackerProvider.get());
          HomeFragmentInjector.injectNavigator(instance, viewModelFactoryProvider.get());
        })
        .put(SpecialOfferActivity.class, () -> (SpecialOfferActivitySubcomponent.SpecialOfferActivitySubcomponentBuilder) screen -> (SpecialOfferActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          // SpecialOfferActivity adds only the factory; its fragment entry further down adds a
          // tracker as well.
          SpecialOfferActivityBinder.injectSpecialOfferHelper(instance, viewModelFactoryProvider.get());
        })
        .put(MyWalletActivity.class, () -> (MyWalletActivitySubcomponent.MyWalletActivitySubcomponentBuilder) screen -> (MyWalletActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          // WalletStateBinder.setWalletState receives the ViewModelFactory for MyWalletActivity.
          WalletStateBinder.setWalletState(instance, viewModelFactoryProvider.get());
        })
        .put(PaymentFragment.class, () -> (AndroidInjector.Factory<PaymentFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          PaymentFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(MyWalletFragment.class, () -> (AndroidInjector.Factory<MyWalletFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          MyWalletFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(AddBalanceFragment.class, () -> (AddBalanceFragmentSubcomponent.AddBalanceFragmentSubcomponentBuilder) screen -> (AddBalanceFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          AddBalanceFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(ChoosePaymentMethodFragment.class, () -> (AndroidInjector.Factory<ChoosePaymentMethodFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          ChoosePaymentMethodFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(NegativeBalanceBottomSheetFragment.class, () -> (AndroidInjector.Factory<NegativeBalanceBottomSheetFragment>) screen -> instance -> {
          // The negative-balance sheet follows the bottom-sheet pattern: base sheet fields first,
          // then the factory.
          injectBaseBottomSheet(instance);
          NegativeBalanceBottomSheetFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(InvoiceActivity.class, () -> (AndroidInjector.Factory<InvoiceActivity>) screen -> instance -> injectBaseActivity(instance))
        .put(InvoiceDetailFragment.class, () -> (InvoiceDetailFragmentSubcomponent.InvoiceDetailFragmentSubcomponentBuilder) screen -> (InvoiceDetailFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // The InvoiceActivity entry above gets only BaseActivity fields. Its detail and payment
          // fragments each get the factory through injectViewModelFactory.
          InvoiceDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(InvoicePaymentFragment.class, () -> (InvoicePaymentFragmentSubcomponent.InvoicePaymentFragmentSubcomponentBuilder) screen -> (InvoicePaymentFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          InvoicePaymentFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(ChooseJobPaymentMethodFragment.class, () -> (AndroidInjector.Factory<ChooseJobPaymentMethodFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          ChooseJobPaymentMethodFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(SoldaRaActivity.class, () -> (AndroidInjector.Factory<SoldaRaActivity>) screen -> instance -> {
          injectBaseActivity(instance);
          // Unlike InvoiceActivity, SoldaRaActivity also takes the factory.
          SoldaRaActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(SearchMaherFragment.class, () -> (SearchMaherFragmentSubcomponent.SearchMaherFragmentSubcomponentBuilder) screen -> (SearchMaherFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          SearchMaherFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(SoldaRaFragment.class, () -> (AndroidInjector.Factory<SoldaRaFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          SoldaRaFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(MyOrderFragment.class, () -> (AndroidInjector.Factory<MyOrderFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // MyOrderFragment takes the factory; the OrderDetailActivity entry below it gets
          // BaseActivity fields only.
          MyOrderFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(OrderDetailActivity.class, () -> (OrderDetailActivitySubcomponent.OrderDetailActivitySubcomponentBuilder) screen -> (OrderDetailActivitySubcomponent) instance -> injectBaseActivity(instance))
        .put(OrderDetailFragment.class, () -> (AndroidInjector.Factory<OrderDetailFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          OrderDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(CancelJobFragment.class, () -> (AndroidInjector.Factory<CancelJobFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          CancelJobFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(ConfirmCancelJobBottomSheetDialogFragment.class, () -> (AndroidInjector.Factory<ConfirmCancelJobBottomSheetDialogFragment>) screen -> instance -> {
          injectBaseBottomSheet(instance);
          // This screen's injectViewModel receives a new LocalisationUtil and no ViewModelFactory,
          // the only entry in the map with that argument.
          ConfirmCancelJobInjector.injectViewModel(instance, provideLocalisationUtilProvider.get());
        })
        .put(HelpActivity.class, () -> (AndroidInjector.Factory<HelpActivity>) screen -> instance -> {
          injectBaseActivity(instance);
          // The field is assigned directly rather than through an injector class, so
          // viewModelFactory must stay visible from package app.di or this line stops compiling.
          instance.viewModelFactory = viewModelFactoryProvider.get();
        })
        .put(HelpFragment.class, () -> (HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder) screen -> (HelpFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // HelpFragment gets the same direct assignment, after its SupportFragment fields.
          instance.viewModelFactory = viewModelFactoryProvider.get();
        })
        .put(JobFiltersBottomSheetDialogFragment.class, () -> (JobFiltersBottomSheetDialogFragmentSubcomponent.JobFiltersBottomSheetDialogFragmentSubcomponentBuilder) screen -> (JobFiltersBottomSheetDialogFragmentSubcomponent) instance -> injectBaseBottomSheet(instance))
        .put(RateMaherActivity.class, () -> (RateMaherActivitySubcomponent.RateMaherActivitySubcomponentBuilder) screen -> (RateMaherActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          // The JobFiltersBottomSheetDialogFragment entry above receives only base sheet fields;
          // RateMaherActivity adds the factory through injectDependency.
          RateMaherActivityInjector.injectDependency(instance, viewModelFactoryProvider.get());
        })
        .put(RateMaherFragment.class, () -> (RateMaherFragmentSubcomponent.RateMaherFragmentSubcomponentBuilder) screen -> (RateMaherFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          RateMaherFragmentInjector.injectDependency(instance, viewModelFactoryProvider.get());
        })
        .put(RateMaherBottomSheetDialogFragment.class, () -> (RateMaherBottomSheetDialogFragmentSubcomponent.RateMaherBottomSheetDialogFragmentSubcomponentBuilder) screen -> (RateMaherBottomSheetDialogFragmentSubcomponent) instance -> {
          injectBaseBottomSheet(instance);
          // Unlike the job filters sheet, the rating bottom sheet also gets the factory.
          RateMaherBottomSheetDialogFragmentInjector.injectDependency(instance, viewModelFactoryProvider.get());
        })
        .put(TalrariaPointActivity.class, () -> (AndroidInjector.Factory<TalrariaPointActivity>) screen -> instance -> {
          injectBaseActivity(instance);
          // TalrariaPointActivity, its fragment and PointHistoryFragment each take the factory
          // through an injectBinding setter.
          PointActivityInjector.injectBinding(instance, viewModelFactoryProvider.get());
        })
        .put(TalrariaPointFragment.class, () -> (AndroidInjector.Factory<TalrariaPointFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          PointFragmentInjector.injectBinding(instance, viewModelFactoryProvider.get());
        })
        .put(PointHistoryFragment.class, () -> (PointHistoryFragmentSubcomponent.PointHistoryFragmentSubcomponentBuilder) screen -> (PointHistoryFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          PointHistoryFragmentInjector.injectBinding(instance, viewModelFactoryProvider.get());
        })
        .put(GetCreditActivity.class, () -> (AndroidInjector.Factory<GetCreditActivity>) screen -> instance -> {
          injectBaseActivity(instance);
          // GetCreditActivity and GetCreditFragment both receive the factory through
          // injectPresenter.
          GetCreditActivityInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(GetCreditFragment.class, () -> (GetCreditFragmentSubcomponent.GetCreditFragmentSubcomponentBuilder) screen -> (GetCreditFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          GetCreditFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(MenuFragment.class, () -> (AndroidInjector.Factory<MenuFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // MenuFragment also takes the factory by direct assignment to its field, which must
          // therefore be visible from app.di.
          instance.viewModelFactory = viewModelFactoryProvider.get();
        })
        .put(LoginBottomSheetDialogFragment.class, () -> (AndroidInjector.Factory<LoginBottomSheetDialogFragment>) screen -> instance -> {
          injectBaseBottomSheet(instance);
          // Base sheet fields first, then the factory assigned straight to the sheet's field.
          instance.viewModelFactory = viewModelFactoryProvider.get();
        })
        .put(WebViewActivity.class, () -> (WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder) screen -> (WebViewActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          // WebViewActivity is the only activity in the map whose factory is set by direct field
          // assignment.
          instance.viewModelFactory = viewModelFactoryProvider.get();
        })
        .put(HelpDeskActivity.class, () -> (AndroidInjector.Factory<HelpDeskActivity>) screen -> instance -> injectBaseActivity(instance))
        .put(HelpDeskFragment.class, () -> (HelpDeskFragmentSubcomponent.HelpDeskFragmentSubcomponentBuilder) screen -> (HelpDeskFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // HelpDeskFragment receives a tracker through injectViewModel and the factory through
          // injectNavigator; the HelpDeskActivity entry above has no screen setter.
          HelpDeskBinder.injectViewModel(instance, provideAnalyticsEventTrackerProvider.get());
          HelpDeskBinder.injectNavigator(instance, viewModelFactoryProvider.get());
        })
        .put(MyAccountActivity.class, () -> (MyAccountActivitySubcomponent.MyAccountActivitySubcomponentBuilder) screen -> (MyAccountActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          // The account screens from here to DeleteAccountBottomSheet receive only the factory,
          // each through an injectFactory setter on its own injector class.
          MyAccountActivityInjector.injectFactory(instance, viewModelFactoryProvider.get());
        })
        .put(MyAccountFragment.class, () -> (AndroidInjector.Factory<MyAccountFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          MyAccountFragmentInjector.injectFactory(instance, viewModelFactoryProvider.get());
        })
        .put(EditAccountFragment.class, () -> (EditAccountFragmentSubcomponent.EditAccountFragmentSubcomponentBuilder) screen -> (EditAccountFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          AccountFragmentInjector.injectFactory(instance, viewModelFactoryProvider.get());
        })
        .put(EditEmailFragment.class, () -> (EditEmailFragmentSubcomponent.EditEmailFragmentSubcomponentBuilder) screen -> (EditEmailFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          EditEmailFragmentInjector.injectFactory(instance, viewModelFactoryProvider.get());
        })
        .put(EditMobileNumberFragment.class, () -> (EditMobileNumberFragmentSubcomponent.EditMobileNumberFragmentSubcomponentBuilder) screen -> (EditMobileNumberFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          EditMobileNumberFragmentInjector.injectFactory(instance, viewModelFactoryProvider.get());
        })
        .put(DeleteAccountInfoFragment.class, () -> (DeleteAccountInfoFragmentSubcomponent.DeleteAccountInfoFragmentSubcomponentBuilder) screen -> (DeleteAccountInfoFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          DeleteAccountInfoFragmentInjector.injectFactory(instance, viewModelFactoryProvider.get());
        })
        .put(DeleteAccountBottomSheet.class, () -> (AndroidInjector.Factory<DeleteAccountBottomSheet>) screen -> instance -> {
          // DeleteAccountBottomSheet is a bottom sheet, so it goes through injectBaseBottomSheet
          // rather than injectSupportFragment.
          injectBaseBottomSheet(instance);
          DeleteAccountBottomSheetInjector.injectFactory(instance, viewModelFactoryProvider.get());
        })
        .put(SettingActivity.class, () -> (SettingActivitySubcomponent.SettingActivitySubcomponentBuilder) screen -> (SettingActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          // SettingActivityBinder and SettingsFragmentBinder both use injectDependency with the
          // factory.
          SettingActivityBinder.injectDependency(instance, viewModelFactoryProvider.get());
        })
        .put(SettingsFragment.class, () -> (SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder) screen -> (SettingsFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          SettingsFragmentBinder.injectDependency(instance, viewModelFactoryProvider.get());
        })
        .put(ApplyCouponFragment.class, () -> (AndroidInjector.Factory<ApplyCouponFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // ApplyCouponInjector.injectViewModel is given the ViewModelFactory, not a ViewModel
          // instance.
          ApplyCouponInjector.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(ChoosePaymentFragment.class, () -> (AndroidInjector.Factory<ChoosePaymentFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // ChoosePaymentFragmentInjector.setBinding likewise receives the ViewModelFactory.
          ChoosePaymentFragmentInjector.setBinding(instance, viewModelFactoryProvider.get());
        })
        .put(DateTimeActivity.class, () -> (AndroidInjector.Factory<DateTimeActivity>) screen -> instance -> {
          injectBaseActivity(instance);
          // The DateTime activity and fragment both take the factory through injectViewModel.
          DateTimeActivityInjector.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(DateTimeFragment.class, () -> (AndroidInjector.Factory<DateTimeFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          DateTimeFragmentInjector.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(ValtaVioActivity.class, () -> (AndroidInjector.Factory<ValtaVioActivity>) screen -> instance -> {
          injectBaseActivity(instance);
          ValtaVioActivityInjector.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(ValtaVioFragment.class, () -> (ValtaVioFragmentSubcomponent.ValtaVioFragmentSubcomponentBuilder) screen -> (ValtaVioFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          // The ValtaVio activity, list fragment and detail fragment each receive only the factory
          // beyond their base fields.
          ValtaVioFragmentInjector.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(ValtaVioDetailFragment.class, () -> (ValtaVioDetailFragmentSubcomponent.ValtaVioDetailFragmentSubcomponentBuilder) screen -> (ValtaVioDetailFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          ValtaVioDetailFragmentInjector.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(MaherProfileActivity.class, () -> (AndroidInjector.Factory<MaherProfileActivity>) screen -> instance -> {
          injectBaseActivity(instance);
          // The MaherProfile activity, profile fragment and review list fragment each get the
          // factory through injectViewModel.
          MaherProfileActivityBinder.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(MaherProfileFragment.class, () -> (AndroidInjector.Factory<MaherProfileFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          MaherProfileFragmentBinder.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(ViewMoreReviewFragment.class, () -> (AndroidInjector.Factory<ViewMoreReviewFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          ViewMoreReviewFragmentBinder.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(SelectServiceActivity.class, () -> (SelectServiceActivitySubcomponent.SelectServiceActivitySubcomponentBuilder) screen -> (SelectServiceActivitySubcomponent) instance -> {
          injectBaseActivity(instance);
          // The SelectService activity and fragment, and the apartment category fragment, take the
          // factory through differently named setters.
          SelectServiceActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(SelectServiceFragment.class, () -> (SelectServiceFragmentSubcomponent.SelectServiceFragmentSubcomponentBuilder) screen -> (SelectServiceFragmentSubcomponent) instance -> {
          injectSupportFragment(instance);
          SelectServiceInjector.injectViewModel(instance, viewModelFactoryProvider.get());
        })
        .put(ApartmentCategoryFragment.class, () -> (AndroidInjector.Factory<ApartmentCategoryFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          ApartmentCategoryFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        })
        .put(VendorClassBottomSheetDialogFragment.class, () -> (AndroidInjector.Factory<VendorClassBottomSheetDialogFragment>) screen -> instance -> injectBaseBottomSheet(instance))
        .put(SpecialOfferFragment.class, () -> (AndroidInjector.Factory<SpecialOfferFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // SpecialOfferFragment gets a tracker through injectFirstDependency and then the factory
          // through injectSecondDependency.
          SpecialOfferInjector.injectFirstDependency(instance, provideAnalyticsEventTrackerProvider.get());
          SpecialOfferInjector.injectSecondDependency(instance, viewModelFactoryProvider.get());
        })
        .put(CreateOrderFragment.class, () -> (AndroidInjector.Factory<CreateOrderFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // CreateOrderFragmentHelper.setCreateOrderDependency receives the ViewModelFactory.
          CreateOrderFragmentHelper.setCreateOrderDependency(instance, viewModelFactoryProvider.get());
        })
        .put(ChatActivity.class, () -> (AndroidInjector.Factory<ChatActivity>) screen -> instance -> injectBaseActivity(instance))
        .put(ChatFragment.class, () -> (AndroidInjector.Factory<ChatFragment>) screen -> instance -> {
          injectSupportFragment(instance);
          // ChatFragment takes the factory; the ChatActivity entry above gets BaseActivity fields
          // only.
          ChatFragmentBinder.injectPresenter(instance, viewModelFactoryProvider.get());
        })
        .put(ShowImageVideoFragment.class, () -> (ShowImageVideoFragmentSubcomponent.ShowImageVideoFragmentSubcomponentBuilder) screen -> (ShowImageVideoFragmentSubcomponent) instance -> {
          // ShowImageVideoFragment is filled through BaseFragmentInjector instead of
          // injectSupportFragment: the same image loader, dispatcher, preferences and toast
          // setters, but with no setDataHelper call. It therefore receives no LocalisationUtil and
          // no ViewModelFactory.
          BaseFragmentInjector.setImageLoadUtils(instance, provideRemoteRepositoryProvider.get());
          BaseFragmentInjector.setAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          BaseFragmentInjector.setPreferenceHelper(instance, providePreferencesProvider.get());
          BaseFragmentInjector.setCustomToastUtil(instance, provideLocalRepositoryProvider.get());
        })
        .build();
  }

  /**
   * Sets three shared activity fields: the dispatcher through setFragmInjector, the preferences
   * and the ToastHelper. Each activity entry calls this before its own setters.
   */
  private void injectBaseActivity(BaseActivity instance) {
    // dispatchingAndroidInjectorOfObject rebuilds the 82-entry screen map on each call, so each
    // injected activity holds its own dispatcher.
    BaseActivityInjector.setFragmInjector(instance, dispatchingAndroidInjectorOfObject());
    BaseActivityInjector.setPreferenceHelper(instance, providePreferencesProvider.get());
    BaseActivityInjector.setCustomToastUtil(instance, provideLocalRepositoryProvider.get());
  }

  /**
   * Sets five shared fields for SupportFragment subclasses. It is the only base helper that also
   * sets a LocalisationUtil, through setDataHelper.
   */
  private void injectSupportFragment(SupportFragment instance) {
    ComponentInjector.setImageLoadUtils(instance, provideRemoteRepositoryProvider.get());
    // The dispatcher is built here, during the fragment's inject, which is why the screen map can
    // contain calls to this helper without recursing while it is built.
    ComponentInjector.setAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    ComponentInjector.setDataHelper(instance, provideLocalisationUtilProvider.get());
    ComponentInjector.setPreferenceHelper(instance, providePreferencesProvider.get());
    ComponentInjector.setCustomToastUtil(instance, provideLocalRepositoryProvider.get());
  }

  /**
   * Bottom sheets get the fragment set minus setDataHelper: image loader, dispatcher, preferences
   * and ToastHelper.
   */
  private void injectBaseBottomSheet(BaseBottomSheet instance) {
    BaseBottomSheetInjector.setImageLoadUtils(instance, provideRemoteRepositoryProvider.get());
    BaseBottomSheetInjector.setAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    BaseBottomSheetInjector.setPreferenceHelper(instance, providePreferencesProvider.get());
    BaseBottomSheetInjector.setCustomToastUtil(instance, provideLocalRepositoryProvider.get());
  }

  /**
   * Calls back into the screen map. There is no recursion, because the map's lambdas call this
   * method only when a screen is injected, not while the map is built. No string-keyed entries are
   * passed; only the class-keyed map carries factories.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingInjectorFactory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(AppController arg0) {
    // Fills the app's androidInjector and viewModelFactory, both read from providers set in
    // initialize.
    injectAppController(arg0);
  }

  private AppController injectAppController(AppController instance) {
    // The app gets a fresh dispatcher over the screen map. The base helpers build separate ones
    // for each activity, fragment and sheet, so none of them share this instance.
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
    // The same provider supplies the factory given to the screens, built from the ViewModel map
    // reference set in initialize.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    return instance;
  }

  /**
   * Collects the component's inputs. Setters may be called in any order and repeated, with the
   * last value winning. build can also be called more than once, each time making a new component
   * over the same modules.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private AppController appController;

    @Override
    public Builder appController(AppController app) {
      // checkNotNull rejects a null app at once; an app that was never set is caught later, in
      // build.
      this.appController = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public Builder repositoryModule(RepositoryModule module) {
      // A null module is rejected here; leaving the setter uncalled is the way to get the default
      // RepositoryModule.
      this.repositoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appModule(AppModule module) {
      // Same rule as repositoryModule: a null argument throws, while never calling the setter
      // falls back to a new AppModule in build.
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AppComponent build() {
      // AppModule has no fields, so a default instance behaves the same as any module passed in.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // appController has no default: checkBuilderRequirement throws IllegalStateException when
      // appController was never called.
      Preconditions.checkBuilderRequirement(appController, AppController.class);
      // The modules and app reach the private constructor, which runs initialize before the
      // component is returned.
      return new DaggerAppComponent(appModule, repositoryModule, appController);
    }
  }
}
