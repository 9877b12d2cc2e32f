/*
 * Lets the user pay an amount into the wallet with a saved card or a new card, or redeem loyalty
 * points instead, with all requests going through PaymentViewModel. onCreate reads the amount and
 * subscribes to the profile, loyalty, redeem, transaction, payment-detail, message and saved-card
 * LiveData. setupViews then binds the listeners and calls loadProfile, whose results come back
 * through those observers. Picking a card hides the new-card option, and refresh needs either a
 * picked card or that option visible before startPayment submits. Returned payment details open
 * the payment screen with code 121; a success there, or a redeem result message, navigates up with
 * code 111.
 */
package com.talraria.talrariaApp.ui.wallet.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.wallet.cards.CardRefreshable;
import app.wallet.cards.CardSelectionListener;
import app.wallet.cards.ChoosePaymentMethodFragmentArgs;
import app.wallet.cards.PaymentFragmentDirections;
import app.wallet.cards.SavedCardsAdapter;
import app.wallet.cards.WalletActionListener;
import app.wallet.cards.WalletRefreshListener;
import app.common.ConnectivityChecker;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.ChoosePaymentMethodBinding;
import di.ViewModelFactory;
import app.navigation.FragmentNavigationKt;
import app.payment.PaymentViewModel;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;
import com.talraria.talrariaApp.ui.wallet.model.RedeemResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionResponseModel;
import com.lannotix.fortpaymentsdk.FortSdk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public final class ChoosePaymentMethodFragment extends SupportFragment implements CardSelectionListener, WalletRefreshListener, CardRefreshable, WalletActionListener {

    /**
     * Must be injected before onCreate, because getViewModel reads it there.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    private ChoosePaymentMethodBinding binding;
    private ScreenCallback progressDisplay;
    private String reference;
    private List<SavedCard> savedCards;  // List of saved card payment methods
    private SavedCardsAdapter adapter;   // Adapter to display saved cards
    /**
     * Null means no saved card is chosen; when it is set, its token is passed to the payment
     * screen.
     */
    private SavedCard selectedCard;      // Currently selected saved card
    /**
     * Stays null until the first loyalty SUCCESS; read by showRedeemDialog and onWalletAction.
     */
    private LoyaltyDetailResponseModel loyaltyDetail;

    // Get injected PaymentViewModel instance
    private PaymentViewModel getViewModel() {
        // Scoped to this fragment, so every call returns the same PaymentViewModel and all
        // observers and the binding share it.
        return new ViewModelProvider(this, getViewModelFactory()).get(PaymentViewModel.class);
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ScreenCallback; the
        // four state handlers call it on each LOADING, SUCCESS and ERROR status.
        progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reference holds the amount argument. It is passed to updateAmountDisplay, to submitPayment and, as
        // text, to the payment screen.
        reference = ChoosePaymentMethodFragmentArgs.fromBundle(requireArguments()).getAmount();
        // Observe LiveData from ViewModel to update UI based on data changes
        getViewModel().getProfileState().observe(this, this::onProfileResult);

        // Observe loyalty, redeem and transaction states
        getViewModel().getLoyaltyState().observe(this, this::onLoyaltyResult);
        // Each state LiveData carries a Resource whose status drives the matching handler below.
        getViewModel().getRedeemState().observe(this, this::onRedeemResult);
        getViewModel().getWalletTransactionState().observe(this, this::onTransactionResult);

        // Every PaymentDetails emission navigates straight to the payment screen.
        getViewModel().getPaymentDetails().observe(this, this::onPaymentDetailsReceived);

        // A redeem result message shows a success toast and leaves with code 111, the code
        // AddBalanceFragment checks for.
        getViewModel().getRedeemResultMessage().observe(this, message -> {
            getCustomToastUtil().showSuccessToast(message);
            FragmentNavigationKt.navigateUp(this, 111, new Bundle());
        });

        // Observe transaction message updates
        getViewModel().getTransactionMessage().observe(this, error -> {
            // Transaction messages are only shown as error toasts; no navigation follows.
            getCustomToastUtil().showErrorToast(error);
        });

        // Observe the list of saved cards and update adapter accordingly
        getViewModel().getSavedCards().observe(this, value -> {
            // The list is emptied and refilled in place rather than replaced, because this same
            // object was handed to the adapter's constructor; a null value leaves it empty.
            if (savedCards != null) {
                savedCards.clear();  // Clear existing cards
            }
            if (value != null && savedCards != null) {
                savedCards.addAll(value);  // Add new list of saved cards
            }
            if (adapter != null) adapter.notifyDataSetChanged();  // Notify adapter of data change
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = ChoosePaymentMethodBinding.inflate(inflater, container, false);
        }

        // A fresh list and adapter are built on every onCreateView, even when the binding is
        // reused, and the saved-card observer refills this new list.
        savedCards = new ArrayList<>();  // Initialize saved cards list

        // Setup adapter for saved cards
         adapter = new SavedCardsAdapter(requireContext(), savedCards, getImageLoadUtils(),
                 getLocalisationUtil().getLocalisedString(com.talraria.talrariaApp.R.string.delete,"walletscreen_DELETE"));
         adapter.setSelectionMode(false, this);

        if (adapter != null) {
            adapter.setSelectedPosition(-1); // No selection initially
        }

        return binding.getRoot();  // Return binding root view
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();  // Initialize UI components and bindings
    }

    /**
     * Initialize views and set up bindings and UI interactions.
     */
    private void setupViews() {
        // Load static labels from the view model

        getViewModel().loadLabels();
        getViewModel().updateAmountDisplay(requireContext(), reference);

        // Attach view model to data binding
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }

        // Set lifecycle owner for data binding
        if (binding != null) {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            binding.setLifecycleOwner(this);
        }

        // Set listeners for payment options
        if (binding != null) {
            binding.setWalletRefreshListener(this);
        }

        if (binding != null) {
            binding.setCardRefreshListener(this);
        }

        if (binding != null) {
            binding.setWalletActionListener(this);
        }

        // Attach adapter to RecyclerView for saved cards list
        if (binding != null && binding.rvSavedCards != null) binding.rvSavedCards.setAdapter(adapter);

        // Load saved cards from the view model
        getViewModel().loadProfile();
    }

    @Override
    public void onRefresh() {
        // Clear the selected card and show the radio option again
        if (savedCards != null && !savedCards.isEmpty()) {
            // Clearing the selection and showing rbNewCard again lets refresh continue
            // without a saved token. Both branches end with rbNewCard visible.
            selectedCard = null;
            if (adapter != null) {
                adapter.setSelectedPosition(-1);
            }
            if (adapter != null) adapter.notifyDataSetChanged();
            if (binding != null && binding.rbNewCard != null) binding.rbNewCard.setVisibility(View.VISIBLE);
        } else {
            if (binding != null && binding.rbNewCard != null) binding.rbNewCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start payment process if the device is online.
     */
    private void startPayment() {
        // Offline, nothing is submitted and a snackbar is shown; online, the request carries the
        // user language, the device id from FortSdk and the amount in reference.
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            // Request payment details with the device ID
            getViewModel().submitPayment("Wallet", getPreferenceHelper().getUserLanguage(),FortSdk.Companion.getDeviceId(requireContext()),reference,"android","Online","Lannotix");
        }else {
            showNoInternetSnackbar(requireView());
        }
    }

    /**
     * Callback when a saved card is selected.
     *
     * @param position Position of the selected card
     */
    @Override
    public void onCardSelected(int position) {
        // position indexes savedCards directly, and an out-of-range value throws
        // IndexOutOfBoundsException. Hiding rbNewCard is what makes refresh require this
        // selection.
        if (savedCards != null && !savedCards.isEmpty()) {
            if (binding != null && binding.rbNewCard != null) {
                binding.rbNewCard.setVisibility(View.GONE);
            }
            selectedCard = savedCards.get(position);  // Set selected card
            if (adapter != null) {
                adapter.setSelectedPosition(position);  // Update adapter selection
            }
            if (adapter != null) adapter.notifyDataSetChanged();  // Refresh UI
        }
    }

    /**
     * Proceed to payment; without a selected card the radio option must be visible,
     * otherwise a toast asks to choose a payment method.
     */
    @Override
    public void refresh() {
        // Example: no card with rbNewCard visible leads to startPayment, no card with rbNewCard
        // hidden shows the toast and stops, and a chosen card always leads to startPayment.
        if (selectedCard == null) {
            boolean isOptionVisible = binding != null && binding.rbNewCard != null
                    && binding.rbNewCard.getVisibility() == View.VISIBLE;
            if (!isOptionVisible) {
                getCustomToastUtil().showErrorToast("choose payment method");
                return;
            }
        }
        startPayment();
    }

    private void handleLoyaltyState(ResourceStatus status, LoyaltyDetailResponseModel data, ApiErrorResponseModel error) {
        // LOADING calls onDismiss while SUCCESS and ERROR call onCancel, the same pairing the
        // other three handlers use; any status outside these cases does nothing.
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                loyaltyDetail = data; // Save data for use in dialog
                // getRedeemColor yields a color resource id, which is resolved here against this
                // context's resources.
                if (binding != null && binding.tvPoints != null) binding.tvPoints.setTextColor(requireContext().getResources().getColor(getViewModel().getRedeemColor(data)));
                getViewModel().showLoyaltyDetails(data);
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;
        }
    }

    private void handleProfileState(ResourceStatus status, GetProfileResponseModel data, ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                // Profile data goes to onProfileLoaded; saved cards reach this screen separately,
                // through the saved-card observer.
                getViewModel().onProfileLoaded(data);
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;

        }
    }

    private void handleRedeemState(ResourceStatus status, RedeemResponseModel data, ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                getViewModel().onRedeemResponse(data);
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;

        }
    }
    private void handleTransactionState(ResourceStatus status, WalletTransactionResponseModel data, ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                getViewModel().onWalletTransactionResponse(data);
                break;
            case ERROR:
                progressDisplay.onCancel();
                handleApiError(error, requireView(), false);
                break;

        }
    }
    /**
     * Called for each PaymentDetails emission; the payment screen receives the details, the chosen
     * card's token and the amount.
     */
    private void navigateToPayment(PaymentDetails data) {


        PaymentFragmentDirections.NavigateToPaymentFragment direction = PaymentFragmentDirections.navigateToPaymentFragment();
        direction.setPaymentDetail(data);
        // The saved token is null when no card is chosen.
        direction.setSavedToken(selectedCard == null ? null : selectedCard.getToken());
        // String.valueOf turns a null reference into the text "null".
        direction.setAmount(String.valueOf(reference));

        // 121 must match the check in onFragmentResult.
        navigateForResult(direction, 121);
    }

    /**
     * Each cast assumes the LiveData carries the matching model; a different data type throws
     * ClassCastException.
     */
    private void onProfileResult(Resource it) {
        handleProfileState(it.getStatus(), (GetProfileResponseModel) it.getData(), it.getError());
    }

    private void onLoyaltyResult(Resource it) {
        handleLoyaltyState(it.getStatus(), (LoyaltyDetailResponseModel) it.getData(), it.getError());
    }

    private void onRedeemResult(Resource it) {
        handleRedeemState(it.getStatus(), (RedeemResponseModel) it.getData(), it.getError());
    }

    private void onTransactionResult(Resource it) {
        handleTransactionState(it.getStatus(), (WalletTransactionResponseModel) it.getData(), it.getError());
    }

    private void onPaymentDetailsReceived(PaymentDetails data) {
        navigateToPayment(data);
    }

    @Override
    public void onFragmentResult(int requestCode, @NonNull Bundle bundle) {
        if (requestCode == 121) {
            // The flag is stored under PaymentFragment's simple class name; a missing key reads as
            // false, so nothing happens.
            boolean isPaymentSuccess = bundle.getBoolean(Reflection.getOrCreateKotlinClass(PaymentFragment.class).getSimpleName());

            if (isPaymentSuccess) {
                // Payment completed successfully
                FragmentNavigationKt.navigateUp(this, 111, new Bundle());
            }
        }
    }

    private void onRedeemConfirmed(AlertDialog dialog, View it) {
        // The dialog closes before the request is made; the outcome comes back through the view
        // model LiveData observed in onCreate.
        dialog.dismiss();
        getViewModel().redeemPoints();
    }


    private void showRedeemDialog() {
        // Any exception while building or showing the dialog is printed and swallowed, leaving no
        // dialog on screen.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            LayoutInflater inflater = getLayoutInflater();

            View dialogView = inflater.inflate(R.layout.layout_redeem_point, null);
            builder.setView(dialogView);

            AlertDialog dialog = builder.create();
            // Cancelable, so the back button closes it without redeeming.
            dialog.setCancelable(true);

            MaterialTextView tvRedeemPoint = dialogView.findViewById(R.id.tv_redeem_point);

            MaterialTextView tvRedeemDesc = dialogView.findViewById(R.id.tv_redeem_desc);
            MaterialButton btnConfirm = dialogView.findViewById(R.id.btn_confirm);
            tvRedeemPoint.setText(getViewModel().getRedeemToWalletLabel());

            // The description is cleared when no loyalty data has arrived yet or the data carries
            // no data section.
            if(loyaltyDetail != null) {
                tvRedeemDesc.setText(loyaltyDetail.getData() == null ? null : loyaltyDetail.getData().getRedeem_description());
            }else {
                tvRedeemDesc.setText(null);
            }

            btnConfirm.setText(getViewModel().getConfirmLabel());
            // Only the confirm button redeems; closing the dialog any other way leaves the points
            // as they are.
            btnConfirm.setOnClickListener(view -> {
                onRedeemConfirmed(dialog, view);
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onWalletAction() {
        // The check receives the latest loyalty data, which is null before the first loyalty
        // success.
        if (getViewModel().isRedeemPointsEnabled(loyaltyDetail)) {
            showRedeemDialog();
        }
    }

}
