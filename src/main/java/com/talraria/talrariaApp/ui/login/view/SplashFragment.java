/*
 * Runs the splash screen that decides where the app goes at launch. onCreate builds the dialog
 * helper, subscribes to the view model's LiveData streams and loads any saved localisation JSON
 * into AppController. Once the view exists, checkVersion asks the view model for the splash
 * config, and the SUCCESS result is handed back to the view model. The view model then emits
 * either a navigation event or an update or maintenance message. Each message opens a dialog
 * through the single DialogHelper, and the shared pendingAction field records which dialog is
 * showing so that onPositive and onNegative know what to do.
 */
package com.talraria.talrariaApp.ui.login.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.support.SupportFragment;
import app.databinding.FragmentSplashBinding;
import app.common.ConnectivityChecker;
import app.common.DialogHelper;
import app.common.Resource;
import app.common.ResourceStatus;
import di.ViewModelFactory;
import app.login.bindings.LoginNavActionProvider;
import app.login.viewmodel.SplashViewModel;

import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.login.model.SplashResponseModel;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The fragment is the DialogListener for every dialog it opens, so all button callbacks land in
 * onPositive and onNegative below.
 */
public final class SplashFragment extends SupportFragment implements DialogHelper.DialogListener {
    private FragmentSplashBinding binding;
    private DialogHelper alertDialogUtil;
    private static final int ACTION_NONE = -1;
    private static final int ACTION_MANDATORY_UPDATE = 1;
    private static final int ACTION_OPTIONAL_UPDATE = 2;
    private static final int ACTION_MAINTENANCE = 3;
    /**
     * Holds one of the ACTION_* constants. While it is ACTION_NONE, onPositive does nothing, and
     * each handled action resets it to ACTION_NONE.
     */
    private int pendingAction = ACTION_NONE;
    public ViewModelFactory viewModelFactory;
    /**
     * The view model is built on the first getViewModel call, which happens in onCreate, so
     * viewModelFactory must already be non-null by then or the provider gets a null factory.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory()).get(SplashViewModel.class));
    private SplashResponseModel splashResponse;

    private SplashViewModel getViewModel() {
        return (SplashViewModel)this.viewModel$delegate.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    /**
     * Unpacks a Resource and casts its data to SplashResponseModel before dispatching on its
     * status.
     */
    private static final void onSplashResource(SplashFragment fragment, Resource resource) {
        fragment.handleSplashResult(resource.getStatus(), (SplashResponseModel)resource.getData(), resource.getError());
    }

    /**
     * The Boolean value is ignored, so any emission starts LoginActivity. finishAffinity then
     * closes this activity and those below it with the same affinity, which keeps Back from
     * returning to the splash screen.
     */
    private static final void navigateToLogin(SplashFragment fragment, Boolean bool) {
        fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
        fragment.requireActivity().finishAffinity();
    }

    private static final void navigateToMain(SplashFragment fragment, Boolean bool) {
        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
        fragment.requireActivity().finishAffinity();
    }

    private static final void onForceUpdate(SplashFragment fragment, String it) {
        fragment.showForceUpdateDialog(it);
    }

    private static final void onNormalUpdate(SplashFragment fragment, String it) {
        fragment.showNormalUpdateDialog(it);
    }

    private static final void onMaintenance(SplashFragment fragment, String it) {
        fragment.showMaintenanceDialog(it);
    }

    /**
     * Any emission of the fallback flag, true or false, runs the whole version check again.
     */
    private static final void onRetryCheck(SplashFragment fragment, Boolean bool) {
        fragment.checkVersion();
    }

    /**
     * SUCCESS keeps the response for onNegative. Any status other than SUCCESS or ERROR is ignored,
     * so no progress is shown while loading.
     */
    private final void handleSplashResult(ResourceStatus status, SplashResponseModel data, ApiErrorResponseModel error) {
        switch (status) {
            case SUCCESS: {
                // Kept so that declining an update can still apply this response. If onNegative runs
                // before any success, it receives null.
                this.splashResponse = data;
                getViewModel().handleSplashResponse(data, requireContext());
                return;
            }
            case ERROR: {
                View view = this.requireView();
                this.handleApiError(error, view, true);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Passes an empty title. The message and button texts are looked up through the localisation
     * helper by resource id and key.
     */
    private final void showForceUpdateDialog(String message) {
        DialogHelper dialogHelper = this.alertDialogUtil;
        dialogHelper.showSingleButtonDialog(
                "",
                this.getLocalisationUtil().getLocalisedString(R.string.force_update, "popupscreen_MANDATORYUPDATE"),
                this.getLocalisationUtil().getLocalisedString(R.string.update_text, "popupscreen_UPDATE"));
        // One listener serves every dialog, and pendingAction, set next, tells onPositive which
        // action to take.
        this.alertDialogUtil.setListener(this);
        this.pendingAction = SplashFragment.ACTION_MANDATORY_UPDATE;
    }

    /**
     * Unlike the mandatory and maintenance dialogs, this one has a second (cancel) button, so the
     * user can also reach onNegative from here.
     */
    private final void showNormalUpdateDialog(String message) {
        DialogHelper dialogHelper = this.alertDialogUtil;
        dialogHelper.showNonCancelableDialog(
                "",
                this.getLocalisationUtil().getLocalisedString(R.string.normal_update, "popupscreen_NORMALUPDATE"),
                this.getLocalisationUtil().getLocalisedString(R.string.update_text, "popupscreen_UPDATE"),
                this.getLocalisationUtil().getLocalisedString(R.string.cancel_text, "popupscreen_CANCEL"));
        this.alertDialogUtil.setListener(this);
        this.pendingAction = SplashFragment.ACTION_OPTIONAL_UPDATE;
    }

    private final void showMaintenanceDialog(String message) {
        DialogHelper dialogHelper = this.alertDialogUtil;
        dialogHelper.showSingleButtonDialog(
                "",
                this.getLocalisationUtil().getLocalisedString(R.string.maintenance_update, "popupscreen_APPUNDERMAINTENANCE"),
                this.getLocalisationUtil().getLocalisedString(R.string.ok, "popup_OK"));
        this.alertDialogUtil.setListener(this);
        this.pendingAction = SplashFragment.ACTION_MAINTENANCE;
    }

    private final void startVersionCheck() {
        this.checkVersion();
    }

    /**
     * When there is no connection, nothing is fetched and a snackbar is shown; its retry calls
     * onNoInternetRetryAction, which comes back here.
     */
    private final void checkVersion() {
        if(ConnectivityChecker.INSTANCE.isConnected(this.requireContext())) {
            SplashViewModel splashViewModel = this.getViewModel();
            String configVersion = this.getPreferenceHelper().getConfigFileUpdatedOn();
            // When no config timestamp is stored, "0" is sent instead of null, as on a first
            // launch. A stored empty string is sent unchanged.
            splashViewModel.fetchSplashConfig("5.1.1", (configVersion == null ? "0" : configVersion));
            return;
        }

        View view = this.requireView();
        this.showNoInternetSnackbar(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the observers are registered, because a replayed LiveData value could
        // open a dialog straight away.
        Context context = this.requireContext();
        this.alertDialogUtil = new DialogHelper(context);
        // The observers are bound to the fragment's lifecycle, not the view's, so they are
        // registered once per fragment instance and stay active across view recreation.
        this.getViewModel().getSplashResponse().observe(this, resource -> onSplashResource(this, resource));
        this.getViewModel().getLoginNavigation().observe(this, bool -> navigateToLogin(this, bool));
        this.getViewModel().getHomeNavigation().observe(this, bool -> navigateToMain(this, bool));
        this.getViewModel().getMandatoryUpdateMessage().observe(this, it -> onForceUpdate(this, it));
        this.getViewModel().getOptionalUpdateMessage().observe(this, it -> onNormalUpdate(this, it));
        this.getViewModel().getMaintenanceMessage().observe(this, it -> onMaintenance(this, it));
        this.getViewModel().getFallbackFlag().observe(this, bool -> onRetryCheck(this, bool));
        String savedConfig = this.getPreferenceHelper().getLocalizationData();
        // Parsing happens only when saved data is non-empty. Malformed JSON is rethrown unchecked
        // through sneakyThrow, so onCreate fails rather than going on without config.
        if(!(savedConfig == null || savedConfig.length() == 0)) {
            AppController.Companion companion = AppController.Companion;
            String configJson = this.getPreferenceHelper().getLocalizationData();
            try {
                companion.setAppConfigData(new JSONObject(configJson));
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = null;
        // The binding is inflated once and reused if the view is recreated, so the same root view
        // is returned again.
        if(this.binding == null) {
            this.binding = FragmentSplashBinding.inflate(inflater, container, false);
        }
        FragmentSplashBinding fragmentSplashBinding = this.binding;
        if(fragmentSplashBinding != null) {
            root = fragmentSplashBinding.getRoot();
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check starts every time a view is created, so coming back to a recreated view
        // fetches the config again.
        this.startVersionCheck();
    }

    // Positive button of the dialog that was shown last
    @Override
    public void onPositive() {
        switch(this.pendingAction) {
            case ACTION_NONE: {
                return;
            }
            case ACTION_MANDATORY_UPDATE: {
                // The action is reset before launching, so a second positive press does nothing.
                this.pendingAction = SplashFragment.ACTION_NONE;
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.requireActivity().getPackageName())));
                }
                catch(ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                return;
            }
            case ACTION_OPTIONAL_UPDATE: {
                this.pendingAction = SplashFragment.ACTION_NONE;
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.requireActivity().getPackageName())));
                }
                catch(ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                return;
            }
            case ACTION_MAINTENANCE: {
                this.pendingAction = SplashFragment.ACTION_NONE;
                // Acknowledging maintenance closes this activity and those below it with the same
                // affinity, which ends the app's visible task.
                this.requireActivity().finishAffinity();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onNegative() {
        // Applies the stored splash response through the view model and then lets the view model
        // choose the next screen, so declining leads straight on.
        this.pendingAction = SplashFragment.ACTION_NONE;
        SplashViewModel splashViewModel = this.getViewModel();
        SplashResponseModel response = this.splashResponse;
        Context context = this.requireContext();
        splashViewModel.applyConfigFile(response, context);
        Context navigationContext = this.requireContext();
        this.getViewModel().navigateFromSplash(navigationContext);
    }

    @Override
    public void onErrorRetry() {
        // Navigates with the nav controller, using the directions that LoginNavActionProvider
        // supplies.
        NavDirections directions = LoginNavActionProvider.getAction();
        FragmentKt.findNavController(this).navigate(directions);
    }

    @Override
    public void onNoInternetRetryAction() {
        this.checkVersion();
    }

    @Override
    public void onDestroyView() {
        // Snackbars are dismissed while the view still exists, before the base class tears it
        // down.
        this.dismissSnackbars();
        super.onDestroyView();
    }

    // Rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
