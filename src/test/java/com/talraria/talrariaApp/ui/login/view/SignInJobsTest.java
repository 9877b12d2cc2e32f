/*
 * Walks the sign-in and onboarding jobs through LoginActivity's navigation graph, plus the
 * add-phone sheet on home and the sign-out on a 401. start() builds LoginActivity from an intent
 * and stores it in the activity field. nav(), screen(), binding(), destination() and started() all
 * read that field, so they only work after start(). askCode() chains the common opening: a country
 * picked, the number typed, the code requested and the OTP screen's binding returned. Results are
 * checked on the navigation destination, on what AppPreferences stores and on the profile the
 * repository fetches from the server.
 */
package com.talraria.talrariaApp.ui.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.click;
import static testing.Screens.laidOut;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioActivity;
import com.talraria.talrariaApp.ui.login.model.SocialLoginRequestModel;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.common.AppPreferences;
import app.databinding.AddMobileNumberBinding;
import app.databinding.EnterLocationBinding;
import app.databinding.FragmentCountryBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentOtpBinding;
import app.databinding.FragmentReactivateAccountBinding;
import app.databinding.RegisterFragmentBinding;
import app.databinding.SocialSignInBinding;
import app.login.bindings.VerifyOtpFragmentArgs;
import testing.AppUnderTest;
import testing.Screens;

/** Jobs 3-8 and 11: sign-in and onboarding through LoginActivity's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * A new instance for each test, so the tokens and preferences written in one test are not
     * carried to another.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * The latest LoginActivity that start() built; it is replaced on each start, so the helpers
     * act on the newest one.
     */
    private LoginActivity activity;

    private LoginActivity start(Intent intent) {
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        app.idle();
        return activity;
    }

    private NavController nav() {
        // The nav host sits in the login container, and its controller reports which screen is
        // current.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.loginFragmentContainerView)).getNavController();
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.loginFragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * An unchecked cast: the caller's expected type decides T, so asking for the wrong binding
     * fails with a ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding() {
        return (T) DataBindingUtil.getBinding(screen().requireView());
    }

    private void type(EditText field, String text) {
        // Idling after setText lets listeners that act on typed text run before the next
        // assertion; job 4 shows that typing a full code alone submits it.
        field.setText(text);
        app.idle();
    }

    private int destination() {
        return nav().getCurrentDestination().getId();
    }

    /** The activity the screen started last, or null. */
    private Intent started() {
        // getNextStartedActivity removes the record it returns, so each start can be read only
        // once.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** From a fresh login screen: Saudi Arabia picked, the number typed, the code asked for; the OTP screen. */
    private FragmentOtpBinding askCode(String number) {
        start(new Intent(app.app(), LoginActivity.class));
        FragmentLoginBinding login = binding();
        // formTitle opens the country list, and row 0 of the server's list is picked.
        click(login.editSignUpForm.formTitle);
        FragmentCountryBinding countries = binding();
        click(laidOut(countries.countryList).getChildAt(0));
        type(login.editSignUpForm.formInput, number);
        click(login.submitButton);
        // Fails here if the number is refused, so every caller begins on the OTP screen.
        assertEquals(R.id.verifyOtpFragment, destination());
        return binding();
    }

    @Test
    public void job3CountryListFromTheServerFilteredAndPickedBackOnTheLoginScreen() {
        start(new Intent(app.app(), LoginActivity.class));
        FragmentLoginBinding login = binding();
        click(login.editSignUpForm.formTitle);
        assertEquals(R.id.selectCountryFragment, nav().getCurrentDestination().getId());

        FragmentCountryBinding countries = binding();
        // The server's list holds 8 countries; "arab" leaves 2, and the second one, +971, comes
        // back to the login field.
        assertEquals(8, laidOut(countries.countryList).getAdapter().getItemCount());
        countries.searchInput.inputField.setText("arab");
        app.idle();
        RecyclerView list = laidOut(countries.countryList);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.getChildAt(1));

        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
        assertEquals("+971", login.editSignUpForm.formTitle.getText().toString());
    }

    @Test
    public void job4OtpCountsDownResendsRefusesAWrongCodeAndSignsASeedNumberIn() {
        FragmentOtpBinding otp = askCode("501234567");
        // Five seconds into the countdown the subtitle shows 55 left and the resend link is
        // hidden; after the other 55 seconds the link appears, and tapping titleText resends and
        // hides it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(otp.subtitleText.getText().toString().contains("55"));
        assertEquals(View.GONE, otp.container.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertEquals(View.VISIBLE, otp.container.getVisibility());
        click(otp.titleText);
        assertEquals(View.GONE, otp.container.getVisibility());
        // Read after the resend, so it is the code the server sent last.
        String code = app.lastCode();

        // A wrong code is made by taking whichever of 0000 and 0001 differs from the real one.
        type(otp.otpInput, code.equals("0000") ? "0001" : "0000");
        assertEquals(activity.getString(R.string.invalid_otp), Screens.toast());
        assertEquals("", otp.otpInput.getText().toString());
        assertEquals(R.id.verifyOtpFragment, destination());
        // A refused code stores no token and is cleared from the field, and the screen stays.
        assertNull(new AppPreferences(app.app()).getUserAccessToken());

        // The right code alone is enough: the screen signs in, starts MainActivity and finishes.
        type(otp.otpInput, code);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNotNull(new AppPreferences(app.app()).getUserAccessToken());
    }

    @Test
    public void job5NewNumberRegistersWithNameEmailAndTermsAndGoesOnToEnterLocation() {
        // An unknown number goes from the OTP screen to registration, with the number already
        // filled into the form.
        FragmentOtpBinding otp = askCode("599990000");
        type(otp.otpInput, app.lastCode());
        assertEquals(R.id.registerFragment, destination());
        RegisterFragmentBinding register = binding();
        assertEquals("599990000", register.passwordLayout.formInput.getText().toString());

        type(register.emailInput, "noura@example.com");
        // Without a name the form is refused with the user-name error.
        click(register.submitButton);
        assertEquals(activity.getString(R.string.error_user_name), String.valueOf(register.nameInput.getError()));
        assertEquals(R.id.registerFragment, destination());

        type(register.nameInput, "Noura Al-Saud");
        click(register.hintView);
        click(register.submitButton);
        // Registration stores a token and continues to enter-location rather than home.
        assertEquals(R.id.enterLocationFragment, destination());
        assertNotNull(new AppPreferences(app.app()).getUserAccessToken());
    }

    @Test
    public void job7AccountDueForDeletionIsShownItsDatesAndReactivated() {
        FragmentOtpBinding otp = askCode("561234500");
        type(otp.otpInput, app.lastCode());
        assertEquals(R.id.reactivateAccountFragment, destination());
        FragmentReactivateAccountBinding reactivate = binding();
        // The stand-in marks the seed account's deletion as asked three days ago, due thirty days after.
        DateTimeFormatter label = DateTimeFormatter.ofPattern("EEE, MMM dd, yyyy", Locale.ENGLISH);
        // Both dates are computed from today in UTC and formatted in English; for example, they
        // come out 3 days before and 27 days after today.
        LocalDate asked = LocalDate.now(ZoneOffset.UTC).minusDays(3);
        assertEquals(activity.getString(R.string.reactivate_account_msg, label.format(asked), label.format(asked.plusDays(30))),
                reactivate.messageText.getText().toString());
        // The pending deletion is flagged in preferences until reactivation clears it, after which
        // the profile status reads Active.
        assertTrue(new AppPreferences(app.app()).isRequestDeleteAccount());

        click(reactivate.reactivateButton);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(new AppPreferences(app.app()).isRequestDeleteAccount());
        assertEquals("Active", app.repository().getProfile().blockingFirst().getData().getStatus());
    }

    @Test
    public void job8EnterLocationWelcomesAndOpensHomeWithOrWithoutTheLocationSearch() {
        start(new Intent(app.app(), LoginActivity.class));
        FragmentLoginBinding login = binding();
        assertEquals(activity.getString(R.string.skip_now), login.labelBinding.titleText.getText().toString());
        // A width above zero checks that the skip link is laid out, not just that its text is set.
        assertTrue(login.labelBinding.titleText.getWidth() > 0);
        click(login.labelBinding.titleText);
        assertEquals(R.id.enterLocationFragment, destination());
        // Skipping sign-in turns the free tour on and keeps no token.
        assertTrue(new AppPreferences(app.app()).isFreeTourEnabled());
        EnterLocationBinding welcome = binding();
        assertEquals(activity.getString(R.string.welcome_to_talraria), ((TextView) welcome.container.findViewById(R.id.label)).getText().toString());
        assertEquals(activity.getString(R.string.enter_location), welcome.button.getText().toString());

        click(welcome.button);
        Intent home = started();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The enter-location button asks home to open the location search; the text link used
        // below opens home without it.
        assertTrue(home.getBooleanExtra("needToOpenLocation", false));
        assertTrue(activity.isFinishing());
        assertNull(new AppPreferences(app.app()).getUserAccessToken());

        start(new Intent(app.app(), LoginActivity.class));
        click(((FragmentLoginBinding) binding()).labelBinding.titleText);
        click(((EnterLocationBinding) binding()).textLabel.titleText);
        home = started();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(home.getBooleanExtra("needToOpenLocation", true));
    }

    @Test
    public void job11AnAnswer401OnASignedInScreenSignsOutToTheLoginScreen() {
        AppPreferences preferences = new AppPreferences(app.app());
        // The token from the first of two sign-ins is put back, so the next request carries a
        // token the server no longer accepts, as the expected sign-out shows.
        String replaced = app.signIn("501234567");
        app.signIn("501234567");
        preferences.setUserAccessToken(replaced);
        preferences.setUserEmail("ahmed.harbi@example.com");

        // ValtaVioActivity's first request gets the 401, which opens LoginActivity, finishes the
        // screen, clears the token and shows the logged-out toast.
        ValtaVioActivity favourites = Robolectric.buildActivity(ValtaVioActivity.class).setup().get();
        app.idle();

        Intent login = shadowOf(favourites).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(favourites.isFinishing());
        assertNull(preferences.getUserAccessToken());
        assertEquals(favourites.getString(R.string.logged_out), Screens.toast());
    }

    /** From a fresh login screen to social sign-in, where Google answers with the given account. */
    private void signInWithGoogle(String id, String name, String email) throws Exception {
        start(new Intent(app.app(), LoginActivity.class));
        click(((FragmentLoginBinding) binding()).textBinding.textView);
        assertEquals(R.id.socialLoginFragment, destination());
        click(((SocialSignInBinding) binding()).googleButton.getRoot());
        // Google's sign-in is started for a result; only its intent is checked, and the sign-in
        // screen itself never runs.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", request.intent.getComponent().getClassName());
        // What Google's sign-in screen hands back: the account and the status.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + id + "\",\"displayName\":\"" + name
                + "\",\"email\":\"" + email + "\",\"obfuscatedIdentifier\":\"" + id + "\",\"expirationTime\":4102444800,\"grantedScopes\":[]}");
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Returning RESULT_OK with the account triggers the social login against the server.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        app.idle();
    }

    @Test
    public void job6GoogleSignInOfAKnownUserOpensHomeAndOfANewUserEnterLocation() throws Exception {
        // A known Google id goes straight to home and is signed in as that customer.
        signInWithGoogle("g-1001", "Ahmed Al-Harbi", "ahmed.harbi@example.com");
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        String known = new AppPreferences(app.app()).getUserAccessToken();
        assertEquals("Ahmed Al-Harbi", app.repository().getProfile().blockingFirst().getData().getCustomer_name());

        signInWithGoogle("g-2002", "Lina Haddad", "lina.haddad@example.com");
        // A new id registers a new account with a different token and goes to enter-location.
        assertEquals(R.id.enterLocationFragment, destination());
        assertNotEquals(known, new AppPreferences(app.app()).getUserAccessToken());
        assertEquals("Lina Haddad", app.repository().getProfile().blockingFirst().getData().getCustomer_name());
    }

    @Test
    public void job10SocialUserWithoutAPhoneAddsOneFromHomeThroughTheOtpScreen() {
        // The account is created through the repository rather than the UI, which gives a social
        // user with no phone number; storing its token signs the app in as that user.
        SocialLoginRequestModel google = new SocialLoginRequestModel();
        google.setSocial_login_type("gmail");
        google.setSocial_login_token("g-3003");
        google.setEmail("omar.saleh@example.com");
        google.setCustomer_name("Omar Saleh");
        AppPreferences preferences = new AppPreferences(app.app());
        preferences.setUserAccessToken(app.repository().socialLogin(google).blockingFirst().getData());

        MainActivity main = Screens.home(app);
        NavController homeNav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView)).getNavController();
        // For a user without a phone, home opens the add-mobile sheet by itself.
        assertEquals(R.id.add_mobile_number, homeNav.getCurrentDestination().getId());
        // The sheet's country field opens the country list inside the main graph; picking row 0
        // returns to the sheet with +966.
        click(sheet(main).countryCodeView.formTitle);
        assertEquals(R.id.selectCountryFragment, homeNav.getCurrentDestination().getId());
        Fragment countries = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        click(laidOut(((FragmentCountryBinding) DataBindingUtil.getBinding(countries.requireView())).countryList).getChildAt(0));
        assertEquals(R.id.add_mobile_number, homeNav.getCurrentDestination().getId());
        AddMobileNumberBinding sheet = sheet(main);
        assertEquals("+966", sheet.countryCodeView.formTitle.getText().toString());
        type(sheet.countryCodeView.formInput, "581234567");
        click(sheet.submitButton);

        // Submitting the number starts LoginActivity, which the test builds from that intent to
        // reach the OTP screen in change-number mode.
        Intent otp = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), otp.getComponent().getClassName());
        start(otp);
        assertEquals(R.id.verifyOtpFragment, destination());
        assertTrue(VerifyOtpFragmentArgs.fromBundle(screen().requireArguments()).isChangeMobileNumber());
        type(((FragmentOtpBinding) binding()).otpInput, app.lastCode());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // After the code is entered, the new phone number is saved on the profile.
        assertEquals(Long.valueOf(581234567L), app.repository().getProfile().blockingFirst().getData().getPhone_number());
    }

    private static AddMobileNumberBinding sheet(MainActivity main) {
        // The sheet is a dialog fragment in the nav host's child manager rather than the primary
        // navigation fragment, so it is found by type, and the test fails if none is there.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AddMobileNumberBottomSheetDialogFragment) {
                return DataBindingUtil.getBinding(fragment.requireView());
            }
        }
        throw new AssertionError("no add-mobile sheet");
    }
}
