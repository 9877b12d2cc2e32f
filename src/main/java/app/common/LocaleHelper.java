/*
 * Switches the app language. changeLanguage first saves the language code in the default
 * SharedPreferences, then applies it as the JVM default locale and as the locale and layout
 * direction of the given context's resources. Only that context's Resources are updated here.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE;
    private static final String LANGUAGE_KEY = "Locale.Helper.Selected.Language";

    private LocaleHelper() {
    }

    private final void persist(Context context, String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(LANGUAGE_KEY, language);
        // commit writes synchronously, so the choice is stored before the locale is applied.
        editor.commit();
    }

    public final void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // Layout direction follows the locale, so choosing a right-to-left language mirrors the
        // layouts.
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, res.getDisplayMetrics());
    }

    public final void changeLanguage(Context context, String language) {
        persist(context, language);
        setLocale(context, language);
    }

    static {
        INSTANCE = new LocaleHelper();
    }
}
