/*
 * Shows a vendor profile. It reads a vendor id and two flags from the navigation arguments and
 * registers observers on a MaherProfileViewModel in onCreate. It then binds the layout, attaches
 * two RecyclerViews and asks the view model for the vendor detail in setupViews. Vendor-detail
 * results come back through renderState, which calls the host activity's ScreenCallback and, on
 * success, binds the rating icon and class label. Review and compliment emissions are copied into
 * local ArrayLists that back the adapters. The host activity must implement ScreenCallback and
 * ProgressListener, and viewModelFactory must be set before onCreate, because the view model is
 * first created there.
 */
package com.talraria.talrariaApp.ui.maher_profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorDetailResponseModel;
import com.talraria.talrariaApp.ui.rating.model.ComplimentData;

import app.common.RecyclerViewDecorator;
import app.common.Resource;
import app.common.ResourceStatus;
import app.databinding.MaherProfileBinding;
import app.databinding.RatingBindingBase;
import di.ViewModelFactory;
import app.rating.ui.ComplimentAdapter;
import app.review.MaherProfileViewModel;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import maher.profile.reviews.JobReviewAdapter;
import maher.profile.reviews.MaherProfileFragmentArgs;
import maher.profile.reviews.ProgressListener;
import maher.profile.reviews.ViewMoreReviewFragmentDirections;

import java.util.ArrayList;
import java.util.List;

public final class MaherProfileFragment extends SupportFragment {
    /**
     * Public so it can be assigned from outside. It must be non-null before the first getViewModel
     * call in onCreate, or getViewModelFactory throws.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Inflated only once and kept across onCreateView calls, so each access below checks for null.
     */
    private MaherProfileBinding binding;
    /**
     * Parsed from the string argument, or null when that argument is absent.
     */
    private Long vendorId;
    /**
     * Copied from needCreateJob. setupViews uses it to make the button VISIBLE or GONE.
     */
    private boolean buttonVisible;
    /**
     * Copied from isFromCreateJob and passed to updateSelectLabel.
     */
    private boolean featureFlag;
    private ProgressListener loadingListener;
    private JobReviewAdapter jobReviewAdapter;
    /**
     * Shared by reference with jobReviewAdapter. Observers change this list in place and then
     * notify the adapter, rather than replacing the list.
     */
    private List<JobReview> jobReviews;
    private ComplimentAdapter complimentAdapter;
    private List<ComplimentData> complimentData;
    private ScreenCallback progressDisplay;
    /**
     * Built on first access with this fragment as the ViewModelStoreOwner, so later calls return
     * the same instance.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<MaherProfileViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final MaherProfileViewModel invoke() {
            MaherProfileFragment maherProfileFragment = MaherProfileFragment.this;
            return new ViewModelProvider(maherProfileFragment, maherProfileFragment.getViewModelFactory()).get(MaherProfileViewModel.class);
        }
    });

    private final MaherProfileViewModel getViewModel() {
        return (MaherProfileViewModel) this.viewModel$delegate.getValue();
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
        // The host activity must also implement ProgressListener, or this cast throws.
        this.loadingListener = (ProgressListener) requireActivity();
        String vendorId = MaherProfileFragmentArgs.fromBundle(requireArguments()).getVendorId();
        // Long.parseLong turns "42" into 42L, but a non-numeric id throws NumberFormatException
        // and onCreate fails.
        this.vendorId = vendorId != null ? Long.valueOf(Long.parseLong(vendorId)) : null;
        this.buttonVisible = MaherProfileFragmentArgs.fromBundle(requireArguments()).getNeedCreateJob();
        this.featureFlag = MaherProfileFragmentArgs.fromBundle(requireArguments()).getIsFromCreateJob();
        // The observers use the fragment, not its view, as lifecycle owner, so they are registered
        // once per fragment instance. Each lambda forwards to a static handler.
        getViewModel().getVendorDetail().observe(this, it -> onVendorDetailChanged(this, it));
        getViewModel().getReviewsTabSelection().observe(this, it -> finishWithResult(this, it));
        getViewModel().getComplimentsTabSelection().observe(this, it -> onViewMoreSelected(this, it));
        getViewModel().getFavourite().observe(this, it -> onFavouriteChanged(this, it));
        getViewModel().getJobReviews().observe(this, list -> onJobReviewsChanged(this, list));
        getViewModel().getCompliments().observe(this, list -> onComplimentsChanged(this, list));
    }

    private static final void onVendorDetailChanged(MaherProfileFragment fragment, Resource value) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The data is cast to VendorDetailResponseModel whatever the status. renderState only
        // reads it in the SUCCESS branch.
        fragment.renderState(value.getStatus(), (VendorDetailResponseModel) value.getData(), value.getError());
    }

    /**
     * The emitted Integer is ignored. Any emission finishes the host activity with RESULT_OK and
     * an empty Intent.
     */
    private static final void finishWithResult(MaherProfileFragment fragment, Integer value) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = new Intent();
        fragment.requireActivity().setResult(Activity.RESULT_OK, intent);
        fragment.requireActivity().finish();
    }

    private static final void onViewMoreSelected(MaherProfileFragment fragment, Integer value) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.navigateToViewMore();
    }

    /**
     * A null emission is ignored. Otherwise the boolean goes to setLoading on the activity's
     * ProgressListener.
     */
    private static final void onFavouriteChanged(MaherProfileFragment fragment, Boolean value) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (value != null) {
            boolean booleanValue = value.booleanValue();
            ProgressListener progressListener = fragment.loadingListener;
            if (progressListener != null) {
                progressListener.setLoading(booleanValue);
            }
        }
    }

    /**
     * Clears the shared list and then refills it, so a null emission leaves the adapter empty.
     * Before onCreateView the list and adapter are null and the update is dropped.
     */
    private static final void onJobReviewsChanged(MaherProfileFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List<JobReview> list2 = fragment.jobReviews;
        if (list2 != null) {
            list2.clear();
        }
        if (list != null) {
            List<JobReview> list3 = fragment.jobReviews;
            if (list3 != null) {
                list3.addAll(list);
            }
        }
        JobReviewAdapter jobReviewAdapter = fragment.jobReviewAdapter;
        if (jobReviewAdapter != null) {
            jobReviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Follows the same clear, refill and notify steps as onJobReviewsChanged, for the compliment
     * list.
     */
    private static final void onComplimentsChanged(MaherProfileFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List<ComplimentData> list2 = fragment.complimentData;
        if (list2 != null) {
            list2.clear();
        }
        if (list != null) {
            List<ComplimentData> list3 = fragment.complimentData;
            if (list3 != null) {
                list3.addAll(list);
            }
        }
        ComplimentAdapter complimentAdapter = fragment.complimentAdapter;
        if (complimentAdapter != null) {
            complimentAdapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reusing the binding keeps the earlier view hierarchy when the view is recreated.
        if (this.binding == null) {
            this.binding = MaherProfileBinding.inflate(inflater, viewGroup, false);
        }
        // Each call makes new lists and adapters, and setupViews attaches them, so earlier
        // adapters are dropped.
        this.jobReviews = new ArrayList();
        this.jobReviewAdapter = new JobReviewAdapter((ArrayList) this.jobReviews, getPreferenceHelper());
        this.complimentData = new ArrayList();
        this.complimentAdapter = new ComplimentAdapter((ArrayList) this.complimentData, getImageLoadUtils(), true);
        MaherProfileBinding maherProfileBinding = this.binding;
        if (maherProfileBinding != null) {
            return maherProfileBinding.getRoot();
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
        // Labels are loaded and the select label is set from featureFlag before the view model is
        // bound to the layout.
        getViewModel().loadLabels();
        getViewModel().updateSelectLabel(this.featureFlag);
        MaherProfileBinding maherProfileBinding = this.binding;
        if (maherProfileBinding != null) {
            maherProfileBinding.setViewModel(getViewModel());
        }
        if (this.binding != null) {
            // The binding needs a lifecycle owner for LiveData-backed expressions to update.
            this.binding.setLifecycleOwner(this);
        }
        RatingBindingBase ratingBindingBase;
        AppCompatImageView appCompatImageView;
        if (!(this.binding == null || (ratingBindingBase = this.binding.rating) == null || (appCompatImageView = ratingBindingBase.ratingIcon) == null)) {
            appCompatImageView.setBackgroundResource(R.drawable.black_circle_border_yellow);
        }
        RatingBindingBase ratingBindingBase2;
        AppCompatTextView appCompatTextView;
        if (!(this.binding == null || (ratingBindingBase2 = this.binding.rating) == null || (appCompatTextView = ratingBindingBase2.ratingLabel) == null)) {
            // Zero resource ids for all four sides remove any compound drawables from the rating
            // label.
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (this.binding != null && this.binding.jobReviewList != null) {
            RecyclerViewDecorator.addDivider(this.binding.jobReviewList.getContext(), this.binding.jobReviewList);
        }
        RecyclerView complimentList = null;
        RecyclerView jobReviewList = this.binding == null ? null : this.binding.jobReviewList;
        if (jobReviewList != null) {
            jobReviewList.setAdapter(this.jobReviewAdapter);
        }
        if (this.binding != null) {
            complimentList = this.binding.complimentList;
        }
        if (complimentList != null) {
            complimentList.setAdapter(this.complimentAdapter);
        }
        // If needCreateJob is true the button is shown; if false, GONE removes it from the layout.
        if (this.buttonVisible) {
            Button button = this.binding == null ? null : this.binding.button;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }
        } else {
            Button button = this.binding == null ? null : this.binding.button;
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }
        // Runs last, after the adapters are attached, so the results reach lists that are already
        // bound to views.
        getViewModel().loadVendorDetail(getPreferenceHelper().getUserAccessToken(), this.vendorId);
    }

    /**
     * Each branch first reads progressDisplay, which onAttach sets. A null value throws instead of
     * reaching the callback.
     */
    private final void renderState(ResourceStatus resourceStatus, VendorDetailResponseModel vendorDetailResponseModel, ApiErrorResponseModel apiErrorResponseModel) {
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
                MaherProfileViewModel viewModel = getViewModel();
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                MaherProfileBinding maherProfileBinding = this.binding;
                RatingBindingBase ratingBindingBase;
                // The lookup is null-safe, so a missing binding or rating section passes null
                // views to bindVendorDetail.
                AppCompatImageView profileImage = (maherProfileBinding == null || (ratingBindingBase = maherProfileBinding.rating) == null) ? null : ratingBindingBase.ratingIcon;
                MaterialTextView detailText = maherProfileBinding != null ? maherProfileBinding.classLabel : null;
                viewModel.bindVendorDetail(context, profileImage, detailText, getImageLoadUtils(), vendorDetailResponseModel);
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

    /**
     * Opens the view-more reviews screen and passes the same vendor id, converted back to a
     * String.
     */
    private final void navigateToViewMore() {
        ViewMoreReviewFragmentDirections.NavigateToViewMoreReviewFragment navigateToViewMoreReviewFragment = ViewMoreReviewFragmentDirections.actionViewMoreReviewFragment();
        Intrinsics.checkNotNullExpressionValue(navigateToViewMoreReviewFragment, "navigateToViewMoreReviewFragment()");
        navigateToViewMoreReviewFragment.setVendorId(String.valueOf(this.vendorId));
        navigate(navigateToViewMoreReviewFragment);
    }
}
