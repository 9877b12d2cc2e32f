/*
 * Shows the wallet's balance and saved cards, and handles card removal and the add-balance flow.
 * In onCreate it reads the navigation arguments and subscribes to the WalletViewModel's LiveData
 * for the whole fragment lifetime. onCreateView builds the card adapter over a list that this
 * fragment owns. onViewCreated binds the ViewModel, attaches the adapter and fetches the profile.
 * Profile and remove-card states drive the host's loader through ScreenCallback. Other emissions
 * refill the card list, open add-balance, or ask for an email address. Tapping a card stores its
 * position and asks for confirmation; confirming removes that card. Returning from add-balance
 * with code 106 fetches the profile again.
 */
package com.talraria.talrariaApp.ui.wallet.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RemoveCardResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;

import app.common.DialogHelper;
import app.common.RecyclerViewDecorator;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.MyWalletFragmentBinding;
import di.ViewModelFactory;
import app.payment.WalletViewModel;
import app.support.ScreenCallback;
import app.support.SupportFragment;
import app.wallet.cards.CardSelectionListener;
import app.wallet.cards.MyWalletFragmentArgs;
import app.wallet.cards.WalletFragmentDirections;
import app.wallet.cards.SavedCardsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyWalletFragment extends SupportFragment
        implements CardSelectionListener, DialogHelper.DialogListener {

    @Inject
    public ViewModelFactory viewModelFactory;

    private MyWalletFragmentBinding binding;
    private final Lazy<WalletViewModel> walletViewModelLazy;
    private SavedCardsAdapter adapter;
    private DialogHelper alertDialogUtil;
    /**
     * The host activity, cast in onAttach. A host that does not implement ScreenCallback throws
     * ClassCastException there.
     */
    private ScreenCallback progressDisplay;
    /**
     * The adapter holds this same list instance. onSavedCardsChanged edits it in place, so the
     * adapter sees the new contents after notifyDataSetChanged.
     */
    private List<SavedCard> savedCards;
    private String amount;
    /**
     * Passed to updateProfile on the first successful profile load, then set to false.
     */
    private Boolean isNegativeFlow;
    /**
     * The position from the latest onCardSelected. onPositive uses it to choose the card, and it
     * is handed on to handleRemoveCardResponse.
     */
    private int selectedIndex;

    public MyWalletFragment() {
        // The ViewModel is scoped to this fragment, not to the host activity, so it is a separate
        // instance from the activity's.
        walletViewModelLazy = LazyKt.lazy(
                () -> new ViewModelProvider(this, getViewModelFactory()).get(WalletViewModel.class));
    }

    private WalletViewModel getWalletViewModel() {
        return walletViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the negativeBalance argument from the activity. It is later passed on as the
        // negative balance of the add-balance screen, which fills its amount field with it.
        amount = MyWalletFragmentArgs.fromBundle(requireArguments()).getNegativeBalance();
        isNegativeFlow = MyWalletFragmentArgs.fromBundle(requireArguments()).isNegativeFlow();

        // This helper is reused for the remove-card confirmation. The email prompt builds its own.
        alertDialogUtil = new DialogHelper(requireContext());

        // The fragment itself is the observer owner, so the observers are registered once per
        // fragment instance and outlive any one view.
        observeUiState();
    }

    private void observeUiState() {
        WalletViewModel viewModel = getWalletViewModel();
        viewModel.getProfileState().observe(this, state -> onProfileResult(state));
        getWalletViewModel().getErrorMessage().observe(this, message -> showErrorMessage(message));
        getWalletViewModel().getRemoveCardState().observe(this, state -> onRemoveCardResult(state));
        getWalletViewModel().getBalanceDisplay().observe(this, negativeAmount -> onAddBalanceRequested(negativeAmount));
        getWalletViewModel().getSavedCards().observe(this, cards -> onSavedCardsChanged(cards));
        getWalletViewModel().getEmailMissing().observe(this, status -> onEmailMissing(status));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once. A later onCreateView reuses the same view hierarchy.
        if (binding == null) {
            binding = MyWalletFragmentBinding.inflate(inflater, container, false);
        }

        // A fresh list and adapter are made on each view creation. Both refer to the same list,
        // which later emissions fill.
        savedCards = new ArrayList<>();
        Context context = requireContext();
        adapter = new SavedCardsAdapter(
                context,
                savedCards,
                getImageLoadUtils(),
                getLocalisationUtil().getLocalisedString(R.string.delete, "walletscreen_DELETE")
        );
        // Selection mode with this fragment as listener sends taps on a card to onCardSelected.
        adapter.setSelectionMode(true, this);

        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                Object service = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager inputMethodManager =
                        service instanceof InputMethodManager ? (InputMethodManager) service : null;
                if (inputMethodManager != null) {
                    // Hides any open keyboard whenever the wallet screen resumes, for example when
                    // returning from a screen with text input.
                    inputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
    }

    private void onProfileResult(Resource<?> state) {
        // The data is cast to the profile model. Data of any other type throws ClassCastException.
        handleProfileState(state.getStatus(), (GetProfileResponseModel) state.getData(), state.getError());
    }

    private void handleProfileState(
            ResourceStatus status,
            GetProfileResponseModel data,
            ApiErrorResponseModel error
    ) {
        switch (status) {
            case LOADING:
                // On the host activity, onDismiss shows the loader and onCancel hides it.
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                getWalletViewModel().updateProfile(requireContext(), data, isNegativeFlow);
                // Cleared after use, so a reload such as the one after code 106 passes false. Only
                // the first successful load after launch can run the negative flow.
                isNegativeFlow = Boolean.FALSE;
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    private void showErrorMessage(String message) {
        getCustomToastUtil().showInfoToast(message);
    }

    private void onRemoveCardResult(Resource<?> state) {
        handleRemoveCardState(state.getStatus(), (RemoveCardResponseModel) state.getData(), state.getError());
    }

    private void handleRemoveCardState(
            ResourceStatus status,
            RemoveCardResponseModel data,
            ApiErrorResponseModel error
    ) {
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                // Hands over the fragment's own card list and the index chosen in onCardSelected
                // along with the server response.
                getWalletViewModel().handleRemoveCardResponse(data, savedCards, selectedIndex);
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;
            default:
                break;
        }
    }

    private void onAddBalanceRequested(String negativeAmount) {
        navigateToAddBalance(negativeAmount);
    }

    private void onSavedCardsChanged(List<SavedCard> newCards) {
        if (savedCards != null) {
            // The list is cleared first, so a null newCards leaves the list empty instead of
            // keeping old cards.
            savedCards.clear();
        }
        if (newCards != null && savedCards != null) {
            savedCards.addAll(newCards);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onEmailMissing(Boolean status) {
        // The Boolean value is not read; every emission shows the prompt.
        DialogHelper dialogHelper = new DialogHelper(requireContext());
        dialogHelper.showDialog(
                null,
                getWalletViewModel().getPleaseUpdateEmailText(),
                getWalletViewModel().getYesText(),
                getWalletViewModel().getCancelText()
        );
        dialogHelper.setListener(new DialogHelper.DialogListener() {
            @Override
            public void onPositive() {
                // Confirming the prompt opens the email entry screen.
                navigate(WalletFragmentDirections.navigateToEnterEmail());
            }

            @Override
            public void onNegative() {
            }
        });
    }

    private void navigateToAddBalance(String balanceText) {
        // Returns without navigating when the ViewModel reports that no email is on file.
        if (!getWalletViewModel().hasEmail()) {
            return;
        }
        WalletFragmentDirections.NavigateToAddBalanceFragment direction =
                WalletFragmentDirections.navigateToAddBalanceFragment();
        // The balance line shows the wallet's balance text; the amount to pay is the amount owed.
        direction.setBalance(balanceText);
        direction.setNegativeBalance(amount);
        // Request code 106 is the one onFragmentResult checks when add-balance returns.
        navigateForResult(direction, 106);
    }

    private void showRemoveCardDialog(String message) {
        // The dialog cannot be cancelled, so the user must answer. With this fragment as listener,
        // OK leads to onPositive below.
        alertDialogUtil.showNonCancelableDialog(
                "",
                message,
                getString(R.string.ok),
                getString(R.string.cancel_text)
        );
        alertDialogUtil.setListener(this);
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        if (requestCode == 106) {
            // After add-balance returns, the profile is reloaded, which drives the cards and
            // balance again.
            getWalletViewModel().fetchProfile();
        }
    }

    @Override
    public void onPositive() {
        List<SavedCard> cards = savedCards;
        // With an empty list there is nothing to remove, so the call is skipped.
        if (cards != null && !cards.isEmpty()) {
            getWalletViewModel().removeCard(cards.get(selectedIndex));
        }
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onCardSelected(int position) {
        selectedIndex = position;
        showRemoveCardDialog(getString(R.string.remove_this_card));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        progressDisplay = (ScreenCallback) requireActivity();
    }

    private void setupRecycler() {
        // Labels are set up before the ViewModel is bound, so the layout reads them filled.
        getWalletViewModel().initLabels();
        if (binding != null) {
            binding.setWallet(getWalletViewModel());
        }
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        RecyclerViewDecorator.addDivider(requireContext(), binding == null ? null : binding.rvWallet);
        RecyclerView recyclerView = binding == null ? null : binding.rvWallet;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // Started last. Its LOADING, SUCCESS and ERROR states reach handleProfileState through the
        // observer set up in onCreate.
        getWalletViewModel().fetchProfile();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws Kotlin's uninitialized-property exception when injection has not run, so the
        // return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }
}
