package com.talraria.talrariaApp.ui.rating.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RateMaherBottomSheetBinding;
import app.navigation.FragmentNavigationKt;
import app.common.LocaleHelper;
import di.ViewModelFactory;
import app.rating.ui.Refreshable;
import app.rating.ui.RateMaherBottomSheetDialogFragmentArgs;
import app.support.BaseBottomSheet;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;

import kotlin.Lazy;
import kotlin.LazyKt;

import rating.RatingSummaryViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Displays the rate maher bottom sheet dialog UI.
 */
public final class RateMaherBottomSheetDialogFragment extends BaseBottomSheet implements Refreshable {
    /**
     * Must be assigned before the view model is first read, which happens in onCreate. Otherwise
     * getViewModelFactory() throws.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * The view model is created on the first getValue(). It is scoped to this fragment, so later
     * reads return the same instance.
     */
    private final Lazy viewModel =
            LazyKt.lazy(new ViewModelInitializer());
    private RateMaherBottomSheetBinding binding;
    private HomeDataJobsToReview jobToReview;

    /**
     * Binds the view model and listener to the layout and loads the job under review.
     *
     */
    private void initViews() {
        // binding is null only before onCreateView has inflated it, so each step is skipped rather
        // than failing.
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        if (binding != null) {
            binding.setViewModel(getViewModel());
        }
        if (binding != null) {
            binding.setFeedbackModel(this);
        }
        // Runs on every view creation, so texts and job data are filled again when the view is
        // recreated. jobToReview may be null here.
        getViewModel().loadTexts();
        getViewModel().populate(jobToReview);
    }

    /**
     * Provides the view model value for the current workflow.
     *
     * @return the requested view model value.
     */
    private RatingSummaryViewModel getViewModel() {
        return (RatingSummaryViewModel) viewModel.getValue();
    }

    /**
     * Navigates to destination 910, passing the job under review when there is one.
     *
     */
    @Override
    public void refresh() {
        final Bundle bundle = new Bundle();
        if (jobToReview != null) {
            // The key "jobId" carries the whole HomeDataJobsToReview object. If there is no job,
            // the bundle goes out empty.
            bundle.putSerializable("jobId", jobToReview);
        }
        FragmentNavigationKt.navigateUp(this, 910, bundle);
    }

    /**
     * Runs when the fragment is first created.
     *
     * @param savedInstanceState saved view state for restoring transient UI details.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called in onCreate, before the dialog is created, or the style does not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomWhiteBottomSheetDialogStyle);
        // Throws if the fragment was created without an arguments bundle.
        jobToReview = RateMaherBottomSheetDialogFragmentArgs.fromBundle(
                requireArguments()).getJobsToReview();
        final RateMaherBottomSheetDialogFragment context = this;
        // Observed with the fragment as owner, so the image may arrive before onCreateView. In
        // that case the binding is null and the image is loaded with a null target.
        getViewModel().getTechnicianImage().observe(this, (imageUrl) -> {
            context.getImageLoadUtils().loadImageWithPlaceholder(imageUrl, (requireContext()).getResources().getDrawable(R.drawable.maher_search),
                    binding == null ? null : binding.image, true);
        });
    }

    /**
     * Creates the view hierarchy for this fragment instance.
     *
     * @param inflater           layout inflater used to create the fragment view hierarchy.
     * @param container          parent container that receives the inflated view.
     * @param savedInstanceState saved view state for restoring transient UI details.
     * @return the created view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated only once per fragment instance. Later view creations reuse the same binding
        // and root view.
        if (binding == null) {
            binding = RateMaherBottomSheetBinding.inflate(inflater, container, false);
        }
        LocaleHelper.INSTANCE.setLocale(requireContext(),
                getPreferenceHelper().getUserLanguage());
        return binding == null ? null : binding.getRoot();
    }

    /**
     * Runs after this fragment's view hierarchy has been created.
     *
     * @param view               root view for the current screen.
     * @param savedInstanceState saved view state for restoring transient UI details.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Returns the view model factory for the current scope.
     *
     * @return the requested viewmodelfactory value.
     */
    public final ViewModelFactory getViewModelFactory() {
        final ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws when the factory was never assigned, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Used as the Lazy initializer for the viewModel property. It runs at most once, on the first
     * getValue().
     */
    final class ViewModelInitializer extends Lambda<RatingSummaryViewModel> implements Function0<RatingSummaryViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final RatingSummaryViewModel invoke() {
            return new ViewModelProvider(RateMaherBottomSheetDialogFragment.this,
                    getViewModelFactory())
                    .get(RatingSummaryViewModel.class);
        }
    }
}
