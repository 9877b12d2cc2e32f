/*
 * Turns a Facebook, Google or Twitter sign-in result into one AppSocialLoginModel and then sends
 * it to the backend as a social login request. Each provider path checks the returned id and
 * email. It then either stores the model in socialLoginModel or posts to emailError or to that
 * provider's error LiveData for the view to show. performSocialLogin reads the stored model, so a
 * loginWith path must have succeeded first, and it reports LOADING, SUCCESS or ERROR through
 * loginResponse. The injected localisation and preference helpers are set after construction, so
 * loadLabels and performSocialLogin must run only once injection is done.
 */
package app.login.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.AppSocialLoginModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginCurrentDevice;
import com.talraria.talrariaApp.ui.login.model.SocialLoginRequestModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.common.StringKindChecker;
import app.repository.ApiRepository;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import com.facebook.FacebookException;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * As a ViewModel it survives configuration changes; its LiveData fields are the only channel back
 * to the view, and disposables ties the network call to this object's lifetime.
 */
public final class SocialLoginViewModel extends ViewModel {
    private final ApiRepository remoteRepository;
    private MutableLiveData<String> googleLabel = new MutableLiveData<>();
    private MutableLiveData<String> facebookLabel = new MutableLiveData<>();
    private MutableLiveData<String> twitterLabel = new MutableLiveData<>();
    /**
     * The icons are plain fields, not LiveData, so they stay null until loadIcons runs and the
     * view must read them afterwards.
     */
    private Drawable googleIcon;
    private Drawable facebookIcon;
    private Drawable twitterIcon;
    private final MutableLiveData<String> facebookError = new MutableLiveData<>();
    private final MutableLiveData<String> cancelMessage = new MutableLiveData<>();
    private final MutableLiveData<String> googleError = new MutableLiveData<>();
    private final MutableLiveData<String> twitterError = new MutableLiveData<>();
    private final MutableLiveData<AppSocialLoginModel> socialLoginModel = new MutableLiveData<>();
    /**
     * Each Resource carries a status, the response data on success and a mapped error body on
     * failure.
     */
    private final MutableLiveData<Resource<SocialLoginResponseModel>> loginResponse = new MutableLiveData<>();
    /**
     * Holds a string resource id rather than text, so the observer must resolve it against its own
     * Context.
     */
    private final MutableLiveData<Integer> emailError = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public LocalisationUtil localisationUtil;
    @Inject
    public AppPreferences preferenceHelper;

    @Inject
    public SocialLoginViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    public final MutableLiveData<Integer> getEmailError() {
        return emailError;
    }

    public final MutableLiveData<String> getFacebookLabel() {
        return facebookLabel;
    }

    public final Drawable getFacebookIcon() {
        return facebookIcon;
    }

    public final MutableLiveData<String> getCancelMessage() {
        return cancelMessage;
    }

    public final MutableLiveData<String> getFacebookError() {
        return facebookError;
    }

    public final MutableLiveData<String> getGoogleError() {
        return googleError;
    }

    public final MutableLiveData<String> getGoogleLabel() {
        return googleLabel;
    }

    public final Drawable getGoogleIcon() {
        return googleIcon;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return this.localisationUtil;
    }

    public final AppPreferences getPreferenceHelper() {
        return this.preferenceHelper;
    }

    public final MutableLiveData<Resource<SocialLoginResponseModel>> getLoginResponse() {
        return loginResponse;
    }

    public final MutableLiveData<AppSocialLoginModel> getSocialLoginModel() {
        return socialLoginModel;
    }

    public final MutableLiveData<String> getTwitterError() {
        return twitterError;
    }

    public final MutableLiveData<String> getTwitterLabel() {
        return twitterLabel;
    }

    public final Drawable getTwitterIcon() {
        return twitterIcon;
    }

    public final void onFacebookCancel(Context context) {
        if (context != null) {
            this.cancelMessage.postValue(context.getString(R.string.fb_login_cancel_message));
        }
    }

    /**
     * Only a fixed failure message is posted; the exception's details are not used.
     */
    public final void onFacebookError(Context context, FacebookException error) {
        if (context == null || error == null) {
            return;
        }
        this.facebookError.postValue(context.getString(R.string.fb_login_failed_message));
    }

    /**
     * Asks the Graph API for the profile of the token's owner; the answer arrives asynchronously
     * in onFacebookProfileLoaded, and nothing is sent if either argument is null.
     */
    public final void loginWithFacebook(Context context, AccessToken loginResult) {
        if (loginResult != null && context != null) {
            GraphRequest request = GraphRequest.newMeRequest(loginResult,
                    (object, response) -> onFacebookProfileLoaded(this, context, object, response));
            Bundle parameters = new Bundle();
            // The fields parameter limits which profile keys come back in the JSON object.
            parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    // Handles the Graph profile response: publishes the login model, or an email/failure error.
    private static final void onFacebookProfileLoaded(SocialLoginViewModel socialLoginViewModel, Context context, JSONObject object, GraphResponse response) {
        MutableLiveData liveData;
        Object value;
        System.out.println(object + "" + response);
        try {
            // A response without an "id" key is treated as a failed login rather than a partial
            // profile.
            if (object.has("id")) {
                String id = String.valueOf(object.get("id"));
                String name = "";
                String email = object.has("email") ? String.valueOf(object.get("email")) : "";
                if (object.has("name")) {
                    name = String.valueOf(object.get("name"));
                }
                // For example, a profile with id "42" and no "email" key ends here and posts the
                // email error id instead of a model.
                if (email.length() == 0) {
                    liveData = socialLoginViewModel.emailError;
                    value = Integer.valueOf(R.string.error_social_login_email_id);
                } else {
                    AppSocialLoginModel m = new AppSocialLoginModel();
                    m.setSocial_id(id);
                    m.setName(name);
                    m.setEmail(email);
                    m.setLogin_type("facebook");
                    // setValue stores the model at once so performSocialLogin can read it through
                    // getValue; the postValue below then notifies observers.
                    socialLoginViewModel.socialLoginModel.setValue(m);
                    liveData = socialLoginViewModel.socialLoginModel;
                    value = liveData.getValue();
                }
            } else {
                liveData = socialLoginViewModel.facebookError;
                value = context.getString(R.string.fb_login_failed_message);
            }
            // One postValue delivers whichever outcome was chosen above: the email error id, the
            // model or the failure text.
            liveData.postValue(value);
        } catch (Exception unused) {
            socialLoginViewModel.facebookError.postValue(context.getString(R.string.fb_login_failed_message));
        }
    }

    public final void loginWithGoogle(Context context, Intent data) {
        if (context != null && data != null) {
            // Decodes the result Intent returned by the Google sign-in activity.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which the
                // catch below turns into the failure message.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String id;
                if (account == null) {
                    id = null;
                } else {
                    id = account.getId();
                }
                MutableLiveData liveData;
                Object value;
                // A blank or missing id is handled the same way as having no account at all.
                if (id != null && !StringsKt.isBlank(id)) {
                    CharSequence displayName = account.getDisplayName();
                    String name;
                    String email = "";
                    if (displayName != null && displayName.length() != 0) {
                        name = account.getDisplayName();
                    } else {
                        name = "";
                    }
                    CharSequence accountEmail = account.getEmail();
                    if (accountEmail != null && accountEmail.length() != 0) {
                        email = account.getEmail();
                    }
                    // For example, an account with id "123" and no email posts the email error id
                    // and stores no model.
                    if (email.length() == 0) {
                        liveData = this.emailError;
                        value = Integer.valueOf(R.string.error_social_login_email_id);
                    } else {
                        AppSocialLoginModel m = new AppSocialLoginModel();
                        m.setSocial_id(id);
                        m.setName(name);
                        m.setEmail(email);
                        // The login type "gmail" is passed unchanged to the backend as the social
                        // login type.
                        m.setLogin_type("gmail");
                        this.socialLoginModel.setValue(m);
                        liveData = this.socialLoginModel;
                        value = liveData.getValue();
                    }
                } else {
                    liveData = this.googleError;
                    value = context.getString(R.string.goole_login_failed_message);
                }
                liveData.postValue(value);
            } catch (ApiException unused) {
                this.googleError.postValue(context.getString(R.string.goole_login_failed_message));
            }
        }
    }

    public final void onTwitterError(Context context, TwitterException error) {
        if (context != null) {
            this.twitterError.postValue(context.getString(R.string.twitter_login_failed_message));
        }
    }

    /**
     * The session from the sign-in result is passed to requestEmail, whose answer arrives
     * asynchronously in TwitterLoginCallback.
     */
    public final void loginWithTwitter(Context context, Result<TwitterSession> result, TwitterAuthClient client) {
        if (context != null && client != null) {
            TwitterSession session = result.data;
            client.requestEmail(session, new TwitterLoginCallback(session, this, context));
        }
    }

    /**
     * Each label is looked up by its localisation key, with the string resource as the fallback;
     * postValue lets this run from any thread.
     */
    public final void loadLabels() {
        this.googleLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.login_with_google, "socialloginscreen_LOGIN_WITH_GOOGLE"));
        this.facebookLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.login_with_facebook, "socialloginscreen_LOGIN_WITH_FACEBOOK"));
        this.twitterLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.login_with_twitter, "socialloginscreen_LOGIN_WITH_TWITTER"));
    }

    public final void loadIcons(Context context) {
        if (context == null) {
            return;
        }
        this.googleIcon = ContextCompat.getDrawable(context, R.drawable.ic_signin_google);
        this.facebookIcon = ContextCompat.getDrawable(context, R.drawable.ic_signin_fb);
        this.twitterIcon = ContextCompat.getDrawable(context, R.drawable.ic_signin_twitter);
    }

    public final void performSocialLogin() {
        // LOADING is posted before the request is built, so the view can show progress right away.
        this.loginResponse.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        SocialLoginRequestModel request = new SocialLoginRequestModel();
        // Every request field comes from the stored login model; if no login path stored one, the
        // name, email, token and type are all sent as null.
        AppSocialLoginModel nameModel = this.socialLoginModel.getValue();
        request.setCustomer_name(nameModel == null ? null : nameModel.getName());
        AppSocialLoginModel emailModel = this.socialLoginModel.getValue();
        request.setEmail(emailModel == null ? null : emailModel.getEmail());
        AppSocialLoginModel tokenModel = this.socialLoginModel.getValue();
        request.setSocial_login_token(tokenModel == null ? null : tokenModel.getSocial_id());
        AppSocialLoginModel typeModel = this.socialLoginModel.getValue();
        request.setSocial_login_type(typeModel == null ? null : typeModel.getLogin_type());
        // The saved user language is mapped through StringKindChecker to the language id the
        // request carries.
        request.setApp_language_id(StringKindChecker.INSTANCE.getKind(getPreferenceHelper().getUserLanguage()));
        SocialLoginCurrentDevice currentDevice = new SocialLoginCurrentDevice();
        // The device block describes this handset using its model and OS release, a fixed app
        // version string, and a login status of false.
        currentDevice.setLogin_status(false);
        currentDevice.setDevice_name(Build.MODEL);
        currentDevice.setApp_version("5.1.1");
        currentDevice.setDevice_os_version(Build.VERSION.RELEASE);
        currentDevice.setDevice_type("Android");
        currentDevice.setDevice_label("Android");
        request.setCurrent_device(currentDevice);
        // The call runs on the io scheduler and its results are delivered on the main thread;
        // keeping the subscription in disposables lets onCleared cancel it.
        this.disposables.add(this.remoteRepository.socialLogin(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<SocialLoginResponseModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // If the error is not an HttpException, the cast throws and the catch posts
                    // ERROR with no error body.
                    getLoginResponse().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                } catch (Exception e1) {
                    getLoginResponse().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                Timber.Forest.e("--------" + e.getMessage() + "----------");
            }

            @Override
            public void onNext(SocialLoginResponseModel socialLoginResponseModel) {
                // The access token is saved before SUCCESS is posted, so observers reacting to
                // SUCCESS can already read it from preferences.
                getPreferenceHelper().setUserAccessToken(socialLoginResponseModel.getData());
                getLoginResponse().postValue(new Resource<>(ResourceStatus.SUCCESS, socialLoginResponseModel, null));
            }
        }));
    }

    @Override
    protected void onCleared() {
        // Clearing disposes any pending request, so no callback posts to this ViewModel after it
        // is gone.
        this.disposables.clear();
        super.onCleared();
    }
}
