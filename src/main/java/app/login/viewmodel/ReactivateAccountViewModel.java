/*
 * Backs the account reactivation screen. It turns a verify-OTP response into a pair of localized
 * date labels, fills the two button captions with localized strings, and runs the reactivation
 * request, whose progress it publishes as a Resource. Every result goes out through
 * MutableLiveData fields, which the screen observes via the getters. The repository arrives
 * through the constructor, but preferenceHelper and localisationUtil are assigned only after
 * construction, so no method here may run before both are set.
 */
package app.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.login.model.DeleteAccount;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.DateFormatUtil;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import app.repository.ApiRepository;
import retrofit2.HttpException;
import timber.log.Timber;

import javax.inject.Inject;

public final class ReactivateAccountViewModel extends ViewModel {
    private final ApiRepository remoteRepository;
    /**
     * Assigned after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    public AppPreferences preferenceHelper;
    @Inject
    public LocalisationUtil localisationUtil;

    private final MutableLiveData<Resource<BaseResponse>> reactivateResult = new MutableLiveData<>();
    /**
     * first holds the formatted delete-request date and second holds the formatted deletion date.
     */
    private final MutableLiveData<Pair<String, String>> accountDeletionDates = new MutableLiveData<>();
    private final MutableLiveData<String> reactivateText = new MutableLiveData<>();
    private final MutableLiveData<String> cancelText = new MutableLiveData<>();

    @Inject
    public ReactivateAccountViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    /**
     * When the model or its deleted account is null, accountDeletionDates keeps its previous
     * value. Otherwise both dates are formatted in the user's stored language. Because it uses
     * setValue, this must run on the main thread.
     */
    public void loadDeletionDates(VerifyOtpResponseModel model) {
        if (model != null && model.getDeleted_account() != null) {
            DeleteAccount deleteAccount = model.getDeleted_account();
            getAccountDeletionDates().setValue(new Pair<>(
                    DateFormatUtil.INSTANCE.toFullDateLabel(deleteAccount.getDelete_request_date(), getPreferenceHelper().getUserLanguage()),
                    DateFormatUtil.INSTANCE.toFullDateLabel(deleteAccount.getDeletion_date(), getPreferenceHelper().getUserLanguage())));
        }
    }

    /**
     * Sets both captions synchronously and needs localisationUtil to be injected first.
     */
    public void loadButtonLabels() {
        reactivateText.setValue(getLocalisationUtil().getLocalisedString(R.string.yes_reactive,"reactivate_account_YES_REACTIVATE"));
        cancelText.setValue(getLocalisationUtil().getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL"));
    }

    /**
     * Publishes LOADING first, then SUCCESS with the response or ERROR. The call runs on the io
     * scheduler and its callbacks return on the main thread, which setValue requires.
     */
    public void reactivateAccount() {
        reactivateResult.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        remoteRepository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getReactivateResult().setValue(new Resource<BaseResponse>(ResourceStatus.SUCCESS, baseResponse, null));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            // The cast throws ClassCastException for a throwable that is not an
                            // HttpException, and the catch below handles that case.
                            getReactivateResult().setValue(new Resource<BaseResponse>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                        } catch (Exception e) {
                            // Failures that are not HTTP errors are reported without details.
                            getReactivateResult().setValue(new Resource<BaseResponse>(ResourceStatus.ERROR, null, null));
                        }
                        // Runs after either branch, so every failure is logged.
                        Timber.Forest.e("--------" + throwable.getMessage() + "----------");
                    }

                    // SUCCESS was already posted in onNext, so completion adds no state.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public MutableLiveData<String> getCancelText() {
        return cancelText;
    }

    public MutableLiveData<Pair<String, String>> getAccountDeletionDates() {
        return accountDeletionDates;
    }

    public LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    public MutableLiveData<Resource<BaseResponse>> getReactivateResult() {
        return reactivateResult;
    }

    public MutableLiveData<String> getReactivateText() {
        return reactivateText;
    }
}
