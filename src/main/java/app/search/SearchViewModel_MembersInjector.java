/*
 * Sets the two public injected fields of an already constructed SearchViewModel, one static method
 * per field.
 */
package app.search;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class SearchViewModel_MembersInjector {
    /**
     * Overwrites whatever the field held, so calling it again replaces the instance.
     */
    public static void injectLocalisationUtil(SearchViewModel instance,
                                              LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }

    public static void injectPreferenceHelper(SearchViewModel instance,
                                              AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
