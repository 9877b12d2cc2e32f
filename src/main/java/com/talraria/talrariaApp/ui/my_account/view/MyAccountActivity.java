/*
 * Host activity for the account screens. onCreate inflates the layout, then wires the toolbar and
 * view model into the binding. It finds the NavHostFragment in myAccountFragmentContainerView,
 * starts the my_account_nav_graph at myAccountFragment and sets the toolbar title for it. It then
 * creates a loader view in the root layout. As the ScreenCallback that child fragments get by
 * casting their activity, onDismiss shows the loader and onCancel hides it. onDestinationChanged
 * updates the toolbar title for each new destination.
 */
package com.talraria.talrariaApp.ui.my_account.view;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import account.MyAccountViewModel;

import app.support.ActionHandler;
import app.support.ScreenCallback;

import app.databinding.ActivityMyAccountBinding;

import di.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class MyAccountActivity extends BaseActivity
        implements ScreenCallback, ActionHandler {

    private ActivityMyAccountBinding binding;

    public ViewModelFactory viewModelFactory;

    /**
     * Lazy, so viewModelFactory only has to be set before the first read, which happens in
     * setupNavigation.
     */
    private final Lazy viewModel;

    private NavController navController;

    public MyAccountActivity() {
        viewModel = LazyKt.lazy(
                () -> new ViewModelProvider(this, getViewModelFactory())
                        .get(MyAccountViewModel.class)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (binding == null) {
            binding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        }
        setContentView(binding == null ? null : binding.getRoot());

        setupNavigation();
        applyWindowInsets();
    }

    private void setupNavigation() {

        if (binding != null) {
            binding.setLifecycleOwner(this);
        }

        // Called before the view model is bound to the layout.
        getViewModel().initToolbar(this);

        if (binding != null) {
            binding.setViewModel(getViewModel());
        }

        if (binding != null && binding.toolbar != null) {
            // Sends toolbar actions to this activity, such as onOpen and onClose.
            binding.toolbar.setHandler(this);
        }

        NavHostFragment navHost =
                (NavHostFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.myAccountFragmentContainerView);

        // Null if the container holds no NavHostFragment.
        navController = (navHost == null) ? null : navHost.getNavController();

        navigateToDestination(
                navController,
                null,
                R.navigation.my_account_nav_graph,
                R.id.myAccountFragment
        );

        // The title is set here for the start destination; later destinations update it through
        // onDestinationChanged.
        getViewModel().updateToolbarTitle(R.id.myAccountFragment);
    }

    private MyAccountViewModel getViewModel() {
        return (MyAccountViewModel) viewModel.getValue();
    }

    /**
     * Only creates the loader view inside the root layout; it throws if the binding or its root is
     * null.
     */
    private void applyWindowInsets() {

        ConstraintLayout container =
                binding == null ? null : binding.root;

        Intrinsics.checkNotNull(container);
        createLoaderView(container);
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }

    @Override
    public void onOpen() {
        // The toolbar's open action acts as back navigation, so it plays the same exit animation.
        onBackPressed();
    }

    @Override
    public void onDismiss() {
        showLoader();
    }

    @Override
    public void onCancel() {
        hideLoader();
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        destination.getId();

        getViewModel().updateToolbarTitle(destination.getId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back press to set the exit animation.
        overridePendingTransition(
                R.anim.exit_animation,
                R.anim.slide_out_right
        );
    }

    @Override
    public int getFragmentContainerId() {
        // Tells the base class which container holds the navigation fragments.
        return R.id.myAccountFragmentContainerView;
    }

    @Override
    public void onClose() {
        // Uses the interface's default onClose.
        ActionHandler.super.onClose();
    }
}
