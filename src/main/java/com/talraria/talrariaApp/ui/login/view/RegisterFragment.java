/*
 * Collects the registration form, validates it through RegisterViewModel and submits it. onCreate
 * reads the country and the mobileNumber argument, then registers observers. Each field-error
 * LiveData clears all errors and sets one message. An emission on emailValid submits if the device
 * is connected. The register result drives the ScreenCallback host and error handling.
 * registerSuccess logs a login event and navigates to the enter-location screen. termsText fills
 * the footer with three clickable links. The binding is inflated once and reused when the view is
 * recreated, and the bound flag stops bindViews from repeating its setup.
 */
package com.talraria.talrariaApp.ui.login.view;

import app.login.viewmodel.AccountFormModel;
import app.login.viewmodel.RegisterViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.RegisterResponseModel;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import common.CardListener;
import app.common.ConnectivityChecker;
import app.common.ResourceStatus;
import util.UrlLauncher;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.RegisterFragmentBinding;

import di.ViewModelFactory;

import app.analytics.AnalyticsEventTracker;

import app.login.bindings.LoginListener;
import app.login.bindings.RegisterFragmentArgs;
import app.login.bindings.RegisterFragmentDirections;
import app.login.bindings.SocialLoginListener;

public final class RegisterFragment extends SupportFragment implements LoginListener, SocialLoginListener {

    public ViewModelFactory viewModelFactory;

    public AnalyticsEventTracker fireBaseEventsHandler;

    /**
     * Set to true at the end of bindViews. Because the fragment instance keeps its fields when its
     * view is destroyed, later view creations skip the setup.
     */
    private boolean bound;
    /**
     * Holds the mobileNumber navigation argument. It is passed to the form as the phone number,
     * and to register and logLogin.
     */
    private String email;
    private RegisterFragmentBinding binding;
    private ScreenCallback progressDisplay;
    private CountryResponseData selectedCountry;

    private final Lazy registerViewModel =
            LazyKt.lazy(new Function0<RegisterViewModel>() {
                @Override
                public RegisterViewModel invoke() {
                    return new ViewModelProvider(RegisterFragment.this, getViewModelFactory())
                            .get(RegisterViewModel.class);
                }
            });
    /**
     * Uses the default ViewModelProvider factory, unlike registerViewModel, which needs the
     * injected viewModelFactory.
     */
    private final Lazy formViewModel =
            LazyKt.lazy(new Function0<AccountFormModel>() {
                @Override
                public AccountFormModel invoke() {
                    return new ViewModelProvider(RegisterFragment.this)
                            .get(AccountFormModel.class);
                }
            });

    public final AnalyticsEventTracker getFireBaseEventsHandler() {
        // Throws if the tracker was not injected. It is first read when registerSuccess emits.
        return Objects.requireNonNull(
                fireBaseEventsHandler,
                "fireBaseEventsHandler"
        );
    }

    public final ViewModelFactory getViewModelFactory() {
        return Objects.requireNonNull(viewModelFactory, "viewModelFactory");
    }

    private void bindViews() {
        // The binding is kept across view recreation, so it is set up only once
        if (!bound) {
            if (binding != null) {
                binding.setLifecycleOwner(this);
            }
            // Seeds the form with the values read in onCreate, so it depends on onCreate having
            // run before the view is created.
            getFormViewModel().setCountry(selectedCountry);
            getFormViewModel().setPhoneNumber(email);
            if (binding != null) {
                binding.setFormModel(getFormViewModel());
            }
            if (binding != null) {
                binding.setStateHolder(this);
            }
            EditText passwordInput =
                    binding == null
                            ? null
                            : binding.passwordLayout == null
                                    ? null
                                    : binding.passwordLayout.formInput;
            if (passwordInput != null) {
                // The input under passwordLayout is disabled, so the user cannot edit it here.
                // Mobile-number errors are still shown on it by the getMobileNumberError observer.
                passwordInput.setEnabled(false);
            }
            if (binding != null) {
                binding.setNavigator(this);
            }
            getRegisterViewModel().loadLabels();
            if (binding != null) {
                // The register view model is bound as the layout's handler only after loadLabels
                // has been requested.
                binding.setHandler(getRegisterViewModel());
            }
            bound = true;
        }
    }

    private AccountFormModel getFormViewModel() {
        return (AccountFormModel) formViewModel.getValue();
    }

    private RegisterViewModel getRegisterViewModel() {
        return (RegisterViewModel) registerViewModel.getValue();
    }

    private void handleRegisterState(
            ResourceStatus status,
            RegisterResponseModel data,
            ApiErrorResponseModel error
    ) {
        // SUCCESS hands the response data to the view model, and ERROR passes the API error to the
        // base class handler with the current view.
        switch (status) {
            case LOADING:
                progressDisplay.onDismiss();
                break;
            case SUCCESS:
                progressDisplay.onCancel();
                getRegisterViewModel().handleRegisterResponse(data);
                break;
            case ERROR:
                progressDisplay.onCancel();
                View view = requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                handleApiError(error, view, false);
                break;
        }
    }

    private void showToast(String message) {
        getCustomToastUtil().showInfoToast(message);
    }

    private void navigateToEnterLocation() {
        NavDirections action =
                RegisterFragmentDirections.getRegisterToEnterLocationAction();
        Intrinsics.checkNotNullExpressionValue(
                action,
                "navigateFromRegisterFrag\u2026ToEnterLocationFragment()"
        );
        navigate(action);
    }

    /**
     * Every field-error observer and the emailValid observer call this first. After any of them
     * runs, at most one of the three inputs shows an error.
     */
    private void clearFieldErrors() {
        EditText emailInput = binding == null ? null : binding.emailInput;
        if (emailInput != null) {
            emailInput.setError(null);
        }
        EditText passwordInput =
                binding == null
                        ? null
                        : binding.passwordLayout == null
                                ? null
                                : binding.passwordLayout.formInput;
        if (passwordInput != null) {
            passwordInput.setError(null);
        }
        EditText nameInput = binding == null ? null : binding.nameInput;
        if (nameInput != null) {
            nameInput.setError(null);
        }
    }

    private void submitRegistration() {
        // Submits the selected country and the email value. Offline, a snackbar is shown, and its
        // retry goes through onNoInternetRetryAction, which validates again instead of submitting
        // directly.
        if (ConnectivityChecker.INSTANCE.isConnected(requireContext())) {
            getRegisterViewModel().register(selectedCountry, email);
        } else {
            View view = requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            showNoInternetSnackbar(view);
        }
    }

    @Override
    public void onSkip() {
        // The skip callback accepts the terms through the view model.
        getRegisterViewModel().acceptTerms();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        LoginListener.super.hideProgress();
    }

    @Override
    public void onContinue() {
        // Continue only validates the current phone-number value. Submission follows when the view
        // model emits on emailValid.
        getRegisterViewModel().validateInputs(getFormViewModel().getPhoneNumber().getValue());
    }

    @Override
    public void onNoInternetRetryAction() {
        // A retry runs validation again, so a new emailValid emission is needed before register is
        // called.
        getRegisterViewModel().validateInputs(getFormViewModel().getPhoneNumber().getValue());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        progressDisplay = (ScreenCallback) requireActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        selectedCountry = RegisterFragmentArgs.fromBundle(requireArguments()).getCountry();
        // email takes the mobileNumber argument. Both arguments are read from the same required
        // bundle.
        email = RegisterFragmentArgs.fromBundle(requireArguments()).getMobileNumber();
        // The observers are registered with the fragment as lifecycle owner. They read binding
        // each time, because errors can arrive while the view is absent.
        getRegisterViewModel().getUserNameError().observe(
                this,
                integer -> {
                    clearFieldErrors();
                    EditText nameInput = binding == null ? null : binding.nameInput;
                    if (nameInput != null) {
                        Intrinsics.checkNotNullExpressionValue(integer, "it");
                        // The emitted value is a string resource id, resolved with getString.
                        nameInput.setError(getString(integer));
                    }
                }
        );
        getRegisterViewModel().getMobileNumberError().observe(
                this,
                integer -> {
                    clearFieldErrors();
                    EditText passwordInput =
                            binding == null
                                    ? null
                                    : binding.passwordLayout == null
                                            ? null
                                            : binding.passwordLayout.formInput;
                    if (passwordInput != null) {
                        Intrinsics.checkNotNullExpressionValue(integer, "it");
                        passwordInput.setError(getString(integer));
                    }
                }
        );
        getRegisterViewModel().getEmailError().observe(
                this,
                integer -> {
                    clearFieldErrors();
                    EditText emailInput = binding == null ? null : binding.emailInput;
                    if (emailInput != null) {
                        Intrinsics.checkNotNullExpressionValue(integer, "it");
                        emailInput.setError(getString(integer));
                    }
                }
        );
        getRegisterViewModel().getEmailValid().observe(
                this,
                b -> {
                    clearFieldErrors();
                    submitRegistration();
                }
        );
        getRegisterViewModel().getErrorMessage().observe(
                this,
                this::showToast
        );
        getRegisterViewModel().getRegisterResult().observe(
                this,
                res -> handleRegisterState(
                        res.getStatus(),
                        res.getData(),
                        res.getError()
                )
        );
        getRegisterViewModel().getRegisterSuccess().observe(
                this,
                b -> {
                    AnalyticsEventTracker analytics = getFireBaseEventsHandler();
                    String str = email;
                    // Logs the login with the email value, the country's dial code (or null if no
                    // country was passed), true and an empty string, before navigating.
                    analytics.logLogin(
                            str,
                            selectedCountry == null
                                    ? null
                                    : selectedCountry.getDialcode(),
                            true,
                            ""
                    );
                    navigateToEnterLocation();
                }
        );
        getRegisterViewModel().getTermsText().observe(
                this,
                text -> {
                    // The same footer view first receives the plain text and is then linkified
                    // below.
                    TextView footerText = binding == null ? null : binding.footerView;
                    if (footerText != null) {
                        footerText.setText(text);
                    }
                    MaterialTextView footer = binding == null ? null : binding.footerView;
                    if (footer != null) {
                        // Fall back to the bundled strings when no localised text is available
                        String termsText = getLocalisationUtil().getLocalisedString(
                                R.string.terms_and_conditions_text,
                                "registerscreen_TERMSANDCONDITIONS"
                        );
                        if (termsText == null) {
                            termsText = getString(R.string.terms_and_conditions_text);
                        }
                        String dataPolicyText = getLocalisationUtil().getLocalisedString(
                                R.string.data_policy_text,
                                "registerscreen_DATAPOLICY"
                        );
                        if (dataPolicyText == null) {
                            dataPolicyText = getString(R.string.data_policy_text);
                        }
                        String cookiesPolicyText = getLocalisationUtil().getLocalisedString(
                                R.string.cookies_policy_text,
                                "registerscreen_COOKIESPOLICY"
                        );
                        if (cookiesPolicyText == null) {
                            cookiesPolicyText = getString(R.string.cookies_policy_text);
                        }
                        // Turns the three strings into click targets inside the footer text. The
                        // data-policy link and the cookies-policy link both open
                        // getPrivacyPolicyUrl, and the terms link opens getTermsUrl.
                        CardListener.INSTANCE.linkify(
                                footer,
                                new Pair<String, View.OnClickListener>(
                                        termsText,
                                        it -> {
                                            UrlLauncher.INSTANCE.launch(
                                                    requireContext(),
                                                    getRegisterViewModel().getTermsUrl()
                                            );
                                        }
                                ),
                                new Pair<String, View.OnClickListener>(
                                        dataPolicyText,
                                        it -> {
                                            UrlLauncher.INSTANCE.launch(
                                                    requireContext(),
                                                    getRegisterViewModel().getPrivacyPolicyUrl()
                                            );
                                        }
                                ),
                                new Pair<String, View.OnClickListener>(
                                        cookiesPolicyText,
                                        it -> {
                                            UrlLauncher.INSTANCE.launch(
                                                    requireContext(),
                                                    getRegisterViewModel().getPrivacyPolicyUrl()
                                            );
                                        }
                                )
                        );
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated only on the first call. Later calls return the same root view,
        // which matches bindViews running its setup once.
        if (binding == null) {
            binding = RegisterFragmentBinding.inflate(inflater, container, false);
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // dismissSnackbars() runs while the view still exists, before the base class tears it
        // down.
        dismissSnackbars();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after each view creation, but does work only the first time because of the bound
        // flag.
        bindViews();
    }
}
