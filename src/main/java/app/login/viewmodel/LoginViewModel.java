/*
 * Holds the state of the login screens as LiveData: localised labels, toolbar text, a register
 * flag, phone validation results and the navigation flags raised by the OTP and social login
 * handlers. The preference and localisation helpers arrive by field injection from
 * LoginViewModelInjector after construction. Every method here that reads them goes through a
 * getter that throws while the field is unset, so setLabels, updateToolbar, validatePhoneNumber
 * and both handlers need injection first. Values are sent with postValue, so observers receive
 * them later on the main thread, not during the call.
 */
package app.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.AppPreferences;
import app.common.CountryCodeFormatter;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import kotlin.text.StringsKt;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.DeleteAccount;
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LoginViewModel extends ViewModel {
  private final MutableLiveData<String> toolbarText = new MutableLiveData<String>();

  private final MutableLiveData<Boolean> registerFlag = new MutableLiveData<Boolean>();

  private final MutableLiveData<String> phoneLabel = new MutableLiveData<String>();

  private final MutableLiveData<String> socialLabel = new MutableLiveData<String>();

  private final MutableLiveData<String> skipLabel = new MutableLiveData<String>();

  private final MutableLiveData<String> proceedLabel = new MutableLiveData<String>();

  private final MutableLiveData<String> mobileError = new MutableLiveData<String>();

  private final MutableLiveData<Boolean> newUserFlag = new MutableLiveData<Boolean>();

  private final MutableLiveData<Boolean> hasAddressFlag = new MutableLiveData<Boolean>();

  private final MutableLiveData<VerifyOtpResponseModel> verifyOtpResponse = new MutableLiveData<VerifyOtpResponseModel>();

  private final MutableLiveData<Boolean> addressNeededFlag = new MutableLiveData<Boolean>();

  private final MutableLiveData<String> validPhoneNumber = new MutableLiveData<String>();

  /**
   * Set by LoginViewModelInjector and read only through getPreferenceHelper, which throws while
   * this is null.
   */
  public AppPreferences preferenceHelper;

  public LocalisationUtil localisationUtil;

  /**
   * A null repository makes the constructor throw.
   */
  public LoginViewModel(ApiRepository apiRepository) {
    Intrinsics.checkNotNullParameter(apiRepository, "remoteRepository");
  }

  /**
   * Maps the flag to a navigation destination. Only Boolean.TRUE picks the OTP screen; false and
   * null both pick the login screen.
   */
  public final int getDestinationId(Boolean bool) {
    int destinationId;
    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
      destinationId = R.id.verifyOtpFragment;
    } else {
      destinationId = R.id.loginFragment;
    }
    return destinationId;
  }

  public final MutableLiveData<String> getMobileErrorMessage() {
    return this.mobileError;
  }

  /**
   * Kotlin's throwUninitializedPropertyAccessException always throws, so the trailing return null
   * is never reached and callers never receive null.
   */
  public final LocalisationUtil getLocalisationUtil() {
    LocalisationUtil localisationUtil = this.localisationUtil;
    if (localisationUtil != null) {
      return localisationUtil;
    }
    Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
    return null;
  }

  public final MutableLiveData<Boolean> getHasAddressFlag() {
    return this.hasAddressFlag;
  }

  public final MutableLiveData<VerifyOtpResponseModel> getVerifyOtpResponse() {
    return this.verifyOtpResponse;
  }

  public final MutableLiveData<Boolean> getNewUserFlag() {
    return this.newUserFlag;
  }

  public final MutableLiveData<Boolean> getAddressNeededFlag() {
    return this.addressNeededFlag;
  }

  public final MutableLiveData<String> getPhoneLabel() {
    return this.phoneLabel;
  }

  public final AppPreferences getPreferenceHelper() {
    AppPreferences appPreferences = this.preferenceHelper;
    if (appPreferences != null) {
      return appPreferences;
    }
    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
    return null;
  }

  public final MutableLiveData<String> getProceedLabel() {
    return this.proceedLabel;
  }

  public final MutableLiveData<Boolean> getRegisterFlag() {
    return this.registerFlag;
  }

  public final MutableLiveData<String> getSocialLabel() {
    return this.socialLabel;
  }

  public final MutableLiveData<String> getSkipLabel() {
    return this.skipLabel;
  }

  public final MutableLiveData<String> getToolbarText() {
    return this.toolbarText;
  }

  /**
   * Delegates to CountryCodeFormatter; validatePhoneNumber counts the length of what this returns.
   */
  public final String sanitizeText(String str) {
    return CountryCodeFormatter.INSTANCE.formatCountryCode(str);
  }

  public final MutableLiveData<String> getValidPhoneNumber() {
    return this.validPhoneNumber;
  }

  /**
   * Posts TRUE to exactly one flag. hasAddressFlag is chosen when has_address is TRUE, after a
   * default address is recorded in preferences. Otherwise addressNeededFlag is chosen, and this
   * also covers a missing has_address. A null model throws before anything is posted.
   */
  public final void handleSocialLogin(SocialLoginResponseModel socialLoginResponseModel) {
    MutableLiveData<Boolean> mutableLiveData;
    Intrinsics.checkNotNullParameter(socialLoginResponseModel, "verifyOtpResponseModel");
    if (socialLoginResponseModel.getHas_address() != null) {
      Boolean has_address = socialLoginResponseModel.getHas_address();
      Intrinsics.checkNotNull(has_address);
      if (has_address.booleanValue()) {
        getPreferenceHelper().setUserHasDefaultAddress(true);
        mutableLiveData = this.hasAddressFlag;
      } else {
        mutableLiveData = this.addressNeededFlag;
      }
    } else {
      mutableLiveData = this.addressNeededFlag;
    }
    Boolean bool = Boolean.TRUE;
    mutableLiveData.postValue(bool);
  }

  /**
   * A null model does nothing. The delete-request preference is always written first, and it is
   * false when deleted_account is absent. A pending delete request posts the whole model to
   * verifyOtpResponse and stops there. Otherwise new_user decides: null posts nothing, TRUE raises
   * newUserFlag, and FALSE turns off onboarding and then follows the same has_address routing as
   * handleSocialLogin. Example: new_user FALSE with has_address null raises addressNeededFlag.
   */
  public final void handleVerifyOtpResponse(VerifyOtpResponseModel verifyOtpResponseModel) {
    boolean deleteRequested;
    MutableLiveData<Boolean> mutableLiveData;
    if (verifyOtpResponseModel != null) {
      AppPreferences preferenceHelper = getPreferenceHelper();
      DeleteAccount deleted_account = verifyOtpResponseModel.getDeleted_account();
      Boolean bool = null;
      if (deleted_account == null) {
        deleteRequested = false;
      } else {
        deleteRequested = Intrinsics.areEqual(deleted_account.getDelete_requested(), Boolean.TRUE);
      }
      preferenceHelper.setRequestDeleteAccount(deleteRequested);
      // Reads deleted_account a second time. The branch below applies the same TRUE test as the
      // stored preference, so the two always agree.
      DeleteAccount deleted_account2 = verifyOtpResponseModel.getDeleted_account();
      if (deleted_account2 != null) {
        bool = deleted_account2.getDelete_requested();
      }
      if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
        this.verifyOtpResponse.postValue(verifyOtpResponseModel);
      } else if (verifyOtpResponseModel.getNew_user() != null) {
        Boolean new_user = verifyOtpResponseModel.getNew_user();
        Intrinsics.checkNotNull(new_user);
        if (new_user.booleanValue()) {
          mutableLiveData = this.newUserFlag;
        } else {
          // Onboarding is turned off only for a returning user, before the address routing.
          getPreferenceHelper().setShowOnBoarding(false);
          if (verifyOtpResponseModel.getHas_address() != null) {
            Boolean has_address = verifyOtpResponseModel.getHas_address();
            Intrinsics.checkNotNull(has_address);
            if (has_address.booleanValue()) {
              getPreferenceHelper().setUserHasDefaultAddress(true);
              mutableLiveData = this.hasAddressFlag;
            } else {
              mutableLiveData = this.addressNeededFlag;
            }
          } else {
            mutableLiveData = this.addressNeededFlag;
          }
        }
        mutableLiveData.postValue(Boolean.TRUE);
      }
    }
  }

  /**
   * Each label is looked up by passing a string resource and a localisation key together to
   * getLocalisedString. All four labels are posted on every call.
   */
  public final void setLabels() {
    this.phoneLabel.postValue(
        getLocalisationUtil().getLocalisedString(R.string.label_enter_phone_number, "landingscreen_ENTERPHONENUMBER"));
    this.proceedLabel.postValue(
        getLocalisationUtil().getLocalisedString(R.string.proceed, "landingscreen_PROCEED"));
    this.skipLabel.postValue(
        getLocalisationUtil().getLocalisedString(R.string.skip_now, "locationscreen_SKIPFORNOW"));
    this.socialLabel.postValue(
        getLocalisationUtil().getLocalisedString(R.string.sign_in_social_account_text, "SIGNINWITHSOCIALACCOUNTS"));
    Timber.Forest.d("phoneNumberLabelTv=>%s", this.phoneLabel.getValue());
  }

  /**
   * Sets registerFlag and the toolbar text for the destination. The login and location screens
   * clear registerFlag, while the register, country, social and OTP screens set it. The location
   * screen leaves the toolbar text as it was, and an id not listed here changes nothing.
   */
  public final void updateToolbar(int destinationId) {
    switch (destinationId) {
      case R.id.enterLocationFragment:
        this.registerFlag.postValue(Boolean.FALSE);
        break;
      case R.id.loginFragment:
        this.registerFlag.postValue(Boolean.FALSE);
        this.toolbarText.postValue(
            getLocalisationUtil().getLocalisedString(R.string.login, "loginscreen_SIGNIN"));
        break;
      case R.id.registerFragment:
        this.registerFlag.postValue(Boolean.TRUE);
        this.toolbarText.postValue(
            getLocalisationUtil().getLocalisedString(R.string.register_account, "registerscreen_REGISTERACCOUNT"));
        break;
      case R.id.selectCountryFragment:
        this.registerFlag.postValue(Boolean.TRUE);
        this.toolbarText.postValue(
            getLocalisationUtil().getLocalisedString(R.string.choose_country, "countrycodescreen_CHOOSECOUNTRYCODE"));
        break;
      case R.id.socialLoginFragment:
        this.registerFlag.postValue(Boolean.TRUE);
        this.toolbarText.postValue(
            getLocalisationUtil().getLocalisedString(R.string.social_sign_in, "socialloginscreen_SOCIALSIGNIN"));
        break;
      case R.id.verifyOtpFragment:
        this.registerFlag.postValue(Boolean.TRUE);
        this.toolbarText.postValue(
            getLocalisationUtil().getLocalisedString(R.string.verify_mobile_number, "phoneverify_VERIFYMOBILENUMBER"));
        break;
    }
    Timber.Forest.d("toolBarText=>%s", this.toolbarText.getValue());
  }

  /**
   * Empty or null input posts the enter-number error and stops. Otherwise the length check counts
   * leading zeros, because they are stripped only afterwards. Example: with a two-character
   * formatted dial code, "0123456789" has 10 characters, 10 + 2 = 12, and the posted number is
   * "123456789".
   */
  public final void validatePhoneNumber(String str, CountryResponseData countryResponseData) {
    if (str == null || str.length() == 0) {
      this.mobileError.postValue(
          getLocalisationUtil().getLocalisedString(R.string.error_mobile_number, "landingscreen_ENTERMOBILENUMBER"));
      return;
    }
    int length = str.length();
    // Without country data the formatter receives null. A null result counts as zero length, so
    // the number alone must then be 12 characters.
    String dialCode = sanitizeText(countryResponseData == null ? null : countryResponseData.getDialcode());
    // Dial code and number together must have 12 digits
    if (length + (dialCode == null ? 0 : dialCode.length()) == 12) {
      int index = 0;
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
      // The trim also drops any whitespace already at either end of the input, so the posted
      // number can be shorter than the length that was counted.
      String number = StringsKt.trim(new String(charArray)).toString();
      // An input made only of zeros is blank after the trim and falls through to the validity
      // error.
      if (number.length() != 0) {
        this.validPhoneNumber.postValue(number);
        return;
      }
    }
    // Any other total length, shorter or longer, or a number of zeros alone, reports the validity
    // error.
    this.mobileError.postValue(getLocalisationUtil().getLocalisedString(R.string.error_valid_mobile_number, "landingscreen_ENTERVALIDMOBILENUMBER"));
  }
}
