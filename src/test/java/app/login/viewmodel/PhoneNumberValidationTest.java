/*
 * Compares two phone checks. PhoneNumberViewModel's takes the number alone, and LoginViewModel's
 * also takes the chosen country. Each helper clears the view model's error and accepted-number
 * LiveData, validates, runs pending work with app.idle(), and returns the error if one was posted,
 * else the accepted number.
 */
package app.login.viewmodel;

import static org.junit.Assert.assertEquals;

import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppUnderTest;

/** The phone number checks before a code is sent: the phone entry screen's and the login screen's. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberValidationTest {
    private static final String ENTER_NUMBER = "Enter your mobile number";
    private static final String INVALID_NUMBER = "Enter a valid mobile number";

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Its dial code "+966" has three digits, which the login check below counts against the local
     * number.
     */
    private final CountryResponseData saudi = new CountryResponseData("Saudi Arabia", "+966", null, "SA");

    /** What one validatePhoneNumber call posts: the error, else the number it accepted. */
    private String phoneCheck(String number) {
        PhoneNumberViewModel vm = app.viewModel(PhoneNumberViewModel.class);
        vm.getErrorMessage().setValue(null);
        vm.getValidPhoneNumber().setValue(null);
        vm.validatePhoneNumber(number);
        app.idle();
        return vm.getErrorMessage().getValue() != null ? vm.getErrorMessage().getValue() : vm.getValidPhoneNumber().getValue();
    }

    private String loginCheck(String number, CountryResponseData country) {
        LoginViewModel vm = app.viewModel(LoginViewModel.class);
        vm.getMobileErrorMessage().setValue(null);
        vm.getValidPhoneNumber().setValue(null);
        vm.validatePhoneNumber(number, country);
        app.idle();
        return vm.getMobileErrorMessage().getValue() != null ? vm.getMobileErrorMessage().getValue() : vm.getValidPhoneNumber().getValue();
    }

    @Test
    public void phoneNumberTakesNineToElevenCharactersAndDropsLeadingZeros() {
        // null is handled like empty. Nine characters pass as typed, and eleven pass after the two
        // leading zeros are dropped. Eight and twelve characters fail, and so do nine zeros.
        assertEquals(ENTER_NUMBER, phoneCheck(""));
        assertEquals(ENTER_NUMBER, phoneCheck(null));
        assertEquals(INVALID_NUMBER, phoneCheck("50123456"));
        assertEquals(INVALID_NUMBER, phoneCheck("005012345678"));
        assertEquals("501234567", phoneCheck("501234567"));
        assertEquals("501234567", phoneCheck("00501234567"));
        assertEquals(INVALID_NUMBER, phoneCheck("000000000"));
    }

    @Test
    public void loginScreenNeedsTwelveDigitsWithTheDialCode() {
        // The dial code's digits plus the typed digits must come to twelve. With +966, "501234567"
        // gives 3+9=12 and passes, while "0501234567" gives 3+10=13 and fails. With +20,
        // "0101234567" gives 2+10=12 and passes, and the accepted number has its leading zero
        // dropped. Eight digits give 11 and fail. Nine zeros fail even at 12, and a null country
        // fails outright.
        assertEquals(ENTER_NUMBER, loginCheck("", saudi));
        assertEquals("501234567", loginCheck("501234567", saudi));
        assertEquals("101234567", loginCheck("0101234567", new CountryResponseData("Egypt", "+20", null, "EG")));
        assertEquals(INVALID_NUMBER, loginCheck("0501234567", saudi));
        assertEquals(INVALID_NUMBER, loginCheck("50123456", saudi));
        assertEquals(INVALID_NUMBER, loginCheck("000000000", saudi));
        assertEquals(INVALID_NUMBER, loginCheck("501234567", null));
    }
}
