/*
 * Lists every review for one vendor. onCreate parses the vendor id from the arguments and observes
 * two LiveData streams on a VendorReviewViewModel. The review response goes to renderState, and
 * the review list is copied into the ArrayList behind a JobReviewAdapter. setupViews attaches that
 * adapter with a divider and then calls loadReviews. The host activity must implement
 * ScreenCallback, and viewModelFactory must be set before onCreate, where the view model is first
 * created.
 */
package com.talraria.talrariaApp.ui.maher_profile.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorReviewResponseModel;

import app.common.RecyclerViewDecorator;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.FragmentViewMoreReviewBinding;
import di.ViewModelFactory;
import app.review.VendorReviewViewModel;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import maher.profile.reviews.JobReviewAdapter;
import maher.profile.reviews.ViewMoreReviewFragmentArgs;

import java.util.ArrayList;
import java.util.List;

public final class ViewMoreReviewFragment extends SupportFragment {
    /**
     * Public so it can be assigned from outside. It must be non-null before getViewModel first
     * runs in onCreate.
     */
    public ViewModelFactory viewModelFactory;
    private FragmentViewMoreReviewBinding binding;
    /**
     * Parsed from the string argument, or null when that argument is absent.
     */
    private Long vendorId;
    private JobReviewAdapter reviewAdapter;
    /**
     * Shared by reference with reviewAdapter. onCreateView replaces it, and onReviewsChanged
     * changes it in place.
     */
    private List<JobReview> reviews;
    private ScreenCallback progressDisplay;
    /**
     * Built on first access with this fragment as the ViewModelStoreOwner, so later calls return
     * the same instance.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<VendorReviewViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final VendorReviewViewModel invoke() {
            ViewMoreReviewFragment viewMoreReviewFragment = ViewMoreReviewFragment.this;
            return new ViewModelProvider(viewMoreReviewFragment, viewMoreReviewFragment.getViewModelFactory()).get(VendorReviewViewModel.class);
        }
    });

    private final VendorReviewViewModel getViewModel() {
        return (VendorReviewViewModel) this.viewModel$delegate.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // This call throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Casts the host activity. A host that doesn't implement ScreenCallback fails here with a
        // ClassCastException.
        this.progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String vendorId = ViewMoreReviewFragmentArgs.fromBundle(requireArguments()).getVendorId();
        // Long.parseLong turns "7" into 7L, but a non-numeric id throws NumberFormatException.
        this.vendorId = vendorId != null ? Long.valueOf(Long.parseLong(vendorId)) : null;
        // The observers use the fragment, not its view, as lifecycle owner, so they are registered
        // once per fragment instance.
        getViewModel().getReviewResponse().observe(this, it -> onReviewResponseChanged(this, it));
        getViewModel().getReviews().observe(this, list -> onReviewsChanged(this, list));
    }

    private static final void onReviewResponseChanged(ViewMoreReviewFragment fragment, Resource value) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The data is cast to VendorReviewResponseModel whatever the status. Only the SUCCESS
        // branch of renderState uses it.
        fragment.renderState(value.getStatus(), (VendorReviewResponseModel) value.getData(), value.getError());
    }

    /**
     * Clears the shared list and then refills it, so a null emission empties the adapter. Before
     * onCreateView the list and adapter are null and the update is dropped.
     */
    private static final void onReviewsChanged(ViewMoreReviewFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List<JobReview> list2 = fragment.reviews;
        if (list2 != null) {
            list2.clear();
        }
        if (list != null) {
            List<JobReview> list3 = fragment.reviews;
            if (list3 != null) {
                list3.addAll(list);
            }
        }
        JobReviewAdapter jobReviewAdapter = fragment.reviewAdapter;
        if (jobReviewAdapter != null) {
            jobReviewAdapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated only once and reused if the view is recreated.
        if (this.binding == null) {
            this.binding = FragmentViewMoreReviewBinding.inflate(inflater, viewGroup, false);
        }
        // Each call makes a new list and adapter, and setupViews then attaches them to reviewList.
        this.reviews = new ArrayList();
        this.reviewAdapter = new JobReviewAdapter((ArrayList) this.reviews, getPreferenceHelper());
        FragmentViewMoreReviewBinding fragmentViewMoreReviewBinding = this.binding;
        if (fragmentViewMoreReviewBinding != null) {
            return fragmentViewMoreReviewBinding.getRoot();
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
    }

    private final void setupViews() {
        FragmentViewMoreReviewBinding fragmentViewMoreReviewBinding = this.binding;
        if (fragmentViewMoreReviewBinding != null) {
            fragmentViewMoreReviewBinding.setLifecycleOwner(this);
        }
        // The divider is added only when the binding and its reviewList exist.
        if (this.binding != null && this.binding.reviewList != null) {
            RecyclerViewDecorator.addDivider(this.binding.reviewList.getContext(), this.binding.reviewList);
        }
        RecyclerView reviewList = this.binding == null ? null : this.binding.reviewList;
        if (reviewList != null) {
            reviewList.setAdapter(this.reviewAdapter);
        }
        // Runs after the adapter is attached, so the reviews reach a list that is already bound to
        // the view.
        getViewModel().loadReviews(this.vendorId);
    }

    /**
     * Each branch first reads progressDisplay, which onAttach sets. A null value throws instead of
     * reaching the callback.
     */
    private final void renderState(ResourceStatus resourceStatus, VendorReviewResponseModel vendorReviewResponseModel, ApiErrorResponseModel apiErrorResponseModel) {
        switch (resourceStatus) {
            case LOADING: {
                ScreenCallback screenCallback = this.progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback = null;
                }
                // LOADING calls onDismiss, while SUCCESS and ERROR call onCancel.
                screenCallback.onDismiss();
                break;
            }
            case SUCCESS: {
                ScreenCallback screenCallback2 = this.progressDisplay;
                if (screenCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback2 = null;
                }
                screenCallback2.onCancel();
                // The response goes to handleReviewResponse. The adapter is refreshed only from
                // onReviewsChanged.
                getViewModel().handleReviewResponse(vendorReviewResponseModel);
                break;
            }
            case ERROR: {
                ScreenCallback screenCallback3 = this.progressDisplay;
                if (screenCallback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback3 = null;
                }
                screenCallback3.onCancel();
                View requireView = requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                // Passes the error model, which may be null, the root view and false to
                // handleApiError.
                handleApiError(apiErrorResponseModel, requireView, false);
                break;
            }
            default:
                break;
        }
    }
}
