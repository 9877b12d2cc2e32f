/*
 * Checks the first login screen under Robolectric. LoginActivity opens on the login destination,
 * and its labels come from string resources. Once the country is set through the fragment-result
 * hook, a too-short number is refused in place, while a full seed number gets a code from the
 * server and moves to the OTP screen.
 */
package com.talraria.talrariaApp.ui.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FragmentLoginBinding;
import testing.AppUnderTest;

/** Job 2, first step: the login screen, a phone number, the code sent and the OTP screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Supplies idling and lastCode(), the code the server most recently sent.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void opensOnLoginAndASeedNumberGetsACodeAndTheOtpScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        app.idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.loginFragmentContainerView);
        NavController nav = host.getNavController();
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        // The primary navigation fragment is the login screen itself, cast so the test can call
        // its result hook directly.
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentLoginBinding screen = DataBindingUtil.getBinding(login.requireView());
        // Each control reads what it does: the button checks the number, the link opens social sign-in.
        assertEquals(activity.getString(R.string.proceed), screen.submitButton.getText().toString());
        assertEquals(activity.getString(R.string.label_enter_phone_number), screen.textView.getText().toString());
        assertEquals(activity.getString(R.string.sign_in_social_account_text), screen.textBinding.textView.getText().toString());

        // The country comes back from the country screen under its request code (901).
        Bundle country = new Bundle();
        country.putSerializable(CountryResponseData.class.getSimpleName(),
                new CountryResponseData("Saudi Arabia", "+966", null, "SA"));
        // Calling onFragmentResult directly skips opening the country screen and sets +966 before
        // any number is typed.
        login.onFragmentResult(901, country);

        // Five digits are refused with the valid-mobile error, and the screen stays on login.
        screen.editSignUpForm.formInput.setText("50123");
        screen.submitButton.performClick();
        app.idle();
        assertEquals(activity.getString(R.string.error_valid_mobile_number),
                String.valueOf(screen.editSignUpForm.formInput.getError()));
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());

        screen.editSignUpForm.formInput.setText("501234567");
        screen.submitButton.performClick();
        app.idle();
        // lastCode is non-null only once the server has sent a code for the number.
        assertNotNull(app.lastCode());
        assertEquals(R.id.verifyOtpFragment, nav.getCurrentDestination().getId());
    }
}
