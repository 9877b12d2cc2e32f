/*
 * Drives a phone-number verification screen: it asks the server to send a one-time code by SMS or
 * by call, runs a sixty-second countdown before a resend is allowed, and submits the typed code to
 * one of two endpoints. Each network call runs on an IO thread and posts a LOADING, SUCCESS or
 * ERROR Resource to its own LiveData, which the screen observes and then passes back to the
 * handle*Response methods. Those methods turn results into flags, error texts or a stored access
 * token. The attempt counters, countdownMillis, the typed code and the push ids are fields shared
 * across calls. loadLabels must have run before phone errors can carry text.
 */
package app.login.viewmodel;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import common.CardListener;
import app.common.CountryCodeFormatter;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.common.StringKindChecker;
import app.analytics.AnalyticsEventTracker;
import app.repository.ApiRepository;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpCurrentDevice;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel;
import com.onesignal.OneSignal;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import com.onesignal.OSDeviceState;

public final class PhoneVerifyViewModel extends ViewModel {

    private final MutableLiveData<String> verificationCodeLabel = new MutableLiveData<>();
    private final MutableLiveData<String> resendCodeText = new MutableLiveData<>();
    private final MutableLiveData<String> verifyByCallText = new MutableLiveData<>();
    /**
     * Set only by setOtpMessage: the "code sent to" sentence with the dial code and number in it,
     * the pair "dialcode-number" coloured.
     */
    private final MutableLiveData<Spannable> otpSentMessage = new MutableLiveData<>();
    /**
     * Rewritten on every countdown tick with the seconds left, then replaced by the plain "didn't
     * receive" text when the countdown ends.
     */
    private final MutableLiveData<Spannable> didntReceiveCodeText = new MutableLiveData<>();
    /**
     * False from construction and after resetCountdown; only startCountdown sets it true, once
     * countdownMillis is no longer above zero.
     */
    private final MutableLiveData<Boolean> resendEnabled = new MutableLiveData<>();
    /**
     * On success handleVerifyOtpResponse posts the full response here, while handleStatusResponse
     * posts null, so observers get an event either way but can tell the two paths apart by the
     * value.
     */
    private final MutableLiveData<VerifyOtpResponseModel> verifyOtpModel = new MutableLiveData<>();

    private final MutableLiveData<Boolean> phoneVerified = new MutableLiveData<>();

    private final MutableLiveData<String> phoneError = new MutableLiveData<>();

    /**
     * Each request method has its own holder: verifyOtpResult for verifyOtpOnDevice,
     * verifyOtpBaseResult for verifyOtpWithApi, verifyPhoneResult for the captcha request and
     * resendPhoneResult for the plain request.
     */
    private final MutableLiveData<Resource<VerifyOtpResponseModel>> verifyOtpResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<BaseResponse>> verifyOtpBaseResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<VerifyPhoneNumberResponseModel>> verifyPhoneResult = new MutableLiveData<>();

    private final ApiRepository remoteRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These getters return the public fields below. Nothing in this class assigns those fields, so
     * the owner must set them before calling any label, tracking or response-handling method, or
     * those calls throw NullPointerException.
     */
    public final LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public final AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    public final AnalyticsEventTracker getFireBaseEventsHandler() {
        return fireBaseEventsHandler;
    }

    private final MutableLiveData<Boolean> otpInputValid = new MutableLiveData<>();
    private final MutableLiveData<String> otpError = new MutableLiveData<>();
    /**
     * Receives the outcome of requestVerifyPhone, the path taken when requestVerificationCode is
     * called with skipCaptcha true.
     */
    private final MutableLiveData<Resource<VerifyPhoneNumberResponseModel>> resendPhoneResult = new MutableLiveData<>();

    public AppPreferences preferenceHelper;

    public LocalisationUtil localisationUtil;

    public AnalyticsEventTracker fireBaseEventsHandler;

    /**
     * Each flag is posted true once, at the moment its counter reaches zero; neither is ever
     * reset.
     */
    private final MutableLiveData<Boolean> smsLimitReached = new MutableLiveData<>();
    private final MutableLiveData<Boolean> callLimitReached = new MutableLiveData<>();
    private final MutableLiveData<String> maxAttemptsMessage = new MutableLiveData<>();

    private final MutableLiveData<String> noInternetMessage = new MutableLiveData<>();
    private final MutableLiveData<String> limitReachedMessage = new MutableLiveData<>();
    private final MutableLiveData<String> okText = new MutableLiveData<>();
    private final MutableLiveData<String> cancelText = new MutableLiveData<>();
    private final MutableLiveData<String> somethingWentWrongText = new MutableLiveData<>();
    private final MutableLiveData<String> alreadyRegisteredMessage = new MutableLiveData<>();

    /**
     * Remaining code requests per channel. requestVerificationCode decrements one when it sends a
     * request, whatever the server answers, and refuses further requests once it is zero.
     */
    private int smsAttemptsLeft = 2;
    private int callAttemptsLeft = 3;

    /**
     * Milliseconds left before resend is allowed; each tick subtracts 1000, so a full countdown is
     * 60 ticks.
     */
    private int countdownMillis = 60_000;
    /**
     * Start empty so the first verifyOtpOnDevice reloads them; loadOneSignalIds may also leave
     * them null.
     */
    private String oneSignalId = "";
    private String fireBaseId = "";
    /**
     * The code as last typed; null until setOtp runs, and sent as it is by both verify paths.
     */
    private String otp;
    private final MutableLiveData<Boolean> newUser = new MutableLiveData<>();
    private final MutableLiveData<String> loginMessage = new MutableLiveData<>();

    public PhoneVerifyViewModel(ApiRepository remoteRepository) {
        super();
        this.remoteRepository = remoteRepository;
        // postValue rather than setValue, so the constructor may run off the main thread; the
        // false arrives once the main thread processes it.
        resendEnabled.postValue(false);
    }

    public final MutableLiveData<VerifyOtpResponseModel> getVerifyOtpResponse() {
        return verifyOtpModel;
    }

    public final MutableLiveData<String> getLoginMessage() {
        return loginMessage;
    }

    public final MutableLiveData<Boolean> getNewUser() {
        return newUser;
    }

    /**
     * With clearMessage true it only posts an empty login message. Otherwise a response whose
     * new_user is true posts newUser true, and one whose new_user is false posts the response's
     * message. A null response or a null new_user posts nothing at all.
     */
    public final void handleOtpResponse(boolean clearMessage, VerifyOtpResponseModel verifyOtpResponseModel) {
        if (!clearMessage) {
            if (verifyOtpResponseModel == null || verifyOtpResponseModel.getNew_user() == null) {
                return;
            }
            Boolean new_user = verifyOtpResponseModel.getNew_user();
            if (new_user.booleanValue()) {
                newUser.postValue(true);
                return;
            } else {
                loginMessage.postValue(verifyOtpResponseModel.getMessage());
                return;
            }
        }
        loginMessage.postValue("");
    }

    /**
     * Example for the call channel starting at 3: the first two calls send requests and leave 2,
     * then 1; the third sends, leaves 0 and posts callLimitReached; a fourth only posts the
     * max-attempts message. With skipCaptcha false the token goes to the captcha endpoint and the
     * result lands in verifyPhoneResult; with true the plain endpoint is used and the result lands
     * in resendPhoneResult.
     */
    public final void requestVerificationCode(String phoneNumber, CountryResponseData countryResponseData, boolean viaSms, boolean skipCaptcha, String token) {
        // A null countryResponseData hands null to the formatter.
        String formatCountryCode = CountryCodeFormatter.INSTANCE.formatCountryCode(countryResponseData != null ? countryResponseData.getDialcode() : null);
        if (!viaSms) {
            if (this.callAttemptsLeft == 0) {
                this.maxAttemptsMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.max_attempts_message, "phoneverify_MAX_ATTEMPT_REACHED"));
                return;
            }
            if (!skipCaptcha) {
                requestVerifyPhoneWithCaptcha(formatCountryCode, phoneNumber, "call", token);
            } else {
                requestVerifyPhone(formatCountryCode, phoneNumber, "call");
            }
            // The decrement follows the send call, which only subscribes, so the count drops
            // before any response arrives, even if the request later fails.
            int remainingCalls = this.callAttemptsLeft - 1;
            this.callAttemptsLeft = remainingCalls;
            if (remainingCalls == 0) {
                this.callLimitReached.postValue(true);
            }
        } else if (this.smsAttemptsLeft == 0) {
            this.maxAttemptsMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.max_attempts_message, "phoneverify_MAX_ATTEMPT_REACHED"));
        } else {
            if (!skipCaptcha) {
                requestVerifyPhoneWithCaptcha(formatCountryCode, phoneNumber, "sms", token);
            } else {
                requestVerifyPhone(formatCountryCode, phoneNumber, "sms");
            }
            int remainingSms = this.smsAttemptsLeft - 1;
            this.smsAttemptsLeft = remainingSms;
            if (remainingSms == 0) {
                this.smsLimitReached.postValue(true);
            }
        }
    }

    public final void trackSmsEvent() {
        getFireBaseEventsHandler().resendOtpButtonClick();
    }

    public final void trackCallEvent() {
        getFireBaseEventsHandler().verifyByCallButtonClick();
    }

    public final void trackVerifyEvent(String category, String action, Boolean flag, String label) {
        getFireBaseEventsHandler().logOtpScreen(category, action, flag, label);
    }

    /**
     * Each lookup passes a resource id and a key to LocalisationUtil. Because these are postValue
     * calls, the values appear only after the main thread delivers them, and until then
     * handleVerifyPhoneResponse and handleVerifyPhoneLimit read null texts through getValue.
     */
    public final void loadLabels() {
        this.verificationCodeLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.label_enter_verification_code, "phoneverify_ENTERVERIFICATIONCODE"));
        this.resendCodeText.postValue(getLocalisationUtil().getLocalisedString(R.string.resend_code_text, "phoneverify_RESENDCODE"));
        this.verifyByCallText.postValue(getLocalisationUtil().getLocalisedString(R.string.verify_by_call_text, "phoneverify_VERIFYBYCALL"));
        this.noInternetMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
        this.limitReachedMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.verification_limit_reached, "phoneverify_LIMIT_REACHED"));
        this.okText.postValue(getLocalisationUtil().getLocalisedString(R.string.ok, "phoneverify_OK"));
        this.cancelText.postValue(getLocalisationUtil().getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL"));
        this.somethingWentWrongText.postValue(getLocalisationUtil().getLocalisedString(R.string.something_went_wrong, "phoneverify_SOMETHING_WENT_WRONG"));
        this.alreadyRegisteredMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.phone_number_aleady_registered, "phoneverify_NO_ALREADY_REGISTERED"));
    }

    /**
     * Reads OneSignal's device state once for each id; when the state is null, both ids become
     * null, and the next verifyOtpOnDevice will try to reload them.
     */
    public final void loadOneSignalIds() {
        OSDeviceState deviceState = OneSignal.getDeviceState();
        this.oneSignalId = deviceState != null ? deviceState.getUserId() : null;
        deviceState = OneSignal.getDeviceState();
        this.fireBaseId = deviceState != null ? deviceState.getPushToken() : null;
    }

    /**
     * Order depends on whether a user language is stored. With dial code "44" and number "7000", a
     * non-empty language gives "44-7000" and an empty one gives "7000-44".
     */
    private final String formatDialCode(String phoneNumber, CountryResponseData countryResponseData) {
        return !"".equals(getPreferenceHelper().getUserLanguage())
                ? (countryResponseData != null ? countryResponseData.getDialcode() : null) + '-' + phoneNumber
                : phoneNumber + '-' + (countryResponseData != null ? countryResponseData.getDialcode() : null);
    }

    /**
     * Does nothing without a context, with a null or empty number, or without country data.
     * Otherwise it appends the formatted number to the localised sentence and highlights
     * "dialcode-number" in a fixed colour taken from the context.
     */
    public final void setOtpMessage(Context context, String phoneNumber, CountryResponseData countryResponseData) {
        if (context == null) return;
        if (!(phoneNumber == null || phoneNumber.length() == 0) && countryResponseData != null) {
            String message = getLocalisationUtil().getLocalisedString(R.string.otp_text, "phoneverify_ENTERTHEVERIFICATIONCODESENTTOYOURMOBILENUMBER") + " " + formatDialCode(phoneNumber, countryResponseData);
            String highlighted = countryResponseData.getDialcode() + '-' + phoneNumber;
            CardListener appCard = CardListener.INSTANCE;
            this.otpSentMessage.postValue(appCard.highlightText(message, highlighted, ContextCompat.getColor(context, R.color.colorBlack1a1a1a)));
        }
    }

    // One tick of the resend countdown: updates the hint text and schedules the next tick.
    private static final void tickCountdown(PhoneVerifyViewModel viewModel, Context context) {
        // Decrements before building the text, so the first tick after a reset shows 59.
        viewModel.countdownMillis -= 1000;

        String didntReceive = viewModel.getLocalisationUtil().getLocalisedString(R.string.didnt_received_code_text, "phoneverify_DIDNT_RECEIVECODE");
        String resendIn = viewModel.getLocalisationUtil().getLocalisedString(R.string.resend_in_text, "phoneverify_RESENDIN");
        // Integer division drops any remainder; with whole-second steps from 60000 the value goes
        // 59, 58 … 0.
        String sec = String.valueOf(viewModel.countdownMillis / 1000);
        String second = viewModel.getLocalisationUtil().getLocalisedString(R.string.second_text, "phoneverify_SEC");
        String message = didntReceive + " " + resendIn + " " + sec + " " + second;
        String highlighted = (viewModel.countdownMillis / 1000) + " " + viewModel.getLocalisationUtil().getLocalisedString(R.string.second_text, "phoneverify_SEC");
        CardListener appCard = CardListener.INSTANCE;
        viewModel.didntReceiveCodeText.postValue(appCard.highlightText(message, highlighted, ContextCompat.getColor(context, R.color.colorYellowffb71b)));
        // Re-entering startCountdown schedules the next tick. The tick that brings the count to 0
        // still shows "0", and the following startCountdown then takes the finishing branch.
        viewModel.startCountdown(context);
    }

    /**
     * While time remains, it schedules a single tick one second later on the main looper. At zero
     * or below it shows the plain "didn't receive" text with no count and enables resend. Every
     * call with time left begins its own chain of ticks, all decrementing the same
     * countdownMillis.
     */
    public final void startCountdown(Context context) {
        if (context == null) return;
        if (countdownMillis > 0) {
            PhoneVerifyViewModel viewModel = this;
            // The handler runs on the main thread, and the posted lambda holds the view model and
            // the context until it fires.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> tickCountdown(viewModel, context), 1000L);
        } else {
            SpannableString builder = new SpannableString(getLocalisationUtil().getLocalisedString(R.string.didnt_received_code_text, "phoneverify_DIDNT_RECEIVECODE"));
            didntReceiveCodeText.postValue(builder);
            resendEnabled.postValue(true);
        }
    }

    /**
     * Restores the full 60 seconds and disables resend before starting, so the button stays off
     * until this countdown finishes.
     */
    public final void resetCountdown(Context context) {
        this.countdownMillis = 60_000;
        this.resendEnabled.postValue(false);
        startCountdown(context);
    }

    /**
     * withApi true takes the submitOtp endpoint with no device details; false takes the verifyOtp
     * endpoint, which also registers the current device.
     */
    public final void verifyOtp(String countryCode, String phoneNumber, boolean withApi) {
        if (!withApi) {
            verifyOtpOnDevice(countryCode, phoneNumber);
        } else {
            verifyOtpWithApi(countryCode, phoneNumber);
        }
    }

    private final void verifyOtpWithApi(String countryCode, String phoneNumber) {
        // LOADING is posted before the request is built so the screen can show progress straight
        // away.
        verifyOtpBaseResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));

        VerifyOtpRequestModel verifyOtpRequestModel = new VerifyOtpRequestModel();
        CountryCodeFormatter countryCodeFormatter = CountryCodeFormatter.INSTANCE;
        verifyOtpRequestModel.setCountry_code(countryCodeFormatter.formatCountryCode(countryCode));
        verifyOtpRequestModel.setPhone_number(phoneNumber);
        verifyOtpRequestModel.setOtp(otp);

        // Work is subscribed on the IO scheduler and observed on the main thread. The disposable
        // is kept in the shared container so onCleared can drop the subscription.
        disposables.add(remoteRepository.submitOtp(verifyOtpRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<BaseResponse>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(Throwable e) {
                // The cast assumes an HTTP error. Any other throwable, such as a network failure,
                // raises ClassCastException, which is caught and posts ERROR with no error body; a
                // failure inside the mapper ends up there too.
                try {
                    PhoneVerifyViewModel.this.getVerifyOtpBaseResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception ex) {
                    PhoneVerifyViewModel.this.getVerifyOtpBaseResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                Timber.Forest.e("--------" + e.getMessage() + "----------");
            }

            @Override
            public final void onNext(BaseResponse baseResponse) {
                PhoneVerifyViewModel.this.getVerifyOtpBaseResult().postValue(new Resource<>(ResourceStatus.SUCCESS, baseResponse, null));
            }
        }));
    }

    private final void verifyOtpOnDevice(final String countryCode, String phoneNumber) {
        // Uses verifyOtpResult, not verifyOtpBaseResult, so observers of the other path see
        // nothing from this call.
        verifyOtpResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));

        VerifyOtpRequestModel verifyOtpRequestModel = new VerifyOtpRequestModel();
        verifyOtpRequestModel.setCountry_code(CountryCodeFormatter.INSTANCE.formatCountryCode(countryCode));
        verifyOtpRequestModel.setPhone_number(phoneNumber);
        verifyOtpRequestModel.setOtp(otp);

        // Reload the push ids when either of them is missing
        String currentOneSignalId = oneSignalId;
        // Either id being null or empty triggers a reload of both before the device record is
        // built.
        if (currentOneSignalId == null || currentOneSignalId.length() == 0 || fireBaseId == null || fireBaseId.length() == 0) {
            loadOneSignalIds();
        }

        // Describes the device to the server: login status false, the hardware model, the version
        // string "5.1.1", the OS release, "Android" as both type and label, both push ids and a
        // language id.
        VerifyOtpCurrentDevice verifyOtpCurrentDevice = new VerifyOtpCurrentDevice();
        verifyOtpCurrentDevice.setLogin_status(false);
        verifyOtpCurrentDevice.setDevice_name(Build.MODEL);
        verifyOtpCurrentDevice.setApp_version("5.1.1");
        verifyOtpCurrentDevice.setDevice_os_version(Build.VERSION.RELEASE);
        verifyOtpCurrentDevice.setDevice_type("Android");
        verifyOtpCurrentDevice.setDevice_label("Android");
        verifyOtpCurrentDevice.setOne_signal_id(oneSignalId);
        verifyOtpCurrentDevice.setFire_base_id(fireBaseId);
        // The language id is whatever StringKindChecker.getKind returns for the stored user
        // language.
        verifyOtpCurrentDevice.setApp_language_id(StringKindChecker.INSTANCE.getKind(getPreferenceHelper().getUserLanguage()));
        verifyOtpRequestModel.setCurrent_device(verifyOtpCurrentDevice);

        disposables.add(remoteRepository.verifyOtp(verifyOtpRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VerifyOtpResponseModel>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(Throwable e) {
                try {
                    // Same error mapping as verifyOtpWithApi: HTTP errors are mapped into the
                    // Resource, and everything else becomes ERROR with a null body.
                    getVerifyOtpResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception ex) {
                    getVerifyOtpResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                Timber.Forest.e("--------" + e.getMessage() + "----------");
            }

            @Override
            public final void onNext(VerifyOtpResponseModel verifyOtpResponseModel) {
                getVerifyOtpResult().postValue(new Resource<>(ResourceStatus.SUCCESS, verifyOtpResponseModel, null));
            }
        }));
    }

    public final MutableLiveData<Resource<VerifyOtpResponseModel>> getVerifyOtpResult() {
        return verifyOtpResult;
    }

    public final MutableLiveData<String> getVerificationCodeLabel() {
        return verificationCodeLabel;
    }

    public final MutableLiveData<Spannable> getOtpSentMessage() {
        return otpSentMessage;
    }

    public final MutableLiveData<String> getResendCodeText() {
        return resendCodeText;
    }

    public final MutableLiveData<String> getVerifyByCallText() {
        return verifyByCallText;
    }

    public final MutableLiveData<Spannable> getDidntReceiveCodeText() {
        return didntReceiveCodeText;
    }

    public final MutableLiveData<Boolean> getResendEnabled() {
        return resendEnabled;
    }

    public final MutableLiveData<Resource<BaseResponse>> getVerifyOtpBaseResult() {
        return verifyOtpBaseResult;
    }

    public final MutableLiveData<Boolean> getPhoneVerified() {
        return phoneVerified;
    }

    public final MutableLiveData<String> getPhoneError() {
        return phoneError;
    }

    public final MutableLiveData<Boolean> getOtpInputValid() {
        return otpInputValid;
    }

    public final MutableLiveData<String> getOtpError() {
        return otpError;
    }

    public final MutableLiveData<Boolean> getSmsLimitReached() {
        return smsLimitReached;
    }

    public final MutableLiveData<Boolean> getCallLimitReached() {
        return callLimitReached;
    }

    public final MutableLiveData<String> getMaxAttemptsMessage() {
        return maxAttemptsMessage;
    }

    public final MutableLiveData<String> getNoInternetMessage() {
        return noInternetMessage;
    }

    public final MutableLiveData<String> getLimitReachedMessage() {
        return limitReachedMessage;
    }

    public final MutableLiveData<String> getOkText() {
        return okText;
    }

    public final MutableLiveData<String> getCancelText() {
        return cancelText;
    }

    /**
     * Stores every change, including a null. Only a length of exactly 4 posts true, and shorter
     * input never posts false, so once a four-character code has been typed otpInputValid stays
     * true after later edits.
     */
    public final void setOtp(CharSequence charSequence) {
        this.otp = charSequence == null ? null : charSequence.toString();
        if (charSequence != null && charSequence.length() == 4) {
            this.otpInputValid.postValue(true);
        }
    }

    /**
     * Handles the submitOtp response: status true posts null to verifyOtpModel. A null response, a
     * null status or a false status all post the localised invalid-code error.
     */
    public final void handleStatusResponse(BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.getStatus() != null) {
            Boolean status = baseResponse.getStatus();
            if (status.booleanValue()) {
                this.verifyOtpModel.postValue(null);

                return;
            }
        }
        this.otpError.postValue(getLocalisationUtil().getLocalisedString(R.string.invalid_otp, "phoneverify_VALIDOTPERROR"));
    }

    /**
     * On status true the response's data is saved as the user access token before the model is
     * posted, so observers reacting to verifyOtpModel can already read the token. Every other case
     * posts the invalid-code error.
     */
    public final void handleVerifyOtpResponse(VerifyOtpResponseModel verifyOtpResponseModel) {
        if (verifyOtpResponseModel != null && verifyOtpResponseModel.getStatus() != null) {
            Boolean status = verifyOtpResponseModel.getStatus();
            if (status.booleanValue()) {
                getPreferenceHelper().setUserAccessToken(verifyOtpResponseModel.getData());
                this.verifyOtpModel.postValue(verifyOtpResponseModel);
                return;
            }
        }
        this.otpError.postValue(getLocalisationUtil().getLocalisedString(R.string.invalid_otp, "phoneverify_VALIDOTPERROR"));
    }

    /**
     * A true status posts phoneVerified true. Otherwise phoneError gets the "something went wrong"
     * text, which is null unless loadLabels has run and its values have been delivered.
     */
    public final void handleVerifyPhoneResponse(VerifyPhoneNumberResponseModel verifyPhoneNumberResponseModel) {
        if (verifyPhoneNumberResponseModel != null && verifyPhoneNumberResponseModel.getStatus() != null) {
            Boolean status = verifyPhoneNumberResponseModel.getStatus();
            if (status.booleanValue()) {
                this.phoneVerified.postValue(Boolean.TRUE);
                return;
            }
        }
        this.phoneError.postValue(this.somethingWentWrongText.getValue());
    }

    /**
     * Three outcomes: status true posts phoneVerified false, status false posts the
     * already-registered text, and a null response or status posts the generic error text. Both
     * texts depend on loadLabels in the same way.
     */
    public final void handleVerifyPhoneLimit(VerifyPhoneNumberResponseModel verifyPhoneNumberResponseModel) {
        if (verifyPhoneNumberResponseModel != null && verifyPhoneNumberResponseModel.getStatus() != null) {
            Boolean status = verifyPhoneNumberResponseModel.getStatus();
            if (status.booleanValue()) {
                this.phoneVerified.postValue(Boolean.FALSE);
            } else {
                this.phoneError.postValue(this.alreadyRegisteredMessage.getValue());
            }
        } else {
            this.phoneError.postValue(this.somethingWentWrongText.getValue());
        }
    }

    /**
     * Sends the captcha token with the request. Its LOADING and final states go to
     * verifyPhoneResult only.
     */
    public final void requestVerifyPhoneWithCaptcha(String countryCode, String phoneNumber, String via, String token) {
        this.verifyPhoneResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));

        VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel = new VerifyPhoneNumberRequestModel();
        // requestVerificationCode has already formatted this code once, so it passes through
        // formatCountryCode a second time here.
        verifyPhoneNumberRequestModel.setCountry_code(CountryCodeFormatter.INSTANCE.formatCountryCode(countryCode));
        verifyPhoneNumberRequestModel.setPhone_number(phoneNumber);
        verifyPhoneNumberRequestModel.setVia(via);
        verifyPhoneNumberRequestModel.setCaptcha_response(token);

        disposables.add(remoteRepository.requestPhoneVerification(verifyPhoneNumberRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VerifyPhoneNumberResponseModel>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(Throwable e) {
                try {
                    PhoneVerifyViewModel.this.getVerifyPhoneResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception ex) {
                    PhoneVerifyViewModel.this.getVerifyPhoneResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                Timber.Forest.e("--------" + e.getMessage() + "----------");
            }

            @Override
            public final void onNext(VerifyPhoneNumberResponseModel verifyPhoneNumberResponseModel) {
                PhoneVerifyViewModel.this.getVerifyPhoneResult().postValue(new Resource<>(ResourceStatus.SUCCESS, verifyPhoneNumberResponseModel, null));
            }
        }));
    }

    /**
     * Same request without a captcha token, through the repository's verifyPhoneNumber endpoint
     * instead of requestPhoneVerification. Results go to resendPhoneResult.
     */
    public final void requestVerifyPhone(String countryCode, String phoneNumber, String via) {
        this.resendPhoneResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));

        VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel = new VerifyPhoneNumberRequestModel();
        verifyPhoneNumberRequestModel.setCountry_code(CountryCodeFormatter.INSTANCE.formatCountryCode(countryCode));
        verifyPhoneNumberRequestModel.setPhone_number(phoneNumber);
        verifyPhoneNumberRequestModel.setVia(via);

        disposables.add(remoteRepository.verifyPhoneNumber(verifyPhoneNumberRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<VerifyPhoneNumberResponseModel>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(Throwable e) {
                try {
                    PhoneVerifyViewModel.this.getResendPhoneResult().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception ex) {
                    PhoneVerifyViewModel.this.getResendPhoneResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                Timber.Forest.e("--------" + e.getMessage() + "----------");
            }

            @Override
            public final void onNext(VerifyPhoneNumberResponseModel verifyPhoneNumberResponseModel) {
                PhoneVerifyViewModel.this.getResendPhoneResult().postValue(new Resource<>(ResourceStatus.SUCCESS, verifyPhoneNumberResponseModel, null));
            }
        }));
    }

    /**
     * A languageId of 1 or 2 clears the stored language to "", and any other value, null included,
     * leaves it untouched. The context argument is not read.
     */
    public final void clearPreference(Context context, Long languageId) {
        if (languageId != null && languageId.longValue() == 1) {
            getPreferenceHelper().setUserLanguage("");
        } else if (languageId == null || languageId.longValue() != 2) {
            return;
        } else {
            getPreferenceHelper().setUserLanguage("");
        }
    }

    public final MutableLiveData<Resource<VerifyPhoneNumberResponseModel>> getVerifyPhoneResult() {
        return verifyPhoneResult;
    }

    public final MutableLiveData<Resource<VerifyPhoneNumberResponseModel>> getResendPhoneResult() {
        return resendPhoneResult;
    }

    /**
     * Clearing the container disposes every network subscription added above, so responses
     * arriving after the view model is cleared post nothing.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
