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

public final class ChooseJobPaymentMethodFragment extends SupportFragment implements CardSelectionListener, WalletRefreshListener, ActionHandler, PaymentEventListener {
    public ViewModelFactory viewModelFactory;
    private ScreenCallback screenCallback;
    private FragmentChooseJobPaymentMethodBinding binding;
    private String paymentMethod = "";
    private String savedToken = "";

    private SavedCardsAdapter savedCardsAdapter;
    private List<SavedCard> savedCards;
    private Long jobId = 0L;

    /**
     * The view model is created on first access, scoped to this fragment, through
     * viewModelFactory. It must not be touched before that field is assigned.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<PaymentMethodViewModel>() {
        @Override
        public PaymentMethodViewModel invoke() {
            return new ViewModelProvider(ChooseJobPaymentMethodFragment.this, getViewModelFactory()).get(PaymentMethodViewModel.class);
        }
    });

    private static final void handleProfileResponse(ChooseJobPaymentMethodFragment chooseJobPaymentMethodFragment, Resource resource) {
        chooseJobPaymentMethodFragment.handleProfileResult(resource.getStatus(), (GetProfileResponseModel) resource.getData(), resource.getError());
    }

    private static final void handleChangePaymentResponse(ChooseJobPaymentMethodFragment chooseJobPaymentMethodFragment, Resource resource) {
        chooseJobPaymentMethodFragment.handleChangePaymentResult(resource.getStatus(), (BaseResponse) resource.getData(), resource.getError());
    }

    private static final void navigateOnPaymentChange(ChooseJobPaymentMethodFragment chooseJobPaymentMethodFragment, Resource resource) {
        if (resource.getStatus() != ResourceStatus.SUCCESS) {
            return;
        }
        Bundle bundle = new Bundle();
        // The bundle keys "paymentMethod" and "savedToken" must match what the destination reads
        // back. The value 119 is passed through to navigateUp unchanged.
        bundle.putString("paymentMethod", chooseJobPaymentMethodFragment.paymentMethod);
        bundle.putString("savedToken", chooseJobPaymentMethodFragment.savedToken);
        Unit unit = Unit.INSTANCE;
        FragmentNavigationKt.navigateUp(chooseJobPaymentMethodFragment, 119, bundle);
    }

    private static final void updateSavedCardsList(ChooseJobPaymentMethodFragment chooseJobPaymentMethodFragment, List<SavedCard> list) {
        // The list is cleared and refilled in place, never reassigned here. The object handed to
        // the adapter in onCreateView therefore stays the one holding the data.
        List<SavedCard> list2 = chooseJobPaymentMethodFragment.savedCards;
        if (list2 != null) {
            list2.clear();
        }
        // A null incoming list leaves savedCards empty after the clear above.
        if (list != null && (list2 = chooseJobPaymentMethodFragment.savedCards) != null) {
            list2.addAll(list);
        }
        SavedCardsAdapter savedCardsAdapter2 = chooseJobPaymentMethodFragment.savedCardsAdapter;
        if (savedCardsAdapter2 != null) {
            // The selection is recomputed from savedToken against the refreshed list, so a
            // previously chosen card stays highlighted after a reload. It has to run after the
            // refill and before notifyDataSetChanged, so the redraw uses the new position.
            savedCardsAdapter2.setSelectedPosition(chooseJobPaymentMethodFragment.getViewModel().indexOfSavedCard(chooseJobPaymentMethodFragment.savedToken, chooseJobPaymentMethodFragment.savedCards));
        }
        SavedCardsAdapter savedCardsAdapter3 = chooseJobPaymentMethodFragment.savedCardsAdapter;
        if (savedCardsAdapter3 != null) {
            savedCardsAdapter3.notifyDataSetChanged();
        }
    }

    /**
     * The visibility values are View.GONE (8) and View.VISIBLE (0). With "Online", the card radio
     * is hidden and the cash radio shows only when no card token is held. Any other method shows
     * the card radio and hides the cash radio.
     */
    private final void updateRadioButtons() {
        RadioButton radioButton = null;

        if (Intrinsics.areEqual(paymentMethod, "Online")) {
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
            RadioButton radioButton2 = fragmentChooseJobPaymentMethodBinding == null ? null : fragmentChooseJobPaymentMethodBinding.cardRadio;
            if (radioButton2 != null) {
                radioButton2.setVisibility(8);
            }
            // A null token counts the same as an empty one. onCardSelected can store null when the
            // chosen entry is null.
            if (savedToken == null || savedToken.length() == 0) {
                FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding2 = this.binding;
                if (!(fragmentChooseJobPaymentMethodBinding2 == null || (radioButton = fragmentChooseJobPaymentMethodBinding2.cashRadio) == null)) {
                    radioButton.setVisibility(0);
                }
            } else {
                FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding3 = this.binding;
                if (!(fragmentChooseJobPaymentMethodBinding3 == null || (radioButton = fragmentChooseJobPaymentMethodBinding3.cashRadio) == null)) {
                    radioButton.setVisibility(8);
                }
            }
        } else {
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding4 = this.binding;
            RadioButton radioButton3 = fragmentChooseJobPaymentMethodBinding4 == null ? null : fragmentChooseJobPaymentMethodBinding4.cardRadio;
            if (radioButton3 != null) {
                radioButton3.setVisibility(0);
            }
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding5 = this.binding;
            if (!(fragmentChooseJobPaymentMethodBinding5 == null || (radioButton = fragmentChooseJobPaymentMethodBinding5.cashRadio) == null)) {
                radioButton.setVisibility(8);
            }
        }
    }

    /**
     * The binding gets its lifecycle owner and the initialised view model before anything is
     * bound. loadData runs last so the adapter and radio buttons are in place before results
     * arrive.
     */
    private final void setupViews() {

        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
        if (fragmentChooseJobPaymentMethodBinding != null) {
            fragmentChooseJobPaymentMethodBinding.setLifecycleOwner(this);
        }
        getViewModel().updateChooserState();
        getViewModel().loadPaymentTexts();
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding2 = this.binding;
        if (fragmentChooseJobPaymentMethodBinding2 != null) {
            fragmentChooseJobPaymentMethodBinding2.setCardModel(getViewModel());
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding3 = this.binding;
        if (fragmentChooseJobPaymentMethodBinding3 != null) {
            fragmentChooseJobPaymentMethodBinding3.setWalletRefreshListener(this);
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding4 = this.binding;
        if (fragmentChooseJobPaymentMethodBinding4 != null) {
            fragmentChooseJobPaymentMethodBinding4.setWalletModel(this);
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding5 = this.binding;
        SettingsItemBinding settingsItemBinding = fragmentChooseJobPaymentMethodBinding5 == null ? null : fragmentChooseJobPaymentMethodBinding5.toolbar;
        if (settingsItemBinding != null) {
            settingsItemBinding.setHandler(this);
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding6 = this.binding;
        RecyclerView recyclerView = fragmentChooseJobPaymentMethodBinding6 == null ? null : fragmentChooseJobPaymentMethodBinding6.list;
        if (recyclerView != null) {
            recyclerView.setAdapter(savedCardsAdapter);
        }
        updateRadioButtons();
        getViewModel().fetchProfile();
    }

    private final PaymentMethodViewModel getViewModel() {
        return (PaymentMethodViewModel) viewModel.getValue();
    }

    /**
     * A progress indicator is shown on LOADING and hidden on SUCCESS and ERROR. Any other status
     * is ignored.
     */
    private final void handleChangePaymentResult(ResourceStatus resourceStatus, BaseResponse baseResponse, ApiErrorResponseModel apiErrorResponseModel) {
        ScreenCallback screenCallback2 = null;
        switch (resourceStatus) {
            case LOADING:
                ScreenCallback screenCallback3 = this.screenCallback;
                if (screenCallback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                } else {
                    screenCallback2 = screenCallback3;
                }
                screenCallback2.onDismiss();
                return;
            case SUCCESS:
                ScreenCallback screenCallback4 = this.screenCallback;
                if (screenCallback4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                } else {
                    screenCallback2 = screenCallback4;
                }
                screenCallback2.onCancel();
                getViewModel().handleChangePaymentResponse(baseResponse);
                return;
            case ERROR:
                ScreenCallback screenCallback5 = this.screenCallback;
                if (screenCallback5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                } else {
                    screenCallback2 = screenCallback5;
                }
                screenCallback2.onCancel();
                // requireView throws IllegalStateException if a result arrives while no view
                // exists.
                View requireView = requireView();
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            default:
                return;
        }
    }

    /**
     * This follows the same progress pattern as handleChangePaymentResult. The loaded profile is
     * handed to the view model only on SUCCESS.
     */
    private final void handleProfileResult(ResourceStatus resourceStatus, GetProfileResponseModel getProfileResponseModel, ApiErrorResponseModel apiErrorResponseModel) {
        ScreenCallback screenCallback2 = null;
        switch (resourceStatus) {
            case LOADING:
                ScreenCallback screenCallback3 = this.screenCallback;
                if (screenCallback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                } else {
                    screenCallback2 = screenCallback3;
                }
                screenCallback2.onDismiss();
                return;
            case SUCCESS:
                ScreenCallback screenCallback4 = this.screenCallback;
                if (screenCallback4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                } else {
                    screenCallback2 = screenCallback4;
                }
                screenCallback2.onCancel();
                getViewModel().updateSavedCards(getProfileResponseModel);
                return;
            case ERROR:
                ScreenCallback screenCallback5 = this.screenCallback;
                if (screenCallback5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                } else {
                    screenCallback2 = screenCallback5;
                }
                screenCallback2.onCancel();
                View requireView = requireView();
                handleApiError(apiErrorResponseModel, requireView, false);
                return;
            default:
                return;
        }
    }

    /**
     * Switches to "Cash". The cash radio ends up hidden on both branches and the card radio is
     * always shown again at the end. The saved token and adapter selection are cleared only when
     * cards exist.
     */
    @Override
    public void onPaymentCancelled() {
        paymentMethod = "Cash";
        Collection list = savedCards;
        if (list == null || list.isEmpty()) {
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
            RadioButton radioButton = fragmentChooseJobPaymentMethodBinding == null ? null : fragmentChooseJobPaymentMethodBinding.cashRadio;
            if (radioButton != null) {
                radioButton.setVisibility(8);
            }
        } else {
            savedToken = "";
            SavedCardsAdapter savedCardsAdapter2 = savedCardsAdapter;
            if (savedCardsAdapter2 != null) {
                savedCardsAdapter2.setSelectedPosition(-1);
            }
            SavedCardsAdapter savedCardsAdapter3 = savedCardsAdapter;
            if (savedCardsAdapter3 != null) {
                savedCardsAdapter3.notifyDataSetChanged();
            }
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding2 = this.binding;
            RadioButton radioButton2 = fragmentChooseJobPaymentMethodBinding2 == null ? null : fragmentChooseJobPaymentMethodBinding2.cashRadio;
            if (radioButton2 != null) {
                radioButton2.setVisibility(8);
            }
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding3 = this.binding;
        RadioButton radioButton3 = fragmentChooseJobPaymentMethodBinding3 == null ? null : fragmentChooseJobPaymentMethodBinding3.cardRadio;
        if (radioButton3 != null) {
            radioButton3.setVisibility(0);
        }
    }

    @Override
    public void onOpen() {
        requireActivity().onBackPressed();
    }

    /**
     * Does nothing while no saved cards are loaded. Otherwise i must be a valid index into
     * savedCards, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onCardSelected(int i) {
        paymentMethod = "Online";
        Collection list = savedCards;
        if (list != null && !list.isEmpty()) {
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
            RadioButton radioButton = null;
            RadioButton radioButton2 = fragmentChooseJobPaymentMethodBinding == null ? null : fragmentChooseJobPaymentMethodBinding.cardRadio;
            if (radioButton2 != null) {
                radioButton2.setVisibility(8);
            }
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding2 = this.binding;
            if (fragmentChooseJobPaymentMethodBinding2 != null) {
                radioButton = fragmentChooseJobPaymentMethodBinding2.cashRadio;
            }
            if (radioButton != null) {
                radioButton.setVisibility(8);
            }
            List<SavedCard> list2 = savedCards;
            SavedCard savedCard = list2.get(i);
            // Both radios are hidden and the chosen card's token becomes the selection used by the
            // change-payment request and the navigation bundle.
            savedToken = savedCard != null ? savedCard.getToken() : null;
            SavedCardsAdapter savedCardsAdapter2 = savedCardsAdapter;
            if (savedCardsAdapter2 != null) {
                savedCardsAdapter2.setSelectedPosition(i);
            }
            SavedCardsAdapter savedCardsAdapter3 = savedCardsAdapter;
            if (savedCardsAdapter3 != null) {
                savedCardsAdapter3.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPaymentCompleted() {
        // jobId may be null here if the job id argument was absent. paymentMethod is whatever the
        // last selection handler set.
        getViewModel().changePaymentMethod(jobId, paymentMethod);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ScreenCallback, or this cast throws ClassCastException.
        // Every result handler relies on this field being set.
        screenCallback = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String jobIdArg = ChooseJobPaymentMethodFragmentArgs.fromBundle(requireArguments()).getJobId();
        // A null job id argument leaves jobId null. A non-numeric one makes Long.parseLong throw
        // NumberFormatException here, before any handler is registered.
        jobId = jobIdArg == null ? null : Long.valueOf(Long.parseLong(jobIdArg));
        paymentMethod = ChooseJobPaymentMethodFragmentArgs.fromBundle(requireArguments()).getPaymentMethod();
        savedToken = ChooseJobPaymentMethodFragmentArgs.fromBundle(requireArguments()).getSavedToken();
        getViewModel().getProfileResponse().observe(this, resource -> handleProfileResponse(this, resource));
        getViewModel().getChangePaymentResponse().observe(this, resource -> handleChangePaymentResponse(this, resource));
        // This is a second handler on the same change-payment response. Only a SUCCESS navigates
        // up, carrying whatever paymentMethod and savedToken hold at that moment.
        getViewModel().getChangePaymentResponse().observe(this, resource -> navigateOnPaymentChange(this, resource));
        getViewModel().getSavedCards().observe(this, list -> updateSavedCardsList(this, list));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The binding survives view recreation and is inflated only once per fragment instance.
        if (this.binding == null) {
            this.binding = FragmentChooseJobPaymentMethodBinding.inflate(layoutInflater, viewGroup, false);
        }

        // The card list and adapter are rebuilt on every view creation, starting with no selection
        // (-1). The saved-cards handler then restores the position from savedToken.
        this.savedCards = new ArrayList();
        Context requireContext = requireContext();
        this.savedCardsAdapter = new SavedCardsAdapter(requireContext, this.savedCards, getImageLoadUtils(), getLocalisationUtil().getLocalisedString(R.string.delete, "walletscreen_DELETE"));
        SavedCardsAdapter savedCardsAdapter2 = this.savedCardsAdapter;
        if (savedCardsAdapter2 != null) {
            savedCardsAdapter2.setSelectionMode(false, this);
        }
        SavedCardsAdapter savedCardsAdapter3 = this.savedCardsAdapter;
        if (savedCardsAdapter3 != null) {
            savedCardsAdapter3.setSelectedPosition(-1);
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
        // With no binding, no view is returned and onViewCreated is not called.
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
     * viewModelFactory is a public field that has to be assigned before the view model is first
     * requested.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory2 = this.viewModelFactory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Switches to "Online". The card radio ends up hidden on both branches and the cash radio is
     * always shown at the end. The token and selection are reset only when cards exist, so the
     * user has to pick a card again.
     */
    @Override
    public void onRefresh() {
        paymentMethod = "Online";
        Collection list = savedCards;
        if (list == null || list.isEmpty()) {
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding = this.binding;
            RadioButton radioButton = fragmentChooseJobPaymentMethodBinding == null ? null : fragmentChooseJobPaymentMethodBinding.cardRadio;
            if (radioButton != null) {
                radioButton.setVisibility(8);
            }
        } else {
            savedToken = "";
            SavedCardsAdapter savedCardsAdapter2 = savedCardsAdapter;
            if (savedCardsAdapter2 != null) {
                savedCardsAdapter2.setSelectedPosition(-1);
            }
            SavedCardsAdapter savedCardsAdapter3 = savedCardsAdapter;
            if (savedCardsAdapter3 != null) {
                savedCardsAdapter3.notifyDataSetChanged();
            }
            FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding2 = this.binding;
            RadioButton radioButton2 = fragmentChooseJobPaymentMethodBinding2 == null ? null : fragmentChooseJobPaymentMethodBinding2.cardRadio;
            if (radioButton2 != null) {
                radioButton2.setVisibility(8);
            }
        }
        FragmentChooseJobPaymentMethodBinding fragmentChooseJobPaymentMethodBinding3 = this.binding;
        RadioButton radioButton3 = fragmentChooseJobPaymentMethodBinding3 == null ? null : fragmentChooseJobPaymentMethodBinding3.cashRadio;
        if (radioButton3 != null) {
            radioButton3.setVisibility(0);
        }
    }
}
