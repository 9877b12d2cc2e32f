/*
 * Exposes a country name and a localised search hint as LiveData. loadSearchHint fills the hint
 * from the LocalisationUtil that the factory assigns to the public field after construction, so an
 * instance built without that step fails when the hint is loaded.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeViewModel extends ViewModel {

    // Localisation util for injecting localised strings
    public LocalisationUtil localisationUtil;

    /**
     * Never written in this class; it is only handed out through getCountryName, for other code to
     * set and observe.
     */
    private final MutableLiveData<String> countryName = new MutableLiveData<>();
    private final MutableLiveData<String> searchHint = new MutableLiveData<>();

    /**
     * Uses setValue, so it must run on the main thread, and it fails through getLocalisationUtil
     * while the field is unset.
     */
    public final void loadSearchHint() {
        MutableLiveData<String> mutableLiveData = this.searchHint;
        LocalisationUtil localisationUtil2 = getLocalisationUtil();
        mutableLiveData.setValue(localisationUtil2.getLocalisedString(R.string.search_country, "countrycodescreen_SEARCHCOUNTRY"));
    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil2 = this.localisationUtil;
        if (localisationUtil2 != null) {
            return localisationUtil2;
        }
        // Reached only when the field was never set. If Intrinsics.throwUninitializedPropertyAccessException returns, the caller receives
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<String> getSearchHint() {
        return this.searchHint;
    }

    public final MutableLiveData<String> getCountryName() {
        return this.countryName;
    }
}
