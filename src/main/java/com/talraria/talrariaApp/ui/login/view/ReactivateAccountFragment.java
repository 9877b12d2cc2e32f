/*
 * Shows the reactivation screen for an account with a pending deletion request and lets the user
 * reactivate it. onAttach registers observers on the view model, onCreate reads the verify-OTP
 * data from the navigation arguments and asks the view model for the deletion dates, and
 * onViewCreated binds the view model and this fragment into the layout. Within this class, the
 * reactivation request is sent only through loadDataIfConnected, which both the back press and the
 * no-internet retry call. On success the stored request-delete flag is cleared and the task is
 * replaced by MainActivity.
 */
package com.talraria.talrariaApp.ui.login.view;

import app.login.viewmodel.ReactivateAccountViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.common.ConnectivityChecker;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentReactivateAccountBinding;

import di.ViewModelFactory;

import app.login.bindings.ReactivateAccountFragmentArgs;
import app.login.bindings.ReactivateAccountListener;

public final class ReactivateAccountFragment extends SupportFragment implements ReactivateAccountListener {

    public ViewModelFactory viewModelFactory;
    private FragmentReactivateAccountBinding binding;
    private ScreenCallback progressDisplay;
    private VerifyOtpResponseModel otpResponse;
    /**
     * Built on the first getViewModel call and then cached. ViewModelProvider scoped to this
     * fragment returns the same instance across configuration changes, created by the injected
     * factory.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<ReactivateAccountViewModel>() {
        @Override
        public ReactivateAccountViewModel invoke() {
            return new ViewModelProvider(ReactivateAccountFragment.this, getViewModelFactory())
                    .get(ReactivateAccountViewModel.class);
        }
    });

    public final ViewModelFactory getViewModelFactory() {
        // Throws a NullPointerException naming the field if injection has not set it. The first
        // getViewModel call happens in onAttach, through observeViewModel.
        return Objects.requireNonNull(viewModelFactory, "viewModelFactory");
    }

    private void bindViews() {
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        if (binding != null) {
            binding.setReactivateViewModel(getViewModel());
        }
        if (binding != null) {
            binding.setJobModel(this);
        }
        getViewModel().loadButtonLabels();
    }

    private void loadDataIfConnected() {
        // With no connection no request is sent and a snackbar is shown instead;
        // onNoInternetRetryAction calls this method again to retry.
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getViewModel().reactivateAccount();
        } else {
            View v = requireView();
            Intrinsics.checkNotNullExpressionValue(v, "requireView()");
            showNoInternetSnackbar(v);
        }
    }

    private ReactivateAccountViewModel getViewModel() {
        return (ReactivateAccountViewModel) viewModel.getValue();
    }

    private void navigateToMain() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
        // finishAffinity closes this activity and the ones below it in the task, so pressing back
        // in MainActivity cannot return to this flow.
        requireActivity().finishAffinity();
    }

    private void observeViewModel() {
        // dates is a pair whose first and second values fill the two placeholders of the message
        // string.
        getViewModel().getAccountDeletionDates().observe(this, dates -> {
            String text = getResources().getString(R.string.reactivate_account_msg, dates.getFirst(), dates.getSecond());
            Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.st…msg, it.first, it.second)");
            // Guarded so nothing is set while the binding is null.
            TextView tv = binding == null ? null : binding.messageText;
            if (tv != null) {
                tv.setText(text);
            }
        });

        getViewModel().getReactivateResult().observe(this, res -> {
            switch (res.getStatus()) {
                case LOADING:
                    progressDisplay.onDismiss();
                    break;
                case SUCCESS:
                    // The flag is cleared before navigating, so the stored preference no longer
                    // reports a deletion request once the account is reactivated.
                    getPreferenceHelper().setRequestDeleteAccount(false);
                    progressDisplay.onCancel();
                    navigateToMain();
                    break;
                case ERROR:
                    progressDisplay.onCancel();
                    ApiErrorResponseModel e = res.getError();
                    View v = requireView();
                    Intrinsics.checkNotNullExpressionValue(v, "requireView()");
                    handleApiError(e, v, false);
                    break;
            }
        });
    }

    @Override
    public void onResendOtp() {
        // This listener callback closes every activity in the task instead of resending anything.
        requireActivity().finishAffinity();
    }

    @Override
    public void onNoInternetRetryAction() {
        super.onNoInternetRetryAction();
        loadDataIfConnected();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity must implement ScreenCallback, or this cast throws a
        // ClassCastException.
        progressDisplay = (ScreenCallback) requireActivity();
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        otpResponse = ReactivateAccountFragmentArgs.fromBundle(requireArguments()).getVerifyOtpData();
        getViewModel().loadDeletionDates(otpResponse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentReactivateAccountBinding.inflate(inflater, container, false);
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    @Override
    public void onBackPressed() {
        // The back press starts reactivation instead of leaving the screen.
        loadDataIfConnected();
    }
}
