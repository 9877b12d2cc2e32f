/*
 * Runs Google, Facebook and Twitter sign-in and passes each provider result through
 * SocialLoginViewModel to the app's own social login, then returns the response to the previous
 * screen. onCreate builds the provider clients and observers, onViewCreated wires the button
 * clicks once, and onClick picks the provider. Provider results arrive either through
 * onActivityResult, which feeds the Facebook and Twitter clients and handles request code 99 for
 * Google, or through SDK callbacks that call the matching view model method. When the view model
 * posts a social login model, attemptAppLogin calls performSocialLogin if connected, and the login
 * response drives progress, navigation or API error handling.
 */
package com.talraria.talrariaApp.ui.login.view;

import app.login.viewmodel.SocialLoginViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.common.ConnectivityChecker;
import app.common.DialogHelper;
import app.common.ResourceStatus;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import app.navigation.FragmentNavigationKt;

import org.jetbrains.annotations.NotNull;

import app.databinding.SocialSignInBinding;

import di.ViewModelFactory;

public final class SocialLoginFragment extends SupportFragment implements View.OnClickListener, DialogHelper.DialogListener {
   private SocialSignInBinding binding;
   /**
    * Used both to start the Google sign-in intent and to recognise its result in onActivityResult.
    */
   private final int googleSignInRequestCode = 99;
   private CallbackManager facebookCallbackManager;
   private GoogleSignInClient googleSignInClient;

   /**
    * Built on the first getViewModel call, so the provider is created on first use and the same
    * instance is returned afterwards.
    */
   private final Lazy<SocialLoginViewModel> viewModel = LazyKt.lazy(() ->
         new ViewModelProvider(this, getViewModelFactory()).get(SocialLoginViewModel.class));

   public ScreenCallback progressDisplay;
   @Inject
   public ViewModelFactory viewModelFactory;
   /**
    * Guards setupBindings so labels, icons and click listeners are set up once per fragment
    * instance, since onCreateView reuses the binding.
    */
   private boolean loginFlowStarted = false;
   private AccessToken accessToken;
   /**
    * Set only when a current token exists and is not expired; nothing here clears it.
    */
   private boolean facebookTokenChecked = false;
   private TwitterAuthClient authClient;

   private final void setupBindings() {
      if (!loginFlowStarted) {
         if (binding != null) {
            binding.setLifecycleOwner(this);
         }
         getViewModel().loadLabels();
         // loadIcons needs a context, so this runs only once the fragment is attached.
         getViewModel().loadIcons(requireContext());
         if (binding != null) {
            binding.setSignInHandler(getViewModel());
         }
         if (binding != null && binding.googleButton != null && binding.googleButton.getRoot() != null) {
            binding.googleButton.getRoot().setOnClickListener(this);
         }
         if (binding != null && binding.facebookButton != null && binding.facebookButton.getRoot() != null) {
            binding.facebookButton.getRoot().setOnClickListener(this);
         }
         if (binding != null && binding.appleButton != null && binding.appleButton.getRoot() != null) {
            binding.appleButton.getRoot().setOnClickListener(this);
         }
         loginFlowStarted = true;
      }
   }

   public final ScreenCallback getProgressDisplay() {
      return this.progressDisplay;
   }

   public final ViewModelFactory getViewModelFactory() {
      return this.viewModelFactory;
   }

   public final void setProgressDisplay(@NotNull ScreenCallback progressDisplay) {
      this.progressDisplay = progressDisplay;
   }

   @Override
   public void onNoInternetRetryAction() {
      this.attemptAppLogin();
   }

   @Override
   public void onPositive() {
   }

   @Override
   public void onNegative() {
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // Every result is handed to the Facebook callback manager and the Twitter client, whatever
      // the request code.
      if (this.facebookCallbackManager != null && this.facebookCallbackManager != null) {
         CallbackManager callbackManager = this.facebookCallbackManager;
         if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
         }
      }

      if (authClient != null && authClient != null) {
         authClient.onActivityResult(requestCode, resultCode, data);
      }

      // Google results are taken only for request code 99, and data is passed on unchanged.
      if (requestCode == googleSignInRequestCode && googleSignInClient != null && requestCode == googleSignInRequestCode) {
         getViewModel().loginWithGoogle(requireContext(), data);
      }

   }

   @Override
   public void onAttach(@NotNull Context context) {
      super.onAttach(context);
      this.setProgressDisplay((ScreenCallback) this.requireActivity());
   }

   @Override
   public void onClick(@Nullable View view) {
      View twitterView;
      // A click on the Google root starts Google sign-in, on the Facebook root starts Facebook
      // login, on the appleButton root calls startSocialSignIn, and any other view does nothing.
      if (!Objects.equals(view, binding != null && binding.googleButton != null ? binding.googleButton.getRoot() : null)) {
         if (Objects.equals(view, binding != null && binding.facebookButton != null ? binding.facebookButton.getRoot() : null)) {
            startFacebookLogin();
         } else {
            if (binding != null && binding.appleButton != null) {
               twitterView = binding.appleButton.getRoot();
            } else {
               twitterView = null;
            }

            if (Objects.equals(view, twitterView)) {
               startSocialSignIn();
            }
         }
      } else {
         startGoogleSignIn();
      }

   }

   private final void startFacebookLogin() {
      accessToken = AccessToken.getCurrentAccessToken();
      if (accessToken != null) {
         Boolean tokenFlag = accessToken.isExpired();
         if (!tokenFlag) {
            facebookTokenChecked = true;
         }
      }

      // With a valid current token, it goes straight to loginWithFacebook; otherwise it starts SDK
      // login for public_profile and email.
      if (facebookTokenChecked) {
         getViewModel().loginWithFacebook(requireContext(), accessToken);
      } else {
         LoginManager loginManager = LoginManager.getInstance();
         loginManager.logInWithReadPermissions(this, CollectionsKt.listOf("public_profile", "email"));
         // The callback is registered on facebookCallbackManager, the same manager
         // onActivityResult feeds, and the login result only arrives later through that path.
         loginManager.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(@Nullable LoginResult loginResult) {
               getViewModel().loginWithFacebook(requireContext(), loginResult == null ? null : loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
               getViewModel().onFacebookCancel(requireContext());
            }

            @Override
            public void onError(@NotNull FacebookException error) {
               getViewModel().onFacebookError(requireContext(), error);
            }
         });
      }

      accessToken = AccessToken.getCurrentAccessToken();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The Facebook SDK is initialised before the callback manager and LoginManager are used.
      FacebookSdk.sdkInitialize(requireContext());
      facebookCallbackManager = CallbackManager.Factory.create();
      authClient = new TwitterAuthClient();
      // Requests email and profile on top of the default sign-in options.
      GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail().requestProfile().build();
      googleSignInClient = GoogleSignIn.getClient(this.requireContext(), gso);
      // The posted value is ignored; its arrival only triggers the app login attempt.
      getViewModel().getSocialLoginModel().observe(this, it -> attemptAppLogin());
      getViewModel().getFacebookError().observe(this, it -> {
      });
      getViewModel().getCancelMessage().observe(this, it -> getCustomToastUtil().showInfoToast(it));
      getViewModel().getGoogleError().observe(this, it -> getCustomToastUtil().showInfoToast(it));
      getViewModel().getTwitterError().observe(this, it -> getCustomToastUtil().showInfoToast(it));
      // The email error is a string resource id, shown in a dialog instead of a toast.
      getViewModel().getEmailError().observe(this, it -> showLoginError(it));
      getViewModel().getLoginResponse().observe(this, it -> showLoginState(it.getStatus(), it.getData(), it.getError()));
   }

   @Nullable
   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // The binding is kept across view recreation, so later calls return the same root.
      if (binding == null) {
         binding = SocialSignInBinding.inflate(inflater, container, false);
      }

      View root;
      if (binding == null) {
         root = null;
      } else {
         root = binding.getRoot();
      }

      return root;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupBindings();
   }

   @Override
   public void onDestroyView() {
      this.dismissSnackbars();
      super.onDestroyView();
   }

   private final SocialLoginViewModel getViewModel() {
      return this.viewModel.getValue();
   }

   private final void startGoogleSignIn() {
      Intent signInIntent = googleSignInClient == null ? null : googleSignInClient.getSignInIntent();
      this.startActivityForResult(signInIntent, this.googleSignInRequestCode);
   }

   private final void showLoginState(ResourceStatus status, SocialLoginResponseModel loginResponse, ApiErrorResponseModel apiError) {
      View view;
      // LOADING calls onDismiss on the host callback; SUCCESS calls onCancel and returns with
      // request code 102 and the response under the key "SocialLoginResponseModel"; ERROR calls
      // onCancel and then handleApiError on the current view.
      switch (status) {
         case LOADING:
            this.getProgressDisplay().onDismiss();
            break;
         case SUCCESS:
            this.getProgressDisplay().onCancel();
            Bundle bundle = new Bundle();
            bundle.putSerializable(Reflection.getOrCreateKotlinClass(SocialLoginResponseModel.class).getSimpleName(), loginResponse);
            FragmentNavigationKt.navigateUp(this, 102, bundle);
            break;
         case ERROR:
            this.getProgressDisplay().onCancel();
            view = this.requireView();
            this.handleApiError(apiError, view, false);
            break;
         default:
      }

   }

   private final void showLoginError(int messageId) {
      Context context = this.requireContext();
      DialogHelper dialogHelper = new DialogHelper(context);
      String title = this.getString(R.string.error_social_login_failed);
      // messageId must be a string resource id, or getString throws.
      String message = this.getString(messageId);
      String okText = this.getString(R.string.ok);
      // The fragment is the listener, but its onPositive and onNegative are empty.
      dialogHelper.setListener(this);
      dialogHelper.showSingleButtonDialog(title, message, okText);
   }

   /**
    * Reached from the social login observer and from the no-internet retry, so a retry repeats
    * only the app login, not the provider sign-in.
    */
   private final void attemptAppLogin() {
      if (ConnectivityChecker.INSTANCE.isConnected(this.requireContext())) {
         this.getViewModel().performSocialLogin();
      } else {
         View view = this.requireView();
         this.showNoInternetSnackbar(view);
      }

   }

   private final void startSocialSignIn() {
      if (authClient != null) {
         // The Twitter result comes back through onActivityResult forwarding to authClient, and on
         // success the view model receives both the session result and the client.
         authClient.authorize(this.requireActivity(), new Callback<TwitterSession>() {
            @Override
            public void failure(@NotNull TwitterException e) {
               getViewModel().onTwitterError(requireContext(), e);
            }

            @Override
            public void success(@NotNull Result<TwitterSession> result) {
               getViewModel().loginWithTwitter(requireContext(), result, authClient);
            }
         });
      }

   }
}
