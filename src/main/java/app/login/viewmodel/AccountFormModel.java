package app.login.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import app.common.LocalisationUtil;

/**
 * State of a phone-number form: the chosen country, the number typed and the hint of the number
 * field. The form's binding writes edits of the number field into phoneNumber.
 */
public final class AccountFormModel extends ViewModel {

    /**
     * Set by LocalisationViewModelInjector after construction. A model made by the default
     * factory has none, and then only initialize(Context) can load the hint.
     */
    public LocalisationUtil localisationUtil;

    private final MutableLiveData<CountryResponseData> country = new MutableLiveData<>();
    private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    private String phoneHint;

    public final MutableLiveData<CountryResponseData> getCountry() {
        return country;
    }

    public final void setCountry(CountryResponseData value) {
        country.setValue(value);
    }

    public final MutableLiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String value) {
        phoneNumber.setValue(value);
    }

    public final String getPhoneHint() {
        return phoneHint;
    }

    /**
     * Loads the number field's hint in the user's language; needs localisationUtil.
     */
    public final void initialize() {
        phoneHint = localisationUtil.getLocalisedString(R.string.hint_enter_mobile_number, "landingscreen_ENTERMOBILENUMBER");
    }

    /**
     * Like initialize(), but reads the bundled text through context when no localisationUtil was
     * injected.
     */
    public final void initialize(Context context) {
        String hint = localisationUtil == null ? null : localisationUtil.getLocalisedString(R.string.hint_enter_mobile_number, "landingscreen_ENTERMOBILENUMBER");
        phoneHint = hint != null ? hint : context.getString(R.string.hint_enter_mobile_number);
    }
}
