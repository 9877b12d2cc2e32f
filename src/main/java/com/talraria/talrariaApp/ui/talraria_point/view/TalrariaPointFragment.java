/*
 * Shows the loyalty points screen: a list of loyalty descriptions, a list of special offers, and a
 * redeem flow. onCreate reads HomeData from the arguments and registers observers that fill the
 * two backing lists in place, then notify their adapters. After the view is created, setupBinding
 * attaches the adapters, binds the view model and fragment to the layout, and triggers the loads.
 * Loading and result states go to the host activity through ScreenCallback. This relies on the
 * call order: onAttach sets progressDisplay and onCreateView creates descriptionAdapter before any
 * of these are used.
 */
package com.talraria.talrariaApp.ui.talraria_point.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ScreenCallback;
import app.support.SupportFragment;
import app.databinding.FragmentTalrariaPointBinding;
import app.common.ConnectivityChecker;
import app.common.Resource;
import app.common.ResourceStatus;
import di.ViewModelFactory;
import points.LoyaltyViewModel;
import app.home.ui.SpecialOffersAdapter;
import app.points.LoyaltyAdapter;
import app.points.TalrariaPointFragmentArgs;
import app.points.PointActionListener;
import app.points.PointNavigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDescription;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetail;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RedeemResponseModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TalrariaPointFragment extends SupportFragment implements PointActionListener {
    private FragmentTalrariaPointBinding binding;
    public ViewModelFactory viewModelFactory;
    /**
     * Created lazily on the first getViewModel call in onCreate, so viewModelFactory must be set
     * before then.
     */
    private final Lazy viewModel$delegate;
    private HomeData homeData;
    private List<HomeDataSpecialOffer> specialOffers;
    private SpecialOffersAdapter offersAdapter;
    private LoyaltyAdapter descriptionAdapter;
    private List<LoyaltyDescription> descriptions;
    private LoyaltyDetailResponseModel loyaltyDetail;
    /**
     * Taken from the host activity; a host that does not implement ScreenCallback fails with
     * ClassCastException in onAttach.
     */
    private ScreenCallback progressDisplay;

    public TalrariaPointFragment() {
        this.viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory()).get(LoyaltyViewModel.class));
    }

    private LoyaltyViewModel getViewModel() {
        return (LoyaltyViewModel)this.viewModel$delegate.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.progressDisplay = (ScreenCallback) this.requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        this.homeData = TalrariaPointFragmentArgs.fromBundle(this.requireArguments()).getHomeData();
        // The adapter keeps this same list instance, which is why onSpecialOffers clears and
        // refills it instead of replacing it. The ArrayList cast below holds because the list is
        // created here as one.
        this.specialOffers = new ArrayList<>();
        // Kotlin default-argument call: mask 4 leaves the third argument at its default
        this.offersAdapter = new SpecialOffersAdapter(((ArrayList)this.specialOffers), this.getImageLoadUtils(), null, 4, null);
        // Observers are tied to the fragment lifecycle, and their handlers read the list and
        // adapter fields at call time, so they keep working after the view is recreated.
        this.getViewModel().getSpecialOffers().observe(this, list -> onSpecialOffers(this, list));
        this.getViewModel().getToastMessage().observe(this, message -> showMessage(this, message));
        this.getViewModel().getLoyaltyDetail().observe(this, resource -> onLoyaltyDetailResource(this, resource));
        this.getViewModel().getRedeemResult().observe(this, resource -> onRedeemResource(this, resource));
        this.getViewModel().getLoyaltyDescriptions().observe(this, list -> onDescriptions(this, list));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(this.binding == null) {
            this.binding = FragmentTalrariaPointBinding.inflate(inflater, container, false);
        }

        // A new list and adapter are made on every view creation, so a recreated view gets a fresh
        // adapter that later description updates fill.
        this.descriptions = new ArrayList<>();
        Context context = this.requireContext();
        this.descriptionAdapter = new LoyaltyAdapter(context, this.descriptions);
        FragmentTalrariaPointBinding fragmentTalrariaPointBinding = this.binding;
        return fragmentTalrariaPointBinding == null ? null : fragmentTalrariaPointBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupBinding();
    }

    @Override
    public void onPrimaryAction() {
        this.showRedeemDialog();
    }

    @Override
    public void onSecondaryAction() {
        NavDirections directions = PointNavigation.toPointHistory();
        navigate(directions);
    }

    /**
     * Any exception while building or showing the dialog is printed, and no dialog appears.
     */
    private final void showRedeemDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
            View dialogView = this.getLayoutInflater().inflate(R.layout.layout_redeem_point, null);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            View pointView = dialogView.findViewById(R.id.tv_redeem_point);
            TextView textView = (MaterialTextView)pointView;
            View descriptionView = dialogView.findViewById(R.id.tv_redeem_desc);
            TextView textView2 = (MaterialTextView)descriptionView;
            View confirmView = dialogView.findViewById(R.id.btn_confirm);
            Button button = (MaterialButton)confirmView;
            textView.setText(this.getViewModel().getRedeemToWalletText());
            // Before a successful loyalty detail load this is null, so the description text is set
            // to null.
            LoyaltyDetailResponseModel loyaltyDetailResponseModel = this.loyaltyDetail;
            LoyaltyDetail loyaltyDetail = loyaltyDetailResponseModel == null ? null : loyaltyDetailResponseModel.getData();
            textView2.setText(loyaltyDetail == null ? null : loyaltyDetail.getRedeem_description());
            button.setText(this.getViewModel().getConfirmText());
            // The click handler captures the dialog so that it can dismiss it.
            button.setOnClickListener(view -> onRedeemConfirmClicked(alertDialog, this, view));
            alertDialog.show();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the contents rather than appending. For example, three offers followed by a null
     * emission leave an empty list, and the adapter is still notified.
     */
    private static final void onSpecialOffers(TalrariaPointFragment fragment, List it) {
        List list0 = fragment.specialOffers;
        if(list0 != null) {
            list0.clear();
        }

        if(it != null) {
            List list1 = fragment.specialOffers;
            if(list1 != null) {
                list1.addAll(it);
            }
        }

        RecyclerView.Adapter adapter0 = fragment.offersAdapter;
        if(adapter0 != null) {
            adapter0.notifyDataSetChanged();
        }
    }

    private static final void showMessage(TalrariaPointFragment fragment, String it) {
        fragment.getCustomToastUtil().showInfoToast(it);
    }

    private static final void onLoyaltyDetailResource(TalrariaPointFragment fragment, Resource resource) {
        fragment.handleLoyaltyDetail(resource.getStatus(), (LoyaltyDetailResponseModel)resource.getData(), resource.getError());
    }

    private static final void onRedeemResource(TalrariaPointFragment fragment, Resource resource) {
        fragment.handleRedeem(resource.getStatus(), (RedeemResponseModel)resource.getData(), resource.getError());
    }

    private static final void onDescriptions(TalrariaPointFragment fragment, List it) {
        List list0 = fragment.descriptions;
        if(list0 != null) {
            list0.clear();
        }

        if(it != null) {
            List list1 = fragment.descriptions;
            if(list1 != null) {
                list1.addAll(it);
            }
        }

        RecyclerView.Adapter adapter0 = fragment.descriptionAdapter;
        if(adapter0 != null) {
            adapter0.notifyDataSetChanged();
        }
    }

    /**
     * The dialog is dismissed first. When offline, the redeem call is skipped and only the
     * no-internet snackbar is shown, so the user has to reopen the dialog.
     */
    private static final void onRedeemConfirmClicked(AlertDialog alertDialog, TalrariaPointFragment fragment, View it) {
        alertDialog.dismiss();
        if(ConnectivityChecker.INSTANCE.isConnected(fragment.requireContext())) {
            fragment.getViewModel().redeemPoints();
            return;
        }

        View view = fragment.requireView();
        fragment.showNoInternetSnackbar(view);
    }

    /**
     * Follows the same pattern as handleRedeem. LOADING calls progressDisplay.onDismiss, while
     * SUCCESS and ERROR both call onCancel before handling the outcome.
     */
    private final void handleLoyaltyDetail(ResourceStatus status, LoyaltyDetailResponseModel data, ApiErrorResponseModel error) {
        switch(status) {
            case LOADING: {
                this.progressDisplay.onDismiss();
                return;
            }
            case SUCCESS: {
                this.progressDisplay.onCancel();
                // Kept so that showRedeemDialog can read the redeem description later.
                this.loyaltyDetail = data;
                this.getViewModel().bindLoyaltyDetail(data);
                return;
            }
            case ERROR: {
                this.progressDisplay.onCancel();
                View view = this.requireView();
                this.handleApiError(error, view, false);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * On SUCCESS the parsed response goes to the view model; on ERROR the API error is passed to
     * handleApiError with the flag false.
     */
    private final void handleRedeem(ResourceStatus status, RedeemResponseModel data, ApiErrorResponseModel error) {
        switch(status) {
            case LOADING: {
                this.progressDisplay.onDismiss();
                return;
            }
            case SUCCESS: {
                this.progressDisplay.onCancel();
                this.getViewModel().handleRedeemResponse(data);
                return;
            }
            case ERROR: {
                this.progressDisplay.onCancel();
                View view = this.requireView();
                this.handleApiError(error, view, false);
                return;
            }
            default: {
                return;
            }
        }
    }

    private final void setupBinding() {
        // Labels are loaded before the view model is bound to the layout.
        this.getViewModel().loadLabels();
        if(this.binding != null) {
            this.binding.setPointsModel(this.getViewModel());
        }

        if(this.binding != null) {
            this.binding.setLifecycleOwner(this);
        }

        if(this.binding != null) {
            // Passes the fragment itself, a PointActionListener, into the layout variable, so the
            // layout can call onPrimaryAction and onSecondaryAction.
            this.binding.setHistoryViewModel(this);
        }

        // historyList shows the loyalty descriptions and rewardList shows the special offers.
        RecyclerView descriptionList = this.binding == null ? null : this.binding.historyList;
        RecyclerView offerList = null;
        if(descriptionList != null) {
            descriptionList.setAdapter(this.descriptionAdapter);
        }

        if(this.binding != null) {
            offerList = this.binding.rewardList;
        }

        if(offerList != null) {
            offerList.setAdapter(this.offersAdapter);
        }

        // Both loads start only after the adapters are attached, so the first emitted data already
        // has adapters to render it.
        this.getViewModel().loadLoyaltyDetail();
        this.getViewModel().onHomeDataLoaded(this.homeData);
    }
}
