package com.talraria.talrariaApp.ui.login.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentApiFailureBinding;
import app.support.SupportFragment;

/**
 * Shown when a server call failed (splash_nav_graph's navigateToApiFailureFragment). Retry goes back
 * to the screen that opened it, which asks the server again when its view is created.
 */
public final class ApiFailureFragment extends SupportFragment {
    private FragmentApiFailureBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApiFailureBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        return binding.getRoot();
    }
}
