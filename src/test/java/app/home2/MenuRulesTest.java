/*
 * Tests two menu-side sign-in rules on view models from AppUnderTest. sheetCheck clears
 * LandingViewModel's error and number, validates one input and returns whichever of the two was
 * posted. The social test feeds MenuViewModel two login responses, then checks which address
 * LiveData fires and what AppPreferences holds for the default address.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import testing.AppUnderTest;

/** The menu's sign-in rules: the sheet's number check, and where a social sign-in from the menu goes on to. */
@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** What one check of the sign-in sheet posts: the error, else the number it accepted. */
    private String sheetCheck(String number) {
        LandingViewModel vm = app.viewModel(LandingViewModel.class);
        // Both values are cleared first, so a value left from an earlier check cannot be returned
        // as this one's.
        vm.getMobileErrorText().setValue(null);
        vm.getPhoneNumber().setValue(null);
        vm.validatePhoneNumber(number);
        app.idle();
        return vm.getMobileErrorText().getValue() != null ? vm.getMobileErrorText().getValue() : vm.getPhoneNumber().getValue();
    }

    @Test
    public void signInSheetTakesNineToElevenCharactersAndDropsLeadingZeros() {
        // Empty asks for a number. Eight characters are too short. Twelve characters fail even
        // though two of them are leading zeros, which shows the length is taken before the zeros
        // go. Eleven characters pass and lose their two leading zeros. Nine zeros are refused.
        assertEquals("Enter your mobile number", sheetCheck(""));
        assertEquals("Enter a valid mobile number", sheetCheck("50123456"));
        assertEquals("Enter a valid mobile number", sheetCheck("005012345678"));
        assertEquals("501234567", sheetCheck("00501234567"));
        assertEquals("Enter a valid mobile number", sheetCheck("000000000"));
    }

    @Test
    public void socialSignInGoesHomeWithASavedAddressElseToEnterTheLocation() {
        MenuViewModel vm = app.viewModel(MenuViewModel.class);
        AppPreferences preferences = new AppPreferences(app.app());
        // With null in the fifth argument, the response posts addressIncomplete, leaves
        // addressComplete unset and stores no default address.
        vm.handleLoginResponse(new SocialLoginResponseModel(null, "token", null, true, null, null));
        app.idle();
        assertEquals(Boolean.TRUE, vm.getAddressIncomplete().getValue());
        assertNull(vm.getAddressComplete().getValue());
        assertFalse(preferences.isUserHasDefaultAddress());

        // With true in that position, the same call posts addressComplete and records a default
        // address in the preferences.
        vm.handleLoginResponse(new SocialLoginResponseModel(null, "token", null, true, true, null));
        app.idle();
        assertEquals(Boolean.TRUE, vm.getAddressComplete().getValue());
        assertTrue(preferences.isUserHasDefaultAddress());
    }
}
