/*
 * Gives the app's activities their common plumbing: injection of their own fields and of their
 * fragments, setup of the nav-host graph, a centred progress loader, a support mail draft and a
 * location-permission flow. navigateToDestination registers the activity as its own destination
 * listener. requestLocationPermissions builds the location client on first use and then reads the
 * last known location. getFragmentContainerId, onDestinationChanged and the location hooks are
 * left for subclasses to override, as DateTimeActivity does with getFragmentContainerId.
 */
package com.talraria.talrariaApp.ui.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import com.talraria.talrariaApp.R;

import app.common.AppPreferences;
import app.common.ToastHelper;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base of the app's activities. Fields are filled through BaseActivityInjector. Each activity
 * shows one navigation graph in its nav host and a loader over its root view.
 */
public class BaseActivity extends AppCompatActivity implements HasAndroidInjector, NavController.OnDestinationChangedListener {

  /**
   * Handed out by androidInjector(), so a fragment that injects itself gets its injector here; it
   * stays null until onCreate injects this activity.
   */
  public DispatchingAndroidInjector<Object> fragInjector;

  public AppPreferences preferenceHelper;

  public ToastHelper customToastUtil;

  /**
   * Null until createLoaderView runs, and showLoader and hideLoader do nothing while it is null.
   */
  private View loaderView;

  /**
   * Created by setupLocationClients, which requestLocationPermissions calls when this is still
   * null.
   */
  private FusedLocationProviderClient locationClient;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection must come before super.onCreate, which can restore fragments that ask
    // androidInjector() for their own injection; if this ran later, fragInjector would still be
    // null at that point.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  public final AppPreferences getPreferenceHelper() {
    if (preferenceHelper != null) return preferenceHelper;
    // Throws UninitializedPropertyAccessException naming the field, the same error a Kotlin
    // lateinit read gives; the return below it is never reached and only ends the method.
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
    return null;
  }

  public final ToastHelper getCustomToastUtil() {
    if (customToastUtil != null) return customToastUtil;
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customToastUtil");
    return null;
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return fragInjector;
  }

  /** The id of the FragmentContainerView that holds this activity's NavHostFragment. */
  public int getFragmentContainerId() {
    // NO_ID matches no fragment, so navigateToDestination with a null controller does nothing
    // unless a subclass returns a real container id.
    return View.NO_ID;
  }

  /**
   * Shows graphId in navController's host, starting at startDestination with args. A null
   * navController is looked up in the container getFragmentContainerId names.
   */
  public final void navigateToDestination(NavController navController, Bundle args, int graphId, int startDestination) {
    if (navController == null) {
      Fragment host = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
      // Does nothing, silently, when the container holds no NavHostFragment, as happens with the
      // default NO_ID.
      if (!(host instanceof NavHostFragment)) return;
      navController = ((NavHostFragment) host).getNavController();
    }
    NavGraph graph = navController.getNavInflater().inflate(graphId);
    // Replaces the start destination declared in the graph resource, so one graph can open at
    // different screens; setGraph then gives args to that start destination.
    graph.setStartDestination(startDestination);
    navController.setGraph(graph, args);
    // Removing before adding keeps the activity registered only once when this runs again on the
    // same controller.
    navController.removeOnDestinationChangedListener(this);
    navController.addOnDestinationChangedListener(this);
  }

  @Override
  public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
  }

  /** Adds a hidden loader centred over root. */
  public final void createLoaderView(View root) {
    ProgressBar progressBar = new ProgressBar(this);
    progressBar.setVisibility(View.GONE);
    // The high elevation draws the bar above sibling views that have lower elevation.
    progressBar.setElevation(100f);
    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // All four edges are tied to the parent, which centres the bar when root is a
    // ConstraintLayout. root must be a ViewGroup, or the cast below throws ClassCastException.
    // Each call adds another bar, and only the latest one is kept in loaderView.
    params.topToTop = params.bottomToBottom = params.startToStart = params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
    ((ViewGroup) root).addView(progressBar, params);
    loaderView = progressBar;
  }

  public final void showLoader() {
    if (loaderView != null) loaderView.setVisibility(View.VISIBLE);
  }

  public final void hideLoader() {
    if (loaderView != null) loaderView.setVisibility(View.GONE);
  }

  /**
   * Opens a support ticket about jobId: a mail draft with the job id as its subject, in the mail
   * app the user picks (the first commit has no help-desk screen or ticket SDK to open).
   */
  public final void openSupportTicket(Context context, String jobId) {
    // A bare mailto: URI leaves the recipient empty for the user to fill in, and the chooser,
    // titled with the help string, lets the user pick a mail app.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_SUBJECT, jobId);
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.help)));
  }

  public final void setupLocationClients() {
    locationClient = LocationServices.getFusedLocationProviderClient(this);
  }

  /**
   * Asks for the location permissions. Granted: the last known location (null when none) goes to
   * onLocationReceived; permanently denied: onLocationPermissionPermanentlyDenied; otherwise
   * onLocationSettingsDenied.
   */
  public final void requestLocationPermissions() {
    // onSameThread makes Dexter deliver its callbacks on the thread that called check, so the
    // hooks below run there.
    Dexter.withActivity(this)
            .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .withListener(new MultiplePermissionsListener() {
              // Lint cannot see the grant checked through Dexter, and the location call runs only
              // inside the all-granted branch.
              @SuppressLint("MissingPermission")
              @Override
              public void onPermissionsChecked(MultiplePermissionsReport report) {
                // For example, fine location permanently denied while coarse is granted fails this
                // test and then takes the permanently-denied branch.
                if (report.areAllPermissionsGranted()) {
                  // Builds the client here if setupLocationClients was never called.
                  if (locationClient == null) setupLocationClients();
                  // Binding the listener to the activity lets Play services drop it when the
                  // activity stops; a failed task reports null, the same as a device with no known
                  // location.
                  locationClient.getLastLocation().addOnCompleteListener(BaseActivity.this,
                          task -> onLocationReceived(task.isSuccessful() ? task.getResult() : null));
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                  onLocationPermissionPermanentlyDenied();
                } else {
                  onLocationSettingsDenied();
                }
              }

              @Override
              public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system dialog without showing a rationale of its own.
                token.continuePermissionRequest();
              }
            })
            .onSameThread()
            .check();
  }

  /**
   * These hooks are empty here, so an activity that asks for location overrides the ones it needs;
   * the location passed may be null.
   */
  public void onLocationReceived(Location location) {
  }

  public void onLocationPermissionPermanentlyDenied() {
  }

  public void onLocationSettingsDenied() {
  }
}
