/*
 * Shows a searchable list of special offers and opens the date screen for a bookable offer the
 * user taps. onCreate reads homeData and addressModel from the navigation arguments and observes
 * the view model's offer list. onCreateView creates the backing list and the adapter over it, and
 * onViewCreated binds the view model, starts the load and attaches this fragment as the search box
 * watcher. Each emission clears and refills that same list and notifies the adapter. Typing
 * filters the full homeData list through the view model. A tap is checked for ongoing state and ad
 * type, then logged, stored as selectedOffer and passed to the date screen.
 */
package com.talraria.talrariaApp.ui.special_offer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEventTracker;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.databinding.SpecialOfferBinding;

import di.ViewModelFactory;

import app.support.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import app.offer.NavigateToDateDirections;
import app.offer.OfferClickListener;
import app.offer.SpecialOfferAdapter;
import app.offer.SpecialOfferFragmentArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.ImageLoader;

import specialoffers.viewmodel.SpecialOffersViewModel;

public final class SpecialOfferFragment extends SupportFragment implements OfferClickListener, TextWatcher {
   /**
    * Both injected fields must be set before use; their getters throw while they are null.
    */
   public AnalyticsEventTracker fireBaseEventsHandler;
   public ViewModelFactory viewModelFactory;
   @NotNull
   private final Lazy<SpecialOffersViewModel> viewModelLazy = LazyKt.lazy(new Function0<SpecialOffersViewModel>() {
      @Override
      public final SpecialOffersViewModel invoke() {
         SpecialOfferFragment fragment = SpecialOfferFragment.this;
         return new ViewModelProvider(fragment, fragment.getViewModelFactory()).get(SpecialOffersViewModel.class);
      }
   });
   private SpecialOfferBinding binding;
   private ScreenCallback activityListener;
   private SpecialOfferAdapter adapter;
   /**
    * Created in onCreateView and handed to the adapter; updateOffers changes its contents in place
    * and never replaces the reference.
    */
   private List<HomeDataSpecialOffer> offers;
   private HomeData homeData;
   private AddressModel addressModel;
   /**
    * Set in onOfferSelected just before openDateScreen, which reads it.
    */
   private HomeDataSpecialOffer selectedOffer;

   private final void setupViews() {
      // Binds the view model to the layout before loadSpecialOffers starts filling the list.
      this.getViewModel().loadSearchHint();
      SpecialOfferBinding currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.setOffer(this.getViewModel());
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.setLifecycleOwner(this);
      }

      currentBinding = this.binding;
      RecyclerView offersRecyclerView;
      if (currentBinding == null) {
         offersRecyclerView = null;
      } else {
         offersRecyclerView = currentBinding.offersList;
      }

      if (offersRecyclerView != null) {
         offersRecyclerView.setAdapter(this.adapter);
      }

      // Results are delivered through the observer registered in onCreate.
      this.getViewModel().loadSpecialOffers(this.homeData);
      currentBinding = this.binding;
      if (currentBinding != null) {
         EditText searchEditText = currentBinding.searchInput;
         if (searchEditText != null) {
            // Registered after the initial load, so each later edit triggers afterTextChanged and
            // a fresh filter.
            searchEditText.addTextChangedListener(this);
         }
      }
   }

   /**
    * Carries the chosen offer, homeData and addressModel to the date screen as action arguments;
    * selectedOffer must be set first.
    */
   private final void openDateScreen() {
      NavigateToDateDirections.NavigateToDateAction action = NavigateToDateDirections.actionNavigateToDate();
      Intrinsics.checkNotNullExpressionValue(action, "navigateToDateFragment()");
      action.setPackageData(this.selectedOffer);
      action.setHomeData(this.homeData);
      action.setAddressModel(this.addressModel);
      navigate(action);
   }

   private final SpecialOffersViewModel getViewModel() {
      return this.viewModelLazy.getValue();
   }

   /**
    * Clears the list first, so a null emission leaves the screen empty. Both steps do nothing
    * while offers is still null, that is, before onCreateView has run.
    */
   private static final void updateOffers(SpecialOfferFragment fragment, List<HomeDataSpecialOffer> newOffers) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      List<HomeDataSpecialOffer> currentOffers = fragment.offers;
      if (currentOffers != null) {
         currentOffers.clear();
      }

      if (newOffers != null) {
         List<HomeDataSpecialOffer> targetOffers = fragment.offers;
         if (targetOffers != null) {
            targetOffers.addAll(newOffers);
         }
      }

      // A full refresh is needed because every item may have changed.
      RecyclerView.Adapter offersAdapter = fragment.adapter;
      if (offersAdapter != null) {
         offersAdapter.notifyDataSetChanged();
      }
   }

   @NotNull
   public final AnalyticsEventTracker getFireBaseEventsHandler() {
      AnalyticsEventTracker tracker = this.fireBaseEventsHandler;
      if (tracker != null) {
         return tracker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("fireBaseEventsHandler");
         return null;
      }
   }

   @NotNull
   public final ViewModelFactory getViewModelFactory() {
      ViewModelFactory factory = this.viewModelFactory;
      if (factory != null) {
         return factory;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         return null;
      }
   }

   @Override
   public void afterTextChanged(@Nullable Editable editable) {
      SpecialOffersViewModel viewModel = this.getViewModel();
      String query = String.valueOf(editable);
      HomeData currentHomeData = this.homeData;
      List<HomeDataSpecialOffer> specialOffers;
      if (currentHomeData == null) {
         specialOffers = null;
      } else {
         specialOffers = currentHomeData.getSpecial_offers();
      }

      viewModel.filterSpecialOffers(query, specialOffers);
   }

   @Override
   public void beforeTextChanged(@Nullable CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onAttach(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Throws ClassCastException if the host activity does not implement ScreenCallback.
      this.activityListener = (ScreenCallback)this.requireActivity();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // requireArguments throws IllegalStateException if the fragment was created without
      // arguments.
      this.homeData = SpecialOfferFragmentArgs.fromBundle(this.requireArguments()).getHomeData();
      this.addressModel = SpecialOfferFragmentArgs.fromBundle(this.requireArguments()).getAddressModel();
      SpecialOfferFragment fragment = this;
      // The lifecycle owner is the fragment, so updates arrive only while it is at least started,
      // which is after onCreateView has created the list.
      this.getViewModel().getSpecialOffers().observe(this, offerList -> updateOffers(fragment, offerList));
   }

   @Nullable
   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      if (this.binding == null) {
         this.binding = SpecialOfferBinding.inflate(inflater, container, false);
      }

      // A new list and adapter are made on every view creation, even when the binding is reused.
      this.offers = new ArrayList<>();
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      List<HomeDataSpecialOffer> offerList = this.offers;
      ImageLoader imageLoader = this.getImageLoadUtils();
      // The share label is fetched by resource id and localisation key and passed to the adapter
      // for each item.
      String shareText = this.getLocalisationUtil().getLocalisedString(R.string.share, "specialofferscreen_SHARE");
      this.adapter = new SpecialOfferAdapter(context, offerList, imageLoader, shareText, this);
      SpecialOfferBinding currentBinding = this.binding;
      View rootView;
      if (currentBinding == null) {
         rootView = null;
      } else {
         rootView = currentBinding.getRoot();
      }

      return rootView;
   }

   @Override
   public void onOfferDismissed(int position) {
      Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      shareIntent.putExtra(Intent.EXTRA_TITLE, "Example App");
      shareIntent.putExtra(Intent.EXTRA_TEXT, "https://offers.example");
      shareIntent.setType("text/plain");
      this.startActivity(Intent.createChooser(shareIntent, (CharSequence)null));
   }

   @Override
   public void onOfferSelected(int position) {
      List<HomeDataSpecialOffer> offerList = this.offers;
      String packageName = null;
      if (offerList != null && !offerList.isEmpty()) {
         HomeDataSpecialOffer offer;
         offerList = this.offers;
         if (offerList != null && (offer = offerList.get(position)) != null && Intrinsics.areEqual(offer.getOnGoing(), Boolean.FALSE)) {
            offerList = this.offers;
            if (offerList != null) {
               offer = offerList.get(position);
            } else {
               offer = null;
            }

            String packageType;
            if (offer != null) {
               packageType = offer.getPackage_type();
            } else {
               packageType = null;
            }

            // Ads entries are not bookable and do not open the date screen
            if (!StringsKt.equals(packageType, "Ads", true)) {
               AnalyticsEventTracker tracker = this.getFireBaseEventsHandler();
               offerList = this.offers;
               Long packageId;
               if (offerList != null) {
                  offer = offerList.get(position);
                  if (offer != null) {
                     packageId = offer.getPackage_id();
                  } else {
                     packageId = null;
                  }
               } else {
                  packageId = null;
               }

               // A missing id is logged as the text "null".
               String packageIdText = String.valueOf(packageId);
               offerList = this.offers;
               if (offerList != null) {
                  offer = offerList.get(position);
                  if (offer != null) {
                     packageName = offer.getPackage_name();
                  }
               }

               tracker.logPromotionSelect(packageIdText, packageName, position);
               offerList = this.offers;
               Intrinsics.checkNotNull(offerList);
               // Stored before navigating so openDateScreen passes this offer on.
               this.selectedOffer = offerList.get(position);
               this.openDateScreen();
            }
         } else {
            String message = this.getLocalisationUtil().getLocalisedString(R.string.no_service_available_for_ongoing_job_category, "homescreen_ONGOINGCATEGORYALERTTEXT");
            this.getCustomToastUtil().showInfoToast(message);
         }
      }
   }

   @Override
   public void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Runs after the view exists, so the binding's list and search field are available to
      // setupViews.
      this.setupViews();
   }
}
