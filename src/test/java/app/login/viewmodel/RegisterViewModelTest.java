/*
 * Tests RegisterViewModel's field checks and its register call. verifyNewNumber first runs the
 * code step for NEW_NUMBER, which reports a new user and gives no token. register then fills name
 * and email, validates, registers, and hands the response to handleRegisterResponse. The tests
 * check the token stored on success, the order of field errors, the server's message for an email
 * in use, and the 403 for a number never verified.
 */
package app.login.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.RegisterResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import app.common.Resource;
import app.common.ResourceStatus;
import testing.AppUnderTest;

/** The register screen: its field checks, and the account made for a number just verified. */
@RunWith(RobolectricTestRunner.class)
public class RegisterViewModelTest {
    /**
     * One number serves both the code step and the registration, since the register call is
     * refused for a number that skipped verification.
     */
    private static final String NEW_NUMBER = "599990000";

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private final CountryResponseData saudi = new CountryResponseData("Saudi Arabia", "+966", null, "SA");

    /** The code step the register screen follows: a new number is verified but has no token. */
    private void verifyNewNumber() {
        PhoneVerifyViewModel verify = app.viewModel(PhoneVerifyViewModel.class);
        verify.requestVerifyPhoneWithCaptcha("966", NEW_NUMBER, "sms", "captcha");
        verify.setOtp(app.lastCode());
        verify.verifyOtp("+966", NEW_NUMBER, false);
        app.idle();
        VerifyOtpResponseModel verified = verify.getVerifyOtpResult().getValue().getData();
        // For a new user the OTP response's data is null, so no token exists until registration
        // supplies one.
        assertTrue(verified.getNew_user());
        assertNull(verified.getData());
    }

    private Resource<RegisterResponseModel> register(RegisterViewModel vm, String name, String email) {
        vm.getUserName().setValue(name);
        vm.getEmail().setValue(email);
        vm.validateInputs(NEW_NUMBER);
        // emailValid turning TRUE shows every field passed before register is called.
        assertEquals(Boolean.TRUE, vm.getEmailValid().getValue());
        vm.register(saudi, NEW_NUMBER);
        app.idle();
        // The response is handed to the handler whatever its status. The Resource is then returned
        // without another app.idle().
        vm.handleRegisterResponse(vm.getRegisterResult().getValue().getData());
        return vm.getRegisterResult().getValue();
    }

    @Test
    public void verifiedNewNumberRegistersAndStoresTheToken() {
        verifyNewNumber();
        RegisterViewModel vm = app.viewModel(RegisterViewModel.class);

        Resource<RegisterResponseModel> result = register(vm, "Noura Al-Saud", "noura@example.com");

        assertEquals(ResourceStatus.SUCCESS, result.getStatus());
        assertEquals(Boolean.TRUE, vm.getRegisterSuccess().getValue());
        assertNotNull(result.getData().getData());
        // The access token in preferences is exactly the data of the register response.
        assertEquals(result.getData().getData(), new AppPreferences(app.app()).getUserAccessToken());
    }

    @Test
    public void fieldsAreCheckedNameThenNumberThenEmail() {
        RegisterViewModel vm = app.viewModel(RegisterViewModel.class);
        // Checks stop at the first failing field. With no name set, only the name error appears,
        // even though the number is null and the email malformed.
        vm.getEmail().setValue("not-an-email");
        vm.validateInputs(null);
        assertEquals(Integer.valueOf(R.string.error_user_name), vm.getUserNameError().getValue());
        assertNull(vm.getMobileNumberError().getValue());

        vm.getUserName().setValue("Noura");
        // With a name, an empty number fails next, and the email is still not checked.
        vm.validateInputs("");
        assertEquals(Integer.valueOf(R.string.error_mobile_number), vm.getMobileNumberError().getValue());
        assertNull(vm.getEmailError().getValue());

        vm.validateInputs(NEW_NUMBER);
        assertEquals(Integer.valueOf(R.string.error_valid_email), vm.getEmailError().getValue());
        // A null email does not pass: emailValid stays unset after validation.
        vm.getEmail().setValue(null);
        vm.validateInputs(NEW_NUMBER);
        assertNull(vm.getEmailValid().getValue());
    }

    @Test
    public void emailInUseShowsTheServerMessageAndStoresNoToken() {
        verifyNewNumber();
        RegisterViewModel vm = app.viewModel(RegisterViewModel.class);

        // The address given here is already in use, as the message asserted below shows, so no
        // token may be stored.
        register(vm, "Noura", "ahmed.harbi@example.com");

        assertEquals("This email address is already in use", vm.getErrorMessage().getValue());
        assertNull(vm.getRegisterSuccess().getValue());
        assertNull(new AppPreferences(app.app()).getUserAccessToken());
    }

    @Test
    public void unverifiedNumberIsRefused() {
        RegisterViewModel vm = app.viewModel(RegisterViewModel.class);
        vm.getUserName().setValue("Noura");
        vm.getEmail().setValue("noura@example.com");
        // register is called without the code step or validateInputs, and it comes back as an
        // ERROR with status 403.
        vm.register(saudi, NEW_NUMBER);
        app.idle();

        assertEquals(ResourceStatus.ERROR, vm.getRegisterResult().getValue().getStatus());
        assertEquals(Integer.valueOf(403), vm.getRegisterResult().getValue().getError().getStatusCode());
    }
}
