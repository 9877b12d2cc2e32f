/*
 * Shows a company's available categories in a list and, when one is tapped, asks
 * CategorySelectViewModel whether it may be opened before navigating through
 * actionToSelectService. onCreate reads the address, home data and company from the navigation
 * arguments. If the company has no categories it presses back at once; otherwise it builds the
 * adapter with this fragment as click listener. A tap goes to checkCategoryAvailability, and the
 * answer returns as a Triple through getCategoryStatus to onNavigationResult, which either
 * navigates with the tapped index or shows a toast. setupViews runs once the view exists and binds
 * the company, view model, images and adapter.
 */
package com.talraria.talrariaApp.ui.select_service.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ApartmentCategoryBinding;
import di.ViewModelFactory;
import app.checkout.CategorySelectViewModel;
import app.common.ImageLoader;
import app.common.RecyclerViewDecorator;
import app.support.BaseFragment;
import app.navigation2.ApartmentCategoryDirections;
import app.navigation2.ApartmentCategoryFragmentArgs;
import app.support.HomeCategoryAdapter;
import app.support.OnCategoryClickListener;
import app.support.ScreenCallback;
import app.support.SupportFragment;

import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApartmentCategoryFragment extends SupportFragment implements OnCategoryClickListener {

    /**
     * Never assigned in this class; it must be set from outside before the view model is first
     * read, or getViewModelFactory throws.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Set in onAttach from the hosting activity.
     */
    public ScreenCallback progressDisplay;
    private ApartmentCategoryBinding binding;
    private AddressModel address;
    private HomeData homeData;
    private HomeDataCompany company;
    /**
     * The company's available categories, handed to the view model together with the tapped index.
     */
    private List<HomeDataCategory> categories;
    /**
     * Stays null when onCreate backed out because the company had no categories.
     */
    private HomeCategoryAdapter adapter;
    /**
     * Built on the first getViewModel call; the provider is scoped to this fragment, so the
     * observer in onCreate and the bindings in setupViews share one CategorySelectViewModel.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<CategorySelectViewModel>() {
        @Override
        public CategorySelectViewModel invoke() {
            return new ViewModelProvider(ApartmentCategoryFragment.this, getViewModelFactory()).get(CategorySelectViewModel.class);
        }
    });

    public ApartmentCategoryFragment() {
    }

    /**
     * Called from onViewCreated, so the binding normally exists; each step still checks it and
     * passes null views along when it is missing.
     */
    private final void setupViews() {
        if (this.binding != null) {
            this.binding.setLifecycleOwner(this);
        }

        if (this.binding != null) {
            this.binding.setCompany(this.company);
        }

        if (this.binding != null) {
            this.binding.setCategory(this.getViewModel());
        }

        // Loads the title text, which the layout reads through the view model bound just above.
        this.getViewModel().loadChooseServiceTitle();

        // Both image views receive the same company image URL; a null company gives the loader a
        // null URL.
        ImageLoader imgLoad = this.getImageLoadUtils();
        String imgURL;
        if (this.company == null) {
            imgURL = null;
        } else {
            imgURL = this.company.getCompany_image();
        }
        AppCompatImageView view;
        if (this.binding == null) {
            view = null;
        } else {
            view = this.binding.firstImage;
        }
        imgLoad.loadImage(imgURL, view);
        ImageLoader imgLoad2 = this.getImageLoadUtils();
        String additionalImgURL;
        if (this.company == null) {
            additionalImgURL = null;
        } else {
            additionalImgURL = this.company.getCompany_image();
        }
        AppCompatImageView additionalView;
        if (this.binding == null) {
            additionalView = null;
        } else {
            additionalView = this.binding.secondImage;
        }
        imgLoad2.loadImage(additionalImgURL, additionalView);

        Context context = requireContext();
        // The divider is added before the adapter is set; after the back path in onCreate the
        // adapter is null, so the list gets no adapter.
        RecyclerViewDecorator.addDivider(context, this.binding == null ? null : this.binding.recyclerView);
        RecyclerView mainView;
        if (this.binding == null) {
            mainView = null;
        } else {
            mainView = this.binding.recyclerView;
        }
        if (mainView != null) {
            mainView.setAdapter(this.adapter);
        }
    }

    private final CategorySelectViewModel getViewModel() {
        return (CategorySelectViewModel) this.viewModel.getValue();
    }

    /**
     * The position indexes the company's available categories directly, so index 2 picks the third
     * entry. The company and that list must be non-null, or checkNotNull throws. The address, home
     * data and an apartment-job flag of true are always set.
     */
    private final void navigateToSelectService(int selectedCategoryIndex) {
        ApartmentCategoryDirections.NavigateToSelectServiceAction actionCallback = ApartmentCategoryDirections
                .actionToSelectService();
        Intrinsics.checkNotNullExpressionValue(actionCallback,
                "navigateFromApartmentCat\u2026ToSelectServiceFragment()");
        HomeDataCompany homeDataCompany = this.company;
        Intrinsics.checkNotNull(homeDataCompany);
        List<HomeDataCategory> homeCategoryList = homeDataCompany.getAvailable_categories();
        Intrinsics.checkNotNull(homeCategoryList);
        HomeDataCategory selectedHomeCategory = homeCategoryList
                .get(selectedCategoryIndex);
        actionCallback.setCategory(selectedHomeCategory);
        actionCallback.setAddressModel(this.address);
        actionCallback.setHomeData(this.homeData);
        actionCallback.setCreateApartmentJob(true);
        // The company id is set only when present, so otherwise the action keeps its own default.
        if ((this.company == null ? null : this.company.getCompany_id()) != null) {
            Long newCompanyId;
            if (this.company == null) {
                newCompanyId = null;
            } else {
                newCompanyId = this.company.getCompany_id();
            }
            Intrinsics.checkNotNull(newCompanyId);
            actionCallback.setCompanyId(newCompanyId);
        }
        navigate(actionCallback);
    }

    // first: category may be opened, second: its position, third: message to show otherwise
    private static final void onNavigationResult(ApartmentCategoryFragment fragment, Triple triple) {
        // Navigation needs both a true flag and a position. Otherwise, the third element is shown
        // as an info toast when present, and a Triple with neither does nothing.
        if ((Boolean) triple.getFirst() && triple.getSecond() != null) {
            Object position = triple.getSecond();
            Intrinsics.checkNotNull(position);
            fragment.navigateToSelectService(
                    ((Number) position).intValue());
        } else if (triple.getThird() != null) {
            fragment.getCustomToastUtil().showInfoToast(
                    (String) triple.getThird());
        }
    }

    @Override
    public void onCategoryClick(int n) {
        this.getViewModel()
                .checkCategoryAvailability(this.categories, this.homeData, n);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the hosting activity to implement ScreenCallback, or attaching fails
        // with a ClassCastException.
        this.setProgressDisplay((ScreenCallback) this.requireActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every argument comes from the same required bundle; requireArguments throws if the
        // fragment was created without one.
        this.address = ApartmentCategoryFragmentArgs
                .fromBundle(this.requireArguments())
                .getAddressModel();
        this.homeData = ApartmentCategoryFragmentArgs
                .fromBundle(this.requireArguments())
                .getHomeData();
        this.company = ApartmentCategoryFragmentArgs
                .fromBundle(this.requireArguments())
                .getCompany();
        List<HomeDataCategory> categoryList = null;
        Collection<HomeDataCategory> availableCats;
        if (this.company == null) {
            availableCats = null;
        } else {
            availableCats = this.company.getAvailable_categories();
        }
        // without categories there is nothing to choose from
        if ((availableCats != null && !availableCats.isEmpty() ? 0 : 1) != 0) {
            // A null or empty list makes the ternary 1, so the back press runs and categories and
            // adapter stay null.
            this.requireActivity().onBackPressed();
        } else {
            if (this.company != null) {
                categoryList = this.company.getAvailable_categories();
            }
            this.categories = categoryList;
            this.adapter = new HomeCategoryAdapter(categoryList,
                    this.getImageLoadUtils());
            this.adapter.setOnCategoryClickListener(this);
        }
        // Registered with the fragment as lifecycle owner, so it stays active across view
        // recreation and is added once per fragment instance.
        this.getViewModel().getCategoryStatus().observe(this,
                result -> ApartmentCategoryFragment.onNavigationResult(this,
                        result));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated only once; a recreated view reuses the kept binding and its root.
        if (this.binding == null) {
            this.binding = ApartmentCategoryBinding
                    .inflate(inflater, container, false);
        }
        View view;
        if (this.binding == null) {
            view = null;
        } else {
            view = this.binding.getRoot();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
    }

    /**
     * Returns the injected factory or throws UninitializedPropertyAccessException naming
     * viewModelFactory; the two lines after that call never run.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        viewModelFactory = null;
        return viewModelFactory;
    }

    public final void setProgressDisplay(ScreenCallback screenCallback) {
        // Rejects null before storing.
        Intrinsics.checkNotNullParameter(screenCallback, "<set-?>");
        this.progressDisplay = screenCallback;
    }
}
