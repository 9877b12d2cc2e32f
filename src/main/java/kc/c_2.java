/*
 * Reads the language from the PREFS_OS_LANGUAGE preference on each call, giving "en" when none is
 * stored.
 */
package kc;

import com.onesignal.OSSharedPreferences;
import com.onesignal.language.LanguageProvider;

public class c_2 implements LanguageProvider {
    private final OSSharedPreferences a;

    public c_2(OSSharedPreferences prefs) {
        super();
        this.a = prefs;
    }

    @Override
    public String getLanguage() {
        return this.a.getString(this.a.getPreferencesName(), "PREFS_OS_LANGUAGE", "en");
    }
}
