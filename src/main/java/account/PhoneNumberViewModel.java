/*
 * Holds the state of a phone-number entry screen as LiveData: dial code, raw input, localised
 * labels, a validation error and the cleaned number. validatePhoneNumber publishes either an error
 * message or the number with its leading zeros removed. Both loadLabels and validation rely on the
 * localisation helper that the factory assigns after construction. The repository passed to the
 * constructor is not stored.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import app.common.AppPreferences;
import app.common.CountryCodeFormatter;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import kotlin.text.StringsKt;

public final class PhoneNumberViewModel extends ViewModel {

    private final MutableLiveData<String> mobileNumberError = new MutableLiveData<>();
    private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    private final MutableLiveData<String> dialCode = new MutableLiveData<>();
    private final MutableLiveData<String> phoneInput = new MutableLiveData<>();
    public AppPreferences preferenceHelper;
    private final MutableLiveData<String> phoneLabel = new MutableLiveData<>();
    private final MutableLiveData<String> continueText = new MutableLiveData<>();
    public LocalisationUtil localisationUtil;

    public PhoneNumberViewModel(ApiRepository remoteRepository) {
    }

    public final MutableLiveData<String> getContinueText() {
        return continueText;
    }

    public final MutableLiveData<String> getDialCode() {
        return dialCode;
    }

    public final MutableLiveData<String> getPhoneLabel() {
        return phoneLabel;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    /**
     * Delegates to CountryCodeFormatter and changes no LiveData.
     */
    public final String formatNumber(String input) {
        return CountryCodeFormatter.INSTANCE.formatCountryCode(input);
    }

    public final MutableLiveData<String> getMobileNumberError() {
        return mobileNumberError;
    }

    public final MutableLiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    public final MutableLiveData<String> getPhoneInput() {
        return phoneInput;
    }

    public final void updateDialCode(CountryResponseData response) {
        // A null country posts null and clears the dial code; postValue lets this be called from
        // any thread, with delivery on the main thread.
        dialCode.postValue(response != null ? response.getDialcode() : null);
    }

    public final void loadLabels() {
        String enterPhone = getLocalisationUtil().getLocalisedString(R.string.label_enter_phone_number, "landingscreen_ENTERPHONENUMBER");
        phoneLabel.setValue(enterPhone);

        String continueLocal = getLocalisationUtil().getLocalisedString(R.string.continue_text, "myaccountscreen_CONTINUE");
        continueText.setValue(continueLocal);
    }

    public final void updatePhoneInput(String input) {
        // Uses postValue, so the value reaches observers asynchronously on the main thread.
        phoneInput.postValue(input);
    }

    public final void validatePhoneNumber(String input) {
        // Null or empty input gets the missing-number message; the length rule below applies only
        // to non-empty input.
        if (input == null || input.length() == 0) {
            mobileNumberError.setValue(getLocalisationUtil().getLocalisedString(R.string.error_mobile_number, "landingscreen_ENTERMOBILENUMBER"));
        } else if (input.length() < 9 || input.length() > 11) {
            mobileNumberError.setValue(getLocalisationUtil().getLocalisedString(R.string.error_valid_mobile_number, "landingscreen_ENTERVALIDMOBILENUMBER"));
        } else {
            char[] chars = input.toCharArray();
            // Blank out leading zeros so the trim below removes them
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == '0') {
                    chars[i] = ' ';
                } else {
                    break;
                }
            }
            // Trim also drops any other leading or trailing whitespace. For example, "0012345678"
            // (10 characters) becomes "12345678", while "000000000" becomes empty and is rejected
            // below.
            String trimmed = StringsKt.trim(new String(chars)).toString();
            if (trimmed.isEmpty()) {
                mobileNumberError.setValue(getLocalisationUtil().getLocalisedString(R.string.error_valid_mobile_number, "landingscreen_ENTERVALIDMOBILENUMBER"));
            } else {
                // Only a non-empty result is published, and the error LiveData is not cleared on
                // success.
                phoneNumber.setValue(trimmed);
            }
        }
    }

}
