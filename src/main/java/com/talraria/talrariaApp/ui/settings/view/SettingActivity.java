/*
 * Hosts the settings navigation graph, always starting at settingsFragment with no arguments, and
 * keeps SettingsViewModel informed of the current destination. The view model is created lazily
 * through the injected factory on its first use in setupNavigation, so viewModelFactory must be
 * set before onCreate runs. It maps ScreenCallback's onDismiss and onCancel to showing and hiding
 * the loader, which SettingsFragment calls while a language update runs.
 */
package com.talraria.talrariaApp.ui.settings.view;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import app.support.ActionHandler;
import app.support.ScreenCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.SettingBinding;

import di.ViewModelFactory;

import app.settings.SettingsViewModel;

public final class SettingActivity extends BaseActivity implements ScreenCallback, ActionHandler {

  /**
   * Must be injected before onCreate; getViewModelFactory throws while it is null.
   */
  public ViewModelFactory viewModelFactory;

  private NavController navController;

  private SettingBinding dataBinding;

  /**
   * Created once on first access and scoped to this activity through ViewModelProvider.
   */
  private final Lazy viewModel = LazyKt.lazy (new SettingViewModelInit());

  @Override
  public int getFragmentContainerId() {
    return R.id.settingsFragmentContainerView;
  }

  @Override
  public void onClose() {
    ActionHandler.super.onClose();
  }

  @Override
  public void onOpen() {
    // The toolbar's open action acts as a back press and plays the slide-out-right transition.
    this.onBackPressed();
  }

  @Override
  public void onDismiss() {
    showLoader();
  }

  @Override
  public void onCancel() {
    hideLoader();
  }

  @Override
  public void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
    Intrinsics.checkNotNullParameter(controller, "controller");
    Intrinsics.checkNotNullParameter(destination, "destination");

    destination.getId();
    // Forwards each destination id so the view model can react to navigation.
    getViewModel().onDestinationChanged(destination.getId());

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Applied after super so it replaces the default finishing animation.
    overridePendingTransition(R.anim.exit_animation, R.anim.slide_out_right);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (this.dataBinding == null) {
      this.dataBinding = SettingBinding.inflate(this.getLayoutInflater());
    }

    this.setContentView(dataBinding == null ? null : dataBinding.getRoot());

    // setupNavigation binds the view model and toolbar, so it needs the binding inflated above.
    this.setupNavigation();
    this.setupInsets();
  }

  private void setupNavigation() {
    if (this.dataBinding != null) {
      this.dataBinding.setLifecycleOwner(this);
    }

    if (this.dataBinding != null) {
      this.dataBinding.setData(this.getViewModel());
    }

    if ((this.dataBinding != null ? this.dataBinding.toolbar : null) != null) {
      this.dataBinding.toolbar.setHandler(this);
    }

    NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.settingsFragmentContainerView);
    this.navController = navHostFragment == null ? null : navHostFragment.getNavController();

    // No arguments are passed and the graph starts at settingsFragment; the view model is also
    // told about that start id directly.
    navigateToDestination(this.navController, null, R.navigation.settings_nav_graph, R.id.settingsFragment);
    getViewModel().onDestinationChanged(R.id.settingsFragment);
  }

  private SettingsViewModel getViewModel() {
    return (SettingsViewModel)this.viewModel.getValue();
  }

  private void setupInsets() {
    ConstraintLayout layout = this.dataBinding == null ? null : this.dataBinding.container;
    // Throws NullPointerException if the binding has no container; createLoaderView is given this
    // root layout.
    Intrinsics.checkNotNull(layout);
    this.createLoaderView(layout);

  }

  public final ViewModelFactory getViewModelFactory() {
    ViewModelFactory factory = this.viewModelFactory;
    if (factory != null) {
      return factory;
    } else {
      // Throws UninitializedPropertyAccessException, so the return is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      return null;
    }
  }

  final class SettingViewModelInit extends Lambda implements Function0 {

    SettingViewModelInit() {
      super(0);
    }

    @Override
    public final SettingsViewModel invoke() {
      return (SettingsViewModel)(new ViewModelProvider(SettingActivity.this, SettingActivity.this.getViewModelFactory())).get(SettingsViewModel.class);
    }
  }
}
