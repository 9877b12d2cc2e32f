package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;
import com.talraria.talrariaApp.ui.login.view.LoginActivity;

import app.common.AppPreferences;
import app.common.DialerHelper;
import app.common.ImageLoader;
import app.common.LocalisationUtil;
import app.common.ToastHelper;

import java.util.Arrays;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's screens. Fields are filled through ComponentInjector. Results travel between
 * screens by request code: navigateForResult listens for the code and app.navigation's navigateUp
 * sends the bundle back under it, which arrives in onFragmentResult.
 */
public class SupportFragment extends Fragment implements HasAndroidInjector {

  public ToastHelper customToastUtil;

  public AppPreferences preferenceHelper;

  public ImageLoader imageLoadUtils;

  public LocalisationUtil localisationUtil;

  public DispatchingAndroidInjector<Object> androidInjector;

  /** The no-internet and error snackbars currently shown. */
  private Snackbar snackbar;

  @Override
  public void onAttach(Context context) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  public final ToastHelper getCustomToastUtil() {
    if (customToastUtil != null) return customToastUtil;
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customToastUtil");
    return null;
  }

  public final AppPreferences getPreferenceHelper() {
    if (preferenceHelper != null) return preferenceHelper;
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
    return null;
  }

  public final ImageLoader getImageLoadUtils() {
    if (imageLoadUtils != null) return imageLoadUtils;
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageLoadUtils");
    return null;
  }

  public final LocalisationUtil getLocalisationUtil() {
    if (localisationUtil != null) return localisationUtil;
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
    return null;
  }

  public final DispatchingAndroidInjector<Object> getAndroidInjector() {
    if (androidInjector != null) return androidInjector;
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
    return null;
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return getAndroidInjector();
  }

  public final void navigate(NavDirections directions) {
    NavHostFragment.findNavController(this).navigate(directions);
  }

  public final void navigate(NavDirections directions, int requestCode) {
    navigateForResult(directions, requestCode);
  }

  public final void navigateForResult(NavDirections directions) {
    navigate(directions);
  }

  /**
   * Opens directions' destination; the bundle it hands back with navigateUp under requestCode
   * reaches onFragmentResult once this screen is started again.
   */
  public final void navigateForResult(NavDirections directions, int requestCode) {
    getParentFragmentManager().setFragmentResultListener(String.valueOf(requestCode), this,
            (key, bundle) -> onFragmentResult(requestCode, bundle));
    navigate(directions);
  }

  /** A result sent back under a request code this screen asked for. */
  public void onFragmentResult(int requestCode, Bundle bundle) {
  }

  /** Shows the host's loader when the host is a ScreenCallback. */
  public void showProgress() {
    if (getActivity() instanceof ScreenCallback) ((ScreenCallback) getActivity()).onDismiss();
  }

  public void hideProgress() {
    if (getActivity() instanceof ScreenCallback) ((ScreenCallback) getActivity()).onCancel();
  }

  /**
   * Nothing happens when error or its status code is null. 401 signs out, 400 with a message shows
   * an OK snackbar, 403 an alert and 499 a retry snackbar. Anything else calls onErrorRetry when
   * retry is true, otherwise it shows a toast.
   */
  public final void handleApiError(ApiErrorResponseModel error, View view, boolean retry) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    if (error == null || error.getStatusCode() == null) return;
    int status = error.getStatusCode();
    if (status == 401) {
      logout(getString(R.string.logged_out));
    } else if (status == 400 && !TextUtils.isEmpty(error.getMessage())) {
      showSnackbar(view, error.getMessage(), getString(R.string.ok), false);
    } else if (status == 403) {
      showAlert(!TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : getString(R.string.something_went_wrong));
    } else if (status == 499) {
      showSnackbar(view, getString(R.string.internet_connectivity_problem), getString(R.string.retry), true);
    } else if (retry) {
      onErrorRetry();
    } else if (!TextUtils.isEmpty(error.getMessage())) {
      getCustomToastUtil().showErrorToast(error.getMessage());
    } else {
      getCustomToastUtil().showErrorToast(getString(R.string.something_went_wrong));
    }
  }

  /** Called when a failed request is to be retried: by handleApiError or the error snackbar. */
  public void onErrorRetry() {
  }

  /** Called when the user presses retry on the no-internet snackbar. */
  public void onNoInternetRetryAction() {
  }

  private void showSnackbar(View view, String message, String actionMessage, boolean retry) {
    snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction(actionMessage, actionView -> {
      if (retry) onErrorRetry();
    });
    snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.errorColor));
    snackbar.show();
  }

  private void showAlert(String message) {
    FragmentActivity activity = getActivity();
    if (activity == null) return;
    new AlertDialog.Builder(activity)
            .setPositiveButton(getString(R.string.ok), (dialog, id) -> dialog.dismiss())
            .setMessage(message)
            .setCancelable(false)
            .show();
  }

  public final void showNoInternetSnackbar(View view) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    snackbar = Snackbar.make(view, getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.networkRetry), it -> onNoInternetRetryAction());
    snackbar.show();
  }

  public final void dismissSnackbars() {
    if (snackbar != null) snackbar.dismiss();
    snackbar = null;
  }

  /**
   * Asks for the camera and media-storage permissions the media pickers need (media images and
   * videos from API 33, external storage before). All granted: onPermissionGranted; otherwise
   * onPermissionDenied.
   */
  public final void checkPermissions() {
    List<String> permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Arrays.asList("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            : Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
    Dexter.withActivity(requireActivity())
            .withPermissions(permissions)
            .withListener(new MultiplePermissionsListener() {
              @Override
              public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                  onPermissionGranted();
                } else {
                  onPermissionDenied();
                }
              }

              @Override
              public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
              }
            })
            .onSameThread()
            .check();
  }

  public void onPermissionGranted() {
  }

  public void onPermissionDenied() {
  }

  /** Reports an issue with the job: the support mail draft about it that BaseActivity.openSupportTicket opens. */
  public final void reportIssue(Context context, String jobId) {
    ((BaseActivity) requireActivity()).openSupportTicket(context, jobId);
  }

  /** Contacts support: the dialer, after a prompt, with the customer-care number the home data cached. */
  public final void contactSupport(Context context) {
    DialerHelper.INSTANCE.showCallDialog(context, getPreferenceHelper().getCustomerCareNumber(), getLocalisationUtil());
  }

  /** API 401: clears the session and opens the login screen in a new task. */
  public final void logout(String message) {
    getCustomToastUtil().showInfoToast(message);
    getPreferenceHelper().clearAll();
    startActivity(new Intent(requireActivity(), LoginActivity.class));
    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
    requireActivity().finishAffinity();
  }
}
