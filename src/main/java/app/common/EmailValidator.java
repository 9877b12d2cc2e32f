package app.common;

import android.util.Patterns;

/**
 * Utility class for validating email addresses using the shared `Patterns.EMAIL_ADDRESS` regex.
 */
public class EmailValidator {

    /**
     * Validates whether the provided [email] is a well-formed email address.
     *
     * @param email The email string to validate; may be `null`.
     * @return `true` if [email] is non-null and matches the standard email pattern;
     *         `false` otherwise.
     */
    public static boolean isValidEmail(String email) {
        // The null check must come first, because Pattern.matcher(null) throws. matches() requires
        // the whole string to fit the pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
