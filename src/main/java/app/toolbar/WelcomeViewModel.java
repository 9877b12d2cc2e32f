/*
 * Supplies four localised texts for a welcome screen as LiveData. The constructor checks
 * remoteRepository for null but keeps no reference to it, so the class makes no network calls.
 * localisationUtil has to be injected before loadTexts runs. loadTexts posts all four texts with
 * postValue, so it may run off the main thread.
 */
package app.toolbar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeViewModel extends ViewModel {
    public LocalisationUtil localisationUtil;
    /**
     * Each LiveData is created at declaration and holds no value until loadTexts posts one.
     */
    private final MutableLiveData<String> welcomeText=new MutableLiveData<>();
    private final MutableLiveData<String> setupLocationText=new MutableLiveData<>();
    private final MutableLiveData<String> skipText=new MutableLiveData<>();
    private final MutableLiveData<String> enterLocationText=new MutableLiveData<>();
    public WelcomeViewModel(ApiRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository,"remoteRepository");
    }
    public final MutableLiveData<String> getEnterLocationText() {
        return this.enterLocationText;
    }
    /**
     * Throws UninitializedPropertyAccessException until the injector sets localisationUtil.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }
    public final MutableLiveData<String> getSetupLocationText() {
        return this.setupLocationText;
    }
    public final MutableLiveData<String> getSkipText() {
        return this.skipText;
    }
    public final MutableLiveData<String> getWelcomeText() {
        return this.welcomeText;
    }
    /**
     * Every text needs the utility, so calling this before injection throws before any text is
     * posted.
     */
    public final void loadTexts() {
        this.skipText.postValue(getLocalisationUtil().getLocalisedString(R.string.skip_now, "locationscreen_SKIPFORNOW"));
        this.welcomeText.postValue(getLocalisationUtil().getLocalisedString(R.string.welcome_to_talraria, "landingscreen_WELCOMETOMAHARAH"));
        this.setupLocationText.postValue(getLocalisationUtil().getLocalisedString(R.string.setup_your_location, "locationscreen_SETUPYOURLOCATION"));
        this.enterLocationText.postValue(getLocalisationUtil().getLocalisedString(R.string.enter_location, "locationscreen_ENTERLOCATION"));
    }
}
