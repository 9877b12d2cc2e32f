/*
 * Drives the splash screen. fetchSplashConfig loads the splash configuration and posts it as a
 * Resource: LOADING first, then SUCCESS or ERROR. handleSplashResponse takes a loaded model and
 * applies its translations through applyConfigFile. It then either routes to home or login through
 * navigateFromSplash, or posts an update or maintenance message. The preference helper is
 * field-injected and read through a getter that throws while unset, and the request's subscription
 * is kept in a CompositeDisposable that is cleared in onCleared.
 */
package app.login.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.ui.login.model.ConfigFile;
import com.talraria.talrariaApp.ui.login.model.SplashResponseModel;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import com.google.gson.Gson;

public final class SplashViewModel extends ViewModel {
  private final ApiRepository remoteRepository;

  private final MutableLiveData<Resource<SplashResponseModel>> splashResponse;

  private final MutableLiveData<Boolean> loginNavigation;

  private final MutableLiveData<Boolean> homeNavigation;

  private final MutableLiveData<Boolean> fallbackFlag;

  private final MutableLiveData<String> mandatoryUpdateMessage;

  private final MutableLiveData<String> optionalUpdateMessage;

  private final MutableLiveData<String> maintenanceMessage;

  /**
   * Holds the splash request's subscription so that onCleared can drop it when the view model goes
   * away.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public AppPreferences preferenceHelper;

  public SplashViewModel(ApiRepository remoteRepository) {
    Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
    this.remoteRepository = remoteRepository;
    this.splashResponse = new MutableLiveData<Resource<SplashResponseModel>>();
    this.loginNavigation = new MutableLiveData<Boolean>();
    this.homeNavigation = new MutableLiveData<Boolean>();
    this.fallbackFlag = new MutableLiveData<Boolean>();
    this.mandatoryUpdateMessage = new MutableLiveData<String>();
    this.optionalUpdateMessage = new MutableLiveData<String>();
    this.maintenanceMessage = new MutableLiveData<String>();
  }

  /**
   * LOADING is posted before subscribing so that observers see it first. The request runs on the
   * io scheduler, and results arrive on the Android main thread. Each call adds another
   * subscription, and earlier ones are not cancelled.
   */
  public final void fetchSplashConfig(String appVersion, String platform) {
    this.splashResponse.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
    this.disposables.add(this.remoteRepository.fetchSplash(appVersion, platform).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<SplashResponseModel>() {
      // Completion posts nothing, because onNext or onError has already posted the result.
      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        // The cast to HttpException throws for any other error type. The catch then reports ERROR without
        // error details, so observers always receive ERROR either way.
        try {
          getSplashResponse().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) error)));
        } catch (Exception ignored) {
          getSplashResponse().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
        }
        // The error is logged between dash markers after its status has been posted.
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("--------");
        messageBuilder.append(error.getMessage());
        messageBuilder.append("----------");
        Timber.Forest.e(messageBuilder.toString());
      }

      @Override
      public void onNext(SplashResponseModel splashResponseModel) {
        Intrinsics.checkNotNullParameter(splashResponseModel, "checkAndroidVersionResponseModel");
        getSplashResponse().postValue(new Resource<>(ResourceStatus.SUCCESS, splashResponseModel, null));
      }
    }));
  }

  @Override
  protected void onCleared() {
    // clear() disposes the pending request, so no callback posts after the view model is gone.
    this.disposables.clear();
    super.onCleared();
  }

  public final void navigateFromSplash(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Onboarding is turned off on every call, before the route is chosen.
    getPreferenceHelper().setShowOnBoarding(false);
    CharSequence userAccessToken = getPreferenceHelper().getUserAccessToken();
    // An empty token counts the same as a missing one.
    boolean noToken = userAccessToken == null || userAccessToken.length() == 0;
    AppPreferences preferences = getPreferenceHelper();
    // Logged in users go home unless their account deletion is pending; guests only with the free tour
    MutableLiveData<Boolean> mutableLiveData = (!noToken ? !preferences.isRequestDeleteAccount() : preferences.isFreeTourEnabled()) ? this.homeNavigation : this.loginNavigation;
    Boolean bool = Boolean.TRUE;
    mutableLiveData.postValue(bool);
  }

  public final MutableLiveData<Resource<SplashResponseModel>> getSplashResponse() {
    return this.splashResponse;
  }

  public final MutableLiveData<Boolean> getFallbackFlag() {
    return this.fallbackFlag;
  }

  public final MutableLiveData<String> getMandatoryUpdateMessage() {
    return this.mandatoryUpdateMessage;
  }

  public final MutableLiveData<String> getOptionalUpdateMessage() {
    return this.optionalUpdateMessage;
  }

  public final AppPreferences getPreferenceHelper() {
    AppPreferences appPreferences = this.preferenceHelper;
    if (appPreferences != null) {
      return appPreferences;
    }
    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
    return null;
  }

  public final MutableLiveData<Boolean> getLoginNavigation() {
    return this.loginNavigation;
  }

  public final MutableLiveData<Boolean> getHomeNavigation() {
    return this.homeNavigation;
  }

  public final MutableLiveData<String> getMaintenanceMessage() {
    return this.maintenanceMessage;
  }

  /**
   * A null model does nothing, not even the config step. The config is applied before the status
   * check, so translations are stored whether or not the user may continue. Only a status of FALSE
   * stops navigation; TRUE and null both navigate.
   */
  public final void handleSplashResponse(SplashResponseModel splashResponseModel, Context context) {
    Intrinsics.checkNotNullParameter(context, "requireContext");
    if (splashResponseModel != null) {
      Boolean status = splashResponseModel.getStatus();
      Boolean mandatory_update = splashResponseModel.getMandatory_update();
      applyConfigFile(splashResponseModel, context);
      if (!Intrinsics.areEqual(status, Boolean.FALSE)) {
        navigateFromSplash(context);
        return;
      }
      // A missing message or category becomes an empty string, so a missing category leads to the
      // maintenance message.
      String message = splashResponseModel.getMessage();
      if (message == null) {
        message = "";
      }
      String category = splashResponseModel.getCategory();
      if (category == null) {
        category = "";
      }
      MutableLiveData<String> mutableLiveData;
      // Category "update" posts to the mandatory channel only when mandatory_update is TRUE, and
      // to the optional one otherwise. Every other category, "maintenance" or not, posts to
      // maintenanceMessage.
      if (Intrinsics.areEqual(category, "update")) {
        mutableLiveData = Intrinsics.areEqual(mandatory_update, Boolean.TRUE) ? this.mandatoryUpdateMessage : this.optionalUpdateMessage;
      } else {
        Intrinsics.areEqual(category, "maintenance");
        mutableLiveData = this.maintenanceMessage;
      }
      mutableLiveData.postValue(message);
    }
  }

  /**
   * There are three outcomes. A flagged download replaces the app config and stores the
   * translations and their update time. Otherwise, cached translations are reloaded. With neither,
   * the update time is cleared and fallbackFlag is raised. Any exception along the way, such as a
   * parse failure, ends the same way as the last case.
   */
  public final void applyConfigFile(SplashResponseModel splashResponseModel, Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    try {
      if (splashResponseModel != null && Intrinsics.areEqual(splashResponseModel.getConfig_file_download(), Boolean.TRUE)) {
        ConfigFile config_file = splashResponseModel.getConfig_file();
        // With config_file or its translations null, String.valueOf gives "null", which JSONObject
        // rejects with a JSONException, so the catch raises the fallback. Parsing happens before
        // the preference writes, so a failed parse leaves the stored translations unchanged.
        AppController.Companion.setAppConfigData(new JSONObject(String.valueOf(config_file == null ? null : config_file.getTranslations())));
        AppPreferences preferenceHelper = getPreferenceHelper();
        ConfigFile config_file2 = splashResponseModel.getConfig_file();
        preferenceHelper.setLocalizationData(String.valueOf(config_file2 == null ? null : config_file2.getTranslations()));
        AppPreferences preferenceHelper2 = getPreferenceHelper();
        ConfigFile config_file3 = splashResponseModel.getConfig_file();
        preferenceHelper2.setConfigFileUpdatedOn(config_file3 != null ? config_file3.getUpdated_on() : null);
      } else if (getPreferenceHelper().getLocalizationData() != null) {
        AppController.Companion.setAppConfigData(new JSONObject(getPreferenceHelper().getLocalizationData()));
      } else {
        getPreferenceHelper().setConfigFileUpdatedOn(null);
        this.fallbackFlag.postValue(Boolean.TRUE);
      }
      // The log sits inside the try, so a failure while serialising the config also triggers the
      // fallback.
      Timber.Forest.d("appConfigData=>%s", new Gson().toJson(AppController.Companion.getAppConfigData()));
    } catch (Exception ignored) {
      getPreferenceHelper().setConfigFileUpdatedOn(null);
      this.fallbackFlag.postValue(Boolean.TRUE);
    }
  }
}
