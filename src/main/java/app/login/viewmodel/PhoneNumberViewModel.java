/*
 * Backs a phone number entry screen. updateButtonLabels posts localised button texts that depend
 * on whether an access token is stored. validatePhoneNumber posts either an error message or the
 * number with its leading zeros removed. Both helpers are field-injected after construction and
 * read through getters that throw while unset, so injection must come before either call.
 */
package app.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.AppPreferences;
import app.common.CountryCodeFormatter;
import app.common.LocalisationUtil;

import kotlin.text.StringsKt;

import com.talraria.talrariaApp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberViewModel extends ViewModel {
  private final MutableLiveData<String> buttonText = new MutableLiveData<String>();

  private final MutableLiveData<String> saveButtonText = new MutableLiveData<String>();

  private final MutableLiveData<String> errorMessage = new MutableLiveData<String>();

  private final MutableLiveData<String> validPhoneNumber = new MutableLiveData<String>();

  /**
   * Set by PhoneNumberViewModelInjector; until then it is null, which makes getLocalisationUtil
   * throw.
   */
  public LocalisationUtil localisationUtil;

  public AppPreferences preferenceHelper;

  public final MutableLiveData<String> getErrorMessage() {
    return this.errorMessage;
  }

  public final LocalisationUtil getLocalisationUtil() {
    LocalisationUtil localisationUtil = this.localisationUtil;
    if (localisationUtil != null) {
      return localisationUtil;
    }
    Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
    return null;
  }

  public final MutableLiveData<String> getButtonText() {
    return this.buttonText;
  }

  public final AppPreferences getPreferenceHelper() {
    AppPreferences appPreferences = this.preferenceHelper;
    if (appPreferences != null) {
      return appPreferences;
    }
    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
    return null;
  }

  public final MutableLiveData<String> getSaveButtonText() {
    return this.saveButtonText;
  }

  public final String sanitizeText(String str) {
    return CountryCodeFormatter.INSTANCE.formatCountryCode(str);
  }

  public final MutableLiveData<String> getValidPhoneNumber() {
    return this.validPhoneNumber;
  }

  /**
   * An empty or null token chooses the sign-in label, and any other token chooses the add-phone
   * label. The save label is posted in both cases.
   */
  public final void updateButtonLabels() {
    CharSequence userAccessToken = getPreferenceHelper().getUserAccessToken();
    if (userAccessToken == null || userAccessToken.length() == 0) {
      this.buttonText.postValue(
          getLocalisationUtil().getLocalisedString(R.string.sign_in_to_your_account, "menuscreen_SIGNINTOYOURACCOUNT"));
    } else {
      this.buttonText.postValue(
          getLocalisationUtil().getLocalisedString(R.string.add_phone_number, "homescreen_ADDPHONENUMBER"));
    }
    this.saveButtonText.postValue(
        getLocalisationUtil().getLocalisedString(R.string.save_phone, "homescreen_SAVEPHONE"));
  }

  /**
   * No dial code takes part here. The raw input must be 9 to 11 characters long, both ends
   * included, counted before the zeros are stripped. Example: "00123456789" has 11 characters and
   * posts "123456789", while "12345678" has 8 and is rejected.
   */
  public final void validatePhoneNumber(String str) {
    if (str == null || str.length() == 0) {
      this.errorMessage.postValue(
          getLocalisationUtil().getLocalisedString(R.string.error_mobile_number, "landingscreen_ENTERMOBILENUMBER"));
      return;
    }
    int index = 0;
    if (str.length() < 9 || str.length() > 11) {
      this.errorMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.error_valid_mobile_number, "landingscreen_ENTERVALIDMOBILENUMBER"));
      return;
    }
    char[] charArray = str.toCharArray();
    Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
    // Blank out the leading zeros so the trim below removes them
    while (index < charArray.length) {
      int next = index + 1;
      if (charArray[index] != '0') {
        break;
      }
      charArray[index] = ' ';
      index = next;
    }
    // The trim also removes whitespace already at either end of the input.
    String number = StringsKt.trim(new String(charArray)).toString();
    // An input of valid length made only of zeros, such as "000000000", is blank here and reports
    // the validity error.
    if (number.length() == 0) {
      this.errorMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.error_valid_mobile_number, "landingscreen_ENTERVALIDMOBILENUMBER"));
      return;
    }
    this.validPhoneNumber.postValue(number);
  }
}
