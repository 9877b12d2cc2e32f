/*
 * Drives the settings screen: it binds SettingsViewModel to the layout, forwards switch changes
 * and touches to onSettingsItemClick, and reacts to three LiveData streams from the view model. A
 * language update result shows or hides the host's loader, shows the server message as a toast and
 * applies the returned language code. A location request value of 1 runs the runtime permission
 * request, and a language change value of 1 restarts the app at MainActivity. The host activity
 * must implement ScreenCallback, and viewModelFactory must be injected before onCreate first uses
 * the view model.
 */
package com.talraria.talrariaApp.ui.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageResponseModel;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import settings.support.SettingsChangeListener;

import app.common.LocationHelper;
import app.common.Resource;
import app.common.ResourceStatus;

import app.databinding.FragmentSettingsBinding;

import di.ViewModelFactory;

import app.settings.SettingsViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Fragment showing the app settings. */
public final class SettingsFragment extends SupportFragment implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener, SettingsChangeListener {

  /**
   * Read through getViewModelFactory, which throws while this is null.
   */
  public ViewModelFactory viewModelFactory;

  private FragmentSettingsBinding dataBinding;

  /**
   * The host activity, cast in onAttach; the cast throws ClassCastException if the host does not
   * implement ScreenCallback.
   */
  private ScreenCallback progressDisplay;

  /**
   * Created on first access in onCreate and scoped to this fragment.
   */
  private final Lazy viewModel = LazyKt.lazy (new SettingsFragmentInit());

  /**
   * Maps a language update status to the UI: LOADING calls onDismiss, while SUCCESS and ERROR call
   * onCancel; on the activities shown these show and hide the loader.
   */
  private void updateLanguageState(ResourceStatus state, UpdateLanguageResponseModel result, ApiErrorResponseModel error) {
    switch (state) {
      case LOADING:

        this.progressDisplay.onDismiss();
        break;
      case SUCCESS:

        this.progressDisplay.onCancel();
        this.getCustomToastUtil().showInfoToast(result == null ? null : result.getMessage());

        // A success without a language code throws NullPointerException here, after the toast has
        // already been shown.
        Long languageCode = result == null ? null : result.getLanguageCode();
        Intrinsics.checkNotNull(languageCode);
        this.getViewModel()
          .applyLanguage(this.requireContext(),
          languageCode);
        break;
      case ERROR:

        this.progressDisplay.onCancel();
        // requireView throws if the fragment's view has already been destroyed.
        View rootView = this.requireView();
        Intrinsics.checkNotNullExpressionValue(rootView, "requireView()");
        this.handleApiError(error, rootView, false);
        break;
      default:
        break;
    }

  }

  /**
   * Null resources are ignored; otherwise the data is cast to UpdateLanguageResponseModel, so the
   * stream must carry that type.
   */
  private static void onUpdateResult(SettingsFragment fragment, Resource result) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    if (result != null) {
      fragment.updateLanguageState(result.getStatus(), (UpdateLanguageResponseModel)result.getData(), result.getError());
    }

  }

  private static void onLocationRequested(SettingsFragment fragment, Integer requested) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // Only the value 1 triggers the request; null, 0 or any other value does nothing.
    if (requested != null && requested == 1) {
      fragment.requestLocationPermissions();
    }

  }

  private static void onFinishRequested(SettingsFragment fragment, Integer requested) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // As with location, only the value 1 acts; here it restarts the app at MainActivity.
    if (requested != null && requested == 1) {
      fragment.navigateToMain();
    }

  }

  private void navigateToMain() {
    Intent intent = new Intent(this.requireContext(), MainActivity.class);
    this.startActivity(intent);
    // finishAffinity then closes this activity and those below it in the task that share its
    // affinity, so pressing back from MainActivity does not return to settings.
    this.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
    this.requireActivity().finishAffinity();
  }

  private void setupViews() {
    // Prepares the view model's texts before the view model is bound to the layout.
    this.getViewModel().populateTexts();
    if (this.dataBinding != null) {
      this.dataBinding.setViewModel(this.getViewModel());
    }

    if (this.dataBinding != null) {
      this.dataBinding.setLifecycleOwner(this);
    }

    if (this.dataBinding != null) {
      this.dataBinding.setTheme(this);
    }

    this.getViewModel().checkPasswordSet();
    // The notifications switch toggles normally and reports its new state through
    // onCheckedChanged.
    if ((this.dataBinding != null ? this.dataBinding.notificationsSwitch : null) != null) {
      this.dataBinding.notificationsSwitch.setOnCheckedChangeListener(this);
    }

    // The biometric and dark mode switches get a touch listener instead; onTouch consumes every
    // event, so these switches never flip by themselves and the view model decides the outcome.
    if ((this.dataBinding != null ? this.dataBinding.biometricSwitch : null) != null) {
      this.dataBinding.biometricSwitch.setOnTouchListener(this);
    }

    if ((this.dataBinding != null ? this.dataBinding.darkModeSwitch : null) != null) {
      this.dataBinding.darkModeSwitch.setOnTouchListener(this);
    }

  }

  private void requestLocationPermissions() {
    // Asks for fine and coarse location together.
    Dexter.withActivity(this.getActivity())
            .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .withListener(new MultiplePermissionsListener() {

              public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken permissionToken) {
                if (permissionToken != null) {
                  // Continues the request at once, without showing a rationale to the user.
                  permissionToken.continuePermissionRequest();
                }

              }

              public void onPermissionsChecked(MultiplePermissionsReport report) {
                Intrinsics.checkNotNullParameter(report, "report");
                // The two checks are independent: all granted refreshes the view model's
                // permission state, any permanent denial shows LocationHelper's dialog, and a
                // partial grant without a permanent denial does neither.
                if (report.areAllPermissionsGranted()) {
                  SettingsViewModel settingsViewModel = SettingsFragment.this.getViewModel();
                  Context context = SettingsFragment.this.requireContext();
                  Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                  settingsViewModel.refreshPermissions(context);
                }

                if (report.isAnyPermissionPermanentlyDenied()) {
                  LocationHelper locationHelper = LocationHelper.INSTANCE;
                  Context context = SettingsFragment.this.requireContext();
                  Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                  locationHelper.showPermissionRequestDialog(context);
                }

              }
            })
            .withErrorListener(error -> onPermissionError(error))
            .onSameThread()
            .check();
  }

  private static void onPermissionError(DexterError error) {
  }

  private SettingsViewModel getViewModel() {
    return (SettingsViewModel)this.viewModel.getValue();
  }

  public final ViewModelFactory getViewModelFactory() {
    ViewModelFactory factory = this.viewModelFactory;
    if (factory != null) {
      return factory;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      return null;
    }
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // Taken here because onAttach runs before onCreate and before any observer that uses it.
    this.progressDisplay = (ScreenCallback)this.requireActivity();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Observers are tied to the fragment's own lifecycle and registered once per fragment
    // instance, in onCreate rather than once per view.
    getViewModel().getUpdateLanguageResult().observe(this, (resource) -> onUpdateResult(this, resource));
    getViewModel().getLocationResult().observe(this, (it) -> onLocationRequested(this, it));
    getViewModel().getLanguageChangeResult().observe(this, (it) -> onFinishRequested(this, it));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // Inflated once per fragment instance, so later calls return the same root view.
    if (this.dataBinding == null) {
      this.dataBinding = FragmentSettingsBinding.inflate(inflater, container, false);
    }

    return dataBinding == null ? null : dataBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so permission changes made outside the app, such as in system
    // settings, are picked up when the user returns.
    getViewModel().refreshPermissions(this.requireContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    this.setupViews();
  }

  @Override
  public void onDataChanged() {
    // SettingsChangeListener callback: opens the view model's language dialog with this fragment's
    // context.
    SettingsViewModel settingsViewModel = this.getViewModel();
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    settingsViewModel.showLanguageDialog(context);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The switch id and its new checked state go to the view model; a null button passes a null
    // id.
    this.getViewModel().onSettingsItemClick(this.requireContext(), buttonView == null ? null : buttonView.getId(), isChecked);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Only the finger-up event triggers the click, and it passes a null state because the switch
    // itself has not changed; true is returned for every event.
    if (event != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
      this.getViewModel().onSettingsItemClick(this.requireContext(), view == null ? null : view.getId(), null);
    }
    return true;
  }

  final class SettingsFragmentInit extends Lambda implements Function0 {

    SettingsFragmentInit() {
      super(0);
    }

    @Override
    public final SettingsViewModel invoke() {
      // Keyed on this fragment, so the view model lives as long as the fragment and survives its
      // configuration changes.
      return new ViewModelProvider(SettingsFragment.this, SettingsFragment.this.getViewModelFactory()).get(SettingsViewModel.class);
    }
  }
}
