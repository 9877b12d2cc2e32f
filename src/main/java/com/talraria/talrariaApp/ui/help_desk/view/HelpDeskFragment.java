/*
 * Inflates the help desk layout and binds HelpViewModel, with this fragment as the handler for its
 * rows and toolbar. It then starts loading the help texts and the FAQ and ticket data. The row
 * callbacks open the Zendesk help centre and request list screens from this fragment's context.
 * The toolbar callbacks either go back or log a contact-us event and then contact support.
 */
package com.talraria.talrariaApp.ui.help_desk.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEventTracker;
import app.databinding.HelpDeskBinding2;
import app.help.HelpViewModel;
import app.support.SupportFragment;
import di.ViewModelFactory;
import helpdesk.HelpDeskActions;
import helpdesk.HelpDeskListener;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.requests.RequestListActivity;

/**
 * The help desk: its first row opens the help centre's FAQ and its second the user's support
 * tickets (the Zendesk Support SDK's screens); the toolbar goes back or offers to call customer
 * care.
 */
public final class HelpDeskFragment extends SupportFragment implements HelpDeskActions, HelpDeskListener {
    /**
     * Used only in onClose, so it has to be assigned before the contact action can be tapped.
     */
    public AnalyticsEventTracker fireBaseEventsHandler;

    public ViewModelFactory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelpDeskBinding2 binding = HelpDeskBinding2.inflate(inflater, container, false);
        // Scoped to this fragment, so it is kept only as long as the fragment is.
        HelpViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(HelpViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setHelpItem(this);
        // The selected-image include also gets this fragment as its item handler, so its taps
        // reach the same callbacks.
        binding.selectedImage.setItem(this);
        viewModel.loadHelp();
        viewModel.loadFaqAndTickets();
        return binding.getRoot();
    }

    @Override
    public void onPrimaryAction() {
        HelpCenterActivity.builder().show(requireContext());
    }

    @Override
    public void onSecondaryAction() {
        RequestListActivity.builder().show(requireContext());
    }

    @Override
    public void onRetry() {
        // Passes back handling to the host activity, which leaves the help desk.
        requireActivity().onBackPressed();
    }

    @Override
    public void onClose() {
        // The analytics event is logged before the support contact is started.
        fireBaseEventsHandler.ContactUsButtonClick();
        contactSupport(requireContext());
    }
}
