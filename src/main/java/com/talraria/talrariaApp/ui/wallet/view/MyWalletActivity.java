/*
 * Hosts the wallet screens. onCreate inflates the binding, reads the negative balance text and
 * flag from the launching intent, and sets the content view. It then creates the payment SDK
 * callback manager and starts the wallet navigation graph at the wallet fragment, passing those
 * two values as arguments. Last, it gives the root layout to the loader setup. Child fragments use
 * it as their ScreenCallback to show or hide the loader and to go back, and toolbar events come to
 * it as the ActionHandler. Activity results with code 222 are forwarded to the callback manager,
 * which must exist before any such result arrives.
 */
package com.talraria.talrariaApp.ui.wallet.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager;

import app.databinding.ActivityMyWalletBinding;
import app.databinding.AppToolbarBinding;
import di.ViewModelFactory;
import app.payment.WalletViewModel;
import app.support.ActionHandler;
import app.support.ScreenCallback;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyWalletActivity extends BaseActivity implements ScreenCallback, ActionHandler {

    @Inject
    public ViewModelFactory viewModelFactory;

    private ActivityMyWalletBinding dataBinding;
    /**
     * Built on first use, so viewModelFactory is read only after injection has set it. The
     * ViewModel is kept in this activity's ViewModelStore.
     */
    private final Lazy<WalletViewModel> walletViewModelLazy;
    /**
     * Taken from the "negativeBalance" extra. It is null when the intent has no extras or lacks
     * the key.
     */
    private String negativeBalance;
    /**
     * Null when the intent has no extras. When extras exist but the key is missing, getBoolean
     * gives false.
     */
    private Boolean isNegativeFlow;
    /**
     * Created in onCreate. onActivityResult asserts that it is non-null before forwarding to it.
     */
    private FortCallBackManager fortCallBackManager;
    private NavController navController;

    public MyWalletActivity() {
        walletViewModelLazy = LazyKt.lazy(
                () -> new ViewModelProvider(this, getViewModelFactory()).get(WalletViewModel.class));
    }

    private void setupNavigation() {
        if (dataBinding != null) {
            dataBinding.setLifecycleOwner(this);
        }
        getWalletViewModel().setMyWalletTitle(this);
        if (dataBinding != null) {
            dataBinding.setViewModel(getWalletViewModel());
        }
        AppToolbarBinding toolbar = dataBinding == null ? null : dataBinding.contentLayout;
        if (toolbar != null) {
            toolbar.setHandler(this);
        }

        Bundle bundle = new Bundle();
        bundle.putString("negativeBalance", negativeBalance);
        // Boolean.TRUE.equals turns a null flag into false instead of failing on unboxing.
        bundle.putBoolean("isNegativeFlow", Boolean.TRUE.equals(isNegativeFlow));

        // The host fragment can only be found after setContentView has run. If none is found,
        // navController stays null and is passed on as null.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.myWalletFragmentContainerView);
        NavController controller = null;
        if (navHostFragment != null) {
            controller = navHostFragment.getNavController();
        }
        navController = controller;

        navigateToDestination(
                navController,
                bundle,
                R.navigation.wallet_nav_graph,
                R.id.myWalletFragment
        );

        // The start destination's toolbar is set directly here. Later destination changes go
        // through onDestinationChanged.
        getWalletViewModel().setToolbarForFragment(R.id.myWalletFragment);
    }

    private WalletViewModel getWalletViewModel() {
        return walletViewModelLazy.getValue();
    }

    private void setupLayout() {
        ConstraintLayout layout = dataBinding == null ? null : dataBinding.root;
        // Throws if the binding was never inflated, rather than passing a null root to
        // createLoaderView.
        Intrinsics.checkNotNull(layout);
        createLoaderView(layout);
    }

    private void initFortSdk() {
        fortCallBackManager = FortCallBackManager.Factory.create();
    }

    /** The manager the payment screen registers with the SDK; onActivityResult hands it the SDK's results. */
    public FortCallBackManager getFortCallBackManager() {
        return fortCallBackManager;
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws Kotlin's uninitialized-property exception when injection has not set the field,
        // so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onOpen() {
        // Fragments that call onOpen leave the current screen through the back path, with its exit
        // animation.
        onBackPressed();
    }

    @Override
    public void onDismiss() {
        // Fragments call onDismiss when a request starts loading, so here it shows the loader.
        showLoader();
    }

    @Override
    public void onCancel() {
        // Fragments call onCancel on success or error, which hides the loader.
        hideLoader();
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int id = destination.getId();
        getWalletViewModel().setToolbarForFragment(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 222 go to the payment manager. Any other code is left to
        // the base class alone.
        if (requestCode == 222) {
            FortCallBackManager manager = fortCallBackManager;
            Intrinsics.checkNotNull(manager);
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the finishing transition uses these exit animations.
        overridePendingTransition(R.anim.exit_animation, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataBinding == null) {
            dataBinding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        }

        if (getIntent() != null) {
            // The extras are read twice. If there are no extras, both fields stay null, and
            // setupNavigation then passes null and false.
            Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
            negativeBalance = extras != null ? extras.getString("negativeBalance") : null;
            Bundle flowExtras = getIntent() != null ? getIntent().getExtras() : null;
            isNegativeFlow = flowExtras != null ? flowExtras.getBoolean("isNegativeFlow") : null;
        }

        // setContentView must run before setupNavigation, because that method looks up the nav
        // host by its id in this layout.
        setContentView(dataBinding != null ? dataBinding.getRoot() : null);
        // The manager is created before the first fragment is shown, so getFortCallBackManager
        // returns non-null from then on.
        initFortSdk();
        setupNavigation();
        setupLayout();
    }

    @Override
    public int getFragmentContainerId() {
        // This is the same container setupNavigation searches for the NavHostFragment.
        return R.id.myWalletFragmentContainerView;
    }

    @Override
    public void onClose() {
        ActionHandler.super.onClose();
    }
}
