/*
 * Holds the state of the loyalty points screens as LiveData for the screen to observe, and fetches
 * loyalty detail and redeems points through the repository. Both network calls run on the
 * computation scheduler and deliver on the main thread, posting LOADING first and then SUCCESS or
 * ERROR as a Resource. A caller passes the SUCCESS payload to bindLoyaltyDetail or
 * handleRedeemResponse, which unpack it into the separate display fields. A redeem with a true
 * status is recorded in preferences and triggers a fresh detail load, so the totals refresh.
 * localisationUtil and preferenceHelper are assigned after construction and must be set before any
 * method that reads labels or preferences.
 */
package points;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDescription;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetail;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RedeemResponseModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;

import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import logging.AppLog;
import observers.RequestObserver;
import schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class LoyaltyViewModel extends ViewModel {
    private final ApiRepository repository;
    /**
     * Collects the subscriptions started by redeemPoints and loadLoyaltyDetail so that onCleared
     * can dispose all of them in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Public and left null by the constructor; LoyaltyViewModelInjector fills it, and
     * getLocalisationUtil throws until that has happened.
     */
    public LocalisationUtil localisationUtil;
    /**
     * Set to true by onDestinationChanged for both points destinations; nothing in this class sets
     * it back to false.
     */
    private final MutableLiveData<Boolean> pointsVisible = new MutableLiveData<>();
    private final MutableLiveData<String> pointsTitle = new MutableLiveData<>();
    private final MutableLiveData<String> howToEarnText = new MutableLiveData<>();
    private final MutableLiveData<String> historyLabel = new MutableLiveData<>();
    private final MutableLiveData<String> redeemLabel = new MutableLiveData<>();
    private final MutableLiveData<String> offersLabel = new MutableLiveData<>();

    /**
     * These display fields and the three integer fields below are written only by
     * bindLoyaltyDetail, so they stay unset until a detail payload has been bound.
     */
    private final MutableLiveData<String> currentPointsText = new MutableLiveData<>();
    private final MutableLiveData<String> currentClass = new MutableLiveData<>();
    private final MutableLiveData<String> pointsInfo = new MutableLiveData<>();
    private final MutableLiveData<String> nextClass = new MutableLiveData<>();
    private final MutableLiveData<String> nextDescription = new MutableLiveData<>();

    private final MutableLiveData<Integer> nextPoints = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentPoints = new MutableLiveData<>();
    private final MutableLiveData<Integer> redeemVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<String> redeemButtonText = new MutableLiveData<>();
    /**
     * Request state of the detail call; nothing in this class reads it back, so turning a SUCCESS
     * payload into display fields depends on a caller passing it to bindLoyaltyDetail.
     */
    private final MutableLiveData<Resource<LoyaltyDetailResponseModel>> loyaltyDetail = new MutableLiveData<>();
    /**
     * Request state of the redeem call; the payload becomes visible state only once it is passed
     * to handleRedeemResponse.
     */
    private final MutableLiveData<Resource<RedeemResponseModel>> redeemResult = new MutableLiveData<>();
    private final MutableLiveData<List<LoyaltyDescription>> loyaltyDescriptions = new MutableLiveData<>();
    private final MutableLiveData<List<HomeDataSpecialOffer>> specialOffers = new MutableLiveData<>();


    /**
     * Assigned by the injector like localisationUtil; handleRedeemResponse reads it through
     * getPreferenceHelper, which throws while it is still null.
     */
    public AppPreferences preferenceHelper;

    /**
     * Takes only the repository; LoyaltyViewModelFactory.get assigns the two public collaborators
     * right after this runs.
     */
    public LoyaltyViewModel(ApiRepository remoteRepository) {
        super();
        repository = remoteRepository;

    }



    /**
     * Starts a redeem request with no arguments and reports through redeemResult; each call starts
     * an independent request, so a second call while one is in flight sends another.
     */
    public final void redeemPoints() {

        // postValue only schedules delivery and keeps the latest pending value, so a result posted
        // before LOADING is dispatched can replace LOADING.
        redeemResult.postValue(new Resource(ResourceStatus.LOADING, null, null));
        disposables.add(repository.redeemPoints()
                .subscribeOn(Schedulers.getComputationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<RedeemResponseModel>() {


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The cast succeeds only for HTTP failures, whose error ApiErrorMapper
                            // converts into the error payload; any other throwable, such as a
                            // network failure, throws on the cast and lands in the catch.
                            redeemResult.postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));

                        } catch (Exception e2) {

                            // Posts ERROR with no error payload, so observers must accept a null
                            // error in this state.
                            redeemResult.postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        (AppLog.INSTANCE).log("--------"+e.getMessage()+"----------");
                    }

                    @Override
                    public void onSuccess(RedeemResponseModel responseModel) {
                        // SUCCESS only means the call returned a body; whether the redeem itself
                        // worked is decided later by the status flag in handleRedeemResponse.
                        redeemResult.postValue(new Resource(ResourceStatus.SUCCESS, responseModel, null));


                    }
                }));



    }

    /**
     * Posts the four section labels; each lookup passes LocalisationUtil a string resource id
     * together with a localisation key.
     */
    public final void loadLabels() {
        howToEarnText.postValue(getLocalisationUtil().getLocalisedString(R.string.how_to_earn_more_points,"loyaltyscreen_HOWTOEARNMOREPOINTS"));
        historyLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.history,"loyaltyscreen_HISTORY"));
        redeemLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.redeem_points,"loyaltyscreen_REDEEMPOINTS"));
        offersLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.offer_for_you,"loyaltyscreen_OFFERSFORYOU"));
    }


    /**
     * Shows the server message whenever a response exists, but only a status of true marks the
     * redeem done and reloads the detail; a false or null status leaves preferences untouched.
     */
    public final void handleRedeemResponse(RedeemResponseModel response) {
        if (response != null) {

            message.setValue(response.getMessage());

            // Intrinsics.areEqual compares with equals and accepts null, so a missing status
            // counts as not equal instead of failing.
            if (Intrinsics.areEqual(response.getStatus(),true)) {
                getPreferenceHelper().setRedeemDone(true);
                // The reload posts a new loyaltyDetail result, which has to go through
                // bindLoyaltyDetail again before the shown point count changes.
                loadLoyaltyDetail();


            }
        }
    }

    /**
     * Only the special offers are taken from the home data; a null argument leaves the current
     * list unchanged.
     */
    public final void onHomeDataLoaded(HomeData data) {
        if (data != null) {
            this.specialOffers.postValue(data.getSpecial_offers());
        }
    }


    /**
     * Sets the header for the two points destinations; any other destination id posts nothing, so
     * the previous title and visibility remain.
     */
    public final void onDestinationChanged(int destination) {

        if (destination==R.id.talrariaPointFragment){
            pointsVisible.postValue(true);
            pointsTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.talraria_points,"loyaltyscreen_MAHARAHPOINTS"));


        }else if(destination==R.id.pointHistoryFragment){
            pointsVisible.postValue(true);
            pointsTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.point_history,"loyaltyscreen_POINTHISTORY"));
        }

    }

    public final MutableLiveData<List<HomeDataSpecialOffer>> getSpecialOffers() {
        return this.specialOffers;
    }

    public final MutableLiveData<String> getCurrentClass() {
        return this.currentClass;
    }

    public final MutableLiveData<List<LoyaltyDescription>> getLoyaltyDescriptions() {
        return this.loyaltyDescriptions;
    }

    public final MutableLiveData<String> getPointsInfo() {
        return this.pointsInfo;
    }

    public final MutableLiveData<String> getHistoryLabel() {
        return this.historyLabel;
    }

    public final MutableLiveData<String> getHowToEarnText() {
        return this.howToEarnText;
    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below it is never
        // reached and callers never receive null.
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }


    /**
     * Same LOADING, SUCCESS or ERROR sequence as redeemPoints, posted into loyaltyDetail; it is
     * also called by handleRedeemResponse after a successful redeem.
     */
    public final void loadLoyaltyDetail() {

        loyaltyDetail.postValue(new Resource(ResourceStatus.LOADING, null, null));
        disposables.add(repository.getLoyaltyDetail()
                .subscribeOn(Schedulers.getComputationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<LoyaltyDetailResponseModel>() {


                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Non-HTTP failures throw on this cast and fall to the catch, which
                            // posts ERROR with no payload.
                            loyaltyDetail.postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));

                        } catch (Exception e2) {

                            loyaltyDetail.postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }
                        (AppLog.INSTANCE).log("--------"+e.getMessage()+"----------");
                    }

                    @Override
                    public void onSuccess(LoyaltyDetailResponseModel loyaltyDetailResponseModel) {
                        loyaltyDetail.postValue(new Resource(ResourceStatus.SUCCESS, loyaltyDetailResponseModel, null));


                    }
                }));
    }

    public final MutableLiveData<Resource<LoyaltyDetailResponseModel>> getLoyaltyDetail() {
        return this.loyaltyDetail;
    }

    public final MutableLiveData<String> getNextDescription() {
        return this.nextDescription;
    }

    public final MutableLiveData<String> getNextClass() {
        return this.nextClass;
    }

    public final MutableLiveData<String> getOffersLabel() {
        return this.offersLabel;
    }

    public final MutableLiveData<String> getCurrentPointsText() {
        return this.currentPointsText;
    }

    /**
     * Same guard as getLocalisationUtil, for the preferences assigned by the injector.
     */
    public final AppPreferences getPreferenceHelper() {
        AppPreferences appPreferences = this.preferenceHelper;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }

    /**
     * Built on each call rather than kept in LiveData, so every call runs a fresh localisation
     * lookup.
     */
    public final String getConfirmText() {
        return getLocalisationUtil().getLocalisedString(R.string.confirm,"loyaltyscreen_CONFIRM");
    }

    public final String getRedeemToWalletText() {
        return getLocalisationUtil().getLocalisedString(R.string.redeem_to_wallet,"loyaltyscreen_REDEEMTOWALLET");
    }

    public final MutableLiveData<String> getRedeemLabel() {
        return this.redeemLabel;
    }

    public final MutableLiveData<Resource<RedeemResponseModel>> getRedeemResult() {
        return this.redeemResult;
    }

    /** The server's message after a redeem, for the screen to show. */
    public final MutableLiveData<String> getToastMessage() {
        return this.message;
    }

    public final MutableLiveData<Integer> getNextPoints() {
        return this.nextPoints;
    }

    public final MutableLiveData<Integer> getCurrentPoints() {
        return this.currentPoints;
    }

    public final MutableLiveData<String> getRedeemButtonText() {
        return this.redeemButtonText;
    }

    public final MutableLiveData<Integer> getRedeemVisibility() {
        return this.redeemVisibility;
    }

    public final MutableLiveData<Boolean> getPointsVisible() {
        return this.pointsVisible;
    }

    public final MutableLiveData<String> getPointsTitle() {
        return this.pointsTitle;
    }
    /**
     * Unpacks a detail payload with setValue, so it must run on the main thread; a null response
     * changes nothing, while a response with null data sets the defaults, such as "0" in the
     * points text, 500 as the target and a visible redeem button.
     */
    public final void bindLoyaltyDetail(LoyaltyDetailResponseModel response) {

        if (response != null) {

            String pointsText = getLocalisationUtil().getLocalisedString(R.string.points,"homescreen_POINTS");
            LoyaltyDetail data = response.getData();
            // A missing data object or a null current_points puts "0" before the label; otherwise
            // the value is concatenated in its own string form.
            currentPointsText.setValue( (data == null || data.getCurrent_points() == null ? "0" : data.getCurrent_points()) + " " + pointsText);
            currentClass.setValue(data == null ? null : data.getCurrent_class());
            // Cleared to an empty string on every bind; nothing else in this class writes it.
            pointsInfo.setValue("");
            nextClass.setValue(data == null ? null : data.getNext_class());
            nextDescription.setValue(data == null ? null : data.getNext_description());
            // The cast truncates toward zero, so 99.9 becomes 99; when there is no count this is
            // null, whereas the text above shows 0.
            currentPoints.setValue( data == null || data.getCurrent_points() == null ? null : (int) data.getCurrent_points().doubleValue());
            // falls back to 500 when no positive next target is given
            nextPoints.setValue( (data == null || data.getNext_points() == null ? 500 : (data.getNext_points() > 0 ? (int) data.getNext_points().doubleValue() : 500)));

            // Only a flag of exactly 0 hides the button. A null flag or null data shows it.
            boolean disabled = data != null && data.getRedeem_points_flag() != null && data.getRedeem_points_flag()==0;
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            redeemVisibility.setValue( disabled ? View.INVISIBLE : View.VISIBLE );
            // Only a non-empty list replaces the descriptions, so a later detail without
            // descriptions keeps the ones already shown.
            if (data != null && data.getLoyalty_descriptions() != null && !data.getLoyalty_descriptions().isEmpty()) {
                loyaltyDescriptions.setValue(data.getLoyalty_descriptions());
            }
        }

    }

    @Override
    protected void onCleared() {
        // Disposes every request still running so that nothing is delivered for a screen that has
        // gone.
        disposables.clear();
        super.onCleared();
    }

}
