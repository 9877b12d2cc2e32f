/*
 * Opens the service-ordering flow. It reads the chosen category, company, home data, address,
 * package, preset date and time, and the entry flags from the launching intent, then forwards them
 * in one bundle to the service navigation graph. OrderFlowViewModel is created lazily through the
 * injected factory. It picks the first destination from the fromPackage, fromApartmentCategory and
 * fromSearch flags and keeps the title in step with each destination. Order matters: onCreate
 * fills the fields before setupNavigation copies them, and viewModelFactory must be injected
 * before setupNavigation first calls getViewModel.
 */
package com.talraria.talrariaApp.ui.select_service.view;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import app.support.ActionHandler;
import app.support.ScreenCallback;

import app.checkout.OrderFlowViewModel;
import app.databinding.ActivitySelectServiceBinding;
import di.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Hosts the service selection navigation graph. */
public final class SelectServiceActivity extends BaseActivity implements ScreenCallback, ActionHandler {

  /**
   * Injected from outside and read only through getViewModelFactory, which throws while this is
   * still null.
   */
  public ViewModelFactory viewModelFactory;

  /**
   * Taken from the NavHostFragment in setupNavigation; it stays null if the container holds no
   * such fragment.
   */
  private NavController navController;

  private ActivitySelectServiceBinding dataBinding;

  private HomeDataCategory category;

  private HomeDataCompany company;

  private HomeData homeData;

  private AddressModel addressModel;

  private ValtaVioData valtaVioData;


  private HomeDataSpecialOffer packageData;

  /**
   * Built once, on the first getValue call, and scoped to this activity through ViewModelProvider,
   * so the same OrderFlowViewModel is returned for the activity's lifetime, across configuration
   * changes too.
   */
  private final Lazy viewModel = LazyKt.lazy (new SelectServiceActivity.SelectServiceViewModelInit());

  /**
   * Entry flags; without extras they stay false. fromApartmentCategory only steers the start
   * destination and is not put into the forwarded bundle.
   */
  private Boolean fromPackage = false;

  private Boolean fromSearch = false;

  private Boolean fromApartmentCategory = false;



  /**
   * Preset schedule values, kept non-null and defaulting to the empty string when the intent
   * leaves them out.
   */
  private String date = "";

  private String time = "";

  private String timeSlot = "";

  @Override
  public int getFragmentContainerId() {
    return R.id.serviceFragmentContainerView;
  }

  @Override
  public void onClose() {
    ActionHandler.super.onClose();
  }

  @Override
  public void onOpen() {
    // The toolbar's open action is handled as a back press, so it also plays the slide-out
    // transition set in onBackPressed.
    this.onBackPressed();
  }

  @Override
  public void onDismiss() {
    // ScreenCallback mapping: onDismiss shows the BaseActivity loader and onCancel hides it.
    showLoader();
  }

  @Override
  public void onCancel() {
    hideLoader();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called after super so this exit animation replaces the default one for the finishing
    // transition.
    overridePendingTransition(R.anim.exit_animation, R.anim.slide_out_up_two);
  }

  @Override
  public void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
    Intrinsics.checkNotNullParameter(controller, "controller");
    Intrinsics.checkNotNullParameter(destination, "destination");

    destination.getId();
    // Each reported destination id goes to the view model, so the title follows navigation.
    getViewModel().changeTitle(destination.getId());

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated only once; a later onCreate on the same instance reuses the binding.
    if (this.dataBinding == null) {
      this.dataBinding = ActivitySelectServiceBinding.inflate(this.getLayoutInflater());
    }

    this.setContentView(dataBinding == null ? null : dataBinding.getRoot());

    // Without extras every field keeps its default: null models, false flags, empty strings.
    if (this.getIntent() != null && this.getIntent().getExtras() != null) {
      // Each model is read with getSerializable and cast, so a value of another type under the key
      // throws ClassCastException here.
      this.category = (HomeDataCategory) (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getSerializable("category") : null);


      this.company = (HomeDataCompany) (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getSerializable("company") : null);

      this.homeData = (HomeData) (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getSerializable("homeData") : null);

      this.addressModel = (AddressModel) (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getSerializable("addressModel") : null);


      this.valtaVioData = (ValtaVioData) (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getSerializable("valtaVioData") : null);


      // getBoolean gives false for a missing key, so an intent that sets only some flags leaves
      // the rest false.
      this.fromPackage = (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getBoolean("fromPackage", false) : null);

      this.fromSearch = (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getBoolean("fromSearch", false) : null);

      this.fromApartmentCategory = (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getBoolean("fromApartmentCategory", false) : null);


      this.packageData = (HomeDataSpecialOffer) (this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getSerializable("packageData") : null);


      // getString with a default gives the default for a missing key; the null check below keeps
      // the field non-null in every case.
      String val = this.getIntent() == null || (this.getIntent().getExtras()) == null ? "" : this.getIntent().getExtras().getString("date", "");
      this.date = val == null ? "" : val;

      val = this.getIntent() == null || (this.getIntent().getExtras()) == null ? "" : this.getIntent().getExtras().getString("time", "");
      this.time = val == null ? "" : val;

      val = this.getIntent() == null || (this.getIntent().getExtras()) == null ? "" : this.getIntent().getExtras().getString("timeSlot", "");
      this.timeSlot = val == null ? "" : val;
    }

    // Must come after the extras are read, because setupNavigation builds the bundle from these
    // fields; setupInsets needs the binding inflated above.
    this.setupNavigation();
    this.setupInsets();
  }

  private void setupNavigation() {
    if (this.dataBinding != null) {
      this.dataBinding.setLifecycleOwner(this);
    }

    if (this.dataBinding != null) {
      this.dataBinding.setViewModel(this.getViewModel());
    }

    if ((this.dataBinding != null ? this.dataBinding.toolbar : null) != null) {
      this.dataBinding.toolbar.setHandler(this);
    }

    // Uses the same keys as the intent extras, so destinations read each value under the name the
    // caller used.
    Bundle loginBundle = new Bundle();
    loginBundle.putSerializable("category", this.category);
    loginBundle.putSerializable("company", this.company);
    // Clears the companies on the HomeData object before it is forwarded, so destinations receive
    // it without them; the held field changes too, as it is the same object.
    if (homeData != null)
      homeData.setCompanies(null);
    loginBundle.putSerializable("homeData", this.homeData);
    loginBundle.putSerializable("addressModel", this.addressModel);
    loginBundle.putSerializable("valtaVioData", this.valtaVioData);
    loginBundle.putSerializable("packageData", this.packageData);
    // areEqual against true turns the nullable Boolean into a primitive and treats null as false.
    loginBundle.putBoolean("fromPackage", Intrinsics.areEqual(this.fromPackage, true));
    loginBundle.putBoolean("fromSearch", Intrinsics.areEqual(this.fromSearch, true));
    // services is passed straight through from the intent without being stored; it is null when
    // absent.
    loginBundle.putSerializable("services", this.getIntent() != null && (this.getIntent().getExtras()) != null ? this.getIntent().getExtras().getSerializable("services") : null);
    loginBundle.putString("date", this.date);
    loginBundle.putString("time", this.time);
    loginBundle.putString("timeSlot", this.timeSlot);
    NavHostFragment navHostFragment =
      (NavHostFragment) getSupportFragmentManager()
        .findFragmentById(R.id.serviceFragmentContainerView);

    this.navController = navHostFragment != null ? navHostFragment.getNavController() : null;

    // The start destination comes from resolveNextDestination over the three flags, and the title
    // is then set for that same id directly.
    navigateToDestination(
      this.navController,
      loginBundle,
      R.navigation.service_nav_graph,
      getViewModel().resolveNextDestination(fromPackage, fromApartmentCategory, fromSearch)
      );
    getViewModel().resolveNextDestination(fromPackage, fromApartmentCategory, fromSearch);
    getViewModel().changeTitle(getViewModel().resolveNextDestination(fromPackage, fromApartmentCategory, fromSearch));
  }

  private OrderFlowViewModel getViewModel() {
    return (OrderFlowViewModel)viewModel.getValue();
  }

  private void setupInsets() {
    // Needs the binding's container, since checkNotNull throws NullPointerException if it is
    // missing; createLoaderView is given this root layout.
    ConstraintLayout layout = this.dataBinding != null ? this.dataBinding.container : null;
    Intrinsics.checkNotNull(layout);
    this.createLoaderView(layout);
  }

  public final ViewModelFactory getViewModelFactory() {
    ViewModelFactory factory = this.viewModelFactory;
    if (factory != null) {
      return factory;
    } else {
      // Throws UninitializedPropertyAccessException, so the return below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      return null;
    }
  }

  final class SelectServiceViewModelInit extends Lambda implements Function0 {

    SelectServiceViewModelInit() {
      super(0);
    }

    @Override
    public final OrderFlowViewModel invoke() {
      // ViewModelProvider keyed on this activity returns the stored OrderFlowViewModel if there is
      // one, otherwise it creates one with the injected factory.
      return (OrderFlowViewModel) (new ViewModelProvider(SelectServiceActivity.this, SelectServiceActivity.this.getViewModelFactory())).get(OrderFlowViewModel.class);
    }
  }
}
