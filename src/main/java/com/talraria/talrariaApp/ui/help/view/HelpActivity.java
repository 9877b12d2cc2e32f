package com.talraria.talrariaApp.ui.help.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import app.databinding.HelpActivityBinding;
import app.support.ActionHandler;
import cancel.CancelViewModel;
import di.ViewModelFactory;

/**
 * Help on a job, as the order detail starts it for a result (request 908; extra
 * intentShowCancelJobOption): the help graph's HelpFragment lists the options, and the one picked
 * comes back under "helpSuccess".
 */
public final class HelpActivity extends BaseActivity implements ActionHandler {
    public ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpActivityBinding binding = HelpActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        CancelViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(CancelViewModel.class);
        binding.setViewModel(viewModel);
        binding.toolbarBinding.setHandler(this);
        viewModel.showHelp();
        navigateToDestination(null, null, R.navigation.help_nav_graph, R.id.helpFragment);
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.helpFragmentContainerView;
    }

    @Override
    public void onOpen() {
        onBackPressed();
    }
}
