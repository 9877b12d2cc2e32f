/*
 * Holds the state for a menu screen that shows a web page. loadUrl picks a page address and
 * loadTitle a localised heading, both keyed by the same type strings, and each publishes its
 * result through LiveData for the screen to observe. The preferences and localisation helpers are
 * public fields that MenuViewModelInjector sets after construction, so that injection must come
 * before either load method runs.
 */
package app.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MenuViewModel extends ViewModel {

    /**
     * Set by MenuViewModelInjector and null until then; loadTitle dereferences it for every
     * recognised type.
     */
    public LocalisationUtil localisationUtil;

    /**
     * Set by MenuViewModelInjector; loadUrl reads the user language from it for the terms and
     * privacy types.
     */
    public AppPreferences preferenceHelper;

    /**
     * loadTitle sets this to true for each recognised type, and nothing in this class sets it
     * back.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData<String> title = new MutableLiveData<>();

    private final MutableLiveData<String> url = new MutableLiveData<>();


    public MenuViewModel(ApiRepository remoteRepository) {
    }

    public final LocalisationUtil getLocalisationUtil() {
        return this.localisationUtil;
    }

    public final AppPreferences getPreferenceHelper() {
        return this.preferenceHelper;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    public final MutableLiveData<String> getUrl() {
        return this.url;
    }

    /**
     * Sets url synchronously with setValue, so it must run on the main thread, and a null or
     * unrecognised type leaves url unchanged. For the terms and privacy types, a user language
     * equal to the empty string selects the first address and any other value selects the second.
     */
    public final void loadUrl(String type) {
        if (type != null) {
            switch (type) {
                case "termsAndConditions":
                    if (Intrinsics.areEqual(getPreferenceHelper().getUserLanguage(), "")) {
                        this.url.setValue("http://www.vendor-terms.example/terms-and-conditions_en.html");
                    } else {
                        this.url.setValue("http://www.vendor-terms.example/terms-and-conditions_ar.html");
                    }
                    break;

                case "aboutTalraria":
                    this.url.setValue("https://vendor-site.example");
                    break;

                case "privacyPolicy":
                    if (Intrinsics.areEqual(getPreferenceHelper().getUserLanguage(), "")) {
                        this.url.setValue("https://vendor-site.example/en/privacy_policy_en.html");
                    } else {
                        this.url.setValue("https://vendor-site.example/privacy_policy_ar.html");
                    }
                    break;
            }
        }
    }

    /**
     * Uses postValue, so it may be called from any thread, and observers see loading and title
     * later on the main thread. A null or unrecognised type posts nothing.
     */
    public final void loadTitle(String type) {
        if (type != null) {
            switch (type) {
                case "termsAndConditions":
                    this.loading.postValue(true);
                    this.title.postValue(getLocalisationUtil().getLocalisedString(R.string.terms_and_conditions_text, "menuscreen_TERMSANDCONDITIONS"));
                    break;

                case "aboutTalraria":
                    this.loading.postValue(true);
                    this.title.postValue(getLocalisationUtil().getLocalisedString(R.string.about_talraria, "menuscreen_ABOUTMAHARAH"));
                    break;

                case "privacyPolicy":
                    this.loading.postValue(true);
                    this.title.postValue(getLocalisationUtil().getLocalisedString(R.string.privacy_policy, "menuscreen_PRIVACYPOLICY"));
                    break;
            }
        }
    }

}
