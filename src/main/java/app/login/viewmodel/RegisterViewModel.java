/*
 * Drives the registration form. The userName, email and referralCode fields hold user input,
 * validateInputs checks it and reports the first problem as a string resource id, and register
 * builds a request with one device entry and sends it. Request progress is published as a Resource
 * in registerResult. handleRegisterResponse takes a response body, logs a sign-up event, and then
 * either stores the access token and raises registerSuccess or exposes the server message. Labels
 * come from loadLabels, and onCleared disposes the pending request.
 */
package app.login.viewmodel;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.RegisterCurrentDevice;
import com.talraria.talrariaApp.ui.login.model.RegisterRequestModel;
import com.talraria.talrariaApp.ui.login.model.RegisterResponseModel;

import app.analytics.AnalyticsEventTracker;
import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.CountryCodeFormatter;
import app.common.EmailValidator;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.common.StringKindChecker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import app.repository.ApiRepository;
import retrofit2.HttpException;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class RegisterViewModel extends ViewModel {
    private final ApiRepository remoteRepository;
    /**
     * Holds the register subscription so that onCleared can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    public LocalisationUtil localisationUtil;
    @Inject
    public AppPreferences preferenceHelper;
    @Inject
    public AnalyticsEventTracker fireBaseEventsHandler;

    private final MutableLiveData<Resource<RegisterResponseModel>> registerResult = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<String> userName = new MutableLiveData<>();
    private final MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * Becomes true only when validateInputs passes all three of its checks, not just the email
     * one.
     */
    private final MutableLiveData<Boolean> validEmail = new MutableLiveData<>();
    private final MutableLiveData<String> referralCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> termsAgreed = new MutableLiveData<>();
    private MutableLiveData<String> emailHint = new MutableLiveData<>();
    private MutableLiveData<String> fullNameHint = new MutableLiveData<>();
    private MutableLiveData<String> referralCodeHint = new MutableLiveData<>();
    /**
     * The three error fields carry string resource ids, not text.
     */
    private final MutableLiveData<Integer> userNameError = new MutableLiveData<>();
    private final MutableLiveData<Integer> mobileNumberError = new MutableLiveData<>();
    private final MutableLiveData<Integer> emailError = new MutableLiveData<>();
    private MutableLiveData<String> termsText = new MutableLiveData<>();
    private final MutableLiveData<String> registerButtonText = new MutableLiveData<>();
    private final MutableLiveData<String> haveReferralCodeText = new MutableLiveData<>();
    private final MutableLiveData<String> referralCodeLabel = new MutableLiveData<>();
    private final MutableLiveData<String> createAccountLabel = new MutableLiveData<>();

    /**
     * Raised by handleRegisterResponse after the access token has been stored.
     */
    private final MutableLiveData<Boolean> registerSuccess = new MutableLiveData<>();

    @Inject
    public RegisterViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        // Starts as false so observers see an explicit value instead of null; only acceptTerms
        // changes it afterwards.
        termsAgreed.setValue(false);
    }

    public MutableLiveData<String> getRegisterButtonText() {
        return registerButtonText;
    }

    /**
     * Requires localisationUtil to be injected, and every value is set synchronously on the
     * calling thread.
     */
    public void loadLabels() {
        createAccountLabel.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.label_create_account, "registerscreen_CREATEACCOUNT"));
        fullNameHint.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.hint_enter_full_name, "registerscreen_ENTERFULLTNAME"));
        emailHint.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.hint_enter_email_id, "registerscreen_ENTEREMAIL"));

        haveReferralCodeText.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.referral_code_text, "registerscreen_HAVEAREFERRALCODE"));
        referralCodeLabel.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.referral_code_label_text, "registerscreen_REFERRALCODE"));
        referralCodeHint.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.hint_enter_referral_code, "registerscreen_ENTERREFERRALCODE"));
        registerButtonText.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.register, "registerscreen_REGISTER"));

        // Joins five localized pieces as A + " " + B + ", " + C + " " + D + " " + E. For example,
        // pieces p1 to p5 become "p1 p2, p3 p4 p5".
        termsText.setValue(getLocalisationUtil()
                .getLocalisedString(R.string.by_registering_you_agree_to_our, "registerscreen_BYREGISTERINGYOUAGREETOOUR")
                + " " + getLocalisationUtil().getLocalisedString(R.string.terms_and_conditions_text, "registerscreen_TERMSANDCONDITIONS")
                + ", " + getLocalisationUtil().getLocalisedString(R.string.data_policy_text, "registerscreen_DATAPOLICY")
                + " " + getLocalisationUtil().getLocalisedString(R.string.and_, "registerscreen_AND")
                + " " + getLocalisationUtil().getLocalisedString(R.string.cookies_policy_text, "registerscreen_COOKIESPOLICY"));

    }

    public void acceptTerms() {
        termsAgreed.setValue(true);
    }

    /**
     * Checks run in the order name, mobile number, email, and only the first failure is posted.
     * For example, an empty name together with an empty number sets userNameError alone and leaves
     * mobileNumberError untouched.
     */
    public void validateInputs(String mobileNumber) {
        if (userName.getValue() == null || userName.getValue().length() == 0) {
            userNameError.setValue(R.string.error_user_name);
        } else if (mobileNumber == null || mobileNumber.length() == 0) {
            mobileNumberError.setValue(R.string.error_mobile_number);
        } else if (!EmailValidator.isValidEmail(email.getValue())) {
            emailError.setValue(R.string.error_valid_email);
        } else {
            validEmail.setValue(true);
        }
    }

    /**
     * A null response or a null status does nothing, not even the analytics event. Otherwise the
     * sign-up event is logged with status and message for both outcomes before branching. On
     * success the data field is stored as the access token before registerSuccess fires, so
     * observers of registerSuccess can already read the token.
     */
    public void handleRegisterResponse(RegisterResponseModel registerResponseModel) {
        if (registerResponseModel != null && registerResponseModel.getStatus() != null) {
            getFireBaseEventsHandler().logSignUp("", registerResponseModel.getStatus(),registerResponseModel.getMessage());
            if (registerResponseModel.getStatus()) {
                getPreferenceHelper().setUserAccessToken(registerResponseModel.getData());
                registerSuccess.setValue(true);
            } else {
                errorMessage.setValue(registerResponseModel.getMessage());
            }
        }
    }

    /**
     * Publishes LOADING, builds the request, then subscribes. A non-null mobileNumber must be all
     * digits and fit in a long; otherwise Long.parseLong throws NumberFormatException out of this
     * method before any request is sent, and registerResult stays LOADING.
     */
    public void register(CountryResponseData selectedCountryObject, @Nullable String mobileNumber) {
        registerResult.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        RegisterRequestModel registerRequestModel = new RegisterRequestModel();
        // A null country, or a null formatted code, leaves country_code null instead of calling
        // parseLong.
        String formatedCountryCode = CountryCodeFormatter.INSTANCE.formatCountryCode(selectedCountryObject == null ? null : selectedCountryObject.getDialcode());
        registerRequestModel.setCountry_code(formatedCountryCode == null? null : Long.parseLong(formatedCountryCode));
        registerRequestModel.setPhone_number(mobileNumber == null ? null : Long.parseLong(mobileNumber));
        registerRequestModel.setEmail(email.getValue());
        registerRequestModel.setCustomer_name(userName.getValue());
        registerRequestModel.setReferral_code(referralCode.getValue());
        // The same stored language feeds app_language_id in both the request and the device entry.
        registerRequestModel.setApp_language_id(StringKindChecker.INSTANCE.getKind(getPreferenceHelper().getUserLanguage()));
        // The single device entry has login_status false, takes its model and OS release from
        // Build, and uses fixed strings for app version, type and label.
        RegisterCurrentDevice deviceInfo = new RegisterCurrentDevice();
        deviceInfo.setLogin_status(false);
        deviceInfo.setDevice_name(android.os.Build.MODEL);
        deviceInfo.setApp_version("5.1.1");
        deviceInfo.setDevice_os_version(Build.VERSION.RELEASE);
        deviceInfo.setDevice_type("Android");
        deviceInfo.setDevice_label("Android");
        deviceInfo.setApp_language_id(StringKindChecker.INSTANCE.getKind(getPreferenceHelper().getUserLanguage()));
        List<RegisterCurrentDevice> deviceInfoList = new ArrayList<>();
        deviceInfoList.add(deviceInfo);
        registerRequestModel.setCurrent_devices(deviceInfoList);
        // The Gson serialization exists only for the debug log; the object itself is what gets
        // sent.
        Timber.Forest.d("registerRequestModel=>%s", new Gson().toJson(registerRequestModel));
        // Added to disposables so that onCleared cancels a request still in flight. observeOn
        // moves callbacks to the main thread because LiveData.setValue must run there.
        disposables.add(remoteRepository.register(registerRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RegisterResponseModel>() {
                    @Override
                    public void onNext(@NonNull RegisterResponseModel registerResponseModel) {
                        getRegisterResult().setValue(new Resource<RegisterResponseModel>(ResourceStatus.SUCCESS, registerResponseModel, null));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            // The cast throws ClassCastException for a throwable that is not an
                            // HttpException, and the catch below handles that case.
                            getRegisterResult().setValue(new Resource<RegisterResponseModel>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                        } catch (Exception e) {
                            // Failures that are not HTTP errors are reported without details.
                            getRegisterResult().setValue(new Resource<RegisterResponseModel>(ResourceStatus.ERROR, null, null));
                        }
                        // Runs after either branch, so every failure is logged.
                        Timber.Forest.e("--------" + throwable.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    // An empty language preference selects the English page.
    public String getPrivacyPolicyUrl() {
        return "".equals(getPreferenceHelper().getUserLanguage()) ? "https://company.example/en/privacy_policy_en.html" :
                "https://company.example/privacy_policy_ar.html";
    }

    /**
     * Uses the same language test as getPrivacyPolicyUrl and picks between two fixed terms pages.
     */
    public String getTermsUrl() {
        return "".equals(getPreferenceHelper().getUserLanguage()) ? "http://www.portal.example/terms-and-conditions_en.html" :
                "http://www.portal.example/terms-and-conditions_ar.html";
    }

    public MutableLiveData<String> getCreateAccountLabel() {
        return createAccountLabel;
    }

    public MutableLiveData<Resource<RegisterResponseModel>> getRegisterResult() {
        return registerResult;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<Integer> getEmailError() {
        return emailError;
    }

    public MutableLiveData<Boolean> getEmailValid() {
        return validEmail;
    }

    public AnalyticsEventTracker getFireBaseEventsHandler() {
        return fireBaseEventsHandler;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public MutableLiveData<Integer> getUserNameError() {
        return userNameError;
    }

    public MutableLiveData<String> getEmailHint() {
        return emailHint;
    }

    public MutableLiveData<String> getFullNameHint() {
        return fullNameHint;
    }

    public MutableLiveData<String> getReferralCodeHint() {
        return referralCodeHint;
    }

    public LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public MutableLiveData<Integer> getMobileNumberError() {
        return mobileNumberError;
    }

    public MutableLiveData<Boolean> getRegisterSuccess() {
        return registerSuccess;
    }

    public AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    public MutableLiveData<String> getReferralCode() {
        return referralCode;
    }

    public MutableLiveData<String> getReferralCodeLabel() {
        return referralCodeLabel;
    }

    public MutableLiveData<String> getHaveReferralCodeText() {
        return haveReferralCodeText;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getTermsAgreed() {
        return termsAgreed;
    }

    public MutableLiveData<String> getTermsText() {
        return termsText;
    }

    @Override
    protected void onCleared() {
        // clear disposes the pending register call so that no callback writes to LiveData
        // afterwards, and the container stays usable, unlike after dispose.
        disposables.clear();
        super.onCleared();
    }
}
