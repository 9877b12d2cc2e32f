/*
 * Shows one ValtaVioData entry with its list of categories and opens SelectServiceActivity for a
 * chosen category. onAttach takes the host activity as the ScreenCallback for the loader. onCreate
 * reads the address, home data and ValtaVioData from the navigation arguments and registers three
 * LiveData observers, and onViewCreated binds the views and calls loadVendor. The job response
 * drives the loader through handleJobState, category results refill the categories list shared
 * with HomeCategoryAdapter, and the choose-service text appears as an info toast.
 */
package com.talraria.talrariaApp.ui.fav_maher.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioJobDataResponse;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;

import app.support.HomeCategoryAdapter;
import app.support.OnCategoryClickListener;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.common.ConnectivityChecker;
import app.common.ImageLoader;
import app.common.Resource;
import app.common.ResourceStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.valtavio.ValtaVioDetailFragmentArgs;

import app.databinding.ValtaVioDetailBinding;
import app.databinding.RatingBindingBase;

import di.ViewModelFactory;

import valtavio.ValtaVioJobViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ValtaVioDetailFragment extends SupportFragment implements OnCategoryClickListener {
    private HomeData homeData;
    private AddressModel addressModel;

    public ViewModelFactory viewModelFactory;

    /**
     * Set in onAttach from the host activity; handleJobState reads it through getProgressDisplay,
     * which throws if onAttach has not run yet.
     */
    public ScreenCallback progressDisplay;
    private ValtaVioData valtaVioData;
    private ValtaVioDetailBinding binding;
    private HomeCategoryAdapter adapter;
    /**
     * The same ArrayList instance the adapter holds, so onCategoriesLoaded can change it in place
     * and then only notify the adapter; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<HomeDataCategory> categories;

    private final Lazy viewModel = LazyKt.lazy(new Function0<ValtaVioJobViewModel>() {
        @Override
        public ValtaVioJobViewModel invoke() {
            return new ViewModelProvider(ValtaVioDetailFragment.this, ValtaVioDetailFragment.this.getViewModelFactory()).get(ValtaVioJobViewModel.class);
        }
    });

    /**
     * getData is cast to ValtaVioJobDataResponse and may be null; handleJobState acts only on the
     * status and the error.
     */
    private static final void onJobResponse(ValtaVioDetailFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.handleJobState(resource.getStatus(), (ValtaVioJobDataResponse) resource.getData(), resource.getError());
    }

    private static final void onCategoriesLoaded(ValtaVioDetailFragment fragment, List value) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Replaces rather than appends: a first emission of 3 categories leaves 3 items, a later
        // emission of 2 leaves 2, and a null or empty emission leaves the list empty, with the
        // adapter refreshed each time.
        List<HomeDataCategory> list = fragment.categories;
        if (list != null) {
            list.clear();
        }
        if (value != null && !value.isEmpty()) {
            List<HomeDataCategory> list3 = fragment.categories;
            if (list3 != null) {
                list3.addAll(value);
            }
        }
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static final void onChooseServiceText(ValtaVioDetailFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getCustomToastUtil().showInfoToast(it);
    }

    private final void setupViews() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        }
        ValtaVioDetailBinding valtaVioDetailBinding = this.binding;
        RecyclerView recyclerView = valtaVioDetailBinding != null ? valtaVioDetailBinding.favList : null;
        if (recyclerView != null) {
            // adapter is null when onCreate returned early, which leaves the list without an
            // adapter.
            recyclerView.setAdapter(this.adapter);
        }
        if (this.binding != null) {
            this.binding.setValtaVio(this.valtaVioData);
        }
        if (this.binding != null) {
            this.binding.setFavDetails(getViewModel());
        }
        getViewModel().postChooseServiceText();
        if (this.binding != null) {
            RatingBindingBase ratingBinding = this.binding.toolbar;
            if (ratingBinding != null) {
                AppCompatTextView appCompatTextView = ratingBinding.ratingText;
                if (appCompatTextView != null) {
                    // Each 0 means no drawable, so the left, top, right and bottom drawables are
                    // all cleared from the toolbar's rating text.
                    appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }
        ImageLoader imageLoadUtils = getImageLoadUtils();
        ValtaVioData valtaVioData2 = this.valtaVioData;
        String profile_image = valtaVioData2 != null ? valtaVioData2.getProfile_image() : null;
        AppCompatImageView appCompatImageView = null;
        if (this.binding != null) {
            RatingBindingBase ratingBinding2 = this.binding.toolbar;
            if (ratingBinding2 != null) {
                appCompatImageView = ratingBinding2.ratingIcon;
            }
        }
        // Both the image url and the target view may be null here when valtaVioData or the binding
        // is missing.
        imageLoadUtils.loadCroppedImage(profile_image, appCompatImageView);
        // Runs on every view creation, so coming back to this fragment with a new view requests
        // the jobs again.
        loadVendor();
    }

    /**
     * When offline, a snackbar is shown instead. Its retry (onNoInternetRetryAction) calls this
     * method again. A null valtaVioData sends a null vendor id.
     */
    private final void loadVendor() {
        // requireContext and requireView throw when the fragment is detached or has no view; both
        // callers run while the view exists.
        if (ConnectivityChecker.isConnected(requireContext())) {
            getViewModel().loadValtaVioJobs(this.valtaVioData != null ? this.valtaVioData.getVendor_id() : null);
            return;
        }
        View requireView = requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
        showNoInternetSnackbar(requireView);
    }

    private final ValtaVioJobViewModel getViewModel() {
        return (ValtaVioJobViewModel) this.viewModel.getValue();
    }

    /**
     * Under ValtaVioActivity, LOADING shows the loader, and SUCCESS or ERROR hide it. ERROR also
     * reports the error against the current view.
     */
    private final void handleJobState(ResourceStatus status, ValtaVioJobDataResponse data, ApiErrorResponseModel error) {
        // A null status throws a NullPointerException at the switch, and statuses other than the
        // three listed do nothing.
        switch (status) {
            case LOADING:
                getProgressDisplay().onDismiss();
                break;
            case SUCCESS:
                getProgressDisplay().onCancel();
                break;
            case ERROR: {
                getProgressDisplay().onCancel();
                View requireView = requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                handleApiError(error, requireView, false);
                break;
            }
            default:
                break;
        }
    }

    public final void setProgressDisplay(ScreenCallback screenCallback) {
        // A null callback is rejected here.
        Intrinsics.checkNotNullParameter(screenCallback, "<set-?>");
        this.progressDisplay = screenCallback;
    }

    public final ScreenCallback getProgressDisplay() {
        ScreenCallback screenCallback = this.progressDisplay;
        if (screenCallback != null) {
            return screenCallback;
        }
        // Throws UninitializedPropertyAccessException until onAttach has set the field; the return
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
        return null;
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // Throws while the field is null, which happens on the first getViewModel call if nothing
        // assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onNoInternetRetryAction() {
        loadVendor();
    }

    @Override
    public void onCategoryClick(int position) {
        ValtaVioJobViewModel viewModel2 = getViewModel();
        HomeData homeData2 = this.homeData;
        Long categoryId = null;
        List<HomeDataCategory> list = this.categories;
        if (list != null) {
            // position indexes the current categories list and must be below its size, or get
            // throws IndexOutOfBoundsException; a null entry leaves categoryId null, which is
            // still passed to the check below.
            HomeDataCategory homeDataCategory = list.get(position);
            if (homeDataCategory != null) {
                categoryId = homeDataCategory.getCategory_id();
            }
        }
        // When isOngoingCategoryAvailable returns false, SelectServiceActivity opens with the
        // clicked category and this fragment's data; when it returns true, the view model posts an
        // alert instead.
        if (!viewModel2.isOngoingCategoryAvailable(homeData2, categoryId)) {
            Intent intent = new Intent(requireContext(), SelectServiceActivity.class);
            List<HomeDataCategory> list2 = this.categories;
            // categories is null only if onCreate returned early because valtaVioData was missing.
            Intrinsics.checkNotNull(list2);
            // Each extra is put as Serializable, and a null field is put as null under its key.
            intent.putExtra("category", (Serializable) list2.get(position));
            intent.putExtra("homeData", (Serializable) this.homeData);
            intent.putExtra("valtaVioData", (Serializable) this.valtaVioData);
            intent.putExtra("addressModel", (Serializable) this.addressModel);
            startActivity(intent);
            return;
        }
        getViewModel().postNoServiceAlert();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // ScreenCallback; ValtaVioActivity does.
        setProgressDisplay((ScreenCallback) requireActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three values come from the navigation arguments that ValtaVioDetailFragmentArgs
        // parses.
        this.addressModel = ValtaVioDetailFragmentArgs.fromBundle(requireArguments()).getAddressModel();
        this.homeData = ValtaVioDetailFragmentArgs.fromBundle(requireArguments()).getHomeData();
        this.valtaVioData = ValtaVioDetailFragmentArgs.fromBundle(requireArguments()).getValtaVioData();
        if (this.valtaVioData == null) {
            // After this return, categories, adapter and the three observers stay unset for the
            // rest of this instance.
            requireActivity().onBackPressed();
            return;
        }
        List<HomeDataCategory> categoryList = new ArrayList<>();
        this.categories = categoryList;
        // The adapter is given the same list object that is stored in categories just above.
        this.adapter = new HomeCategoryAdapter((ArrayList) categoryList, getImageLoadUtils());
        HomeCategoryAdapter homeCategoryAdapter = this.adapter;
        if (homeCategoryAdapter != null) {
            homeCategoryAdapter.setOnCategoryClickListener(this);
        }
        // The observers use the fragment itself as lifecycle owner and are registered once per
        // instance, so they stay active across view recreation until the fragment is destroyed.
        getViewModel().getJobResponse().observe(this, resource -> onJobResponse(this, resource));
        getViewModel().getCategories().observe(this, list -> onCategoriesLoaded(this, list));
        getViewModel().getChooseServiceText().observe(this, text -> onChooseServiceText(this, text));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            // Inflated only on the first call; later calls return the same root view. Passing
            // false leaves attaching the view to the container to the fragment manager.
            this.binding = ValtaVioDetailBinding.inflate(inflater, container, false);
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupViews relies on the binding from onCreateView and on the adapter and observers set
        // up in onCreate.
        setupViews();
    }
}
