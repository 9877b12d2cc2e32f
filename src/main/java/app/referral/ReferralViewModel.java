/*
 * Three calls feed the screen's LiveData. loadLabels posts two localised labels, and fetchReferral
 * posts the request's state to referralResult and isLoading. populateReferral copies a response's
 * title, subtitle, code and share text into their own values. fetchReferral never calls
 * populateReferral, so whoever observes referralResult must pass the SUCCESS data on.
 */
package app.referral;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.get_credit.model.ReferralCode;
import com.talraria.talrariaApp.ui.get_credit.model.ReferralResponseModel;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import logging.AppLog;
import retrofit2.HttpException;

/**
 * Backs the get-credit screen: loads the user's referral code and the texts shown and shared with
 * it.
 */
public final class ReferralViewModel extends ViewModel {

    /**
     * Set by ReferralViewModel_Factory after construction; loadLabels needs it.
     */
    public LocalisationUtil localisationUtil;

    private final ApiRepository remoteRepository;
    private final MutableLiveData<Resource<ReferralResponseModel>> referralResult = new MutableLiveData<>();
    /**
     * Posted true when a request starts and false when it ends with a value or an error. It has no
     * value before the first fetch.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<String> creditText = new MutableLiveData<>();
    private final MutableLiveData<String> inviteFriendsText = new MutableLiveData<>();
    private final MutableLiveData<String> referralTitle = new MutableLiveData<>();
    private final MutableLiveData<String> referralSubtitle = new MutableLiveData<>();
    private final MutableLiveData<String> referralCode = new MutableLiveData<>();
    private final MutableLiveData<String> referralShareText = new MutableLiveData<>();
    /**
     * Holds the request subscription until onCleared disposes it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ReferralViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    public final MutableLiveData<Resource<ReferralResponseModel>> getReferralResult() {
        return referralResult;
    }

    public final MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final MutableLiveData<String> getCreditText() {
        return creditText;
    }

    public final MutableLiveData<String> getInviteFriendsText() {
        return inviteFriendsText;
    }

    public final MutableLiveData<String> getReferralTitle() {
        return referralTitle;
    }

    public final MutableLiveData<String> getReferralSubtitle() {
        return referralSubtitle;
    }

    public final MutableLiveData<String> getReferralCode() {
        return referralCode;
    }

    public final MutableLiveData<String> getReferralShareText() {
        return referralShareText;
    }

    public final void loadLabels() {
        // Each text is looked up by resource id and a key. The values are posted, so this may be
        // called off the main thread.
        creditText.postValue(localisationUtil.getLocalisedString(R.string.get_credit, "menuscreen_GETCREDIT"));
        inviteFriendsText.postValue(localisationUtil.getLocalisedString(R.string.invite_friends, "getcreditscreen_INVITEFRIENDS"));
    }

    /**
     * Publishes LOADING, then SUCCESS with the server's answer or ERROR; isLoading is true while
     * the request runs.
     */
    public final void fetchReferral() {
        // isLoading is posted before the request starts so the screen can show its loader at once.
        isLoading.postValue(true);
        referralResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        // The request runs on the io scheduler and its callbacks on the main thread. The
        // subscription is kept in disposables.
        disposables.add(remoteRepository.getReferral()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ReferralResponseModel>() {
                    @Override
                    public void onNext(ReferralResponseModel referralResponseModel) {
                        // isLoading is reset before the result is posted.
                        isLoading.postValue(false);
                        referralResult.postValue(new Resource<>(ResourceStatus.SUCCESS, referralResponseModel, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading.postValue(false);
                        // Only an HttpException carries an error body; other failures give ERROR
                        // without one.
                        try {
                            // The cast throws ClassCastException for a failure that is not an
                            // HttpException, and the catch turns that into the ERROR without a
                            // body.
                            referralResult.postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception ex) {
                            referralResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // dispose(), unlike clear(), also ends the container, so any subscription added to it
        // afterwards is disposed at once.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * Shows the referral code with its title and subtitle and keeps the text to share. A response
     * without data changes nothing.
     */
    public final void populateReferral(ReferralResponseModel response) {
        // A null response and a response with null data are handled alike and change nothing.
        ReferralCode data = response == null ? null : response.getData();
        if (data == null) {
            return;
        }
        // Each field is posted as it is, so a null field posts null to its LiveData.
        referralTitle.postValue(data.getReferral_title());
        referralSubtitle.postValue(data.getReferral_subtitle());
        referralCode.postValue(data.getReferral_code());
        referralShareText.postValue(data.getReferral_share_text());
    }
}
