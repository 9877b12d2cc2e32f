/*
 * Drives PhoneVerifyViewModel through sign-in by phone code. A code is requested with a captcha,
 * the result is handed back to the view model's handler, and app.lastCode() supplies the code
 * sent. verifyOtp plus handleVerifyOtpResponse then decide whether a token lands in
 * AppPreferences. The second test counts resends: two by SMS and three by call succeed, and a
 * further request of either kind is turned away with the max-attempts message.
 */
package app.login.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import app.common.Resource;
import app.common.ResourceStatus;
import testing.AppUnderTest;

/** Sign-in by phone code: the code sent and verified, and the limits on sending it again. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private final CountryResponseData saudi = new CountryResponseData("Saudi Arabia", "+966", null, "SA");

    @Test
    public void rightCodeStoresTheTokenAndAWrongOneDoesNot() {
        PhoneVerifyViewModel vm = app.viewModel(PhoneVerifyViewModel.class);
        AppPreferences preferences = new AppPreferences(app.app());
        vm.requestVerifyPhoneWithCaptcha("966", "501234567", "sms", "captcha");
        app.idle();
        assertEquals(ResourceStatus.SUCCESS, vm.getVerifyPhoneResult().getValue().getStatus());
        // Handling the response is a separate call from requesting it, so phoneVerified is only
        // set after this call and the following app.idle().
        vm.handleVerifyPhoneResponse(vm.getVerifyPhoneResult().getValue().getData());
        app.idle();
        assertEquals(Boolean.TRUE, vm.getPhoneVerified().getValue());
        String code = app.lastCode();

        // Picks a code different from the one sent, "0000" unless that was the code, then "0001",
        // so the wrong-code case can never match by chance.
        vm.setOtp(code.equals("0000") ? "0001" : "0000");
        vm.verifyOtp("+966", "501234567", false);
        app.idle();
        vm.handleVerifyOtpResponse(vm.getVerifyOtpResult().getValue().getData());
        app.idle();
        assertEquals("The code is not valid", vm.getOtpError().getValue());
        // A rejected code posts the error text and leaves no access token in preferences.
        assertNull(preferences.getUserAccessToken());

        vm.setOtp(code);
        vm.verifyOtp("+966", "501234567", false);
        app.idle();
        assertEquals(Boolean.TRUE, vm.getOtpInputValid().getValue());
        VerifyOtpResponseModel verified = vm.getVerifyOtpResult().getValue().getData();
        vm.handleVerifyOtpResponse(verified);
        app.idle();
        // On success the response's data is the token. handleVerifyOtpResponse stores exactly that
        // value, reposts the same response object, and reports this number as not new.
        assertNotNull(verified.getData());
        assertEquals(verified.getData(), preferences.getUserAccessToken());
        assertSame(verified, vm.getVerifyOtpResponse().getValue());
        assertFalse(verified.getNew_user());
    }

    @Test
    public void resendsStopAtTheLimitForSmsAndForCalls() {
        PhoneVerifyViewModel vm = app.viewModel(PhoneVerifyViewModel.class);
        vm.requestVerifyPhoneWithCaptcha("966", "551112233", "sms", "captcha");
        // smsLimitReached is read before each request, so both SMS resends are shown to go out
        // while the flag is still unset.
        for (int i = 0; i < 2; i++) {
            assertNull(vm.getSmsLimitReached().getValue());
            vm.requestVerificationCode("551112233", saudi, true, false, "captcha");
            app.idle();
            assertEquals(ResourceStatus.SUCCESS, vm.getVerifyPhoneResult().getValue().getStatus());
        }
        assertEquals(Boolean.TRUE, vm.getSmsLimitReached().getValue());
        Resource<?> lastSms = vm.getVerifyPhoneResult().getValue();
        vm.requestVerificationCode("551112233", saudi, true, false, "captcha");
        app.idle();
        // The third SMS request sends nothing: the result LiveData still holds the very same
        // object, and only the max-attempts message is posted.
        assertSame(lastSms, vm.getVerifyPhoneResult().getValue());
        assertEquals("You have reached the maximum number of attempts. Try again later.", vm.getMaxAttemptsMessage().getValue());
        // The message is cleared so the call phase can show that reaching a limit does not post it
        // by itself.
        vm.getMaxAttemptsMessage().setValue(null);

        // Calls have their own count: with the SMS limit already hit, three call requests still
        // succeed.
        for (int i = 0; i < 3; i++) {
            vm.requestVerificationCode("551112233", saudi, false, false, "captcha");
            app.idle();
            assertEquals(ResourceStatus.SUCCESS, vm.getVerifyPhoneResult().getValue().getStatus());
        }
        assertEquals(Boolean.TRUE, vm.getCallLimitReached().getValue());
        // Reaching the call limit sets callLimitReached but posts no message. Only the next
        // request past the limit posts one.
        assertNull(vm.getMaxAttemptsMessage().getValue());
        vm.requestVerificationCode("551112233", saudi, false, false, "captcha");
        app.idle();
        assertNotNull(vm.getMaxAttemptsMessage().getValue());
    }
}
