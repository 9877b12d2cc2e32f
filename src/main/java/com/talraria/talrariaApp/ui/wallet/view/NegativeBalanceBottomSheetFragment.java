/*
 * A bottom sheet that shows an amount owed and, on confirmation, returns it to the previous
 * screen. onCreate parses the "amount" argument and keeps its absolute value. View setup gives
 * that value to PendingBalanceViewModel and binds this fragment as the BalanceModel.
 * onNegativeBalanceConfirmed navigates up with result code 912 and puts the amount in a bundle
 * under "negativeBalance".
 */
package com.talraria.talrariaApp.ui.wallet.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;

import app.databinding.NegativeBalanceBinding;
import di.ViewModelFactory;
import app.navigation.FragmentNavigationKt;
import app.payment.PendingBalanceViewModel;
import app.support.BaseBottomSheet;
import app.wallet.cards.BalanceModel;
import app.wallet.cards.NegativeBalanceBottomSheetFragmentArgs;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NegativeBalanceBottomSheetFragment extends BaseBottomSheet implements BalanceModel {

    @Inject
    public ViewModelFactory viewModelFactory;

    private NegativeBalanceBinding binding;
    /**
     * Built on first use and scoped to this bottom sheet.
     */
    private final Lazy<PendingBalanceViewModel> balanceViewModelLazy;
    private double amount;

    public NegativeBalanceBottomSheetFragment() {
        balanceViewModelLazy = LazyKt.lazy(
                () -> new ViewModelProvider(this, getViewModelFactory()).get(PendingBalanceViewModel.class));
    }

    private PendingBalanceViewModel getBalanceViewModel() {
        return balanceViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.CustomWhiteBottomSheetDialogStyle
        );

        String value = NegativeBalanceBottomSheetFragmentArgs
                .fromBundle(requireArguments())
                .getAmount();
        // For example, "-25.5" becomes 25.5. A null or non-numeric argument throws here, while the
        // sheet is being created.
        amount = Math.abs(Double.parseDouble(value));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = NegativeBalanceBinding.inflate(inflater, container, false);
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBinding();
    }

    private void setupBinding() {
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        if (binding != null) {
            binding.setViewModel(getBalanceViewModel());
        }
        if (binding != null) {
            // Passes this fragment as the binding's BalanceModel, and onNegativeBalanceConfirmed
            // is implemented below.
            binding.setBalance(this);
        }
        getBalanceViewModel().showPendingAmount(amount);
    }

    @Override
    public void onNegativeBalanceConfirmed() {
        Bundle bundle = new Bundle();
        // The value is sent back as text that is never negative. For example, an amount of 10 is
        // sent as "10.0".
        bundle.putString("negativeBalance", String.valueOf(amount));
        // The previous screen receives result code 912 along with the bundle.
        FragmentNavigationKt.navigateUp(this, 912, bundle);
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }
}
