/*
 * Stateless singleton that removes every plus sign from a dialing code, wherever it occurs, and
 * logs the result.
 */
package app.common;

import android.text.TextUtils;

import logging.AppLog;

public final class CountryCodeFormatter {
    public static final CountryCodeFormatter INSTANCE = new CountryCodeFormatter();

    private CountryCodeFormatter() {
    }

    public String formatCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            // Null or empty input returns null, not an empty string.
            return null;
        }
        StringBuilder trimCountryCode = new StringBuilder();
        for (int i = 0; i < countryCode.length(); i++) {
            // Example: "+91" becomes "91", and "1+2" becomes "12".
            if (countryCode.charAt(i) != '+') {
                trimCountryCode.append(countryCode.charAt(i));
            }
        }
        AppLog.logger.log("trimmedCountryCode=>%s", trimCountryCode.toString());
        return trimCountryCode.toString();
    }
}
