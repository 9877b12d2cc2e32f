/*
 * Lets the user choose how a job is paid, either "Online" with one of the saved cards or "Cash",
 * and submits the choice through PaymentMethodViewModel. The job id, starting method and saved
 * card token come from navigation arguments in onCreate, where the fragment also subscribes to the
 * view model's profile, change-payment and saved-card streams. After the view exists, setupViews
 * binds the layout and fetches the profile; a successful profile goes to updateSavedCards, and
 * each list emitted by getSavedCards is copied into the adapter's list by updateSavedCardsList.
 * Card taps, refresh and payment callbacks rewrite paymentMethod and savedToken and toggle two
 * radio views; onPaymentCompleted submits the change, and its success navigates up with both
 * values.
 */
package com.talraria.talrariaApp.ui.invoice.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.cards.SavedCardsAdapter;
import app.wallet.cards.CardSelectionListener;
import app.wallet.cards.WalletRefreshListener;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;

import app.support.ScreenCallback;
import app.support.ActionHandler;
import app.support.SupportFragment;

import app.common.Resource;
import app.common.ResourceStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.navigation.FragmentNavigationKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.ChooseJobPaymentMethodFragmentArgs;
import app.presenter.PaymentEventListener;

import app.invoice.PaymentMethodViewModel;

import app.databinding.SettingsItemBinding;
import app.databinding.FragmentChooseJobPaymentMethodBinding;

import di.ViewModelFactory;

/**
 * Acts as its own listener for card selection, wallet refresh, toolbar actions and payment events,
 * so user input ends in the methods below that mutate paymentMethod and savedToken.
 */
public final class ChooseJobPaymentMethodFragment extends SupportFragment implements CardSelectionListener, WalletRefreshListener, ActionHandler, PaymentEventListener {
    /**
     * Must be assigned before the view model is first read, which happens in onCreate;
     * getViewModelFactory throws while it is still null.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Set in onAttach by casting the host activity, so the activity has to implement
     * ScreenCallback or attaching fails with ClassCastException.
     */
    private ScreenCallback screenCallback;
    private FragmentChooseJobPaymentMethodBinding binding;
    /**
     * The listener methods set this to "Online" or "Cash"; onCreate replaces the empty default
     * with the navigation argument, which is what updateRadioButtons first reads.
     */
    private String paymentMethod = "";
    /**
     * Token of the selected saved card, where empty or null means none is selected. It is returned
     * in the navigation bundle and used to reselect a card whenever the list reloads.
     */
    private String savedToken = "";

    private SavedCardsAdapter savedCardsAdapter;
    /**
     * Replaced with a fresh ArrayList in every onCreateView and handed to the adapter;
     * updateSavedCardsList then mutates this instance in place instead of reassigning it.
     */
    private List<SavedCard> savedCards;
    /**
     * Overwritten in onCreate from the string argument, so it becomes null when that argument is
     * absent.
     */
    private Long jobId = 0L;

    /**
     * Built on the first getValue with this fragment as the ViewModelProvider owner and the
     * injected factory, so every getViewModel call returns the same instance.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<PaymentMethodViewModel>() {
        @Override
        public PaymentMethodViewModel invoke() {
            return new ViewModelProvider(ChooseJobPaymentMethodFragment.this, getViewModelFactory()).get(PaymentMethodViewModel.class);
        }
    });

    /**
     * Adapts a Resource from the profile stream to handleProfileResult, casting its data to
     * GetProfileResponseModel.
     */
    private static final void handleProfileResponse(ChooseJobPaymentMethodFragment fragment, Resource resource) {
        fragment.handleProfileResult(resource.getStatus(), (GetProfileResponseModel) resource.getData(), resource.getError());
    }

    private static final void handleChangePaymentResponse(ChooseJobPaymentMethodFragment fragment, Resource resource) {
        fragment.handleChangePaymentResult(resource.getStatus(), (BaseResponse) resource.getData(), resource.getError());
    }

    /**
     * Runs for every change-payment emission but ignores LOADING and ERROR. The values are read
     * from the fragment when SUCCESS arrives, so a card tap between submitting and success changes
     * what is passed back.
     */
    private static final void navigateOnPaymentChange(ChooseJobPaymentMethodFragment fragment, Resource resource) {
        if (resource.getStatus() != ResourceStatus.SUCCESS) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("paymentMethod", fragment.paymentMethod);
        bundle.putString("savedToken", fragment.savedToken);
        Unit unit = Unit.INSTANCE;
        FragmentNavigationKt.navigateUp(fragment, 119, bundle);
    }

    /**
     * Copies the emitted list into the adapter's backing list, then asks indexOfSavedCard for the
     * position matching savedToken, so a card chosen earlier or passed in as an argument is
     * selected again after a reload. A null list only empties the current one.
     */
    private static final void updateSavedCardsList(ChooseJobPaymentMethodFragment fragment, List<SavedCard> list) {
        if (fragment.savedCards != null) {
            fragment.savedCards.clear();
        }
        if (list != null && fragment.savedCards != null) {
            fragment.savedCards.addAll(list);
        }
        if (fragment.savedCardsAdapter != null) {
            fragment.savedCardsAdapter.setSelectedPosition(fragment.getViewModel().indexOfSavedCard(fragment.savedToken, fragment.savedCards));
        }
        if (fragment.savedCardsAdapter != null) {
            fragment.savedCardsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the two radio views from paymentMethod and savedToken alone. Example: "Online" with no
     * token hides cardRadio and shows cashRadio; "Online" with a token hides both; any other
     * value, such as "Cash", shows cardRadio and hides cashRadio.
     */
    private final void updateRadioButtons() {
        RadioButton cashRadio = null;

        if (Intrinsics.areEqual(paymentMethod, "Online")) {
            RadioButton cardRadio = this.binding == null ? null : this.binding.cardRadio;
            if (cardRadio != null) {
                cardRadio.setVisibility(View.GONE);
            }
            if (savedToken == null || savedToken.length() == 0) {
                if (!(this.binding == null || (cashRadio = this.binding.cashRadio) == null)) {
                    cashRadio.setVisibility(View.VISIBLE);
                }
            } else {
                if (!(this.binding == null || (cashRadio = this.binding.cashRadio) == null)) {
                    cashRadio.setVisibility(View.GONE);
                }
            }
        } else {
            RadioButton cardRadio = this.binding == null ? null : this.binding.cardRadio;
            if (cardRadio != null) {
                cardRadio.setVisibility(View.VISIBLE);
            }
            if (!(this.binding == null || (cashRadio = this.binding.cashRadio) == null)) {
                cashRadio.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onViewCreated, after onCreateView has built the binding and adapter, so the
     * RecyclerView receives a non-null adapter. The radio views are set from the navigation
     * arguments before fetchProfile starts the request whose result later fills the card list.
     */
    private final void setupViews() {

        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
        if (fragmentChooseJobPaymentMethodBinding != null) {
            fragmentChooseJobPaymentMethodBinding.setLifecycleOwner(this);
        }
        getViewModel().updateChooserState();
        getViewModel().loadPaymentTexts();
        if (fragmentChooseJobPaymentMethodBinding != null) {
            fragmentChooseJobPaymentMethodBinding.setCardModel(getViewModel());
        }
        if (fragmentChooseJobPaymentMethodBinding != null) {
            fragmentChooseJobPaymentMethodBinding.setWalletRefreshListener(this);
        }
        if (fragmentChooseJobPaymentMethodBinding != null) {
            fragmentChooseJobPaymentMethodBinding.setWalletModel(this);
        }
        SettingsItemBinding settingsItemBinding = fragmentChooseJobPaymentMethodBinding == null ? null : fragmentChooseJobPaymentMethodBinding.toolbar;
        if (settingsItemBinding != null) {
            settingsItemBinding.setHandler(this);
        }
        RecyclerView recyclerView = fragmentChooseJobPaymentMethodBinding == null ? null : fragmentChooseJobPaymentMethodBinding.list;
        if (recyclerView != null) {
            recyclerView.setAdapter(savedCardsAdapter);
        }
        updateRadioButtons();
        getViewModel().fetchProfile();
    }

    /**
     * The first call runs the lazy block above and therefore needs viewModelFactory to be set.
     */
    private final PaymentMethodViewModel getViewModel() {
        return (PaymentMethodViewModel) viewModel.getValue();
    }

    /**
     * LOADING calls onDismiss, while SUCCESS and ERROR call onCancel on the host's ScreenCallback;
     * a success body goes to the view model and an error goes to handleApiError with the current
     * view. Navigation on success is done separately by navigateOnPaymentChange.
     */
    private final void handleChangePaymentResult(ResourceStatus resourceStatus, BaseResponse baseResponse, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING:
                // A null callback raises Kotlin's UninitializedPropertyAccessException naming
                // progressDisplay instead of a NullPointerException; the same check guards every
                // case here and in handleProfileResult.
                if (this.screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.screenCallback.onDismiss();
                return;
            case SUCCESS:
                if (this.screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.screenCallback.onCancel();
                getViewModel().handleChangePaymentResponse(baseResponse);
                return;
            case ERROR:
                if (this.screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.screenCallback.onCancel();
                View requireView = requireView();
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            default:
                return;
        }
    }

    /**
     * Same status handling as handleChangePaymentResult, except that on SUCCESS the profile is
     * passed to updateSavedCards.
     */
    private final void handleProfileResult(ResourceStatus resourceStatus, GetProfileResponseModel getProfileResponseModel, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING:
                if (this.screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.screenCallback.onDismiss();
                return;
            case SUCCESS:
                if (this.screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.screenCallback.onCancel();
                getViewModel().updateSavedCards(getProfileResponseModel);
                return;
            case ERROR:
                if (this.screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                }
                this.screenCallback.onCancel();
                // requireView throws IllegalStateException if the fragment has no view when the
                // error arrives.
                View requireView = requireView();
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPaymentCancelled() {
        // Switches to cash. With cards loaded it also clears savedToken and the adapter selection,
        // so a later success does not return a card token; in both branches cashRadio ends hidden
        // and cardRadio shown.
        paymentMethod = "Cash";
        Collection list = savedCards;
        if (list == null || list.isEmpty()) {
            RadioButton cashRadio = this.binding == null ? null : this.binding.cashRadio;
            if (cashRadio != null) {
                cashRadio.setVisibility(View.GONE);
            }
        } else {
            savedToken = "";
            if (savedCardsAdapter != null) {
                savedCardsAdapter.setSelectedPosition(-1);
            }
            if (savedCardsAdapter != null) {
                savedCardsAdapter.notifyDataSetChanged();
            }
            RadioButton cashRadio = this.binding == null ? null : this.binding.cashRadio;
            if (cashRadio != null) {
                cashRadio.setVisibility(View.GONE);
            }
        }
        RadioButton cardRadio = this.binding == null ? null : this.binding.cardRadio;
        if (cardRadio != null) {
            cardRadio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOpen() {
        // Leaves through the activity's back handling, so no result bundle is sent this way.
        requireActivity().onBackPressed();
    }

    /**
     * Does nothing while no saved cards are loaded. Otherwise position must be a valid index into
     * savedCards, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onCardSelected(int position) {
        // paymentMethod is set before the empty-list check, so a tap with no cards loaded still
        // switches the method to "Online" while leaving savedToken unchanged.
        paymentMethod = "Online";
        Collection list = savedCards;
        if (list != null && !list.isEmpty()) {
            RadioButton cashRadio = null;
            RadioButton cardRadio = this.binding == null ? null : this.binding.cardRadio;
            if (cardRadio != null) {
                cardRadio.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                cashRadio = this.binding.cashRadio;
            }
            if (cashRadio != null) {
                cashRadio.setVisibility(View.GONE);
            }
            // A null element yields a null savedToken, which updateRadioButtons treats the same as
            // no token.
            SavedCard savedCard = savedCards.get(position);
            savedToken = savedCard != null ? savedCard.getToken() : null;
            if (savedCardsAdapter != null) {
                savedCardsAdapter.setSelectedPosition(position);
            }
            if (savedCardsAdapter != null) {
                savedCardsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPaymentCompleted() {
        // Only jobId and paymentMethod are submitted; savedToken travels back solely in the
        // navigation bundle once SUCCESS arrives.
        getViewModel().changePaymentMethod(jobId, paymentMethod);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        screenCallback = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The job id arrives as a string: Long.parseLong throws NumberFormatException on a
        // non-numeric value, and a null argument leaves jobId null. Each getter re-reads the same
        // argument bundle.
        String jobIdArg = ChooseJobPaymentMethodFragmentArgs.fromBundle(requireArguments()).getJobId();
        jobId = jobIdArg == null ? null : Long.valueOf(Long.parseLong(jobIdArg));
        paymentMethod = ChooseJobPaymentMethodFragmentArgs.fromBundle(requireArguments()).getPaymentMethod();
        savedToken = ChooseJobPaymentMethodFragmentArgs.fromBundle(requireArguments()).getSavedToken();
        // These observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance and stay in place when the view is recreated.
        getViewModel().getProfileResponse().observe(this, resource -> handleProfileResponse(this, resource));
        getViewModel().getChangePaymentResponse().observe(this, resource -> handleChangePaymentResponse(this, resource));
        // This is a second handler on the same change-payment response. Only a SUCCESS navigates
        // up, carrying whatever paymentMethod and savedToken hold at that moment.
        getViewModel().getChangePaymentResponse().observe(this, resource -> navigateOnPaymentChange(this, resource));
        getViewModel().getSavedCards().observe(this, list -> updateSavedCardsList(this, list));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The binding is kept across view recreation: only the first call inflates, and later
        // calls return the same root view.
        if (this.binding == null) {
            this.binding = FragmentChooseJobPaymentMethodBinding.inflate(layoutInflater, viewGroup, false);
        }

        // A new list and adapter are built on every call, so the selection starts at -1 and the
        // list stays empty until updateSavedCardsList runs again.
        this.savedCards = new ArrayList();
        Context requireContext = requireContext();
        this.savedCardsAdapter = new SavedCardsAdapter(requireContext, this.savedCards, getImageLoadUtils(), getLocalisationUtil().getLocalisedString(R.string.delete, "walletscreen_DELETE"));
        if (this.savedCardsAdapter != null) {
            this.savedCardsAdapter.setSelectionMode(false, this);
        }
        if (this.savedCardsAdapter != null) {
            this.savedCardsAdapter.setSelectedPosition(-1);
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
        if (fragmentChooseJobPaymentMethodBinding == null) {
            return null;
        }
        return fragmentChooseJobPaymentMethodBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
    }

    @Override
    public void onClose() {
        ActionHandler.super.onClose();
    }

    /**
     * Either returns the factory or throws; the null return after the throw is never reached.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onRefresh() {
        // Counterpart of onPaymentCancelled for online payment: it clears savedToken and the
        // selection only when cards exist, hides cardRadio in both branches and shows cashRadio.
        // With no cards loaded the previous token is kept.
        paymentMethod = "Online";
        Collection list = savedCards;
        if (list == null || list.isEmpty()) {
            RadioButton cardRadio = this.binding == null ? null : this.binding.cardRadio;
            if (cardRadio != null) {
                cardRadio.setVisibility(View.GONE);
            }
        } else {
            savedToken = "";
            if (savedCardsAdapter != null) {
                savedCardsAdapter.setSelectedPosition(-1);
            }
            if (savedCardsAdapter != null) {
                savedCardsAdapter.notifyDataSetChanged();
            }
            RadioButton cardRadio = this.binding == null ? null : this.binding.cardRadio;
            if (cardRadio != null) {
                cardRadio.setVisibility(View.GONE);
            }
        }
        RadioButton cashRadio = this.binding == null ? null : this.binding.cashRadio;
        if (cashRadio != null) {
            cashRadio.setVisibility(View.VISIBLE);
        }
    }
}
