/*
 * Holds the state of a payment-method screen as LiveData: localised labels, chooser visibility
 * flags, the saved card list and the status of two network calls. fetchProfile and
 * changePaymentMethod each publish LOADING at once, run their repository call on the IO scheduler
 * and publish SUCCESS or ERROR on the main thread. updateSavedCards and
 * handleChangePaymentResponse turn those results into the card list and the changed flag. The text
 * methods read localisationUtil, which the injector assigns after construction, so they must not
 * run before injection. All subscriptions share one CompositeDisposable that is cleared with the
 * ViewModel.
 */
package app.invoice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.invoice.model.ChangePaymentMethodRequestModel;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;

import retrofit2.HttpException;

import logging.AppLog;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

import app.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class PaymentMethodViewModel extends ViewModel {

    // Set by PaymentMethodViewModelInjector after construction
    public LocalisationUtil localisationUtil;

    /**
     * Source of both network calls; each returns a stream that this class subscribes to and adds
     * to disposables.
     */
    private final ApiRepository repository;

    /**
     * Label and visibility state for the view; each stays null until loadPaymentTexts or
     * updateChooserState sets it.
     */
    private final MutableLiveData<String> choosePaymentMethodText;
    private final MutableLiveData<Boolean> paymentMethodChooserVisible;
    private final MutableLiveData<Boolean> paymentMethodChooserHidden;
    private final MutableLiveData<String> creditDebitCardText;
    private final MutableLiveData<String> otherPaymentMethodsText;
    private final MutableLiveData<String> payWithDifferentCardText;
    private final MutableLiveData<String> payWithCashText;
    private final MutableLiveData<String> doneText;
    /**
     * Becomes true only through handleChangePaymentResponse and is never reset here.
     */
    private final MutableLiveData<Boolean> paymentMethodChanged;

    private final MutableLiveData<List<SavedCard>> savedCards;
    /**
     * Wraps the profile call as LOADING, then SUCCESS with the model or ERROR with mapped error
     * details.
     */
    private final MutableLiveData<Resource<GetProfileResponseModel>> profileResponse;
    private final MutableLiveData<Resource<BaseResponse>> changePaymentResponse;

    /**
     * Tracks every in-flight request so onCleared can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentMethodViewModel(ApiRepository repository) {
        super();
        this.repository = repository;
        choosePaymentMethodText = new MutableLiveData<>();
        paymentMethodChooserVisible = new MutableLiveData<>();
        paymentMethodChooserHidden = new MutableLiveData<>();
        creditDebitCardText = new MutableLiveData<>();
        otherPaymentMethodsText = new MutableLiveData<>();
        payWithDifferentCardText = new MutableLiveData<>();
        payWithCashText = new MutableLiveData<>();
        doneText = new MutableLiveData<>();
        paymentMethodChanged = new MutableLiveData<>();
        savedCards = new MutableLiveData<>();
        profileResponse = new MutableLiveData<>();
        changePaymentResponse = new MutableLiveData<>();
    }

    /**
     * Builds the request from the job id and mode, then reports progress through
     * changePaymentResponse rather than returning a value.
     */
    public final void changePaymentMethod(Long jobID, String paymentMode) {
        ChangePaymentMethodRequestModel request = new ChangePaymentMethodRequestModel(jobID, paymentMode);
        // setValue publishes immediately, so this must be called on the main thread; observers see
        // LOADING before any result can arrive.
        changePaymentResponse.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        // The call runs on the IO scheduler, and results come back on the main thread, where
        // setValue is allowed.
        disposables.add(repository.changePaymentMethod(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<BaseResponse>() {
                // Nothing to do here, because onNext already published the result.
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                    // The cast fails for non-HTTP errors such as a network failure; that exception
                    // is caught below and ERROR is published with no error details.
                    try {
                        changePaymentResponse.setValue(new Resource<>(ResourceStatus.ERROR, null,
                            ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                    } catch (Exception exception) {
                        changePaymentResponse.setValue(new Resource<>(ResourceStatus.ERROR, null, null));
                    }
                    // Logging runs after either branch, so every failure is logged.
                    AppLog.Companion.error("--------" + throwable.getMessage() + "----------");
                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    // A SUCCESS status only means the call returned; whether the server accepted
                    // the change is checked in handleChangePaymentResponse.
                    changePaymentResponse.setValue(new Resource<>(ResourceStatus.SUCCESS, baseResponse, null));
                }
            }));
    }

    public final MutableLiveData<List<SavedCard>> getSavedCards() {
        return savedCards;
    }

    public final MutableLiveData<Resource<BaseResponse>> getChangePaymentResponse() {
        return changePaymentResponse;
    }

    public final MutableLiveData<String> getCreditDebitCardText() {
        return creditDebitCardText;
    }

    public final MutableLiveData<String> getDoneText() {
        return doneText;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public final MutableLiveData<String> getOtherPaymentMethodsText() {
        return otherPaymentMethodsText;
    }

    public final MutableLiveData<String> getPayWithCashText() {
        return payWithCashText;
    }

    public final MutableLiveData<String> getPayWithDifferentCardText() {
        return payWithDifferentCardText;
    }

    /**
     * Same LOADING, then SUCCESS or ERROR flow as changePaymentMethod, published to
     * profileResponse.
     */
    public final void fetchProfile() {
        profileResponse.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        disposables.add(repository.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<GetProfileResponseModel>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                    // As in changePaymentMethod, a non-HTTP failure yields ERROR with null details
                    // instead of crashing.
                    try {
                        profileResponse.setValue(new Resource<>(ResourceStatus.ERROR, null,
                            ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                    } catch (Exception exception) {
                        profileResponse.setValue(new Resource<>(ResourceStatus.ERROR, null, null));
                    }
                    AppLog.Companion.error("--------" + throwable.getMessage() + "----------");
                }

                @Override
                public void onNext(GetProfileResponseModel getProfileResponseModel) {
                    profileResponse.setValue(new Resource<>(ResourceStatus.SUCCESS, getProfileResponseModel, null));
                }
            }));
    }

    public final MutableLiveData<Resource<GetProfileResponseModel>> getProfileResponse() {
        return profileResponse;
    }

    /**
     * Linear search comparing each card's token with iban; for tokens ["a", "b"] and iban "b" the
     * result is 1.
     */
    public final int indexOfSavedCard(String iban, List<SavedCard> dummyCards) {
        // A null or empty list skips the loop and yields -1.
        if (dummyCards != null && !dummyCards.isEmpty()) {
            int size = dummyCards.size();
            for (int index = 0; index < size; index++) {
                SavedCard card = dummyCards.get(index);
                // Objects.equals treats a null card as having a null token, so a null iban matches
                // the first null card or the first card with a null token.
                if (Objects.equals(card == null ? null : card.getToken(), iban)) {
                    return index;
                }
            }
        }
        // -1 means no card matched.
        return -1;
    }

    public final MutableLiveData<Boolean> getPaymentMethodChooserVisible() {
        return paymentMethodChooserVisible;
    }

    public final MutableLiveData<String> getChoosePaymentMethodText() {
        return choosePaymentMethodText;
    }

    /**
     * Disposing pending subscriptions stops callbacks from writing LiveData after the ViewModel is
     * gone.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * Takes the body from a SUCCESS changePaymentResponse and raises paymentMethodChanged only
     * when the server status is true.
     */
    public final void handleChangePaymentResponse(BaseResponse baseResponse) {
        if (baseResponse != null) {
            Boolean status = baseResponse.getStatus();
            // Objects.equals keeps a null status from unboxing, so null or false is ignored.
            if (Objects.equals(status, Boolean.TRUE)) {
                // postValue delivers on the main thread, so this may be called from any thread.
                paymentMethodChanged.postValue(Boolean.TRUE);
            }
        }
    }

    /**
     * A null model leaves the current list unchanged, while a model without data sets the list to
     * null.
     */
    public final void updateSavedCards(GetProfileResponseModel model) {
        if (model != null) {
            ProfileModel data = model.getData();
            savedCards.setValue(data == null ? null : data.getSavedCards());
        }
    }

    /**
     * Each label pairs a bundled string resource with a localisation key; localisationUtil must
     * already be injected, or the first call throws.
     */
    public final void loadPaymentTexts() {
        creditDebitCardText.setValue(
            getLocalisationUtil().getLocalisedString(
                R.string.credit_debit_card,
                "paymentscreen_CREDITORDEBITCARD"
            ));
        otherPaymentMethodsText.setValue(
            getLocalisationUtil().getLocalisedString(
                R.string.other_payment_methods,
                "paymentscreen_OTHERPAYMENTMETHODS"
            ));
        payWithDifferentCardText.setValue(
            getLocalisationUtil().getLocalisedString(
                R.string.pay_with_different_card,
                "paymentscreen_PAYWITHDIFFERENTCARD"
            ));
        payWithCashText.setValue(
            getLocalisationUtil().getLocalisedString(
                R.string.pay_with_cash,
                "paymentmethodscreen_PAYWITHCASH"
            ));
        doneText.setValue(
            getLocalisationUtil().getLocalisedString(R.string.done, "paymentmethodscreen_DONE"));
    }

    /**
     * Sets hidden and visible as a matching opposite pair and loads the chooser title, which also
     * needs localisationUtil to be injected.
     */
    public final void updateChooserState() {
        paymentMethodChooserHidden.setValue(Boolean.FALSE);
        paymentMethodChooserVisible.setValue(Boolean.TRUE);
        choosePaymentMethodText.setValue(
            getLocalisationUtil().getLocalisedString(
                R.string.choose_payment_method,
                "paymentmethodscreen_CHOOSEPAYMENTMETHOD"
            ));
    }
}
