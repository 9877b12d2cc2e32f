/*
 * Takes an amount to add to the wallet, validates it through AddBalanceViewModel and then opens
 * the payment method screen for a result. onCreate reads a title and an optional prefilled amount
 * from the arguments and subscribes to the view model's error and validation LiveData.
 * onCreateView inflates the binding once and registers this fragment as the text watcher, and
 * setupViews binds the view model, title, listener and prefill. onAmountEntered starts validation,
 * each validation result navigates onward with code 111, and a 111 result sends this fragment up
 * with code 106.
 */
package com.talraria.talrariaApp.ui.wallet.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.wallet.cards.AddBalanceFragmentArgs;
import app.wallet.cards.AmountViewModel;
import app.wallet.cards.NegativeBalanceBottomSheetFragmentDirections;
import common.EditTextHelper;
import app.databinding.FragmentAddBalanceBinding;
import di.ViewModelFactory;
import app.navigation.FragmentNavigationKt;
import app.payment.AddBalanceViewModel;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import javax.inject.Inject;

/**
 * Fragment for adding balance to the wallet.
 */
public final class AddBalanceFragment extends SupportFragment implements TextWatcher, AmountViewModel {

    /**
     * Must be injected before onCreate, because getViewModel reads it there.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    private FragmentAddBalanceBinding binding;
    private ScreenCallback progressDisplay;
    private String title;
    private String amount;

    /**
     * ViewModelProvider scoped to this fragment hands back the same AddBalanceViewModel on every
     * call, so the observers and the binding share one instance.
     */
    private AddBalanceViewModel getViewModel() {
        return new ViewModelProvider(this, getViewModelFactory()).get(AddBalanceViewModel.class);
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ScreenCallback.
        progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get arguments passed to the fragment
        title = AddBalanceFragmentArgs.fromBundle(requireArguments()).getBalance();
        // Optional prefill for the amount field; setupViews writes it only when it is non-null and
        // non-empty.
        amount = AddBalanceFragmentArgs.fromBundle(requireArguments()).getNegativeBalance();

        if (binding != null && binding.amount != null) {
            binding.amount.addTextChangedListener(this);
        }

        // Observe error messages from the ViewModel
        getViewModel().getErrorMessage().observe(this, message ->
                getCustomToastUtil().showErrorToast(message));

        // Observe validation result to proceed to payment
        getViewModel().getValidationResult().observe(this, result -> {
            // The result value is ignored: every emission navigates, and the amount is read again
            // from the field.
            navigateToPaymentMethod();
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so a later onCreateView reuses the same view tree and
        // does not add the text watcher a second time.
        if (binding == null) {
            binding = FragmentAddBalanceBinding.inflate(inflater, container, false);
            if (binding.amount != null) {
                binding.amount.addTextChangedListener(this);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Initialize UI views and set up bindings.
     */
    private void setupViews() {
        // Load localised labels
        getViewModel().loadLabels();

        if (binding != null) {
            binding.setViewModel(getViewModel());  // Attach ViewModel
        }
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }

        // Set the title text
        if (binding != null && binding.tvTitle != null) binding.tvTitle.setText(title);

        if (binding != null && binding.amount != null) EditTextHelper.INSTANCE.configure(binding.amount);
        if (binding != null) binding.setListener(this);

        // Set initial amount in the text field
        if (amount == null|| amount.isEmpty()) {
        }else {
            // setText here also runs afterTextChanged, so select-all-on-focus is set from the
            // prefilled text.
            if (binding != null && binding.amount != null)
                binding.amount.setText(String.valueOf(amount));
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used but required by TextWatcher interface
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used but required by TextWatcher interface
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (binding != null && binding.amount != null) {
            // Select-all-on-focus is turned on when the view model judges the text empty and off
            // otherwise; a null getText() reaches isEmpty as the text "null", because
            // String.valueOf of a null object returns that string.
            binding.amount.setSelectAllOnFocus(getViewModel().isEmpty(
                    String.valueOf(binding != null && binding.amount != null && binding.amount.getText() != null ? binding.amount.getText() : null)));
        }
    }

    /**
     * Called through the listener set on the binding; the outcome comes back through the
     * error-message and validation-result observers registered in onCreate.
     */
    @Override
    public void onAmountEntered() {
        // Trigger validation on amount entry
        getViewModel().validateAmount(String.valueOf(binding != null && binding.amount != null && binding.amount.getText() != null ? binding.amount.getText() : null));
    }


    /**
     * Navigate to payment method fragment with entered amount.
     */
    private void navigateToPaymentMethod() {
        NegativeBalanceBottomSheetFragmentDirections.NavigateToPaymentMethodFragment direction =
                NegativeBalanceBottomSheetFragmentDirections.navigateToPaymentMethodFragment();

        // The destination receives the field text as a string, or "null" if getText() returns
        // null.
        direction.setAmount(String.valueOf(binding != null && binding.amount != null && binding.amount.getText() != null ? binding.amount.getText() : null));
        // Request code 111 must match the check in onFragmentResult. ChoosePaymentMethodFragment
        // navigates up with 111 after a redeem or a successful payment.
        navigateForResult(direction, 111);
    }

    @Override
    public void onFragmentResult(int requestCode, @NonNull Bundle bundle) {
        if (requestCode == 111) {
            // A result with code 111 from the payment method screen is passed on to this
            // fragment's caller as code 106 with an empty bundle.
            FragmentNavigationKt.navigateUp(this, 106, new Bundle());
        }
    }
}
