/*
 * Runs one card payment: the arguments give the amount, saved token and payment detail, and the
 * view model drives the SDK with the host's FortCallBackManager. The server's answers pass through
 * showServerState, and only answered requests reach the view model's handlers. The success and
 * error messages from the view model end the screen through sendResult. On success the result
 * waits SUCCESS_SHOWN_MS; on failure it leaves at once.
 */
package com.talraria.talrariaApp.ui.wallet.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager;
import com.talraria.talrariaApp.ui.invoice.view.InvoiceActivity;

import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.PaymentBinding;
import app.navigation.FragmentNavigationKt;
import app.payment.LannoTixPaymentViewModel;
import app.support.ScreenCallback;
import app.support.SupportFragment;
import app.wallet.cards.PaymentFragmentArgs;
import di.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * The card payment screen, for a job's invoice (isJobPayment, from InvoiceActivity) or a wallet
 * top-up (from MyWalletActivity). It hands the server's payment details to the card-payment SDK
 * through the host's FortCallBackManager, and the SDK's outcome to the server. The outcome goes
 * back with code 121 under this class's simple name: true after the success card has shown, false
 * with the failure message.
 */
public final class PaymentFragment extends SupportFragment {
    /**
     * 2000 ms between the success toast and leaving the screen.
     */
    private static final long SUCCESS_SHOWN_MS = 2000L;

    public ViewModelFactory viewModelFactory;

    private ScreenCallback progressDisplay;

    private PaymentBinding binding;

    /**
     * Created on first use, which is in onCreate, so viewModelFactory must be set before then.
     */
    private final Lazy<LannoTixPaymentViewModel> viewModel = LazyKt.lazy(() ->
            new ViewModelProvider(this, getViewModelFactory()).get(LannoTixPaymentViewModel.class));

    private LannoTixPaymentViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // Throws as an unset Kotlin lateinit would; the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ScreenCallback makes this cast throw ClassCastException.
        progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentFragmentArgs args = PaymentFragmentArgs.fromBundle(requireArguments());
        // Example: a job id of "12" becomes 12L; a missing or non-numeric id becomes null.
        getViewModel().setJobInfo(args.getJobId() == null ? null : StringsKt.toLongOrNull(args.getJobId()), args.isJobPayment());
        getViewModel().getPaymentDetailResult().observe(this, it -> {
            if (showServerState(it)) getViewModel().handlePaymentDetailResponse(it.getData());
        });
        getViewModel().getJobPaymentResult().observe(this, it -> {
            if (showServerState(it)) getViewModel().handleJobResponse(it.getData());
        });
        getViewModel().getSuccessMessage().observe(this, this::onPaid);
        getViewModel().getErrorMessage().observe(this, this::onNotPaid);
        // The payment starts only on first creation, so a fragment recreated from saved state does
        // not charge a second time.
        if (savedInstanceState == null) {
            FragmentActivity host = requireActivity();
            // Any host that is not an InvoiceActivity is cast to MyWalletActivity, and a different
            // host throws ClassCastException.
            FortCallBackManager callBackManager = host instanceof InvoiceActivity
                    ? ((InvoiceActivity) host).getFortCallBackManager()
                    : ((MyWalletActivity) host).getFortCallBackManager();
            // The amount "25.50" becomes 25.5; an amount that does not parse becomes null.
            getViewModel().startPayment(host, args.getSavedToken(), StringsKt.toDoubleOrNull(args.getAmount()),
                    args.getPaymentDetail(), callBackManager);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = PaymentBinding.inflate(inflater, container, false);
        }
        binding.setLifecycleOwner(this);
        binding.setPaymentHandler(getViewModel());
        return binding.getRoot();
    }

    /** Loader while the server works; true once it has answered, false on an error it reported. */
    private boolean showServerState(Resource<?> resource) {
        // LOADING calls the host's onDismiss; SUCCESS and other statuses call onCancel and return
        // true; ERROR calls onCancel, reports the error and returns false.
        if (resource.getStatus() == ResourceStatus.LOADING) {
            progressDisplay.onDismiss();
            return false;
        }
        progressDisplay.onCancel();
        if (resource.getStatus() == ResourceStatus.ERROR) {
            handleApiError(resource.getError(), requireView(), false);
            return false;
        }
        return true;
    }

    private void onPaid(String message) {
        getCustomToastUtil().showSuccessToast(message);
        getViewModel().onPaymentSuccess();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The fragment may have left during the wait, and then no result is sent.
            if (isAdded()) sendResult(true);
        }, SUCCESS_SHOWN_MS);
    }

    private void onNotPaid(String message) {
        getCustomToastUtil().showErrorToast(message);
        sendResult(false);
    }

    private void sendResult(boolean paid) {
        Bundle bundle = new Bundle();
        // The key is the simple name "PaymentFragment"; the opener reads the Boolean under it
        // together with request code 121.
        bundle.putBoolean(Reflection.getOrCreateKotlinClass(PaymentFragment.class).getSimpleName(), paid);
        FragmentNavigationKt.navigateUp(this, 121, bundle);
    }
}
