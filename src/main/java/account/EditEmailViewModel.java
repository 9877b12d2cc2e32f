/*
 * Validates an email entered by the user and, if it passes, sends it to the server. The request
 * state, the outcome, an error message and localised labels are all exposed through LiveData.
 * submitEmail reads the email LiveData and starts the request. updateEmailResult carries progress,
 * and emailUpdateStatus carries the server's verdict. The factory sets the localisation helper and
 * preferences as public fields after construction, and they must be present before loadLabels,
 * submitEmail or a successful response uses them.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.my_account.model.EditEmailRequestModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.EmailValidator;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import logging.AppLog;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.RequestObserver;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import retrofit2.HttpException;

public final class EditEmailViewModel extends ViewModel {

    private final ApiRepository remoteRepository;
    private final MutableLiveData<Resource<BaseResponse>> updateEmailResult = new MutableLiveData<>();
    /**
     * Pairs the server's success flag with its message; it is written only after a response
     * arrives, never on a network error.
     */
    private final MutableLiveData<Pair<Boolean, String>> emailUpdateStatus = new MutableLiveData<>();
    /**
     * Set only when validation fails; a later valid submit does not clear it.
     */
    private final MutableLiveData<String> emailErrorText = new MutableLiveData<>();
    private final MutableLiveData<String> email = new MutableLiveData<>();
    private final MutableLiveData<String> emailHint = new MutableLiveData<>();
    private final MutableLiveData<String> saveText = new MutableLiveData<>();
    private final MutableLiveData<String> noInternetText = new MutableLiveData<>();
    public LocalisationUtil localisationUtil;
    public AppPreferences preferenceHelper;

    public EditEmailViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    private final void updateEmail() {
        updateEmailResult.setValue(new Resource<>(ResourceStatus.LOADING, null, null));

        EditEmailRequestModel editEmailRequestModel = new EditEmailRequestModel();
        final String requestedEmail = email.getValue();
        editEmailRequestModel.setEmail(requestedEmail);

        remoteRepository.editEmail(editEmailRequestModel)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // SUCCESS is published for every response that arrives, whatever its
                        // status; whether the server accepted the change is reported separately
                        // through emailUpdateStatus.
                        updateEmailResult.setValue(new Resource<>(ResourceStatus.SUCCESS, baseResponse, null));

                        if (baseResponse.getStatus() != null && Boolean.TRUE.equals(baseResponse.getStatus())) {
                            // Stores the email that was sent in the request, not the field's
                            // value when the response arrives.
                            getPreferenceHelper().setUserEmail(requestedEmail);
                            // postValue queues the update for the main thread, so observers see it
                            // after the SUCCESS value already set synchronously above.
                            emailUpdateStatus.postValue(new Pair<>(Boolean.TRUE, baseResponse.getMessage()));
                        } else {
                            // A null or false status lands here, and the stored preference email
                            // stays unchanged.
                            emailUpdateStatus.postValue(new Pair<>(Boolean.FALSE, baseResponse.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-HTTP throwables fail the cast and are caught, as are mapper
                        // failures, giving ERROR without an error body.
                        try {
                            updateEmailResult.setValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception ex) {
                            updateEmailResult.setValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.log("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final MutableLiveData<Resource<BaseResponse>> getUpdateEmailResult() {
        return updateEmailResult;
    }

    public final MutableLiveData<Pair<Boolean, String>> getEmailUpdateStatus() {
        return emailUpdateStatus;
    }

    public final MutableLiveData<String> getEmailErrorText() {
        return emailErrorText;
    }

    public final MutableLiveData<String> getEmailHint() {
        return emailHint;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public final MutableLiveData<String> getNoInternetText() {
        return noInternetText;
    }

    public final AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    public final MutableLiveData<String> getSaveText() {
        return saveText;
    }

    public final MutableLiveData<String> getEmail() {
        return email;
    }

    /**
     * Sets three labels in turn with setValue, each looked up by string resource id and key.
     */
    public final void loadLabels() {
        String local = getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET");
        noInternetText.setValue(local);

        String emailHint = getLocalisationUtil().getLocalisedString(R.string.hint_enter_email_id, "myaccountscreen_ENTEREMAILADDRESS");
        this.emailHint.setValue(emailHint);

        String save = getLocalisationUtil().getLocalisedString(R.string.save, "myaccountscreen_SAVE");
        saveText.setValue(save);
    }

    /**
     * Invalid input only sets the error text and sends nothing; valid input starts updateEmail,
     * which reads the same email value again.
     */
    public final void submitEmail() {
        if (!EmailValidator.isValidEmail(email.getValue())) {
            String error = getLocalisationUtil().getLocalisedString(R.string.error_valid_email, "account_PLEASEENTERVALIDEMAILD");
            emailErrorText.setValue(error);
        } else {
            updateEmail();
        }
    }

}
