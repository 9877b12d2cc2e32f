/*
 * Tests LoginCountryViewModel's country search and SocialLoginViewModel's refusals. search runs
 * filterCountries and maps the result to names, so both matches and order can be compared. The
 * Google test first passes an account without email through loginWithGoogle. It then sets a social
 * login model directly for an account whose sign-in must come back as 403 with no token stored.
 */
package app.login.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.AppSocialLoginModel;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AppPreferences;
import app.common.ResourceStatus;
import testing.AppUnderTest;

/** The rules under the country list and social sign-in: what a search keeps, and whom social sign-in refuses. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private List<String> search(String text, List<CountryResponseData> countries) {
        LoginCountryViewModel vm = app.viewModel(LoginCountryViewModel.class);
        vm.filterCountries(text, countries);
        List<String> names = new ArrayList<>();
        // The result is read with no app.idle(), so filterCountries must set it before returning.
        for (CountryResponseData country : vm.getFilteredCountries().getValue()) names.add(country.getCountry_name());
        return names;
    }

    @Test
    public void countrySearchMatchesNameOrDialCodeIgnoringCaseAndSpaces() {
        List<CountryResponseData> countries = Arrays.asList(
                new CountryResponseData("Saudi Arabia", "+966", null, "SA"),
                new CountryResponseData("Oman", "+968", null, "OM"),
                new CountryResponseData("Egypt", "+20", null, "EG"));
        // "96" matches the dial codes +966 and +968, in list order. "  EGY " is trimmed and
        // matches "Egypt" regardless of case. A null query keeps all three, and a null list yields
        // an empty result rather than an exception.
        assertEquals(Arrays.asList("Saudi Arabia", "Oman"), search("96", countries));
        assertEquals(Arrays.asList("Egypt"), search("  EGY ", countries));
        assertEquals(Arrays.asList("Saudi Arabia", "Oman", "Egypt"), search(null, countries));
        assertEquals(Arrays.asList(), search("x", null));
    }

    @Test
    public void googleAccountWithoutEmailAndAnAccountDueForDeletionAreRefused() throws Exception {
        SocialLoginViewModel vm = app.viewModel(SocialLoginViewModel.class);
        // The account JSON has an id and a display name but no email field.
        GoogleSignInAccount noEmail = GoogleSignInAccount.zab("{\"id\":\"g-4004\",\"displayName\":\"No Mail\","
                + "\"obfuscatedIdentifier\":\"g-4004\",\"expirationTime\":4102444800,\"grantedScopes\":[]}");
        // The account travels with a success status, so the missing email is the only reason left
        // to refuse it.
        vm.loginWithGoogle(app.app(), new Intent().putExtra("googleSignInAccount", noEmail).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        app.idle();
        assertEquals(Integer.valueOf(R.string.error_social_login_email_id), vm.getEmailError().getValue());
        // The refusal sets the email error resource and posts no social login model.
        assertNull(vm.getSocialLoginModel().getValue());

        // Khalid's account (seed) is due for deletion: only a phone sign-in may reactivate it.
        AppSocialLoginModel khalid = new AppSocialLoginModel();
        khalid.setSocial_id("g-5005");
        khalid.setName("Khalid Al-Otaibi");
        khalid.setEmail("khalid.otaibi@example.com");
        khalid.setLogin_type("gmail");
        // Setting the model directly skips the Google step, and performSocialLogin then sends this
        // model.
        vm.getSocialLoginModel().setValue(khalid);
        vm.performSocialLogin();
        app.idle();
        assertEquals(ResourceStatus.ERROR, vm.getLoginResponse().getValue().getStatus());
        assertEquals(Integer.valueOf(403), vm.getLoginResponse().getValue().getError().getStatusCode());
        assertNull(new AppPreferences(app.app()).getUserAccessToken());
    }
}
