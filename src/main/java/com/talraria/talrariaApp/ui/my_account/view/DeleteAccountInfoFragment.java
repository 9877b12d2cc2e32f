/*
 * Screen explaining account deletion, which deletes only after a separate confirmation. When the
 * layout calls onDismiss, the fragment opens the confirmation sheet for result code 914. When that
 * code returns in onFragmentResult, it calls loadIfOnline, which asks DeleteAccountViewModel to
 * delete if the network is up and otherwise shows a no-internet snackbar. An observer registered
 * in onCreate sends each Resource to handleDeleteState. That method drives the host's loader
 * through progressDisplay, logs out on success and passes errors to handleApiError. The host
 * activity must implement ScreenCallback, since onAttach casts it.
 */
package com.talraria.talrariaApp.ui.my_account.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;

import app.common.NetworkUtils;
import app.common.Resource;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.account.ui.DeleteAccountNavigation;
import app.account.ui.DismissListener;

import app.databinding.DeleteAccountInfoBinding;

import di.ViewModelFactory;

import account.DeleteAccountViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that shows delete account information and handles deletion.
 */
public final class DeleteAccountInfoFragment extends SupportFragment implements DismissListener {

    // Binding and helpers
    private DeleteAccountInfoBinding binding;
    /**
     * Host activity cast in onAttach; a host that does not implement ScreenCallback makes that
     * cast throw ClassCastException.
     */
    private ScreenCallback progressDisplay;
    public ViewModelFactory viewModelFactory;
    /**
     * Built on first access from the injected factory, so injection must happen before the view
     * model is read.
     */
    private final Lazy viewModel;

    public DeleteAccountInfoFragment() {
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, this.getViewModelFactory())
                .get(DeleteAccountViewModel.class));
    }

    /**
     * Both the confirmation result and the snackbar's retry action end up here, so deletion always
     * checks connectivity first.
     */
    private final void loadIfOnline() {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            getViewModel().deleteAccount();
        } else {
            View requireView = this.requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
            showNoInternetSnackbar(requireView);
        }
    }

    private DeleteAccountViewModel getViewModel() {
        return (DeleteAccountViewModel) this.viewModel.getValue();
    }

    /**
     * Registered in onCreate with the fragment as owner, so it survives view recreation and is
     * added once per fragment instance.
     */
    private final void observeViewModel() {
        this.getViewModel().getDeleteAccountResult().observe(
                this,
                (resource -> handleDeleteState(this, resource)));
    }

    private static void handleDeleteState(@NonNull DeleteAccountInfoFragment fragment,
                                          Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Any other status does nothing.
        switch (resource.getStatus()) {
            case LOADING: {
                ScreenCallback screenCallback = fragment.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback = null;
                }
                // In MyAccountActivity, onDismiss shows the loader, so a loading state puts it on
                // screen.
                screenCallback.onDismiss();
                return;
            }
            case SUCCESS: {
                ScreenCallback screenCallback = fragment.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback = null;
                }
                // Hides the loader before logging out, so it is not left showing.
                screenCallback.onCancel();

                // The logout message comes from the localisation helper, given a resource id and a
                // key.
                fragment.logout(
                        fragment.getLocalisationUtil().getLocalisedString(R.string.delete_account, "account_DELETEACCOUNT")
                );
                return;
            }
            case ERROR: {
                ScreenCallback screenCallback1 = fragment.progressDisplay;
                if (screenCallback1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback1 = null;
                }
                screenCallback1.onCancel();
                ApiErrorResponseModel model = resource.getError();
                View requireView = fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                // Hides the loader first, then hands the error to the shared handler along with
                // the root view.
                fragment.handleApiError(model, requireView, false);
                return;
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, @NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onFragmentResult(requestCode, bundle);

        // 914 is the code onDismiss passes to navigateForResult, so only the confirmation sheet's
        // result starts deletion; other codes go only to the superclass.
        if (requestCode == 914) {
            this.loadIfOnline();
        }
    }

    @Override
    public void onDismiss() {
        // Opens the confirmation sheet instead of deleting at once.
        NavDirections directions = DeleteAccountNavigation.navigateToDeleteAccountSheet();
        Intrinsics.checkNotNullExpressionValue(directions, "navigateToDeleteAccountSheet()");
        this.navigateForResult(directions, 914);
    }

    @Override
    public void onNoInternetRetryAction() {
        super.onNoInternetRetryAction();
        // Checks connectivity again, so a retry while still offline just shows the snackbar again.
        this.loadIfOnline();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.progressDisplay = (ScreenCallback) this.requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.observeViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Reuses an existing binding across view recreation.
        if (this.binding == null) {
            this.binding = DeleteAccountInfoBinding.inflate(inflater, container, false);
        }

        return this.binding == null ? null : this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.bindViews();
    }

    public final void bindViews() {
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        if (binding != null) {
            binding.setViewModel(this.getViewModel());
        }
        if (binding != null) {
            binding.setInfo(this);
        }
        // Called after the lifecycle owner is set, so labels loaded into LiveData update the bound
        // views.
        this.getViewModel().loadLabels();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }
}
