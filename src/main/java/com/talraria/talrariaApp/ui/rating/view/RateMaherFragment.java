package com.talraria.talrariaApp.ui.rating.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ConnectivityChecker;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.FragmentRateMaherBinding;
import di.ViewModelFactory;
import app.myorder.viewmodel.OrderDetailViewModel;
import app.rating.ui.ComplimentAdapter;
import app.rating.ui.ComplimentSelectionListener;
import app.rating.ui.RateMaherFragmentArgs;
import app.rating.ui.RatingCallback;
import app.review.MaherProfileViewModel;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorResponseModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.my_order.model.OrderDetailResponse;
import com.talraria.talrariaApp.ui.rating.model.ComplimentData;
import com.talraria.talrariaApp.ui.rating.model.RateComplimentsResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import rating.RatingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Represents the rate maher fragment UI.
 */
public final class RateMaherFragment extends SupportFragment implements RatingCallback, RatingBar.OnRatingBarChangeListener, ComplimentSelectionListener {
    /**
     * Assigned in onAttach from the host activity. The cast there throws if that activity is not a
     * ScreenCallback.
     */
    public ScreenCallback progressDisplay;
    /**
     * Must be assigned before onCreate, because every view-model Lazy reads it on first access.
     */
    public ViewModelFactory viewModelFactory;
    private FragmentRateMaherBinding binding;
    private HomeDataJobsToReview jobToReview;
    private ComplimentAdapter complimentAdapter;
    /**
     * Created once in onCreate and never reassigned. handleComplimentsState clears and refills it
     * in place, and the same instance is passed to the adapter.
     */
    private List<ComplimentData> complimentList;
    private final Lazy ratingViewModel =
            LazyKt.lazy(new RatingViewModelInitializer());
    private final Lazy orderDetailViewModel =
            LazyKt.lazy(new OrderDetailViewModelInitializer());
    private final Lazy favouriteViewModel =
            LazyKt.lazy(new FavouriteViewModelInitializer());

    /**
     * Reloads the screen data when the retry action is triggered.
     *
     */
    @Override
    public void onNoInternetRetryAction() {
        this.loadDataIfConnected();
    }

    /**
     * Provides the progress display value for the current workflow.
     *
     * @return the requested progress display value.
     */
    public final ScreenCallback getProgressDisplay() {
        final ScreenCallback callback = this.progressDisplay;
        if (callback != null) {
            return callback;
        }
        // Throws when onAttach has not run yet, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
        return null;
    }

    /**
     * Stores the progress display value used by this screen.
     *
     * @param screenCallback current screen callback used to drive on screen content.
     */
    public final void setProgressDisplay(ScreenCallback screenCallback) {
        // Throws on null, so progressDisplay is never set back to null.
        Intrinsics.checkNotNullParameter(screenCallback, "<set-?>");
        progressDisplay = screenCallback;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ScreenCallback.
        setProgressDisplay((ScreenCallback) requireActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if no arguments bundle is present. getJobId() yields the whole job object, not a
        // numeric id.
        jobToReview = RateMaherFragmentArgs.fromBundle(requireArguments()).getJobId();
        complimentList = new ArrayList<>();
        // The adapter is built before any view exists, so it outlives view recreation and is
        // attached again in setupViews.
        complimentAdapter = new ComplimentAdapter(complimentList, getImageLoadUtils(), false);
        complimentAdapter.setListener(this);
        final RateMaherFragment fragment = RateMaherFragment.this;
        // Observers are registered in onCreate with the fragment as owner. They are added once per
        // fragment instance, not once per view.
        getOrderDetailViewModel().getOrderDetailState().observe(this, (resource -> dispatchOrderDetailResult(fragment, resource)));
        getRatingViewModel().getOrderData().observe(this, (data -> bindOrderData(fragment, data)));
        getRatingViewModel().getSubmitState().observe(this, resource -> dispatchRatingResult(fragment, resource));
        getRatingViewModel().getComplimentsState().observe(this, resource -> dispatchComplimentsResult(fragment, resource));
        // Each technician id emitted here updates the favourite state: false from this stream,
        // true from the next.
        getRatingViewModel().getNonFavouriteTechnicianId().observe(this, (id) -> clearVendorFavourite(fragment, id));
        getRatingViewModel().getFavouriteTechnicianId().observe(this, (id) -> markVendorFavourite(fragment, id));
        getFavouriteViewModel().getFavouriteVendor().observe(this, (resource) -> dispatchFavouriteResult(fragment, resource));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (binding == null) {
            binding = FragmentRateMaherBinding.inflate(inflater, container, false);
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Every rating change is forwarded, whether it came from the user or was set in code,
        // because fromUser is ignored.
        getRatingViewModel().selectRating(rating);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Refreshes the compliments list after a selection change.
     *
     * @param position position of the selected compliment.
     */
    @Override
    public void onComplimentSelected(int position) {
        // The position is ignored and the whole list is redrawn.
        if (complimentAdapter != null) {
            complimentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Provides the order detail view model value for the current workflow.
     *
     * @return the requested order detail view model value.
     */
    private OrderDetailViewModel getOrderDetailViewModel() {
        return (OrderDetailViewModel) orderDetailViewModel.getValue();
    }

    /**
     * Provides the rating view model value for the current workflow.
     *
     * @return the requested rating view model value.
     */
    private RatingViewModel getRatingViewModel() {
        return (RatingViewModel) ratingViewModel.getValue();
    }

    /**
     * Handles the handle order detail state flow for this screen.
     *
     * @param status   current status used to drive on screen content.
     * @param response current response used to drive on screen content.
     * @param error    current error model used to drive on screen content.
     */
    private void handleOrderDetailState(ResourceStatus status, OrderDetailResponse response, ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                getProgressDisplay().onDismiss();
                break;
            case SUCCESS:
                // Every result state calls onCancel, pairing with the onDismiss call made for
                // LOADING.
                getProgressDisplay().onCancel();
                // A null response passes null on to the view model.
                getRatingViewModel().updateFavouriteLabel(response == null ? null : response.getData());
                break;
            case ERROR:
                getProgressDisplay().onCancel();
                final View vueRequired = requireView();
                Intrinsics.checkNotNullExpressionValue(vueRequired, "requireView()");
                this.handleApiError(error, vueRequired, false);
                break;
        }
    }

    /**
     * Handles the handle rating state flow for this screen.
     *
     * @param status    current status used to drive on screen content.
     * @param baseReply current base reply used to drive on screen content.
     * @param error     current error used to drive on screen content.
     */
    private void handleRatingState(ResourceStatus status, BaseResponse baseReply, ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                getProgressDisplay().onDismiss();
                break;

            case SUCCESS:
                getProgressDisplay().onCancel();
                // The result is set before going back, so it is already in place if the back press
                // finishes the activity.
                getRatingViewModel().logReviewEvent();
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().onBackPressed();
                break;

            case ERROR:
                getProgressDisplay().onCancel();
                final View vueRequired = requireView();
                Intrinsics.checkNotNullExpressionValue(vueRequired, "requireView()");
                handleApiError(error, vueRequired, false);
                break;
        }
    }

    /**
     * Handles the handle favourite state flow for this screen.
     *
     * @param status current status used to drive on screen content.
     * @param model  current model used to drive on screen content.
     * @param error  api error model supplied by the backend validation response.
     */
    private void handleFavouriteState(ResourceStatus status, FavouriteVendorResponseModel model, ApiErrorResponseModel error) {
        switch (status) {
            // LOADING is ignored here, so favourite updates touch no progress display. The toggle
            // happens only on SUCCESS.
            case SUCCESS:
                getRatingViewModel().toggleFavourite();
                // Passes a null message when the response model is null.
                getCustomToastUtil().showSuccessToast(model == null ? null : model.getMessage());
                break;
            case ERROR:
                final View vueRequired = requireView();
                Intrinsics.checkNotNullExpressionValue(vueRequired, "requireView()");
                this.handleApiError(error, vueRequired, false);
                break;
        }
    }

    /**
     * Handles the handle compliments state flow for this screen.
     *
     * @param status   current status used to drive on screen content.
     * @param response current response used to drive on screen content.
     * @param error    current error model used to drive on screen content.
     */
    private void handleComplimentsState(ResourceStatus status, RateComplimentsResponse response, ApiErrorResponseModel error) {
        switch (status) {
            case SUCCESS:
                if (complimentList != null) {
                    // Cleared on every SUCCESS, so null or empty data leaves an empty list rather
                    // than stale compliments.
                    complimentList.clear();
                }

                if (!(response == null || response.getData() == null || response.getData().isEmpty())) {
                    if (complimentList != null) {
                        complimentList.addAll(response.getData());
                    }
                }

                // Notified even when nothing was added, so the list on screen empties too.
                if (complimentAdapter != null) {
                    complimentAdapter.notifyDataSetChanged();
                }
                break;

            // LOADING is ignored, so compliments load without the progress display.
            case ERROR:
                final View vueRequired = requireView();
                Intrinsics.checkNotNullExpressionValue(vueRequired, "requireView()");
                this.handleApiError(error, vueRequired, false);
                break;
        }
    }

    /**
     * Performs the load data if connected action.
     *
     */
    private void loadDataIfConnected() {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            // A null job passes a null id. The retry action calls this method again when the
            // device is offline.
            getOrderDetailViewModel().loadOrderDetail(jobToReview == null ? null : jobToReview.getJob_id());
            getRatingViewModel().fetchCompliments();
        } else {
            final View vueRequired = requireView();
            Intrinsics.checkNotNullExpressionValue(vueRequired, "requireView()");
            this.showNoInternetSnackbar(vueRequired);
        }
    }

    /**
     * The cast throws if the LiveData ever carries data of another type. The same holds for the
     * other dispatch methods.
     */
    private static void dispatchOrderDetailResult(RateMaherFragment fragment, Resource resource) {
        fragment.handleOrderDetailState(resource.getStatus(), (OrderDetailResponse) resource.getData(), resource.getError());
    }

    /**
     * Shows the technician image and binds the order data to the layout.
     */
    private static void bindOrderData(RateMaherFragment fragment, OrderData data) {
        // With null data the URL is null and the placeholder is loaded. With a null binding the
        // target is null too.
        String imageUrl = data == null ? null : data.getConfirmed_technician_image();
        Drawable placeholder = fragment.requireContext().getResources()
                .getDrawable(R.drawable.maher_search);
        fragment.getImageLoadUtils().loadImageWithPlaceholder(imageUrl, placeholder,
                fragment.binding != null ? fragment.binding.imageView : null, true);
        if (fragment.binding != null) {
            fragment.binding.setOrderData(data);
        }
    }

    private static void dispatchRatingResult(RateMaherFragment fragment, Resource resource) {
        fragment.handleRatingState(resource.getStatus(), (BaseResponse) resource.getData(), resource.getError());
    }

    private static void dispatchComplimentsResult(RateMaherFragment fragment, Resource resource) {
        fragment.handleComplimentsState(resource.getStatus(), (RateComplimentsResponse) resource.getData(), resource.getError());
    }

    private static void clearVendorFavourite(RateMaherFragment fragment, Long id) {
        fragment.getFavouriteViewModel().toggleFavourite(id, false);
    }

    private static void markVendorFavourite(RateMaherFragment fragment, Long id) {
        fragment.getFavouriteViewModel().toggleFavourite(id, true);
    }

    private static void dispatchFavouriteResult(RateMaherFragment fragment, Resource resource) {
        fragment.handleFavouriteState(resource.getStatus(), (FavouriteVendorResponseModel) resource.getData(), resource.getError());
    }

    /**
     * Provides the favourite view model value for the current workflow.
     *
     * @return the requested favourite view model value.
     */
    private MaherProfileViewModel getFavouriteViewModel() {
        return (MaherProfileViewModel) favouriteViewModel.getValue();
    }

    /**
     * Performs the submit rating action.
     *
     */
    private void submitRating() {
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getRatingViewModel().submitReview();
        } else {
            // When offline, nothing is submitted or queued. Only the view model's no-internet
            // message is shown.
            getCustomToastUtil().showErrorToast((String) getRatingViewModel().getNoInternetMessage().getValue());
        }
    }

    /**
     * Provides the view model factory value for the current scope.
     *
     * @return the requested view model factory value.
     */
    public final ViewModelFactory getViewModelFactory() {
        final ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Forwards the callback to the rating view model.
     *
     */
    @Override
    public void onRatingSubmitted() {
        // Only loads technician ids. The review itself is submitted through onCancel.
        getRatingViewModel().loadTechnicianIds();
    }

    /**
     * Submits the rating.
     *
     */
    @Override
    public void onCancel() {
        // Checks connectivity first. When offline it shows a toast and sends nothing.
        submitRating();
    }

    /**
     * Sets up views for this screen.
     *
     */
    private void setupViews() {
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        getRatingViewModel().setLabels();
        if (binding != null) {
            binding.setRatingCallback(this);
        }
        RatingBar ratingBar;
        if (binding == null) {
            ratingBar = null;
        } else {
            ratingBar = binding.ratingBar;
        }
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(this);
        }
        getRatingViewModel().setContext(requireContext());
        getRatingViewModel().setCategoryName(jobToReview);
        if (binding != null) {
            binding.setViewModel(getRatingViewModel());
        }
        if (binding != null) {
            // Shows any order data already loaded right away, without waiting for the observer.
            // Before the first load this is null.
            binding.setOrderData((OrderData) getRatingViewModel().getOrderData().getValue());
        }
        RecyclerView recyclerView;
        if (binding == null) {
            recyclerView = null;
        } else {
            recyclerView = binding.recyclerView;
        }
        if (recyclerView != null) {
            // The adapter created in onCreate is attached to each new RecyclerView.
            recyclerView.setAdapter(complimentAdapter);
        }
        // Runs on every view creation, so both loads repeat when the view is recreated.
        loadDataIfConnected();
    }

    /**
     * Defines the initializer for the rating view model property.
     *
     */
    final class RatingViewModelInitializer extends Lambda<RatingViewModel> implements Function0<RatingViewModel> {
        RatingViewModelInitializer() {
            super(0);
        }

        @Override
        public final RatingViewModel invoke() {
            // Scoped to this fragment, so the Lazy and any later ViewModelProvider lookup share
            // one instance. The same holds for the two initializers below.
            return new ViewModelProvider(RateMaherFragment.this,
                    getViewModelFactory())
                    .get(RatingViewModel.class);
        }
    }

    /**
     * Defines the initializer for the order detail view model property.
     *
     */
    final class OrderDetailViewModelInitializer extends Lambda<OrderDetailViewModel> implements Function0<OrderDetailViewModel> {
        OrderDetailViewModelInitializer() {
            super(0);
        }

        @Override
        public final OrderDetailViewModel invoke() {
            return new ViewModelProvider(RateMaherFragment.this,
                    getViewModelFactory())
                    .get(OrderDetailViewModel.class);
        }
    }

    /**
     * Defines the initializer for the favourite view model property.
     *
     */
    final class FavouriteViewModelInitializer extends Lambda<MaherProfileViewModel> implements Function0<MaherProfileViewModel> {
        FavouriteViewModelInitializer() {
            super(0);
        }

        @Override
        public final MaherProfileViewModel invoke() {
            return new ViewModelProvider(RateMaherFragment.this,
                    getViewModelFactory())
                    .get(MaherProfileViewModel.class);
        }
    }
}
