/*
 * Lists the help options in a RecyclerView and turns a tap into the host activity's result.
 * onCreateView reads the host's intent flag, gets the option strings from the activity-scoped
 * CancelViewModel and hands them to OptionAdapter. Each bound row's click calls onOptionClick with
 * that row's text, which sets RESULT_OK and finishes the host.
 */
package com.talraria.talrariaApp.ui.help.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.HelpFragmentBinding;
import app.databinding.HelpItemBinding;
import app.support.SupportFragment;
import cancel.CancelViewModel;
import di.ViewModelFactory;

/**
 * The help options for a job (CancelViewModel.buildCancelOptions: report an issue, FAQ, and cancel
 * when the host's intentShowCancelJobOption allows it). A tap finishes the host with RESULT_OK and
 * the option's text under "helpSuccess".
 */
public final class HelpFragment extends SupportFragment {
    public ViewModelFactory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelpFragmentBinding binding = HelpFragmentBinding.inflate(inflater, container, false);
        // Using requireActivity() as the owner shares the view model with the host activity
        // instead of making a new one for this fragment.
        CancelViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CancelViewModel.class);
        // A missing extra counts as false, which leaves the cancel option out.
        boolean showCancelJob = requireActivity().getIntent().getBooleanExtra("intentShowCancelJobOption", false);
        binding.rvHelp.setAdapter(new OptionAdapter(viewModel.buildCancelOptions(showCancelJob)));
        return binding.getRoot();
    }

    private void onOptionClick(String option) {
        // The caller receives the option's display text, not its position.
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("helpSuccess", option));
        requireActivity().finish();
    }

    private static final class OptionHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's binding so that binding a row can set its text without looking up views.
         */
        final HelpItemBinding item;

        OptionHolder(HelpItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private final class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {
        private final List<String> options;

        OptionAdapter(List<String> options) {
            this.options = options;
        }

        @Override
        public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionHolder(HelpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(OptionHolder holder, int position) {
            // executePendingBindings applies the text right away, so a recycled row does not
            // briefly show its previous option.
            holder.item.setHelpText(options.get(position));
            holder.item.executePendingBindings();
            // Each bind replaces the listener left from the row's earlier position. The captured
            // position stays valid because the options list never changes after construction.
            holder.itemView.setOnClickListener(view -> onOptionClick(options.get(position)));
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }
}
