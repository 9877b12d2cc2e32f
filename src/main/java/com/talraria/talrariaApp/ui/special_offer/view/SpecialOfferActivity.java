/*
 * Hosts the special-offer flow in a navigation graph, starting on either the offer list or the
 * date screen. onCreate inflates the binding, copies three serializable extras from the launching
 * intent into fields, sets the content view, then runs setupNavigation and setupInsets in that
 * order. setupNavigation binds a lazily created view model, makes this activity the toolbar
 * handler, repacks the extras into a Bundle and starts the graph. The ScreenCallback and
 * ActionHandler callbacks route back presses, loader show/hide and per-destination title updates
 * through this activity and its view model.
 */
package com.talraria.talrariaApp.ui.special_offer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import app.support.ActionHandler;
import app.support.ScreenCallback;

import app.databinding.ActivitySpecialOfferBinding;
import app.databinding.AppToolbarBinding;

import di.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import specialoffers.viewmodel.SpecialOffersViewModel;

public final class SpecialOfferActivity extends BaseActivity implements ScreenCallback, ActionHandler {
   private ActivitySpecialOfferBinding binding;
   private NavController navController;
   /**
    * Filled from the launching intent in onCreate and forwarded as arguments to the start
    * destination; each may remain null when the extra is absent.
    */
   private HomeData homeData;
   private AddressModel addressModel;
   private HomeDataSpecialOffer packageData;
   /**
    * Has to be assigned before the view model is first requested, since getViewModelFactory throws
    * while it is null.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Built on first access and cached; ViewModelProvider scopes the instance to this activity, so
    * it is kept across configuration changes.
    */
   @NotNull
   private final Lazy<SpecialOffersViewModel> viewModelLazy = LazyKt.lazy(new Function0<SpecialOffersViewModel>() {
      @Override
      public final SpecialOffersViewModel invoke() {
         SpecialOfferActivity activity = SpecialOfferActivity.this;
         return new ViewModelProvider(activity, activity.getViewModelFactory()).get(SpecialOffersViewModel.class);
      }
   });

   /**
    * Runs after setContentView, because the NavHostFragment is looked up inside the inflated
    * layout.
    */
   private final void setupNavigation() {
      ActivitySpecialOfferBinding currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.setLifecycleOwner(this);
      }

      this.getViewModel().loadWalletTitle(this);
      currentBinding = this.binding;
      if (currentBinding != null) {
         currentBinding.setViewModel(this.getViewModel());
      }

      currentBinding = this.binding;
      AppToolbarBinding toolbarBinding;
      if (currentBinding == null) {
         toolbarBinding = null;
      } else {
         toolbarBinding = currentBinding.appToolbar;
      }

      if (toolbarBinding != null) {
         toolbarBinding.setHandler(this);
      }

      // The keys match the extra names read in onCreate, so the start destination receives the
      // same values the activity was launched with.
      Bundle bundle = new Bundle();
      bundle.putSerializable("homeData", (Serializable)this.homeData);
      bundle.putSerializable("addressModel", (Serializable)this.addressModel);
      bundle.putSerializable("packageData", (Serializable)this.packageData);
      NavHostFragment navHostFragment = (NavHostFragment)this.getSupportFragmentManager().findFragmentById(R.id.offerFragmentContainerView);
      NavController controller;
      // If the container holds no NavHostFragment, a null controller is stored and passed on to
      // navigateToDestination.
      if (navHostFragment == null) {
         controller = null;
      } else {
         controller = navHostFragment.getNavController();
      }

      this.navController = controller;
      this.navigateToDestination(controller, bundle, R.navigation.offer_nav_graph, this.getStartDestinationId());
      this.getStartDestinationId();
      // Sets the title for the start screen; later screens get their title through
      // onDestinationChanged.
      this.getViewModel().updateTitle(this.getStartDestinationId());
   }

   /**
    * Picks the start screen from the boolean extra, treating missing extras as false:
    * needToOpenDate=true gives dateTimeFragment, while false or absent gives specialOfferFragment.
    */
   private final int getStartDestinationId() {
      Bundle extras = this.getIntent().getExtras();
      boolean needToOpenDate;
      if (extras != null) {
         needToOpenDate = extras.getBoolean("needToOpenDate");
      } else {
         needToOpenDate = false;
      }

      int destinationId;
      if (needToOpenDate) {
         destinationId = R.id.dateTimeFragment;
      } else {
         destinationId = R.id.specialOfferFragment;
      }

      return destinationId;
   }

   private final SpecialOffersViewModel getViewModel() {
      return this.viewModelLazy.getValue();
   }

   private final void setupInsets() {
      ActivitySpecialOfferBinding currentBinding = this.binding;
      ConstraintLayout offerLayout;
      if (currentBinding == null) {
         offerLayout = null;
      } else {
         offerLayout = currentBinding.root;
      }

      // Throws NullPointerException if the binding is null; onCreate assigns it before this runs.
      Intrinsics.checkNotNull(offerLayout);
      Intrinsics.checkNotNullExpressionValue(offerLayout, "dataBinding?.offerCl!!");
      this.createLoaderView((View)offerLayout);
   }

   /**
    * Returns the injected factory, or throws UninitializedPropertyAccessException if nothing
    * assigned it.
    */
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

   /**
    * Treats an open request as a back navigation, including the custom exit animation below.
    */
   @Override
   public void onOpen() {
      this.onBackPressed();
   }

   /**
    * onDismiss shows the loader and onCancel hides it, so the two calls are expected in pairs.
    */
   @Override
   public void onDismiss() {
      this.showLoader();
   }

   @Override
   public void onCancel() {
      this.hideLoader();
   }

   @Override
   public void onDestinationChanged(@NotNull NavController controller, @NotNull NavDestination destination, @Nullable Bundle arguments) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      Intrinsics.checkNotNullParameter(destination, "destination");
      destination.getId();
      this.getViewModel().updateTitle(destination.getId());
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // Called after super so these animations replace the default transition for the finishing
      // screen.
      this.overridePendingTransition(R.anim.exit_animation, R.anim.slide_out_up_two);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // An existing binding is reused rather than inflated again.
      if (this.binding == null) {
         this.binding = ActivitySpecialOfferBinding.inflate(this.getLayoutInflater());
      }

      Intent intent = this.getIntent();
      // With no extras the whole block is skipped and all three fields keep their current values.
      if (intent != null && this.getIntent().getExtras() != null) {
         Intent homeDataIntent = this.getIntent();
         Serializable homeDataExtra;
         Bundle homeDataExtras;
         if (homeDataIntent != null && (homeDataExtras = homeDataIntent.getExtras()) != null) {
            homeDataExtra = homeDataExtras.getSerializable("homeData");
         } else {
            homeDataExtra = null;
         }

         // The cast throws ClassCastException if the extra holds a different type; a null extra
         // stores null.
         this.homeData = (HomeData)homeDataExtra;
         Intent addressIntent = this.getIntent();
         Serializable addressExtra;
         Bundle addressExtras;
         if (addressIntent != null && (addressExtras = addressIntent.getExtras()) != null) {
            addressExtra = addressExtras.getSerializable("addressModel");
         } else {
            addressExtra = null;
         }

         this.addressModel = (AddressModel)addressExtra;
         Intent packageIntent = this.getIntent();
         if (packageIntent != null) {
            Bundle packageExtras = packageIntent.getExtras();
            if (packageExtras != null) {
               Serializable packageExtra = packageExtras.getSerializable("packageData");
               // Unlike the two fields above, packageData is only overwritten when the extra is
               // present.
               if (packageExtra != null) {
                  this.packageData = (HomeDataSpecialOffer)packageExtra;
               }
            }
         }
      }

      ActivitySpecialOfferBinding currentBinding = this.binding;
      View rootView;
      if (currentBinding == null) {
         rootView = null;
      } else {
         rootView = currentBinding.getRoot();
      }

      // A null root is only possible if inflation left the binding null.
      this.setContentView(rootView);
      this.setupNavigation();
      // Gives the root layout to createLoaderView, after navigation has been set up.
      this.setupInsets();
   }

   @Override
   public int getFragmentContainerId() {
      return R.id.offerFragmentContainerView;
   }

   @Override
   public void onClose() {
      // Defers to the interface's default close behaviour.
      ActionHandler.super.onClose();
   }
}
