/*
 * Gives out a language through one LanguageProvider chosen once in the constructor; b() asks that
 * provider on each call. Each construction also stores the new instance in a static field that a()
 * returns.
 */
package kc;

import com.onesignal.OSSharedPreferences;
import com.onesignal.language.LanguageProvider;
import com.onesignal.language.LanguageProviderDevice;

public class a_2 {
    /**
     * Holds the most recently constructed instance; null until a constructor has run.
     */
    private static a_2 b;
    private LanguageProvider a;

    public a_2(OSSharedPreferences prefs) {
        super();
        b = this;
        // A stored PREFS_OS_LANGUAGE selects c_2; otherwise LanguageProviderDevice is used.
        this.a = prefs.getString(prefs.getPreferencesName(), "PREFS_OS_LANGUAGE", null) != null ? new c_2(prefs) : new LanguageProviderDevice();
    }

    public static a_2 a() {
        return a_2.b;
    }

    public String b() {
        return this.a.getLanguage();
    }
}
