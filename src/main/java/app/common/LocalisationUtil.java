/*
 * Resolves display text for a string resource, preferring a config-provided translation when a
 * translation key is also given. The user's language from AppPreferences selects one of three
 * cached JSON objects taken lazily from AppController's config data. A key found there wins;
 * otherwise the Android string resource is returned. Each cache is filled at most once per
 * instance and is not refreshed, while a missing config leaves it null so the next call tries
 * again.
 */
package app.common;

import android.content.Context;

import com.talraria.talrariaApp.AppController;

import org.json.JSONObject;

public final class LocalisationUtil {
    private final Context context;
    /**
     * Per-language caches, each null until its language is first looked up.
     */
    private JSONObject thirdLanguageStrings;
    private JSONObject secondLanguageStrings;
    private JSONObject firstLanguageStrings;
    private AppPreferences preferenceStore;

    public LocalisationUtil(Context context) {
        this.context = context;
        this.preferenceStore = new AppPreferences(this.context);
    }

    /**
     * Returns null when context or strKey is null, and the plain resource string when appLanKey is
     * null or empty. An unmatched language, or a key absent from the JSON, also falls back to the
     * resource string.
     */
    public final String getLocalisedString(Integer strKey, String appLanKey) {
        if (this.context == null || strKey == null) {
            return null;
        }
        if (appLanKey == null || appLanKey.length() == 0) {
            return this.context.getString(strKey);
        }
        // The language is read on every call, so a language change takes effect on the next
        // lookup. A cache already filled for another language is kept.
        String language = this.preferenceStore.getUserLanguage();
        if (language != null) {
            // The strings of each selected language are cached from the app-wide localisation JSON.
            switch (language.hashCode()) {
                case 3121:
                    if (language.equals("")) {
                        if (this.firstLanguageStrings == null) {
                            JSONObject all = AppController.Companion.getAppConfigData();
                            this.firstLanguageStrings = all != null ? all.optJSONObject("") : null;
                        }
                        // has is checked first because optString returns an empty string for a
                        // missing key, which would hide the fallback to the resource.
                        if (this.firstLanguageStrings != null && this.firstLanguageStrings.has(appLanKey)) {
                            return this.firstLanguageStrings.optString(appLanKey);
                        }
                        return this.context.getString(strKey);
                    }
                    break;
                case 3241:
                    if (language.equals("")) {
                        if (this.secondLanguageStrings == null) {
                            JSONObject all = AppController.Companion.getAppConfigData();
                            this.secondLanguageStrings = all != null ? all.optJSONObject("") : null;
                        }
                        if (this.secondLanguageStrings != null && this.secondLanguageStrings.has(appLanKey)) {
                            return this.secondLanguageStrings.optString(appLanKey);
                        }
                        return this.context.getString(strKey);
                    }
                    break;
                case 3741:
                    if (language.equals("")) {
                        if (this.thirdLanguageStrings == null) {
                            JSONObject all = AppController.Companion.getAppConfigData();
                            this.thirdLanguageStrings = all != null ? all.optJSONObject("") : null;
                        }
                        if (this.thirdLanguageStrings != null && this.thirdLanguageStrings.has(appLanKey)) {
                            return this.thirdLanguageStrings.optString(appLanKey);
                        }
                        return this.context.getString(strKey);
                    }
                    break;
            }
        }
        return this.context.getString(strKey);
    }
}
