/*
 * Drives the coupon screen: it posts localised labels, requests the coupons available for a
 * category and service, checks a typed coupon code, and exposes each result as LiveData. Both
 * network calls first report LOADING, then SUCCESS or ERROR wrapped in Resource. Their
 * subscriptions share one CompositeDisposable, which onCleared empties. handleCheckCouponResponse
 * takes a check response, logs it through the analytics tracker, and routes it to checkedCoupon or
 * couponFailureMessage. localisationUtil and fireBaseEventsHandler are assigned after
 * construction, and their getters throw until then.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.CouponModel;
import com.talraria.talrariaApp.ui.select_service.model.GetAvailableCouponRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.GetAvailableCouponResponseModel;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import retrofit2.HttpException;
import app.analytics.AnalyticsEventTracker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public final class CouponViewModel extends ViewModel {
    public LocalisationUtil localisationUtil;
    public AnalyticsEventTracker fireBaseEventsHandler;
    private final ApiRepository remoteRepository;
    /**
     * Holds every in-flight request subscription so that onCleared can dispose of them together
     * and stop their callbacks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> availableCouponsTitle = new MutableLiveData<>();
    private final MutableLiveData<String> applyButtonText = new MutableLiveData<>();
    private final MutableLiveData<String> enterCouponCodeHint = new MutableLiveData<>();
    private final MutableLiveData<String> couponAppliedText = new MutableLiveData<>();
    private final MutableLiveData<String> okButtonText = new MutableLiveData<>();
    private final MutableLiveData<String> invalidCouponText = new MutableLiveData<>();

    /**
     * Written only by handleCheckCouponResponse, with the server message, when a checked coupon's
     * status is false.
     */
    private final MutableLiveData<String> couponFailureMessage = new MutableLiveData<>();
    private final MutableLiveData<String> couponStatusMessage = new MutableLiveData<>();

    /**
     * Written only through publishAvailableCoupons; fetchAvailableCoupons reports into
     * availableCouponsResult instead.
     */
    private final MutableLiveData<List<CouponModel>> availableCoupons = new MutableLiveData<>();
    private final MutableLiveData<CheckCouponModel> checkedCoupon = new MutableLiveData<>();

    /**
     * Each Resource carries status, data and error. LOADING and ERROR carry null data, and SUCCESS
     * carries the payload with a null error.
     */
    private final MutableLiveData<Resource<List<CouponModel>>> availableCouponsResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckCouponResponseModel>> checkCouponResult = new MutableLiveData<>();

    public CouponViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    public final void checkCoupon(
            String bearerToken,
            Integer category_id,
            Integer service_id,
            String coupon_code
    ) {
        CheckCouponRequestModel data =
                new CheckCouponRequestModel(category_id, service_id, coupon_code);
        // Because postValue only schedules delivery, a result posted before this is dispatched
        // replaces it, and observers then see only the latest value.
        checkCouponResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // returned disposable is tracked so that onCleared can cancel it.
        disposables.add(remoteRepository.checkCoupon(bearerToken, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CheckCouponResponseModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A ClassCastException from the cast, or any exception thrown by
                            // toErrorResponse, falls to the catch below, so observers receive an
                            // ERROR on both paths.
                            checkCouponResult.postValue(
                                    new Resource<>(
                                            ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(
                                                    (HttpException) e
                                            )
                                    )
                            );
                        } catch (Exception f) {
                            // Not an HTTP failure: report the error without details.
                            checkCouponResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        // The message is logged after the error state is posted, whichever branch
                        // ran.
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(CheckCouponResponseModel checkCouponResponseModel) {
                        // The whole response is passed on unchanged; its status field decides
                        // validity later, in handleCheckCouponResponse.
                        checkCouponResult.postValue(
                                new Resource<>(
                                        ResourceStatus.SUCCESS, checkCouponResponseModel, null
                                )
                        );
                    }
                }));
    }

    public final MutableLiveData<Resource<CheckCouponResponseModel>> getCheckCouponResult() {
        return checkCouponResult;
    }

    public final void fetchAvailableCoupons(
            String bearerToken,
            Integer category_id,
            Integer service_id
    ) {
        GetAvailableCouponRequestModel data =
                new GetAvailableCouponRequestModel(category_id, service_id);
        // Same LOADING-then-result sequence as checkCoupon, reported on availableCouponsResult.
        availableCouponsResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        disposables.add(remoteRepository.getAvailableCoupons(bearerToken, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetAvailableCouponResponseModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            availableCouponsResult.postValue(
                                    new Resource<>(
                                            ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(
                                                    (HttpException) e
                                            )
                                    )
                            );
                        } catch (Exception f) {
                            // Not an HTTP failure: report the error without details.
                            availableCouponsResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(GetAvailableCouponResponseModel availableCouponResponseModel) {
                        // Only the response's data list is kept and posted as the SUCCESS payload.
                        List<CouponModel> data = availableCouponResponseModel.getData();
                        availableCouponsResult.postValue(
                                new Resource<>(
                                        ResourceStatus.SUCCESS, data, null
                                )
                        );
                    }
                }));
    }

    public final MutableLiveData<Resource<List<CouponModel>>> getAvailableCouponsResult() {
        return availableCouponsResult;
    }

    public final MutableLiveData<String> getApplyButtonText() {
        return applyButtonText;
    }

    public final MutableLiveData<String> getAvailableCouponsTitle() {
        return availableCouponsTitle;
    }

    public final MutableLiveData<String> getEnterCouponCodeHint() {
        return enterCouponCodeHint;
    }

    public final MutableLiveData<String> getCouponAppliedText() {
        return couponAppliedText;
    }

    public final MutableLiveData<String> getOkButtonText() {
        return okButtonText;
    }

    public final MutableLiveData<String> getInvalidCouponString() {
        return invalidCouponText;
    }

    public final AnalyticsEventTracker getFireBaseEventsHandler() {
        AnalyticsEventTracker fireBaseEventsHandler = this.fireBaseEventsHandler;
        if (fireBaseEventsHandler != null) {
            return fireBaseEventsHandler;
        }
        // Throws until the members injector assigns the tracker; the null return after it is
        // unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("fireBaseEventsHandler");
        return null;
    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final void loadInvalidCouponText() {
        // postValue lets this be called from any thread.
        invalidCouponText.postValue(
                getLocalisationUtil().getLocalisedString(
                        R.string.invalid_coupon,
                        "applycouponscreen_INVALIDCOUPON"
                )
        );
    }

    public final void loadCouponScreenLabels() {
        // Each label has its own LiveData, so observers can bind them one by one; all five are
        // posted in this single call.
        availableCouponsTitle.postValue(
                getLocalisationUtil().getLocalisedString(
                        R.string.available_coupons,
                        "applycouponscreen_AVAILABLECOUPONS"
                )
        );
        applyButtonText.postValue(
                getLocalisationUtil().getLocalisedString(R.string.apply, "applycouponscreen_APPLY")
        );
        enterCouponCodeHint.postValue(
                getLocalisationUtil().getLocalisedString(
                        R.string.enter_coupon_code,
                        "applycouponscreen_ENTERCOUPONCODE"
                )
        );
        couponAppliedText.postValue(
                getLocalisationUtil().getLocalisedString(
                        R.string.coupon_applied,
                        "applycouponscreen_COUPONAPPLIED"
                )
        );
        okButtonText.postValue(
                getLocalisationUtil().getLocalisedString(R.string.ok, "applycouponscreen_OK")
        );
    }

    public final MutableLiveData<List<CouponModel>> getAvailableCoupons() {
        return availableCoupons;
    }

    public final MutableLiveData<String> getCouponStatusMessage() {
        return couponStatusMessage;
    }

    public final MutableLiveData<CheckCouponModel> getCheckedCoupon() {
        return checkedCoupon;
    }

    public final MutableLiveData<String> getCouponFailureMessage() {
        return couponFailureMessage;
    }

    public final void handleCheckCouponResponse(CheckCouponResponseModel response) {
        // A null response is ignored without logging or posting anything.
        if (response != null) {
            AnalyticsEventTracker tracker = getFireBaseEventsHandler();
            CheckCouponModel couponData = response.getData();
            // The redemption is logged before validity is read, so a response with null status is
            // still logged and then fails at checkNotNull. The success flag is true only when
            // status is Boolean.TRUE, and null data logs a null code.
            tracker.logCouponRedemption(
                    couponData == null ? null : couponData.getCoupon_code(),
                    Intrinsics.areEqual(response.getStatus(), Boolean.TRUE),
                    response.getMessage()
            );
            Boolean isCouponValid = response.getStatus();
            Intrinsics.checkNotNull(isCouponValid);
            // Example: status TRUE posts getData to checkedCoupon; status FALSE posts getMessage
            // to couponFailureMessage.
            if (isCouponValid) {
                checkedCoupon.postValue(response.getData());
            } else {
                couponFailureMessage.postValue(response.getMessage());
            }
        }
    }

    public final void publishAvailableCoupons(List<CouponModel> coupons) {
        // Posts the given list as it is, null or empty included.
        availableCoupons.postValue(coupons);
    }

    @Override
    protected void onCleared() {
        // clear disposes of every tracked request, unlike dispose, it leaves the container usable.
        disposables.clear();
        super.onCleared();
    }
}
