/*
 * Shows the date-and-time picker inside a toolbar layout that has a loader: onCreate binds a
 * LocationViewModel from the injected factory, titles the toolbar and loads the graph into the
 * container that getFragmentContainerId names.
 */
package com.talraria.talrariaApp.ui.date_time.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import app.common.LocalisationUtil;
import app.databinding.DateTimeBinding2;
import app.support.ActionHandler;
import app.support.ScreenCallback;
import datetime.LocationViewModel;
import di.ViewModelFactory;

/**
 * Hosts the date-time graph for screens that start it for a result (request code 401). Its extras
 * (homeData, selectedDate, selectedTimeSlot) are DateTimeFragment's arguments; the fragment sets
 * the result and finishes.
 */
public final class DateTimeActivity extends BaseActivity implements ScreenCallback, ActionHandler {
    public ViewModelFactory viewModelFactory;
    private DateTimeBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate injects viewModelFactory, so it has to run before the view model is
        // fetched below.
        super.onCreate(savedInstanceState);
        binding = DateTimeBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Lets LiveData in the layout's bindings update the views while the activity is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(new ViewModelProvider(this, viewModelFactory).get(LocationViewModel.class));
        binding.toolbarInclude.setHandler(this);
        binding.toolbarInclude.setTitle(new LocalisationUtil(this).getLocalisedString(R.string.pick_date_and_time, "orderdatescreen_PICKDATEANDTIME"));
        createLoaderView(binding.getRoot());
        // The intent extras become the start destination's arguments, and the null controller
        // makes the base class find the nav host through getFragmentContainerId.
        navigateToDestination(null, getIntent().getExtras(), R.navigation.date_time_nav_graph, R.id.dateTimeFragment);
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.dateTimeFragmentContainerView;
    }

    @Override
    public void onOpen() {
        onBackPressed();
    }

    /**
     * onDismiss and onCancel switch on and off the loader that onCreate created.
     */
    @Override
    public void onDismiss() {
        showLoader();
    }

    @Override
    public void onCancel() {
        hideLoader();
    }
}
