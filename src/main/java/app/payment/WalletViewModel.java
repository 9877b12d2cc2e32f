/*
 * Drives a wallet screen by exposing observable state for the toolbar, balance, saved cards,
 * errors and email checks. fetchProfile and removeCard put a LOADING Resource into their state,
 * run the repository request on the computation scheduler and deliver SUCCESS or ERROR on the main
 * thread. The UI then passes those results back into updateProfile or handleRemoveCardResponse,
 * which update the balance text, card list and info message. LocalisationUtil and AppPreferences
 * are field-injected after construction and must be present before most methods run. onCleared
 * disposes any requests still in flight.
 */
package app.payment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import logging.AppLog;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RemoveCardRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.RemoveCardResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;
import observers.RequestObserver;
import schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

import java.util.List;

public final class WalletViewModel extends ViewModel {
    private final ApiRepository remoteRepository;
    /**
     * Collects every network subscription so that onCleared can cancel them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Boolean> toolbarVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> toolbarText = new MutableLiveData<>();
    private final MutableLiveData<String> availableBalance = new MutableLiveData<>();
    private final MutableLiveData<String> addBalanceText = new MutableLiveData<>();
    private final MutableLiveData<String> savedCardsLabel = new MutableLiveData<>();
    private final MutableLiveData<String> savedCardsInfo = new MutableLiveData<>();
    private final MutableLiveData<String> walletBalance = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emailMissing = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<String> balanceDisplay = new MutableLiveData<>();
    private final MutableLiveData<List<SavedCard>> savedCards = new MutableLiveData<>();
    /**
     * Carries the whole lifecycle of a profile request as LOADING, SUCCESS or ERROR, with data or
     * an error body.
     */
    private final MutableLiveData<Resource<GetProfileResponseModel>> profileState = new MutableLiveData<>();
    private final MutableLiveData<Resource<RemoveCardResponseModel>> removeCardState = new MutableLiveData<>();

    public LocalisationUtil localisationUtil;

    public AppPreferences preferenceHelper;

    /**
     * Last composed balance text. It stays null until updateProfile has run with a non-null
     * response.
     */
    private String balanceText;

    public WalletViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    /**
     * Chooses between two messages: one for a list holding at least one card, and an empty-state
     * message for a null or empty list. It uses setValue, so it must run on the main thread.
     */
    private void updateSavedCardsInfo(List<SavedCard> savedCards) {
        if (savedCards != null && 0 < savedCards.size()) {
            savedCardsInfo.setValue(getLocalisationUtil().getLocalisedString(R.string.saved_cards_info, "walletscreen_THECARDDETAILSWILLAPPEARHEREWHENYOUSAVETHECARDDETAILSDURINGPAYMENT"));
        } else {
            savedCardsInfo.setValue(getLocalisationUtil().getLocalisedString(R.string.empty_saved_cards_info, "walletscreen_YOUHAVENTSAVEDANYCARDSYET.PLEASESAVETHECARDNEXTTIMEWHENYOUMAKEAPAYMENTTOAPPEARHERE"));
        }
    }


    /**
     * Uses postValue, so it can be called from any thread. A null context gives a null title.
     */
    public final void setMyWalletTitle(Context context) {
        toolbarVisibility.postValue(true);
        toolbarText.postValue(context == null ? null : context.getString(R.string.my_wallet));
    }

    /**
     * Ids that match no case leave both toolbar values unchanged. The log line then shows whatever
     * text was there before.
     */
    public final void setToolbarForFragment(int fragmentId) {
        switch (fragmentId) {
            case R.id.addBalanceFragment -> {
                toolbarVisibility.setValue(true);
                toolbarText.setValue(getLocalisationUtil().getLocalisedString(R.string.add_balance, "addbalancescreen_ADDBALANCE"));

            }
            case R.id.myWalletFragment -> {
                toolbarVisibility.setValue(true);
                toolbarText.setValue(getLocalisationUtil().getLocalisedString(R.string.my_wallet, "walletscreen_MYWALLET"));
            }
            case R.id.paymentFragment -> {
                // The payment screen hides the toolbar but still updates its text, so a later
                // screen that shows the toolbar sees the correct text.
                toolbarVisibility.setValue(false);
                toolbarText.setValue(getLocalisationUtil().getLocalisedString(R.string.online_payment, "paymentmethodscreen_ONLINEPAYMENT"));
            }
            case R.id.paymentMethodFragment -> {
                toolbarVisibility.setValue(true);
                toolbarText.setValue(getLocalisationUtil().getLocalisedString(R.string.choose_payment_method, "paymentmethodscreen_CHOOSEPAYMENTMETHOD"));
            }

        }
        // The values were set synchronously above, so getValue already returns the text chosen for
        // this fragment.
        AppLog.INSTANCE.info("toolBarText=>%s", this.toolbarText.getValue());
    }

    public final MutableLiveData<String> getAddBalanceText() {
        return addBalanceText;
    }

    public final MutableLiveData<String> getAvailableBalanceText() {
        return availableBalance;
    }

    public final MutableLiveData<String> getWalletBalanceText() {
        return walletBalance;
    }

    public final MutableLiveData<List<SavedCard>> getSavedCards() {
        return savedCards;
    }

    public final String getPleaseUpdateEmailText() {
        return getLocalisationUtil().getLocalisedString(R.string.please_update_email, "account_PLEASEUPDATEMAILID");
    }

    public final LocalisationUtil getLocalisationUtil() {
        if (localisationUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
            return null;
        } else {
            return this.localisationUtil;
        }
    }

    public final MutableLiveData<String> getBalanceDisplay() {
        return this.balanceDisplay;
    }

    public final String getCancelText() {
        return getLocalisationUtil().getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL");
    }

    /**
     * Same fail-fast rule as getLocalisationUtil: an uninjected field raises an exception here.
     */
    public final AppPreferences getPreferenceHelper() {
        if (preferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
            return null;
        } else {
            return this.preferenceHelper;
        }
    }

    /**
     * LOADING is published synchronously before the request starts, so observers can show progress
     * at once.
     */
    public final void fetchProfile() {
        profileState.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        disposables.add(remoteRepository.getProfile()
                .subscribeOn(Schedulers.getComputationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<GetProfileResponseModel>() {
                    @Override
                    public void onSuccess(GetProfileResponseModel getProfileResponseModel) {
                        getProfileState().setValue(new Resource<>(ResourceStatus.SUCCESS, getProfileResponseModel, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that are not HTTP errors fail the cast and are reported without details
                        try {
                            // Only HTTP errors carry a response body for the mapper. Any other
                            // throwable fails the cast and falls through to the catch.
                            getProfileState().setValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(((HttpException) e))));
                        } catch (Exception ex) {
                            getProfileState().setValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        // Logging runs after either error branch, so every failure is recorded
                        // whether or not details were extracted.
                        AppLog.INSTANCE.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public final MutableLiveData<Resource<GetProfileResponseModel>> getProfileState() {
        return this.profileState;
    }

    public final MutableLiveData<Resource<RemoveCardResponseModel>> getRemoveCardState() {
        return this.removeCardState;
    }

    public final MutableLiveData<String> getSavedCardsInfo() {
        return this.savedCardsInfo;
    }

    public final MutableLiveData<String> getSavedCardsLabel() {
        return this.savedCardsLabel;
    }

    public final MutableLiveData<Boolean> getEmailMissing() {
        return this.emailMissing;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<Boolean> getToolbarVisibility() {
        return this.toolbarVisibility;
    }

    public final MutableLiveData<String> getToolbarText() {
        return this.toolbarText;
    }

    public final String getYesText() {
        return getLocalisationUtil().getLocalisedString(R.string.yes_text, "accounteditscreen_YES");
    }

    /**
     * Does nothing for a null response. It stores the balance in preferences, then composes the
     * display text. For example, a balance of 150 gives "150", a space and the localised currency
     * label. Saved cards and their info message are refreshed from the same data. setValue and
     * postValue are mixed here, so this method must be called on the main thread.
     */
    public final void updateProfile(Context context, GetProfileResponseModel profileResponseModel, Boolean showBalance) {
        if (profileResponseModel != null) {
            getPreferenceHelper().setWalletBalance(String.valueOf(profileResponseModel.getData() == null ? null : profileResponseModel.getData().getWallet_balance()));

            balanceText = (profileResponseModel.getData() == null ? null : profileResponseModel.getData().getWallet_balance()) + " " + getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR");
            walletBalance.postValue(balanceText);
            savedCards.postValue(profileResponseModel.getData() == null ? null : profileResponseModel.getData().getSavedCards());
            updateSavedCardsInfo(profileResponseModel.getData() == null ? null :profileResponseModel.getData().getSavedCards());
            // areEqual treats a null flag the same as false, so the balance is shown only when the
            // flag is explicitly true.
            if (Intrinsics.areEqual(showBalance, Boolean.TRUE)) {
                // Published synchronously, while walletBalance above is posted. Observers of
                // balanceDisplay may therefore see the update first.
                balanceDisplay.setValue(balanceText);
            }

        }
    }

    /**
     * On a successful status it removes the item at position from the caller's own list, which
     * mutates that list, and republishes it. A position outside the list throws
     * IndexOutOfBoundsException. The info message is taken from the response's card list, not from
     * the trimmed local list. A false or null status posts the server message instead, and a null
     * response is ignored.
     */
    public final void handleRemoveCardResponse(RemoveCardResponseModel removeCardResponseModel, List<SavedCard> cardsList, int position) {
        if (removeCardResponseModel != null) {
            if (Intrinsics.areEqual(removeCardResponseModel.getStatus(), Boolean.TRUE)) {
                if (cardsList != null) {
                    cardsList.remove(position);
                }
                savedCards.postValue(cardsList);
                updateSavedCardsInfo(removeCardResponseModel.getData() == null ? null : removeCardResponseModel.getData().getSavedCards());

            } else {
                errorMessage.postValue(removeCardResponseModel.getMessage());
            }
        }
    }

    // Flags a missing email so the UI can ask the user to add one
    public final boolean hasEmail() {
        // Null and empty addresses both count as missing. emailMissing is only ever set to true
        // here and is never reset to false by this class.
        boolean hasEmail;
        CharSequence userEmail = getPreferenceHelper().getUserEmail();
        boolean isEmailEmpty;
        if (userEmail != null && userEmail.length() != 0) {
            isEmailEmpty = false;
        } else {
            isEmailEmpty = true;
        }
        if (isEmailEmpty) {
            emailMissing.setValue(true);
            hasEmail = false;
        } else {
            hasEmail = true;
        }
        return hasEmail;
    }

    /**
     * Republishes whatever updateProfile last composed, which is null if no profile has been
     * applied yet.
     */
    public final void publishBalanceDisplay() {
        balanceDisplay.setValue(balanceText);
    }

    /**
     * A null card still sends a request, with token, language and expiry all null. LOADING is
     * published before the call.
     */
    public final void removeCard(SavedCard savedCard) {
        removeCardState.setValue(new Resource<>(ResourceStatus.LOADING, null, null));
        RemoveCardRequestModel removeCardRequestModel = new RemoveCardRequestModel(savedCard == null ? null : savedCard.getToken(),
                              savedCard == null ? null : savedCard.getLanguage(),savedCard == null ? null :savedCard.getExpiry_date());

        disposables.add(remoteRepository.removeCard(removeCardRequestModel)
                .subscribeOn(Schedulers.getComputationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<RemoveCardResponseModel>() {
                    @Override
                    public void onSuccess(RemoveCardResponseModel removeCardResponseModel) {
                        getRemoveCardState().setValue(new Resource<>(ResourceStatus.SUCCESS, removeCardResponseModel, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that are not HTTP errors fail the cast and are reported without details
                        try {
                            // Same handling as the profile request: non-HTTP errors fail the cast
                            // and produce an ERROR Resource with no details.
                            getRemoveCardState().setValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(((HttpException) e))));
                        } catch (Exception ex) {
                            getRemoveCardState().setValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.INSTANCE.error("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }


    /**
     * Sets the non-empty saved-cards message by default. updateProfile later replaces it with the
     * empty-state text when no cards come back.
     */
    public final void initLabels() {
        availableBalance.setValue(getLocalisationUtil().getLocalisedString(R.string.available_balance, "walletscreen_AVAILABLEBALANCE"));
        addBalanceText.setValue(getLocalisationUtil().getLocalisedString(R.string.add_balance, "walletscreen_ADDBALANCE"));
        savedCardsLabel.setValue(getLocalisationUtil().getLocalisedString(R.string.saved_cards, "walletscreen_SAVEDCARDS"));
        savedCardsInfo.setValue(getLocalisationUtil().getLocalisedString(R.string.saved_cards_info, "walletscreen_THECARDDETAILSWILLAPPEARHEREWHENYOUSAVETHECARDDETAILSDURINGPAYMENT"));
    }

    @Override
    protected void onCleared() {
        // Cancels pending requests so that their callbacks cannot write to LiveData after the view
        // model has been cleared.
        disposables.clear();
        super.onCleared();
    }
}
