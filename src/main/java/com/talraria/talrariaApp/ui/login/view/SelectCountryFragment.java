/*
 * Shows a searchable list of countries and returns the tapped one to the previous screen. onCreate
 * wires three observers: the fetch result from LoginCountryViewModel stores the full list in
 * countries and re-filters it, query changes from CountryCodeViewModel re-filter that same list,
 * and each filtered result is copied into displayedCountries, the list the adapter was built on.
 * setupViews runs once per fragment instance and starts the fetch when connected; otherwise it
 * shows the no-internet snackbar, whose retry calls loadCountries again.
 */
package com.talraria.talrariaApp.ui.login.view;

import app.login.viewmodel.LoginCountryViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.CountryResponseModel;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import viewmodel.CountryCodeViewModel;

import app.common.ConnectivityChecker;
import app.common.RecyclerViewDecorator;
import app.common.ResourceStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import app.navigation.FragmentNavigationKt;

import logging.AppLog;

import app.databinding.FragmentCountryBinding;

import di.ViewModelFactory;

import app.login.bindings.CountryAdapter;
import app.login.bindings.CountryClickListener;

public final class SelectCountryFragment extends SupportFragment implements CountryClickListener {
   private CountryCodeViewModel countryViewModel;
   private LoginCountryViewModel filterViewModel;
   private FragmentCountryBinding binding;
   /**
    * Full list from the last successful fetch, used only as filter input; SUCCESS replaces it and
    * sets it to null when the response is null.
    */
   private List<CountryResponseData> countries = new ArrayList<>();
   /**
    * The same instance handed to CountryAdapter in onCreate, so observers clear and refill it
    * rather than reassign it; onCountryClick positions index into it.
    */
   private List<CountryResponseData> displayedCountries = new ArrayList<>();
   /**
    * onCreateView reuses the existing binding, so when the view is recreated this flag skips
    * rebinding and a second fetch.
    */
   private boolean viewsSetUp = false;
   private CountryAdapter countriesAdapter;
   private ScreenCallback progressDisplay;
   @Inject
   public ViewModelFactory viewModelFactory;

   public final ViewModelFactory getViewModelFactory() {
      return viewModelFactory;
   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      // The host activity must implement ScreenCallback, or this cast throws ClassCastException
      // during attach.
      progressDisplay = (ScreenCallback) requireActivity();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      countryViewModel = new ViewModelProvider(this, getViewModelFactory()).get(CountryCodeViewModel.class);
      countriesAdapter = new CountryAdapter(displayedCountries);
      countriesAdapter.setCountryClickListener(this);
      filterViewModel = new ViewModelProvider(this, getViewModelFactory()).get(LoginCountryViewModel.class);

      // Observers use the fragment as owner and are registered in onCreate, so each is added once
      // per fragment instance, not once per view.
      filterViewModel.getCountriesResource().observe(this, resource -> {
         showCountriesState(resource.getStatus(), resource.getData(), resource.getError());
      });

      filterViewModel.getFilteredCountries().observe(this, countryResponseDataList -> {
         displayedCountries.clear();
         displayedCountries.addAll(countryResponseDataList);
         countriesAdapter.notifyDataSetChanged();
      });

      // Before the first successful fetch this filters the initial empty list.
      countryViewModel.getCountryName().observe(this, s -> {
         filterViewModel.filterCountries(s, countries);
      });
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      if (binding == null)
         binding = FragmentCountryBinding.inflate(inflater, container, false);
      return binding == null ? null : binding.getRoot();
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      setupViews();
   }

   @Override
   public void onDestroyView() {
      dismissSnackbars();
      super.onDestroyView();
   }

   private void setupViews() {
      if (!viewsSetUp) {
         // Loads the hint before bindCountry attaches countryViewModel to the layout.
         countryViewModel.loadSearchHint();
         if (binding != null)
            binding.bindCountry(countryViewModel);
         if (binding != null)
            binding.setLifecycleOwner(this);
         if (binding != null && binding.countryList != null)
            binding.countryList.setAdapter(countriesAdapter);
         RecyclerViewDecorator.addDivider(requireContext(), binding != null ? binding.countryList : null);
         // Fetches only here, once; later attempts come through onNoInternetRetryAction.
         loadCountries();
         viewsSetUp = true;
      }
   }

   @Override
   public void onNoInternetRetryAction() {
      loadCountries();
   }

   private void loadCountries() {
      if (ConnectivityChecker.INSTANCE.isConnected(requireContext()))
         filterViewModel.fetchCountries();
      else {
         // requireView throws if there is no view; both callers run once the view exists.
         View view = requireView();
         showNoInternetSnackbar(view);
      }
   }

   private void showCountriesState(ResourceStatus status, CountryResponseModel countryResponse, ApiErrorResponseModel apiError) {
      // For example, a fetch moves LOADING (onDismiss on the host callback) then SUCCESS
      // (onCancel, store list, re-filter) or ERROR (onCancel, then handleApiError on the current
      // view).
      switch (status) {
         case LOADING:
            progressDisplay.onDismiss();
            break;
         case SUCCESS:
            progressDisplay.onCancel();
            // getValue is the current query, or null if none has been set.
            countries = countryResponse == null ? null : countryResponse.getData();
            // Re-filters with the current query against the new list. The screen updates through the
            // filtered-countries observer, not here.
            filterViewModel.filterCountries(countryViewModel.getCountryName().getValue(), countries);
            break;
         case ERROR:
            progressDisplay.onCancel();
            View view = requireView();
            handleApiError(apiError, view, false);
            break;
         default:
            break;
      }
   }

   @Override
   public void onCountryClick(int position) {
      // Logs null when the entry at this position is null.
      AppLog.logger.log("countryName=>%s", displayedCountries.get(position) == null ? null : displayedCountries.get(position).getCountry_name());
      Bundle bundle = new Bundle();
      // The key is the class's simple name, "CountryResponseData", so the receiving screen must
      // read it with that key.
      bundle.putSerializable(Reflection.getOrCreateKotlinClass(CountryResponseData.class).getSimpleName(), displayedCountries.get(position));
      // Returns with request code 901 and the bundle holding the chosen entry.
      FragmentNavigationKt.navigateUp(this, 901, bundle);
   }
}
