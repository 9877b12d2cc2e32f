/*
 * Loads the jobs for one category near the user's stored location and exposes the outcome through
 * LiveData, along with localised prompt strings for the screen. loadValtaVioJobs posts LOADING to
 * jobResponse and reads the latitude and longitude saved in AppPreferences. It then calls the
 * repository on an IO thread and handles the reply on the main thread. A reply fills categories
 * and marks jobResponse SUCCESS, and a failure marks it ERROR. The preference and localisation
 * helpers are public fields set after construction, so their getters throw until that has
 * happened.
 */
package valtavio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioJobData;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioJobDataResponse;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import logging.AppLog;
import app.repository.ApiRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public final class ValtaVioJobViewModel extends ViewModel {
    private final ApiRepository remoteRepository;
    private final MutableLiveData<Resource<ValtaVioJobDataResponse>> jobResponse;
    private final MutableLiveData<List<HomeDataCategory>> categories;
    /**
     * Set by ValtaVioJobViewModelInjector after the constructor runs; read it through
     * getPreferenceHelper, which throws while it is still null.
     */
    public AppPreferences preferenceHelper;
    private final MutableLiveData<String> noServiceAlert;
    private final MutableLiveData<String> chooseServiceText;
    public LocalisationUtil localisationUtil;
    /**
     * Holds each repository subscription so onCleared can dispose them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ValtaVioJobViewModel(ApiRepository remoteRepository) {
        super();
        this.remoteRepository = remoteRepository;
        this.jobResponse = new MutableLiveData();
        this.categories = new MutableLiveData();
        this.noServiceAlert = new MutableLiveData();
        this.chooseServiceText = new MutableLiveData();
    }

    public final MutableLiveData<List<HomeDataCategory>> getCategories() {
        return this.categories;
    }

    public final MutableLiveData<String> getChooseServiceText() {
        return this.chooseServiceText;
    }

    /**
     * categoryId goes to the repository as given, along with a latitude and longitude that stay
     * null when no value is stored.
     */
    public final void loadValtaVioJobs(Long categoryId) {
        Double lat = null, lng = null;
        this.jobResponse.postValue(new Resource(ResourceStatus.LOADING, null, null));

        // A stored value that is not a number makes parseDouble throw NumberFormatException here,
        // before any request is made, and jobResponse stays at LOADING.
        String latitude = this.getPreferenceHelper().getUserCurrentLatitude();
        if (latitude != null) {
            lat = Double.parseDouble(latitude);
        }

        String longitude = this.getPreferenceHelper().getUserCurrentLongitude();
        if (longitude != null) {
            lng = Double.parseDouble(longitude);
        }

        // The network call runs on the IO scheduler and the callbacks below run on the main
        // thread; adding the observer to disposables lets onCleared cancel it.
        this.disposables.add(this.remoteRepository.getValtaVioJobs(lat, lng, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ValtaVioJobDataResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the throwable is not a HttpException, the cast throws. The catch still
                        // publishes ERROR, only without error details.
                        try {
                            ValtaVioJobViewModel.this.getJobResponse().postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException)e)));
                        } catch (Exception exception) {
                            ValtaVioJobViewModel.this.getJobResponse().postValue(new Resource(ResourceStatus.ERROR, null, null));
                        }

                        AppLog.logger.log("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(ValtaVioJobDataResponse valtaVioJobDataResponse) {
                        ValtaVioJobData data = valtaVioJobDataResponse.getData();
                        // Categories go to their own LiveData, which gets null when the reply has
                        // no data; the SUCCESS resource that follows carries no payload, so
                        // observers read the list from getCategories.
                        ValtaVioJobViewModel.this.getCategories().postValue(data == null ? null : data.getCategory());
                        ValtaVioJobViewModel.this.getJobResponse().postValue(new Resource(ResourceStatus.SUCCESS, null, null));
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing the pending subscriptions stops callbacks from posting to LiveData after the
        // ViewModel is gone.
        this.disposables.clear();
        super.onCleared();
    }

    public final MutableLiveData<Resource<ValtaVioJobDataResponse>> getJobResponse() {
        return this.jobResponse;
    }

    public final LocalisationUtil getLocalisationUtil() {
        // Throws an UninitializedPropertyAccessException naming the field while the injector has
        // not yet set it.
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        }

        return localisationUtil;
    }

    public final AppPreferences getPreferenceHelper() {
        // loadValtaVioJobs calls this after posting LOADING, so an unset helper throws and leaves
        // jobResponse at LOADING.
        AppPreferences preferenceHelper = this.preferenceHelper;
        if (preferenceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        }

        return preferenceHelper;
    }

    public final MutableLiveData<String> getNoServiceAlert() {
        return this.noServiceAlert;
    }

    /**
     * Returns true only when some available category has an id equal to categoryId and an onGoing
     * flag of exactly true; a false or null flag, null data or a null list give false. Example:
     * categoryId 5 with entries (5, false) and (5, true) returns true at the second entry.
     * Intrinsics.areEqual treats two nulls as equal, so a null categoryId matches an entry whose
     * id is null.
     */
    public final boolean isOngoingCategoryAvailable(HomeData data, Long categoryId) {
        if (data != null) {
            Iterable availableCategories = data.getAvailable_categories();
            if (availableCategories != null) {
                int index = 0;
                Iterator iterator = availableCategories.iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    int currentIndex = index++;
                    if (currentIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    HomeDataCategory category = (HomeDataCategory)item;
                    if (Intrinsics.areEqual(categoryId, category == null ? null : category.getCategory_id()) && (category == null ? false : Intrinsics.areEqual(category.getOnGoing(), true))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final void postChooseServiceText() {
        MutableLiveData liveData = this.chooseServiceText;
        LocalisationUtil localisationUtil = this.getLocalisationUtil();
        // setValue requires the main thread, unlike postNoServiceAlert below, which uses postValue
        // and may be called from any thread.
        liveData.setValue(localisationUtil.getLocalisedString(R.string.choose_service,
                "selectcategoryscreen_CHOOSECATEGORY"));
    }

    public final void postNoServiceAlert() {
        MutableLiveData liveData = this.noServiceAlert;
        LocalisationUtil localisationUtil = this.getLocalisationUtil();
        liveData.postValue(localisationUtil.getLocalisedString(R.string.no_service_available_for_ongoing_job_category,
                "homescreen_ONGOINGCATEGORYALERTTEXT"));
    }

}
