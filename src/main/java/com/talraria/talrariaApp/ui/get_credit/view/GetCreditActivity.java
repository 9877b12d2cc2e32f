/*
 * Sets up the get-credit screen's binding and toolbar, asks ReferralViewModel for its labels and
 * builds the loader inside the container. It then opens the get-credit graph at getCreditFragment
 * in creditFragmentContainerView. The toolbar's handler is this activity, whose onOpen acts as
 * back.
 */
package com.talraria.talrariaApp.ui.get_credit.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import app.databinding.ActivityGetCreditBinding;
import app.referral.ReferralViewModel;
import app.support.ActionHandler;
import app.support.ScreenCallback;
import di.ViewModelFactory;

/**
 * Hosts the get-credit graph (GetCreditFragment, which loads and shares the user's referral code),
 * as the menu starts it. onDismiss shows the loader and onCancel hides it.
 */
public final class GetCreditActivity extends BaseActivity implements ScreenCallback, ActionHandler {
    public ViewModelFactory viewModelFactory;
    private ActivityGetCreditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetCreditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        // Because the activity is the owner, fragments hosted here that use the activity's
        // provider get this same instance.
        ReferralViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(ReferralViewModel.class);
        binding.setViewModel(viewModel);
        binding.toolbar.setHandler(this);
        viewModel.loadLabels();
        // Created before the graph starts, so the loader is ready as soon as the first screen can
        // ask for it through onDismiss.
        createLoaderView(binding.container);
        navigateToDestination(null, null, R.navigation.get_credit_nav_graph, R.id.getCreditFragment);
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.creditFragmentContainerView;
    }

    @Override
    public void onOpen() {
        // The toolbar's back icon behaves like the system back button.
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
}
