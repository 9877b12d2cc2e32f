/*
 * Holds the landing screen's localised labels and checks a typed mobile number, publishing every
 * result through LiveData that the screen observes. The factory builds it with a repository, and
 * then the injector sets preferenceHelper and localisationUtil. Every label and error lookup goes
 * through getLocalisationUtil, so loadLabels and validatePhoneNumber must run only after that
 * injection. validatePhoneNumber posts either an error text to mobileErrorText or the number,
 * stripped of leading zeros, to phoneNumber, and never both in one call.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class LandingViewModel extends ViewModel {

    /**
     * Public and non-final so that the injector in this package can set it after construction.
     */
    public AppPreferences preferenceHelper;
    public LocalisationUtil localisationUtil;

    /**
     * Before the injector has run, the field is null and control reaches Intrinsics.throwUninitializedPropertyAccessException.
     */
    public LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil1 = localisationUtil;
        if (localisationUtil1 != null) {
            return localisationUtil1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    private final MutableLiveData<String> signInLabel = new MutableLiveData<>();
    private final MutableLiveData<String> socialSignInText = new MutableLiveData<>();


    private final MutableLiveData<String> skipLabel = new MutableLiveData<>();
    private final MutableLiveData<String> proceedLabel = new MutableLiveData<>();


    public MutableLiveData<String> getMobileErrorText() {
        return mobileErrorText;
    }

    /**
     * Gets one localised error for each failed validatePhoneNumber call; a later call that passes
     * does not clear it.
     */
    private final MutableLiveData<String> mobileErrorText = new MutableLiveData<>();

    public MutableLiveData<String> getSignInLabel() {
        return signInLabel;
    }

    public MutableLiveData<String> getProceedLabel() {
        return proceedLabel;
    }

    public MutableLiveData<String> getSocialSignInText() {
        return socialSignInText;
    }


    /**
     * checkNotNullParameter throws on a null repository before anything else runs.
     */
    public LandingViewModel(ApiRepository apiRepository) {
        Intrinsics.checkNotNullParameter(apiRepository, "remoteRepository");
        new MutableLiveData<String>();
    }

    /**
     * Gets the validated number without its leading zeros. The parameter of validatePhoneNumber
     * shadows this field, which is why the post there goes through this.phoneNumber.
     */
    private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();

    public MutableLiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Each lookup takes a bundled string resource and a key. postValue hands the values to the
     * main thread, so this method may be called from any thread.
     */
    public void loadLabels() {
        signInLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.sign_in_to_your_account, "menuscreen_SIGNINTOYOURACCOUNT"));
        proceedLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.proceed, "landingscreen_PROCEED"));
        skipLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.skip_now, "locationscreen_SKIPFORNOW"));
        socialSignInText.postValue(getLocalisationUtil().getLocalisedString(R.string.sign_in_social_account_text, "SIGNINWITHSOCIALACCOUNTS"));
        // postValue delivers later, so getValue here can still return the label from before this
        // call.
        Timber.Forest.d("phoneNumberLabelTv=>%s", signInLabel.getValue());
    }


    /**
     * Three checks run in order: empty input, then a length of 9 to 11 counted before zeros are
     * stripped, then a non-empty remainder. For example, "0501234567" has 10 characters, passes,
     * and posts "501234567", while "12345" gets the valid-number error.
     */
    public void validatePhoneNumber(String phoneNumber) {
        // Null and empty input are treated alike, and both get the enter-number error.
        if ((phoneNumber == null ? 0 : phoneNumber.length()) == 0) {
            mobileErrorText.postValue(getLocalisationUtil().getLocalisedString(R.string.error_mobile_number, "landingscreen_ENTERMOBILENUMBER"));
            return;
        } else if (phoneNumber.length() < 9 || phoneNumber.length() > 11) {
            mobileErrorText.postValue(getLocalisationUtil().getLocalisedString(R.string.error_valid_mobile_number, "landingscreen_ENTERVALIDMOBILENUMBER"));
            return;
        } else {
            char[] charArray = phoneNumber.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            int length = charArray.length;
            // Leading zeros become spaces so that trimming drops them
            for (int i = 0; i < length; i++) {
                // Stops at the first non-zero character, so only a leading run is blanked and
                // zeros inside the number stay.
                if (charArray[i] != '0') {
                    break;
                }
                charArray[i] = ' ';
            }
            String numberText = String.valueOf(charArray);
            // trim also drops any whitespace the user typed at either end, not only the blanked
            // zeros.
            CharSequence trimmed = StringsKt.trim(numberText);
            String trimmedNumber = trimmed.toString();
            // Input made only of zeros, such as "000000000", turns into all spaces and trims to
            // empty, so it gets the valid-number error.
            if (trimmedNumber.length() == 0) {
                mobileErrorText.postValue(getLocalisationUtil().getLocalisedString(R.string.error_valid_mobile_number, "landingscreen_ENTERVALIDMOBILENUMBER"));
                return;
            }
            phoneNumber = trimmedNumber;
            this.phoneNumber.postValue(phoneNumber);
            return;
        }
    }
}
