/*
 * Checks four input helpers on edge cases: empty and null input, partial or spaced emails, a bare
 * plus, and emoji or symbol characters.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 78: the rules the sign-in, profile and search inputs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void emailValidator() {
        assertTrue(EmailValidator.isValidEmail("user@example.com"));
        assertFalse(EmailValidator.isValidEmail(""));
        assertFalse(EmailValidator.isValidEmail(null));
        assertFalse(EmailValidator.isValidEmail("user@"));
        assertFalse(EmailValidator.isValidEmail("user example.com"));
    }

    @Test
    public void countryCodeLosesEveryPlus() {
        assertEquals("966", CountryCodeFormatter.INSTANCE.formatCountryCode("+966"));
        // A lone plus becomes an empty string, but an empty input gives null rather than an empty
        // string.
        assertEquals("", CountryCodeFormatter.INSTANCE.formatCountryCode("+"));
        assertNull(CountryCodeFormatter.INSTANCE.formatCountryCode(""));
    }

    @Test
    public void characterFilterRejectsEmojiAndSymbols() {
        CharacterTypeFilter filter = new CharacterTypeFilter();
        SpannedString dest = new SpannedString("");
        // Returning null means the InputFilter keeps the text as typed; letters, digits and spaces
        // pass.
        assertNull(filter.filter("Hello 123", 0, 9, dest, 0, 0));
        // Returning an empty string drops the whole inserted text, so one rejected character
        // discards the letters typed with it.
        assertEquals("", filter.filter("hi \uD83D\uDE00", 0, 5, dest, 0, 0));
        assertEquals("", filter.filter("\u2605", 0, 1, dest, 0, 0));
    }

    @Test
    public void stringKind() {
        assertNull(StringKindChecker.INSTANCE.getKind(null));
        // Empty input is treated like null and gives no kind.
        assertNull(StringKindChecker.INSTANCE.getKind(""));
        assertEquals(Integer.valueOf(1), StringKindChecker.INSTANCE.getKind("Vendor"));
    }
}
