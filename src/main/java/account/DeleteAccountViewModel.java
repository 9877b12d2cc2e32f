/*
 * Sends the account-deletion request and reports its progress as a Resource stream: LOADING, then
 * SUCCESS or ERROR. It also publishes two localised labels. The repository arrives through the
 * constructor, while the factory assigns the localisation helper and preferences to public fields
 * afterwards, so deleteAccount and loadLabels need those fields set first. The request runs on the
 * computation scheduler and its result is delivered on the main thread, where setValue is allowed.
 */
package account;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.login.model.RegisterCurrentDevice;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAccountRequest;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.common.StringKindChecker;
import logging.AppLog;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.RequestObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public final class DeleteAccountViewModel extends ViewModel {

    public LocalisationUtil localisationUtil;
    private final ApiRepository remoteRepository;
    private final MutableLiveData<String> titleText = new MutableLiveData<>();
    private final MutableLiveData<String> proceedText = new MutableLiveData<>();
    /**
     * Holds the latest state of the deletion call; it starts empty, and each deleteAccount call
     * pushes LOADING before the network result.
     */
    private final MutableLiveData<Resource<BaseResponse>> deleteAccountResult = new MutableLiveData<>();

    public AppPreferences preferenceHelper;

    public DeleteAccountViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    public final void deleteAccount() {
        // Published before the request is built, so observers can show progress even if the call
        // fails quickly.
        deleteAccountResult.setValue(new Resource<>(ResourceStatus.LOADING, null, null));

        RegisterCurrentDevice registerCurrentDevice = new RegisterCurrentDevice();
        registerCurrentDevice.setLogin_status(true);
        registerCurrentDevice.setDevice_name(Build.MODEL);
        registerCurrentDevice.setApp_version("5.1.1");
        registerCurrentDevice.setDevice_os_version(Build.VERSION.RELEASE);
        registerCurrentDevice.setDevice_type("Android");
        registerCurrentDevice.setDevice_label("Android");
        // The language id sent is whatever StringKindChecker returns for the stored user language;
        // this reads the injected preferences, so they must already be set.
        registerCurrentDevice.setApp_language_id(StringKindChecker.INSTANCE.getKind(getPreferenceHelper().getUserLanguage()));

        DeleteAccountRequest deleteAccountRequest = new DeleteAccountRequest();
        deleteAccountRequest.setCurrent_device(registerCurrentDevice);
        deleteAccountRequest.setCurrent_app_version("5.1.1");

        remoteRepository.deleteAccount(deleteAccountRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A status other than TRUE, including null, becomes an ERROR carrying the
                        // server message under a fixed code string, so observers handle a refused
                        // deletion on the same path as a failed call.
                        deleteAccountResult.setValue(
                                Boolean.TRUE.equals(response.getStatus())
                                        ? new Resource<>(ResourceStatus.SUCCESS, response, null)
                                        : new Resource<>(ResourceStatus.ERROR, null, new ApiErrorResponseModel("401", response.getMessage(), null, null))
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only HTTP failures can be mapped. Any other throwable fails the cast and
                        // lands in the catch, as does a mapper failure, and both give ERROR with
                        // no error body.
                        try {
                            deleteAccountResult.setValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception ex) {
                            deleteAccountResult.setValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.log("--------" + e.getMessage() + "----------");
                    }

                    // Left empty; the outcome is fully reported from onSuccess or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final MutableLiveData<Resource<BaseResponse>> getDeleteAccountResult() {
        return deleteAccountResult;
    }

    public final MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public final AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    public final MutableLiveData<String> getProceedText() {
        return proceedText;
    }

    /**
     * Needs the localisation helper injected first; both labels are set synchronously with
     * setValue.
     */
    public final void loadLabels() {
        titleText.setValue(getLocalisationUtil().getLocalisedString(R.string.delete_account, "account_DELETEACCOUNT"));
        proceedText.setValue(getLocalisationUtil().getLocalisedString(R.string.proceed, "landingscreen_PROCEED"));
    }

}
