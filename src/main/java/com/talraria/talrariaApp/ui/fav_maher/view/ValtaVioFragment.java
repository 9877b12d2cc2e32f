/*
 * Shows a list of ValtaVioData items loaded through ValtaVioViewModel and reacts to taps on them.
 * onCreate reads the navigation arguments, builds the adapter and subscribes to the view model's
 * LiveData. onViewCreated then attaches the adapter and starts the load, and each non-null list
 * update rebuilds the response handed to the adapter and switches between the list and the empty
 * state. In the create-job flow the load is filtered by city and category, and a chosen item is
 * returned to the calling activity, which is then finished; otherwise the item opens a details
 * screen. Taps pass through email and balance checks in the view model, and the maher profile
 * activity (request 109) and the negative balance screen (result 912) lead back through
 * onActivityResult and onFragmentResult.
 */
package com.talraria.talrariaApp.ui.fav_maher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioResponse;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileActivity;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.common.ConnectivityChecker;
import app.common.DialogHelper;
import app.common.Resource;
import app.common.ResourceStatus;

import app.home.ui.HomeFragmentDirections;

import java.util.ArrayList;
import java.util.List;

import app.valtavio.ValtaVioAdapter;
import app.valtavio.ValtaVioAdapterListener;
import app.valtavio.ValtaVioFragmentArgs;
import app.valtavio.ValtaVioNavDirections;

import valtavio.ValtaVioViewModel;

import app.support.BaseFragment;

import app.databinding.HeaderContainerBinding;
import app.databinding.FragmentValtaVioBinding;

import di.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ValtaVioFragment extends SupportFragment implements ValtaVioAdapterListener {

    private AddressModel address;
    private FragmentValtaVioBinding binding;
    private ValtaVioAdapter adapter;
    private HomeData homeData;
    private HomeDataCategory category;
    private boolean fromCreateJob;
    private List<ValtaVioData> valtaVioList;
    /**
     * Starts as an empty response so the adapter built in onCreate has something to hold.
     * onValtaVioListChanged replaces it with one that wraps valtaVioList and the view model's
     * action label.
     */
    private ValtaVioResponse favMare = new ValtaVioResponse();
    public ScreenCallback progressDisplay;
    /**
     * Set by onFavoriteClick and reused by onActivityResult after the profile activity returns. It
     * stays -1 until a favorite click stores a position.
     */
    private int selectedPosition = -1;

    /**
     * The view model is created on the first getViewModel call and scoped to this fragment through
     * the injected factory. Because onCreate calls getViewModel, viewModelFactory must already be
     * assigned by then, or getViewModelFactory throws.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<ValtaVioViewModel>() {
        @Override
        public ValtaVioViewModel invoke() {
            return new ViewModelProvider(ValtaVioFragment.this, getViewModelFactory()).get(ValtaVioViewModel.class);
        }
    });
    public ViewModelFactory viewModelFactory;

    /**
     * Requests the list only when a connection is present; the result arrives later through the
     * LiveData observers registered in onCreate, not as a return value.
     */
    private void loadValtaVioList() {
        var isConnected = ConnectivityChecker.INSTANCE.isConnected(requireContext());
        if (isConnected) {
            var valtaVioViewModel = getViewModel();
            Integer categoryFilter = null;
            if (fromCreateJob) {
                // For example, a service area with city 5 and a category with id 12 give
                // loadValtaVio(5, 12); a missing category gives loadValtaVio(5, null), and a
                // missing service area passes null for the city.
                var cityId = homeData != null && homeData.getService_area() != null && homeData.getService_area().getCity_id() != null
                        ? homeData.getService_area().getCity_id().intValue()
                        : null;
                var categoryId = category != null && category.getCategory_id() != null
                        ? category.getCategory_id().intValue()
                        : null;
                if (categoryId != null) {
                    categoryFilter = Integer.valueOf(categoryId);
                }
                valtaVioViewModel.loadValtaVio(cityId, categoryFilter);
            } else {
                // Outside the create-job flow the list is requested with no city or category
                // filter.
                valtaVioViewModel.loadValtaVio(null, null);
            }
        } else {
            // When offline, only a snackbar is shown; its retry reaches onNoInternetRetryAction,
            // which calls this method again.
            var requireView = requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
            showNoInternetSnackbar(requireView);
        }
    }

    private ValtaVioViewModel getViewModel() {
        return (ValtaVioViewModel) viewModelLazy.getValue();
    }


    /**
     * Receives each Resource emitted by getValtaVioResponse, through onStateChanged. The progress
     * calls go to the host activity's ScreenCallback stored in onAttach.
     */
    private void renderState(ResourceStatus status, ValtaVioResponse data, ApiErrorResponseModel error) {
        // The response data is not used here. The list arrives through getValtaVioList, so SUCCESS
        // only hides progress.
        switch (status) {
            case LOADING:
                getProgressDisplay().onDismiss();
                break;
            case SUCCESS:
                getProgressDisplay().onCancel();
                break;
            case ERROR:
                getProgressDisplay().onCancel();
                View view = requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                // requireView throws if the fragment has no view when the error arrives.
                handleApiError(error, view, false);
                break;
            default:
                break;
        }
    }

    /**
     * Used only in the create-job flow: it hands the tapped item back to the activity that started
     * this screen and closes that activity.
     */
    private void returnValtaVioResult(ValtaVioData item) {
        Intent intent = new Intent();
        intent.putExtra(Reflection.getOrCreateKotlinClass(ValtaVioData.class).getSimpleName(), item);
        // -1 is Activity.RESULT_OK. The caller must read the item under the key ValtaVioData, the
        // class's simple name.
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    private void navigateToValtaVioDetails(ValtaVioData item) {
        // The details screen gets the tapped item together with the homeData and address read from
        // this fragment's arguments in onCreate.
        ValtaVioNavDirections.NavigateToValtaVioDetails action = ValtaVioNavDirections.toValtaVioDetails();
        Intrinsics.checkNotNullExpressionValue(action, "navigateToValtaVioDetailsFragment()");
        action.withValtaVioData(item);
        action.withHomeData(homeData);
        action.withAddressModel(this.address);
        // Uses the default value of the second navigation parameter
        navigate(action);
    }

    /**
     * Opens the vendor profile for the item and tells it whether a job may be created from there
     * and whether this screen is in the create-job flow.
     */
    private void openMaherProfile(ValtaVioData item) {
        Intent intent = new Intent(requireActivity(), MaherProfileActivity.class);
        intent.putExtra("vendorId", item.getVendor_id());
        Long statusId = item.getStatus_id();
        boolean needCreateJob = false;
        // needCreateJob is true only when status_id equals 3, is_available is true and
        // is_logged_in is true. For example, status 3, available and not logged in gives false.
        // With status 3, a null is_available or is_logged_in makes checkNotNull throw.
        if (statusId != null && statusId.longValue() == 3) {
            Boolean isAvailable = item.is_available();
            Intrinsics.checkNotNull(isAvailable);
            if (isAvailable.booleanValue()) {
                Boolean isLoggedIn = item.is_logged_in();
                Intrinsics.checkNotNull(isLoggedIn);
                needCreateJob = isLoggedIn.booleanValue();
            }
        }
        intent.putExtra("needCreateJob", needCreateJob);
        intent.putExtra("isFromCreateJob", fromCreateJob);
        // Request code 109 is what onActivityResult checks before acting on the profile's result.
        startActivityForResult(intent, 109);
    }

    /**
     * The static handlers below take the fragment explicitly. The lambdas in onCreate capture it
     * and forward each LiveData value to them.
     */
    private static void onStateChanged(ValtaVioFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.renderState(resource.getStatus(), (ValtaVioResponse) resource.getData(), resource.getError());
    }

    private static void onValtaVioListChanged(ValtaVioFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Once a response has been built, it wraps valtaVioList itself. Clearing the list
        // therefore also empties what that response shows. A null list leaves favMare as it was
        // but still shows the empty state.
        fragment.valtaVioList.clear();
        if (list != null) {
            fragment.valtaVioList.addAll(list);
            fragment.favMare = new ValtaVioResponse(fragment.valtaVioList, null, null, null, fragment.getViewModel().getActionLabel(fragment.fromCreateJob));
        }
        // After each update exactly one of the empty-state container and the RecyclerView is
        // visible. The null checks let this run even when the binding or its views are absent.
        if (fragment.valtaVioList.isEmpty()) {
            FragmentValtaVioBinding currentBinding = fragment.binding;
            ViewGroup container;
            HeaderContainerBinding headerBinding;
            if (currentBinding != null && currentBinding.emptyState != null) {
                headerBinding = currentBinding.emptyState;
                container = headerBinding.container;
            } else {
                container = null;
            }
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            ViewGroup list2;
            if (currentBinding != null) {
                list2 = currentBinding.list;
            } else {
                list2 = null;
            }
            if (list2 != null) {
                list2.setVisibility(View.GONE);
            }
        } else {
            FragmentValtaVioBinding currentBinding = fragment.binding;
            ViewGroup container;
            HeaderContainerBinding headerBinding;
            if (currentBinding != null && currentBinding.emptyState != null) {
                headerBinding = currentBinding.emptyState;
                container = headerBinding.container;
            } else {
                container = null;
            }
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            ViewGroup list2;
            if (currentBinding != null) {
                list2 = currentBinding.list;
            } else {
                list2 = null;
            }
            if (list2 != null) {
                list2.setVisibility(View.VISIBLE);
            }
        }

        // The adapter is given the current favMare. For a null list that is the previous response,
        // whose list has just been cleared.
        ValtaVioAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setResponse(fragment.favMare);
        }
    }

    private static void onValtaVioClicked(ValtaVioFragment fragment, ValtaVioData item) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // In the create-job flow a selected item is returned to the caller; otherwise it opens the
        // details screen.
        if (fragment.fromCreateJob) {
            Intrinsics.checkNotNullExpressionValue(item, "it");
            fragment.returnValtaVioResult(item);
        } else {
            Intrinsics.checkNotNullExpressionValue(item, "it");
            fragment.navigateToValtaVioDetails(item);
        }
    }

    private static void onMaherProfileRequested(ValtaVioFragment fragment, ValtaVioData item) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullExpressionValue(item, "it");
        fragment.openMaherProfile(item);
    }

    /**
     * The price text becomes the amount argument of the negative balance screen.
     */
    private static void onNegativeBalance(ValtaVioFragment fragment, String price) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullExpressionValue(price, "it");
        fragment.navigateToNegativeBalance(price);
    }

    private static void showToast(ValtaVioFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getCustomToastUtil().showInfoToast(it);
    }

    /**
     * Writes the view model's message into the empty-state title. The text is only seen while
     * onValtaVioListChanged keeps that container visible.
     */
    private static void showMessage(ValtaVioFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        TextView textView;
        FragmentValtaVioBinding currentBinding = fragment.binding;
        if (currentBinding != null && currentBinding.emptyState != null) {
            final HeaderContainerBinding headerBinding = currentBinding.emptyState;
            textView = headerBinding.titleText;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(it);
        }
    }

    private static void showLoginDialog(ValtaVioFragment fragment, Boolean flag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        var context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DialogHelper dialogHelper = new DialogHelper(context);
        // The dialog's title is null, and its message and button labels come from the view model.
        dialogHelper.showDialog(null, fragment.getViewModel().getUpdateEmailMessage(), fragment.getViewModel().getYesText(), fragment.getViewModel().getCancelText());
        dialogHelper.setListener(new DialogHelper.DialogListener() {
            @Override
            public void onPositive() {
                var navDirections = ValtaVioNavDirections.toEnterEmail();
                Intrinsics.checkNotNullExpressionValue(navDirections, "navigateToEnterEmail()");
                // Only the positive button acts: it navigates to the email entry screen. The
                // negative button just closes the dialog.
                fragment.navigate(navDirections);
            }

            @Override
            public void onNegative() {
            }
        });
    }

    private void navigateToNegativeBalance(String price) {
        HomeFragmentDirections.NavigateToNegativeBalanceFragment action = HomeFragmentDirections.actionNavigateToNegativeBalanceFragment();
        Intrinsics.checkNotNullExpressionValue(action, "navigateToNegativeBalanceFragment()");
        action.setAmount(price);
        // Result code 912 must match the check in onFragmentResult, which then opens the wallet.
        navigateForResult(action, 912);
    }

    /**
     * The order matters: the lifecycle owner and adapter are set on the binding before the load
     * starts, so results from the observers land in a list that is already attached.
     */
    private void setupViews() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        }
        FragmentValtaVioBinding currentBinding = this.binding;
        RecyclerView recyclerView;
        if (currentBinding == null) {
            recyclerView = null;
        } else {
            recyclerView = currentBinding.list;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        getViewModel().showEmptyMessage();
        loadValtaVioList();
    }

    /**
     * Throws an uninitialized-property exception while viewModelFactory is still null, so it must
     * be injected before this fragment's first getViewModel call.
     */
    public final ViewModelFactory getViewModelFactory() {
        var viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onFragmentResult(int resultCode, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // 912 is the code used by navigateToNegativeBalance. The wallet is opened in its
        // negative-balance mode with the amount that screen returned under "negativeBalance".
        if (resultCode == 912) {
            String negativeBalance = bundle.getString("negativeBalance");
            Intent intent = new Intent(requireContext(), MyWalletActivity.class);
            intent.putExtra("negativeBalance", negativeBalance);
            intent.putExtra("isNegativeFlow", true);

            startActivity(intent);
            // The transition override follows startActivity so that it applies to the wallet
            // launch.
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
        }
    }

    /**
     * Throws while progressDisplay is unset; onAttach sets it, so this is only safe to call after
     * attach.
     */
    public final ScreenCallback getProgressDisplay() {
        ScreenCallback screenCallback = this.progressDisplay;
        if (screenCallback != null) {
            return screenCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
        return null;
    }

    public final void setProgressDisplay(ScreenCallback screenCallback) {
        Intrinsics.checkNotNullParameter(screenCallback, "<set-?>");
        this.progressDisplay = screenCallback;
    }

    /**
     * The tap proceeds only when the view model reports an email. With a non-negative balance the
     * item at position is selected using homeData; with a negative balance the view model posts
     * the balance text instead.
     */
    @Override
    public void onItemClick(int position) {
        if (!getViewModel().hasEmail()) {
        } else if (!getViewModel().isBalanceNegative()) {
            getViewModel().selectValtaVio(homeData, position);
        } else {
            getViewModel().postBalanceText();
        }

    }

    /**
     * The position is stored before highlighting so that onActivityResult can select the same item
     * once the profile activity returns.
     */
    @Override
    public void onFavoriteClick(int position) {
        if (!getViewModel().hasEmail()) {
        } else {
            selectedPosition = position;
            getViewModel().highlightValtaVio(position);
        }

    }

    /**
     * Retry from the no-internet snackbar repeats the same filtered or unfiltered load.
     */
    @Override
    public void onNoInternetRetryAction() {
        loadValtaVioList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to a RESULT_OK from the profile activity started with request code 109. It
        // uses selectedPosition as it stood when that activity returned.
        if (requestCode == 109 && resultCode == Activity.RESULT_OK) {
            // Unlike onItemClick, this path does not check for an email before selecting.
            if (!getViewModel().isBalanceNegative()) {
                getViewModel().selectValtaVio(homeData, selectedPosition);
            } else {
                getViewModel().postBalanceText();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity must implement ScreenCallback, or this cast throws a
        // ClassCastException.
        setProgressDisplay((ScreenCallback) requireActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four values come from the navigation arguments; requireArguments throws if the
        // fragment was created without them.
        this.address = ValtaVioFragmentArgs.fromBundle(requireArguments()).getAddressModel();
        this.homeData = ValtaVioFragmentArgs.fromBundle(requireArguments()).getHomeData();
        this.category = ValtaVioFragmentArgs.fromBundle(requireArguments()).getCategory();
        this.fromCreateJob = ValtaVioFragmentArgs.fromBundle(requireArguments()).isFromCreateJob();
        // The list must exist before the observers below are registered, since
        // onValtaVioListChanged clears and refills it.
        this.valtaVioList = new ArrayList<>();
        ValtaVioAdapter valtaVioAdapter = new ValtaVioAdapter(this.favMare, getImageLoadUtils());
        this.adapter = valtaVioAdapter;
        this.adapter.setListener(this);
        ValtaVioFragment fragment = this;
        // The observers use the fragment's own lifecycle, so they stay registered across view
        // recreation and run only while the fragment is at least started.
        getViewModel().getValtaVioResponse().observe(this, resource -> onStateChanged(fragment, resource));
        getViewModel().getValtaVioList().observe(this, list -> onValtaVioListChanged(fragment, list));
        getViewModel().getSelectedMaher().observe(this, data -> onValtaVioClicked(fragment, data));
        getViewModel().getSelectedMaherItem().observe(this, data -> onMaherProfileRequested(fragment, data));
        getViewModel().getPriceText().observe(this, text -> onNegativeBalance(fragment, text));
        getViewModel().getCategoryErrorAlert().observe(this, text -> showToast(fragment, text));
        getViewModel().getEmptyListMessage().observe(this, text -> showMessage(fragment, text));
        getViewModel().getEmailMissing().observe(this, isMissing -> showLoginDialog(fragment, isMissing));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated only once and reused, so a recreated view gets the same root and
        // adapter state.
        if (this.binding == null) {
            this.binding = FragmentValtaVioBinding.inflate(inflater, container, false);
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            return null;
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded on every resume; the checks in onItemClick and onActivityResult
        // branch on isBalanceNegative.
        getViewModel().loadBalance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupViews needs the view, because loadValtaVioList may call requireView to show the
        // snackbar.
        setupViews();
    }
}
