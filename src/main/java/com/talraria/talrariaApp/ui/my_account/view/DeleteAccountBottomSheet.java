/*
 * Bottom sheet that asks the user to confirm account deletion. It inflates its layout once and
 * binds a lazily built ConfirmAccountViewModel into it, along with the sheet itself as the
 * DeleteConfirmListener, then asks the view model for its button text. Confirming navigates up
 * with request code 914 and an empty bundle. DeleteAccountInfoFragment opens this sheet with that
 * same code and starts deletion when that code comes back. viewModelFactory must be assigned
 * before the view model is first read, because the lazy initializer fetches it through
 * getViewModelFactory.
 */
package com.talraria.talrariaApp.ui.my_account.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;

import app.account.ui.DeleteConfirmListener;

import account.ConfirmAccountViewModel;

import app.navigation.FragmentNavigationKt;

import app.databinding.BottomsheetDeleteAccountBinding;

import di.ViewModelFactory;

import app.support.BaseBottomSheet;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountBottomSheet extends BaseBottomSheet implements DeleteConfirmListener {
    // Binding reference for view interactions
    private BottomsheetDeleteAccountBinding binding;

    /**
     * Must be set from outside before the view model is first used; while it is null,
     * getViewModelFactory throws.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Lazy, so the ViewModelProvider is built on first access, after viewModelFactory is set, and
     * not in the constructor when the factory is still null.
     */
    private final Lazy viewModel;

    public DeleteAccountBottomSheet() {
        this.viewModel = LazyKt.lazy(() ->
                new ViewModelProvider(this, this.getViewModelFactory())
                        .get(ConfirmAccountViewModel.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply custom theme for bottom sheet styling
        setStyle(STYLE_NORMAL, R.style.CustomWhiteBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Keeps an existing binding, so a recreated view returns the same layout instance.
        if (binding == null) {
            binding = BottomsheetDeleteAccountBinding.inflate(inflater, container, false);
        }

        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initBinding();
    }

    // Setup data binding and attach listeners
    private void initBinding() {
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        if (binding != null) {
            binding.setRateViewModel(getViewModel());
        }
        if (binding != null) {
            binding.setDeleteViewModel(this);
        }
        // Runs after the lifecycle owner and view model are set, so text the view model publishes
        // reaches the bound views.
        getViewModel().loadButtonText();
    }

    private ConfirmAccountViewModel getViewModel() {
        return (ConfirmAccountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        // The bundle carries no data; code 914 alone tells the opener that the user confirmed.
        FragmentNavigationKt.navigateUp(this, 914, bundle);
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            // This call throws, so the null return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }
}
