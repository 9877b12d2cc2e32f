package com.talraria.talrariaApp.ui.location.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import app.databinding.EnterLocationBinding;
import app.location.ui.OnResultListener;
import app.support.BackPressListener;
import app.support.SupportFragment;
import app.toolbar.WelcomeViewModel;
import di.ViewModelFactory;

/**
 * First-run location screen, reached after sign-in, registration or a skipped sign-in. Its button
 * opens the home screen with the location search open (needToOpenLocation); skip opens the home
 * screen, which then asks for the device's location.
 */
public final class EnterLocationFragment extends SupportFragment implements OnResultListener, BackPressListener {

    public ViewModelFactory viewModelFactory;

    private EnterLocationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EnterLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WelcomeViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setCity(viewModel);
        binding.setLocation(this);
        binding.setRegion(this);
        viewModel.loadTexts();
    }

    /** The enter-location button. */
    @Override
    public void onRefresh() {
        openHome(true);
    }

    /** The skip text. */
    @Override
    public void onBackPressed() {
        openHome(false);
    }

    private void openHome(boolean needToOpenLocation) {
        startActivity(new Intent(requireContext(), MainActivity.class).putExtra("needToOpenLocation", needToOpenLocation));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation);
        requireActivity().finishAffinity();
    }
}
