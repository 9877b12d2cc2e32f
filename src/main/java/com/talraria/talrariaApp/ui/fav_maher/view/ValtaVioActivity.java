/*
 * Hosts a navigation graph whose start destination is R.id.valtaVioFragment, and serves as the
 * screen callback for the fragments inside it. onCreate inflates the binding, copies the home
 * data, category, address and create-job flag out of the launching intent, then runs
 * initNavigation and initLayout in that order. initNavigation binds the view model and toolbar
 * handler, packs the same four values into a Bundle and starts the graph on the container's
 * NavController. Fragments call onDismiss and onCancel to show or hide the loader that initLayout
 * attaches to the root ConstraintLayout.
 */
package com.talraria.talrariaApp.ui.fav_maher.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import app.support.ActionHandler;
import app.support.ScreenCallback;

import app.databinding.AppToolbarBinding;
import app.databinding.FavoriteMaherBinding;

import di.ViewModelFactory;

import valtavio.ValtaVioViewModel;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValtaVioActivity extends BaseActivity implements ScreenCallback, ActionHandler {
    private FavoriteMaherBinding binding;
    private NavController navController;
    private HomeData homeData;
    private HomeDataCategory category;
    private AddressModel addressModel;
    private boolean isFromCreateJob;

    /**
     * Must be assigned before onCreate reaches initNavigation, because the first getViewModel call
     * builds the ViewModelProvider from it; while it is null, getViewModelFactory throws.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Resolved on the first getValue and then cached, so the provider is asked once per activity
     * instance, and it keeps the same ValtaVioViewModel across configuration changes.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<ValtaVioViewModel>() {
        @Override
        public ValtaVioViewModel invoke() {
            return new ViewModelProvider(ValtaVioActivity.this, ValtaVioActivity.this.getViewModelFactory()).get(ValtaVioViewModel.class);
        }
    });

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private final void initNavigation() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        }
        getViewModel().initFavourite(this);
        AppToolbarBinding appToolbarBinding = null;
        if (this.binding != null) {
            this.binding.setFavoriteModel(getViewModel());
        }
        if (this.binding != null) {
            appToolbarBinding = this.binding.content;
        }
        if (appToolbarBinding != null) {
            appToolbarBinding.setHandler(this);
        }
        Bundle bundle = new Bundle();
        // The company list is not passed on to the navigation graph
        if (this.homeData != null) {
            // This changes the activity's own homeData object, so the companies are gone for this
            // activity as well, not only for the Bundle.
            this.homeData.setCompanies(null);
        }
        // Missing extras are stored as null under the same keys, and isFromCreateJob stays false
        // when the intent carried no extras.
        bundle.putSerializable("homeData", this.homeData);
        bundle.putSerializable("category", this.category);
        bundle.putSerializable("addressModel", this.addressModel);
        bundle.putBoolean("isFromCreateJob", this.isFromCreateJob);
        // Looked up by the same id that getFragmentContainerId returns; if no fragment is found,
        // navController stays null and null is handed to navigateToDestination.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.valtaVioFragmentContainerView);
        NavController navController = null;
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }
        this.navController = navController;
        navigateToDestination(navController, bundle, R.navigation.fav_maher_nav_graph, R.id.valtaVioFragment);
    }

    private final ValtaVioViewModel getViewModel() {
        return (ValtaVioViewModel) this.viewModel.getValue();
    }

    private final void initLayout() {
        FavoriteMaherBinding favoriteMaherBinding = this.binding;
        ConstraintLayout constraintLayout = favoriteMaherBinding != null ? favoriteMaherBinding.container : null;
        // Throws a NullPointerException when the binding or its container is missing, so
        // createLoaderView never receives a null parent.
        Intrinsics.checkNotNull(constraintLayout);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "dataBinding?.valtaVioCl!!");
        createLoaderView(constraintLayout);
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // Throws UninitializedPropertyAccessException while the field is null; the return null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onOpen() {
        // Handled exactly as a back press.
        onBackPressed();
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Only rejects a null controller or destination; nothing about the destination is stored.
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
    }

    @Override
    public void onDismiss() {
        // ValtaVioDetailFragment calls this on LOADING, so here it shows the loader rather than
        // hiding it.
        showLoader();
    }

    @Override
    public void onCancel() {
        // Called by ValtaVioDetailFragment on SUCCESS and on ERROR.
        hideLoader();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.binding == null) {
            this.binding = FavoriteMaherBinding.inflate(getLayoutInflater());
        }
        ViewDataBinding viewDataBinding = this.binding;
        setContentView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
        // With no extras, all four fields keep their defaults (null and false), and initNavigation
        // still runs with them.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Intent intent = getIntent();
            Serializable serializable = null;
            this.homeData = (HomeData) (intent != null ? intent.getSerializableExtra("homeData") : null);
            this.category = (HomeDataCategory) (intent != null ? intent.getSerializableExtra("category") : null);
            if (intent != null) {
                serializable = intent.getSerializableExtra("addressModel");
            }
            this.addressModel = (AddressModel) serializable;
            this.isFromCreateJob = intent != null ? intent.getBooleanExtra("isFromCreateJob", false) : false;
        }
        initNavigation();
        initLayout();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.valtaVioFragmentContainerView;
    }

    @Override
    public void onClose() {
        // Falls through to the ActionHandler default; nothing here is specific to this activity.
        ActionHandler.super.onClose();
    }
}
