/*
 * Splash screen activity that inflates its layout, finds the NavHostFragment in
 * splashFragmentContainerView and hands its controller to navigateToDestination with the splash
 * graph and splash fragment as start.
 */
package com.talraria.talrariaApp.ui.login.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import app.databinding.SplashActivityBinding;

public final class SplashActivity extends BaseActivity{
   private SplashActivityBinding binding;
   private NavController navController;

   @Override
   public int getFragmentContainerId() {
      // The same container id that onCreate looks up for the NavHostFragment.
      return R.id.splashFragmentContainerView;
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (binding == null) {
         binding = SplashActivityBinding.inflate(getLayoutInflater());
      }

      setContentView(binding == null ? null : binding.getRoot());
      // Looked up after setContentView because the NavHostFragment comes from the inflated layout;
      // if it is missing, navController stays null and null is passed on.
      NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.splashFragmentContainerView);
      NavController controller;
      if (navHostFragment == null) {
         controller = null;
      } else {
         controller = navHostFragment.getNavController();
      }

      navController = controller;
      navigateToDestination(navController, null, R.navigation.splash_nav_graph, R.id.splashFragment);
   }


}
