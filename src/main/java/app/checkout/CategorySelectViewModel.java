/*
 * Checks whether a chosen category can be ordered and exposes localised text and the outcome
 * through LiveData. checkCategoryAvailability posts a Triple of (allowed, index, message) to
 * categoryStatus. loadChooseServiceTitle fills serviceTitle. Both read text through
 * getLocalisationUtil, so localisationUtil must be assigned by the members injector before either
 * is called.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import app.analytics.AnalyticsEventTracker;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectViewModel extends ViewModel {
    public LocalisationUtil localisationUtil;
    public AnalyticsEventTracker fireBaseEventsHandler;
    /**
     * Holds (allowed, selected index, message). When allowed is TRUE the index is set and the
     * message is null; when FALSE the index is null and the message gives the reason.
     */
    private final MutableLiveData<Triple<Boolean, Integer, String>> categoryStatus = new MutableLiveData<>();
    private final MutableLiveData<String> serviceTitle = new MutableLiveData<>();

    public CategorySelectViewModel(ApiRepository remoteRepository) {
    }

    public final MutableLiveData<String> getChooseServiceString() {
        return serviceTitle;
    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        // throwUninitializedPropertyAccessException throws, so the null return after it is never
        // reached and reading before injection fails here.
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<Triple<Boolean, Integer, String>> getCategoryStatus() {
        return categoryStatus;
    }

    public final void loadChooseServiceTitle() {
        // setValue notifies observers at once, so this must run on the main thread, unlike the
        // postValue calls below, which work from any thread.
        serviceTitle.setValue(
                getLocalisationUtil().getLocalisedString(
                        R.string.choose_service,
                        "selectcategoryscreen_CHOOSECATEGORY"
                )
        );
    }

    public final void checkCategoryAvailability(
            List<HomeDataCategory> listServiceArea,
            HomeData serviceAreaInfo,
            int selectedIndex
    ) {
        // Location data is checked before the list is touched, so a null list with incomplete
        // location data still yields the no-service message instead of throwing.
        if (serviceAreaInfo == null || serviceAreaInfo.getService_area() == null
                || serviceAreaInfo.getCountry_settings() == null || serviceAreaInfo.getCity_settings() == null) {
            categoryStatus.postValue(
                    new Triple<>(
                            Boolean.FALSE,
                            null,
                            getLocalisationUtil().getLocalisedString(
                                    R.string.no_service_available_for_the_location,
                                    "homescreen_NOSERVICEAVAILABLEFORTHELOCATION"
                            )
                    )
            );
            return;
        }

        Intrinsics.checkNotNull(listServiceArea);
        // selectedIndex must be a valid position in listServiceArea, and that element's getOnGoing
        // must be non-null, or checkNotNull throws.
        HomeDataCategory selectedCategory = listServiceArea.get(selectedIndex);
        Boolean isPackage = selectedCategory == null ? null : selectedCategory.getOnGoing();
        Intrinsics.checkNotNull(isPackage);
        // Example: index 2 whose getOnGoing is false posts (TRUE, 2, null); if it were true, the
        // result would be (FALSE, null, ongoing alert text).
        if (isPackage) {
            categoryStatus.postValue(
                    new Triple<>(
                            Boolean.FALSE, null, getLocalisationUtil().getLocalisedString(
                                    R.string.no_service_available_for_ongoing_job_category,
                                    "homescreen_ONGOINGCATEGORYALERTTEXT"
                            )
                    )
            );
        } else {
            categoryStatus.postValue(
                    new Triple<>(
                            Boolean.TRUE,
                            selectedIndex,
                            null
                    )
            );
        }
    }
}
