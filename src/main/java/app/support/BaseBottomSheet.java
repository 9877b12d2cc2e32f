/*
 * Base bottom-sheet dialog fragment that receives its helpers through Dagger injection when
 * attached, applies the user's saved language when created, and turns API errors into user
 * feedback. handleApiError picks a reaction from the status code: logout, an alert dialog, a
 * snackbar, a toast or a retry hook. Subclasses override onRetryRequested, onErrorRetry and
 * onNetworkRetry to react to the three retry paths, which do nothing by default. The getters throw
 * instead of returning null, so each helper must be injected before it is read.
 */
package app.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.login.view.LoginActivity;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.common.LocaleHelper;
import app.common.ToastHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import androidx.appcompat.app.AlertDialog;

public class BaseBottomSheet extends BottomSheetDialogFragment implements HasAndroidInjector {

    /**
     * Injected fields are public so the static setters in BaseBottomSheetInjector can assign them;
     * read them through the getters, which fail fast when a field is unset.
     */
    public ToastHelper customToastUtil;

    public ImageLoader imageLoadUtils;

    public AppPreferences preferenceHelper;

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so the fields are already set when onCreate reads
        // the preference helper.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper localeHelper = LocaleHelper.INSTANCE;
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Applies the stored user language to this fragment's context. This relies on onAttach
        // having injected preferenceHelper; otherwise the getter throws.
        localeHelper.setLocale(context, this.getPreferenceHelper().getUserLanguage());
    }

    public final ImageLoader getImageLoadUtils() {
        ImageLoader imageLoader = this.imageLoadUtils;
        if (imageLoader != null) return imageLoader;
        // Kotlin's helper always throws UninitializedPropertyAccessException naming the field, so
        // the return null below is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageLoadUtils");
        return null;
    }

    public final DispatchingAndroidInjector<Object> getAndroidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.androidInjector;
        if (dispatchingAndroidInjector != null) return dispatchingAndroidInjector;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        return null;
    }

    public final AppPreferences getPreferenceHelper() {
        AppPreferences appPreferences = this.preferenceHelper;
        if (appPreferences != null) return appPreferences;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }

    public final ToastHelper getCustomToastUtil() {
        ToastHelper toastHelper = this.customToastUtil;
        if (toastHelper != null) return toastHelper;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customToastUtil");
        return null;
    }

    /**
     * handleApiError - common handler for API errors
     *
     * @param error API error response model
     */
    public final void handleApiError(ApiErrorResponseModel error, View view, boolean retry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        String message;
        String actionMessage;
        boolean retryAction = false;

        // Does nothing when error or its status code is null. Paths by code: 401 logs out; 400
        // with a non-empty message shows an OK snackbar; 403 shows an alert; 499 shows a retry
        // snackbar. Any other code calls onRetryRequested when retry is true, and otherwise toasts
        // the message or a generic text.
        if ((error != null ? error.getStatusCode() : null) != null) {
            boolean isNotUnauthorized = error.getStatusCode() != 401;

            if (isNotUnauthorized) {
                // A 400 with an empty message falls into this chain like any other code. It
                // therefore ends as a toast with the generic text, or as a call to
                // onRetryRequested when retry is true.
                if (error.getStatusCode() != 400 || TextUtils.isEmpty(error.getMessage())) {
                    boolean isNotForbidden = error.getStatusCode() != 403;
                    if (!isNotForbidden) {
                        // A 403 gets a modal alert, which falls back to the generic text when the
                        // message is empty.
                        showAlert(!TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : getString(R.string.something_went_wrong));

                    } else if (error.getStatusCode() == 499) {// no internet or connection lost
                        message = getString(R.string.internet_connectivity_problem);
                        actionMessage = getString(R.string.retry);
                        // Only this 499 path passes true, so only its snackbar action leads to
                        // onErrorRetry.
                        retryAction = true;
                        showSnackbar(view, message, actionMessage, retryAction);
                    } else if (retry) {
                        onRetryRequested();
                    } else if (!TextUtils.isEmpty(error.getMessage())) {
                        //show toast
                        getCustomToastUtil().showErrorToast(error.getMessage());
                    } else {
                        getCustomToastUtil().showErrorToast(getString(R.string.something_went_wrong));
                    }
                } else {
                    message = error.getMessage();
                    actionMessage = getString(R.string.ok);
                    // retryAction is still false here, so pressing OK just closes the snackbar
                    // without calling any hook.
                    showSnackbar(view, message, actionMessage, retryAction);
                }
            } else {
                // Any 401 ends the session, whatever the message or the retry flag.
                logout(getString(R.string.logged_out));
            }
        }
    }

    /**
     * called when failed request needs to be retried
     */
    public void onRetryRequested() {

    }

    /**
     * snackbar shown while there is no internet connection
     */
    private Snackbar snackbar;

    private final void showSnackbar(View view, String message, String actionMessage, boolean retryAction) {
        boolean retry = retryAction;
        // The bar stays until its action is pressed
        // or it is dismissed. The local shadows the snackbar field.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction(actionMessage, actionView -> {
            // retry is captured when the snackbar is built, so a snackbar made with false never
            // triggers onErrorRetry.
            if (retry) {
                onErrorRetry();
            }
        });
        // Tints the bar with the error colour; requireContext throws if the fragment is no longer
        // attached.
        snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.errorColor));
        snackbar.show();
    }

    private final void showAlert(String message) {
        // Without an attached activity the builder stays null and every later step is skipped, so
        // no dialog appears.
        FragmentActivity activity = getActivity();
        AlertDialog.Builder alertDialog = null;
        if (activity != null) {
            alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setPositiveButton(getString(R.string.ok), (DialogInterface.OnClickListener) (dialog, id) -> {
                dismissAlert(dialog, id);
            });
        }

        if (alertDialog != null) {
            AlertDialog.Builder messageBuilder = alertDialog.setMessage(message);
            if (messageBuilder != null) {
                // Not cancelable, so a back press or an outside tap does not close the dialog;
                // only the OK button does, through dismissAlert.
                messageBuilder.setCancelable(false);
            }
        }

        if (alertDialog != null) {
            alertDialog.create();
        }

        if (alertDialog != null) {
            alertDialog.show();
        }
    }


    private static final void dismissAlert(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * invoked when user clicks retry on the error snackbar
     */
    public void onErrorRetry() {

    }

    public final void showNoInternetSnackbar(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Kept in the snackbar field, unlike the local in showSnackbar; it stays on screen until
        // its action is pressed or it is dismissed.
        snackbar = Snackbar.make(view, getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE);

        // The action routes through onNoInternetRetry to onNetworkRetry, a hook separate from the
        // onErrorRetry hook used by API-error snackbars.
        Snackbar retrySnackbar = snackbar;
        if (retrySnackbar != null)
            retrySnackbar.setAction(getString(R.string.networkRetry), new View.OnClickListener() {
                public final void onClick(View it) {
                    onNoInternetRetry(it);
                }
            });

        Snackbar shownSnackbar = snackbar;
        if (shownSnackbar != null)
            shownSnackbar.show();
    }


    private final void onNoInternetRetry(View it) {
        onNetworkRetry();
    }

    /**
     * callback when the user clicks retry on the no internet snackbar
     */
    public void onNetworkRetry() {

    }

    /**
     * API 401, logout of app
     * @param message message shown to the user
     */
    public final void logout(String message) {
        // The toast is shown first, then every stored preference is cleared before the login
        // activity is started.
        getCustomToastUtil().showInfoToast(message);
        getPreferenceHelper().clearAll();
        startActivity(new Intent(requireActivity(), LoginActivity.class));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
        // finishAffinity closes the current activity and the ones beneath it in the task that
        // share its affinity, so back does not return to them.
        requireActivity().finishAffinity();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Serves the injected dispatcher to child fragments that inject themselves through this
        // host; it throws if onAttach has not yet run injection.
        return this.getAndroidInjector();
    }
}
